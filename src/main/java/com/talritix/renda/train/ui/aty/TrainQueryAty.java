/*
 * Drives the train ticket search form. initView fills the stations and date from change-sign
 * extras or from saved preferences and forces a future date. initData builds the paged hot-city
 * grid from the local train city table, loading that table from the server when it is empty.
 * Pickers answer through onActivityResult under request codes 1, 2 and 3, and query() checks the
 * cities before opening TrainListAty.
 */
package com.talritix.renda.train.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.database.AirCityModel;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.ui.aty.HotelDateAty;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.plane.ui.aty.AirCityAty;
import com.talritix.renda.ui.adapter.CommonHotAdapter;
import com.talritix.renda.ui.custumview.AutoHeightViewPager;
import com.talritix.renda.ui.custumview.HotCityPageAdapter;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 火车票查询: from/to city (AirCityAty in train mode), date (HotelDateAty), exchange, G/D only and
 * hot cities, then TrainListAty. In change-sign mode ("change_sign") the start_station,
 * end_station and time extras prefill the form and every incoming extra is passed on.
 */
public class TrainQueryAty extends BaseActivity {
    /**
     * Hot cities per grid page; initHotCity cuts the list into slices of this size, one GridView
     * each.
     */
    private static final int PAGE_SIZE = 16;
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_end_city)
    TextView tvEndCity;
    @BindView(R.id.tv_from_city)
    TextView tvFromCity;
    @BindView(R.id.tv_to_city)
    TextView tvToCity;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.toggleG)
    ToggleButton toggleG;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.viewpager)
    AutoHeightViewPager viewpager;
    @BindView(R.id.rg_dot)
    RadioGroup rgDot;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.iv_exchange)
    ImageView ivExchange;
    @BindView(R.id.ly_expand)
    LinearLayout lyExpand;
    @BindView(R.id.content_view)
    ScrollView scrollView;
    @BindView(R.id.slwy_logo_msg)
    ImageView slwyLogoMsg;

    /**
     * Departure day as epoch milliseconds; it feeds the date labels, the date picker and the query
     * extras.
     */
    private long selectedTime;
    private boolean isExpand;
    /**
     * True when the launching intent carries change_sign; it keeps query() from saving the
     * stations as the user's defaults.
     */
    private boolean isChangeSign;
    /**
     * The city list request, kept so onDestroy can cancel it if it is still running.
     */
    private Subscription subscription;

    @Override
    protected int getContentView() {
        return R.layout.aty_train_query;
    }

    @Override
    protected void initView() {
        setTitle("火车票");
        Bundle extras = getIntent().getExtras();
        isChangeSign = extras != null && extras.getBoolean("change_sign", false);
        if (isChangeSign) {
            tvFromCity.setText(extras.getString("start_station"));
            tvToCity.setText(extras.getString("end_station"));
            // Bundle.getLong gives 0 when time is missing, which the check below then replaces.
            selectedTime = extras.getLong("time");
        } else {
            String from = SharedUtil.getString(this, "train_from_city");
            // An unsaved start city falls back to the app's current city; the destination has no
            // fallback and may stay empty until query() asks for it.
            tvFromCity.setText(TextUtil.isEmpty(from) ? AppConfig.getInstance().getCity() : from);
            tvToCity.setText(SharedUtil.getString(this, "train_to_city"));
        }
        // A past or missing date moves to tomorrow: with selectedTime 0, or any value up to now,
        // it becomes now plus 86,400,000 ms, the same clock time one day later.
        if (selectedTime <= System.currentTimeMillis()) {
            selectedTime = System.currentTimeMillis() + 1000 * 60 * 60 * 24;
        }
        showDate();
        isExpand = SharedUtil.getBoolean(this, "train_hot_expand", true);
        showExpand();
        // Retry reruns initData, which reads the table again before going to the network.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    /**
     * Hot cities come from the train city table; an empty table is filled from the server first.
     */
    @Override
    protected void initData() {
        List<AirCityModel.CityInfosBean.ABean> hotList = DbManager.getInstance().getTrainCityHotList();
        // A non-empty stored hot list is used as is and no request is made.
        if (hotList != null && hotList.size() != 0) {
            initHotCity(hotList);
            multiplestatusview.showContent();
            return;
        }
        multiplestatusview.showLoading();
        subscription = RetrofitHelper.create(HttpConfig.API_DATA, ApiStores.class).queryFlightCityList(1, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AirCityModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        multiplestatusview.showError();
                    }

                    @Override
                    public void onNext(AirCityModel model) {
                        // A code other than 1 or a null city block counts as a failure and shows
                        // the retry view without touching the table.
                        if (model.getCode() != 1 || model.getCityInfos() == null) {
                            multiplestatusview.showError();
                            return;
                        }
                        List<AirCityModel.CityInfosBean.ABean> allCitys = model.getAllCitys();
                        // Hot cities get hot set to 2 and are appended to the full list, so the
                        // single table write below stores both sets.
                        for (AirCityModel.CityInfosBean.ABean hot : model.getHotCityInfis()) {
                            hot.setHot(2);
                            allCitys.add(hot);
                        }
                        // The table is cleared and refilled in one call with the combined list.
                        DbManager.getInstance().clearAndAddTrainCityList(allCitys);
                        initHotCity(model.getHotCityInfis());
                        multiplestatusview.showContent();
                    }
                });
    }

    private void initHotCity(List<AirCityModel.CityInfosBean.ABean> hotList) {
        List<View> views = new ArrayList<>();
        // Rounds up: 37 cities give (37 + 15) / 16 = 3 pages holding 16, 16 and 5; an empty list
        // gives 0 pages.
        int pageCount = (hotList.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        for (int i = 0; i < pageCount; i++) {
            final List<AirCityAty.AirModel> items = new ArrayList<>();
            // Math.min keeps the last slice inside the list, e.g. indexes 32 to 37 (end exclusive)
            // for the third page of 37 cities.
            for (AirCityModel.CityInfosBean.ABean bean : hotList.subList(i * PAGE_SIZE, Math.min(hotList.size(), (i + 1) * PAGE_SIZE))) {
                AirCityAty.AirModel model = new AirCityAty.AirModel();
                model.setName(bean.getCN());
                model.setCode(bean.getAC());
                items.add(model);
            }
            GridView gridView = (GridView) LayoutInflater.from(this).inflate(R.layout.hot_city_grid_page, null);
            gridView.setAdapter(new CommonHotAdapter(this, items));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A hot city only fills the destination; the start field is left as it is.
                    tvToCity.setText(items.get(position).getName());
                }
            });
            views.add(gridView);
        }
        viewpager.setAdapter(new HotCityPageAdapter(views));
        // Old dots are dropped so that a repeated call does not add a second set.
        rgDot.removeAllViews();
        // Dot ids equal page indexes, so a checked dot maps straight to its page.
        for (int i = 0; pageCount > 1 && i < pageCount; i++) {
            RadioButton dot = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_dot, rgDot, false);
            dot.setId(i);
            rgDot.addView(dot);
        }
        rgDot.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
        if (pageCount > 1) {
            rgDot.check(0);
        }
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With one page there are no dots, so this skips checking an id that no child has.
                if (position < rgDot.getChildCount()) {
                    rgDot.check(position);
                }
            }
        });
    }

    @OnClick({R.id.tv_from_city, R.id.tv_to_city, R.id.iv_expand, R.id.iv_exchange, R.id.iv_back, R.id.ly_from_time, R.id.tv_query})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_from_city:
            case R.id.tv_to_city:
                bundle.putInt(AirCityAty.KEY_TYPE, AirCityAty.TYPE_TRAIN);
                // Request code 1 is the start field and 2 the destination; onActivityResult writes
                // the picked city back by that code.
                startActivityForResult(AirCityAty.class, bundle, v.getId() == R.id.tv_from_city ? 1 : 2);
                break;
            case R.id.iv_exchange:
                // The old start text is held first, since the next line overwrites it.
                CharSequence from = tvFromCity.getText();
                tvFromCity.setText(tvToCity.getText());
                tvToCity.setText(from);
                break;
            case R.id.ly_from_time:
                // The date picker opens on the current selection and answers under request code 3
                // with checkInTime.
                bundle.putLong("checkInTime", selectedTime);
                bundle.putInt("lastDay", 59);
                bundle.putInt("type", 3);
                startActivityForResult(HotelDateAty.class, bundle, 3);
                break;
            case R.id.iv_expand:
                isExpand = !isExpand;
                // Saved at once so the next launch restores this state in initView.
                SharedUtil.putBoolean(this, "train_hot_expand", isExpand);
                showExpand();
                break;
            case R.id.tv_query:
                query();
                break;
        }
    }

    private void query() {
        String fromCity = tvFromCity.getText().toString();
        String toCity = tvToCity.getText().toString();
        // Checks run in order and stop at the first failure, so only one toast shows: missing
        // start, then missing destination, then equal names.
        if (TextUtil.isEmpty(fromCity)) {
            ToastUtil.show(getApplicationContext(), "请选择出发城市");
            return;
        } else if (TextUtil.isEmpty(toCity)) {
            ToastUtil.show(getApplicationContext(), "请选择到达城市");
            return;
        } else if (fromCity.equals(toCity)) {
            ToastUtil.show(getApplicationContext(), "出发和到达不能为同一城市");
            return;
        }
        // A change-sign search leaves the saved default stations untouched.
        if (!isChangeSign) {
            SharedUtil.putString(this, "train_from_city", fromCity);
            SharedUtil.putString(this, "train_to_city", toCity);
        }
        // The incoming extras are copied, then the keys below are written over them; in
        // change-sign mode the passed time is thus replaced by the current selection.
        Bundle bundle = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        bundle.putString("fromCity", fromCity);
        bundle.putString("toCity", toCity);
        bundle.putString("fromDate", DateUtil.getStringByFormat(selectedTime, "yyyy年MM月dd日"));
        bundle.putLong("time", selectedTime);
        // OnlyGDC is "1" when the G/D toggle is on and "0" otherwise.
        bundle.putString("OnlyGDC", toggleG.isChecked() ? "1" : "0");
        startActivity(TrainListAty.class, bundle);
    }

    private void showDate() {
        tvFromTime.setText(DateUtil.getStringByFormat(selectedTime, "MM月dd日"));
        tvWeek.setText(CommonUtil.getWeekStr(selectedTime));
    }

    private void showExpand() {
        lyExpand.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        ivExpand.setImageResource(isExpand ? R.mipmap.icon_flight_up : R.mipmap.icon_flight_down);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the form as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            tvFromCity.setText(data.getStringExtra("city"));
        } else if (requestCode == 2) {
            tvToCity.setText(data.getStringExtra("city"));
        } else if (requestCode == 3) {
            // A reply without checkInTime keeps the old date, and the labels are redrawn either
            // way.
            selectedTime = data.getLongExtra("checkInTime", selectedTime);
            showDate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops onNext or onError from touching views of a destroyed screen.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
