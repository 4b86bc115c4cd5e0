/*
 * Shows the VIP order list as a web page in a WebView with the title bar hidden. onViewCreated
 * finds the views, then builds the page URL from the stored token, account and key id and loads
 * it. It then installs a WebViewClient that keeps navigation inside the WebView and switches the
 * status view between loading and content. When a finished page's URL carries a detail or login
 * page marker, the client opens the native VipH5Aty with the order id and type, or opens LoginAty.
 * upData and refreshData both reload the current page.
 */
package com.talritix.renda.others.approval.ui.fgt;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.fgt.BaseFragment;
import com.talritix.renda.others.vip.ui.aty.VipH5Aty;
import com.talritix.renda.ui.custumview.LoadDialog;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.Map;

/**
 * @功能：审批VIP
 */
public class ApprovalChildVipFgt extends BaseFragment {

    private MultipleStatusView multipleStatusView;
    private WebView webView;
    private String type;
    String url;

    String token;

    RelativeLayout title_layout;

    LoadDialog loadDialog;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        type = AppConfig.getInstance().getType() + "";
        // The dialog's cancel listener only dismisses it; onLoadResource also dismisses it once a
        // resource loads, if it is showing.
        loadDialog = LoadDialog.initDialog(getActivity(), "正在加载中...", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });

        // Views are looked up by id on the root view; in this layout, content_view is the WebView.
        multipleStatusView = (MultipleStatusView) getRootView().findViewById(R.id.multiplestatusview);

        title_layout = (RelativeLayout) getRootView().findViewById(R.id.title_layout);
        //隐藏标题栏

        title_layout.setVisibility(View.GONE);

        webView = (WebView) getRootView().findViewById(R.id.content_view);
        initWebviewSetting();
        // LOAD_NO_CACHE makes each load go to the network instead of the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {


            // 控制网页加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this WebView and returning true keeps link clicks inside the
                // fragment instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }

            // 开始加载网页
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start shows the loading state, and onLoadResource or onPageFinished
                // switches back to content.
                multipleStatusView.showLoading();
            }

            // 结束加载网页
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The order id and type are read under the keys OrderID and type from the map
                // StrUtil.URLRequest returns for the finished URL, and passed to VipH5Aty as
                // orderId and type; the WebView itself stays on that page.
                if (url.contains("pageMark=ViphallOrderDetail")) {
                    Map map = StrUtil.URLRequest(url);
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getActivity(), VipH5Aty.class);
                    bundle.putString("orderId", (String) map.get("OrderID"));
                    bundle.putString("type", (String) map.get("type"));
                    intent.putExtras(bundle);
                    Log.i("h5orderId", "--->" + (String) map.get("OrderID"));
                    startActivity(intent);
                } else if (url.contains("pageMark=Login")) {
                    Intent intent = new Intent(getActivity(), LoginAty.class);
                    startActivity(intent);
                }
                // Content is shown after either marker branch and for any other page.
                multipleStatusView.showContent();
            }


            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // onLoadResource runs for each resource, so content appears as soon as the first
                // one loads, before the page finishes.
                if (multipleStatusView != null)
                    multipleStatusView.showContent();


                if (loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });


    }

    /**
     * Does the same as refreshData and reloads the page currently shown.
     */
    public void upData() {
        webView.reload();
    }

    //初始化Webview的设置
    private void initWebviewSetting() {
        token = SharedUtil.getString(getActivity(), "Token");
        String UserName = SharedUtil.getString(getActivity(), "Account");
        String UserID = SharedUtil.getString(getActivity(), "KeyID");
        // Only the account name is URI-encoded; the token and user id are appended as stored, and
        // Type is fixed at 0.
        url = HttpConfig.API_H5 + "index_prod.html#!/ViphallOrderList?Token=" + token + "&UserName=" + Uri.encode(UserName) + "&UserID=" + UserID + "&Type=0";

        WebSettings webSettings = webView.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持文件访问
        webSettings.setAllowFileAccess(true);
        webView.setWebChromeClient(new WebChromeClient());

        webSettings.setSupportZoom(true);
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultFontSize(20);

        //初始化请求url
        webView.loadUrl(url);
    }



    public void refreshData() {
        // Reloads whatever page the WebView shows now, which may be a page navigated to from the
        // list rather than the list itself.
        webView.reload();
    }

    @Override
    protected int getLayout() {
        return R.layout.aty_four_vip_aty;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Left empty because the page is loaded from onViewCreated.
     */
    @Override
    protected void requestData() {

    }

}
