/*
 * Drives the ticket refund flow. It loads the refund order detail, caches its parts in public
 * fields, lets the view toggle selection flags on the cached voyage and passenger beans, works out
 * refund charges from those selections, and submits the refund request. getTicketBackInfo must
 * succeed first, because the charge, selection and validation methods all read the cached lists,
 * and getSelectVoyageCount and isSelectFlyAndPerson do not check them for null. Charges per
 * passenger are multiplied by the number of selected passengers, while the shipping fee is a flat
 * amount. It also has helpers for image paths, Base64 conversion and a permission prompt.
 */
package com.talritix.renda.plane.persenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.cc.lenovo.mylibray.util.Base64Utils;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.JumpPermissionManagement;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.google.gson.Gson;
import com.talritix.renda.common.chooseimg.model.PhotoModel;
import com.talritix.renda.common.rxjava.ApiCallback;
import com.talritix.renda.common.rxjava.SubscriberCallBack;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mvp.model.BaseSignModel;
import com.talritix.renda.plane.model.BackOrderInfoModel;
import com.talritix.renda.plane.model.PlaneChargeBacksModel;
import com.talritix.renda.plane.model.RequestApplyBackTicketModel;
import com.talritix.renda.plane.model.ResponseApplyBackTicketModel;
import com.talritix.renda.plane.view.PlaneBackOrApplyView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplyTicketInfoPresenter extends BasePresenter<PlaneBackOrApplyView> {

    /**
     * These cached parts are filled only by a successful detail load. Selection state lives on the
     * beans themselves through setSelect, and the fields are public so the view can read and
     * change them.
     */
    public List<BackOrderInfoModel.DataBean.PassengerListBean> mPassengerList;
    public List<BackOrderInfoModel.DataBean.VoyageListBean> mVoyageList;
    public BackOrderInfoModel.DataBean.OrderInfoBean mOrderInfoBean;
    public BackOrderInfoModel.DataBean.ChargeInfoBean mChargeInfoBean;
    public BackOrderInfoModel.DataBean.LinkPersonBean mLinkPersonBean;
    public BackOrderInfoModel.DataBean.OrderMoneyInfoBean mOrderMoneyInfoBean;

    public ApplyTicketInfoPresenter(PlaneBackOrApplyView view){
        attachView(view);
    }

    /**
     * 获取退票订单信息
     * @param OrderID 订单号
     */
    public void getTicketBackInfo(String OrderID){
        // Calls the view hook before the request is built, so the view can show progress first.
        mvpView.getBackTicketFirst();
        OrderBody orderBody =  new OrderBody();
        orderBody.setOrderID(OrderID);
        Map<String ,String> param = new HashMap<>();
        param.put("OrderID",OrderID);
        // The body sent is the Gson JSON of orderBody, using the JSON media type with UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(orderBody));
        addSubscription(apiStores.getBackOrderDetail(requestBody), new SubscriberCallBack<>(new ApiCallback<BackOrderInfoModel>() {
            @Override
            public void onSuccess(BackOrderInfoModel model) throws Exception {
                // On code 1, all six cached parts are replaced before the view is told, so the
                // view's success hook can already call getChargeModel and the selection helpers.
                // Any other code leaves the earlier cache as it was.
                if(model.getCode() == 1){
                    mOrderMoneyInfoBean = model.getData().getOrderMoneyInfo();
                    mVoyageList = model.getData().getVoyageList();
                    mOrderInfoBean = model.getData().getOrderInfo();
                    mChargeInfoBean = model.getData().getChargeInfo();
                    mLinkPersonBean = model.getData().getLinkPerson();
                    mPassengerList = model.getData().getPassengerList();
                    mvpView.getBackTicketSuc(model.getData());
                }else {
                    mvpView.getBackTicketFail(model.getCode(),model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport failures reuse the same hook and keep the callback's own code.
                mvpView.getBackTicketFail(code,msg);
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
     * The detail request body. Gson writes its field under its own name, OrderID, next to anything
     * BaseSignModel contributes.
     */
    class OrderBody extends BaseSignModel{
        private String OrderID;

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }
    }

    /**
     * 申请退票
     * @param applyBackTicketModel 退票申请信息
     */
    public void applyTicketBack(RequestApplyBackTicketModel applyBackTicketModel){
        // Calls the view hook before the refund request is built.
        mvpView.applyBackFirst();
        Map<String, Object> param = new HashMap<>();
        param.put("OutTicketOrderId", applyBackTicketModel.getOutTicketOrderId());
        param.put("ApplyPerson", JsonUtil.toJson(applyBackTicketModel.getApplyPerson()));
        param.put("LinkPersonBean", JsonUtil.toJson(applyBackTicketModel.getLinkPerson()));
        param.put("OutTicketVoyageIDList", JsonUtil.toJson(applyBackTicketModel.getOutTicketVoyageIDList()));
        param.put("OutTicketPassengerIDList", JsonUtil.toJson(applyBackTicketModel.getOutTicketPassengerIDList()));
        param.put("RefundInstructions", applyBackTicketModel.getRefundInstructions());
        param.put("RefundReason", applyBackTicketModel.getRefundReason());
        param.put("RefundTypeID", applyBackTicketModel.getRefundTypeID());
        param.put("ImageInfo", JsonUtil.toJson(applyBackTicketModel.getImageInfo()));
        // The body sent is the Gson JSON of the whole applyBackTicketModel.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(applyBackTicketModel));
        addSubscription(apiStores.applyBackTicket(requestBody), new SubscriberCallBack<>(new ApiCallback<ResponseApplyBackTicketModel>() {
            @Override
            public void onSuccess(ResponseApplyBackTicketModel model) throws Exception {
                // Only code 1 counts as a successful application. Every other code shows the
                // server message through applyBackFail.
                if(model.getCode() == 1){
                    mvpView.applyBackSuc(model.getCode(),model.getMessage());
                }else {
                    mvpView.applyBackFail(model.getMessage());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A callback code of -1 is replaced by a fixed prompt asking the user to resubmit;
                // any other failure shows its own message.
                if(code == -1){
                    mvpView.applyBackFail("操作失败,请重新提交退票申请！");
                }else {
                    mvpView.applyBackFail(msg);
                }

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
     * 获取退票费用信息
     */
    public PlaneChargeBacksModel getChargeModel(){
        // Always returns a fresh model. If no detail has loaded, mVoyageList is null and the model
        // keeps its defaults. With one voyage, the ticket, service and shipping fees are worked
        // out from the selected passengers and that voyage's TPRule is copied. With several
        // voyages, dealChargeMore decides based on how many of them are selected.
        PlaneChargeBacksModel model = new PlaneChargeBacksModel();
        if(mVoyageList != null){
            if(mVoyageList.size() == 1){
                // 机票费用的计算
                setChargeTicketPrice(model);
                // 服务费(随机票份数增加而增加)
                setChargeServicePrice(model);
                // 寄单费
                setChargeSendPrice(model);
                model.setSelectMore(false);
                model.setTPRule(mVoyageList.get(0).getTPRule());
            }else {
                dealChargeMore(model);
            }
        }
        return model;
    }

    /**
     * 退票手续费为0时的费用计算
     */
    public void getChargeModelForNotMyMind(PlaneChargeBacksModel model){
        // Forces the cancel fee to "0.00" and 0, then recomputes the service and shipping fees on
        // the caller's model. The total price is left unchanged.
        model.setChargeCancelFee("0.00");
        model.setTotalChargeCancelFee(0);
        // 服务费(随机票份数增加而增加)
        setChargeServicePrice(model);
        // 寄单费
        setChargeSendPrice(model);
    }

    /**
     * 寄单费用的处理
     */
    private void setChargeSendPrice(PlaneChargeBacksModel model){
        // The shipping fee is flat: with 3 selected passengers and a shipping fee of 10, sendFee
        // becomes 10, not 30. If the passenger list is null or empty, sendFee is not set at all.
        if(mPassengerList != null && mPassengerList.size() > 0){
            int num = getSelectCount(model);
            if(num == 0){
                model.setSendFee(0);
            }else {
                model.setSendFee(mChargeInfoBean.getShippingFee());
            }
        }
    }

    /**
     * 选择多航班时备注费用处理
     */
    private void dealChargeMore(PlaneChargeBacksModel model){
        // Sums salesPrice plus taxFee over the selected voyages and keeps the TPRule of the last
        // selected one. For example, selected voyages of 500+50 and 400+50 give a totalPrice of
        // 1000.
        double totalPrice = 0;
        String tpRule = "";
        int select = 0;
        for(int i = 0 ; i < mVoyageList.size(); i++){
            if(mVoyageList.get(i).isSelect()){
                tpRule = mVoyageList.get(i).getTPRule();
                totalPrice += mVoyageList.get(i).getSalesPrice() + mVoyageList.get(i).getTaxFee();
                select++;
            }
        }
        // When more than one voyage is selected, the cancel and service fees are zeroed and
        // totalPrice carries the sum. In this branch neither the shipping fee nor the
        // selected-person count is set.
        if(select > 1){
            model.setSelectMore(true);
            model.setChargeCancelFee("0.00");
            model.setTotalChargeCancelFee(0);
            model.setTotalPrice(totalPrice);
            model.setServiceFee("0.00");
            model.setTotalServiceFee(0);
            model.setTPRule(tpRule);
        }else {
            // With 0 or 1 voyage selected, the fees are worked out as for a single voyage and
            // totalPrice is not set. The shipping fee here depends on the voyage count rather than
            // on passenger selection.
            model.setSelectMore(false);
            // 机票费用的计算
            setChargeTicketPrice(model);
            // 服务费(随机票份数增加而增加)
            setChargeServicePrice(model);
            model.setTPRule(tpRule);
            // 寄单费
            if(select == 0){
                model.setSendFee(0);
            }else {
                model.setSendFee(mChargeInfoBean.getShippingFee());
            }
        }

    }

    /**
     * 退票费用
     */
    private void setChargeTicketPrice(PlaneChargeBacksModel model){
        if(mPassengerList != null && mPassengerList.size() > 0){
            int num = getSelectCount(model);
            if(num == 0){
                model.setChargeCancelFee("0.00");
            }else {
                // The display text is the MoneyUtil-formatted refund fee followed by an asterisk
                // and the passenger count, ending in "*2" when 2 passengers are selected.
                model.setChargeCancelFee(MoneyUtil.getDecimalDouble(mChargeInfoBean.getRefundFee()) + "*" + num);
            }

            // Both branches yield refundFee times num. The cast binds to refundFee before the
            // multiply, and this branch is reached only when the product is 0, so it passes the
            // int 0.
            if(mChargeInfoBean.getRefundFee() * num == 0){
                model.setTotalChargeCancelFee((int)mChargeInfoBean.getRefundFee() * num);
            }else {
                model.setTotalChargeCancelFee(mChargeInfoBean.getRefundFee() * num);
            }
        }

    }

    /**
     * 服务费
     */
    private void setChargeServicePrice(PlaneChargeBacksModel model){
        if(mPassengerList != null && mPassengerList.size() >0){
            int num = getSelectCount(model);
            if(num == 0){
                model.setServiceFee("0.00");
            }else {
                model.setServiceFee(MoneyUtil.getDecimalDouble(mChargeInfoBean.getServiceFee()) + "*" + num);
            }
            // The total is serviceFee times the number of selected passengers; for example, a fee
            // of 20 with 3 selected gives 60.
            model.setTotalServiceFee(mChargeInfoBean.getServiceFee() * num);
        }
    }

    /**
     * 获取乘客被选择的数量
     */
    private int getSelectCount(PlaneChargeBacksModel model){
        // Counts the passengers whose isSelect flag is set and writes that count into the model,
        // so each fee helper refreshes selectPersonCount as a side effect.
        int selectNum = 0;
        for(int i = 0; i < mPassengerList.size(); i++){
            if(mPassengerList.get(i).isSelect()){
                selectNum ++;
            }
        }
        model.setSelectPersonCount(selectNum);
        return selectNum;
    }

    /**
     * 获取被选择的航班的数量
     */
    public int getSelectVoyageCount(){
        // Requires mVoyageList to be loaded, because it is read without a null check.
        int num = 0;
        for(int i = 0 ; i < mVoyageList.size(); i++){
            if(mVoyageList.get(i).isSelect()){
                num++;
            }
        }
        return num;
    }

    /**
     * 判断是否选择了航班和乘客
     */
    public boolean isSelectFlyAndPerson(Context context){
        // A selection is required only when the list has entries, so an empty list passes. Voyages
        // are checked before passengers, so at most one prompt is shown. Both lists must already
        // be loaded.
        if(mVoyageList.size() > 0){
            boolean isSel = false;
            for(int i = 0 ; i < mVoyageList.size(); i++){
                if(mVoyageList.get(i).isSelect()){
                    isSel = true;
                    break;
                }
            }
            if(!isSel){
                ToastUtil.show(context,"请选择航班");
                return false;
            }
        }

        if(mPassengerList.size() > 0){
            boolean isSel = false;
            for(int i = 0 ; i < mPassengerList.size(); i++){
                if(mPassengerList.get(i).isSelect()){
                    isSel = true;
                    break;
                }
            }
            if(!isSel){
                ToastUtil.show(context,"请选择乘客");
                return false;
            }
        }
        return true;
    }

    /**
     * 将图片转成base64格式
     */
    public static String getImageStr(Uri uri){
        String path = uri.getPath();
        byte[] imgBuf = null;
        try {
            // The buffer is sized from available() and filled by a single read call, then
            // Base64-encoded.
            InputStream inputStream = new FileInputStream(path);
            imgBuf = new byte[inputStream.available()];
            inputStream.read(imgBuf);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        new Base64Utils();
        return Base64Utils.encode(imgBuf);
    }

    /**
     * uri转成string
     */
    public List<String> changeUri2Str(List<PhotoModel> photoModels){
        List<String> mList = new ArrayList<>();
        if(photoModels != null && photoModels.size() > 0){
            for(int i = 0 ; i < photoModels.size(); i++){
                // Only photos whose type is 1 are kept, as their uri paths. A null or empty input
                // gives an empty list.
                if(photoModels.get(i).getType() == 1){
                    mList.add(photoModels.get(i).getUri().getPath());
                }
            }
        }
        return mList;
    }

    /**
     * 默认选择最后一程航班
     */
    public void selectDefaultVoyage(){
        if (mVoyageList == null){
            return;
        }else {
            if (mVoyageList.size() > 0){
                // Marks the last voyage as selected and leaves the other voyages' flags as they
                // were. A null or empty list does nothing.
                mVoyageList.get(mVoyageList.size() - 1).setSelect(true);
            }
        }
    }

    /**
     * 默认选择所有可以退票的用户
     */
    public void selectDefaultPerson(){
        if (mPassengerList == null){
            return;
        }else {
            if (mPassengerList.size() > 0){
                for (int i = 0;i < mPassengerList.size(); i++){
                    // Overwrites each passenger's selection with its isAllowRefund flag; for
                    // example, passengers [allowed, not allowed] become [true, false].
                    mPassengerList.get(i).setSelect(mPassengerList.get(i).isAllowRefund() ? true : false);
                }
            }
        }

    }

    /**
     * 权限申请失败时的提示弹窗
     */
    public void showGetPermissionDialog(final Activity context, String text){
        // Shows a dialog with an empty title. Cancel dismisses it, and confirm passes the activity
        // to JumpPermissionManagement.GoToSetting.
        DialogUtil.showDialog(context,"",text,
                "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                },
                "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        JumpPermissionManagement.GoToSetting(context);
                    }
                });
    }

}
