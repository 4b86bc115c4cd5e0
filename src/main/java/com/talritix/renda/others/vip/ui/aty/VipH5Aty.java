/*
 * Shows a VIP order detail web page inside a WebView and turns page navigation into app actions.
 * onCreate reads the order id, type and flags from the intent extras. initWebviewSetting then
 * builds the page address from those values plus the stored token and user names, and loads it.
 * The WebViewClient keeps every link inside this WebView and swaps the loading view for content
 * once resources arrive. When a loaded address carries a pageMark value, it opens payment, closes
 * the screen, dials support or sends the user to login. Back presses go through setBack, and
 * onDestroy detaches and destroys the WebView.
 */
package com.talritix.renda.others.vip.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.ui.custumview.LoadDialog;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.ta.utdid2.android.utils.StringUtils;

import java.util.Map;

public class VipH5Aty extends BaseActivity {
    WebView webView;
    MultipleStatusView multipleStatusView;
    String url;
    String orderId;
    String type;
    /**
     * isTurn and fromPayAty both come from the extras and together choose where setBack goes.
     */
    boolean isTurn = false;
    LoadDialog loadDialog;
    boolean fromPayAty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        orderId = (String) bundle.get("orderId");
        type = (String) bundle.get("type");
        // An empty or missing type becomes "0", so both the page address and the payment bundle
        // carry a value.
        if (StringUtils.isEmpty(type)) {
            type = "0";
        }
        isTurn = bundle.getBoolean("isTurn");
        fromPayAty = bundle.getBoolean("fromPayAty", false);

        loadDialog = LoadDialog.initDialog(this, "正在加载中...", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });

        multipleStatusView = (MultipleStatusView) findViewById(R.id.multiplestatusview);
        webView = (WebView) findViewById(R.id.content_view);
        multipleStatusView.showLoading();
        // Must run after orderId and type are read, because the page address is built from them
        // inside this call.
        initWebviewSetting();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading each navigation in the same view and returning true keeps links out of
                // an external browser, so onPageFinished sees every page and can react to its
                // pageMark.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Bundle bundle = new Bundle();
                Map<String, String> urlPar = StrUtil.URLRequest(url);
                // The four pageMark checks are independent contains tests, so an address matching
                // more than one triggers each matching action in turn. price and OrderID are taken
                // from the query map parsed from the finished address.
                if (url.contains("pageMark=payOrder")) {
                    String price = urlPar.get("price");
                    String orderId = urlPar.get("OrderID");
                    // show is true only when AppConfig reports the account as not personal.
                    bundle.putBoolean("show", !AppConfig.getInstance().isPersonal());
                    bundle.putString("price", price);
                    bundle.putString("tag", "Vip");
                    bundle.putString("type", type);
                    bundle.putString("orderId", orderId);
                    bundle.putString("body", "贵宾订单支付");
                    startActivity(PayAty.class, bundle);
                }

                if (url.contains("pageMark=back")) {
                    finish();
                }

                if (url.contains("pageMark=tel")) {
                    callMe(VipH5Aty.this, "联系客服", urlPar.get("num"));
                }

                if (url.contains("pageMark=Login")) {
                    //登录过期
                    startActivity(new Intent(VipH5Aty.this, LoginAty.class));
                    finish();
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // This runs for every resource a page loads, so the first resource switches to the
                // content view and dismisses the dialog, and later calls repeat the same switch.
                if (multipleStatusView != null) {
                    multipleStatusView.showContent();
                }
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

    @Override
    protected int getContentView() {
        return R.layout.aty_vip_h5_aty;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Reloads the current page without reading the new intent, so the address built in
        // onCreate, with its original orderId, stays in use.
        upData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 更新数据
     */
    public void upData() {
        webView.reload();
    }

    /**
     * 初始化webview的设置
     */
    private void initWebviewSetting() {
        // The token and both names are read once, when the address is built; reload keeps using
        // that address even if the stored values change.
        String token = SharedUtil.getString(this, "Token");
        String userName = SharedUtil.getString(this, "Account");
        String operateUser = SharedUtil.getString(this, "userName");

        // Only the two user names go through Uri.encode; for example, an account "a b" is sent as
        // "a%20b". orderId, token and type are inserted as they are.
        url = HttpConfig.API_H5 + "index_prod.html#!/ViphallOrderDetail?OrderID=" + orderId + "&Token=" + token + "&Type=" + type + "&" + "UserName=" + Uri.encode(userName)+"&"+"OperaterUser="+Uri.encode(operateUser);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); //支持js
        settings.setAllowFileAccess(true);//设置可以访问文件
        webView.setWebChromeClient(new WebChromeClient());//解决js中的弹出窗
        settings.setSupportZoom(true);//支持放大
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);//设置默认缩放
        settings.setBuiltInZoomControls(true);//設置顯示縮放按鈕
        settings.setDefaultFontSize(20);
        webView.loadUrl(url);
    }

    /**
     * There are three outcomes. If isTurn is false, MainAty opens with select true and item 5. If
     * isTurn is true without fromPayAty, the screen just closes. If isTurn is true with
     * fromPayAty, MainAty opens with no extras.
     */
    public void setBack() {
        //返回到首页  可以重载
        if (!isTurn) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("select", true);
            bundle.putInt("item", 5);
            startActivity(MainAty.class, bundle);
        } else {
            if (!fromPayAty) {
                finish();
            } else {
                startActivity(MainAty.class, null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never falls through to the default behaviour; the screen
        // closes only through the finish inside setBack.
        setBack();
    }

    @Override
    protected void onDestroy() {

        if (webView != null) {
            // The WebView is removed from its parent before destroy; then loading stops and
            // JavaScript, history and child views are cleared, and super.onDestroy runs last.
            ViewParent viewParent = webView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
