/*
 * Presenter for the hotel list screen. It sends hotel search and location requests through
 * apiHotelStores, registers each one with addSubscription, and reports the result to the attached
 * HotelListView. The view is attached in the constructor, so mvpView is set before any request
 * callback can run. Location results pass through getFilterList, which splits them into three
 * lists by location type before they reach the view.
 */
package com.talritix.renda.hotel.presenter;

import com.cc.lenovo.mylibray.util.ListUtils;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.hotel.model.Filter;
import com.talritix.renda.hotel.model.HotelListModel;
import com.talritix.renda.hotel.model.LocationModel;
import com.talritix.renda.hotel.model.ResultFilter;
import com.talritix.renda.hotel.view.HotelListView;
import com.talritix.renda.main.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class HotelListPresenter extends BasePresenter<HotelListView> {

    public HotelListPresenter(HotelListView hotelListView) {
        attachView(hotelListView);
    }

    /**
     * 加载酒店
     */
    public void loadHotelList(RequestBody body) {
        // The response code is compared as the string "1" here, while the other presenters compare
        // an integer. Any other code passes the server message to loadHotelListFail, and a
        // transport failure passes its own message.
        addSubscription(apiHotelStores.SearchHotel(body), new SubscriberCallBack<>(new ApiCallback<HotelListModel>() {
            @Override
            public void onSuccess(HotelListModel model) {
                if (model.getCode().equals("1")) {
                    mvpView.loadHotelListSuccess(model);
                } else {
                    mvpView.loadHotelListFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.loadHotelListFail(msg);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {
                mvpView.resetLogin();
            }
        }));
    }

    /**
     * 加载区域
     */
    public void loadRegion(String cityId, String hotelId) {
        // The view is told that loading has begun before the request is subscribed. A code of 1
        // with empty or null data counts as a failure, as does any other code or a transport
        // error, and none of these paths carries a message. Nothing is done on resetLogin for this
        // request.
        mvpView.loadRegionLoading();
        addSubscription(apiHotelStores.GetLocationList(hotelId, cityId), new SubscriberCallBack<ResultFilter>(new ApiCallback<ResultFilter>() {
            @Override
            public void onSuccess(ResultFilter filter) throws Exception {
                if (filter.getCode() == 1) {
                    if (ListUtils.isEmpty(filter.getData())) {
                        mvpView.loadRegionFail();
                        return;
                    }
                    mvpView.loadRegionSuccess(getFilterList(filter));
                } else {
                    mvpView.loadRegionFail();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.loadRegionFail();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    /**
     * Sorts each location by getLocationType: 2 goes to the area list, 3 to the transport list and
     * 1 to the list passed to setDistrictList. Items of any other type are dropped. Input order is
     * kept within each list, so types [1,2,1,5] give area [second], district [first, third] and an
     * empty transport list.
     */
    public Filter getFilterList(ResultFilter filter) {
        Filter mFilter = new Filter();
        List<LocationModel> areaList = new ArrayList<>();
        List<LocationModel> transportationList = new ArrayList<>();
        List<LocationModel> hotSpotList = new ArrayList<>();
        for (LocationModel item : filter.getData()) {
            if (item.getLocationType() == 2) {
                areaList.add(item);
            }
            if (item.getLocationType() == 3) {
                transportationList.add(item);
            }
            if (item.getLocationType() == 1) {
                hotSpotList.add(item);
            }
        }
        mFilter.setAreaList(areaList);
        mFilter.setTransportList(transportationList);
        mFilter.setDistrictList(hotSpotList);
        return mFilter;
    }
}
