/*
 * Shows the lounge order list as an H5 page inside a WebView and hands two page marks back to
 * native screens. onCreate reads the type extra and builds the loading dialog and status view.
 * initWebviewSetting then builds the list URL from stored credentials and starts loading it. The
 * WebViewClient keeps navigation in this WebView and switches the status view between loading and
 * content. When a finished page's URL carries the order-detail mark it opens VipH5Aty with the
 * order ID; the login mark opens LoginAty.
 */
package com.talritix.renda.others.vip.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.ui.custumview.LoadDialog;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.Map;

public class FourVipAty extends AppCompatActivity{
    LoadDialog loadDialog;
    private WebView webView;
    private MultipleStatusView multipleStatusView;

    String url;
    String token;

    private String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_four_vip_aty);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // Replaces the default "0" and becomes null if the extra is absent. It must be set before
        // initWebviewSetting, because the list URL embeds it.
        type = intent.getStringExtra("type");

        loadDialog = LoadDialog.initDialog(this, "正在加载中...", true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                // Cancelling only closes the dialog; it does not stop the page load.
                dialog.dismiss();
            }
        });
        multipleStatusView = (MultipleStatusView) findViewById(R.id.multiplestatusview);
        webView = (WebView) findViewById(R.id.content_view);

        // This runs before the cache mode and the WebViewClient are set, and it starts the first
        // load itself.
        initWebviewSetting();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this view and returning true keeps followed links inside this
                // activity rather than passing them to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView web, String url, Bitmap favicon) {
                super.onPageStarted(web, url, favicon);
                multipleStatusView.showLoading();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The mark is matched anywhere in the URL string, including the part after "#!".
                // The parsed map is read at OrderID and passed on together with the type this list
                // was opened with.
                if (url.contains("pageMark=ViphallOrderDetail")) {
                    Map<String, String> map = StrUtil.URLRequest(url);
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(FourVipAty.this, VipH5Aty.class);
                    String orderId = map.get("OrderID");
                    bundle.putString("orderId", orderId);
                    bundle.putString("type", type);
                    intent.putExtras(bundle);
                    Log.i("h5orderId", "--->" + orderId);
                    startActivity(intent);
                } else if (url.contains("pageMark=Login")) {
                    Intent intent = new Intent(FourVipAty.this, LoginAty.class);
                    startActivity(intent);
                }

                // Runs for every finished page, including the two that opened another screen.
                multipleStatusView.showContent();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Each loaded resource already switches to content and closes the dialog, so
                // content can appear before onPageFinished.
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

    public void upData() {
        webView.reload();
    }

    private void initWebviewSetting() {
        // The URL is built once here. upData reloads that page and does not rebuild it with newer
        // Token, Account or KeyID values.
        token = SharedUtil.getString(this, "Token");
        String userName = SharedUtil.getString(this, "Account");
        String userId = SharedUtil.getString(this, "KeyID");
        // Token and KeyID from shared preferences are appended to the query as stored, Account
        // encoded.
        // The Type parameter uses the type already read from the intent.
        url = HttpConfig.API_H5 + "index_prod.html#!/ViphallOrderList?Token=" + token + "&UserName=" + Uri.encode(userName) + "&UserID=" + userId + "&Type=" + type;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setWebChromeClient(new WebChromeClient());
        settings.setSupportZoom(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setBuiltInZoomControls(true);
        settings.setDefaultFontSize(20);
        webView.loadUrl(url);
    }
}
