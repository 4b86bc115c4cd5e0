/*
 * Declares the app's HTTP backend as a Retrofit service interface. Each annotated method becomes
 * one request, built from a relative path plus URL query parameters, form-encoded fields or a
 * caller-built RequestBody. Each returns an RxJava 1 Observable that parses the reply into the
 * named model. An implementation exists only after Retrofit.create, and that needs a call adapter
 * for rx.Observable and converters for the model types registered on the builder. Paths are
 * relative, so the host comes from that instance's base URL. No state is shared beyond one
 * constant, and no order between related calls is enforced, so callers must sequence them.
 */
package com.talritix.renda.common.retrofit;

import com.talritix.renda.car.model.CarBaseModel;
import com.talritix.renda.car.model.CarOngoingOrderModel;
import com.talritix.renda.car.model.CarOrderDetailModel;
import com.talritix.renda.car.model.CarOrderListModel;
import com.talritix.renda.car.model.PriceModel;
import com.talritix.renda.car.model.ResultCancel;
import com.talritix.renda.car.model.ResultCreate;
import com.talritix.renda.common.database.AirCityModel;
import com.talritix.renda.ec.model.EcDetailModel;
import com.talritix.renda.ec.model.EcListModel;
import com.talritix.renda.ec.model.OrderListModel;
import com.talritix.renda.ec.model.OrderModel;
import com.talritix.renda.hotel.model.HotelListModel;
import com.talritix.renda.hotel.model.ResultCreateHotelOrder;
import com.talritix.renda.hotel.model.ResultFilter;
import com.talritix.renda.hotel.model.ResultHotelDetail;
import com.talritix.renda.hotel.model.ResultHotelOrderDetail;
import com.talritix.renda.hotel.model.ResultHotelOrderList;
import com.talritix.renda.insurance.model.InsurProductModel;
import com.talritix.renda.main.model.JudgeTravelResponseModel;
import com.talritix.renda.meeting.model.MeetingCityModel;
import com.talritix.renda.meeting.model.MeetingFirstModel;
import com.talritix.renda.meeting.model.MeetingListModel;
import com.talritix.renda.meeting.model.MeetingNoticeModel;
import com.talritix.renda.others.mine.model.AddressModel;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.model.BaseResponse;
import com.talritix.renda.others.mine.model.BaseResponseModel;
import com.talritix.renda.others.mine.model.BaseResult;
import com.talritix.renda.others.mine.model.FlierCardListModel;
import com.talritix.renda.others.mine.model.MineModel;
import com.talritix.renda.others.mine.model.PaperListModel;
import com.talritix.renda.others.mine.model.PersonAccountModel;
import com.talritix.renda.others.mvp.model.CheckCodeModel;
import com.talritix.renda.others.mvp.model.CheckPhoneNumModel;
import com.talritix.renda.others.mvp.model.CheckSMSModel;
import com.talritix.renda.others.mvp.model.CreateOrderModel;
import com.talritix.renda.others.mvp.model.CreateTrainOrderModel;
import com.talritix.renda.others.mvp.model.GetApprovalTicketModel;
import com.talritix.renda.others.mvp.model.GetCommanyPersonModel;
import com.talritix.renda.others.mvp.model.GetDefaultOrderInfoModel;
import com.talritix.renda.others.mvp.model.GetOrderDetailModel;
import com.talritix.renda.others.mvp.model.GetTravelApprovalDetailModel;
import com.talritix.renda.others.mvp.model.IndexWeatherModel;
import com.talritix.renda.others.mvp.model.IsAgreenTravelJourneyModel;
import com.talritix.renda.others.mvp.model.ModifyPlaneTicketOrderStatusModel;
import com.talritix.renda.others.mvp.model.ModifyPwdModel;
import com.talritix.renda.others.mvp.model.OldInfoModel;
import com.talritix.renda.others.mvp.model.ResetPwdModel;
import com.talritix.renda.others.mvp.model.ResultModel;
import com.talritix.renda.others.mvp.model.SendSMSModel;
import com.talritix.renda.others.mvp.model.ServiceModel;
import com.talritix.renda.others.mvp.model.SpaceModel;
import com.talritix.renda.others.mvp.model.TelModel;
import com.talritix.renda.others.meeting.model.MeetingCotentModel;
import com.talritix.renda.others.tourism.model.TravelDetailModel;
import com.talritix.renda.others.tourism.model.TravelMainModel;
import com.talritix.renda.others.tourism.model.TravelPlanReturnModel;
import com.talritix.renda.others.vip.model.VipModel;
import com.talritix.renda.others.vip.model.VipOrderBackModel;
import com.talritix.renda.others.vip.model.VipOrderMainModel;
import com.talritix.renda.others.vip.model.VipPlaneModel;
import com.talritix.renda.others.vip.model.VipSpaceModel;
import com.talritix.renda.passenger.model.ContactAddResponseModel;
import com.talritix.renda.passenger.model.ContactsModel;
import com.talritix.renda.pay.model.CheckModel;
import com.talritix.renda.pay.model.PayDataModel;
import com.talritix.renda.pay.model.PayTypeDataModel;
import com.talritix.renda.plane.model.AirCabinModel;
import com.talritix.renda.plane.model.AirModel;
import com.talritix.renda.plane.model.AirVerifyModel;
import com.talritix.renda.plane.model.ApplyChangeVerifyResultModel;
import com.talritix.renda.plane.model.BackOrderInfoModel;
import com.talritix.renda.plane.model.ChangeRuleResultBean;
import com.talritix.renda.plane.model.ChangeRuleResultModel;
import com.talritix.renda.plane.model.ChangeSignApplyModel;
import com.talritix.renda.plane.model.IsBigCustomerModel;
import com.talritix.renda.plane.model.PlaneChangeSignCancelModel;
import com.talritix.renda.plane.model.PlaneChangeSignOrderDetailModel;
import com.talritix.renda.plane.model.PlaneChangeSignOrderModel;
import com.talritix.renda.plane.model.QueryLowestModel;
import com.talritix.renda.plane.model.ResponseApplyBackTicketModel;
import com.talritix.renda.plane.model.ResponseBackTicketDetailModel;
import com.talritix.renda.train.model.CancelResultModel;
import com.talritix.renda.train.model.ChangeSignOrderDetailModel;
import com.talritix.renda.train.model.CheckTicketCanChangeSignModel;
import com.talritix.renda.train.model.QueryBindModel;
import com.talritix.renda.train.model.TrainCanChangeModel;
import com.talritix.renda.train.model.TrainOrderDetailModel;
import com.talritix.renda.train.model.TrainOrderListModel;
import com.talritix.renda.train.model.TrainQueryModel;
import com.talritix.renda.train.model.TrainStopModel;
import com.talritix.renda.travel.model.AddJourneyModel;
import com.talritix.renda.travel.model.AddTravelResponseModel;
import com.talritix.renda.travel.model.AirCarrierInfoModel;
import com.talritix.renda.travel.model.GetTravelJourneyModel;
import com.talritix.renda.travel.model.PersonalPreferenceDeleteResponseModel;
import com.talritix.renda.travel.model.TravelConfirmResponse;
import com.talritix.renda.travel.model.TravelCreateResponseModel;
import com.talritix.renda.travel.model.TravelDetailQueryResponseModel;
import com.talritix.renda.travel.model.TravelDetailResponseModel;
import com.talritix.renda.travel.model.TravelStandardResponseModel;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 网络请求接口定义
 */
public interface ApiStores {

    /**
     * Interface fields are implicitly public static final, so this is a plain compile-time
     * constant rather than an endpoint, and Retrofit does not turn it into a request when building
     * the proxy. Unlike the annotated paths, it starts with a slash. When OkHttp's HttpUrl
     * resolves a leading-slash path against a base URL, it replaces the base URL's whole path
     * instead of appending to it. It already ends in '?', so anything appended should be
     * name=value pairs joined by '&', not a second '?'.
     */
    String VERIFY_CODE_URL = "/cuser/verificationcode/getVerify?";

    /**
     * 校验验证码接口
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("cuser/verificationcode/verifyCode")
    Observable<BaseResponse> verifyCode(@Body RequestBody params);

    /**
     * 查询航班低价信息
     */
    @POST("AV/ObtainLowPriceInfo")
    Observable<QueryLowestModel> ObtainLowPriceInfo(@Body RequestBody params);

    /**
     * 查询航司信息
     */
    @GET("AirTicketBaseData/QueryCarrierInfo")
    Observable<AirCarrierInfoModel> queryCarrierInfo();

    /**
     * 查询舱位等级
     */
    @GET("AirTicketBaseData/QueryCabinGradeInfo")
    Observable<AirCabinModel> QueryAirTicketsCabin();

    /*************个人中心**************/
    /**
     * 根据登录名查询账号信息
     *
     * @param loginName 登录名
     */
    @GET("Account/QueryAccountInfoByLoginName")
    Observable<CheckPhoneNumModel> checkPhoneNumber(@Query("loginName") String loginName);

    /**
     * 验证邀请码，根据邀请码获取公司信息
     *
     * @param invitationCode 邀请码
     */
    @GET("Account/QueryCompanyInfoByInvitationCode")
    Observable<CheckCodeModel> check(@Query("invitationCode") String invitationCode);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("SMS/PushCode")
    Observable<SendSMSModel> sendSMS(@Field("recieveNum") String phoneNum, @Field("type") String type,
                                     @Field("answer") String answer, @Field("answerKeyID") String answerKeyID);

    // 校验短信验证码
    @GET("SMS/CheckVerifyCode/")
    Observable<CheckSMSModel> checkCode(@Query("recieveNum") String phoneNum, @Query("code") String code);

    /**
     * Shares the CheckPhoneNumModel response type with checkPhoneNumber, so one response handler
     * can serve both the phone and the email lookup. The address travels in the URL query string
     * and is URL-encoded by Retrofit. A null email is skipped entirely, giving a request with no
     * email parameter rather than one carrying 'email=null'.
     */
    @GET("RDUser/QueryUserInfoJsonByEmail")
    Observable<CheckPhoneNumModel> QueryUserInfoJsonByEmail(@Query("email") String email);          //根据邮箱查询账号是否被注册

    /**
     * A GET whose three values, the ID number included, all ride in the query string in parameter
     * order, each name sent exactly as written. gradeType is a primitive int, so it is always sent
     * and cannot be left out the way a null String can. For example, phone '100', gradeType 2 and
     * a null IDNo yield '?phone=100&gradeType=2'.
     */
    @GET("RDUser/CompleteUserInfo")
    Observable<BaseModel> CompleteUserInfo(@Query("phone") String phone, @Query("gradeType") int gradeType, @Query("IDNo") String IDNo);

    @GET("RDUser/QueryUserInfoByKeyID")
    Observable<MineModel> QueryUserInfoByKeyID(@Query("keyID") String keyID);                //个人中心的查询个人信息
    /**
     * Takes the phone number under the same 'phone' query name that CompleteUserInfo uses, but
     * returns OldInfoModel rather than BaseModel, so its response is parsed into a different
     * shape. The Observable is cold: the GET is issued only on subscription, and each new
     * subscription issues it again, so resubscribing after an error repeats the request.
     */
    @GET("RDUser/GetJsonForCompleteUserInfo")
    Observable<OldInfoModel> GetJsonForCompleteUserInfo(@Query("phone") String phone);

    /**
     * Every map entry becomes one query parameter, its value turned into a string by the converter
     * factory's string converter, or toString when none applies, in the map's iteration order. A
     * HashMap therefore gives no fixed parameter order. A null key or null value makes Retrofit
     * throw IllegalArgumentException when the request is built, so absent values must be removed
     * from the map rather than set to null. An empty map sends the bare path.
     */
    @GET("rendatrain/AccountHosTing/QueryAccountHosTingList")
    Observable<PersonAccountModel> queryPersonalAccount(@QueryMap Map<String, Object> params);

    /**
     * 添加个人账户
     */

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("rendatrain/AccountHosTing/UpdateAccountHosTing")
    Observable<BaseModel> updatePersonalAccount(@Body RequestBody params);

    /**
     * 删除个人账户
     */
    @GET("rendatrain/AccountHosTing/DeleteAccountHosTing")
    Observable<BaseResult> deletePersonalAccount(@QueryMap Map<String, Object> params);

    /**
     * 查询联系人信息列表
     */

    @GET("RDUser/GetAddressBookAllInformationByUserID")
    Observable<ContactsModel> GetAddressBookAllInformationByUserID(@Query("userID") String UserId);

    /**
     * 删除联系人信息
     */

    @GET("RDUser/DeleteAddressBookInfoByKeyID")
    Observable<BaseModel> DeleteAddressBookInfoByKeyID(@Query("keyID") String KeyID);

    /**
     * 创建/更新联系人信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("RDUser/ModifyAddressBookInformation")
    Observable<ContactAddResponseModel> ModifyAddressBookInformation(@Body RequestBody params);

    /*管理纸质卡*/

    //纸质卡列表
    @GET("RDUser/QueryCardInfoListByLinkID")
    Observable<PaperListModel> QueryCardInfoListByLinkID(@Query("linkID") String linkID);

    //新增/修改纸质卡
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("RDUser/ModifyCardInfoList")
    Observable<BaseModel> ModifyCardInfoList(@Body RequestBody params);

    /*管理电子卡*/

    //电子卡列表
    @GET("RDUser/QueryMFrequentFlyerInfoByLinkID")
    Observable<FlierCardListModel> QueryMFrequentFlyerInfoByLinkID(@Query("linkID") String linkID);

    //新增/更新电子卡
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("RDUser/ModifyFrequentFlyerInfo")
    Observable<BaseModel> ModifyFrequentFlyerInfo(@Body RequestBody params);

    /**
     * 我的配送地址
     */
    //新增配送地址
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("RDUser/AddDistributionInfo")
    Observable<BaseModel> AddDistributionInfo(@Body RequestBody params);

    //配送地址列表
    @GET("RDUser/QueryDistributionInfoByLinkID")
    Observable<AddressModel> QueryDistributionInfoByLinkID(@Query("linkID") String linkID);

    //更新配送地址
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("RDUser/UpdateDistributionInfo")
    Observable<BaseModel> UpdateDistributionInfo(@Body RequestBody params);

    //更新用户信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("RDUser/UpdateUserInfo")
    Observable<BaseModel> UpdateUserInfo(@Body RequestBody params);

    // 查询机票城市列表
    @FormUrlEncoded
    @POST("AirTicketBaseData/ObtainCityInfos")
    Observable<AirCityModel> queryFlightCityList(@Field("CountryType") int CountryType, @Field("ProductType") int ProductType);


    /**
     * 12306车票查询
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("rendatrain/trainsearch/apptrain")
    Observable<TrainQueryModel> trainQuery(@Body RequestBody params);

    /**
     * 查询列车经停站
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("rendatrain/trainsearch/trainstop")
    Observable<TrainStopModel> getTrainStopInfo(@Body RequestBody params);

    // 支付
    @POST("rd/cashierdesk/v1/CashierDesk/Pay")
    Observable<PayTypeDataModel> GetPayTypeData(@Body RequestBody body);

    // 获取支付数据
    @POST("rd/cashierdesk/v1/CashierDesk/GetPayData")
    Observable<PayDataModel> GetPayData(@Body RequestBody body);

    // 取消订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("rendatrain/trainorder/cancelorder")
    Observable<CancelResultModel> cancelTrainOrder(@Body RequestBody params);

    /**
     * 支付之前验票接口
     */
    @GET("rendatrain/TrainOrder/CheckTicketNum")
    Observable<CheckModel> CheckTicketNum(@Query("OrderId") String orderId);

    /**
     * 创建订单
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("rendatrain/trainorder/createorder")
    Observable<CreateTrainOrderModel> createTrainOrder(@Body RequestBody params);

    /**
     * 火车票订单详情
     */
    @GET("rendatrain/trainorder/getorderdetail")
    Observable<TrainOrderDetailModel> getTrainOrderDetail(@QueryMap Map<String, Object> params);

    /**
     * 火车票订单分页列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("rendatrain/trainorder/getpageorderlist")
    Observable<TrainOrderListModel> getTrainOrderList(@Body RequestBody params);

    /**
     * 热线电话和问候语
     */
    @GET("AirTicketBaseData/GetHotTelNum")
    Observable<TelModel> GetHotTelNum();

    /**
     * 已出保险退保申请接口
     */
    @GET("RDAirOrder/ApplyUndoInsure")
    Observable<ResultModel> applyInsurance(@Query("insurSubOrderID") String insurSubOrderID, @Query("operateUser") String operateUser);

    /**
     * 用车订单列表
     *
     * @return CarOrderListModel
     */
    @GET("UseCar/GetOrderList")
    Observable<CarOrderListModel> GetOrderList(@Query("type") String pageType, @Query("userIDCG") String userIDCG, @Query("pageIndex") int pageIndex);

    /**
     * 订单详情查看
     *
     * @return CarOrderDetailModel
     */
    @GET("UseCar/QueryOrderDetailByOrderID")
    Observable<CarOrderDetailModel> CarOrderListModel(@Query("orderID") String orderID);

    // 获取进行中的用车信息
    @GET("UseCar/GetUseCarOngoingOrderInfo")
    Observable<CarOngoingOrderModel> GetUseCarOngoingOrderInfo(@Query("userID") String orderID);

    // 获取基础数据
    @FormUrlEncoded
    @POST("UseCar/SZInitDataForApp")
    Observable<CarBaseModel> SZInitDataForApp(@Field("BaseDataModifyTime") String BaseDataModifyTime, @Field("UserID") String UserID);

    // 预估价格
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("UseCar/SZEstimatePrice")
    Observable<PriceModel> SZEstimatePrice(@Body RequestBody params);

    // 取消订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("UseCar/SZCancelOrder")
    Observable<ResultCancel> SZCancelOrder(@Body RequestBody params);

    // 评论
    @GET("UseCar/AddUseCarEvaluate")
    Observable<BaseResult> AddUseCarEvaluate(@Query("OrderID") String OrderID, @Query("Score") float Score, @Query("Evaluate") String Evaluate);

    // 创建订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("UseCar/SZCreateOrder")
    Observable<ResultCreate> SZCreateOrder(@Body RequestBody params);

    @POST("AV/VerifyCabinLastSeat")
    Observable<AirVerifyModel> VerifyCabinLastSeat(@Body RequestBody body);

    /**
     * Same path prefix, raw-body handling and AirVerifyModel result as VerifyCabinLastSeat. Only
     * the endpoint name differs, so the choice between the two rests entirely with the caller. As
     * with every method here, the HTTP call starts on subscription, and unsubscribing before the
     * response arrives cancels the underlying OkHttp call.
     */
    @POST("AV/VerifyCabinLastSeatAndPrice")
    Observable<AirVerifyModel> VerifyCabinLastSeatAndPrice(@Body RequestBody body);

    // 酒店 查找位置
    @FormUrlEncoded
    @POST("HotelBusiness/GetLocationList")
    Observable<ResultFilter> GetLocationList(@Field("cityID") String cityID, @Field("cityName") String cityName);

    /*************************用户安全模块***************************/

    // 发送邮件
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("Account/SendEmail")
    Observable<BaseModel> SendEmail(@Body RequestBody body);

    /**********************机票 预定 模块********************/
    // APP机票搜索
    @POST("AV/ObtainFlightInfo")
    Observable<AirModel> airFilter(@Body RequestBody body);

    // 机票验价
    @POST("AV/VerifyPriceAndCabinInfo")
    Observable<AirVerifyModel> verifyPriceAndCabinInfo(@Body RequestBody body);

    /**
     * Like verifyPriceAndCabinInfo above, it posts a raw body and reads an AirVerifyModel, the
     * same result type as the last-seat checks. With four endpoints returning one type, a caller
     * switching between them need not change its parsing. No Content-Type override is declared, so
     * the RequestBody's own media type is sent.
     */
    @POST("AV/VerifyCabinInfo")
    Observable<AirVerifyModel> verifyCabinInfo(@Body RequestBody body);

    /**
     * 创建酒店订单
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("HotelBusiness/CreatOrder")
    Observable<ResultCreateHotelOrder> createHotelOrder(@Body RequestBody body);

    // 机票验舱并创建订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("AirOrder/VerifyCabinAndCreateOrder")
    Observable<CreateOrderModel> createOrder(@Body RequestBody body);

    // 多程机票创建订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("AirOrder/CreateOrderForMulTrip")
    Observable<CreateOrderModel> CreateOrderForMulTrip(@Body RequestBody body);

    /**
     * 机票订单详情
     */
    @GET("AirOrder/GetOrderDetailApp")
    Observable<GetOrderDetailModel> getOrderDetail(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("AV/GetCabins")
    Observable<SpaceModel> getAllSpace(@Field("UserKeyID") String UserKeyID,
                                       @Field("FlightNo") String Flight,
                                       @Field("Squence") String Squence,
                                       @Field("cabinType") String cabinType);

    /**
     * (行程需求)创建行程申请
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("TravelNeed/CreateTravelNeed")
    Observable<TravelPlanReturnModel> commitTravelPlan(@Body RequestBody params);

    /**
     * (会议需求)创建会议申请单
     */
    @POST("TravelNeed/CreateMeetNeed")
    Observable<TravelPlanReturnModel> commitMeetingInfo(@Body RequestBody params);


    // 获取预订人订单信息json串
    @GET("RDAirOrder/GetAirDefaultInfo")
    Observable<GetDefaultOrderInfoModel> getDefaultOrderInfo(@Query("linkID") String linkId);

    // 公司结构信息
    @GET("Account/GetUsersInfoByCompanyIDSort")
    Observable<GetCommanyPersonModel> getCommanyPerson(@Query("companyID") String companyID);

    /**
     * 退票详情
     */
    @POST("AirOrder/QueryPurchaseRefundDetailApp")
    Observable<ResponseBackTicketDetailModel> getBackTicketDetail(@Body RequestBody params);

    /**
     * 申请退票信息展示接口
     */
    @POST("AirOrder/ApplyForRefundShowInfoApp")
    Observable<BackOrderInfoModel> getBackOrderDetail(@Body RequestBody params);

    /**
     * 申请退票接口
     */
    @POST("AirOrder/ApplyForRefundApp")
    Observable<ResponseApplyBackTicketModel> applyBackTicket(@Body RequestBody params);

    /**
     * Form fields go in the POST body rather than the URL, so the login name and both password
     * values do not appear in the query string. They are sent exactly as the caller passes them.
     * The method below differs only in its third field, VerifyCode instead of OriginPWD, and in
     * its response type, so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("Account/ResetPasswordWithCheck")
    Observable<ModifyPwdModel> modifyPwd(@Field("LoginName") String LoginName,
                                         @Field("LoginPWD") String LoginPWD,
                                         @Field("OriginPWD") String OriginPWD);

    /**
     * Shares the Account path prefix and the LoginName and LoginPWD field names with modifyPwd. It
     * sends a VerifyCode value instead of the original password and parses into ResetPwdModel. A
     * null VerifyCode is silently dropped from the form body rather than rejected locally, so the
     * request still goes out.
     */
    @FormUrlEncoded
    @POST("Account/ResetPassword")
    Observable<ResetPwdModel> resetPwd(@Field("LoginName") String LoginName,
                                       @Field("LoginPWD") String LoginPWD,
                                       @Field("VerifyCode") String VerifyCode);

    /**
     * 提交酒店查询需求
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("HotelBusiness/SearchHotel")
    Observable<HotelListModel> SearchHotel(@Body RequestBody body);

    /**
     * 获取酒店查询详情
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("HotelBusiness/GetHotelDetails")
    Observable<ResultHotelDetail> loadHotelDetail(@Body RequestBody params);

    /**
     * 取消订单接口   CancelHotelOrder
     */
    @GET("HotelOrder/CancelHotelOrder ")
    Observable<BaseResult> cancelHotelOrder(@Query("OrderID") String OrderID);

    /**
     * 酒店订单查询
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("HotelOrder/GetHotelOrderList")
    Observable<ResultHotelOrderList> getHotelOrderList(@Body RequestBody params);

    /**
     * 获取订单详情info
     */
    @GET("HotelOrder/GetHotelOrderDetails")
    Observable<ResultHotelOrderDetail> getHotelOrderDetails(@Query("OrderID") String OrderID);

    /**
     * 查询保险基础数据接口
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("AirOrder/ObtainInsurProductInfos")
    Observable<InsurProductModel> getInsuranceInfo(@Body RequestBody params);

    /**
     * 改期申请
     */
    @POST("AirOrder/ApplyChange")
    Observable<PlaneChangeSignOrderModel> applyChangeCreateOrder(@Body RequestBody params);

    /**
     * 改期申请展示接口（验价接口）
     */
    @POST("AirOrder/ApplyChangeVerify")
    Observable<ApplyChangeVerifyResultModel> applyChangeVerify(@Body RequestBody params);

    /**
     * 改期验价接口
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("AirOrder/ObtainTPGQRuleRes")
    Observable<ChangeRuleResultBean> ObtainTPGQRuleResult(@Body RequestBody params);

    /**
     * 计算某舱位的改期退票费  CalculateGQFeeByCarrierCabin
     */
    @POST("AirOrder/CalculateGQFeeByCarrierCabin")
    Observable<ChangeRuleResultModel> calculateGQFeeByCarrierCabin(@Body RequestBody params);

    /**
     * 多程改期请求接口
     */
    @POST("AirOrder/MultipleObtainTPGQRuleRes")
    Observable<ChangeRuleResultBean> MultipleObtainTPGQRuleRes(@Body RequestBody params);

    /**
     * 更新改签订单的状态接口
     */
    @POST("AirOrder/UpdateOrderStatusByKeyID")
    Observable<PlaneChangeSignCancelModel> cancelChangeOrder(@Body RequestBody params);

    /**
     * 改签订单详情接口
     */
    @GET("AirOrder/ObtainChangeOrderDetailByChangeID")
    Observable<PlaneChangeSignOrderDetailModel> obtainChangeOrderDetailByChangeID(@QueryMap Map<String, Object> params);


    @POST("AV/FlightQuerySingle")
    Observable<AirModel> flightQuerySingle(@Body RequestBody body);

    /**
     * Unlike the neighbouring flight searches, this one declares Content-Type: application/json.
     * Retrofit applies that header over the RequestBody's own media type, so even a body created
     * with another type is labelled JSON. Accept: application/json goes out as an ordinary request
     * header. The result is the same AirModel that the plain searches return.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("AV/ObtainFlightInfoSingleForChangeApp")
    Observable<AirModel> obtainFlightInfoSingleForChange(@Body RequestBody body);

    /**
     * Posts to the first-leg endpoint. ObtainSecondFlightInfo has the same signature and result
     * type, so the two differ only by path, and swapping them would still compile and parse. No
     * JSON header is forced here.
     */
    @POST("AV/ObtainFirstFlightInfo")
    Observable<AirModel> ObtainFirstFlightInfo(@Body RequestBody body);

    /**
     * Counterpart of ObtainFirstFlightInfo for the second leg. Each subscription to a returned
     * Observable issues its own POST, so subscribing once per leg yields two independent requests
     * that can complete in either order.
     */
    @POST("AV/ObtainSecondFlightInfo")
    Observable<AirModel> ObtainSecondFlightInfo(@Body RequestBody body);

    @POST("AirOrder/IsBigCustomerByAll")
    Observable<IsBigCustomerModel> isBigCustomer(@Body RequestBody params);

    /**
     * 创建行程申请接口
     */
    @FormUrlEncoded
    @POST("TMCApproval/AddTMCApplyTb")
    Observable<AddJourneyModel> addJourney(@FieldMap Map<String, String> params);

    /**
     * 行程申请获取接口
     */
    @FormUrlEncoded
    @POST("TMCApproval/LoadTmcApply")
    Observable<GetTravelJourneyModel> getTravelJourney(@Field("RolesID") String RolesID,
                                                       @Field("ApplyCompanyID") String ApplyCompanyID,
                                                       @Field("ApplyPersonID") String ApplyPersonID,
                                                       @Field("Suffix") String Suffix,
                                                       @Field("PageIndex") String PageIndex,
                                                       @Field("PageSize") String PageSize);

    /**
     * 行程申请获取接口
     */
    @FormUrlEncoded
    @POST("TMCApproval/LoadTmcApply")
    Observable<GetTravelJourneyModel> getTravelJourney(@FieldMap Map<String, String> params);

    /**
     * 行程审核接口
     */

    @FormUrlEncoded
    @POST("TMCApproval/ApprovalTmc")
    Observable<IsAgreenTravelJourneyModel> approvalJourney(@FieldMap Map<String, String> params);

    /**
     * 获取机票订单列表
     */
    @FormUrlEncoded
    @POST("RDAirOrder/GetOrderList")
    Observable<GetApprovalTicketModel> getTravelTicketOrder(@FieldMap Map<String, Object> params);

    /**
     * 获取单个审批单基础信息
     */
    @GET("TMCApproval/LoadTmcApplyDetail")
    Observable<GetTravelApprovalDetailModel> getTravelApprovalDetail(@Query("KeyID") String OrderID);

    /**
     * 修改订单状态
     */
    @FormUrlEncoded
    @POST("RDAirOrder/CancelOrder")
    Observable<ModifyPlaneTicketOrderStatusModel> modifyPlaneTicketOrderStatus(@FieldMap Map<String, Object> params);

    /*****出行******************/
    @GET("Content/GetContent")
    Observable<TravelDetailModel> loadTravelDetail(@Query("whoCall") String whoCall, @Query("category") String category, @Query("contentKey") String contentKey);

    /**
     * Hits exactly the same path and query names as loadTravelDetail and differs only in its
     * declared result, MeetingCotentModel. Retrofit picks the response converter by return type,
     * so the same endpoint's reply is parsed here into a different model class.
     */
    @GET("Content/GetContent")
    Observable<MeetingCotentModel> loadMeetingDetail(@Query("whoCall") String whoCall, @Query("category") String category, @Query("contentKey") String contentKey);

    /*********************天气部分*****************************/
    @GET("v3/weather/weatherInfo")
    Observable<IndexWeatherModel> getWeatherData(@Query("city") String city, @Query("key") String key);

    /*********************首页内容******************************/
    @GET("Content/MainList")
    Observable<TravelMainModel> travelMain(@Query("whoCall") String whoCall, @Query("category") String category);

    /**
     * 会议服务人/个人会议通知列表
     */
    @GET("meeting/meetnotice/list")
    Observable<MeetingNoticeModel> getMeetingNoticeList(@Query("userID") String userID, @Query("linkMeetID") String linkMeetID);

    /**
     * 人达e购获取列表信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("renda/GiftPacks/findGiftPacksListWithAPP")
    Observable<EcListModel> getEcDataList();

    /**
     * 人达e购获取单个商品详情
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("renda/GiftPacks/findGiftPacksInfoWithAPP")
    Observable<EcDetailModel> getEcDataDetail(@Body RequestBody params);

    /**
     * 个人出行轨迹明细
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("renda/OrderInfo/findOrderListApp")
    Observable<OrderListModel> findOrderList(@Body RequestBody params);

    /**
     * 人达e购创建订单
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("renda/OrderInfo/createOrderInfo")
    Observable<OrderModel> createOrderInfo(@Body RequestBody params);

    /**
     * 自定义会议服务
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("meeting/meetmeals/havemeals")
    Observable<MeetingNoticeModel> ensureHaveMeals(@Body RequestBody params);

    /**
     * 进入签到页
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("meeting/meetsignin/ensuresignin")
    Observable<MeetingNoticeModel> ensureSignIn(@Body RequestBody params);

    /**
     * 根据用户ID获取第一个会议
     */

    @GET("meeting/meet/onebyuserid")
    Observable<MeetingFirstModel> getFirstMeetingByUserId(@Query("userID") String userID);

    /**
     * 获取会议列表
     */
    @GET("meeting/meet/listbyuseridnew")
    Observable<MeetingListModel> getMeetingListByUserId(@Query("userID") String userID, @Query("areaName") String areaName);


    /**
     * 获取城市列表
     */
    @GET("meeting/meet/meetarea")
    Observable<MeetingCityModel> getMeetingCityList();

    /**
     * 获取VIP厅产品信息
     */
    @GET("VIPHall/GetHallProductInfo")
    Observable<VipSpaceModel> getOrderSpaceVip(@Query("keyID") String keyID);

    /**
     * 获取VIP侠舱信息
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("VIPHall/GetHallProInfoListBySingleBook")
    Observable<VipPlaneModel> getVipPlane(@Body RequestBody params);

    /**
     * 预定VIP侠舱
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("VIPHall/CreateHallOrder")
    Observable<VipOrderBackModel> getVipOrderBack(@Body RequestBody params);

    /**
     * Every value travels in the query string in parameter order. Type, PageIndex and PageSize are
     * primitive ints, so they are always present, while a null City is dropped. For example,
     * (null, 1, 2, 20) requests ?Type=1&PageIndex=2&PageSize=20.
     */
    @GET("VIPHall/SearchVipHall")
    Observable<VipModel> getVipInfos(@Query("City") String City, @Query("Type") int Type, @Query("PageIndex") int PageIndex, @Query("PageSize") int PageSize);

    /**
     * The Java parameter is OrderID, but the query name sent is 'orderID', the same one
     * backVipPlane uses. Both parse into VipOrderMainModel, so the detail and unsubscribe replies
     * can share one handler. A null ID drops the parameter instead of failing before the request
     * is sent.
     */
    @GET("VIPHall/GetHallOrderDetailByOrderID")
    Observable<VipOrderMainModel> getVipOrderInfo(@Query("orderID") String OrderID);

    /**
     * 退订VIP订单
     */
    @GET("VIPHall/UnsubscribeOrder")
    Observable<VipOrderMainModel> backVipPlane(@Query("orderID") String orderID, @Query("operaterUser") String operaterUser, @Query("modifyTime") String modifyTime);

    /**
     * 客户首页
     */

    @GET("travelmanage/travelhome/getscheduleinfobyuser")
    Observable<TravelDetailQueryResponseModel> getScheduleInfoByUser(@Query("userId") String userID);

    /**
     * 跳转逻辑
     */

    @GET("travelmanage/travelhome/homejumplogic")
    Observable<JudgeTravelResponseModel> homejumplogic(@Query("userID") String userID);


    /********service*********/
    /**
     * 获取服务费方案
     */
    @GET("RDAirOrder/GetServiceFee")
    Observable<ServiceModel> getServiceInfo(@Query("companyID") String companyID);

    /**
     * 撤销行程
     */

    @GET("travelmanage/serviceroperator/revokedtravel")
    Observable<BaseResponseModel> revokedtravel(@Query("basicID") String basicID);

    /**
     * 重新选择产品
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("travelmanage/productchoose/chooseproductagain")
    Observable<BaseResponseModel> chooseproductagain(@Body RequestBody params);

    /**
     * 删除产品
     */
    @GET("travelmanage/productchoose/deleteproduct")
    Observable<BaseResponseModel> deleteproduct(@Query("productKeyId") String KeyId);

    // 创建行程订单
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("travelmanage/travelorder/createorder")
    Observable<TravelCreateResponseModel> travelordercreate(@Body RequestBody params);

    /*************首页****************/
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("travelmanage/newplan/createnewplan")
    Observable<AddTravelResponseModel> createNewPlan(@Body RequestBody params);

    /*************确认行程订单****************/
    @GET("travelmanage/travelhome/getorderdetails")
    Observable<TravelDetailResponseModel> getTravelDetails(@Query("basicKeyId") String BasicKeyId);

    /*************选择产品****************/
    @GET("travelmanage/productchoose/getproductlistbybasickeyid")
    Observable<TravelConfirmResponse> getproductlistbybasickeyid(@Query("basicKeyId") String BasicKeyId);


    /***************个人偏好***************/
    //查询个人偏好按照ID
    @GET("usercredit/travelstandard/gettravelstandardbyuserid")
    Observable<TravelStandardResponseModel> getTravelStandardByUserid(@Query("UserId") String userID);

    //操作个人偏好
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("usercredit/travelstandard/operationtravelstandard")
    Observable<TravelStandardResponseModel> updateTravelStandard(@Body RequestBody params);

    //删除个人偏好
    @GET("usercredit/travelstandard/deletetravelstandard")
    Observable<PersonalPreferenceDeleteResponseModel> deleteTravelStandard(@Query("KeyId") String keyID);

    /********************* 改签 *********************/

    // 进入改签页第一步
    @GET("rendatrain/changeorder/getchangeorderdetails")
    Observable<ChangeSignOrderDetailModel> getChangeOrderDetails(@QueryMap Map<String, Object> params);

    // 改签第三步第一个接口（改签验票接口）
    @GET("rendatrain/changeorder/checkticketinfo")
    Observable<CheckTicketCanChangeSignModel> CheckTicketInfo(@QueryMap Map<String, Object> params);

    // 改签第三步第二个接口（改签下单接口）
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("rendatrain/changeorder/changeordercreate")
    Observable<CheckTicketCanChangeSignModel> ChangeOrderCreate(@Body RequestBody params);

    // 进入改签页第二步
    @GET("rendatrain/changeorder/getcanchangetickets")
    Observable<TrainCanChangeModel> getCanChangeTickets(@QueryMap Map<String, Object> params);

    // 取消改签接口
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("rendatrain/changeorder/changeordercancel")
    Observable<BaseModel> ChangeOrderCancel(@Body RequestBody params);

    // 移交系统人工处理
    @GET("rendatrain/changeorder/confirmchange")
    Observable<BaseModel> ConfirmTheChange(@QueryMap Map<String, Object> params);

    // 进入改签申请页面接口
    @GET("AirOrder/ApplyForChangeShowInfo")
    Observable<ChangeSignApplyModel> queryChangeSignDetail(@QueryMap Map<String, Object> params);

    // 12306账号绑定查询接口
    @GET("rendatrain/AccountHosTing/QueryBindAccount")
    Observable<QueryBindModel> queryBindAccount(@QueryMap Map<String, Object> params);

}
