/*
 * Connects `MeetingDesAty` to its layout. The two-argument constructor looks up each view by id
 * under a root view, casts it to the field's type and assigns it. For the eight clickable views it
 * also sets a debouncing listener that forwards to the activity's `onClick` and keeps each view in
 * a field. `unbind` must be called at most once: it nulls the activity's view fields and detaches
 * those eight listeners, and a second call throws.
 */
package com.talritix.renda.others.meeting.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class MeetingDesAty_ViewBinding implements Unbinder {
  /**
   * Cleared by `unbind`, and its null value is what makes a repeat `unbind` fail.
   */
  private MeetingDesAty target;

  /**
   * Each clickable view is kept here only so that `unbind` can remove its listener; the eight
   * fields are paired with the eight `setOnClickListener(null)` calls.
   */
  private View view2131820867;

  private View view2131820869;

  private View view2131820852;

  private View view2131821209;

  private View view2131821210;

  private View view2131821211;

  private View view2131821212;

  private View view2131821213;

  @UiThread
  public MeetingDesAty_ViewBinding(MeetingDesAty target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingDesAty_ViewBinding(final MeetingDesAty target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent under `source`; the description string names
    // the field and method for that failure.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131820867 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding each accepted
    // click to the same `onClick` switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No click handler is attached here, so only a typed lookup is needed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call_me, "field 'tvCallMe' and method 'onClick'");
    target.tvCallMe = Utils.castView(view, R.id.tv_call_me, "field 'tvCallMe'", TextView.class);
    view2131820869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_from_space, "field 'etFromSpace' and method 'onClick'");
    target.etFromSpace = Utils.castView(view, R.id.et_from_space, "field 'etFromSpace'", TextView.class);
    view2131821209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_pcount, "field 'tvChoosePcount' and method 'onClick'");
    target.tvChoosePcount = Utils.castView(view, R.id.tv_choose_pcount, "field 'tvChoosePcount'", TextView.class);
    view2131821210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_time, "field 'tvChooseTime' and method 'onClick'");
    target.tvChooseTime = Utils.castView(view, R.id.tv_choose_time, "field 'tvChooseTime'", TextView.class);
    view2131821211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_how, "field 'tvChooseHow' and method 'onClick'");
    target.tvChooseHow = Utils.castView(view, R.id.tv_choose_how, "field 'tvChooseHow'", TextView.class);
    view2131821212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_clas, "field 'tvChooseClas' and method 'onClick'");
    target.tvChooseClas = Utils.castView(view, R.id.tv_choose_clas, "field 'tvChooseClas'", TextView.class);
    view2131821213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkboxes are bound without listeners here; the activity's `initData` attaches their
    // checked-change listeners.
    target.tvChooseYusuan = Utils.findRequiredViewAsType(source, R.id.tv_choose_yusuan, "field 'tvChooseYusuan'", EditText.class);
    target.checkboxOne = Utils.findRequiredViewAsType(source, R.id.checkbox_one, "field 'checkboxOne'", CheckBox.class);
    target.checkboxTwo = Utils.findRequiredViewAsType(source, R.id.checkbox_two, "field 'checkboxTwo'", CheckBox.class);
    target.checkboxThree = Utils.findRequiredViewAsType(source, R.id.checkbox_three, "field 'checkboxThree'", CheckBox.class);
    target.checkboxFour = Utils.findRequiredViewAsType(source, R.id.checkbox_four, "field 'checkboxFour'", CheckBox.class);
    target.checkboxFive = Utils.findRequiredViewAsType(source, R.id.checkbox_five, "field 'checkboxFive'", CheckBox.class);
    target.checkboxSex = Utils.findRequiredViewAsType(source, R.id.checkbox_sex, "field 'checkboxSex'", CheckBox.class);
    target.checkboxSiven = Utils.findRequiredViewAsType(source, R.id.checkbox_siven, "field 'checkboxSiven'", CheckBox.class);
    target.checkboxEight = Utils.findRequiredViewAsType(source, R.id.checkbox_eight, "field 'checkboxEight'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131820852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    // `tvCall` gets its click listener from the activity's `onCreate`, not from this binding.
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingDesAty target = this.target;
    // Refuses a second unbind, since `target` was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvCallMe = null;
    target.etFromSpace = null;
    target.tvChoosePcount = null;
    target.tvChooseTime = null;
    target.tvChooseHow = null;
    target.tvChooseClas = null;
    target.tvChooseYusuan = null;
    target.checkboxOne = null;
    target.checkboxTwo = null;
    target.checkboxThree = null;
    target.checkboxFour = null;
    target.checkboxFive = null;
    target.checkboxSex = null;
    target.checkboxSiven = null;
    target.checkboxEight = null;
    target.tvNext = null;
    target.tvOne = null;
    target.tvCall = null;

    // Removing the listeners drops each view's reference back to the activity through the
    // anonymous listener.
    view2131820867.setOnClickListener(null);
    view2131820867 = null;
    view2131820869.setOnClickListener(null);
    view2131820869 = null;
    view2131821209.setOnClickListener(null);
    view2131821209 = null;
    view2131821210.setOnClickListener(null);
    view2131821210 = null;
    view2131821211.setOnClickListener(null);
    view2131821211 = null;
    view2131821212.setOnClickListener(null);
    view2131821212 = null;
    view2131821213.setOnClickListener(null);
    view2131821213 = null;
    view2131820852.setOnClickListener(null);
    view2131820852 = null;
  }
}
