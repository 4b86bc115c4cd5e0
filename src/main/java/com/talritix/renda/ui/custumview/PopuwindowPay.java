/*
 * Presents a full-height, animated choice between a personal option and a company option, reports
 * the pick through CheckedListener, and dims the resumed activity's window while the popup is
 * shown. showAtLocation fades that window's alpha from 1 to 0.3, and the dismiss listener fades it
 * back, so the popup has to be opened through showAtLocation for the two fades to pair up.
 * upPopupData sets the initial check state and can lock the company row. setCheckedListener must
 * be called before a row is tapped.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.nineoldandroids.animation.ValueAnimator;
import com.talritix.renda.R;

public class PopuwindowPay extends PopupWindow {

    private LinearLayout lyBg,lyPersonal,lyCompany;
    private CheckBox checkBoxCompany,checkBoxPersonal;
    private Context context;
    private CheckedListener checkedListener;

    public PopuwindowPay(Context context) {
        super(context);
        this.context = context;
        this.isJurisdiction = isJurisdiction;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        View popUpView = LayoutInflater.from(context).inflate(R.layout.popu_pay, null);
        setContentView(popUpView);
        initUI();
        setAnimationStyle(R.style.popwin_anim_style);
        // Runs on every dismissal, including row taps, outside touches and the back key, and
        // restores the alpha from 0.3 to 1.
        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                dimBackground(0.3f, 1f);
            }
        });
    }

    private void initUI() {
        checkBoxCompany = (CheckBox)getContentView().findViewById(R.id.checkbox_company);
        checkBoxPersonal = (CheckBox)getContentView().findViewById(R.id.checkbox_personal);
        lyBg=(LinearLayout)getContentView().findViewById(R.id.ly_bg);
        lyPersonal = (LinearLayout)getContentView().findViewById(R.id.ly_personal);
        lyCompany = (LinearLayout)getContentView().findViewById(R.id.ly_company);
        lyBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        lyPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBoxPersonal.setChecked(true);
                // Reports true for the personal choice, then refreshes and closes the popup. The
                // company box is not cleared here, so it keeps its state until upPopupData runs.
                checkedListener.getChecked(true);
                update();
                dismiss();
            }
        });
        lyCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBoxCompany.setChecked(true);
                // Reports false for the company choice.
                checkedListener.getChecked(false);
                update();
                dismiss();
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        dimBackground(1f, 0.3f);
    }

    /**
     * Animates the alpha of the currently resumed activity's window between the two values over
     * 500 ms, writing it back through setAttributes on each frame. When ActivityStack has no
     * resumed activity, nothing happens.
     */
    public void dimBackground(final float from, final float to) {

        if (ActivityStack.getInstance().getResumeActivity() != null) {
            final Window window = ActivityStack.getInstance().getResumeActivity().getWindow();
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(500);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = (Float) animation.getAnimatedValue();
                    window.setAttributes(params);
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Sets the boxes from a three-way choice: null clears both, true checks personal only, and
     * false checks company only.
     */
    public void upPopupData(Boolean isPersonal,Boolean isJurisdiction){
        if(isPersonal==null){//默认不选择
            checkBoxCompany.setChecked(false);
            checkBoxPersonal.setChecked(false);
        }else if (isPersonal){
            checkBoxCompany.setChecked(false);
            checkBoxPersonal.setChecked(true);
        }else {
            checkBoxCompany.setChecked(true);
            checkBoxPersonal.setChecked(false);
        }
        // Without permission, the company row stops taking clicks and is drawn at 60% opacity.
        // Nothing in this class makes it clickable again.
        if(!isJurisdiction){
            lyCompany.setClickable(false);
            lyCompany.setAlpha(0.6f);
        }
    }

    public void setCheckedListener(CheckedListener checkedListener){
        this.checkedListener =checkedListener;
    }
    public interface  CheckedListener{
        void getChecked(boolean checked);
    }

    private boolean isJurisdiction;
}
