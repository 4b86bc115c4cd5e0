/*
 * Callbacks for loading one hotel's details: a loading signal, failure with a message, or success
 * with the result model.
 */
package com.talritix.renda.hotel.view;

import com.talritix.renda.hotel.model.ResultHotelDetail;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface HotelDetailView extends ResetLoginView {

    void loadHotelDetailLoading();

    void loadHotelDetailFail(String msg);

    void loadHotelDetailSuccess(ResultHotelDetail model);
}
