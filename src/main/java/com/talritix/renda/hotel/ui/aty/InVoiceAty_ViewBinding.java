/*
 * Connects InVoiceAty's annotated fields and click handler to views found under a root view, and
 * later undoes that. The constructor looks up the four field views and the two clickable views,
 * keeping the clickable ones so unbind can clear their listeners. Each click reaches
 * target.onClick through a debouncing listener. unbind works only once; a second call throws.
 */
package com.talritix.renda.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.sortlist.ClearEditText;

public class InVoiceAty_ViewBinding implements Unbinder {
  private InVoiceAty target;

  private View view2131821168;

  private View view2131821172;

  @UiThread
  public InVoiceAty_ViewBinding(InVoiceAty target) {
    // Uses the activity's window decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InVoiceAty_ViewBinding(final InVoiceAty target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or of another type; the quoted text names the field in the
    // message.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.et_invoice_number, "field 'etInvoiceNumber'", ClearEditText.class);
    target.linearNumber = Utils.findRequiredViewAsType(source, R.id.linear_invoice_number, "field 'linearNumber'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_type, "method 'onClick'");
    // Kept so unbind can detach this listener.
    view2131821168 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession before
    // passing one on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131821172 = view;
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
    InVoiceAty target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views.
    target.tvType = null;
    target.etName = null;
    target.etInvoiceNumber = null;
    target.linearNumber = null;

    view2131821168.setOnClickListener(null);
    view2131821168 = null;
    view2131821172.setOnClickListener(null);
    view2131821172 = null;
  }
}
