/*
 * Order detail callbacks: fetching succeeds with a model or fails with a message; cancelling has
 * onCancelOrder plus success with a BaseResult or failure with a message.
 */
package com.talritix.renda.hotel.view;

import com.talritix.renda.hotel.model.ResultHotelOrderDetail;
import com.talritix.renda.others.mine.model.BaseResult;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface HotelOrderDetailView extends ResetLoginView {

    void onGetDetailSucc(ResultHotelOrderDetail model);

    void onGetDetailFail(String errorMsg);

    void onCancelOrder();

    void onCancelSucc(BaseResult model);

    void onCancelFail(String errorMsg);
}
