/*
 * Abstract popup that shows a list whose adapter a subclass supplies, with a cancel button, and
 * dims the resumed activity's window while it is open. Construction inflates the layout, wires the
 * close clicks and asks getAdapter for the list's adapter. showAtLocation fades the window alpha
 * from 1 to 0.3, and the dismiss listener fades it back to 1. A tap on the root view, on the
 * cancel text or outside the popup closes it.
 */
package com.talritix.renda.hotel.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.nineoldandroids.animation.ValueAnimator;
import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MaxListView;

/**
 * 选择类型的弹窗
 */
public abstract class TypePopupWindow extends PopupWindow {

    private TextView tvCancel;
    private MaxListView lvCarType;
    private Context mContext;
    private View.OnClickListener onClickListener;

    /**
     * Non-null once the constructor has finished, because init builds it there.
     */
    public MaxListView getLvCarType() {
        return lvCarType;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public TypePopupWindow(Context context) {
        this(context, null);
    }

    public TypePopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. Because init runs inside the constructor, a subclass's
     * getAdapter is called before that subclass's own fields are assigned.
     */
    public TypePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        this.mContext = context;
        init();
    }

    public void init() {
        setFocusable(true);
        // A non-null background lets outside touches reach the platform's dismiss handling. It is
        // transparent so that only the window dimming shows behind the popup.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.transparent)));
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popwin_anim_style);

        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_invoice_type, null);
        setContentView(view);
        // Full height and screen width make the inflated root cover the screen, which is why its
        // click listener works as a tap-to-close backdrop.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(ScreenUtils.getScreenWidth(mContext));

        initPopup(view);

        setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                dimBackground(0.3f, 1.0f);
            }
        });
    }

    private void initPopup(View view) {
        view.findViewById(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        lvCarType = (MaxListView) view.findViewById(R.id.lv);
        // The list gets 30% of the screen height, for example 576 px on a screen 1920 px tall.
        lvCarType.setViewHeight((int) (ScreenUtils.getScreenHeight(mContext) * 0.3));

        ListAdapter adapter = getAdapter();
        lvCarType.setAdapter(adapter);

        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 设置分割线高度
     */
    public void setDividerHeight(int height) {
        // The height is taken in dp and converted to pixels; zero is passed through unchanged.
        int tempHeight;
        if (height != 0) {
            tempHeight = (int) ViewUtil.dip2px(mContext, height);
        } else {
            tempHeight = height;
        }
        lvCarType.setDividerHeight(tempHeight);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dimming starts before the popup is shown; the matching fade back to 1.0 is in the
        // dismiss listener set in init.
        dimBackground(1f, 0.3f);
        super.showAtLocation(parent, gravity, x, y);
    }

    protected abstract ListAdapter getAdapter();

    /**
     * Animates the resumed activity's window alpha from from to to over 500 ms by writing the
     * LayoutParams on each frame. The window is captured at the start, so a later change of
     * resumed activity does not redirect the animation.
     */
    public void dimBackground(final float from, final float to) {
        if (ActivityStack.getInstance().getResumeActivity() != null) {//只在有处于resume状态的activity时调整窗口透明度
            final Window window = ActivityStack.getInstance().getResumeActivity().getWindow();
            ValueAnimator va = ValueAnimator.ofFloat(from, to);
            va.setDuration(500);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.alpha = (Float) animation.getAnimatedValue();
                    window.setAttributes(lp);
                }
            });
            va.start();
        }
    }

    /**
     * Does the same fade with a duration in milliseconds chosen by the caller.
     */
    public void dimBackground(final float from, final float to, int duration) {
        if (ActivityStack.getInstance().getResumeActivity() != null) {//只在有处于resume状态的activity时调整窗口透明度
            final Window window = ActivityStack.getInstance().getResumeActivity().getWindow();
            ValueAnimator va = ValueAnimator.ofFloat(from, to);
            va.setDuration(duration);
            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.alpha = (Float) animation.getAnimatedValue();
                    window.setAttributes(lp);
                }
            });
            va.start();
        }
    }
}
