/*
 * Callbacks for two loads: the hotel list, with loading, message-bearing failure and success
 * states, and regions, whose failure has no message and whose success delivers a Filter.
 */
package com.talritix.renda.hotel.view;

import com.talritix.renda.hotel.model.Filter;
import com.talritix.renda.hotel.model.HotelListModel;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface HotelListView extends ResetLoginView {

    void loadHotelListLoading();

    void loadHotelListFail(String msg);

    void loadHotelListSuccess(HotelListModel model);

    void loadRegionLoading();

    void loadRegionFail();

    void loadRegionSuccess(Filter filterModel);

}
