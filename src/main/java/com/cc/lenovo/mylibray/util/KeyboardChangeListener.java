/*
 * Detects the soft keyboard showing and hiding from layout passes of the activity's content view.
 * The constructor registers this object as a global layout listener. Each pass compares the
 * visible window frame with the root view height and notifies the listener only when the shown
 * state flips. destroy unregisters and drops the listener; without it callbacks continue.
 */
package com.cc.lenovo.mylibray.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘弹出/收起：比较窗口可见区域与内容区域的高度差
 */
public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View contentView;
    private KeyBoardListener listener;
    private boolean isShow;

    public KeyboardChangeListener(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        listener = null;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Example: a root height of 1920 and a visible bottom of 1100 give 820, above 1920/4 =
        // 480, so the keyboard counts as shown with height 820.
        int height = contentView.getRootView().getHeight() - r.bottom;
        // 高度差超过屏幕的1/4视为键盘弹出
        boolean show = height > contentView.getRootView().getHeight() / 4;
        if (show != isShow) {
            isShow = show;
            if (listener != null) listener.onKeyboardChange(show, show ? height : 0);
        }
    }

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }
}
