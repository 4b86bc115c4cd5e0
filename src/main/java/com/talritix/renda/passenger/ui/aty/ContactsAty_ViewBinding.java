/*
 * Butterknife binding for ContactsAty: the constructor fills the activity's view fields from a
 * view tree and routes clicks on the add-contact row to onClick(), and unbind() clears those
 * fields and the listener.
 */
package com.talritix.renda.passenger.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MaxGridView;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;
import com.talritix.renda.ui.custumview.sortlist.SideBar;

public class ContactsAty_ViewBinding implements Unbinder {
  private ContactsAty target;

  /**
   * Holds the add-contact row so unbind can detach its listener.
   */
  private View view2131820903;

  @UiThread
  public ContactsAty_ViewBinding(ContactsAty target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsAty_ViewBinding(final ContactsAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type.
    target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.slideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'slideBar'", SideBar.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.layChoose = Utils.findRequiredViewAsType(source, R.id.lay_choose, "field 'layChoose'", LinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_person, "field 'gridView'", MaxGridView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.filter_lay, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_add_contact, "method 'onClick'");
    view2131820903 = view;
    // The debouncing listener drops clicks that follow too closely after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAty target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterEdit = null;
    target.recyclerView = null;
    target.dialog = null;
    target.slideBar = null;
    target.multiplestatusview = null;
    target.layChoose = null;
    target.gridView = null;
    target.frameLayout = null;

    view2131820903.setOnClickListener(null);
    view2131820903 = null;
  }
}
