/*
 * Binds the views of the preferences-editing screen into fields of the activity and sends taps on
 * ten text views to the activity's one onClick handler. The constructor looks up each view by id
 * under the source view and assigns it to the target's field. For each clickable view it also
 * keeps its own reference and attaches a debouncing listener. unbind reverses this: it clears the
 * target's fields, then removes the listeners and drops the held references. It can succeed only
 * once per instance.
 */
package com.talritix.renda.travel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cc.lenovo.mylibray.view.ClearEditText;
import com.cc.lenovo.mylibray.view.SwitchToggleButton;
import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class EditPreferencesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is also how a second unbind
   * is detected.
   */
  private EditPreferencesActivity target;

  /**
   * The clickable views are kept here so unbind can still reach them to remove their listeners
   * after the target's fields have been nulled.
   */
  private View tvCabinView;
  private View tvAirCompanyView;
  private View tvHotelPriceView;
  private View tvHotelLevelView;
  private View tvHotelBrandView;
  private View tvTrainNormalView;
  private View tvTrainHightView;
  private View tvSaveView;
  private View tvAirYiwaiView;
  private View tvAirYanwuView;

  @UiThread
  public EditPreferencesActivity_ViewBinding(EditPreferencesActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPreferencesActivity_ViewBinding(final EditPreferencesActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is absent or the view has another type; the
    // quoted description is used only to build that error message.
    target.editPreferences = Utils.findRequiredViewAsType(source, R.id.edit_preferences, "field 'editPreferences'", ClearEditText.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_cabin, "field 'tvCabin' and method 'onClick'");
    target.tvCabin = Utils.castView(view, R.id.tv_cabin, "field 'tvCabin'", TextView.class);
    tvCabinView = view;
    // The Butter Knife debouncing listener suppresses rapid repeated taps, so a double tap does
    // not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view on this screen calls the same target.onClick, so that handler must
        // tell the views apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_air_company, "field 'tvAirCompany' and method 'onClick'");
    target.tvAirCompany = Utils.castView(view, R.id.tv_air_company, "field 'tvAirCompany'", TextView.class);
    tvAirCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_price, "field 'tvHotelPrice' and method 'onClick'");
    target.tvHotelPrice = Utils.castView(view, R.id.tv_hotel_price, "field 'tvHotelPrice'", TextView.class);
    tvHotelPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_level, "field 'tvHotelLevel' and method 'onClick'");
    target.tvHotelLevel = Utils.castView(view, R.id.tv_hotel_level, "field 'tvHotelLevel'", TextView.class);
    tvHotelLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_brand, "field 'tvHotelBrand' and method 'onClick'");
    target.tvHotelBrand = Utils.castView(view, R.id.tv_hotel_brand, "field 'tvHotelBrand'", TextView.class);
    tvHotelBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_train_normal, "field 'tvTrainNormal' and method 'onClick'");
    target.tvTrainNormal = Utils.castView(view, R.id.tv_train_normal, "field 'tvTrainNormal'", TextView.class);
    tvTrainNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_train_hight, "field 'tvTrainHight' and method 'onClick'");
    target.tvTrainHight = Utils.castView(view, R.id.tv_train_hight, "field 'tvTrainHight'", TextView.class);
    tvTrainHightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two views get no listener, so unlike the clickable ones no separate reference is kept
    // for them.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.tv_air_yiwai, "field 'tvAirYiwai' and method 'onClick'");
    target.tvAirYiwai = Utils.castView(view, R.id.tv_air_yiwai, "field 'tvAirYiwai'", TextView.class);
    tvAirYiwaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_air_yanwu, "field 'tvAirYanwu' and method 'onClick'");
    target.tvAirYanwu = Utils.castView(view, R.id.tv_air_yanwu, "field 'tvAirYanwu'", TextView.class);
    tvAirYanwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The switch is bound as a field only; no listener is attached to it here.
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", SwitchToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPreferencesActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target is already null after
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer refers to the activity even
    // if a later step throws.
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after teardown.
    target.editPreferences = null;
    target.tvCabin = null;
    target.tvAirCompany = null;
    target.tvHotelPrice = null;
    target.tvHotelLevel = null;
    target.tvHotelBrand = null;
    target.tvTrainNormal = null;
    target.tvTrainHight = null;
    target.tvSave = null;
    target.contentView = null;
    target.multiplestatusview = null;
    target.tvAirYiwai = null;
    target.tvAirYanwu = null;
    target.tvSwitch = null;

    // Each anonymous listener captures target, so it must be removed from its view; otherwise the
    // view would keep the activity reachable.
    tvCabinView.setOnClickListener(null);
    tvCabinView = null;
    tvAirCompanyView.setOnClickListener(null);
    tvAirCompanyView = null;
    tvHotelPriceView.setOnClickListener(null);
    tvHotelPriceView = null;
    tvHotelLevelView.setOnClickListener(null);
    tvHotelLevelView = null;
    tvHotelBrandView.setOnClickListener(null);
    tvHotelBrandView = null;
    tvTrainNormalView.setOnClickListener(null);
    tvTrainNormalView = null;
    tvTrainHightView.setOnClickListener(null);
    tvTrainHightView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvAirYiwaiView.setOnClickListener(null);
    tvAirYiwaiView = null;
    tvAirYanwuView.setOnClickListener(null);
    tvAirYanwuView = null;
  }
}
