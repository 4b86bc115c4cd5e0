/*
 * Binds MineFgt's view fields to the inflated layout and connects thirteen clickable views to the
 * fragment's single onClick method. The constructor looks up each view once. A view that is both a
 * field and a click target is cast and stored in that field, and every click target is also kept
 * in a private field of this class. unbind uses those kept references to null the fragment's
 * fields and remove every listener. After that it refuses a second call.
 */
package com.talritix.renda.main.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;

public class MineFgt_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already cleared.
   */
  private MineFgt target;

  /**
   * Each of these thirteen fields keeps one click target so unbind can remove its listener without
   * looking the view up again.
   */
  private View view2131821811;
  private View view2131821814;
  private View view2131821815;
  private View view2131821817;
  private View view2131821813;
  private View view2131821812;
  private View view2131820879;
  private View view2131821819;
  private View view2131821816;
  private View view2131821818;
  private View viewCollect;
  private View viewScore;
  private View viewSet;

  @UiThread
  public MineFgt_ViewBinding(final MineFgt target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a TextView, so a layout
    // change fails at bind time instead of at first use.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // The view is found once and then cast for the field, so the field and the click listener
    // refer to the same object.
    view = Utils.findRequiredView(source, R.id.ly_modify_info, "field 'lyModifyInfo' and method 'onClick'");
    target.lyModifyInfo = Utils.castView(view, R.id.ly_modify_info, "field 'lyModifyInfo'", TextView.class);
    view2131821811 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // cannot start the same screen twice; every listener forwards the clicked view so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_papers, "field 'lyPapers' and method 'onClick'");
    target.lyPapers = Utils.castView(view, R.id.ly_papers, "field 'lyPapers'", TextView.class);
    view2131821814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_flierCard, "field 'lyFlierCard' and method 'onClick'");
    target.lyFlierCard = Utils.castView(view, R.id.ly_flierCard, "field 'lyFlierCard'", TextView.class);
    view2131821815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_contacts, "field 'lyContacts' and method 'onClick'");
    target.lyContacts = Utils.castView(view, R.id.ly_contacts, "field 'lyContacts'", TextView.class);
    view2131821817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal, "field 'lyPersonal' and method 'onClick'");
    target.lyPersonal = Utils.castView(view, R.id.ly_personal, "field 'lyPersonal'", TextView.class);
    view2131821813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivNewMsg is bound as a field only and gets no click listener.
    target.ivNewMsg = Utils.findRequiredViewAsType(source, R.id.iv_new_msg, "field 'ivNewMsg'", ImageView.class);
    // tv_exit and the rows below are click targets only and have no field in MineFgt.
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    view2131821819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_modify_pwd, "method 'onClick'");
    view2131821812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_address, "method 'onClick'");
    view2131820879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_contact_online, "method 'onClick'");
    view2131821818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_account_statement, "method 'onClick'");
    view2131821816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_collect, "method 'onClick'");
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_score, "method 'onClick'");
    viewScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_set, "method 'onClick'");
    viewSet = view;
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
    MineFgt target = this.target;
    // A second unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its null check in onResume skip the header update after
    // the view is gone.
    target.tvName = null;
    target.tvCompany = null;
    target.lyModifyInfo = null;
    target.lyPapers = null;
    target.lyFlierCard = null;
    target.lyContacts = null;
    target.lyPersonal = null;
    target.ivNewMsg = null;

    // Removing each listener drops the anonymous class that holds the fragment, so a view that
    // outlives the fragment does not keep it reachable.
    view2131821811.setOnClickListener(null);
    view2131821811 = null;
    view2131821814.setOnClickListener(null);
    view2131821814 = null;
    view2131821815.setOnClickListener(null);
    view2131821815 = null;
    view2131821817.setOnClickListener(null);
    view2131821817 = null;
    view2131821813.setOnClickListener(null);
    view2131821813 = null;
    view2131821819.setOnClickListener(null);
    view2131821819 = null;
    view2131821812.setOnClickListener(null);
    view2131821812 = null;
    view2131820879.setOnClickListener(null);
    view2131820879 = null;
    view2131821818.setOnClickListener(null);
    view2131821818 = null;
    view2131821816.setOnClickListener(null);
    view2131821816 = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewScore.setOnClickListener(null);
    viewScore = null;
    viewSet.setOnClickListener(null);
    viewSet = null;
  }
}
