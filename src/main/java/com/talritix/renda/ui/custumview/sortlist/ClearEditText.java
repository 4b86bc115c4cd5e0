/*
 * A subclass whose three constructors only pass their arguments to the library class, so the same
 * widget can be referenced under this package.
 */
package com.talritix.renda.ui.custumview.sortlist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 与com.cc.lenovo.mylibray.view.ClearEditText相同(布局和ButterKnife按包名引用本类)
 */
public class ClearEditText extends com.cc.lenovo.mylibray.view.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
