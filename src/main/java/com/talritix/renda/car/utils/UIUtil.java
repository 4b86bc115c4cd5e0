/*
 * Static helpers for the map and order screens. They build AMap marker options and the
 * location-dot style, apply fixed map UI settings, and compute the map centre below the status and
 * title bars. They also fit the camera to a set of points, map order state codes to label texts,
 * and join string segments into one text with per-segment colour and size spans. showAllMarker
 * relies on getMapCenter for the viewport height it passes to the camera update. No state is kept,
 * so the helpers can be called in any order.
 */
package com.talritix.renda.car.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.talritix.renda.R;

public class UIUtil {

    /**
     * 标记点
     *
     * @param isAlpha   是否可拖动
     */
    public static MarkerOptions getMarkerOption(LatLng objLatLng, int resId, boolean isAlpha) {
        return new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(resId)).position(objLatLng).draggable(isAlpha);
    }

    /**
     * 标记点
     *
     * @param isAlpha    是否可拖动
     */
    public static MarkerOptions getMarkerOption(LatLng objLatLng, BitmapDescriptor descriptor, boolean isAlpha) {
        return new MarkerOptions().icon(descriptor).position(objLatLng).draggable(isAlpha);
    }

    /**
     * 自定义标记点，锚点在图标左下角
     *
     * @param isAlpha    是否可拖动
     */
    public static MarkerOptions getCustomMarkerOption(LatLng objLatLng, BitmapDescriptor descriptor, boolean isAlpha) {
        // anchor(0, 1) pins the icon's bottom-left corner to the given position.
        return new MarkerOptions().icon(descriptor).position(objLatLng).anchor(0, 1).draggable(isAlpha);
    }

    /**
     * 部分UI设置
     */
    public static void AMapUISet(AMap aMap) {
        UiSettings uiSettings = aMap.getUiSettings();
        // The logo gets a negative bottom margin. The calls after it turn off the location button,
        // rotate and tilt gestures, zoom buttons, compass and scale bar, and make pinch zoom scale
        // about the map centre.
        uiSettings.setLogoBottomMargin(-50);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);// 禁止旋转手势
        uiSettings.setTiltGesturesEnabled(false);// 禁止倾斜手势
        uiSettings.setGestureScaleByMapCenter(true);
        uiSettings.setZoomControlsEnabled(false);// 设置可否显示放大缩小按钮
        uiSettings.setCompassEnabled(false);// 设置指南针
        uiSettings.setScaleControlsEnabled(false); //控制比例尺控件是否显示
    }

    /**
     * 自定义定位点样式
     */
    public static MyLocationStyle getLocationStyle() {
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.anchor(0.5f, 0.5f);//设置定位点
        // A fully transparent stroke and fill hide the accuracy circle, leaving only the gps_point
        // icon; interval(3000) sets the location refresh period in milliseconds.
        locationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        locationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));// 自定义定位点
        locationStyle.myLocationType(6);// 定位类型
        locationStyle.interval(3000);
        return locationStyle;
    }

    /**
     * 除去标题栏  获取地图中心点
     */
    public static int[] getMapCenter(Context context) {
        // x is half the screen width. y is half of what is left after the status bar and a 45dp
        // title bar, using integer division. Example: height 1920, status 72 and 45dp at density 3
        // (135px) give y = (1920 - 72 - 135) / 2 = 856.
        int x = ScreenUtils.getScreenWidth(context) / 2;
        int y = (ScreenUtils.getScreenHeight(context) - ScreenUtils.getStatusHeight(context) -
                ScreenUtils.dpToPx(context.getResources(), 45)) / 2;

        int[] arrFinal = {x, y};
        // Logs the result under the tag LCL on every call.
        Log.d("LCL", x + "----------" + y);
        return arrFinal;
    }

    /**
     * Fills two views from an order state code. state gets the action text and is visible only
     * when isState was set, which is every listed code except 2. tips gets the step name, or
     * "订单详情" when isDetail is true. For a code outside 0–13, the action view is hidden and tips
     * falls back to "专车". The return value is always 0.
     */
    public static int setRightState(TextView tips, TextView state, int orderState, boolean isDetail) {
        String stateName = "";
        String tipName = "专车";
        boolean isState = false;
        switch (orderState) {
            // Codes 0 and 1 keep the default tip "专车" and only set the action text.
            case 0:
                stateName = "未完成订单";
                isState = true;
                break;
            case 1:
                stateName = "未完成订单";
                isState = true;
                break;
            case 2:
                tipName = "确认信息";
                break;
            case 3:
                stateName = "取消";
                tipName = "正在安排司机";
                isState = true;
                break;
            case 4:
                stateName = "取消";
                tipName = "司机已接单";
                isState = true;
                break;
            case 5:
                stateName = "取消";
                tipName = "司机已到达";
                isState = true;
                break;
            case 6:
                stateName = "联系客服";
                tipName = "服务中";
                isState = true;
                break;
            case 7:
                stateName = "联系客服";
                tipName = "待支付";
                isState = true;
                break;
            case 8:
                stateName = "联系客服";
                tipName = "已取消";
                isState = true;
                break;
            case 9:
                stateName = "联系客服";
                tipName = "已完成";
                isState = true;
                break;
            case 10:
                stateName = "取消";
                tipName = "预约成功";
                isState = true;
                break;
            case 11:
                stateName = "联系客服";
                tipName = "待评价";
                isState = true;
                break;
            case 12:
                stateName = "联系客服";
                tipName = "待支付";
                isState = true;
                break;
            case 13:
                stateName = "联系客服";
                tipName = "已取消";
                isState = true;
                break;
        }
        // The text is set even when the view is about to be hidden, so an unlisted code leaves it
        // empty.
        state.setText(stateName);
        if (isState) {
            state.setVisibility(View.VISIBLE);
        } else {
            state.setVisibility(View.GONE);
        }
        if (isDetail)
            tips.setText("订单详情");
        else
            tips.setText(tipName);
        return 0;
    }


    /**
     * Returns {amount label, status label} for a state code. Codes 6–9 and 11–13 have texts; any
     * other code gives two empty strings. Example: 12 gives "需要支付" and "待支付（违约金）", which differs
     * from 7 only in the status label.
     */
    public static String[] getTxtByState(int state) {
        String stateTxt = "";
        String yuTxt = "";
        if (state == 6) {
            stateTxt = "预估费用";
            yuTxt = "服务中";
        } else if (state == 12) {
            stateTxt = "需要支付";
            yuTxt = "待支付（违约金）";
        } else if (state == 7) {
            stateTxt = "需要支付";
            yuTxt = "待支付";
        } else if (state == 8) {
            stateTxt = "最终支付";
            yuTxt = "已取消";
        } else if (state == 11) {
            stateTxt = "最终支付";
            yuTxt = "已支付待评价";
        } else if (state == 9) {
            stateTxt = "最终支付";
            yuTxt = "已完成";
        } else if (state == 13) {
            stateTxt = "最终支付";
            yuTxt = "已取消";
        }
        String[] arr = {stateTxt, yuTxt};
        return arr;
    }


    /**
     * 移动视角以显示全部标记点
     */
    public static void showAllMarker(AMap aMap, Context context, int padding, LatLng... latLngs) {
        // Every point is included so the bounds cover them all.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngs) {
            builder.include(latLng);
        }
        // The viewport is the full screen width by the y value from getMapCenter, which is half
        // the height left after the status and title bars; padding is kept between the bounds and
        // that viewport's edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), ScreenUtils.getScreenWidth(context),
                UIUtil.getMapCenter(context)[1], padding));
    }

    /**
     * @param content  String数组
     * @param colorArr 字体颜色
     */
    public static SpannableStringBuilder setTextDifferentColor(Context context, String[] content, int[] colorArr) {
        // Joins the segments into one text. Segment i is then coloured with the colour resource
        // colorArr[i] over its own character range, so colorArr needs at least as many entries as
        // content. Example: {"12", "元"} gives spans 0–2 and 2–3.
        StringBuffer textBuffer = new StringBuffer();
        for (String s : content) {
            if (s != null)
                textBuffer.append(s);
        }
        String text = new String(textBuffer);
        //创建一个 SpannableStringBuilder对象
        SpannableStringBuilder sp = new SpannableStringBuilder(text);
        // index is the end offset and length the start offset of the current segment; both advance
        // by that segment's length on each pass.
        int index = 0;
        int length = 0;
        for (int i = 0; i < content.length; i++) {
            index += content[i].length();
            ForegroundColorSpan colorSpanCurrent = new ForegroundColorSpan(context.getResources().getColor(colorArr[i]));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of a segment from
            // taking that segment's colour.
            sp.setSpan(colorSpanCurrent, length, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            length += content[i].length();
        }
        return sp;
    }


    /**
     * 按段设置不同字号
     *
     * @param content  String数组
     * @param spanSize 字体大小
     */
    public static SpannableStringBuilder setTextDifferentSize(String[] content, int[] spanSize) {
        // Same segment walk as setTextDifferentColor, but each range gets the size spanSize[i], so
        // spanSize must be at least as long as content.
        StringBuffer textBuffer = new StringBuffer();
        for (String s : content) {
            if (s != null)
                textBuffer.append(s);
        }
        String text = new String(textBuffer);
        //创建一个 SpannableStringBuilder对象
        SpannableStringBuilder sp = new SpannableStringBuilder(text);
        int index = 0;
        int length = 0;
        for (int i = 0; i < content.length; i++) {
            index += content[i].length();
            // The true flag makes the size count in dp rather than pixels.
            AbsoluteSizeSpan spanColor = new AbsoluteSizeSpan(spanSize[i], true);
            sp.setSpan(spanColor, length, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            length += content[i].length();
        }

        return sp;

    }


    /**
     * @param spanSize   字体大小
     * @param colorArr   字体颜色
     * @param stringList String数组
     */
    public static SpannableStringBuilder setTextDiffrentStyle(Context context, int[] spanSize, int[] colorArr, String[] stringList) {
        // Combines both styles. Each segment gets a size span and a colour span over the same
        // range, with spanSize, colorArr and stringList indexed in parallel.
        StringBuffer textBuffer = new StringBuffer();
        for (String text : stringList) {
            if (text != null)
                textBuffer.append(text);
        }
        String text = new String(textBuffer);
        //创建一个 SpannableStringBuilder对象
        SpannableStringBuilder sp = new SpannableStringBuilder(text);
        int index = 0;
        int length = 0;
        for (int i = 0; i < stringList.length; i++) {
            index += stringList[i].length();
            AbsoluteSizeSpan spanColor = new AbsoluteSizeSpan(spanSize[i], true);
            // Colour values are resource ids resolved through the Context, not raw ARGB ints.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(colorArr[i]));
            sp.setSpan(spanColor, length, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(colorSpan, length, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            length += stringList[i].length();
        }
        return sp;
    }


}
