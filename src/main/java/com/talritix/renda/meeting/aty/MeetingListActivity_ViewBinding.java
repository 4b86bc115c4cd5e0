/*
 * Butter Knife binding that fills MeetingListActivity's view fields by id from a root view, and
 * clears them in unbind.
 */
package com.talritix.renda.meeting.aty;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public final class MeetingListActivity_ViewBinding implements Unbinder {
  private MeetingListActivity target;

  /**
   * Searches the window's decor view, so the layout must already be in place.
   */
  @UiThread
  public MeetingListActivity_ViewBinding(MeetingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or, for the typed lookups, if the view has another
   * class.
   */
  @UiThread
  public MeetingListActivity_ViewBinding(MeetingListActivity target, View source) {
    this.target = target;

    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'banner'", ConvenientBanner.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_call_me, "field 'tvRight'", TextView.class);
    // ivBack is bound as a plain View, so there is no type check.
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
  }

  /**
   * A second call throws, because target is cleared before the fields are.
   */
  @Override
  public void unbind() {
    MeetingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
    target.recyclerView = null;
    target.banner = null;
    target.tvRight = null;
    target.ivBack = null;
  }
}
