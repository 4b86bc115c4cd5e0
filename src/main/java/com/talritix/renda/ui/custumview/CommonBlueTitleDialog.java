/*
 * Builds a dialog with a title, a close icon and one row per entry of a string map, sized to the
 * full screen width. The Builder collects the title, the map and whether outside touches may close
 * the dialog. create inflates the layouts, fills them and returns the dialog without showing it.
 */
package com.talritix.renda.ui.custumview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.talritix.renda.R;

import java.util.Map;

/**
 * @packagename com.talritix.renda.ui.custumview
 * @usage 确认信息的dialog
 */

public class CommonBlueTitleDialog extends Dialog {
    public CommonBlueTitleDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public CommonBlueTitleDialog(Context context) {
        super(context);
    }


    public static class Builder {
        private Context context;
        private String title = "";
        private String message = "";
        private Map<String, String> map;
        /**
         * When this is false, which is the default, create blocks closing by touching outside. The
         * back key can still cancel, because create makes the dialog cancelable.
         */
        private boolean isOutSideDismiss;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context,boolean isOutSideDismiss) {
            this.context = context;
            this.isOutSideDismiss = isOutSideDismiss;
        }

        /**
         * The map is kept by reference and is read only when create runs, so changes made to it
         * before then show up in the rows.
         */
        public Builder setDataBody(Map<String, String> map) {
            this.map = map;
            return this;
        }

        private DialogInterface.OnClickListener x_Listener;


        /**
         * Set the dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the dialog title from resource
         */

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        public CommonBlueTitleDialog create() {
            // instantiate the dialog with the custom Default cancel style
            final CommonBlueTitleDialog dialog = new CommonBlueTitleDialog(context, R.style.dialog_round_corner);
            if (!isOutSideDismiss) {
                dialog.setCanceledOnTouchOutside(false);//点击外部不可关闭
            }
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_blue_title, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            LinearLayout layout_parent = (LinearLayout) layout.findViewById(R.id.layout_parent);
            layout_parent.removeAllViews();
            // A null or empty map leaves the content area empty after removeAllViews. Rows follow
            // the map's iteration order, so a LinkedHashMap keeps insertion order while a HashMap
            // gives no fixed order. Each key goes to tv_index and its value to tv_content.
            if (map!=null&&map.keySet().size()>0){
           for (String str:map.keySet()){
              View rl_add = LayoutInflater.from(context).inflate(R.layout.item_blue_title_dialog_content, null);
               TextView tv_index = (TextView) rl_add.findViewById(R.id.tv_index);
               TextView tv_content = (TextView) rl_add.findViewById(R.id.tv_content);
               tv_index.setText(str);
               tv_content.setText(map.get(str));
               layout_parent.addView(rl_add);
              }
            }

            layout.findViewById(R.id.iv_clear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener closes over the final local, so it dismisses exactly the dialog
                    // built by this create call.
                    dialog.dismiss();
                }
            });

            dialog.setCancelable(true);
            dialog.setContentView(layout);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params =
                    window.getAttributes();
            // The width is the full screen width in pixels from ScreenUtils, and the height wraps
            // the content.
            params.width = ScreenUtils.getScreenWidth(context) * 1;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // 设置窗口的内容
            window.setContentView(layout);
            return dialog;
        }
    }
}
