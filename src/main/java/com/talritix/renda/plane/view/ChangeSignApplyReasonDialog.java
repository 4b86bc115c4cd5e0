/*
 * Shows a bottom-sheet list of three reason rows and lets the user pick one. Tapping a row
 * highlights it, resets the other two, stores that row's text and passes the text to an
 * OnReasonClickListener. The constructors build the layout and click wiring through init(Context).
 * Callers then use init(String, listener) to register the listener and preselect the row whose
 * text equals a previous reason. The sheet's peek height is set to the layout's measured height.
 */
package com.talritix.renda.plane.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.annotation.NonNull;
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

public class ChangeSignApplyReasonDialog extends BottomSheetDialog implements View.OnClickListener {

    /**
     * Null until init(String, listener) runs; clicks before then still change the selection but
     * notify no one.
     */
    private OnReasonClickListener onReasonClickListener;
    private View rl1, rl2, rl3;
    private TextView tv1, tv2, tv3;
    private ImageView iv1, iv2, iv3;
    /**
     * Text of the selected row; null until a row is chosen by a tap or by a matching preselect.
     */
    private String reason;
    private Context context;


    public ChangeSignApplyReasonDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ChangeSignApplyReasonDialog(@NonNull Context context, int theme) {
        super(context, theme);
        init(context);
    }

    protected ChangeSignApplyReasonDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        // The translucent status flag lets the dialog window draw under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.plane_change_sign_apply_reason_dialog_layout, null);
        setContentView(view);

        rl1 = view.findViewById(R.id.rl_1);
        rl2 = view.findViewById(R.id.rl_2);
        rl3 = view.findViewById(R.id.rl_3);
        tv1 = (TextView) view.findViewById(R.id.tv_1);
        tv2 = (TextView) view.findViewById(R.id.tv_2);
        tv3 = (TextView) view.findViewById(R.id.tv_3);
        iv1 = (ImageView) view.findViewById(R.id.iv_1);
        iv2 = (ImageView) view.findViewById(R.id.iv_2);
        iv3 = (ImageView) view.findViewById(R.id.iv_3);

        // Measuring with zero (unspecified) specs gives the layout its natural height, which
        // becomes the peek height so the sheet opens showing all three rows.
        view.measure(0, 0);
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
        // Sets the same peek height on the sheet found by its design_bottom_sheet id in the dialog
        // window.
        BottomSheetBehavior.from(getWindow().findViewById(R.id.design_bottom_sheet)).setPeekHeight(view.getMeasuredHeight());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Collapsing on dismiss means the next show starts at the peek height rather than
                // in whatever state the user dragged the sheet to.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });


        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);
        rl3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the three rows are registered with this listener, so each click selects exactly one
        // of them.
        switch (v.getId()) {
            case R.id.rl_1:
                toggle(1);
                break;
            case R.id.rl_2:
                toggle(2);
                break;
            case R.id.rl_3:
                toggle(3);
                break;
        }
        // The listener gets the stored reason on every tap, even when the tapped row was already
        // selected.
        if (onReasonClickListener != null) {
            onReasonClickListener.onReasonClick(reason);
        }
    }

    /**
     * Must be called after construction because it reads the row texts. The listener is stored
     * first, but preselecting a row does not call it.
     */
    public void init(String msg, OnReasonClickListener onReasonClickListener) {
        this.onReasonClickListener = onReasonClickListener;
        // An empty or null msg, or text that matches no row, leaves the selection and reason
        // unchanged.
        if (!TextUtils.isEmpty(msg)) {
            if (msg.equals(tv1.getText().toString())) {
                toggle(1);
            } else if (msg.equals(tv2.getText().toString())) {
                toggle(2);
            } else if (msg.equals(tv3.getText().toString())) {
                toggle(3);
            }
        }
    }

    // Resets all rows, then highlights row 1, 2 or (otherwise) 3 and stores its text as the reason
    private void toggle(int i) {
        // Clearing all three rows first leaves exactly one row highlighted after the branch below.
        rl1.setBackgroundColor(Color.parseColor("#FFFFFF"));
        rl2.setBackgroundColor(Color.parseColor("#FFFFFF"));
        rl3.setBackgroundColor(Color.parseColor("#FFFFFF"));
        tv1.setTextColor(ResourceUtils.getColorResource(R.color.black3, context));
        tv2.setTextColor(ResourceUtils.getColorResource(R.color.black3, context));
        tv3.setTextColor(ResourceUtils.getColorResource(R.color.black3, context));
        iv1.setImageResource(R.mipmap.icon_select_none);
        iv2.setImageResource(R.mipmap.icon_select_none);
        iv3.setImageResource(R.mipmap.icon_select_none);

        if (i == 1) {
            rl1.setBackgroundColor(Color.parseColor("#FEF4E7"));
            tv1.setTextColor(Color.parseColor("#F79111"));
            iv1.setImageResource(R.mipmap.icon_select);
            reason = tv1.getText().toString();
        } else if (i == 2) {
            rl2.setBackgroundColor(Color.parseColor("#FEF4E7"));
            tv2.setTextColor(Color.parseColor("#F79111"));
            iv2.setImageResource(R.mipmap.icon_select);
            reason = tv2.getText().toString();
        } else {
            rl3.setBackgroundColor(Color.parseColor("#FEF4E7"));
            tv3.setTextColor(Color.parseColor("#F79111"));
            iv3.setImageResource(R.mipmap.icon_select);
            reason = tv3.getText().toString();
        }
    }


    public interface OnReasonClickListener {
        void onReasonClick(String reason);
    }

}
