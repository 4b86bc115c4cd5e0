/*
 * Links three views of a MultiContactsAty window to its fields and clears them again. The
 * one-argument constructor searches from the activity's decor view; unbind nulls target first, so
 * a second call throws IllegalStateException.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;

public class MultiContactsAty_ViewBinding implements Unbinder {
  private MultiContactsAty target;

  @UiThread
  public MultiContactsAty_ViewBinding(MultiContactsAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiContactsAty_ViewBinding(MultiContactsAty target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type, and the quoted
    // string names the field in that error.
    target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiContactsAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterEdit = null;
    target.recyclerView = null;
    target.multiplestatusview = null;
  }
}
