/*
 * Builds and shows a dialog in the custom_dialog style with the dialog_infomation layout, whose
 * close view dismisses it. The latest instance is kept in the static dialog field so other code
 * can reach the open dialog.
 */
package com.talritix.renda.ui.custumview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.talritix.renda.R;

public class InfomationDialog extends Dialog {
    public InfomationDialog(Context context) {
        super(context);
    }

    public InfomationDialog(Context context, int theme) {
        super(context, theme);
    }

    protected InfomationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * This holds only the most recently shown dialog. Each show() replaces it, and it is
     * cleared when that dialog is dismissed.
     */
    public static InfomationDialog dialog = null;

    /**
     * Needs a context that can host a window, such as an Activity, and returns the dialog already
     * showing.
     */
    public static InfomationDialog show(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final InfomationDialog d = new InfomationDialog(context, R.style.custom_dialog);
        // The field is set before show(), so it points at the new dialog even while an earlier one
        // is still open.
        dialog = d;
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                // The identity check stops a late dismissal of an older dialog from clearing the
                // reference to a newer one.
                if (dialog == d) {
                    dialog = null;
                }
            }
        });
        View custom = inflater.inflate(R.layout.dialog_infomation, null);
        custom.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                d.dismiss();
            }
        });

        // The inflated view is set on the dialog before show() and again on its window after
        // show().
        dialog.setContentView(custom);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(custom);
        return dialog;
    }
}
