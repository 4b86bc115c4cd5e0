/*
 * Shows a choice dialog at 90% of the screen width on a white background, with three text options
 * that each pass the tapped view to one callback. The caller tells the options apart by the view
 * it receives, and must register the callback with setConfirmRecive before the user taps.
 */
package com.talritix.renda.ui.custumview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.talritix.renda.R;

/**
 * @packagename com.talritix.renda.ui.custumview
 * @usage 选择差旅类型的弹框
 */

public class ConfirmReciveDialog extends Dialog {
    private Context context;
    private TextView tv_plane,tv_train,tv_other;

    public ConfirmReciveDialog(Context context) {
        super(context);
        // requestWindowFeature only takes effect before content is added, so it has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        setContentView(R.layout.dialog_travel_kind);
        initUI();
    }

    private void initUI() {
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Example: on a 1080 px wide screen, 1080 * 0.9 = 972 px, and the cast drops any fraction.
        lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.white);
         tv_plane = (TextView) findViewById(R.id.tv_plane);
         tv_train = (TextView) findViewById(R.id.tv_train);
         tv_other = (TextView) findViewById(R.id.tv_other);
         tv_plane.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // The callback field is read at click time, so it can be set after construction.
                 // If it was never set, this call throws a NullPointerException.
                 confirmReciveCallBack.confirmRecive(view);
             }
         });
         tv_other.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 confirmReciveCallBack.confirmRecive(view);
             }
         });
         tv_train.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 confirmReciveCallBack.confirmRecive(view);
             }
         });
    }

    public void setConfirmRecive(ConfirmReciveCallBack confirmReciveCallBack){
        this.confirmReciveCallBack = confirmReciveCallBack;
    }

    private ConfirmReciveCallBack confirmReciveCallBack;
    public interface ConfirmReciveCallBack{
        public void confirmRecive(View view);
    }
}
