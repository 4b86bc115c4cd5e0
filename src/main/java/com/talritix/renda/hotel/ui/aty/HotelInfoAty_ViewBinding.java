/*
 * Connects HotelInfoAty to its layout. The constructor looks up each view by id and stores it in
 * the activity's matching field. It also routes taps on the telephone text to the activity's
 * onClick(). unbind clears those fields and the listener. Every lookup is required and throws when
 * a view is absent, so binding must happen after the content view is set.
 */
package com.talritix.renda.hotel.ui.aty;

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

public class HotelInfoAty_ViewBinding implements Unbinder {
    private HotelInfoAty target;

    /**
     * Keeps the telephone view after binding so unbind can detach its click listener; the
     * activity's tvTel field is cleared separately.
     */
    private View view2131821085;

    @UiThread
    public HotelInfoAty_ViewBinding(HotelInfoAty aty) {
        // Searches the whole window through its decor view, which holds the layout the activity
        // has set.
        this(aty, aty.getWindow().getDecorView());
    }

    @UiThread
    public HotelInfoAty_ViewBinding(final HotelInfoAty target, View source) {
        this.target = target;

        View view;
        target.hotelInfoiv = Utils.findRequiredViewAsType(source, R.id.hotelInfo_iv, "field 'hotelInfoiv'", ImageView.class);
        target.hotelInfoTvName = Utils.findRequiredViewAsType(source, R.id.hotelInfo_tv_name, "field 'hotelInfoTvName'", TextView.class);
        target.hotelInfoTvStar = Utils.findRequiredViewAsType(source, R.id.hotelInfo_tv_star, "field 'hotelInfoTvStar'", TextView.class);
        target.hotelInfoTvTime = Utils.findRequiredViewAsType(source, R.id.hotelInfo_tv_time, "field 'hotelInfoTvTime'", TextView.class);
        target.hotelInfoTvCount = Utils.findRequiredViewAsType(source, R.id.hotelInfo_tv_count, "field 'hotelInfoTvCount'", TextView.class);
        // Looked up once without a cast so the same view serves both the tvTel field and the click
        // binding; castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onClick'");
        target.tvTel = Utils.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
        view2131821085 = view;
        // The debouncing listener ignores repeat taps that arrive before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.hotelInfoTvDesc = Utils.findRequiredViewAsType(source, R.id.hotelInfo_tv_desc, "field 'hotelInfoTvDesc'", TextView.class);
        target.hotelInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.hotelInfo_recyclerView, "field 'hotelInfoRecyclerView'", RecyclerView.class);
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelInfoAty target = this.target;
        // A second unbind throws instead of silently passing, because the first call clears
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hotelInfoiv = null;
        target.hotelInfoTvName = null;
        target.hotelInfoTvStar = null;
        target.hotelInfoTvTime = null;
        target.hotelInfoTvCount = null;
        target.tvTel = null;
        target.hotelInfoTvDesc = null;
        target.hotelInfoRecyclerView = null;
        target.multiplestatusview = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity.
        view2131821085.setOnClickListener(null);
        view2131821085 = null;
    }
}
