/*
 * Connects the bind activity's views to its fields and routes taps on the commit button and tip
 * text to its onClick. The constructor looks up each required view under source and casts it to
 * the field's type. unbind clears the fields and detaches both listeners. The target reference is
 * nulled on the first unbind, so a second call throws IllegalStateException.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;

public class Train12306AccountBindActivity_ViewBinding implements Unbinder {
  private Train12306AccountBindActivity target;

  private View btnCommitView;
  private View tvTipView;

  @UiThread
  public Train12306AccountBindActivity_ViewBinding(Train12306AccountBindActivity target) {
    // The window decor view is used as the search root, so the activity's layout must already be
    // set before this runs, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Train12306AccountBindActivity_ViewBinding(final Train12306AccountBindActivity target,
      View source) {
    this.target = target;

    View view;
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", ClearEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", ClearEditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
    // The view is kept in a field, not only assigned to target, so unbind can remove its listener
    // after target's field is cleared.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    // DebouncingOnClickListener drops a second click that arrives before its posted reset runs, so
    // a quick double tap on commit calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    tvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Train12306AccountBindActivity target = this.target;
    // Nulling target first makes a repeated unbind hit this check instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAccount = null;
    target.editPassword = null;
    target.checkBox = null;
    target.btnCommit = null;
    target.tvTip = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvTipView.setOnClickListener(null);
    tvTipView = null;
  }
}
