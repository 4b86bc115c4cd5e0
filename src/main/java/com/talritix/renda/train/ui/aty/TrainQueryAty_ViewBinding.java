/*
 * Binds the views of TrainQueryAty's layout to the activity's fields and sends clicks on seven
 * views to its one onClick method. The constructor looks up each view under a root view by id,
 * stores it on the activity, and attaches a debounced listener where a click is wanted.
 * Utils.findRequiredView and Utils.castView throw if a view is missing or has the wrong type.
 * unbind undoes all of this and works only once.
 */
package com.talritix.renda.train.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.AutoHeightViewPager;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class TrainQueryAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as a sign that it has already
   * run.
   */
  private TrainQueryAty target;

  /**
   * Each of these seven fields keeps a view that got a click listener, so unbind can remove the
   * listener without finding the view again.
   */
  private View view2131821444;

  private View view2131821449;

  private View view2131821867;

  private View view2131821459;

  private View view2131820867;

  private View view2131821461;

  private View view2131821464;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set, or
   * the required lookups fail.
   */
  @UiThread
  public TrainQueryAty_ViewBinding(TrainQueryAty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainQueryAty_ViewBinding(final TrainQueryAty target, View source) {
    this.target = target;

    // One local is reused for every lookup, so each cast and listener field must read it straight
    // after its own findRequiredView call.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_city, "field 'tvStartCity'");
    target.tvStartCity = Utils.castView(view, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_city, "field 'tvEndCity'");
    target.tvEndCity = Utils.castView(view, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    // The description text only feeds the exception message that a failed lookup or cast throws.
    view = Utils.findRequiredView(source, R.id.tv_from_city, "field 'tvFromCity' and method 'onClick'");
    target.tvFromCity = Utils.castView(view, R.id.tv_from_city, "field 'tvFromCity'", TextView.class);
    view2131821444 = view;
    // DebouncingOnClickListener drops clicks that come in rapid repeat, so a double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class forwards to the same target.onClick, which has to tell the
        // views apart by their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_city, "field 'tvToCity' and method 'onClick'");
    target.tvToCity = Utils.castView(view, R.id.tv_to_city, "field 'tvToCity'", TextView.class);
    view2131821449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_from_time, "field 'tvFromTime'");
    target.tvFromTime = Utils.castView(view, R.id.tv_from_time, "field 'tvFromTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toggleG, "field 'toggleG'");
    target.toggleG = Utils.castView(view, R.id.toggleG, "field 'toggleG'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.multiplestatusview, "field 'multiplestatusview'");
    target.multiplestatusview = Utils.castView(view, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = Utils.castView(view, R.id.viewpager, "field 'viewpager'", AutoHeightViewPager.class);
    view = Utils.findRequiredView(source, R.id.rg_dot, "field 'rgDot'");
    target.rgDot = Utils.castView(view, R.id.rg_dot, "field 'rgDot'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onClick'");
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    view2131821867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exchange, "field 'ivExchange' and method 'onClick'");
    target.ivExchange = Utils.castView(view, R.id.iv_exchange, "field 'ivExchange'", ImageView.class);
    view2131821459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_expand, "field 'lyExpand'");
    target.lyExpand = Utils.castView(view, R.id.ly_expand, "field 'lyExpand'", LinearLayout.class);
    // The field is named scrollView but is bound to content_view, and the cast fails unless that
    // view is a ScrollView.
    view = Utils.findRequiredView(source, R.id.content_view, "field 'scrollView'");
    target.scrollView = Utils.castView(view, R.id.content_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.slwy_logo_msg, "field 'slwyLogoMsg'");
    target.slwyLogoMsg = Utils.castView(view, R.id.slwy_logo_msg, "field 'slwyLogoMsg'", ImageView.class);
    // The views iv_back, ly_from_time and tv_query are bound only for clicks, with no activity
    // field, so only the view fields here keep hold of them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131820867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_from_time, "method 'onClick'");
    view2131821461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onClick'");
    view2131821464 = view;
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
    TrainQueryAty target = this.target;
    // A second unbind call stops here with an exception, before it can touch the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the guard above.
    this.target = null;

    // After this, any code in the activity that reads these fields gets null.
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.tvFromCity = null;
    target.tvToCity = null;
    target.tvFromTime = null;
    target.tvWeek = null;
    target.toggleG = null;
    target.multiplestatusview = null;
    target.viewpager = null;
    target.rgDot = null;
    target.ivExpand = null;
    target.ivExchange = null;
    target.lyExpand = null;
    target.scrollView = null;
    target.slwyLogoMsg = null;

    // The listeners captured the constructor's target parameter, not the field, so clicks would
    // still reach the activity until they are removed here.
    view2131821444.setOnClickListener(null);
    view2131821444 = null;
    view2131821449.setOnClickListener(null);
    view2131821449 = null;
    view2131821867.setOnClickListener(null);
    view2131821867 = null;
    view2131821459.setOnClickListener(null);
    view2131821459 = null;
    view2131820867.setOnClickListener(null);
    view2131820867 = null;
    view2131821461.setOnClickListener(null);
    view2131821461 = null;
    view2131821464.setOnClickListener(null);
    view2131821464 = null;
  }
}
