/*
 * Hosts one WebView page whose URL, title and display flags arrive as intent extras, and adds its
 * own back navigation on top of the WebView history. Page jumps seen in shouldOverrideUrlLoading
 * push the current history index onto backIndex unless they look like redirects. onPageFinished
 * keeps curIndex and finishTimestamp up to date, and the WebView key listener pops that stack so
 * redirect entries are skipped. The title back button and onBackPressed instead jump straight to
 * the first history entry. A loaded URL carrying a pageMark marker can close the screen or start a
 * call.
 */
package com.talritix.renda.main.aty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.talritix.renda.R;

import java.util.Date;
import java.util.Map;
import java.util.Stack;

public class CommonWebViewActivity extends BaseActivity {

    /**
     * Intent extra keys read in initView. Callers pass the URL and title as strings and the other
     * four as booleans, each of which is false when absent.
     */
    public static final String PARAM_WEB_URL = "WebUrl";
    public static final String PARAM_TITLE = "Title";
    public static final String PARAM_LAYOUT_ALGORITHM = "LayoutAlgorithm";
    public static final String PARAM_SUPPORTZOOM = "isSupportZoom";
    public static final String PARAM_NEED_DEAL_REDIREC = "isNeedDealRedirec";
    public static final String PARAM_RIGHT_SHOW = "isTitleRightShow";
    private WebView mainWeb;
    //错误提示页面
    private LinearLayout errorhint;

    private String titleStr;
    private String webUrl;
    private boolean isNeedDealRedirec;
    private boolean isTitleRightShow;
    /**
     * Time of the last onPageFinished. A URL override that arrives within 150 ms of it is treated
     * as a redirect rather than a new page.
     */
    private long finishTimestamp;
    /**
     * Set from PARAM_LAYOUT_ALGORITHM; when true the text zoom is lowered to 85 percent.
     */
    private boolean isNormal = false;
    private boolean isSupportZoom = false;
    private static final int DELAY = 150;

    @Override
    protected int getContentView() {
        return R.layout.aty_common_webview;
    }


    @Override
    protected void initView() {
        // The extras must be read before setTitle and initWebView, since the title text, the right
        // button and the WebView settings all depend on them.
        titleStr = getIntent().getStringExtra(PARAM_TITLE);
        webUrl = getIntent().getStringExtra(PARAM_WEB_URL);
        isNormal = getIntent().getBooleanExtra(PARAM_LAYOUT_ALGORITHM, false);
        isSupportZoom = getIntent().getBooleanExtra(PARAM_SUPPORTZOOM, false);
        isNeedDealRedirec = getIntent().getBooleanExtra(PARAM_NEED_DEAL_REDIREC, false);
        isTitleRightShow = getIntent().getBooleanExtra(PARAM_RIGHT_SHOW, false);
        // Both branches give the title back button the same behaviour. The flag only adds a right
        // button labelled for customer service that runs call().
        if (isTitleRightShow) {
            setTitle(titleStr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainWeb != null && mainWeb.canGoBack() ) {
                        // The step count is minus the current index. From history entry 3 the view
                        // moves -3 steps to entry 0, the first page loaded; goBack is used if that
                        // jump is refused.
                        if (mainWeb.canGoBackOrForward(0 - mainWeb.copyBackForwardList().getCurrentIndex())) {
                            mainWeb.goBackOrForward(0 - mainWeb.copyBackForwardList().getCurrentIndex());
                        } else {
                            mainWeb.goBack();
                        }
                    }else {
                        finish();
                    }
                }
            }, "联系客服", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    call();
                }
            });
        } else {
            setTitle(titleStr, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainWeb != null && mainWeb.canGoBack()) {
                        if (mainWeb.canGoBackOrForward(0 - mainWeb.copyBackForwardList().getCurrentIndex())) {
                            mainWeb.goBackOrForward(0 - mainWeb.copyBackForwardList().getCurrentIndex());
                        } else {
                            mainWeb.goBack();
                        }
                    } else {
                        finish();
                    }
                }
            });
        }

        // The WebView is configured before loadUrl so the JavaScript, zoom and cache settings
        // apply to the first page.
        mainWeb = (WebView) findViewById(R.id.web_view);
        initWebView(mainWeb);

        // With a null or empty URL nothing loads and the loading dialog is never shown.
        if (webUrl != null && webUrl.length() > 0) {
            Log.i("gw", "Loading Url:" + webUrl);
            mainWeb.loadUrl(webUrl);
            // The dialog stays up until onPageFinished dismisses it.
            loadDialog.show();
        }
    }




    @Override
    public void onBackPressed() {

        // Uses the same rule as the title back button: jump to the first history entry when there
        // is any history, otherwise close the screen.
        if (mainWeb != null && mainWeb.canGoBack()) {
            if (mainWeb.canGoBackOrForward(0 - mainWeb.copyBackForwardList().getCurrentIndex())) {
                mainWeb.goBackOrForward(0 - mainWeb.copyBackForwardList().getCurrentIndex());
            } else {
                mainWeb.goBack();
            }
        } else {
            finish();
        }

    }

    protected void showErrorView() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView(final WebView webView) {


        WebSettings webSetting = webView.getSettings();
        // Below API 19, images start disabled and are switched on in onPageFinished once a page
        // finishes.
        if (Build.VERSION.SDK_INT >= 19) {
            webSetting.setLoadsImagesAutomatically(true);
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setUseWideViewPort(true);
        if (isNormal) {
            webSetting.setTextZoom(85);
        }
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setSupportZoom(isSupportZoom);
        webSetting.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //是否需要自己处理重定向
                if (isNeedDealRedirec) {
                    return false;
                }

                // Schemes other than http and https are parsed as intent URIs and handed to
                // another app. Adding the browsable category and clearing component and selector
                // limits matches to activities that accept browsable links. A parse failure or a
                // missing handler is only logged.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    Log.i("gw", "Open Local To:" + url);
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.i("gw", "Jump Exception:" + e.getLocalizedMessage());
                    }
                } else {
                    // A jump more than 150 ms after the last finish, with no load in progress,
                    // counts as a user navigation and saves the current index for the back key;
                    // otherwise it is a redirect and nothing is pushed. Example: at entry 2, a
                    // tapped link that redirects twice pushes 2 once, because the dialog is
                    // showing during the redirects.
                    if (System.currentTimeMillis() - finishTimestamp > 150 &&
                            (loadDialog == null || !loadDialog.isShowing())) {
                        backIndex.push(curIndex);
                        Log.i("gw", "Jump Next Url:" + url);
                    } else {
                        Log.i("gw", "Override Url:" + url);
                    }
                    view.loadUrl(url);
                    loadDialog.show();
                }
                // Returning true tells the WebView the URL was handled here; http and https pages
                // are still loaded through view.loadUrl above.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showErrorView();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The finished URL is parsed here so the tel marker below can read its num value.
                Map<String, String> map = StrUtil.URLRequest(url);
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }

                loadDialog.dismiss();
                // curIndex is the history index of the page now shown. It is the value pushed on
                // the next user jump and the base for the back-key step.
                curIndex = mainWeb.copyBackForwardList().getCurrentIndex();
                finishTimestamp = System.currentTimeMillis();
                Log.i("gw", "Load Finish At:" + new Date().toString());
                // The two markers are checked independently, so a URL carrying both finishes the
                // screen and still starts the call.
                if (url.contains("pageMark=back")) {
                    finish();
                }
                if (url.contains("pageMark=tel")) {
                    callMe(CommonWebViewActivity.this, "联系客服", map.get("num"));
                }

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });


        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Pops the index saved before the last user jump and moves by its distance from
                // the current page. Example: with 2 pushed and the view now at 5 after redirects,
                // the step is -3 and the redirect entries are skipped. True is returned only when
                // the view moved; an empty stack or a refused step returns false.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!backIndex.isEmpty()) {
                        int preIndex = backIndex.pop();
                        Log.i("gw", "From:" + curIndex + " Back To:" + preIndex);
                        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBackOrForward(preIndex - curIndex)) {
                            webView.goBackOrForward(preIndex - curIndex);
                            return true;
                        }

                    }
                }
                return false;
            }
        });
    }

    /**
     * History indexes saved before each user-initiated jump, pushed in shouldOverrideUrlLoading
     * and popped by the back key.
     */
    private Stack<Integer> backIndex = new Stack<>();
    private int curIndex = 0;

    @Override
    protected void onDestroy() {
        if (mainWeb != null) {
            // The view is detached from its parent, stopped, stripped of JavaScript and history,
            // and destroyed, all before super.onDestroy runs.
            ViewParent parent = mainWeb.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mainWeb);
            }
            mainWeb.stopLoading();
            mainWeb.getSettings().setJavaScriptEnabled(false);
            mainWeb.clearHistory();
            mainWeb.removeAllViews();
            mainWeb.destroy();
        }
        super.onDestroy();
    }
}
