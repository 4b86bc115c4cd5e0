/*
 * Callbacks for the hotel order form: loading, failure with a message and success with a model,
 * for both fetching default order info and creating the order, plus onNeedUpdate.
 */
package com.talritix.renda.hotel.view;

import com.talritix.renda.hotel.model.ResultCreateHotelOrder;
import com.talritix.renda.others.mine.model.AddressModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface CreateHotelOrderView extends ResetLoginView {
    void getDefaultOrderInfoLoading();

    void getDefaultOrderInfoFail(String errorMsg);

    void getDefaultOrderInfoSuccess(AddressModel model);

    void createHotelOrderLoading();

    void createHotelOrderFail(String errorMsg);

    void createHotelOrderSuccess(ResultCreateHotelOrder model);

    void onNeedUpdate(String message);
}
