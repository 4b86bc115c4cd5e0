/*
 * Looks up the phone, SMS code and picture-code inputs, the countdown text, the get-SMS text and
 * the picture-code image in ResetPwdFirstStepAty's view tree, and stores them in the activity's
 * fields. Clicks on the last three go through debounced listeners into the activity's single
 * onClick, which receives the clicked view. unbind reverses the binding: it nulls those fields and
 * detaches the listeners. unbind may run only once per binding.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;

public class ResetPwdFirstStepAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ResetPwdFirstStepAty target;

  /**
   * These three views are held only so that unbind can remove the click listeners it set on them.
   */
  private View view2131821161;

  private View view2131821163;

  private View view2131821160;

  @UiThread
  public ResetPwdFirstStepAty_ViewBinding(ResetPwdFirstStepAty target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdFirstStepAty_ViewBinding(final ResetPwdFirstStepAty target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // text names the field in that error.
    target.cedtPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'cedtPhone'", ClearEditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", ClearEditText.class);
    // This view is both a field and a click source, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.count_down_time, "field 'countDownTime' and method 'onClick'");
    target.countDownTime = Utils.castView(view, R.id.count_down_time, "field 'countDownTime'", TextView.class);
    view2131821161 = view;
    // Each listener forwards the clicked view, so the activity tells the three sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms' and method 'onClick'");
    target.tvGetSms = Utils.castView(view, R.id.tv_get_sms, "field 'tvGetSms'", TextView.class);
    view2131821163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cedtPicVerifyCode = Utils.findRequiredViewAsType(source, R.id.cedt_pic_verify_code, "field 'cedtPicVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_verify_code, "field 'ivPicVerifyCode' and method 'onClick'");
    target.ivPicVerifyCode = Utils.castView(view, R.id.iv_pic_verify_code, "field 'ivPicVerifyCode'", ImageView.class);
    view2131821160 = view;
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
    ResetPwdFirstStepAty target = this.target;
    // A second unbind fails fast here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cedtPhone = null;
    target.editCode = null;
    target.countDownTime = null;
    target.tvGetSms = null;
    target.cedtPicVerifyCode = null;
    target.ivPicVerifyCode = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, so the views
    // no longer reach the activity through them.
    view2131821161.setOnClickListener(null);
    view2131821161 = null;
    view2131821163.setOnClickListener(null);
    view2131821163 = null;
    view2131821160.setOnClickListener(null);
    view2131821160 = null;
  }
}
