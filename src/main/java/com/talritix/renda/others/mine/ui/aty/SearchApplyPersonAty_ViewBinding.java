/*
 * Binds SearchApplyPersonAty's name input, list and status view, and forwards clicks on the cancel
 * view to the activity's onClick. The cancel view is not stored in a field of the activity; this
 * binding holds it only so unbind can remove the listener. unbind nulls the three fields and
 * detaches that listener, and it may run only once.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class SearchApplyPersonAty_ViewBinding implements Unbinder {
  private SearchApplyPersonAty target;

  private View view2131820895;

  @UiThread
  public SearchApplyPersonAty_ViewBinding(SearchApplyPersonAty target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchApplyPersonAty_ViewBinding(final SearchApplyPersonAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or has the wrong
    // type.
    target.cedtName = Utils.findRequiredViewAsType(source, R.id.cedt_name, "field 'cedtName'", ClearEditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131820895 = view;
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
    SearchApplyPersonAty target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cedtName = null;
    target.listView = null;
    target.multiplestatusview = null;

    // Dropping the listener releases its captured reference to the activity.
    view2131820895.setOnClickListener(null);
    view2131820895 = null;
  }
}
