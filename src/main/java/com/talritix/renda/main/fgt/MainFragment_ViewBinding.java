/*
 * Connects MainFragment's layout to its fields and click handler. The constructor looks up each
 * navigation button, stores it in the matching fragment field, and attaches a debouncing listener
 * that forwards taps to MainFragment.onClick. unbind undoes all of this. The phone button is wired
 * for clicks only and has no field on the fragment. If a view id is missing, findRequiredView
 * throws, and the quoted description names the field or method involved.
 */
package com.talritix.renda.main.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already cleared.
   */
  private MainFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners even after the fragment's
   * fields are nulled.
   */
  private View rdnIndexView;
  private View rdnApprovalView;
  private View rdnMeetingView;
  private View rdnMineView;
  private View rdnPhoneView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rdn_index, "field 'rdnIndex' and method 'onClick'");
    // castView fails with a message naming the field if the view is not a RadioButton.
    target.rdnIndex = Utils.castView(view, R.id.rdn_index, "field 'rdnIndex'", RadioButton.class);
    rdnIndexView = view;
    // The debouncing wrapper absorbs rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdn_approval, "field 'rdnApproval' and method 'onClick'");
    target.rdnApproval = Utils.castView(view, R.id.rdn_approval, "field 'rdnApproval'", RadioButton.class);
    rdnApprovalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdn_meeting, "field 'rdnMeeting' and method 'onClick'");
    target.rdnMeeting = Utils.castView(view, R.id.rdn_meeting, "field 'rdnMeeting'", RadioButton.class);
    rdnMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rdn_mine, "field 'rdnMine' and method 'onClick'");
    target.rdnMine = Utils.castView(view, R.id.rdn_mine, "field 'rdnMine'", RadioButton.class);
    rdnMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click listener is bound here, since the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.rdn_phone, "method 'onClick'");
    rdnPhoneView = view;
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
    MainFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdnIndex = null;
    target.rdnApproval = null;
    target.rdnMeeting = null;
    target.rdnMine = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, which they
    // captured as the final target.
    rdnIndexView.setOnClickListener(null);
    rdnIndexView = null;
    rdnApprovalView.setOnClickListener(null);
    rdnApprovalView = null;
    rdnMeetingView.setOnClickListener(null);
    rdnMeetingView = null;
    rdnMineView.setOnClickListener(null);
    rdnMineView = null;
    rdnPhoneView.setOnClickListener(null);
    rdnPhoneView = null;
  }
}
