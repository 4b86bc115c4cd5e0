/*
 * Presenter for the trip-confirmation screen. It calls the travel API to load a combined trip,
 * create orders, rebook, delete an item or revoke the trip, and reports each outcome to the
 * attached view through a start callback followed by a success or failure callback. It also builds
 * request bodies and rebooking JSON from activity result intents, sums item prices, and supplies
 * sort comparators and per-business-type loading texts and animations. A typical flow is to load
 * the list, sort it with the comparators, then call getCreateParam for one business type and pass
 * the body to travelCreateOrder.
 */
package com.talritix.renda.travel.presenter;

import android.content.Intent;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.hotel.model.ResultHotelDetail;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.BaseResponseModel;
import com.talritix.renda.plane.model.AirModel;
import com.talritix.renda.train.model.TrainQueryModel;
import com.talritix.renda.travel.model.TravelConfirmModel;
import com.talritix.renda.travel.model.TravelConfirmResponse;
import com.talritix.renda.travel.model.TravelCreateResponseModel;
import com.talritix.renda.travel.model.TravelFlightCreateOrderRequestBean;
import com.talritix.renda.travel.model.TravelTrainCreateOrderRequestBean;
import com.talritix.renda.travel.view.TravelConfirmView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class TravelConfirmPresenter extends BasePresenter<TravelConfirmView> {

    /**
     * The view is attached before any request runs, because every request method calls back into
     * mvpView.
     */
    public TravelConfirmPresenter(TravelConfirmView view) {
        attachView(view);
    }

    /**
     * 根据组合id查询对应的产品详细信息(包含列表)
     */
    public void getProductListByBasickeyId(String id) {
        // Called before the request is subscribed, so the view can show progress before any result
        // can arrive.
        mvpView.onGetStart();
        addSubscription(apiTravel.getproductlistbybasickeyid(id), new SubscriberCallBack<>(new ApiCallback<TravelConfirmResponse>() {
            @Override
            public void onSuccess(TravelConfirmResponse model) throws Exception {
                // A response counts as a success only if both the outer envelope code and the
                // inner data code equal 1. Any other response, including a null data object,
                // reports the outer message rather than the inner one.
                if (model.getCode() == 1 && model.getData() != null && model.getData().getCode() == 1) {
                    mvpView.onGetSuccess(model.getData().getData());
                } else {
                    mvpView.onGetFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onGetFail(msg);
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
     * 组合下单
     */
    public void travelCreateOrder(RequestBody requestBody, final int businessTypeID) {
        // The business type is passed through to the start callback, so the view can pick a
        // matching text and animation through getCreateString and getGifRes.
        mvpView.onCreateStart(businessTypeID);
        addSubscription(apiTravel.travelordercreate(requestBody), new SubscriberCallBack<>(new ApiCallback<TravelCreateResponseModel>() {
            @Override
            public void onSuccess(TravelCreateResponseModel model) throws Exception {
                if (model.getCode() == 1 && model.getData() != null) {
                    // Inner code 5001 and any other inner code except 1 both reach onCreateFail
                    // with the outer code, which is 1 on this branch, along with the inner
                    // message. The view therefore cannot tell them apart by the code argument.
                    if (model.getData().getCode() == 5001) {
                        mvpView.onCreateFail(model.getCode(), model.getData().getMessage());
                    } else if (model.getData().getCode() == 1) {
                        mvpView.onCreateSuccess(model);
                    } else
                        mvpView.onCreateFail(model.getCode(), model.getData().getMessage());
                } else {
                    // When the envelope itself fails, the inner message is preferred if a data
                    // object exists; otherwise the envelope's errMsg is used.
                    mvpView.onCreateFail(model.getCode(), model.getData() != null ? model.getData().getMessage() : model.getErrMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onCreateFail(code, msg);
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
     * 重新预定
     */
    public void chooseProductAgain(@Body RequestBody requestBody) {
        mvpView.chooseProductAgainLoading();
        addSubscription(apiTravel.chooseproductagain(requestBody), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                // Both codes must equal 1 for success. On failure, the inner message is used when
                // data exists and the outer message when it is null, which avoids dereferencing a
                // missing data object.
                if (model.getCode() == 1 && model.getData() != null && model.getData().getCode() == 1) {
                    mvpView.chooseProductAgainSuccess();
                } else {
                    mvpView.chooseProductAgainFailed(model.getData() == null ? model.getMessage() : model.getData().getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.chooseProductAgainFailed(msg);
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
     * 删除个体产品
     */
    public void deleteProduct(String id) {
        mvpView.deleteProductLoading();
        addSubscription(apiTravel.deleteproduct(id), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                // Applies the same two-level code check and message fallback as
                // chooseProductAgain.
                if (model.getCode() == 1 && model.getData() != null && model.getData().getCode() == 1) {
                    mvpView.deleteProductSuccess();
                } else {
                    mvpView.deleteProductFailed(model.getData() == null ? model.getMessage() : model.getData().getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.deleteProductFailed(msg);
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
     * 撤销行程
     */
    public void revokedTravel(String id) {
        mvpView.revokedTravelLoading();
        addSubscription(apiTravel.revokedtravel(id), new SubscriberCallBack<>(new ApiCallback<BaseResponseModel>() {
            @Override
            public void onSuccess(BaseResponseModel model) {
                // Applies the same two-level code check and message fallback as
                // chooseProductAgain.
                if (model.getCode() == 1 && model.getData() != null && model.getData().getCode() == 1) {
                    mvpView.revokedTravelSuccess();
                } else {
                    mvpView.revokedTravelFailed(model.getData() == null ? model.getMessage() : model.getData().getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.revokedTravelFailed(msg);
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
     * Returns null when no item in the list has the given business type, so callers must check for
     * null before passing the result to travelCreateOrder. For example, items with types [1, 3, 1]
     * and businessTypeID 1 produce a JSON body with two key IDs, while businessTypeID 2 produces
     * null.
     */
    public RequestBody getCreateParam(int businessTypeID, List<TravelConfirmModel> list) {
        TravelCreate travelCreate = getParam(businessTypeID, list);
        if (travelCreate.getProductKeyIdList().size() > 0)
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(travelCreate));
        return null;
    }

    /**
     * Collects the key IDs of matching items in list order. Items of other business types are
     * skipped, so each order-creation call covers exactly one business type.
     */
    private TravelCreate getParam(int businessTypeID, List<TravelConfirmModel> list) {
        TravelCreate travelCreate = new TravelCreate();
        List<String> productKeyIdList = new ArrayList<>();
        for (TravelConfirmModel travelConfirmModel : list) {
            if (travelConfirmModel.getBusinessTypeID() == businessTypeID)
                productKeyIdList.add(travelConfirmModel.getKeyID());
        }
        travelCreate.setProductKeyIdList(productKeyIdList);
        return travelCreate;
    }

    /**
     * 处理机票再次预定时候的数据
     */
    public String dealFlight(Intent data, int position, List<TravelConfirmModel> mTravelList) {
        // Starts from the stored product details of the item at position, so every other field of
        // the earlier flight request carries over unchanged. Only the flight is replaced.
        TravelFlightCreateOrderRequestBean travelFlightCreateOrderRequestBean = (TravelFlightCreateOrderRequestBean) JsonUtil.fromJson(mTravelList.get(position).getProductDetails(), TravelFlightCreateOrderRequestBean.class);
        // Both extras must be present and parse to objects; a null flight bean would fail at
        // setCabin below.
        AirModel.AirBean oneAirBean = (AirModel.AirBean) JsonUtil.fromJson(data.getStringExtra("oneAirBeanStr"), AirModel.AirBean.class);
        AirModel.AirBean.CabinBean oneCabinBean = (AirModel.AirBean.CabinBean) JsonUtil.fromJson(data.getStringExtra("oneCabinBeanStr"), AirModel.AirBean.CabinBean.class);
        List<AirModel.AirBean.CabinBean> cabinBeanList = new ArrayList<>();
        // The flight is narrowed to the single cabin the user chose, replacing whatever cabin list
        // the parsed flight bean carried.
        cabinBeanList.add(oneCabinBean);
        oneAirBean.setCabin(cabinBeanList);
        travelFlightCreateOrderRequestBean.setFlight(oneAirBean);
        return JsonUtil.toJson(travelFlightCreateOrderRequestBean);
    }

    /**
     * 处理火车再次预定时候的数据
     */
    public String dealTrain(Intent data) {
        // Unlike dealFlight, this builds a new request from the "train" and "seat" extras instead
        // of editing the stored product details. Any field not copied below is left at its
        // default.
        TrainQueryModel.DataBean.TrainsBean trainsBean = (TrainQueryModel.DataBean.TrainsBean) JsonUtil.fromJson(data.getStringExtra("train"), TrainQueryModel.DataBean.TrainsBean.class);
        TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean = (TrainQueryModel.DataBean.TrainsBean.SeatsBean) JsonUtil.fromJson(data.getStringExtra("seat"), TrainQueryModel.DataBean.TrainsBean.SeatsBean.class);

        TravelTrainCreateOrderRequestBean travelTrainCreateOrderRequestBean = new TravelTrainCreateOrderRequestBean();
        travelTrainCreateOrderRequestBean.setArriveDate(trainsBean.getArriveDate());
        travelTrainCreateOrderRequestBean.setBookState(trainsBean.getBookState());
        travelTrainCreateOrderRequestBean.setDepartureDate(trainsBean.getDepartureDate());
        travelTrainCreateOrderRequestBean.setDiffDay(trainsBean.getDiffDay());
        travelTrainCreateOrderRequestBean.setEndStation(trainsBean.getEndStation());
        travelTrainCreateOrderRequestBean.setEndStationCode(trainsBean.getEndStationCode());
        travelTrainCreateOrderRequestBean.setFromPassType(trainsBean.getFromPassType());
        travelTrainCreateOrderRequestBean.setFromStation(trainsBean.getFromStation());
        travelTrainCreateOrderRequestBean.setFromStationCode(trainsBean.getFromStationCode());
        travelTrainCreateOrderRequestBean.setFromTime(trainsBean.getFromTime());
        travelTrainCreateOrderRequestBean.setFromTimePoint(trainsBean.getFromTimePoint());
        travelTrainCreateOrderRequestBean.setMiles(trainsBean.getMiles());
        travelTrainCreateOrderRequestBean.setNote(trainsBean.getNote());
        travelTrainCreateOrderRequestBean.setPullInByIdCard(trainsBean.getPullInByIdCard());
        travelTrainCreateOrderRequestBean.setRunTime(trainsBean.getRunTime());
        travelTrainCreateOrderRequestBean.setRunTimeSpan(trainsBean.getRunTimeSpan());
        travelTrainCreateOrderRequestBean.setSaleDateTime(trainsBean.getSaleDateTime());
        travelTrainCreateOrderRequestBean.setSaleTime(trainsBean.getSaleTime());
        travelTrainCreateOrderRequestBean.setStartStation(trainsBean.getStartStation());
        travelTrainCreateOrderRequestBean.setStartStationCode(trainsBean.getStartStationCode());
        travelTrainCreateOrderRequestBean.setSerialNumber(trainsBean.getSerialNumber());
        travelTrainCreateOrderRequestBean.setToPassType(trainsBean.getToPassType());
        travelTrainCreateOrderRequestBean.setToTime(trainsBean.getToTime());
        travelTrainCreateOrderRequestBean.setToTimePoint(trainsBean.getToTimePoint());
        travelTrainCreateOrderRequestBean.setToStation(trainsBean.getToStation());
        travelTrainCreateOrderRequestBean.setToStationCode(trainsBean.getToStationCode());
        travelTrainCreateOrderRequestBean.setTrainClass(trainsBean.getTrainClass());
        travelTrainCreateOrderRequestBean.setTrainInnerNo(trainsBean.getTrainInnerNo());
        travelTrainCreateOrderRequestBean.setTrainNo(trainsBean.getTrainNo());
        travelTrainCreateOrderRequestBean.setTrainSpeedType(trainsBean.getTrainSpeedType());
        // The train type code from the query model is stored in the request's train type ID field.
        travelTrainCreateOrderRequestBean.setTrainTypeID(trainsBean.getTrainTypeCode());
        travelTrainCreateOrderRequestBean.setTrainTypeName(trainsBean.getTrainTypeName());

        // The request carries a one-element seat list holding only the chosen seat, copied field
        // by field into the request's own seat type.
        List<TravelTrainCreateOrderRequestBean.SeatsBean> seatsBeanList = new ArrayList<>();
        TravelTrainCreateOrderRequestBean.SeatsBean seatsBean1 = new TravelTrainCreateOrderRequestBean.SeatsBean();
        seatsBean1.setIsWoPu(seatsBean.getIsWoPu());
        seatsBean1.setLowerPrice(seatsBean.getLowerPrice());
        seatsBean1.setMiddleBerthPrice(seatsBean.getMiddleBerthPrice());
        seatsBean1.setPrice(seatsBean.getPrice());
        seatsBean1.setSeatCode(seatsBean.getSeatCode());
        seatsBean1.setSeatName(seatsBean.getSeatName());
        seatsBean1.setSeatNum(seatsBean.getSeatNum());
        seatsBean1.setUpperPrice(seatsBean.getUpperPrice());
        seatsBeanList.add(seatsBean1);
        travelTrainCreateOrderRequestBean.setSeats(seatsBeanList);
        travelTrainCreateOrderRequestBean.setQueryKey(data.getStringExtra("QueryKey"));
        // ChannelID falls back to 0 when the intent lacks that extra.
        travelTrainCreateOrderRequestBean.setChannelID(data.getIntExtra("ChannelID", 0));

        return JsonUtil.toJson(travelTrainCreateOrderRequestBean);
    }

    /**
     * 处理酒店再次预定的数据
     */
    public String dealHotel(Intent data, int position, List<TravelConfirmModel> mTravelList) {
        // Returns an empty string when the intent has no "Product" parcel or the parcel has no
        // hotel info. Callers should treat "" as "nothing to rebook".
        ResultHotelDetail.DataBean dataBean = (ResultHotelDetail.DataBean) data.getParcelableExtra("Product");
        if (dataBean == null || dataBean.getHotelInfo() == null) return "";
        // The city name is overwritten with the destination name of the item being rebooked,
        // before the product is serialized.
        dataBean.getHotelInfo().setCityName(mTravelList.get(position).getDestinationName());
        return JsonUtil.toJson(dataBean);
    }

    /**
     * Holds only the list of product key IDs and is serialized as the body of the create-order
     * request.
     */
    public class TravelCreate {
        private List<String> productKeyIdList;

        List<String> getProductKeyIdList() {
            return productKeyIdList;
        }

        void setProductKeyIdList(List<String> productKeyIdList) {
            this.productKeyIdList = productKeyIdList;
        }
    }

    /**
     * Adding with BigDecimal keeps exact decimal sums across many items. An empty list yields "0",
     * and the result's scale is the largest scale among the addends.
     */
    public String getTotalPrice(List<TravelConfirmModel> list) {
        BigDecimal totalPrice = new BigDecimal(0);
        for (TravelConfirmModel travel : list) {
            totalPrice = totalPrice.add(new BigDecimal(travel.getTotalPrice()));
        }
        return totalPrice.toString();
    }

    private Comparator<TravelConfirmModel> comparatorByDate = new Comparator<TravelConfirmModel>() {

        @Override
        public int compare(TravelConfirmModel model1, TravelConfirmModel model2) {
            // Maps the sign of the day offset between the two product start times to 1, 0 or -1.
            // Items on the same day compare as equal, so a stable sort such as Collections.sort
            // keeps their existing relative order.
            if (DateUtil.getOffectDay(model1.getProductStartTime(), model2.getProductStartTime()) > 0) {
                return 1;
            } else if (DateUtil.getOffectDay(model1.getProductStartTime(), model2.getProductStartTime()) == 0) {
                return 0;
            } else {
                return -1;
            }
        }
    };

    private Comparator<TravelConfirmModel> comparatorByType = new Comparator<TravelConfirmModel>() {

        @Override
        public int compare(TravelConfirmModel model1, TravelConfirmModel model2) {
            // Orders items by ascending business type ID; for example, type 1 sorts before type 3.
            // Equal types keep their order under a stable sort.
            if (model1.getBusinessTypeID() > model2.getBusinessTypeID()) {
                return 1;
            } else if (model1.getBusinessTypeID() == model2.getBusinessTypeID()) {
                return 0;
            } else {
                return -1;
            }
        }
    };

    public Comparator<TravelConfirmModel> getComparatorByDate() {
        return comparatorByDate;
    }

    public Comparator<TravelConfirmModel> getComparatorByType() {
        return comparatorByType;
    }

    /**
     * Static, so it can be called without a presenter. Types 1, 2 and 3 give the in-progress
     * booking text for flights, trains and hotels, and any other value falls back to the flight
     * text.
     */
    public static String getCreateString(int businessTypeId) {
        String str;
        switch (businessTypeId) {
            case 1:
                str = "正在为您预订机票";
                break;
            case 2:
                str = "正在为您预订火车票";
                break;
            case 3:
                str = "正在为您预订酒店";
                break;
            default:
                str = "正在为您预订机票";
                break;
        }
        return str;
    }

    /**
     * Types 1, 2 and 3 map to the flight, train and hotel animations. Any other value returns the
     * flight image resource rather than the flight animation.
     */
    public static int getGifRes(int businessTypeId) {
        int gifRes;
        switch (businessTypeId) {
            case 1:
                gifRes = R.mipmap.gif_create_plane;
                break;
            case 2:
                gifRes = R.mipmap.gif_create_train;
                break;
            case 3:
                gifRes = R.mipmap.gif_create_hotel;
                break;
            default:
                gifRes = R.mipmap.img_create_plane;
                break;
        }
        return gifRes;
    }

}
