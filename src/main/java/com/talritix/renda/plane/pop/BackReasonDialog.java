/*
 * Bottom sheet that lets the user pick one of three reasons and reports each pick to a listener.
 * Every constructor runs init(Context), which inflates the layout, caches each row with its text
 * and icon views, sizes the sheet to its content, and makes the dialog the rows' click listener. A
 * click, or a preset reason passed to init(String, ...), goes through toggle. toggle repaints all
 * rows as unselected, highlights the chosen one and stores its text in reason.
 */
package com.talritix.renda.plane.pop;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.renda.R;
import com.talritix.renda.common.util.ResourceUtils;

public class BackReasonDialog extends BottomSheetDialog implements View.OnClickListener {

    private View rl0;
    private View rl1;
    private View rl2;
    /**
     * Set by init(String, ...); while null, clicks still change the selection but notify no one.
     */
    private OnReasonClickListener onReasonClickListener;
    private String reason;
    private int type;
    private ImageView iv0;
    private ImageView iv1;
    private ImageView iv2;
    private Context context;
    private TextView tv0;
    private TextView tv1;
    private TextView tv2;


    public BackReasonDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BackReasonDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        init(context);
    }

    protected BackReasonDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        //设置视图
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_back_reason_dialog, null);
        this.setContentView(view);


        rl0 = view.findViewById(R.id.rl_0);
        rl1 = view.findViewById(R.id.rl_1);
        rl2 = view.findViewById(R.id.rl_2);

        tv0 = view.findViewById(R.id.tv_0);
        tv1 = view.findViewById(R.id.tv_1);
        tv2 = view.findViewById(R.id.tv_2);

        iv0 = view.findViewById(R.id.iv_0);
        iv1 = view.findViewById(R.id.iv_1);
        iv2 = view.findViewById(R.id.iv_2);

        //设置一开始弹出时dialog的高度
        view.measure(0, 0);
        // Must follow setContentView, because before that getParent returns nothing to look a
        // behavior up from.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setPeekHeight(view.getMeasuredHeight());

        //设置底部sheet的弹出高度
        BottomSheetBehavior.from(getWindow().findViewById(R.id.design_bottom_sheet)).setPeekHeight(view.getMeasuredHeight());
        // Collapses the sheet on dismiss so a later show starts again at the peek height rather
        // than where it was dragged.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        rl0.setOnClickListener(this);
        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_0:
                toggle(0);
                break;
            case R.id.rl_1:
                toggle(1);
                break;
            case R.id.rl_2:
                toggle(2);
                break;
        }
        // Runs after toggle, so the listener receives the newly chosen row's text.
        if (null != onReasonClickListener) onReasonClickListener.onReasonClick(type, reason);
    }

    /**
     * Preselects the row whose text equals reason exactly; an empty, null or unmatched reason
     * keeps the current selection, and the listener is not called here.
     */
    public void init(String reason, OnReasonClickListener onReasonClickListener) {
        this.onReasonClickListener = onReasonClickListener;
        if (!TextUtils.isEmpty(reason)) {
            if (reason.equals(tv0.getText().toString())) {
                toggle(0);
            } else if (reason.equals(tv1.getText().toString())) {
                toggle(1);
            } else if (reason.equals(tv2.getText().toString())) {
                toggle(2);
            }
        }


    }

    /**
     * Clears every row first so only one stays highlighted; a num outside 0 to 2 leaves all rows
     * cleared and keeps the previous reason and type.
     */
    private void toggle(int num) {
        rl1.setBackgroundColor(Color.parseColor("#FFFFFF"));
        rl2.setBackgroundColor(Color.parseColor("#FFFFFF"));
        rl0.setBackgroundColor(Color.parseColor("#FFFFFF"));
        tv1.setTextColor(ResourceUtils.getColorResource(R.color.black3,context));
        tv2.setTextColor(ResourceUtils.getColorResource(R.color.black3,context));
        tv0.setTextColor(ResourceUtils.getColorResource(R.color.black3,context));

        iv1.setImageResource(R.mipmap.icon_select_none);
        iv2.setImageResource(R.mipmap.icon_select_none);
        iv0.setImageResource(R.mipmap.icon_select_none);
        if (num == 0) {
            // The chosen row gets the highlight background, the accent text color and the checked
            // icon; the other two branches repeat these steps for their rows.
            rl0.setBackgroundColor(Color.parseColor("#FEF4E7"));
            tv0.setTextColor(Color.parseColor("#F79111"));
            iv0.setImageResource(R.mipmap.icon_select);
            reason = "" + tv0.getText().toString();
            type = 0;
        } else if (num == 1) {
            rl1.setBackgroundColor(Color.parseColor("#FEF4E7"));
            tv1.setTextColor(Color.parseColor("#F79111"));
            iv1.setImageResource(R.mipmap.icon_select);
            reason = "" + tv1.getText().toString();
            type = 1;
        } else if (num == 2) {
            rl2.setBackgroundColor(Color.parseColor("#FEF4E7"));
            tv2.setTextColor(Color.parseColor("#F79111"));
            iv2.setImageResource(R.mipmap.icon_select);
            reason = "" + tv2.getText().toString();
            type = 1;
        }
    }

    public interface OnReasonClickListener {
        void onReasonClick(int type, String reason);
    }
}
