/*
 * Wires HotelListAty to its layout. The constructor stores 31 views, looked up by id, in the
 * activity's fields. It gives 11 views a debounced click listener that calls onClick(v) with the
 * tapped view, so the activity must tell the sources apart by that view. Nine of the clickable
 * views are also fields, while the travel title's back icon and the fourth filter tab are held
 * only here. unbind nulls every field and detaches all 11 listeners. It may run only once.
 */
package com.talritix.renda.hotel.ui.aty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talritix.renda.R;
import com.talritix.renda.ui.custumview.MultipleStatusView;

public class HotelListAty_ViewBinding implements Unbinder {
    /**
     * Cleared first in unbind, and then used as the marker that binding has already been undone.
     */
    private HotelListAty target;

    /**
     * Each of these fields holds one clickable view so unbind can remove its listener. That
     * includes the two views for which the activity keeps no field.
     */
    private View view2131821089;
    private View view2131821090;
    private View view2131821096;
    private View view2131821097;
    private View view2131821103;
    private View view2131821104;
    private View view2131821105;
    private View view2131821098;
    private View view2131821069;
    private View view2131821100;
    private View view2131821106;

    @UiThread
    public HotelListAty_ViewBinding(HotelListAty aty) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity.
        this(aty, aty.getWindow().getDecorView());
    }

    @UiThread
    public HotelListAty_ViewBinding(final HotelListAty target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id, or a view of another class, throws here before
        // the activity can use any of its fields.
        target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", LinearLayout.class);
        // Bound as a plain View with no cast, so the two title containers expose only View methods
        // to the activity.
        target.llTitle = Utils.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.rlTitleTravel = Utils.findRequiredView(source, R.id.rl_title_travel, "field 'rlTitleTravel'");
        // Fetched without a cast first because the same view feeds both the hotelIvBack field and
        // the click binding; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.hotel_iv_back, "field 'hotelIvBack' and method 'onClick'");
        target.hotelIvBack = Utils.castView(view, R.id.hotel_iv_back, "field 'hotelIvBack'", ImageView.class);
        view2131821089 = view;
        // All 11 listeners call the same onClick(View), so a new click target here also needs
        // handling there. The library's debouncing flag is shared by every such listener. After
        // one tap, a tap on any other bound view is ignored until the main thread runs the posted
        // reset.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The check-in and check-out text views are bound as fields only and get no listener here.
        target.hotelListTvIn = Utils.findRequiredViewAsType(source, R.id.hotel_list_tv_in, "field 'hotelListTvIn'", TextView.class);
        target.hotelListTvOut = Utils.findRequiredViewAsType(source, R.id.hotel_list_tv_out, "field 'hotelListTvOut'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hotel_layout_search_top, "field 'hotelLayoutSearchTop' and method 'onClick'");
        target.hotelLayoutSearchTop = Utils.castView(view, R.id.hotel_layout_search_top, "field 'hotelLayoutSearchTop'", LinearLayout.class);
        view2131821090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view2131821096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hotel_list_search, "field 'hotelListSearch' and method 'onClick'");
        target.hotelListSearch = Utils.castView(view, R.id.hotel_list_search, "field 'hotelListSearch'", TextView.class);
        view2131821097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_map_list, "field 'tvMapList' and method 'onClick'");
        target.tvMapList = Utils.castView(view, R.id.tv_map_list, "field 'tvMapList'", TextView.class);
        view2131821098 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The filter bar, list, refresh layout, status view and the web and map containers are
        // bound as fields only, with no listener attached here.
        target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.multiplestatusview = Utils.findRequiredViewAsType(source, R.id.multiplestatusview, "field 'multiplestatusview'", MultipleStatusView.class);
        target.layoutWeb = Utils.findRequiredViewAsType(source, R.id.layout_web, "field 'layoutWeb'", LinearLayout.class);
        target.layoutMapView = Utils.findRequiredViewAsType(source, R.id.layout_map_view, "field 'layoutMapView'", LinearLayout.class);
        // The layoutBg field takes the view whose id is layout_most, so the field name and the id
        // differ.
        target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layout_most, "field 'layoutBg'", LinearLayout.class);
        // The sort tabs are CheckBoxes: a tap toggles the checked state before the click listener
        // runs, so onClick already sees the new state.
        view = Utils.findRequiredView(source, R.id.hotel_list_filter_01, "field 'cbDefault' and method 'onClick'");
        target.cbDefault = Utils.castView(view, R.id.hotel_list_filter_01, "field 'cbDefault'", CheckBox.class);
        view2131821103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hotel_list_filter_02, "field 'cbStart' and method 'onClick'");
        target.cbStart = Utils.castView(view, R.id.hotel_list_filter_02, "field 'cbStart'", CheckBox.class);
        view2131821104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hotel_list_filter_03, "field 'cbDistinct' and method 'onClick'");
        target.cbDistinct = Utils.castView(view, R.id.hotel_list_filter_03, "field 'cbDistinct'", CheckBox.class);
        view2131821105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // cbFilter and the list filter checkboxes below get no listener here, so taps on them do
        // not reach onClick through this binding.
        target.cbFilter = Utils.findRequiredViewAsType(source, R.id.hotel_filter_tv, "field 'cbFilter'", CheckBox.class);
        target.tvFilterMsg = Utils.findRequiredViewAsType(source, R.id.hotel_filter_tv_rtop, "field 'tvFilterMsg'", TextView.class);
        target.listFilterCheck01 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_01, "field 'listFilterCheck01'", CheckBox.class);
        target.listFilterCheck02 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_02, "field 'listFilterCheck02'", CheckBox.class);
        target.listFilterCheck03 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_03, "field 'listFilterCheck03'", CheckBox.class);
        target.listFilterCheck04 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_04, "field 'listFilterCheck04'", CheckBox.class);
        target.listFilterCheck05 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_05, "field 'listFilterCheck05'", CheckBox.class);
        target.listFilterCheck06 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_06, "field 'listFilterCheck06'", CheckBox.class);
        target.listFilterCheck08 = Utils.findRequiredViewAsType(source, R.id.list_filter_check_08, "field 'listFilterCheck08'", CheckBox.class);
        target.tagLay = Utils.findRequiredViewAsType(source, R.id.tagLay, "field 'tagLay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
        target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        view2131821069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound for its click only: the activity holds no field for this view, and only the stored
        // field here keeps it.
        view = Utils.findRequiredView(source, R.id.hotel_iv_back_travel, "method 'onClick'");
        view2131821100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Also bound for its click only, so the fourth filter tab stays reachable just through
        // view2131821106.
        view = Utils.findRequiredView(source, R.id.hotel_list_filter_04, "method 'onClick'");
        view2131821106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelListAty target = this.target;
        // Guards against a second unbind: target is nulled right after, so another call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any activity code that touches these fields gets null, so such code must
        // not run after unbind.
        target.layout_main = null;
        target.llTitle = null;
        target.rlTitleTravel = null;
        target.hotelIvBack = null;
        target.hotelListTvIn = null;
        target.hotelListTvOut = null;
        target.hotelLayoutSearchTop = null;
        target.ivSearch = null;
        target.hotelListSearch = null;
        target.tvMapList = null;
        target.layoutFilter = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.multiplestatusview = null;
        target.layoutWeb = null;
        target.layoutMapView = null;
        target.layoutBg = null;
        target.cbDefault = null;
        target.cbStart = null;
        target.cbDistinct = null;
        target.cbFilter = null;
        target.tvFilterMsg = null;
        target.listFilterCheck01 = null;
        target.listFilterCheck02 = null;
        target.listFilterCheck03 = null;
        target.listFilterCheck04 = null;
        target.listFilterCheck05 = null;
        target.listFilterCheck06 = null;
        target.listFilterCheck08 = null;
        target.tagLay = null;
        target.iv_clear = null;

        // Listeners are removed through the stored views rather than the activity fields. Two of
        // these views have no field, and the fields were just nulled above.
        view2131821089.setOnClickListener(null);
        view2131821089 = null;
        view2131821090.setOnClickListener(null);
        view2131821090 = null;
        view2131821096.setOnClickListener(null);
        view2131821096 = null;
        view2131821097.setOnClickListener(null);
        view2131821097 = null;
        view2131821098.setOnClickListener(null);
        view2131821098 = null;
        view2131821103.setOnClickListener(null);
        view2131821103 = null;
        view2131821104.setOnClickListener(null);
        view2131821104 = null;
        view2131821105.setOnClickListener(null);
        view2131821105 = null;
        view2131821069.setOnClickListener(null);
        view2131821069 = null;
        view2131821100.setOnClickListener(null);
        view2131821100 = null;
        view2131821106.setOnClickListener(null);
        view2131821106 = null;
    }
}
