/*
 * Starts a payment in a third-party client from the parameter string in PayTypeDataModel.getData
 * and reports the outcome to the registered PayResultView. Alipay and UnionPay are opened through
 * an ACTION_VIEW intent on a custom URI, and WeChat through the WeChat SDK's sendReq. One shared
 * instance holds the view, so setPayResultView must be called before any result is delivered, or
 * onPayResult drops it.
 */
package com.talritix.renda.pay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talritix.renda.global.Constants;
import com.talritix.renda.pay.model.PayTypeDataModel;
import com.talritix.renda.pay.view.PayResultView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 支付: 把收银台返回的支付参数交给支付宝、银联、微信客户端, 结果回调给 PayResultView
 */
public class PayHelper {

    public static PayHelper helper;
    private static final int UP_REQUEST = 10;
    private final Context context;
    private PayResultView payResultView;

    private PayHelper(Context context) {
        this.context = context;
    }

    /**
     * Keeps the application context of the first caller; context arguments passed after the
     * instance exists are ignored.
     */
    public static PayHelper getInstance(Context context) {
        if (helper == null) {
            helper = new PayHelper(context.getApplicationContext());
        }
        return helper;
    }

    public void setPayResultView(PayResultView payResultView) {
        this.payResultView = payResultView;
    }

    public void payAli(PayTypeDataModel model, Activity activity) {
        // Uri.encode escapes the order string so characters such as & or = stay inside the
        // orderStr value; a request code of -1 means no result comes back to onActivityResult.
        startPayApp(activity, "alipays://platformapi/startapp?appId=20000067&orderStr=" + Uri.encode(model.getData()), -1, "未安装支付宝");
    }

    /** 银联控件的结果以"pay_result"(success/fail/cancel)回到activity的onActivityResult */
    public void payUp(PayTypeDataModel model, Activity activity) {
        startPayApp(activity, "uppay://uppayservice/?tn=" + Uri.encode(model.getData()), UP_REQUEST, "未安装银联支付控件");
    }

    public void payWeChat(PayTypeDataModel model) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.APP_ID);
        PayReq req = new PayReq();
        req.appId = Constants.APP_ID;
        req.prepayId = model.getData();
        // Only a rejected send is reported here; a request that was sent yields no callback from
        // this method.
        if (!api.sendReq(req)) onPayResult(false, "微信支付失败");
    }

    /** 支付客户端返回结果 */
    public void onPayResult(boolean success, String message) {
        // With no registered view the result is discarded.
        if (payResultView == null) return;
        if (success) payResultView.PaySuc();
        else payResultView.PayFail(message);
    }

    private void startPayApp(Activity activity, String uri, int requestCode, String notInstalled) {
        try {
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), requestCode);
        } catch (ActivityNotFoundException e) {
            onPayResult(false, notInstalled);
        }
    }
}
