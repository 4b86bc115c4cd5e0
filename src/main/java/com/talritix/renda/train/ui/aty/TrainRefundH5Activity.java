/*
 * Shows the train refund flow as a web page in a WebView. initView builds the page URL from the H5
 * base, the session token, several stored account values and the order id from the intent, then
 * loads it behind a loading dialog. The WebViewClient keeps all navigation in the same view,
 * closes the dialog when a page finishes, and opens the login or order detail screen when the
 * finished URL carries a matching pageMark. Back presses move through the web history before the
 * activity is closed.
 */
package com.talritix.renda.train.ui.aty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.main.aty.LoginAty;

/**
 * desc   : h5退票
 */
public class TrainRefundH5Activity extends BaseActivity {
	/**
	 * Callers put the order id into the starting Intent under this key.
	 */
	public final static String KEY_ORDER_ID = "orderId";

	@BindView(R.id.web_view)
	WebView webView;

	private String orderId;
	private String url;

	@Override
	protected void initView() {
		// The title bar's back action goes through onBackPressed, so it walks web history in the
		// same way as the system back key.
		setTitle("退票", v -> onBackPressed(), "联系客服", view ->{
			call();
		});

		initWebView(webView);
		orderId = getIntent().getStringExtra(KEY_ORDER_ID);
		// Values are encoded but not checked, so a missing extra or shared value shows up as the
		// text null in the query.
		url = HttpConfig.API_H5 + "index_prod.html#!/TrainRefund"
				+ "?Token=" + Uri.encode(AppConfig.getInstance().getToken())
				+ "&UserName=" + Uri.encode(SharedUtil.getString(this, "Account"))
				+ "&OrderID=" + Uri.encode(orderId)
				+ "&modifyUser=" + Uri.encode(SharedUtil.getString(this, "userName"))
				+ "&userIDCG=" + Uri.encode(SharedUtil.getString(this, "KeyID"))
				+ "&companyNameIDCG=" + Uri.encode(SharedUtil.getString(this, "ApplyCompanyName"))
				+ "&isShowHeader=0";
		webView.loadUrl(url);
		// Closed in onPageFinished of the client set up in initWebView.
		loadDialog.show();
	}


	/**
	 * webview回退
	 */
	@Override
	public void onBackPressed() {
		if (webView != null && webView.canGoBack()) {
			// Moves back by the current history index, which lands on the first entry in one step.
			// For example, with history A, B, C at index 2, the call goes back 2 steps to A.
			if (webView.canGoBackOrForward(0 - webView.copyBackForwardList()
					.getCurrentIndex())) {
				// 退回到历史记录的第一页
				webView.goBackOrForward(0 - webView.copyBackForwardList()
						.getCurrentIndex());
			} else {
				webView.goBack(); // 返回上一页面
			}
		} else {
			// 不能后退，则退出activity
			finish();
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView(WebView webView) {
		WebSettings settings = webView.getSettings();
		// Below API 19, images are held back while the page loads and then turned on in
		// onPageFinished.
		if (Build.VERSION.SDK_INT >= 19) {
			settings.setLoadsImagesAutomatically(true);
		} else {
			settings.setLoadsImagesAutomatically(false);
		}
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setUseWideViewPort(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setJavaScriptEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setBuiltInZoomControls(true);
		settings.setSupportZoom(false);
		settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		settings.setLoadWithOverviewMode(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setDefaultTextEncodingName("utf-8");
		settings.setAppCacheEnabled(true);
		settings.setDomStorageEnabled(true);//是否支持本地存储
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link is loaded in this same WebView, and returning true tells WebView that
				// the app has handled it.
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
			                            String description, String failingUrl) {
				showErrorView();
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				StrUtil.URLRequest(url);
				if (!webView.getSettings().getLoadsImagesAutomatically()) {
					webView.getSettings().setLoadsImagesAutomatically(true);
				}
				loadDialog.dismiss();
				// 查询参数中含有Token，不写入日志
				int queryStart = url.indexOf('?');
				Log.i("gw", "url  " + (queryStart >= 0 ? url.substring(0, queryStart) : url));
				// Both markers are searched for in the whole URL, so Login wins if both appear.
				// The new screen opens on top of this one, which stays in the stack.
				if (url.contains("pageMark=Login")) {
					startActivity(new Intent(TrainRefundH5Activity.this, LoginAty.class));
				} else if (url.contains("pageMark=TravelOrderDetail")) {
					startActivity(new Intent(TrainRefundH5Activity.this, TrainOrderDetailAty.class));
				}
			}
		});
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
			}
		});
	}

	private void showErrorView() {
	}

	@Override
	protected int getContentView() {
		return R.layout.aty_common_webview;
	}
}
