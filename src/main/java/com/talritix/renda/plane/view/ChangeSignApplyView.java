/*
 * Callbacks for a change query: a loading signal, a success with its model and a failure message.
 */
package com.talritix.renda.plane.view;

import com.talritix.renda.plane.model.ChangeSignApplyModel;

public interface ChangeSignApplyView {

    void queryChangeSuccess(ChangeSignApplyModel model);

    void queryChangeFailed(String msg);

    void queryChangeLoading();
}
