/*
 * Loads a city's location filter data and keeps the recent-search history for the hotel filter
 * screen. getFilterData fetches locations, splits them by location type into a Filter and hands
 * that Filter to the view; search later matches a key against the same Filter's lists. History is
 * a JSON list stored in shared preferences under KEY_HOTEL_SEARCH. getHistory and getRangeList use
 * getDexCount to pad it with blank LocationModel entries, so its length becomes a multiple of a
 * row size.
 */
package com.talritix.renda.hotel.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.hotel.model.Filter;
import com.talritix.renda.hotel.model.LocationModel;
import com.talritix.renda.hotel.model.ResultFilter;
import com.talritix.renda.hotel.view.HotelFilterView;
import com.talritix.renda.main.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * description：获取筛选
 */
public class HotelFilterPresenter extends BasePresenter<HotelFilterView> {
    public HotelFilterPresenter(HotelFilterView mvpView) {
        attachView(mvpView);
    }

    public void getFilterData(String cityId, String cityName) {
        addSubscription(apiHotelStores.GetLocationList(cityId, cityName), new SubscriberCallBack<>(new ApiCallback<ResultFilter>() {

            @Override
            public void onSuccess(ResultFilter model) throws Exception {
                if (model.getCode() == 1) {
                    // A success code with an empty list is reported apart from a failure, so the
                    // view can show an empty state.
                    if (ListUtils.isEmpty(model.getData())) {
                        mvpView.onGetFilterEmpty();
                    } else {
                        mvpView.onGetFilterSucc(getFilterList(model));
                    }
                } else {
                    mvpView.onGetFilterFail();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetFilterFail();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void resetLogin() {

            }
        }));
    }

    public Filter getFilterList(ResultFilter resultFilter) {
        Filter filter = new Filter();

        List<LocationModel> mAreaList = new ArrayList<>();//商圈
        List<LocationModel> mTransportList = new ArrayList<>();
        List<LocationModel> mDistrictList = new ArrayList<>();


        // Each location goes into at most one list, chosen by its type (2, 3 or 1); any other type
        // is dropped.
        for (LocationModel data : resultFilter.getData()) {
            if (data.getLocationType() == 2) {
                mAreaList.add(data);
            }
            if (data.getLocationType() == 3) {
                mTransportList.add(data);
            }

            if (data.getLocationType() == 1) {
                mDistrictList.add(data);
            }
        }

        filter.setAreaList(mAreaList);
        filter.setTransportList(mTransportList);
        filter.setDistrictList(mDistrictList);
        return filter;
    }


    /**
     * Returns how many items must be added to make sizes a multiple of splitSize. For example,
     * sizes 7 and splitSize 4 give 7 % 4 = 3 and return 1, while sizes 8 returns 0. Non-positive
     * inputs return 0.
     */
    public int getDexCount(int sizes, int splitSize) {
        if (sizes > 0 && splitSize > 0) {
            int mod = sizes % splitSize;
            if (mod == 0) {
                return 0;
            }
            return splitSize - mod;
        }

        return 0;
    }


    /**
     * Returns null when nothing is stored. Otherwise it returns the parsed list padded with blanks
     * to a multiple of sizes; for example, 5 saved items with sizes 3 gain one blank.
     */
    public List<LocationModel> getHistory(Context context, int sizes) {
        String json = SharedUtil.getString(context, SharedUtil.KEY_HOTEL_SEARCH);
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            List<LocationModel> list = gson.fromJson(json, new TypeToken<List<LocationModel>>() {
            }.getType());
            //按照 ev_count 判断余数 填新数据
            int splitSize = getDexCount(ListUtils.getSize(list), sizes);
            if (splitSize > 0) {
                for (int i = 0; i < splitSize; i++) {
                    list.add(getEmptyObj());
                }

            }

            return list;
        }

        return null;
    }

    private LocationModel getEmptyObj() {
        return new LocationModel();
    }


    public void clearHistory(Context context) {
        // Storing an empty string makes getHistory return null afterwards.
        SharedUtil.putString(context, SharedUtil.KEY_HOTEL_SEARCH, "");
    }

    /**
     * Pads the caller's list in place to a multiple of evCount, then caps it at turnPage items.
     * For example, 5 items with evCount 4 and turnPage 4 become 8 padded items, and the method
     * returns a subList view of the first 4, backed by that list.
     */
    public List<LocationModel> getRangeList(List<LocationModel> historyHotelList, int evCount, int turnPage) {
        //按照 evCount 补齐空数据
        int splitSize = getDexCount(ListUtils.getSize(historyHotelList), evCount);
        if (splitSize > 0) {
            for (int i = 0; i < splitSize; i++) {
                historyHotelList.add(getEmptyObj());
            }
        }

        if (ListUtils.getSize(historyHotelList) <= turnPage) {
            return historyHotelList;
        }
        return historyHotelList.subList(0, turnPage);
    }

    public boolean getListTemp(List<LocationModel> list, int evCount) {
        return ListUtils.getSize(list) > evCount;
    }

    /**
     * Collects every area, district and transport location whose name contains searchKey, in that
     * order. A null filter yields an empty list.
     */
    public List<LocationModel> search(String searchKey, Filter filter) {
        List<LocationModel> tempList = new ArrayList<>();

        List<LocationModel> mErrorList = new ArrayList<>();

        if (filter != null) {
            mErrorList.addAll(filter.getAreaList());
            mErrorList.addAll(filter.getDistrictList());
            mErrorList.addAll(filter.getTransportList());

            for (LocationModel mHistoryModel : mErrorList) {
                if (mHistoryModel.getLocationName().contains(searchKey)) {
                    tempList.add(mHistoryModel);
                }
            }
        }
        return tempList;
    }

}
