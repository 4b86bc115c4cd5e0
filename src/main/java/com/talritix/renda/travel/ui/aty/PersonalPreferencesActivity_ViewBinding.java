/*
 * Binds PersonalPreferencesActivity's recycler view, add button, content layout and status view
 * from a root view, and passes debounced clicks on the add button to onClick along with the
 * clicked view. The one-argument constructor uses the window decor view as the root, and unbind
 * clears every field and the listener.
 */
package com.talritix.renda.travel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class PersonalPreferencesActivity_ViewBinding implements Unbinder {
  private PersonalPreferencesActivity target;

  /**
   * Kept so unbind can remove the add button's listener after target.tvAdd is cleared.
   */
  private View tvAddView;

  @UiThread
  public PersonalPreferencesActivity_ViewBinding(PersonalPreferencesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalPreferencesActivity_ViewBinding(final PersonalPreferencesActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = view;
    tvAddView = view;
    // The clicked view is passed on so the activity's switch on its id matches tv_add.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPreferencesActivity target = this.target;
    // A second unbind throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAdd = null;
    target.contentView = null;
    target.multiplestatusview = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
