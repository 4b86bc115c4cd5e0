/*
 * An edit text that hands its whole current text to one listener after every change, so a caller
 * can show the character count.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 输入内容变化时把当前文字回调给监听者(用于显示字数)
 */
public class EditTextNumber extends AppCompatEditText {
    private onInputSizeListener listener;

    public EditTextNumber(Context context) {
        super(context);
    }

    public EditTextNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeListener(onInputSizeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null) listener.onCallBack(text);
    }

    public interface onInputSizeListener {
        void onCallBack(CharSequence s);
    }
}
