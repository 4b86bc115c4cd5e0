/*
 * Reveals its four rows and the bottom progress area one at a time, 500 ms apart, by reposting a
 * single Runnable on a Handler. show resets the index and hides every row before starting, so each
 * showing replays the sequence. dismiss removes the pending Runnable, so no step runs after
 * closing. setData only fills the texts and can be called before or after show.
 */
package com.talritix.renda.train;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.talritix.renda.R;

/**
 * 火车票下单动画: shows route, date/train, departure and passengers one row after another, then the
 * seat-holding progress bar. The caller dismisses it when the order call returns.
 */
public class TrainCreateOrderAnimationDialog extends Dialog {
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.iv_1)
    LottieAnimationView iv1;
    @BindView(R.id.ly_1)
    LinearLayout ly1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.iv_2)
    LottieAnimationView iv2;
    @BindView(R.id.ly_2)
    LinearLayout ly2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.iv_3)
    LottieAnimationView iv3;
    @BindView(R.id.ly_3)
    LinearLayout ly3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.iv_4)
    LottieAnimationView iv4;
    @BindView(R.id.ly_4)
    LinearLayout ly4;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.progressbar)
    FlikerProgressBar progressBar;

    /**
     * Bound to the looper of the thread that constructs the dialog, so every step runs on that
     * thread.
     */
    private final Handler handler = new Handler();
    private int step;
    private final Runnable nextStep = new Runnable() {
        @Override
        public void run() {
            // Reveal order: the first run shows ly1, and lyBottom appears after 2000 ms. The run
            // at step 5 then stops reposting.
            View[] rows = {ly1, ly2, ly3, ly4, lyBottom};
            if (step < rows.length) {
                rows[step++].setVisibility(View.VISIBLE);
                handler.postDelayed(this, 500);
            }
        }
    };

    public TrainCreateOrderAnimationDialog(Context context) {
        super(context, R.style.custom_dialog);
        setContentView(R.layout.dialog_train_create_order_animation);
        ButterKnife.bind(this);
        // The back key and outside taps do not close it, so closing is left to code that calls
        // dismiss.
        setCancelable(false);
    }

    /**
     * @param line    出发—到达
     * @param time    日期 车次
     * @param morning 星期 发车时间
     * @param name    乘客姓名
     */
    public void setData(String line, String time, String morning, String name) {
        tv1.setText(line);
        tv2.setText(time);
        tv3.setText(morning);
        tv4.setText(name);
    }

    @Override
    public void show() {
        super.show();
        step = 0;
        for (View row : new View[]{ly1, ly2, ly3, ly4, lyBottom}) {
            // INVISIBLE keeps each row's space, so the dialog does not resize as the rows appear.
            row.setVisibility(View.INVISIBLE);
        }
        handler.post(nextStep);
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(nextStep);
        super.dismiss();
    }
}
