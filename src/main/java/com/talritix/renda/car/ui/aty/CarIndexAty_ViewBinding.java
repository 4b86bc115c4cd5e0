/*
 * Binds CarIndexAty's view fields and click handling to the views found under a root view, and
 * later releases them. The constructor looks up each required view by id, casts it to the field's
 * declared type and stores it on the target. Sixteen of those views also get a debouncing click
 * listener that forwards to the target's single onClick(View), and each such view is kept in a
 * field here. unbind() reverses this: it clears the target's fields, detaches every stored
 * listener and drops the stored views, so it is valid only once per binding.
 */
package com.talritix.renda.car.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.IndicatorRadioButton;
import com.talritix.renda.ui.custumview.RippleBackground;

/**
 * Implements Unbinder, so the owner keeps the returned instance and calls unbind() when its views
 * go away.
 */
public class CarIndexAty_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind(); unbind() sets it to null and uses that to reject
	 * a second call.
	 */
	private CarIndexAty target;

	/**
	 * These sixteen fields hold exactly the views that got click listeners, one per listener,
	 * because unbind() needs them to remove those listeners even for views the target has no field
	 * for.
	 */
	private View view7f0c009b;
	private View view7f0c00a2;
	private View view7f0c009d;
	private View view7f0c00a4;
	private View view7f0c00a6;
	private View view7f0c00aa;
	private View view7f0c00a3;
	private View view7f0c00ad;
	private View view7f0c00ac;
	private View view7f0c00af;
	private View view7f0c00b1;
	private View view7f0c00b0;
	private View view7f0c00b2;
	private View view7f0c0070;
	private View view7f0c009c;
	private View view7f0c0096;

	/**
	 * Searches from the window's decor view, so the whole activity layout is covered; it must run
	 * after the layout is inflated or the first required lookup fails.
	 */
	@UiThread
	public CarIndexAty_ViewBinding(CarIndexAty target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CarIndexAty_ViewBinding(final CarIndexAty target, View source) {
		this.target = target;

		View view;
		// The description text only appears in the exception thrown when the id is absent under
		// source, naming the field and method that needed it.
		view = Utils.findRequiredView(source, R.id.tv_call_me, "field 'tvCallMe' and method 'onClick'");
		// castView throws instead of returning a wrong type when the found view is not a TextView,
		// so a layout change that swaps the widget type fails here at bind time.
		target.tvCallMe = Utils.castView(view, R.id.tv_call_me, "field 'tvCallMe'", TextView.class);
		view7f0c009b = view;
		// DebouncingOnClickListener ignores a click arriving before an earlier one has finished
		// being handled, so a fast double tap calls onClick once rather than twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Every listener in this constructor forwards the clicked view to this one target
				// method, which therefore has to tell the sixteen sources apart by the view
				// itself, such as its id.
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_doLocation, "field 'ivDoLocation' and method 'onClick'");
		target.ivDoLocation = Utils.castView(view, R.id.iv_doLocation, "field 'ivDoLocation'", ImageView.class);
		view7f0c00a2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// These two radio buttons are bound as fields only, with no listener, so their clicks
		// never reach onClick through this class.
		target.rbUseNow = Utils.findRequiredViewAsType(source, R.id.rb_use_now, "field 'rbUseNow'", IndicatorRadioButton.class);
		target.rbUseAppointment = Utils.findRequiredViewAsType(source, R.id.rb_use_appointment, "field 'rbUseAppointment'", IndicatorRadioButton.class);
		// Declared with an rb_ id yet cast to TextView, so the target field may hold any TextView
		// subclass that the layout places there.
		view = Utils.findRequiredView(source, R.id.rb_use_transfer, "field 'rbUseTransfer' and method 'onClick'");
		target.rbUseTransfer = Utils.castView(view, R.id.rb_use_transfer, "field 'rbUseTransfer'", TextView.class);
		view7f0c009d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The radio group is bound as a field only; no change or click listener is attached to it
		// here.
		target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
		target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ly_content_appointment_time, "field 'lyContentAppointmentTime' and method 'onClick'");
		target.lyContentAppointmentTime = Utils.castView(view, R.id.ly_content_appointment_time, "field 'lyContentAppointmentTime'", LinearLayout.class);
		view7f0c00a4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress' and method 'onClick'");
		target.tvStartAddress = Utils.castView(view, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
		view7f0c00a6 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress' and method 'onClick'");
		target.tvEndAddress = Utils.castView(view, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
		view7f0c00aa = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Field-only bindings like this one give the target a reference for showing, hiding or
		// filling the view, with no click routing.
		target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
		target.tvPriceAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_price_appointment_time, "field 'tvPriceAppointmentTime'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ly_price_content_appointment_time, "field 'lyPriceAppointmentTime' and method 'onClick'");
		target.lyPriceAppointmentTime = Utils.castView(view, R.id.ly_price_content_appointment_time, "field 'lyPriceAppointmentTime'", LinearLayout.class);
		view7f0c00a3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
		target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
		target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
		view = Utils.findRequiredView(source, R.id.rl_person, "field 'rlPerson' and method 'onClick'");
		target.rlPerson = Utils.castView(view, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
		view7f0c00ad = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The checkbox gets no listener here, so its checked state is not reported through onClick
		// by this binding.
		target.checkboxUj = Utils.findRequiredViewAsType(source, R.id.checkbox_uj, "field 'checkboxUj'", CheckBox.class);
		view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onClick'");
		target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
		view7f0c00ac = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Same forwarding as the others; the blank line after it changes nothing.
				target.onClick(p0);

			}
		});
		view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
		target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
		view7f0c00af = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_car_type, "field 'ivCarType' and method 'onClick'");
		target.ivCarType = Utils.castView(view, R.id.iv_car_type, "field 'ivCarType'", ImageView.class);
		view7f0c00b1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// This run of lookups up to the bottom button is all field-only, so none of these panels
		// or texts trigger onClick.
		target.lyPriceContent = Utils.findRequiredViewAsType(source, R.id.ly_price_content, "field 'lyPriceContent'", LinearLayout.class);
		target.tvFindTime = Utils.findRequiredViewAsType(source, R.id.tv_find_time, "field 'tvFindTime'", TextView.class);
		target.lyContentFind = Utils.findRequiredViewAsType(source, R.id.ly_content_find, "field 'lyContentFind'", LinearLayout.class);
		target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_carNo, "field 'tvCarNo'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onClick'");
		target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
		view7f0c00b0 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvCarStyle = Utils.findRequiredViewAsType(source, R.id.tv_car_style, "field 'tvCarStyle'", TextView.class);
		target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
		target.lyContentDriver = Utils.findRequiredViewAsType(source, R.id.ly_content_driver, "field 'lyContentDriver'", RelativeLayout.class);
		target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
		// The field name differs from the id it is bound to; the error text quotes the field name,
		// so a missing tv_title is reported as tvInUseTitle.
		target.tvInUseTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvInUseTitle'", TextView.class);
		target.tvPriceInUse = Utils.findRequiredViewAsType(source, R.id.tv_price_in_use, "field 'tvPriceInUse'", TextView.class);
		target.lyContentInUse = Utils.findRequiredViewAsType(source, R.id.ly_content_in_use, "field 'lyContentInUse'", RelativeLayout.class);
		target.tvSurplusTime = Utils.findRequiredViewAsType(source, R.id.tv_surplus_time, "field 'tvSurplusTime'", TextView.class);
		target.tvAppointmentOId = Utils.findRequiredViewAsType(source, R.id.tv_appointment_oId, "field 'tvAppointmentOId'", TextView.class);
		target.tvAppointmentTip = Utils.findRequiredViewAsType(source, R.id.tv_appointment_tip, "field 'tvAppointmentTip'", TextView.class);
		target.lyContentAppointmentSuccess = Utils.findRequiredViewAsType(source, R.id.ly_content_appointment_success, "field 'lyContentAppointmentSuccess'", FrameLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_bottom_btn, "field 'tvBottomBtn' and method 'onClick'");
		target.tvBottomBtn = Utils.castView(view, R.id.tv_bottom_btn, "field 'tvBottomBtn'", TextView.class);
		view7f0c00b2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The ripple view is cast to the custom RippleBackground type, so the layout must use that
		// class under this id or binding throws.
		target.rippleBackground = Utils.findRequiredViewAsType(source, R.id.rippleView, "field 'rippleBackground'", RippleBackground.class);
		// This and the next two views are bound for clicks only, with no target field, so this
		// class's stored reference is the only one kept for them and unbind() relies on it.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		view7f0c0070 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_about_uj, "method 'onClick'");
		view7f0c009c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Last listener attached, making sixteen in all, matching the sixteen stored view fields
		// and the sixteen detach steps in unbind().
		view = Utils.findRequiredView(source, R.id.foot_layout, "method 'onClick'");
		view7f0c0096 = view;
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
		// Reads the target into a local before clearing the field, so the nulling below still
		// reaches the target after this.target is null.
		CarIndexAty target = this.target;
		// A second call finds the field already null and throws instead of silently repeating the
		// cleanup.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so even if a later step throws, the binding already counts as released.
		this.target = null;

		// Every field the constructor set on the target is nulled here, thirty-nine in all, so the
		// target stops referring to views that may be discarded.
		target.tvCallMe = null;
		target.ivDoLocation = null;
		target.rbUseNow = null;
		target.rbUseAppointment = null;
		target.rbUseTransfer = null;
		target.rgType = null;
		target.tvAppointmentTime = null;
		target.lyContentAppointmentTime = null;
		target.tvStartAddress = null;
		target.tvEndAddress = null;
		target.lyContent = null;
		target.tvPriceAppointmentTime = null;
		target.lyPriceAppointmentTime = null;
		target.ivPerson = null;
		target.tvPersonName = null;
		target.tvPersonPhone = null;
		target.rlPerson = null;
		target.checkboxUj = null;
		target.tvCarType = null;
		target.tvPrice = null;
		target.ivCarType = null;
		target.lyPriceContent = null;
		target.tvFindTime = null;
		target.lyContentFind = null;
		target.tvCarNo = null;
		target.ivCall = null;
		target.tvCarStyle = null;
		target.tvDriverName = null;
		target.lyContentDriver = null;
		target.tvState = null;
		target.tvInUseTitle = null;
		target.tvPriceInUse = null;
		target.lyContentInUse = null;
		target.tvSurplusTime = null;
		target.tvAppointmentOId = null;
		target.tvAppointmentTip = null;
		target.lyContentAppointmentSuccess = null;
		target.tvBottomBtn = null;
		target.rippleBackground = null;

		// Each anonymous listener captured the target; removing it stops the view from keeping the
		// target reachable after unbinding.
		view7f0c009b.setOnClickListener(null);
		view7f0c009b = null;
		view7f0c00a2.setOnClickListener(null);
		view7f0c00a2 = null;
		view7f0c009d.setOnClickListener(null);
		view7f0c009d = null;
		view7f0c00a4.setOnClickListener(null);
		view7f0c00a4 = null;
		view7f0c00a6.setOnClickListener(null);
		view7f0c00a6 = null;
		view7f0c00aa.setOnClickListener(null);
		view7f0c00aa = null;
		view7f0c00a3.setOnClickListener(null);
		view7f0c00a3 = null;
		view7f0c00ad.setOnClickListener(null);
		view7f0c00ad = null;
		view7f0c00ac.setOnClickListener(null);
		view7f0c00ac = null;
		view7f0c00af.setOnClickListener(null);
		view7f0c00af = null;
		view7f0c00b1.setOnClickListener(null);
		view7f0c00b1 = null;
		view7f0c00b0.setOnClickListener(null);
		view7f0c00b0 = null;
		view7f0c00b2.setOnClickListener(null);
		view7f0c00b2 = null;
		view7f0c0070.setOnClickListener(null);
		view7f0c0070 = null;
		view7f0c009c.setOnClickListener(null);
		view7f0c009c = null;
		// The last of the sixteen detach pairs; once these run, this binding holds no views and no
		// target, and any further use of it is invalid.
		view7f0c0096.setOnClickListener(null);
		view7f0c0096 = null;
	}
}
