/*
 * Switches one RelativeLayout between its inflated content and four status views: loading, empty,
 * error and no network. onFinishInflate records which children count as content. Each status view
 * is built the first time its show method runs and is added full size over the content. show then
 * makes at most one status view visible and hides or shows the content to match. The error and
 * no-network views both call one shared retry listener.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talritix.renda.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 在内容、加载中、空数据、加载失败、无网络之间切换的容器。内容为id是content_view的子View，
 * 没有时为布局里的全部子View；其余状态的View在代码中生成，失败/无网络点击重试
 */
public class MultipleStatusView extends RelativeLayout {
    private static final String EMPTY = "暂无数据";
    /**
     * Filled once from the children present after inflation. Status views are added later, so they
     * are never in this list.
     */
    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private TextView emptyView;
    private TextView errorView;
    private TextView noNetworkView;
    private OnClickListener retryListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = findViewById(R.id.content_view);
        // content_view可能嵌在子View里：取包含它的那个直接子View
        while (content != null && content.getParent() != this) content = (View) content.getParent();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (content == null || child == content) contentViews.add(child);
        }
    }

    /**
     * Read at click time, so it may be set before or after a retry view is built.
     */
    public void setOnRetryClickListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void showLoading() {
        if (loadingView == null) {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(getContext()));
            TextView tv = stateText("加载中...");
            layout.addView(tv);
            loadingView = add(layout);
        }
        show(loadingView);
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        showEmpty(EMPTY);
    }

    public void showEmpty(String text) {
        // The view is built with the default text, then given the requested text on every call. A
        // null text falls back to the default.
        if (emptyView == null) emptyView = (TextView) add(stateText(EMPTY));
        emptyView.setText(text == null ? EMPTY : text);
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) errorView = retryView("加载失败，点击重试");
        show(errorView);
    }

    public void showNoNetwork() {
        if (noNetworkView == null) noNetworkView = retryView("网络不可用，点击重试");
        show(noNetworkView);
    }

    private TextView retryView(String text) {
        TextView tv = stateText(text);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) retryListener.onClick(v);
            }
        });
        return (TextView) add(tv);
    }

    private TextView stateText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(14);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setGravity(Gravity.CENTER);
        // Converts 10 dp to pixels; at density 2.0 the padding is 20 px.
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private View add(View v) {
        // Each status view fills the whole layout, so it covers the content area while shown.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(v, lp);
        return v;
    }

    /** state为null时显示内容 */
    private void show(View state) {
        for (View v : contentViews) v.setVisibility(state == null ? VISIBLE : GONE);
        // Status views not built yet are null and skipped. Passing a state hides every other built
        // status view, so only one is visible at a time.
        View[] states = {loadingView, emptyView, errorView, noNetworkView};
        for (View v : states) {
            if (v != null) v.setVisibility(v == state ? VISIBLE : GONE);
        }
    }
}
