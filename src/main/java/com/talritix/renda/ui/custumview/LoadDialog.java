/*
 * Builds a centered loading dialog in the Custom_Progress style from the dialog_load layout, with
 * an optional message that is hidden when empty. initDialog creates and configures the dialog
 * without showing it, so the caller calls show(); setMessage can change the text afterwards.
 */
package com.talritix.renda.ui.custumview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talritix.renda.R;

public class LoadDialog extends Dialog{
    /**
     * Only the themed constructor stores the context; the single-argument one leaves it null.
     */
    private Context context;

    public LoadDialog(Context context) {
        super(context);
    }

    public LoadDialog(Context context, int theme) {
        super(context, theme);
        this.context=context;
    }

    /**
     * 设置内容
     *
     * @param message 内容
     */
    public void setMessage(CharSequence message) {
        // A null or empty message changes nothing, so an earlier message or a hidden message view
        // stays as it was; the layout must already be set, as initDialog does, or findViewById
        // finds no view.
        if (message != null) {
            if (message.length() > 0) {
                findViewById(R.id.message).setVisibility(View.VISIBLE);
                TextView txt = (TextView) findViewById(R.id.message);
                txt.setText(message);
                txt.invalidate();
            }
        }
    }

    public static LoadDialog initDialog(Context context,
                                        CharSequence message, boolean cancelable,
                                        DialogInterface.OnCancelListener cancelListener) {
        LoadDialog dialog = new LoadDialog(context, R.style.Custom_Progress);
        dialog.setTitle("");
        dialog.setContentView(R.layout.dialog_load);
        if (message == null || message.length() == 0) {
            dialog.findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            TextView txt = (TextView) dialog.findViewById(R.id.message);
            txt.setText(message);
        }
        // 按返回键是否取消
        dialog.setCancelable(cancelable);
        // Touches outside never cancel, while the back key follows the cancelable flag.
        dialog.setCanceledOnTouchOutside(false);
        // 监听返回键处理
        dialog.setOnCancelListener(cancelListener);
        // 设置居中
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        return dialog;
    }
}
