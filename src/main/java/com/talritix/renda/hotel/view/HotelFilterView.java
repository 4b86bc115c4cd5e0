/*
 * Filter-fetch callbacks: success carries the Filter, while failure and an empty result each get
 * an argument-free method.
 */
package com.talritix.renda.hotel.view;

import com.talritix.renda.hotel.model.Filter;
import com.talritix.renda.others.mvp.view.ResetLoginView;

public interface HotelFilterView extends ResetLoginView {
    void onGetFilterSucc(Filter filter);

    void onGetFilterFail();

    void onGetFilterEmpty();
}
