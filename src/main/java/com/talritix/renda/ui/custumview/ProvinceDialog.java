/*
 * Abstract popup that shows a one-column wheel of items supplied by a subclass through initData,
 * lets the user pick one, and hands it to a ConfirmCallBack. The constructor inflates the layout.
 * initUI then looks up the views, loads the list, builds the ProvinceTextAdapter and attaches the
 * scroll, change and submit listeners, in that order. While scrolling, the item under the
 * selection is drawn at 20sp and the others at 16sp. Cancel, a tap on ly_bg and outside touches
 * all dismiss the popup without calling back.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.talritix.renda.R;
import com.talritix.renda.main.adapter.ProvinceTextAdapter;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public abstract class  ProvinceDialog<T> extends PopupWindow {

    private WheelView mProvince;
    private TextView mBtnGet;
    private List<T> mProvinceList = new ArrayList<T>();
    private ProvinceTextAdapter<T> mProviceAdapter;
    private ConfirmCallBack<T> confirmCallBack;
    /**
     * This value is passed to the adapter as its starting index, and it stays 0 in this class.
     */
    private int currentIndex;
    /**
     * The flag is true only between a scroll's start and finish, so wheel changes made outside a
     * user scroll do not resize the labels.
     */
    private boolean proviceScrolling = false;
    private static int maxsize = 20;
    private static int minsize = 16;

    Context context;
    public ProvinceDialog(Context context) {
        super(context);
        this.context = context;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        View popUpView = LayoutInflater.from(context).inflate(R.layout.dialog_province, null);
        setContentView(popUpView);
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        initUI();
        getContentView().measure(0, 0);//计算宽高信息
    }

    private void initUI() {
        initView();
        // initData runs from this superclass constructor, before the subclass's own field
        // initializers and constructor body, so it must not depend on them.
        mProvinceList = initData();
        initAddress();
        initListener();
    }

    private void initView() {

        mProvince  = (WheelView) getContentView().findViewById(R.id.province);
        mBtnGet    = (TextView) getContentView().findViewById(R.id.btnSubmit);
        TextView mBtnCancel = (TextView) getContentView().findViewById(R.id.btnCancel);

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getContentView().findViewById(R.id.ly_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void initAddress() {
        // Five rows are visible, and the wheel starts on the first item whatever currentIndex
        // holds.
        mProvince.setVisibleItems(5);
        mProviceAdapter = new ProvinceTextAdapter<T>(context, mProvinceList, currentIndex, maxsize, minsize);
        mProvince.setViewAdapter(mProviceAdapter);
        mProvince.setCurrentItem(0);
    }

    public abstract List<T> initData();

    private void initListener() {
        initScrllListener();
        initProviceChangeListener();
        initSubmitListener();
    }

    private void initSubmitListener() {
        mBtnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item under the selection, then dismisses. setConfirmRecive must have
                // been called before the button is tapped.
                confirmCallBack.confirm(getProvince());
                dismiss();
            }
        });
    }

    private void initScrllListener() {
        mProvince.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
                proviceScrolling = true;
            }
            @Override
            public void onScrollingFinished(WheelView wheel) {
                proviceScrolling = false;
                // After the wheel settles, this re-highlights the item it stopped on by comparing
                // that item's string form with the labels' text.
                String name = mProviceAdapter.getName(wheel.getCurrentItem()).toString();
                setItemTextSize(name, mProviceAdapter);
            }
        });
    }
    private void initProviceChangeListener() {
        mProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (proviceScrolling) {
                    String name = mProviceAdapter.getName(wheel.getCurrentItem()).toString();
                    setItemTextSize(name, mProviceAdapter);
                }
            }
        });
    }

    public T getProvince() {
        return  mProviceAdapter.getName(mProvince.getCurrentItem());
    }

    /**
     * Enlarges every label whose trimmed text equals name and shrinks the rest, so two items with
     * the same text are both enlarged. Only the labels the adapter currently reports are touched.
     */
    private void setItemTextSize(String name, ProvinceTextAdapter<T> adapter) {
        ArrayList<View> arrayList = adapter.getTextViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            String currentText = textView.getText().toString().trim();
            if (name.equals(currentText)) {
                textView.setTextSize(maxsize);
            } else {
                textView.setTextSize(minsize);
            }
        }
    }

    public void setConfirmRecive(ConfirmCallBack<T> confirmCallBack) {
        this.confirmCallBack = confirmCallBack;
    }

    public  interface  ConfirmCallBack<T>{
        void confirm(T  t);
    }

}
