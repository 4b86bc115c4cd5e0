package com.talritix.renda.ui.custumview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.talritix.renda.R;

/**
 * @packagename com.talritix.renda.ui.custumview
 * @usage 二维码
 */

public class CodeDialog extends Dialog {


    public CodeDialog(Context context) {
        super(context);
    }

    public CodeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CodeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * This holds only the most recently shown dialog. show() replaces it on every call, and it is
     * cleared when that dialog is dismissed.
     */
    public static CodeDialog dialog;

    public static CodeDialog show(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CodeDialog shown = new CodeDialog(context, R.style.custom_dialog);
        dialog = shown;
        shown.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                if (dialog == shown) {
                    dialog = null;
                }
            }
        });

        // 获取自定义Dialog布局中的控件
        View layout = inflater.inflate(R.layout.dialog_code, null);
        layout.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dismisses the instance this layout was created for.
                shown.dismiss();
            }
        });
        dialog.setContentView(layout);
        dialog.show();
        // 设置窗口的内容
        dialog.getWindow().setContentView(layout);
        return dialog;
    }


}
