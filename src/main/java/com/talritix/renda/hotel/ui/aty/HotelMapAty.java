/*
 * Shows a hotel location on the Baidu web map inside a WebView. The coordinates come from the
 * "lat" and "lng" extras and are put into the marker URL. The back icon closes the screen.
 */
package com.talritix.renda.hotel.ui.aty;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;

/**
 * 酒店地图: shows the hotel's Baidu coordinates ("lat", "lng" extras) on the Baidu web map.
 */
public class HotelMapAty extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_map;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        setTitle("酒店位置");
        // A missing extra becomes 0, so the marker is then placed at 0,0.
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lng = getIntent().getDoubleExtra("lng", 0);
        // JavaScript and DOM storage are switched on because the map page runs as a web app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("http://api.map.baidu.com/marker?location=" + lat + "," + lng
                + "&title=酒店位置&content=&output=html&src=webapp.renda");
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        finish();
    }
}
