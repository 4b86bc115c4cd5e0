/*
 * Connects IndexFgt to its layout: the constructor looks up nine views into the fragment's fields
 * and attaches click forwarding to nine more views, keeping each clickable view in its own field.
 * Every click goes through a DebouncingOnClickListener to the single IndexFgt.onClick, which tells
 * the views apart by id. unbind reverses both steps, and it can run only once per binding.
 */
package com.talritix.renda.main.fgt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.talritix.renda.R;

public class IndexFgt_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value marks a binding that has
   * already been released.
   */
  private IndexFgt target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener; they are read
   * only in unbind.
   */
  private View view2131821899;

  private View view2131821902;

  private View view2131821905;

  private View view2131821908;

  private View view2131821911;

  private View view2131820992;

  private View view2131821915;

  private View view2131821918;

  private View view2131821804;

  /**
   * There is only this two-argument form, so the caller passes the root view of the fragment's
   * layout. Each lookup throws if the id is missing or the view has another type, and the error
   * names the field or method from the description string, so the layout must contain every id
   * used here.
   */
  @UiThread
  public IndexFgt_ViewBinding(final IndexFgt target, View source) {
    this.target = target;

    View view;
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'convenientBanner'", ConvenientBanner.class);
    target.rdoGroup = Utils.findRequiredViewAsType(source, R.id.rdo_group, "field 'rdoGroup'", RadioGroup.class);
    target.indexFgtTemperatureTv = Utils.findRequiredViewAsType(source, R.id.index_fgt_temperature_tv, "field 'indexFgtTemperatureTv'", TextView.class);
    target.indexFgtTemperatureRangeTv = Utils.findRequiredViewAsType(source, R.id.index_fgt_temperatureRange_tv, "field 'indexFgtTemperatureRangeTv'", TextView.class);
    target.indexFgtWeatherDescTv = Utils.findRequiredViewAsType(source, R.id.index_fgt_weatherDesc_tv, "field 'indexFgtWeatherDescTv'", TextView.class);
    target.indexFgtWeekTv = Utils.findRequiredViewAsType(source, R.id.index_fgt_week_tv, "field 'indexFgtWeekTv'", TextView.class);
    target.indexFgtDateTv = Utils.findRequiredViewAsType(source, R.id.index_fgt_date_tv, "field 'indexFgtDateTv'", TextView.class);
    target.tv_dangjian = Utils.findRequiredViewAsType(source, R.id.tv_dangjian, "field 'tv_dangjian'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    // The nine click ids match the @OnClick list on IndexFgt.onClick, and onClick only sees views
    // wired here, so adding a tile needs an entry in both places.
    view = Utils.findRequiredView(source, R.id.ly_travel, "method 'onClick'");
    view2131821899 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_dangjian, "method 'onClick'");
    view2131821902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_specialty, "method 'onClick'");
    view2131821905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_share, "method 'onClick'");
    view2131821908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_plane_ticket, "method 'onClick'");
    view2131821911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_hotel, "method 'onClick'");
    view2131820992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_train_ticket, "method 'onClick'");
    view2131821915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_use_car, "method 'onClick'");
    view2131821918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_bottom_news is wired like the tiles and lands in the same onClick case as ly_specialty.
    view = Utils.findRequiredView(source, R.id.iv_bottom_news, "method 'onClick'");
    view2131821804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. The target reference is dropped before the
   * fields are cleared, then each bound field is set to null and each stored clickable view loses
   * its listener, so neither the views nor the fragment stay reachable through this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexFgt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.rdoGroup = null;
    target.indexFgtTemperatureTv = null;
    target.indexFgtTemperatureRangeTv = null;
    target.indexFgtWeatherDescTv = null;
    target.indexFgtWeekTv = null;
    target.indexFgtDateTv = null;
    target.tv_dangjian = null;
    target.tv_share = null;

    // Listeners are removed through the stored views because the fragment has no fields for these
    // clickable views.
    view2131821899.setOnClickListener(null);
    view2131821899 = null;
    view2131821902.setOnClickListener(null);
    view2131821902 = null;
    view2131821905.setOnClickListener(null);
    view2131821905 = null;
    view2131821908.setOnClickListener(null);
    view2131821908 = null;
    view2131821911.setOnClickListener(null);
    view2131821911 = null;
    view2131820992.setOnClickListener(null);
    view2131820992 = null;
    view2131821915.setOnClickListener(null);
    view2131821915 = null;
    view2131821918.setOnClickListener(null);
    view2131821918 = null;
    view2131821804.setOnClickListener(null);
    view2131821804 = null;
  }
}
