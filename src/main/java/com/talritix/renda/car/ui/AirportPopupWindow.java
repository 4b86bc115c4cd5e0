/*
 * Builds a full-width popup holding a city label over a list whose rows come from the subclass's
 * getAdapter. The constructor chain always ends in init, which sizes the window, inflates
 * pop_transfer and wires the list, the close button and the city label. Showing the popup fades
 * the resumed activity's window alpha from 1 to 0.3, and the dismiss listener fades it back to 1.
 * Taps on the city label go to whatever listener setOnClickListener stored, and setCity and
 * getCity read and write the label text.
 */
package com.talritix.renda.car.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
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

/**用车模式弹框
 */
public abstract class AirportPopupWindow extends PopupWindow {
    private Context mContext;
    private MaxListView lvCarType;
    private TextView tvCity;
    /**
     * Read at tap time rather than at wiring time, so it may be set after construction; while
     * null, city taps do nothing.
     */
    private View.OnClickListener onClickListener;

    public MaxListView getLvCarType() {
        return lvCarType;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public AirportPopupWindow(Context context) {
        this(context, null);
    }

    public AirportPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirportPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        // The last argument is defStyleRes, fixed at 0 so only the attrs and defStyleAttr passed
        // in affect styling.
        super(context, attrs, defStyleAttr, 0);
        this.mContext = context;
        init();
    }

    public void init() {

        setFocusable(true);
        // A non-null background is what lets outside touches and the back key dismiss the popup on
        // older platform versions; the drawable itself shows nothing.
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popwin_anim_style);

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_transfer, null);
        View cityView = contentView.findViewById(R.id.ly_transfer_city);
        // Zero specs are MeasureSpec UNSPECIFIED, so the city row reports its natural height even
        // though it is not yet attached to a window.
        cityView.measure(0, 0);
        // The window is the list cap plus the city row; on a 1920 px tall screen with a 120 px row
        // that is (int)(1920 * 0.45) + 120 = 864 + 120 = 984 px.
        int height = ((int) (ScreenUtils.getScreenHeight(mContext) * 0.45) + cityView.getMeasuredHeight());
        setContentView(contentView);
        setWidth(ScreenUtils.getScreenWidth(mContext));
        setHeight(height);
        initPopup(contentView);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Reverses the 1 to 0.3 fade started in showAtLocation.
                dimBackground(0.3f, 1f);
            }
        });
    }

    /**
     * Called from the superclass constructor, so it runs before the subclass's own field
     * initializers and must not rely on them.
     */
    protected abstract ListAdapter getAdapter();

    private void initPopup(View view) {
        lvCarType = (MaxListView) view.findViewById(R.id.lv);
        // Uses the same 45% as the window height in init, so the list plus the city row fits
        // inside the popup.
        lvCarType.setViewHeight((int) (ScreenUtils.getScreenHeight(mContext) * 0.45));
        ListAdapter adapter = getAdapter();
        lvCarType.setAdapter(adapter);

        tvCity = ((TextView) view.findViewById(R.id.tv_transfer_city));
        ((View) view.findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AirportPopupWindow.this.dismiss();
            }
        });
        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.onClick(v);
            }
        });
    }

    /**
     * Nonzero values go through ViewUtil.dip2px before reaching the list; zero is passed through
     * unchanged.
     */
    public void setDividerHeight(int height) {
        if (height != 0)
            height = (int) ViewUtil.dip2px(mContext, height);
        lvCarType.setDividerHeight(height);
    }

    public void setCity(String str) {
        tvCity.setText(str);
    }

    public String getCity() {
        return tvCity.getText().toString();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The fade begins before the popup appears, so both run together.
        dimBackground(1f, 0.3f);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Works on the window of the activity ActivityStack reports as resumed, not on the anchor
     * view's window, and does nothing when there is none. Each animation frame writes the
     * interpolated value into the window's alpha, over a fixed 500 ms.
     */
    public void dimBackground(final float from, final float to) {
        if (ActivityStack.getInstance().getResumeActivity() != null) {
            final Window window = ActivityStack.getInstance().getResumeActivity().getWindow();
            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(500);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = (Float) animation.getAnimatedValue();
                    window.setAttributes(params);
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Same as the two-argument form, but the duration in milliseconds comes from the caller.
     */
    public void dimBackground(final float from, final float to, int time) {
        if (ActivityStack.getInstance().getResumeActivity() != null) {
            final Window window = ActivityStack.getInstance().getResumeActivity().getWindow();
            final ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(time);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final WindowManager.LayoutParams params = window.getAttributes();
                    params.alpha = (Float) animation.getAnimatedValue();
                    window.setAttributes(params);
                }
            });
            valueAnimator.start();
        }

    }

}
