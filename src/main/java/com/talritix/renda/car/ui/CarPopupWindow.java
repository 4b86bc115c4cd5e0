/*
 * Builds a popup of full screen width and height from popu_car: a list capped at 60% of the screen
 * height, a title, an optional price label and a close button. The subclass supplies the adapter,
 * the title and whether the price shows, and all three are queried while the constructor runs.
 * While the popup is shown, either an outside backdrop view set through setBgView is made visible
 * or, when none is set, the resumed activity's window alpha fades from 1 to 0.3, and dismissing
 * undoes whichever was done. setPrice fills the price label with a three-part sized string.
 */
package com.talritix.renda.car.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.nineoldandroids.animation.ValueAnimator;
import com.talritix.renda.R;
import com.talritix.renda.car.utils.UIUtil;
import com.talritix.renda.ui.custumview.MaxListView;

/**用车模式弹框
 */
public abstract class CarPopupWindow extends PopupWindow {
    private Context mContext;
    private MaxListView lvCarType;
    private TextView tvPrice;
    /**
     * When non-null, this view serves as the backdrop in place of window dimming; showAtLocation
     * and the dismiss listener each read it separately, so it should stay the same between show
     * and dismiss.
     */
    private View bgView;

    public MaxListView getLvCarType() {
        return lvCarType;
    }

    public CarPopupWindow(Context context) {
        this(context, null);
    }

    public CarPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private View rootView;

    public CarPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        this.mContext = context;
        init();
    }

    public void init() {

        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popwin_anim_style);

        rootView = LayoutInflater.from(mContext).inflate(R.layout.popu_car, null);
        setContentView(rootView);
        // MATCH_PARENT height makes the popup cover its parent, while the list inside is capped
        // separately in initPopup.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ScreenUtils.getScreenWidth(mContext));
        initPopup(rootView);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Mirrors the branch in showAtLocation: hide the backdrop view if one is set,
                // otherwise fade the window alpha back from 0.3 to 1.
                if (bgView != null)
                    bgView.setVisibility(View.GONE);
                else
                    dimBackground(0.3f, 1f);
            }
        });
    }

    /**
     * Takes effect on the next show, so call it before showAtLocation.
     */
    public void setBgView(View view){
        bgView = view;
    }

    /**
     * This and the next two abstract methods are called from the superclass constructor, before
     * the subclass's own field initializers run.
     */
    protected abstract ListAdapter getAdapter();

    protected abstract boolean isShowPrice();

    protected abstract String getTitle();

    private void initPopup(View view) {
        lvCarType = (MaxListView) view.findViewById(R.id.lv_pop);
        // Caps the list at 60% of the screen height, e.g. (int)(1920 * 0.6) = 1152 px on a 1920 px
        // screen.
        lvCarType.setViewHeight((int) (ScreenUtils.getScreenHeight(mContext) * 0.6));
        ListAdapter adapter = getAdapter();
        lvCarType.setAdapter(adapter);

        tvPrice = ((TextView) view.findViewById(R.id.tv_price_detail_price));
        // Sets only the initial visibility; showPrice and hidePrice can change it later.
        if (isShowPrice())
            showPrice();
        else
            hidePrice();
        ((TextView) view.findViewById(R.id.tv_price_detail_title)).setText(getTitle());
        ((ImageView) view.findViewById(R.id.iv_price_detail_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarPopupWindow.this.dismiss();
            }
        });
    }

    /**
     * Nonzero values go through ViewUtil.dip2px; zero is passed through unchanged.
     */
    public void setDividerHeight(int height) {
        if (height != 0)
            height = (int) ViewUtil.dip2px(mContext, height);
        lvCarType.setDividerHeight(height);
    }

    public void hidePrice() {
        tvPrice.setVisibility(View.GONE);
    }

    public void showPrice() {
        tvPrice.setVisibility(View.VISIBLE);
    }

    public void setPrice(Context context, String price) {
        // Splits the label into 约, the price and 元, sized 16, 22 and 16, so the number stands out
        // between the smaller prefix and suffix.
        SpannableStringBuilder builder = UIUtil.setTextDifferentSize(new String[]{"约", price, "元"}, new int[]{16, 22, 16});
        UIUtil.setTextDifferentColor(
                context, new String[]{"约", price + "", "元"},
                new int[]{R.color.app_blue_light,
                        R.color.app_blue, R.color.app_blue_light});
        tvPrice.setText(builder);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Unlike the airport popup, the window appears first and the backdrop or dimming follows.
        super.showAtLocation(parent, gravity, x, y);
        if (bgView != null)
            bgView.setVisibility(View.VISIBLE);
        else
            dimBackground(1f, 0.3f);
    }

    /**
     * Does nothing when ActivityStack reports no resumed activity; otherwise each animation frame
     * writes the interpolated value into that activity's window alpha, over 500 ms.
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
     * Same as the two-argument form, with the duration in milliseconds chosen by the caller.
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
