/*
 * Creates travel plans on the server and builds their request payload from the per-day entries a
 * user has put together. createNewPlan tells the attached view that the request has started, then
 * reports success or failure, and passes a schedule key ID when the server returns code 2001 with
 * one. The static getAddTravelRequest walks the day list to collect hotel and transport entries,
 * carrying the last known destination forward as each hotel's stay place. getTypeNameByType maps
 * numeric order types to display names.
 */
package com.talritix.renda.travel.presenter;

import android.content.Context;

import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.travel.model.AddTravelRequestModel;
import com.talritix.renda.travel.model.AddTravelResponseModel;
import com.talritix.renda.travel.model.MakeTravelModel;
import com.talritix.renda.travel.view.MakeTravelView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class MakeTravelPresenter extends BasePresenter<MakeTravelView>  {

    public MakeTravelPresenter(MakeTravelView view) {
        attachView(view);
    }

    /**
     * 创建新行程计划
     */
    public void createNewPlan(RequestBody requestBody){
        // The start state is signalled before subscribing, and every branch below ends in
        // onMakeTravelSucc or onMakeTravelFail.
        mvpView.onMakeTravelStart();
        addSubscription(apiTravel.createNewPlan(requestBody),
                new SubscriberCallBack<>(new ApiCallback<AddTravelResponseModel>() {
                    @Override
                    public void onSuccess(AddTravelResponseModel model) throws Exception {
                        // Status is checked at two levels: the outer code must be 1 with data
                        // present, and then the inner data code decides the outcome.
                        if(model.getCode() == 1 && model.getData() != null){
                            if(model.getData().getCode() == 1){
                                mvpView.onMakeTravelSucc(model);
                            }else {
                                // An inner code of 2001 with a non-empty schedule key ID uses the
                                // two-argument failure so the view receives that key. Any other
                                // inner code passes only the message.
                                if(model.getData().getCode() == 2001
                                        && !TextUtil.isEmpty(model.getData().getData().getScheduleKeyID())){
                                    mvpView.onMakeTravelFail(model.getData().getMessage(),model.getData().getData().getScheduleKeyID());
                                }else {
                                    mvpView.onMakeTravelFail(model.getData().getMessage());
                                }
                            }

                        }else {
                            // When the outer check fails, the message comes from the inner data if
                            // it is present, otherwise from the outer model.
                            mvpView.onMakeTravelFail(model.getData() == null ? model.getMessage() : model.getData().getMessage());
                        }
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.onMakeTravelFail(msg);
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
     * Builds a request whose hotel and transportation lists are empty, not null, when no day adds
     * to them. Days are read in list order, and this matters because each stay place depends on
     * earlier days.
     */
    public static AddTravelRequestModel getAddTravelRequest(List<MakeTravelModel> dataList,Context mContext) {
        AddTravelRequestModel addTravelRequestModel = new AddTravelRequestModel();
        List<AddTravelRequestModel.HotelListBean> hotelList = new ArrayList<>();
        List<AddTravelRequestModel.TransportationListBean> transportationList = new ArrayList<>();

        // Stays empty until a day with travel segments or the fallback city sets it, and then
        // carries over to later days.
        String preDestinationName = "";

        for(int i = 0;i < dataList.size();i++){
            MakeTravelModel makeTravelModel = dataList.get(i);
            // A day with travel sets the stay place to the destination of its last segment. For
            // example, a day with segments A→B and B→C gives C, and a following day with no travel
            // keeps C.
            if(!ListUtils.isEmpty(makeTravelModel.getTravelList())){
                preDestinationName = makeTravelModel.getTravelList().get(makeTravelModel.getTravelList().size() - 1).getDestinationName();
            }else if(TextUtil.isEmpty(preDestinationName)){
                if(TextUtil.isEmpty(SharedUtil.getString(mContext.getApplicationContext(),"weather_city"))){
                    preDestinationName = AppConfig.getInstance().getCity();
                }else {
                    preDestinationName = SharedUtil.getString(mContext.getApplicationContext(),"weather_city");
                }
            }
            //酒店数据
            if(makeTravelModel.isNeedHotel()){
                AddTravelRequestModel.HotelListBean hotelListBean = new AddTravelRequestModel.HotelListBean();
                hotelListBean.setDate(makeTravelModel.getDate());
                hotelListBean.setStayPlace(preDestinationName);
                hotelListBean.setRoomCount(makeTravelModel.getHotelCount());
                hotelList.add(hotelListBean);
            }
            //行程数据
            if(!ListUtils.isEmpty(makeTravelModel.getTravelList())){
                // Segments are appended in day order, so the flat list keeps the sequence the user
                // entered.
                transportationList.addAll(makeTravelModel.getTravelList());
            }
        }
        addTravelRequestModel.setHotelList(hotelList);
        addTravelRequestModel.setTransportationList(transportationList);

        return addTravelRequestModel;
    }

    /**
     * Types 1 to 6 map to air ticket, train, hotel, VIP lounge, private car and insurance. Any
     * other type returns an empty string.
     */
    public static String getTypeNameByType(int type) {
        String name = "";
        switch (type) {
            case 1:
                name = "机票";
                break;
            case 2:
                name = "火车";
                break;
            case 3:
                name = "酒店";
                break;
            case 4:
                name = "贵宾厅";
                break;
            case 5:
                name = "专车";
                break;
            case 6:
                name = "保险";
                break;
        }
        return name;
    }

}
