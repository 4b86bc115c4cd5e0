/*
 * Binds the EditPassengerAty layout into the activity's fields and routes taps on seven of those
 * views to target.onViewClicked. The constructor looks up every view by id and fails with an
 * exception naming the field if one is absent or of the wrong type. It also keeps the clickable
 * views in its own fields. unbind reverses this: it nulls the activity's fields, detaches the
 * listeners and marks the binding as cleared, so it may run only once per binding.
 */
package com.talritix.renda.passenger.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.R;

public class EditPassengerAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a repeated unbind is detected.
   */
  private EditPassengerAty target;

  /**
   * Each of these view fields keeps a clickable view only so that unbind can remove its listener
   * later.
   */
  private View tvComfirmView;

  private View tvCallMeView;

  private View tvBirthdayView;

  private View tvSexView;

  private View tvNationView;

  private View tvAddCardView;

  private View tvAddFlierCardView;

  @UiThread
  public EditPassengerAty_ViewBinding(EditPassengerAty target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPassengerAty_ViewBinding(final EditPassengerAty target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is not in the layout; the text names the field and
    // method for the message.
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tvComfirm' and method 'onViewClicked'");
    // castView throws if the view is not a TextView, so a layout type change surfaces here at bind
    // time.
    target.tvComfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
    tvComfirmView = view;
    // The debouncing listener drops a tap that arrives while a previous debounced click is still
    // pending on any such listener, so rapid double taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, so onViewClicked must tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_me, "field 'tvCallMe' and method 'onViewClicked'");
    target.tvCallMe = Utils.castView(view, R.id.tv_call_me, "field 'tvCallMe'", TextView.class);
    tvCallMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound with the combined find-and-cast call and need no
    // field here.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", ScrollView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    target.editSurname = Utils.findRequiredViewAsType(source, R.id.edit_surname, "field 'editSurname'", ClearEditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'tvNation' and method 'onViewClicked'");
    target.tvNation = Utils.castView(view, R.id.tv_nation, "field 'tvNation'", TextView.class);
    tvNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addCard, "field 'tvAddCard' and method 'onViewClicked'");
    target.tvAddCard = Utils.castView(view, R.id.tv_addCard, "field 'tvAddCard'", TextView.class);
    tvAddCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addFlierCard, "field 'tvAddFlierCard' and method 'onViewClicked'");
    target.tvAddFlierCard = Utils.castView(view, R.id.tv_addFlierCard, "field 'tvAddFlierCard'", TextView.class);
    tvAddFlierCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewPapers = Utils.findRequiredViewAsType(source, R.id.recyclerView_papers, "field 'recyclerViewPapers'", RecyclerView.class);
    target.recyclerViewFlierCard = Utils.findRequiredViewAsType(source, R.id.recyclerView_flierCard, "field 'recyclerViewFlierCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPassengerAty target = this.target;
    // A second unbind fails fast instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its view references once unbound.
    target.tvComfirm = null;
    target.tvCallMe = null;
    target.rootView = null;
    target.contentView = null;
    target.multiplestatusview = null;
    target.editSurname = null;
    target.editPhone = null;
    target.tvBirthday = null;
    target.tvSex = null;
    target.tvNation = null;
    target.tvAddCard = null;
    target.tvAddFlierCard = null;
    target.recyclerViewPapers = null;
    target.recyclerViewFlierCard = null;

    // Listeners are removed before the stored views are dropped, because each listener holds a
    // reference to target.
    tvComfirmView.setOnClickListener(null);
    tvComfirmView = null;
    tvCallMeView.setOnClickListener(null);
    tvCallMeView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvNationView.setOnClickListener(null);
    tvNationView = null;
    tvAddCardView.setOnClickListener(null);
    tvAddCardView = null;
    tvAddFlierCardView.setOnClickListener(null);
    tvAddFlierCardView = null;
  }
}
