/*
 * Connects HotelFilterListAty's fields to views found under a given root, and routes clicks on the
 * back, clear and search views to the activity's onClick. Every lookup is required and throws when
 * a view id is absent, so the layout must already be set. unbind undoes all of this once and
 * throws on a second call.
 */
package com.talritix.renda.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class HotelFilterListAty_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private HotelFilterListAty target;

  /**
   * Kept so unbind can remove the click listeners installed here.
   */
  private View ivBackView;
  private View ivClearView;
  private View tvSearchView;

  @UiThread
  public HotelFilterListAty_ViewBinding(HotelFilterListAty target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelFilterListAty_ViewBinding(final HotelFilterListAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its reset, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerHistory = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recyclerHistory'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.recyclerShangQuan = Utils.findRequiredViewAsType(source, R.id.recycler_shang_quan, "field 'recyclerShangQuan'", RecyclerView.class);
    target.recyclerJiaoTong = Utils.findRequiredViewAsType(source, R.id.recycler_jiao_tong, "field 'recyclerJiaoTong'", RecyclerView.class);
    target.recyclerXingZhengQu = Utils.findRequiredViewAsType(source, R.id.recycler_xing_zheng_qu, "field 'recyclerXingZhengQu'", RecyclerView.class);
    target.mSearchRecycler = Utils.findRequiredViewAsType(source, R.id.mSearchRecycler, "field 'mSearchRecycler'", RecyclerView.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelFilterListAty target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.ivClear = null;
    target.tvSearch = null;
    target.recyclerHistory = null;
    target.mScrollView = null;
    target.recyclerShangQuan = null;
    target.recyclerJiaoTong = null;
    target.recyclerXingZhengQu = null;
    target.mSearchRecycler = null;
    target.multiplestatusview = null;

    // Listeners are removed from the saved views after the fields are cleared, so the views no
    // longer call back into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
