/*
 * Shows a calendar where the user picks either one date or a start and end date, and returns the
 * choice to the caller as millisecond extras. onCreate reads the mode, type, day offset, range end
 * and any preselected times from the launching Intent, fills the header labels, then builds a
 * DayPickerView.DataModel whose window and limits depend on the type. The anonymous
 * DatePickerController handles taps: a single pick or a finished range sets RESULT_OK with
 * "checkInTime" (plus "leaveTime" for ranges) and finishes, while the first tap of a range only
 * updates the header. isBeforeSixHour lets hotel bookings start from the previous day early in the
 * morning.
 */
package com.talritix.renda.hotel.ui.aty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.henry.calendarview.DatePickerController;
import com.henry.calendarview.DayPickerView;
import com.henry.calendarview.SimpleMonthAdapter;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;

import java.util.Calendar;
import java.util.List;

public class HotelDateAty extends BaseActivity {
    /**
     * Values for the KEY_TYPE extra; they choose the header labels, the month count, the day limit
     * and the failure message.
     */
    public static final int TYPE_LIGHT = 1;
    public static final int TYPE_HOTEL = 2;
    public static final int TYPE_TRAIN = 3;

    /**
     * Intent extra keys read in onCreate; "checkInTime" and "leaveTime" are read and returned
     * under literal keys instead.
     */
    public static final String KEY_TYPE = "type";
    public static final String KEY_IS_ONE = "one";
    public static final String KEY_IS_BACK = "back";
    public static final String KEY_DIFFERENT_DAY = "differenceDay";
    public static final String KEY_LAST_DAY = "lastDay";

    @BindView(R.id.dpv_calendar)
    DayPickerView dayPickerView;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_left_name)
    TextView tvLeftName;
    @BindView(R.id.tv_left_time)
    TextView tvLeftTime;
    @BindView(R.id.tv_right_name)
    TextView tvRightName;
    @BindView(R.id.tv_right_time)
    TextView tvRightTime;
    @BindView(R.id.ll_two)
    RelativeLayout llTwo;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Kept only so createCopyView can attach overlay views to this activity's window.
     */
    private WindowManager mWindowManager;

    /**
     * Filled from the Intent in onCreate; these defaults apply only when there is no Intent.
     */
    private boolean isOne=true;
    private int type;
    private boolean isBack=false;
    private int differenceDay;
    private int lastDay;
    /**
     * Preselected start and end times in epoch milliseconds; 0 means none was passed, and onCreate
     * then derives a value.
     */
    private long oneSelectTime,twoSelectTime;

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_date;
    }

    @Override
    protected void initView() {
        setTitle("选择时间");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWindowManager=getWindowManager();
        // Missing extras fall back to single-date mode, not a return trip, TYPE_LIGHT, offset 0
        // and lastDay 364.
        if (getIntent()!=null){
            isOne=getIntent().getBooleanExtra(KEY_IS_ONE,true);
            isBack=getIntent().getBooleanExtra(KEY_IS_BACK,false);
            type=getIntent().getIntExtra(KEY_TYPE,TYPE_LIGHT);
            differenceDay=getIntent().getIntExtra(KEY_DIFFERENT_DAY,0);
            lastDay=getIntent().getIntExtra(KEY_LAST_DAY,364);
            oneSelectTime=this.getIntent().getExtras().getLong("checkInTime");
            twoSelectTime=this.getIntent().getExtras().getLong("leaveTime");
        }

        //单选显示单个时间，否则显示起止时间
        if (isOne){
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.GONE);
        }else {
            llOne.setVisibility(View.GONE);
            llTwo.setVisibility(View.VISIBLE);
        }

        // The default start is now plus differenceDay whole days, e.g. an offset of 2 adds 2 ×
        // 86,400,000 = 172,800,000 ms.
        if (oneSelectTime==0){
            oneSelectTime=System.currentTimeMillis()+differenceDay*1000*60*60*24L;
        }
        // The default end is one day (86,400,000 ms) after the start, so a range has a valid end
        // even when only a start was given.
        if (twoSelectTime==0){
            twoSelectTime=oneSelectTime+1000*60*60*24;
        }
        //初始化文本
        switch (type){
            // Flights and trains share labels; in range mode isBack changes only the left label,
            // and the right label is the same in both cases.
            case TYPE_LIGHT:
            case TYPE_TRAIN:
                if (isOne){
                    tvName.setText("出发时间");
                    tvTime.setText(DateUtil.getStringByFormat(oneSelectTime,"yyyy年MM月dd日"));
                }else {
                    if (!isBack){
                        tvLeftName.setText("出发时间");
                    }else {
                        tvLeftName.setText("返程时间");
                    }
                    tvRightName.setText("回程时间");
                    tvLeftTime.setText(DateUtil.getStringByFormat(oneSelectTime,"yyyy年MM月dd日"));
                    tvRightTime.setText(DateUtil.getStringByFormat(twoSelectTime,"yyyy年MM月dd日"));
                }
                break;
            case TYPE_HOTEL:
                if (isOne){
                    tvName.setText("入住时间");
                    tvTime.setText(DateUtil.getStringByFormat(oneSelectTime,"yyyy年MM月dd日"));
                }else {
                    tvLeftName.setText("入住时间");
                    tvRightName.setText("离店时间");
                    tvLeftTime.setText(DateUtil.getStringByFormat(oneSelectTime,"yyyy年MM月dd日"));
                    tvRightTime.setText(DateUtil.getStringByFormat(twoSelectTime,"yyyy年MM月dd日"));
                }
                break;
        }

        DayPickerView.DataModel dataModel = new DayPickerView.DataModel();
        if (isBeforeSixHour()){//当天早上5点之前，酒店可以选择前一天入住
            // Only hotels get -1; other types keep the caller's offset even before 05:00.
            dataModel.differenceDay = type==TYPE_HOTEL?-1:differenceDay;
        }else {
            dataModel.differenceDay = differenceDay;
        }
        dataModel.lastDay =lastDay;
        dataModel.isOne =isOne;
        dataModel.yearStart = Calendar.getInstance().get(Calendar.YEAR);
        dataModel.monthStart = Calendar.getInstance().get(Calendar.MONTH);


        if (dataModel.differenceDay==-1&&Calendar.getInstance().get(Calendar.DAY_OF_MONTH)==1){//可选前一天且今天是1号时，从上个月开始显示
            // Calendar.MONTH counts from 0, so on January 1 the display wraps to month 11 of the
            // previous year rather than going to -1.
            if (Calendar.getInstance().get(Calendar.MONTH)>0){
                dataModel.monthStart=Calendar.getInstance().get(Calendar.MONTH)-1;
            }else {
                dataModel.yearStart=Calendar.getInstance().get(Calendar.YEAR)-1;
                dataModel.monthStart = 11;
            }
        }
        // These limits match the day counts named in the alertSelectedFail messages, so changing
        // one means changing both.
        if (type==TYPE_HOTEL){
            dataModel.monthCount = 4;
            dataModel.mostDaysNum = 90;
        }else if (type==TYPE_TRAIN){
            dataModel.monthCount = 3;
            dataModel.mostDaysNum = 60;
        }else {
            dataModel.monthCount = 13;
            dataModel.mostDaysNum = 365;
        }

        dataModel.defTag = "";
        dataModel.leastDaysNum = 2;
        dataModel.isHotel = type==TYPE_HOTEL;
        dataModel.isTrain = type==TYPE_TRAIN;

        SimpleMonthAdapter.CalendarDay first=new SimpleMonthAdapter.CalendarDay();
        SimpleMonthAdapter.CalendarDay last=new SimpleMonthAdapter.CalendarDay();
        dataModel.selectedDays = new SimpleMonthAdapter.SelectedDays<>();
        // Both branches take only year, month and day from the two timestamps, so the time of day
        // is dropped; the month stays zero-based, as Calendar gives it.
        if (isOne){
            Calendar calendarOne=Calendar.getInstance();
            calendarOne.setTimeInMillis(oneSelectTime);
            first.setDay(calendarOne.get(Calendar.YEAR), calendarOne.get(Calendar.MONTH), calendarOne.get(Calendar.DAY_OF_MONTH));
            Calendar calendarTwo=Calendar.getInstance();
            calendarTwo.setTimeInMillis(twoSelectTime);
            last.setDay(calendarTwo.get(Calendar.YEAR), calendarTwo.get(Calendar.MONTH), calendarTwo.get(Calendar.DAY_OF_MONTH));
        }else {
            Calendar calendarOne=Calendar.getInstance();
            calendarOne.setTimeInMillis(oneSelectTime);
            first.setDay(calendarOne.get(Calendar.YEAR), calendarOne.get(Calendar.MONTH), calendarOne.get(Calendar.DAY_OF_MONTH));
            Calendar calendarTwo=Calendar.getInstance();
            calendarTwo.setTimeInMillis(twoSelectTime);
            last.setDay(calendarTwo.get(Calendar.YEAR), calendarTwo.get(Calendar.MONTH), calendarTwo.get(Calendar.DAY_OF_MONTH));
        }


        dataModel.selectedDays.setFirst(first);
        dataModel.selectedDays.setLast(last);

        // In single mode the first tap ends the screen; in range mode the first tap only updates
        // the header, and the result is sent from onDateRangeSelected.
        dayPickerView.setParameter(dataModel,new DatePickerController() {

            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay selectedDay) {
                if (isOne){
                    //日期选择结束逻辑
                    Intent data=new Intent();
                    // Single mode returns only "checkInTime"; the caller reads it under the same
                    // key it may have passed in.
                    data.putExtra("checkInTime", selectedDay.getDate().getTime());

                    setResult(RESULT_OK, data);
                    finish();
                }else {
                    // A null day hides the prompt; otherwise the start date goes to the left label
                    // and a type-specific prompt asks for the second date.
                    if (selectedDay==null){
                        tvTips.setVisibility(View.GONE);
                    }else {
                        tvLeftTime.setText(DateUtil.getStringByFormat(selectedDay.getDate().getTime(),"yyyy年MM月dd日"));
                        tvTips.setVisibility(View.VISIBLE);
                        if (type==TYPE_HOTEL){
                            tvTips.setText("请选择离店时间");
                        }else {
                            tvTips.setText("请选择回程时间");
                        }

                    }
                }
            }

            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {
                Intent data = new Intent();
                // With fewer than two days nothing is returned and the screen stays open; the
                // first and last entries become the start and end.
                if (selectedDays.size() >= 2) {//选择开始时间和结束时间
                    tvLeftTime.setText(DateUtil.getStringByFormat(selectedDays.get(0).getDate().getTime(),"yyyy年MM月dd日"));
                    tvRightTime.setText(DateUtil.getStringByFormat(selectedDays.get(selectedDays.size() - 1).getDate().getTime(),"yyyy年MM月dd日"));

                    data.putExtra("checkInTime", selectedDays.get(0).getDate().getTime());
                    data.putExtra("leaveTime", selectedDays.get(selectedDays.size() - 1).getDate().getTime());
                    setResult(RESULT_OK, data);
                    finish();
                }
            }

            @Override
            public void alertSelectedFail(DatePickerController.FailEven event) {

                // The event is not inspected; the message depends only on type and names the same
                // 90, 60 or 365 day windows set above.
                if (type==TYPE_HOTEL){
                    ToastUtil.show(HotelDateAty.this,"至多只能查询90天内的酒店数据");
                }else if (type==TYPE_TRAIN){
                    ToastUtil.show(HotelDateAty.this,"至多只能查询60天内的火车票数据");
                }else {
                    ToastUtil.show(HotelDateAty.this,"至多只能查询一年内的数据");
                }
            }
        });
    }

    /**
     * Returns true when the current time is at or before 05:00:00 today, despite the method's
     * name.
     */
    private boolean isBeforeSixHour(){
        long today=System.currentTimeMillis();
        // Formats now as "yyyy-MM-dd HH:mm:ss", keeps the date part before the space, appends "
        // 05:00:00" and parses it back to get today's cutoff in milliseconds.
        String str=DateUtil.getStringByFormat(today,"yyyy-MM-dd HH:mm:ss");
        String[] strings= str.split(" ");
        //判断是不是当天05:00之前
        if (today <= DateUtil.getLongByFormatTwo(strings[0]+" 05:00:00", "yyyy-MM-dd HH:mm:ss")) {
            return true;
        }
        return false;
    }


    /**
     * 生成一个移动的镜像
     *
     * @param x
     *            生成镜像的 x 坐标
     * @param y
     *            生成镜像的 y 坐标
     * @param bitmap
     *            生成镜像的图片
     * @return 生成后的镜像的 ImageView
     */
    private ImageView createCopyView(int x, int y, Bitmap bitmap) {
        // 显示的图标
        WindowManager.LayoutParams mWindowLayoutParams = new WindowManager.LayoutParams();
        // Builds a translucent overlay placed from the top-left corner at (x, y) that cannot take
        // focus or touches, so input passes through to the screen below.
        mWindowLayoutParams.format = PixelFormat.TRANSLUCENT;
        mWindowLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        mWindowLayoutParams.x = x;
        mWindowLayoutParams.y = y;
        mWindowLayoutParams.alpha = 1f;
        mWindowLayoutParams.width = LayoutParams.WRAP_CONTENT;
        mWindowLayoutParams.height = LayoutParams.WRAP_CONTENT;
        mWindowLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        // 获取handleImgIv
        ImageView handleIv = new ImageView(this);
        handleIv.setImageBitmap(bitmap);
        // The view stays attached to the window until it is removed through mWindowManager; the
        // caller gets the ImageView back so it can move or remove it.
        mWindowManager.addView(handleIv, mWindowLayoutParams);
        return handleIv;
    }
}
