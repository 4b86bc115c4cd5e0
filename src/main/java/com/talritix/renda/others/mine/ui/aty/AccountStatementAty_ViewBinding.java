/*
 * Connects AccountStatementAty's annotated fields to views looked up under a source view, and
 * sends clicks on the date text and the date icon to onViewClicked. unbind undoes this by clearing
 * the target's fields and the two click listeners. The one-argument constructor uses the activity
 * window's decor view as the source. A second unbind call throws IllegalStateException.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class AccountStatementAty_ViewBinding implements Unbinder {
  private AccountStatementAty target;

  /**
   * The two clickable views are kept here only so unbind can remove their listeners.
   */
  private View tvAccountStatementDateView;
  private View ivAccountStatementDateView;

  @UiThread
  public AccountStatementAty_ViewBinding(AccountStatementAty target) {
    // Searches the whole activity window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountStatementAty_ViewBinding(final AccountStatementAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_account_statement_date, "field 'tvAccountStatementDate' and method 'onViewClicked'");
    target.tvAccountStatementDate = Utils.castView(view, R.id.tv_account_statement_date, "field 'tvAccountStatementDate'", TextView.class);
    tvAccountStatementDateView = view;
    // A debouncing listener, so rapid repeated taps are collapsed before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_statement_date, "field 'ivAccountStatementDate' and method 'onViewClicked'");
    target.ivAccountStatementDate = Utils.castView(view, R.id.iv_account_statement_date, "field 'ivAccountStatementDate'", ImageView.class);
    ivAccountStatementDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountStatementAty target = this.target;
    // target is nulled right after this check, which makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountStatementDate = null;
    target.ivAccountStatementDate = null;
    target.contentView = null;
    target.multiplestatusview = null;

    // Removing the listeners drops the anonymous listeners' references to the target activity.
    tvAccountStatementDateView.setOnClickListener(null);
    tvAccountStatementDateView = null;
    ivAccountStatementDateView.setOnClickListener(null);
    ivAccountStatementDateView = null;
  }
}
