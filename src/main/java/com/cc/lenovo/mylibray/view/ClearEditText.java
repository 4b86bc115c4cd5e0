/*
 * An EditText that shows a clear icon in the right drawable slot while it has focus, holds text
 * and isNotClear is false, and empties itself when that icon is tapped. updateClearIcon alone
 * decides visibility; it runs after each text change, on focus change and when isNotClear changes.
 * A TextWatcher enforces maxLength by deleting the excess and can show a toast, and losing focus
 * can close the soft keyboard.
 */
package com.cc.lenovo.mylibray.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.cc.lenovo.mylibray.util.ToastUtil;

/**
 * 有焦点且有内容时右侧显示清除图标(布局里的drawableRight，没有则用系统图标)的输入框；
 * 可限制最大长度(超出部分截掉，可提示)
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    private boolean isNotClear;
    private boolean needCloseSoftInput;
    private int maxLength;
    private String maxToast;
    private boolean showMaxToast;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Index 2 of getCompoundDrawables is the right slot, so a drawableRight from the layout
        // becomes the clear icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
            // setCompoundDrawables draws with the drawable's own bounds, so the fallback icon
            // needs explicit ones: a 40 px text size gives a 48 px square.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A maxLength of 0 or less means no limit. Deleting the excess fires
                // afterTextChanged again, where the length now equals maxLength, so it does not
                // repeat.
                if (maxLength > 0 && s.length() > maxLength) {
                    s.delete(maxLength, s.length());
                    // ToastUtil ignores a null or empty message, so setMaxLength(max) alone never
                    // shows a toast.
                    if (showMaxToast) ToastUtil.show(getContext(), maxToast);
                }
                updateClearIcon();
            }
        });
        updateClearIcon();
    }

    /** 最大输入长度 */
    public void setMaxLength(int max) {
        setMaxLength(max, null, false);
    }

    /** 最大输入长度，超出时showToast为true则提示toast */
    public void setMaxLength(int max, String toast, boolean showToast) {
        maxLength = max;
        maxToast = toast;
        showMaxToast = showToast;
    }

    public void setMax(int max) {
        setMaxLength(max);
    }

    public void setCustomMaxLength(int max) {
        setMaxLength(max);
    }

    /** true时不显示清除图标(如密码框) */
    public void setIsNotClear(boolean isNotClear) {
        this.isNotClear = isNotClear;
        updateClearIcon();
    }

    /** true时失去焦点收起软键盘 */
    public void setNeedCloseSoftInput(boolean needCloseSoftInput) {
        this.needCloseSoftInput = needCloseSoftInput;
    }

    private void updateClearIcon() {
        if (clearDrawable == null) return;
        // Example: a focused field holding "a" shows the icon; once it is cleared the length is 0
        // and the icon hides.
        boolean show = !isNotClear && hasFocus() && length() > 0;
        Drawable[] d = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
        // Closes the keyboard only when focus is lost and needCloseSoftInput is set.
        if (!focused && needCloseSoftInput) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap counts only on finger-up, only while the icon is shown, and only between the right
        // padding and the total right padding that includes the icon.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight() && event.getX() <= getWidth() - getPaddingRight()) {
            // setText fires the TextWatcher, which hides the icon; returning true consumes the
            // touch.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
