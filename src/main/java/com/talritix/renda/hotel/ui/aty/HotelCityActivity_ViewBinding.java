/*
 * Connects HotelCityActivity's annotated fields to views found by ID under a root view, and routes
 * back-button clicks to its onClick() through a debouncing listener. The one-argument constructor
 * uses the window's decor view as that root. Each required view must exist with the expected type,
 * or the lookup throws. unbind() nulls the fields and the back listener, and calling it a second
 * time throws IllegalStateException.
 */
package com.talritix.renda.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.SideBar;

public class HotelCityActivity_ViewBinding implements Unbinder {
  private HotelCityActivity target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View ivBackView;

  @UiThread
  public HotelCityActivity_ViewBinding(HotelCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelCityActivity_ViewBinding(final HotelCityActivity target, View source) {
    this.target = target;

    View view;
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'mClearEditText'", TextView.class);
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.sortlist, "field 'sortListView'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.slideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'slideBar'", SideBar.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multipleStatusView'", MultipleStatusView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.mClearEditText = null;
    target.sortListView = null;
    target.dialog = null;
    target.slideBar = null;
    target.multipleStatusView = null;
    target.contentView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
