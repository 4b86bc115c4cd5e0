/*
 * Shows a full-screen popup where the user moves a check-in and a check-out date one day at a
 * time, with the day offset between them and weekday labels kept up to date. The two date strings
 * in yyyy-MM-dd form are the shared state. Each arrow click recomputes timeNumber, applies the
 * move only if its guard allows, refreshes the labels, then calls dealStatus to restyle the arrows
 * to match those same guards. Confirm hands the dates and offset to the FitlerListener, so
 * setFilterListener must be called before the popup is shown, because the confirm handler calls
 * the listener without a null check.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.talritix.renda.R;

/**
 * 修改订单时间
 */
public class ModifyHotelTimePopuwindow extends PopupWindow {

    private Context context;
    private LinearLayout lyBg, lyPersonal, lyCompany;
    private CheckBox checkBoxPersonal, checkBoxCompany;
    /**
     * Offset between check-out and check-in as returned by DateUtil.getOffectDay; it is recomputed
     * before each guard and after each move.
     */
    private int timeNumber;

    private FitlerListener fitlerListener;
    private String checkInTime, checkOutTime;
    TextView tvOneBefore, tvOneWeek, tvOneAfter, tvTwoBefore, tvTwoWeek, tvTwoAfter;
    TextView tvTimeNumber, tvTwoTime;
    /**
     * Check-in date and today's date as longs from DateUtil.getLongByFormat; check-in may move
     * earlier only while it is later than today.
     */
    long checkInTimeLong, currentLong;

    public ModifyHotelTimePopuwindow(Context context, String checkInTime, String checkOutTime) {
        this.context = context;
        this.checkInTime = checkInTime;
        this.checkOutTime = checkOutTime;
        setFocusable(true);
        setTouchable(true);
        // Focus plus outside touch let a tap outside the popup or the back key dismiss it, and the
        // BitmapDrawable background is what lets PopupWindow receive those outside touches.
        setOutsideTouchable(true);

        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(LayoutInflater.from(context).inflate(R.layout.popu_modify_hotel_time, null));

        initUI();

        setAnimationStyle(R.style.popwin_anim_style);
    }

    /**
     * 初始化
     */
    private void initUI() {
        checkInTimeLong= DateUtil.getLongByFormat(checkInTime);
        // Today is formatted and parsed the same way as check-in, so the two longs compare dates
        // on the same footing.
        currentLong=DateUtil.getLongByFormat(DateUtil.getCurrentDate("yyyy-MM-dd"));
        //控件
        TextView tvConfirm = (TextView) getContentView().findViewById(R.id.tv_confirm);
        TextView tvOneTime = (TextView) getContentView().findViewById(R.id.tv_one_time);
        tvOneWeek = (TextView) getContentView().findViewById(
                R.id.tv_one_week);
        tvTwoWeek = (TextView) getContentView().findViewById(
                R.id.tv_two_week);
        // When check-in matches today's date string, the weekday label is replaced with 今天.
        if(DateUtil.getCurrentDate("yyyy-MM-dd").equals(checkInTime)){
            tvOneWeek.setText("今天");
        }else{
            tvOneWeek.setText(DateUtil.getWeekNumber(checkInTime, "yyyy-MM-dd"));
        }
        tvTwoWeek.setText(DateUtil.getWeekNumber(checkOutTime, "yyyy-MM-dd"));
        tvTwoTime = (TextView) getContentView().findViewById(R.id.tv_two_time);
        tvOneBefore = (TextView) getContentView().findViewById(R.id.tv_one_before);
        tvOneAfter = (TextView) getContentView().findViewById(R.id.tv_one_after);
        tvTwoBefore = (TextView) getContentView().findViewById(R.id.tv_two_before);
        tvTwoAfter = (TextView) getContentView().findViewById(R.id.tv_two_after);
        tvTimeNumber = (TextView) getContentView().findViewById(
                R.id.tv_time_number);

        //时间
        caltrunateTimeNumber();
        tvTimeNumber.setText(timeNumber + "");
        tvOneTime.setText(DateUtil.getStringByFormatTwo(checkInTime, "MM月dd日"));
        tvTwoTime.setText(DateUtil.getStringByFormatTwo(checkOutTime, "MM月dd日"));
        //按钮 处理
        dealStatus();
        tvOneBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caltrunateTimeNumber();
                // Moving check-in earlier only lengthens the stay, so the only limit is today: if
                // check-in is one day after today, one tap makes it today and the label turns to
                // 今天, and a further tap is refused because the two longs are equal.
                if(checkInTimeLong>currentLong){
                    String nextDay = DateUtil.getDateByOffsetDay(checkInTime, "MM月dd日", 5, -1);
                    // The display string and the stored yyyy-MM-dd string are shifted separately
                    // from the same old value, so both must use the same offset.
                    checkInTime = DateUtil.getDateByOffsetDay(checkInTime, "yyyy-MM-dd", 5, -1);
                    checkInTimeLong= DateUtil.getLongByFormat(checkInTime);
                    tvOneTime.setText(nextDay);
                    caltrunateTimeNumber();
                    tvTimeNumber.setText(timeNumber + "");
                    if(DateUtil.getCurrentDate("yyyy-MM-dd").equals(checkInTime)){
                        tvOneWeek.setText("今天");
                    }else{
                        tvOneWeek.setText(DateUtil.getWeekNumber(checkInTime, "yyyy-MM-dd"));
                    }
                    tvTwoWeek.setText(DateUtil.getWeekNumber(checkOutTime, "yyyy-MM-dd"));
                }
                dealStatus();

            }
        });

        tvOneAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caltrunateTimeNumber();
                // Check-in may move later only while timeNumber is above 1, so it cannot reach or
                // pass check-out; at 1 the tap only restyles the arrows.
                if(timeNumber > 1){
                    String nextDay = DateUtil.getDateByOffsetDay(checkInTime, "MM月dd日", 5, 1);
                    checkInTime =DateUtil.getDateByOffsetDay(checkInTime, "yyyy-MM-dd", 5, 1);
                    checkInTimeLong= DateUtil.getLongByFormat(checkInTime);
                    tvOneTime.setText(nextDay);
                    caltrunateTimeNumber();
                    tvTimeNumber.setText(timeNumber + "");
                    if(DateUtil.getCurrentDate("yyyy-MM-dd").equals(checkInTime)){
                        tvOneWeek.setText("今天");
                    }else{
                        tvOneWeek.setText(DateUtil.getWeekNumber(checkInTime, "yyyy-MM-dd"));
                    }
                    tvTwoWeek.setText(DateUtil.getWeekNumber(checkOutTime, "yyyy-MM-dd"));
                }

                dealStatus();
            }
        });

        tvTwoBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caltrunateTimeNumber();
                // The same guard as moving check-in later: check-out may move earlier only while
                // timeNumber is above 1.
                if(timeNumber > 1){
                    String nextDay = DateUtil.getDateByOffsetDay(checkOutTime, "MM月dd日", 5, -1);
                    checkOutTime =DateUtil.getDateByOffsetDay(checkOutTime, "yyyy-MM-dd", 5, -1);
                    checkInTimeLong= DateUtil.getLongByFormat(checkInTime);
                    tvTwoTime.setText(nextDay);
                    caltrunateTimeNumber();
                    tvTimeNumber.setText(timeNumber + "");
                    if(DateUtil.getCurrentDate("yyyy-MM-dd").equals(checkInTime)){
                        tvOneWeek.setText("今天");
                    }else{
                        tvOneWeek.setText(DateUtil.getWeekNumber(checkInTime, "yyyy-MM-dd"));
                    }
                    tvTwoWeek.setText(DateUtil.getWeekNumber(checkOutTime, "yyyy-MM-dd"));
                }
                dealStatus();
            }
        });

        tvTwoAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caltrunateTimeNumber();
                // Check-out can be extended while timeNumber is at least 1, and no upper limit is
                // checked.
                if (timeNumber >= 1) {
                    String nextDay = DateUtil.getDateByOffsetDay(checkOutTime, "MM月dd日", 5, 1);
                    checkOutTime = DateUtil.getDateByOffsetDay(checkOutTime, "yyyy-MM-dd", 5, 1);
                    checkInTimeLong= DateUtil.getLongByFormat(checkInTime);
                    tvTwoTime.setText(nextDay);
                    caltrunateTimeNumber();
                    tvTimeNumber.setText(timeNumber + "");
                    if(DateUtil.getCurrentDate("yyyy-MM-dd").equals(checkInTime)){
                        tvOneWeek.setText("今天");
                    }else{
                        tvOneWeek.setText(DateUtil.getWeekNumber(checkInTime, "yyyy-MM-dd"));
                    }
                    tvTwoWeek.setText(DateUtil.getWeekNumber(checkOutTime, "yyyy-MM-dd"));
                }
                dealStatus();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the current strings and the offset computed by the last click, then
                // closes the popup.
                fitlerListener.getInfo(checkInTime, checkOutTime, timeNumber);
                dismiss();
            }
        });

        //背景
        LinearLayout lyBg = (LinearLayout) getContentView().findViewById(
                R.id.ly_bg);
        // A tap on the background closes the popup without calling the listener, so the dates are
        // not reported.
        lyBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

     /*
            处理日期的长度
         */

    private void caltrunateTimeNumber() {
        // Both dates are converted to timestamps, and getOffectDay receives check-out first and
        // check-in second.
        long nowTimeInt2 = Long.parseLong(DateUtil.date2TimeStamp(
                checkOutTime, "yyyy-MM-dd"));
        long nowTimeInt1 = Long.parseLong(DateUtil.date2TimeStamp(
                checkInTime, "yyyy-MM-dd"));

        timeNumber = DateUtil.getOffectDay(nowTimeInt2, nowTimeInt1);
    }

    private void dealStatus() {
        // Moving check-out later is always allowed, so its arrow always gets the active style.
        tvTwoAfter.setBackgroundResource(R.drawable.rec_zise_no_bg);
        tvTwoAfter.setTextColor(context.getResources().getColor(
                R.color.black2));
        // These two arrows mirror the timeNumber > 1 guard used by their click handlers; the gray
        // style is only a look, since the listeners stay attached and the guards refuse the move.
        if (timeNumber > 1) {
            tvTwoBefore.setBackgroundResource(R.drawable.rec_zise_no_bg);
            tvTwoBefore.setTextColor(context.getResources().getColor(
                    R.color.black2));
            tvOneAfter.setBackgroundResource(R.drawable.rec_zise_no_bg);
            tvOneAfter.setTextColor(context.getResources().getColor(
                    R.color.black2));
        } else {
            tvTwoBefore.setBackgroundResource(R.drawable.rec_gray_no_bg);
            tvTwoBefore.setTextColor(context.getResources().getColor(
                    R.color.black4));
            tvOneAfter.setBackgroundResource(R.drawable.rec_gray_no_bg);
            tvOneAfter.setTextColor(context.getResources().getColor(
                    R.color.black4));
        }

        // Mirrors the check-in-earlier guard: active only while check-in is after today.
        if(checkInTimeLong>currentLong){
            tvOneBefore.setBackgroundResource(R.drawable.rec_zise_no_bg);
            tvOneBefore.setTextColor(context.getResources().getColor(
                    R.color.black2));
        }else{
            tvOneBefore.setBackgroundResource(R.drawable.rec_gray_no_bg);
            tvOneBefore.setTextColor(context.getResources().getColor(
                    R.color.black4));
        }

    }


    // 接口回调
    public interface FitlerListener {
        /**
         * Receives the chosen check-in and check-out strings in yyyy-MM-dd form and the last
         * computed offset.
         */
        void getInfo(String checkInTime, String checkOutTime, int timeNumber);
    }




    /**
     * Sets the listener that confirm calls; it must be set before the user can tap confirm.
     */
    public void setFilterListener(FitlerListener listener) {
        fitlerListener = listener;
    }

}
