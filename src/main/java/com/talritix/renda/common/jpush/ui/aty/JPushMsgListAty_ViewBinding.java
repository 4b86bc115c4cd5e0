/*
 * Binds JPushMsgListAty's three @BindView fields by looking up their ids in the activity's decor
 * view, and nulls them again on unbind. A missing or wrongly typed view makes binding throw rather
 * than leave a field null.
 */
package com.talritix.renda.common.jpush.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class JPushMsgListAty_ViewBinding implements Unbinder {
  private JPushMsgListAty target;

  @UiThread
  public JPushMsgListAty_ViewBinding(JPushMsgListAty target) {
    // Uses the window's decor view as the search root, so binding works only after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JPushMsgListAty_ViewBinding(JPushMsgListAty target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name appears in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JPushMsgListAty target = this.target;
    // unbind may run only once: target is cleared first, so a second call throws instead of
    // silently re-clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.multiplestatusview = null;
    target.contentView = null;
  }
}
