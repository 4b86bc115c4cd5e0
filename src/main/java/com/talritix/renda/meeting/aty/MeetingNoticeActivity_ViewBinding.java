/*
 * Butter Knife binding that fills MeetingNoticeActivity's view fields by id from a root view, and
 * clears them in unbind.
 */
package com.talritix.renda.meeting.aty;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public final class MeetingNoticeActivity_ViewBinding implements Unbinder {
  private MeetingNoticeActivity target;

  @UiThread
  public MeetingNoticeActivity_ViewBinding(MeetingNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if any of the three ids is missing from source, or if a typed view has another class.
   */
  @UiThread
  public MeetingNoticeActivity_ViewBinding(MeetingNoticeActivity target, View source) {
    this.target = target;

    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    // The field name differs from its id: recyclerView is bound from content_view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
  }

  /**
   * Can run only once. Calling it again throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MeetingNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
