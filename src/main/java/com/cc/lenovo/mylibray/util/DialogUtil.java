/*
 * Builds and shows the app's modal dialogs from a Context. Most entry points first return silently
 * when the context is an Activity that is finishing. They then either configure a
 * CommonTipDialog.Builder (title, message, left and right buttons, optional closable flag) and
 * show what create() returns, or inflate a layout into a plain Dialog styled with
 * R.style.dialog_round_corner whose single button dismisses it. The createDialog variants stop
 * after create() and hand the dialog back, so the caller decides when to call show(). Blue-title
 * dialogs go through CommonBlueTitleDialog.Builder with a map body.
 */
package com.cc.lenovo.mylibray.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cc.lenovo.mylibray.R;
import com.talritix.renda.ui.custumview.CommonBlueTitleDialog;
import com.cc.lenovo.mylibray.view.CommonTipDialog;

import java.util.LinkedHashMap;
import java.util.Map;

public class DialogUtil {
    /**
     * Two-button confirmation: the left button gets the fixed label "取消" with no listener, and
     * only the right button, labelled "确定", reports to the caller's listener.
     */
    public static void showDialog(Context context, String title, String content, DialogInterface.OnClickListener listener) {
        // A finishing Activity makes the method return without building anything, so a late
        // callback does not show a dialog over a closing activity; a non-Activity context skips
        // this check and goes straight on.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }

        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn("取消", null);
        builder.setRightBtn("确定", listener);
        builder.create().show();
    }

    /**
     * Same as the three-argument form, except that both button labels and both listeners come from
     * the caller.
     */
    public static void showDialog(Context context, String title, String content, String strLeftBtn, DialogInterface
            .OnClickListener leftListener, String strRightBtn, DialogInterface.OnClickListener rightListener) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }

        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(strLeftBtn, leftListener);
        builder.setRightBtn(strRightBtn, rightListener);
        builder.create().show();
    }
    /**
     * Configures the same two-button dialog but returns it unshown and without the finishing
     * check, so the caller must check the activity state and call show() itself.
     */
    public static CommonTipDialog createDialog(Context context, String title, String content, String strLeftBtn, DialogInterface
            .OnClickListener leftListener, String strRightBtn, DialogInterface.OnClickListener rightListener) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(strLeftBtn, leftListener);
        builder.setRightBtn(strRightBtn, rightListener);
        return builder.create();
    }

    /**
     * Here the right button is given an empty label and a null listener, leaving the caller's left
     * button as the only one supplied.
     */
    public static void showDialog(Context context, String title, String content, String strLeftBtn, DialogInterface
            .OnClickListener leftListener) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }

        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(strLeftBtn, leftListener);
        builder.setRightBtn("", null);
        builder.create().show();
    }

    /**
     * Unshown counterpart of the showDialog overload above that takes a single button; the caller
     * shows it.
     */
    public static CommonTipDialog createDialog(Context context, String title, String content, String strLeftBtn, DialogInterface
                                                     .OnClickListener leftListener) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(strLeftBtn, leftListener);
        builder.setRightBtn("", null);
        return builder.create();
    }


/**
 * Plain Dialog built from R.layout.dialog_main, with fixed title and body text colours and the
 * train_err drawable on its button; tapping the button dismisses the dialog, which then fires the
 * caller's dismiss listener.
 */
public static void showTrainErrMsg(final Context context, String title, String msg, DialogInterface.OnDismissListener dismisslistener){
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        final Dialog dialog = new Dialog(context, R.style.dialog_round_corner);
        dialog.setTitle(title);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_main, null);

        TextView tvTitle = view.findViewById(R.id.text_title);
        tvTitle.setTextColor(Color.parseColor("#303030"));
        TextView tvContent = view.findViewById(R.id.text_content);
        TextView tvDetermine = view.findViewById(R.id.text_button);
        tvDetermine.setBackgroundResource(R.drawable.train_err);
        tvContent.setTextColor(Color.parseColor("#626262"));
        tvTitle.setText(title);
        tvContent.setText(msg);

        // The listener is set on the dialog rather than on the button, so it runs on any
        // dismissal, not only the button tap below.
        dialog.setOnDismissListener(dismisslistener);
        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The window attributes are changed after show(): the width becomes 80% of the ScreenUtils
        // screen width, truncated to int (a 1080-pixel screen gives (int)(1080 * 0.8) = 864), and
        // the content view is attached last.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        int width = ScreenUtils.getScreenWidth(context);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (width * 0.8);
        dialogWindow.setAttributes(lp);
        dialog.setContentView(view);
    }

    /**
     * 提示消息
     */
    public static void showMsg(Context context, String title, String message) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        // Uses the same dialog_main layout as showTrainErrMsg but keeps the layout's own colours,
        // sets no dismiss listener and no width, and calls setContentView before show().
        final Dialog dialog = new Dialog(context, R.style.dialog_round_corner);
        dialog.setTitle(title);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_main, null);

        TextView tvTitle = view.findViewById(R.id.text_title);
        TextView tvContent = view.findViewById(R.id.text_content);
        TextView tvDetermine = view.findViewById(R.id.text_button);
        tvTitle.setText(title);
        tvContent.setText(message);

        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }


    /**
     * The enabled flag is passed twice, to the Builder constructor and to setClosable, so both
     * settings follow the one flag.
     */
    public static void showDialog(Context context, String title, String content, String strLeftBtn, DialogInterface
            .OnClickListener leftListener, String strRightBtn, DialogInterface.OnClickListener rightListener, boolean
                                          enabled) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }

        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context, enabled);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(strLeftBtn, leftListener);
        builder.setRightBtn(strRightBtn, rightListener);
        builder.setClosable(enabled);
        builder.create().show();
    }

    /**
     * Boolean-first overload: here enabled reaches only setClosable, which is called before the
     * buttons are set, while the Builder uses its one-argument constructor.
     */
    public static void showDialog(Context context, boolean enabled, String title, String content, String strLeftBtn,
                                  DialogInterface.OnClickListener leftListener, String strRightBtn, DialogInterface
                                          .OnClickListener rightListener) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }

        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setClosable(enabled);
        builder.setLeftBtn(strLeftBtn, leftListener);
        builder.setRightBtn(strRightBtn, rightListener);
        builder.create().show();
    }
    /**
     * Returns the dialog unshown. Like the first boolean overload, it passes enabled to the
     * Builder constructor, but it does not call setClosable.
     */
    public static CommonTipDialog createDialog(Context context, boolean enabled, String title, String content, String strLeftBtn,
                                  DialogInterface.OnClickListener leftListener, String strRightBtn, DialogInterface
                                         .OnClickListener rightListener) {
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context,enabled);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(strLeftBtn, leftListener);
        builder.setRightBtn(strRightBtn, rightListener);
        return builder.create();
    }

    /**
     * 显示警告
     */
    public static void showWorring(Context context, String message) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        // Uses the separate dialog_worring layout with the fixed title "警告！" and the caller's
        // message; its button does nothing but dismiss.
        final Dialog dialog = new Dialog(context, R.style.dialog_round_corner);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_worring, null);

        TextView tvTitle = view.findViewById(R.id.text_title);
        tvTitle.setText("警告！");
        TextView tvContent = view.findViewById(R.id.text_content);
        TextView tvDetermine = view.findViewById(R.id.text_button);
        tvContent.setText(message);

        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Wraps the single text body in a one-entry LinkedHashMap keyed by an empty string, then
     * delegates to the map overload, which repeats the finishing check.
     */
    public static void showBlueTitleDialog(Context context, String title, String content) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }
        Map<String, String> map =new LinkedHashMap<>();
        map.put("", content);
        showBlueTitleDialog(context, title, map);
    }

    /**
     * The map is handed to setDataBody as given, so entry order is whatever the caller's Map
     * iterates in; the single-string overload supplies a LinkedHashMap.
     */
    public static void showBlueTitleDialog(Context context, String title, Map<String, String> content) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
        }

        CommonBlueTitleDialog.Builder builder = new CommonBlueTitleDialog.Builder(context);
        builder.setTitle(title);
        builder.setDataBody(content);
        builder.create().show();
    }

    /**
     * 显示一个按钮的Dialog
     */
    public static void showDialogOneButton(Context context, String title, String content, DialogInterface.OnClickListener listener) {
        // This overload has no finishing check. The left button gets a null label and listener,
        // and the right button gets the fixed "确定" label with the caller's listener.
        CommonTipDialog.Builder builder = new CommonTipDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setLeftBtn(null, null);
        builder.setRightBtn("确定", listener);
        builder.create().show();
    }

}
