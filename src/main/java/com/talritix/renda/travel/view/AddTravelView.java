/*
 * Loading, success and failure callbacks for fetching an AddressModel.
 */
package com.talritix.renda.travel.view;

import com.talritix.renda.others.mine.model.AddressModel;

public interface AddTravelView {
    void onLoading();
    void onGetSucc(AddressModel model);
    void onGetFail(String msg);
}
