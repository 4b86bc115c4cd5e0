/*
 * Assigns AccountStatementDetailAty's five text-view fields from views found under a source view,
 * and clears them again in unbind. No click listeners are bound, so unbind only nulls fields. The
 * one-argument constructor searches from the activity window's decor view. Calling unbind a second
 * time throws IllegalStateException.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class AccountStatementDetailAty_ViewBinding implements Unbinder {
  private AccountStatementDetailAty target;

  @UiThread
  public AccountStatementDetailAty_ViewBinding(AccountStatementDetailAty target) {
    // Uses the decor view as the search root, so any view in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountStatementDetailAty_ViewBinding(AccountStatementDetailAty target, View source) {
    this.target = target;

    // Each lookup must find its id and match TextView, otherwise Butter Knife raises an error that
    // quotes the field name given here.
    target.tvAccountStatementDetailTypeName = Utils.findRequiredViewAsType(source, R.id.tv_account_statement_detail_typeName, "field 'tvAccountStatementDetailTypeName'", TextView.class);
    target.tvAccountStatementDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_account_statement_detail_price, "field 'tvAccountStatementDetailPrice'", TextView.class);
    target.tvAccountStatementDetailState = Utils.findRequiredViewAsType(source, R.id.tv_account_statement_detail_state, "field 'tvAccountStatementDetailState'", TextView.class);
    target.tvAccountStatementDetailPayType = Utils.findRequiredViewAsType(source, R.id.tv_account_statement_detail_payType, "field 'tvAccountStatementDetailPayType'", TextView.class);
    target.tvAccountStatementDetailPayTime = Utils.findRequiredViewAsType(source, R.id.tv_account_statement_detail_payTime, "field 'tvAccountStatementDetailPayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountStatementDetailAty target = this.target;
    // target is cleared right after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountStatementDetailTypeName = null;
    target.tvAccountStatementDetailPrice = null;
    target.tvAccountStatementDetailState = null;
    target.tvAccountStatementDetailPayType = null;
    target.tvAccountStatementDetailPayTime = null;
  }
}
