/*
 * Toast subclass that only adds a public field holding the Context passed to its constructor.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.widget.Toast;

/**
 * ClassName: MyToast <br/>
 * Description:自定义Toast
 */
public class MyToast extends Toast {

    public Context context;
    public MyToast(Context context) {
        super(context);
        this.context=context;
    }
}
