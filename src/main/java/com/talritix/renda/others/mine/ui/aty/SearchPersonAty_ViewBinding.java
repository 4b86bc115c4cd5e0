/*
 * Links SearchPersonAty's annotated fields to the views in its layout and routes clicks on
 * tv_complete and iv_back to its onClick. The one-argument constructor searches the activity's
 * decor view, and the two-argument one searches the given view. unbind nulls the fields and
 * removes both click listeners, and it can run only once.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;
import com.talritix.renda.ui.custumview.sortlist.SideBar;

public class SearchPersonAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Its null state is how a second unbind is detected.
   */
  private SearchPersonAty target;

  private View tvCompleteView;

  private View ivBackView;

  @UiThread
  public SearchPersonAty_ViewBinding(SearchPersonAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPersonAty_ViewBinding(SearchPersonAty target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view is of another type.
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", ClearEditText.class);
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.sortlist, "field 'sortListView'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onClick'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding the click to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field in the activity. It is kept in ivBackView only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    SearchPersonAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClearEditText = null;
    target.sortListView = null;
    target.dialog = null;
    target.sideBar = null;
    target.multiplestatusview = null;
    target.tvComplete = null;

    // Removing the listeners stops the views from holding a reference to the finished activity.
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
