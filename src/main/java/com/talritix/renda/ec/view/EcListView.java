/*
 * Ec list view contract: a loading start, then success or failure.
 */
package com.talritix.renda.ec.view;

import com.talritix.renda.ec.model.EcListModel;

/**
 * ec 列表：V层
 */

public interface EcListView {

    void getDataLoding();
    void getEcListSuccess(EcListModel model);
    void getEcListFailed(String message);
}
