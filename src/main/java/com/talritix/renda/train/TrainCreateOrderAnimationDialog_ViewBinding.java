/*
 * Binds fourteen views from a create-order animation dialog's content into that dialog's fields
 * and clears them again on unbind. The views are four numbered groups, each a text label, a Lottie
 * animation and a row layout, plus a bottom row and a progress bar. The binding must be created
 * after the dialog's content view is set, because every lookup is required. unbind must be called
 * at most once.
 */
package com.talritix.renda.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.talritix.renda.R;

public class TrainCreateOrderAnimationDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the bindings as cleared.
   */
  private TrainCreateOrderAnimationDialog target;

  @UiThread
  public TrainCreateOrderAnimationDialog_ViewBinding(TrainCreateOrderAnimationDialog target) {
    // Uses the dialog window's decor view as the search root, so the window and its content must
    // already exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainCreateOrderAnimationDialog_ViewBinding(TrainCreateOrderAnimationDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class, and the
    // quoted field name appears in that error. A layout change that drops or retypes any of these
    // ids therefore fails here at bind time, not later at first use.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", LottieAnimationView.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly1'", LinearLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", LottieAnimationView.class);
    target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'ly2'", LinearLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", LottieAnimationView.class);
    target.ly3 = Utils.findRequiredViewAsType(source, R.id.ly_3, "field 'ly3'", LinearLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", LottieAnimationView.class);
    target.ly4 = Utils.findRequiredViewAsType(source, R.id.ly_4, "field 'ly4'", LinearLayout.class);
    target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", FlikerProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCreateOrderAnimationDialog target = this.target;
    // A second unbind fails loudly instead of silently nulling fields of a dialog that may have
    // been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above detects any repeated call.
    this.target = null;

    // Nulling every view field lets the dialog drop its view references; code that touches these
    // fields after unbind will find null.
    target.tv1 = null;
    target.iv1 = null;
    target.ly1 = null;
    target.tv2 = null;
    target.iv2 = null;
    target.ly2 = null;
    target.tv3 = null;
    target.iv3 = null;
    target.ly3 = null;
    target.tv4 = null;
    target.iv4 = null;
    target.ly4 = null;
    target.lyBottom = null;
    target.progressBar = null;
  }
}
