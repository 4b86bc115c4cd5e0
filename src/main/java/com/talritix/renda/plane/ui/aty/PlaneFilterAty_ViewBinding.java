/*
 * Connects PlaneFilterAty to its layout: it finds each required view under a root view, casts it
 * and stores it in the activity's field. It also routes clicks on the five category rows and on
 * the reset and commit buttons to the activity's onClick. The clickable views are kept here as
 * well, so unbind can detach their listeners and release them together with the activity's fields.
 * A missing or wrongly typed view makes ButterKnife's Utils throw during construction, so the
 * layout must be in place first.
 */
package com.talritix.renda.plane.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

/**
 * Holds the binding state for one activity instance between construction and unbind.
 */
public class PlaneFilterAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private PlaneFilterAty target;

  /**
   * Views with click listeners, kept only so unbind can remove those listeners.
   */
  private View rlAirlineView;
  private View rlEndAirPortView;
  private View rlStartAirPortView;
  private View rlClassView;
  private View rlPlaneStartTimeView;
  private View tvResetView;
  private View tvCommitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  @UiThread
  public PlaneFilterAty_ViewBinding(PlaneFilterAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneFilterAty_ViewBinding(final PlaneFilterAty target, View source) {
    this.target = target;

    View view;
    target.tvPlaneStartTime = Utils.findRequiredViewAsType(source, R.id.tv_planeStartTime, "field 'tvPlaneStartTime'", TextView.class);
    target.tvStartAirPort = Utils.findRequiredViewAsType(source, R.id.tv_startAirPort, "field 'tvStartAirPort'", TextView.class);
    target.tvEndAirPort = Utils.findRequiredViewAsType(source, R.id.tv_endAirPort, "field 'tvEndAirPort'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvAirline = Utils.findRequiredViewAsType(source, R.id.tv_airline, "field 'tvAirline'", TextView.class);
    target.ivPlaneStartTime = Utils.findRequiredViewAsType(source, R.id.iv_planeStartTime, "field 'ivPlaneStartTime'", ImageView.class);
    // Found as a plain View first because the same instance receives both the field and the
    // listener; castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_planeStartTime, "field 'rlPlaneStartTime' and method 'onClick'");
    target.rlPlaneStartTime = Utils.castView(view, R.id.rl_planeStartTime, "field 'rlPlaneStartTime'", RelativeLayout.class);
    rlPlaneStartTimeView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks, on this or any other debounced
    // view, until its re-enable post runs on the main thread, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivStartAirPort = Utils.findRequiredViewAsType(source, R.id.iv_startAirPort, "field 'ivStartAirPort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_startAirPort, "field 'rlStartAirPort' and method 'onClick'");
    target.rlStartAirPort = Utils.castView(view, R.id.rl_startAirPort, "field 'rlStartAirPort'", RelativeLayout.class);
    rlStartAirPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEndAirPort = Utils.findRequiredViewAsType(source, R.id.iv_endAirPort, "field 'ivEndAirPort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_endAirPort, "field 'rlEndAirPort' and method 'onClick'");
    target.rlEndAirPort = Utils.castView(view, R.id.rl_endAirPort, "field 'rlEndAirPort'", RelativeLayout.class);
    rlEndAirPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_class, "field 'rlClass' and method 'onClick'");
    target.rlClass = Utils.castView(view, R.id.rl_class, "field 'rlClass'", RelativeLayout.class);
    rlClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAirline = Utils.findRequiredViewAsType(source, R.id.iv_airline, "field 'ivAirline'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_airline, "field 'rlAirline' and method 'onClick'");
    target.rlAirline = Utils.castView(view, R.id.rl_airline, "field 'rlAirline'", RelativeLayout.class);
    rlAirlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get a field and no listener.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    // Reset and commit have no field in the activity; only their click is bound.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called only once, since a second call finds target null and throws. The activity's
   * fields are nulled first, then each stored view loses its listener and is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlaneFilterAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlaneStartTime = null;
    target.tvStartAirPort = null;
    target.tvEndAirPort = null;
    target.tvClass = null;
    target.tvAirline = null;
    target.ivPlaneStartTime = null;
    target.rlPlaneStartTime = null;
    target.ivStartAirPort = null;
    target.rlStartAirPort = null;
    target.ivEndAirPort = null;
    target.rlEndAirPort = null;
    target.ivClass = null;
    target.rlClass = null;
    target.ivAirline = null;
    target.rlAirline = null;
    target.listView = null;

    rlPlaneStartTimeView.setOnClickListener(null);
    rlPlaneStartTimeView = null;
    rlStartAirPortView.setOnClickListener(null);
    rlStartAirPortView = null;
    rlEndAirPortView.setOnClickListener(null);
    rlEndAirPortView = null;
    rlClassView.setOnClickListener(null);
    rlClassView = null;
    rlAirlineView.setOnClickListener(null);
    rlAirlineView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
