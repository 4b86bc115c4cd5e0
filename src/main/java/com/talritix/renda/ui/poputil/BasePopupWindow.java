/*
 * Full-screen-width popup holding a list whose adapter each subclass supplies through getAdapter,
 * with an optional title row. All three constructors chain into one that calls init. init sets
 * touch behaviour, inflates the layout, sizes the list from the screen height and attaches the
 * adapter. Showing through showAtLocation fades the resumed activity's window alpha from 1.0 to
 * 0.3, and the dismiss listener fades it back to 1.0, both over 500 ms.
 */
package com.talritix.renda.ui.poputil;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.nineoldandroids.animation.ValueAnimator;
import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MaxListView;

public abstract class BasePopupWindow extends PopupWindow {

    private Context mContext;
    private View rootView;
    private MaxListView listView;

    public BasePopupWindow(Context context) {
        this(context, null);
    }

    public BasePopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. init runs inside this constructor, so it happens before any
     * subclass constructor body or field initialiser.
     */
    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        this.mContext = context;
        init();
    }

    /**
     * Steps run in order: behaviour flags, content view, size, then the list, which is looked up
     * in rootView and so needs inflation first. getAdapter is called here, during the superclass
     * constructor, so a subclass's implementation cannot rely on its own instance fields, which
     * are still unassigned.
     */
    public void init() {
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popwin_anim_style);
        rootView = LayoutInflater.from(mContext).inflate(R.layout.base_pop_layout, null);
        setContentView(rootView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is the full screen width reported by ScreenUtils; height wraps the content.
        setWidth(ScreenUtils.getScreenWidth(mContext));
        listView = (MaxListView)rootView.findViewById(R.id.lv_pop);
        // MaxListView is given 60 percent of the screen height, e.g. 1152 px on a 1920 px screen.
        listView.setViewHeight((int)(ScreenUtils.getScreenHeight(mContext) * 0.6));
        listView.setAdapter(getAdapter(mContext));
        // Restores full opacity after every dismissal, whether from an outside touch or a dismiss
        // call, undoing the dim applied in showAtLocation.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dimBackground(0.3f, 1.0f);
            }
        });
    }

    /**
     * Only tv_title is made visible; if hideTitle has hidden the enclosing ly_title, the title
     * stays hidden.
     */
    public void setTitle(String title){
        TextView tvTitle = (TextView)rootView.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    public void hideTitle(){
        rootView.findViewById(R.id.ly_title).setVisibility(View.GONE);
    }

    /**
     * Called once, from init, with the constructor's context; the subclass returns the adapter for
     * the list.
     */
    protected abstract ListAdapter getAdapter(Context context);

    /**
     * Dims before calling super so the fade starts as the popup opens. Other show methods such as
     * showAsDropDown are not overridden here and do not dim.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        dimBackground(1.0f, 0.3f);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Animates the resumed activity's window alpha from one value to another over 500 ms, writing
     * the attributes back on every frame; 1.0 to 0.3 dims it to 30 percent. If ActivityStack
     * reports no resumed activity, nothing is animated. The window is captured once, so a later
     * change of activity does not redirect the fade.
     */
    public void dimBackground(final float from, final float to) {
        if(ActivityStack.getInstance().getResumeActivity() != null){
            final Window window = ActivityStack.getInstance().getResumeActivity().getWindow();
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(500);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.alpha = (Float) animation.getAnimatedValue();
                    window.setAttributes(layoutParams);
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Same fade as the two-argument overload, with the duration in milliseconds given by timePass.
     */
    public void dimBackground(final float from, final float to, int timePass) {
        if(ActivityStack.getInstance().getResumeActivity() != null){
            final Window window = ActivityStack.getInstance().getResumeActivity().getWindow();
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(timePass);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.alpha = (Float) animation.getAnimatedValue();
                    window.setAttributes(layoutParams);
                }
            });
            valueAnimator.start();
        }
    }
}
