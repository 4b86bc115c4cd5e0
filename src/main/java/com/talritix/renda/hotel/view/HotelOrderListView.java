/*
 * Order-list callbacks: success delivers the list result model, failure an error message.
 */
package com.talritix.renda.hotel.view;

import com.talritix.renda.hotel.model.ResultHotelOrderList;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface HotelOrderListView extends ResetLoginView {

    void onGetListSucc(ResultHotelOrderList model);

    void onGetListFail(String errorMsg);
}
