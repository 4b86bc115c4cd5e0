/*
 * Binds nine views of the first change-sign step (the station, time, date, train number, duration
 * and icon views) onto fields of the activity passed in, looking each one up by resource id. It
 * also clears those fields when unbound. The one-argument constructor searches the activity's
 * whole window. unbind may run only once per binding instance.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class ChangeSignStepOneActivity_ViewBinding implements Unbinder {
    private ChangeSignStepOneActivity target;

    @UiThread
    public ChangeSignStepOneActivity_ViewBinding(ChangeSignStepOneActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeSignStepOneActivity_ViewBinding(ChangeSignStepOneActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class. The
        // quoted string names the field in that error message.
        target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'tvTrainNumber'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.tvSumTime = Utils.findRequiredViewAsType(source, R.id.tv_sum_time, "field 'tvSumTime'", TextView.class);
        target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeSignStepOneActivity target = this.target;
        // The target reference is read and then cleared, so a second unbind reaches this check and
        // throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding its views after unbinding.
        target.tvStartStation = null;
        target.tvStartTime = null;
        target.tvStartDate = null;
        target.tvTrainNumber = null;
        target.iv1 = null;
        target.tvSumTime = null;
        target.tvEndStation = null;
        target.tvEndTime = null;
        target.tvEndDate = null;
    }
}
