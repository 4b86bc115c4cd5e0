/*
 * Assigns the replace screen's recycler view, content layout and status view from source by their
 * IDs, casting each to the field's type. unbind nulls all three fields. A second unbind throws
 * IllegalStateException, because target is cleared on the first call.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class Train12306AccountReplaceActivity_ViewBinding implements Unbinder {
  private Train12306AccountReplaceActivity target;

  @UiThread
  public Train12306AccountReplaceActivity_ViewBinding(Train12306AccountReplaceActivity target) {
    // The decor view is the lookup root, so this constructor needs the activity's layout already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Train12306AccountReplaceActivity_ViewBinding(Train12306AccountReplaceActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Train12306AccountReplaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.contentView = null;
    target.multiplestatusview = null;
  }
}
