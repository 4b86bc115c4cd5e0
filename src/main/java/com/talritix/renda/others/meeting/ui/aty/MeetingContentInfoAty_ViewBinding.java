/*
 * Connects MeetingContentInfoAty's bound fields to views in a source view and sends clicks on
 * iv_back, tv_title and tv_content to the activity's onClick. The constructor looks up each view
 * and casts it to the field's type. unbind later clears those fields and detaches the three click
 * listeners, which is why the clickable views are also held in fields here.
 */
package com.talritix.renda.others.meeting.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class MeetingContentInfoAty_ViewBinding implements Unbinder {
  private MeetingContentInfoAty target;

  private View view2131820867;

  private View view2131820802;

  private View view2131821208;

  @UiThread
  public MeetingContentInfoAty_ViewBinding(MeetingContentInfoAty target) {
    // With no source given, views are looked up from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingContentInfoAty_ViewBinding(final MeetingContentInfoAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source, with the field name in
    // the message.
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131820867 = view;
    // ButterKnife's DebouncingOnClickListener passes one click and drops further ones until the
    // main thread re-enables it, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131820802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onClick'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    view2131821208 = view;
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
    MeetingContentInfoAty target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
    target.viewPager = null;
    target.tvIndex = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvContent = null;

    view2131820867.setOnClickListener(null);
    view2131820867 = null;
    view2131820802.setOnClickListener(null);
    view2131820802 = null;
    view2131821208.setOnClickListener(null);
    view2131821208 = null;
  }
}
