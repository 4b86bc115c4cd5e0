/*
 * Declares loading, success and failure callbacks for region data. Because loadRegionFail takes no
 * message, failure details never reach the view.
 */
package com.talritix.renda.others.mvp.view;

import com.talritix.renda.others.mvp.model.LoadRegionModel;

public interface LoadRegionView extends ResetLoginView {

    void loadRegionLoading();

    void loadRegionSuccess(LoadRegionModel loadRegionModel);

    void loadRegionFail();
}
