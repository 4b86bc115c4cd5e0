/*
 * Butter Knife binding that fills MeetingCityActivity's view fields by id from a root view, and
 * sets them back to null in unbind.
 */
package com.talritix.renda.meeting.aty;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.SideBar;

public final class MeetingCityActivity_ViewBinding implements Unbinder {
  private MeetingCityActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set before
   * this runs.
   */
  @UiThread
  public MeetingCityActivity_ViewBinding(MeetingCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or the view has the wrong
   * type. The quoted text names the field in that error.
   */
  @UiThread
  public MeetingCityActivity_ViewBinding(MeetingCityActivity target, View source) {
    this.target = target;

    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.sortlist, "field 'sortListView'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'sideBar'", SideBar.class);
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'clearEditText'", TextView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    // empty is looked up as a plain View, so its type is not checked.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  /**
   * Can run only once. target is set to null first, so a second call throws instead of clearing
   * fields again.
   */
  @Override
  public void unbind() {
    MeetingCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleStatusView = null;
    target.sortListView = null;
    target.sideBar = null;
    target.clearEditText = null;
    target.dialog = null;
    target.empty = null;
  }
}
