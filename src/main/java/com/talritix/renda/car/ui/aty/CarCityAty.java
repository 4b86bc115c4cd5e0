/*
 * Lets the user pick a city for a car service and hands the chosen name back to the caller as the
 * "city" extra with RESULT_OK. initView reads the launching intent. initData loads that service's
 * city list from the database on an io thread, then on the main thread stores it in AppConfig and
 * builds the screen: a header grid of up to 21 hot cities above a body of all cities sorted by
 * pinyin initial, which the side bar can jump through. A city can also be chosen by tapping the
 * current-location label or by running a single location fix, and each way of choosing finishes
 * the activity. onDestroy releases the database subscription and the location listener.
 */
package com.talritix.renda.car.ui.aty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.car.adapter.CarCityAdapter;
import com.talritix.renda.car.model.CityDetailsBean;
import com.talritix.renda.car.utils.CarHelper;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.common.util.AmapLocationUtils;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.CharacterParser;
import com.talritix.renda.ui.custumview.sortlist.PinyinComparator;
import com.talritix.renda.ui.custumview.sortlist.SideBar;
import com.talritix.renda.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the location callback so that a one-shot fix started from the locate icon reports
 * back through OnLocated or onLocationError.
 */
public class CarCityAty extends BaseActivity implements AmapLocationUtils.OnLocatedListener {

    /**
     * Key of the boolean extra that initView reads into isHotel; initView uses the same literal
     * string rather than this constant.
     */
    public static final String KEY_TYPE = "type";

    @BindView(R.id.sortlist)
    ListView sortListView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.slide_bar)
    SideBar slideBar;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_do_location)
    ImageView ivDoLocation;
    /**
     * Adapter for the sorted body rows, which also answers the side bar's letter-to-position
     * lookups; it is null until dealData runs after the load.
     */
    private CarCityAdapter adapter;
    private View headerView;
    /**
     * Holds up to 21 copies that carry only a city name, shown in the header grid.
     */
    private List<CityDetailsBean> hotList;
    private List<CityDetailsBean> historyList;
    private GridView hotGridView;

    /**
     * Written on the io thread in initModel and read only from onNext onward on the main thread;
     * also used to match located names against this service's cities.
     */
    private List<CityDetailsBean> allAirCityList;

    private PinyinComparator mPinyinComparator;
    private CharacterParser mCharacterParser;

    private ArrayList<SortModel> mSourceDateList;//要匹配的数据源

    private List<SortModel> mFilterDateList;//过滤的结果
    private boolean isHotel = false;

    /**
     * The city passed in by the caller; the hot-grid cell with exactly this name is drawn
     * highlighted.
     */
    private String city;

    /**
     * Selects which city list the database returns.
     */
    private int serviceId;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_car_city;
    }

    protected void initView() {
        setTitle("选择城市");
        Intent intent = getIntent();
        if (intent != null) {
            isHotel = intent.getBooleanExtra("type", false);
            city = intent.getStringExtra("city");
            // When the extra is absent, the list for service id 14 is loaded.
            serviceId = intent.getIntExtra("serviceId",14);
        }

    }

    /**
     * Loads once now, and again each time the error view's retry is tapped.
     */
    protected void initData() {
        initModel();
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initModel();
            }
        });
    }

    /**
     * onNext runs before onCompleted, so init() has built the list before the content state
     * replaces the loading state. An exception thrown while reading the database reaches onError,
     * which shows the error view instead.
     */
    private void initModel() {
        multipleStatusView.showLoading();
        subscribe = Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                allAirCityList = DbManager.getInstance().getCarCityListByServiceID(serviceId);
                // The emitted value is only a signal; the list itself reaches the main thread
                // through the allAirCityList field.
                subscriber.onNext("");
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        multipleStatusView.showContent();

                    }

                    @Override
                    public void onError(Throwable e) {
                        multipleStatusView.showError();
                    }

                    @Override
                    public void onNext(Object o) {
                        // Publishes the loaded list to the shared AppConfig before the screen is
                        // built from it.
                        AppConfig.getInstance().setCarCity(allAirCityList);
                        init();
                    }
                });


    }

    /**
     * Wires the side bar and row taps, then builds the adapters; it depends on allAirCityList
     * having been loaded.
     */
    private void init() {
        mPinyinComparator = new PinyinComparator();
        slideBar.setTextView(dialog);
        slideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @SuppressLint("NewApi")
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (s.equals("#")) {
                    // "#" scrolls to position 0, which is the header.
                    sortListView.setSelection(0);
                } else {
                    // getPositionForSection gives an index among the adapter's rows, which do not
                    // include the header, so the header count is added. With one header and the
                    // first "B" city at row 4, the list scrolls to position 5. A result of -1
                    // means no city starts with that letter, and the list stays where it is.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                    }
                }

            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // ListView positions count the header. With a header present, position 0 is the
                // header itself and is ignored, and position 3 maps to adapter row 2. Without a
                // header, positions map to rows directly.
                if ((sortListView.getHeaderViewsCount() != 0 && position > 0) || sortListView.getHeaderViewsCount() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("city", adapter.getItem(position - sortListView.getHeaderViewsCount()).getName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        dealData();

    }

    /**
     * Builds the hot list, converts and sorts the full list, and prepares the header. The header
     * is added before setAdapter is called, as older ListView versions require.
     */
    private void dealData() {
        initHotData();
        mSourceDateList = filledData(allAirCityList);
        Collections.sort(mSourceDateList, mPinyinComparator);
        adapter = new CarCityAdapter(getApplicationContext(), mSourceDateList);
        headerView = LayoutInflater.from(this).inflate(R.layout.air_city_header, null);
        headerView.findViewById(R.id.line).setVisibility(View.GONE);
        headerView.findViewById(R.id.line_header).setVisibility(View.VISIBLE);
        // With no stored current city, the label shows only its prefix.
        if (TextUtil.isEmpty(AppConfig.getInstance().getCurrCity())) {
            tvCity.setText("当前定位城市：");
        } else {
            // The stored name is looked up in the loaded list. When the lookup returns at least
            // two entries, element 1 is shown; otherwise the stored name is shown as it is.
            String[] ids = CarHelper.getCityIdByName(AppConfig.getInstance().getCurrCity(), allAirCityList);
            if (ids != null && ids.length > 1) {
                tvCity.setText("当前定位城市：" + ids[1]);
            } else {
                tvCity.setText("当前定位城市：" + AppConfig.getInstance().getCurrCity());
            }
        }
        // The shared header layout's location row and history section are hidden, which leaves
        // only the hot grid.
        headerView.findViewById(R.id.ll_location).setVisibility(View.GONE);
        headerView.findViewById(R.id.history_grid_view).setVisibility(View.GONE);
        headerView.findViewById(R.id.tv_history).setVisibility(View.GONE);

        hotGridView = (GridView) headerView.findViewById(R.id.hot_grid_view);
        hotGridView.setAdapter(new MyAdapter(hotList));
        hotGridView.setBackgroundColor(getResources().getColor(R.color.app_background));

        sortListView.addHeaderView(headerView);
        sortListView.setAdapter(adapter);
    }

    /**
     * Copies at most 21 hot cities, keeping only the name in a new SZCityInfoBean. With 30 in the
     * database j is 21, and with 8 it is 8.
     */
    private void initHotData() {
        hotList = new ArrayList<CityDetailsBean>();
        List<CityDetailsBean> carCityHotList = DbManager.getInstance().getCarCityHotList();
        int j = carCityHotList.size() > 21 ? 21 : carCityHotList.size();
        for (int i = 0; i < j; i++) {
            CityDetailsBean cityDetailsBean = new CityDetailsBean();
            cityDetailsBean.setSZCityInfo(new CityDetailsBean.SZCityInfoBean());
            cityDetailsBean.getSZCityInfo().setCityName(carCityHotList.get(i).getSZCityInfo().getCityName());
            hotList.add(cityDetailsBean);
        }
    }

    /**
     * Grid adapter for the hot cities in the header; tapping a cell returns its name just as a row
     * tap does.
     */
    private class MyAdapter extends BaseAdapter {
        private List<CityDetailsBean> mDataList;

        public MyAdapter(List<CityDetailsBean> mlist) {
            mDataList = mlist;
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public CityDetailsBean getItem(int i) {
            return mDataList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            final ViewHolder mViewHolder;
            // Inflates a cell only when no recycled view is offered; recycled views reuse the
            // holder stored in their tag.
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = LayoutInflater.from(CarCityAty.this).inflate(R.layout.air_city_grid_item_layout, null);
                mViewHolder.tvCity = (TextView) convertView.findViewById(R.id.tv_city);
                convertView.setTag(mViewHolder);
                convertView.setBackgroundColor(getResources().getColor(R.color.app_background));
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            // The style is set in both branches because a recycled cell keeps the previous cell's
            // look. Only the cell whose name equals the caller's city is drawn filled.
            if (mDataList.get(position).getSZCityInfo().getCityName().equals(city)) {
                mViewHolder.tvCity.setBackgroundResource(R.drawable.rec_filter_blue);
                mViewHolder.tvCity.setTextColor(getResources().getColor(R.color.white));
            } else {
                mViewHolder.tvCity.setBackgroundResource(R.drawable.rec_strock_blue);
                mViewHolder.tvCity.setTextColor(getResources().getColor(R.color.app_blue));
            }
            mViewHolder.tvCity.setText(mDataList.get(position).getSZCityInfo().getCityName());
            // The listener is set on every bind so that it captures this cell's position rather
            // than a recycled one.
            mViewHolder.tvCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("city", mDataList.get(position).getSZCityInfo().getCityName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            return convertView;
        }

        private class ViewHolder {
            private TextView tvCity;
        }
    }

    private Subscription subscribe;

    /**
     * Maps each city to a SortModel holding its name and, as the section letter, the upper-cased
     * first character of its spelling, so "shanghai" gives "S". A null or empty input yields an
     * empty list.
     */
    private ArrayList<SortModel> filledData(List<CityDetailsBean> returnStr) {
        ArrayList<SortModel> mSortList = new ArrayList<SortModel>();
        if (returnStr != null && returnStr.size() > 0) {
            int listLength = returnStr.size();
            for (int i = 0; i < listLength; i++) {
                SortModel sortModel = new SortModel();
                sortModel.setName(returnStr.get(i).getSZCityInfo().getCityName());
                //拼音首字母大写作为排序字母
                sortModel.setSortLetters(returnStr.get(i).getSZCityInfo().getCitySpell().substring(0, 1).toUpperCase());
                mSortList.add(sortModel);
            }
        }
        return mSortList;

    }

    /**
     * Removes the location listener and stops a pending database load, so neither calls back into
     * this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AmapLocationUtils.getInstance().unregisterOnSingleLocatedListener(this);
        if (subscribe != null) {
            if (!subscribe.isUnsubscribed()) {
                subscribe.unsubscribe();
            }
        }
    }


    @OnClick({R.id.iv_do_location, R.id.tv_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_do_location:
                // The dialog stays up until OnLocated or onLocationError dismisses it.
                loadDialog.show();
                // The listener is registered before the fix starts so that the result has
                // somewhere to go.
                AmapLocationUtils.getInstance().registerOnSingleLocatedListener(this);
                AmapLocationUtils.getInstance().startSingleLocation(this);
                break;
            case R.id.tv_city:
                // Tapping the label returns the stored current city, and does nothing while no
                // city is stored.
                if (!TextUtil.isEmpty(AppConfig.getInstance().getCurrCity())) {
                    Intent intent = new Intent();
                    intent.putExtra("city", AppConfig.getInstance().getCurrCity());//将数据包装到intent
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses the province when the city is empty. The name is matched against the loaded list: if
     * the match has two or more entries, element 1 is stored and returned; otherwise
     * CarHelper.getCity's form of the name is stored and returned. If no name comes back at all,
     * the error path runs.
     */
    @Override
    public void OnLocated(AMapLocation aMapLocation, boolean isOverseas) {
        loadDialog.dismiss();
        String city = aMapLocation.getCity();
        if (TextUtil.isEmpty(city))
            city = aMapLocation.getProvince();
        if (!TextUtil.isEmpty(city)) {
            Intent intent = new Intent();
            String[] ids = CarHelper.getCityIdByName(city, allAirCityList);
            if (ids != null && ids.length > 1) {
                AppConfig.getInstance().setCurrCity(ids[1]);
                intent.putExtra("city", ids[1]);
            } else {
                AppConfig.getInstance().setCurrCity(CarHelper.getCity(city));
                intent.putExtra("city", CarHelper.getCity(city));
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            onLocationError("", true);
        }
    }

    /**
     * Resets the label to its prefix and prompts a retry; errorMsg and byHand do not change what
     * happens.
     */
    @Override
    public void onLocationError(String errorMsg, boolean byHand) {
        tvCity.setText("当前定位城市：");
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), "定位失败，点击重试");
    }
}
