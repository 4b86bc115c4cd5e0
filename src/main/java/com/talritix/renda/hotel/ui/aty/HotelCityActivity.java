/*
 * Lets the user pick a city for a hotel or flight search and returns it to the caller as result
 * extras. The flag read in initView chooses hotel or flight mode. initData parses the bundled
 * "hotelcity" asset with Gson on an io thread; back on the main thread, init() wires the listeners
 * and dealData builds a pinyin-sorted city list with a letter side bar and a header holding
 * location, recent and hot city grids. Picks from the list, the grids, the located city or the
 * search screen go through getIntent(AirModel), are stored in a six-slot recent list in shared
 * preferences keyed by mode, and close the screen.
 */
package com.talritix.renda.hotel.ui.aty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.common.util.FileUtils;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.model.HotelCityB;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.plane.ui.aty.AirCityDetailAty;
import com.talritix.renda.ui.adapter.SortAdapter;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.CharacterParser;
import com.talritix.renda.ui.custumview.sortlist.PinyinComparator;
import com.talritix.renda.ui.custumview.sortlist.SideBar;
import com.talritix.renda.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotelCityActivity extends BaseActivity {

    /**
     * KEY_TYPE is read from the launching intent; the other keys name the result extras written by
     * getIntent(AirModel) and by the my-location click.
     */
    public static final String KEY_TYPE = "type";
    public static String EXTRA_CITY_NAME = "city";
    public static String EXTRA_CITY_ID = "cityId";
    public static String EXTRA_BAIDULAT = "baiduLat";
    public static String EXTRA_BAIDULNG = "baiduLng";
    public static final String EXTRA_ADDRESS = "address";
    public static final String EXTRA_LAT = "lat";
    public static final String EXTRA_LNG = "lng";
    @BindView(R.id.filter_edit)
    TextView mClearEditText;
    private List<SortModel> mFilterDateList;
    @BindView(R.id.sortlist)
    ListView sortListView;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.slide_bar)
    SideBar slideBar;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.content_view)
    FrameLayout contentView;
    private SortAdapter adapter;
    private CharacterParser mCharacterParser;
    private TextView tvLocation;
    private TextView myLocation;
    private PinyinComparator mPinyinComparator;
    private ArrayList<SortModel> mSourceDateList;
    private View headerView;
    /**
     * Holds at most 12 hot cities taken from the parsed model and shown in the header's hot grid.
     */
    private List<AirModel> hotList;//热门城市
    private List<AirModel> historyList;//历史城市
    private GridView historyGridView;//历史城市
    private GridView hotGridView;//热门城市
    /**
     * True in hotel mode: the location row is shown, and recent cities are stored under
     * "hotel_city_history" instead of "air_city_history".
     */
    private boolean isHotel = false;//是否是酒店
    /**
     * Parsed asset data. It is written on the io thread in initModel and read afterwards on the
     * main thread by dealData, initHotData and the getCityLat/getCityLng lookups.
     */
    private HotelCityB model;
    /**
     * Kept so onDestroy can cancel the parse if the screen closes before it finishes.
     */
    private Subscription subscription;

    @Override
    protected void onResume() {
        super.onResume();
        mClearEditText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initView() {
        setTitle("选择城市");
        Intent intent = getIntent();
        if (intent != null) {
            isHotel = intent.getBooleanExtra(KEY_TYPE, false);
        }
    }

    @Override
    protected void initData() {
        initModel();
    }

    /**
     * Shows the loading state and parses the asset off the main thread, then switches back to the
     * main thread. onNext runs init() before onCompleted swaps in the content view, and a parse
     * failure shows the error view instead.
     */
    private void initModel() {
        //启用UI状态加载
        multipleStatusView.showLoading();
        subscription=Observable.create(new Observable.OnSubscribe<HotelCityB>() {
            @Override
            public void call(Subscriber<? super HotelCityB> subscriber) {
                Gson gson = new Gson();
                model = gson.fromJson(FileUtils.readAssetsFile(HotelCityActivity.this, "hotelcity"), HotelCityB.class);
                subscriber.onNext(model);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HotelCityB>() {
            @Override
            public void onCompleted() {
                multipleStatusView.showContent();
            }

            @Override
            public void onError(Throwable e) {
                multipleStatusView.showError();
            }

            @Override
            public void onNext(HotelCityB hotelCityB) {
                init();

            }
        });
    }

    private void init() {
        //加载失败时点击重试
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initModel();
            }
        });
        mCharacterParser =  CharacterParser.getInstance();
        mPinyinComparator = new PinyinComparator();
        // The side bar shows the currently touched letter in the dialog view.
        slideBar.setTextView(dialog);
        //设置右侧触摸监听
        slideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            @SuppressLint("NewApi")
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (s.equals("#")) {
                    sortListView.setSelection(0);
                } else {
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                    }
                }

            }
        });

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions include header rows, so with one header, position 0 is the
                // header and is ignored, and position 3 maps to adapter item 2.
                if (sortListView.getHeaderViewsCount() != 0 && position > 0 || sortListView.getHeaderViewsCount() == 0) {

                    String name = adapter.getItem(position - sortListView.getHeaderViewsCount()).getName();
                    // A bracketed suffix is cut from the name, so "Abc(Xy)" becomes "Abc". Names
                    // containing 北京 or 上海 keep their suffix.
                    if (name.contains("(")&&!name.contains("北京")&&!name.contains("上海")) {
                        name = name.substring(0, name.indexOf("("));
                    }

                    AirModel model = getAirModel(name, adapter.getItem(position - sortListView.getHeaderViewsCount()));
                    // The returned name is the trimmed one; the result is set before the history
                    // is saved and the screen finishes.
                    setResult(Activity.RESULT_OK, getIntent(model));
                    saveHistoryData(model);
                    finish();
                }
            }
        });

        // Runs last, after the listeners are in place, so the list and header are built from the
        // parsed model.
        dealData(model);
    }

    @NonNull
    private AirModel getAirModel(String name, SortModel o) {
        AirModel airModel = new AirModel();//选择城市实体
        airModel.setName(name);
        airModel.setCode(o.getCityCode());
        airModel.setBaiduCityLat(o.getBaiduLat());
        airModel.setBaiduCityLon(o.getBaiduLng());
        airModel.setLat(o.getLat());
        airModel.setLng(o.getLng());
        return airModel;
    }

    /**
     * The hot and history lists must be filled first, because the header grids receive their
     * adapters further down in this method.
     */
    private void dealData(HotelCityB model) {
        initHotData();//热门城市数据
        initHistoryData();//历史城市数据


        // Takes the asset's aircity entries and sorts them again with the same pinyin comparator
        // that filledData already used.
        mSourceDateList = filledData(model.getAircity());
        // 根据a-z进行排序源数据
        Collections.sort(mSourceDateList, mPinyinComparator);
        // Shares the sorted list through AppConfig; onDestroy resets it to null.
        AppConfig.getInstance().setCityList(mSourceDateList);
        adapter = new SortAdapter(getApplicationContext(), true, mSourceDateList);


        // The header is inflated here and added above the list rows, which is why click and
        // side-bar positions subtract getHeaderViewsCount.
        headerView = LayoutInflater.from(this).inflate(R.layout.air_city_header, null);
        tvLocation = (TextView) headerView.findViewById(R.id.tv_location);
        myLocation = (TextView) headerView.findViewById(R.id.tv_my_location);
        View llLocation = headerView.findViewById(R.id.ll_location);

        // Only hotel mode shows the location row. When no located city is stored, the row shows
        // 定位失败 and no click listeners are set.
        if (isHotel) {//如果是酒店;
            llLocation.setVisibility(View.VISIBLE);
            if (!StrUtil.isEmpty(AppConfig.getInstance().getCity())) {//定位城市
                tvLocation.setText(AppConfig.getInstance().getCity());
                tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!StrUtil.isEmpty(AppConfig.getInstance().getCity())) {//定位城市
                            AirModel model = new AirModel();//选择城市实体
                            // Coordinates come from the asset entry with the same name, falling
                            // back to the device location. The city id and the Baidu coordinates
                            // keep their defaults, null and 0.
                            model.setName(AppConfig.getInstance().getCity());
                            model.setLat(getCityLat(AppConfig.getInstance().getCity()));
                            model.setLng(getCityLng(AppConfig.getInstance().getCity()));
                            setResult(Activity.RESULT_OK, getIntent(model));

                            saveHistoryData(model);
                            finish();
                        }
                    }
                });

                myLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//选择我的位置
                        // Returns the current address and device coordinates under EXTRA_ADDRESS,
                        // EXTRA_LAT and EXTRA_LNG with no city name, and leaves the recent list
                        // untouched.
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_ADDRESS, AppConfig.getInstance().getAddress());
                        intent.putExtra(EXTRA_LAT, AppConfig.getInstance().getaMapLocation().getLatitude());
                        intent.putExtra(EXTRA_LNG, AppConfig.getInstance().getaMapLocation().getLongitude());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });

            } else {
                tvLocation.setText("定位失败");
            }
        } else {//如果是机票
            llLocation.setVisibility(View.GONE);
        }


        historyGridView = (GridView) headerView.findViewById(R.id.history_grid_view);
        historyGridView.setAdapter(new MyAdapter(historyList));

        hotGridView = (GridView) headerView.findViewById(R.id.hot_grid_view);
        hotGridView.setAdapter(new MyAdapter(hotList));


        sortListView.addHeaderView(headerView);
        sortListView.setAdapter(adapter);


        mClearEditText = (TextView) findViewById(R.id.filter_edit);

        mClearEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                int[] location = new int[2];
                mClearEditText.getLocationOnScreen(location);
                // The search screen receives type 2 plus the field's on-screen x and y. Request
                // code 1 is the one onActivityResult handles, and passing 0 for both animations
                // turns off the switch animation.
                bundle.putInt("type", 2);
                bundle.putInt("x", location[0]);
                bundle.putInt("y", location[1]);
                startActivityForResult(AirCityDetailAty.class, bundle, 1);
                overridePendingTransition(0,0);
            }
        });

    }

    /**
     * Keeps at most the first 12 hot entries; with 20 entries, subList(0, 12) is a view of items 0
     * to 11 of the model's own list. The else branch guards against a null hot list.
     */
    private void initHotData() {
        hotList = new ArrayList<>();
        List<HotelCityB.AircityBean> hot = new ArrayList<>();
        if (ListUtils.getSize(model.getHot()) > 12) {
            hot = model.getHot().subList(0, 12);
        } else if(model.getHot()!=null){
            hot = model.getHot();
        }
        for (HotelCityB.AircityBean aircityBean : hot) {
            hotList.add(new AirModel(aircityBean.getCityName(), aircityBean.getCityId(), aircityBean.getLat(), aircityBean.getLng(),aircityBean.getBaiduCityLat(),aircityBean.getBaiduCityLon()));
        }

    }

    /**
     * Reads this mode's stored JSON and copies its entries in stored order, most recent first. If
     * the string is null or parses to no list, the history stays empty.
     */
    private void initHistoryData() {
        historyList = new LinkedList<>();

        String airCityHistory = "";

        if (isHotel) {//如果是酒店;
            airCityHistory = SharedUtil.getString(this, "hotel_city_history");
        } else {//如果是机票
            airCityHistory = SharedUtil.getString(this, "air_city_history");
        }
        if (airCityHistory != null) {
            CityHistoryModel airModelList = (CityHistoryModel) JsonUtil.fromJson(airCityHistory, CityHistoryModel.class);
            if (airModelList != null && airModelList.getAirModelList() != null) {
                historyList.addAll(airModelList.getAirModelList());
            }
        }
    }

    /**
     * Moves or inserts the picked city at the front of the recent list, matching by name only,
     * then writes the whole list back as JSON under this mode's key. A new city is inserted when
     * fewer than 6 entries exist, so [A,B] plus D gives [D,A,B].
     */
    private void saveHistoryData(AirModel model) {
        if (historyList.size() < 6) {//如果数据小于6个
            //判断是否包含此数据
            boolean isContain = false;
            int index = 0;
            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).getName().equals(model.getName())) {
                    index =i;
                    isContain = true;
                    break;
                }
            }
            if (isContain) {//包含，则需要移动顺序，让本地址该到数据的最上面
                // A known city at index i shifts entries 0 to i-1 down one slot, overwriting its
                // old slot, and the new model takes slot 0. The size stays the same and the stored
                // coordinates become those of the latest pick: [A,B,C] plus C gives [C,A,B].
                for (int i = index; i >0; i--) {
                    historyList.set(i,historyList.get(i - 1) );
                }
                historyList.set(0,model);

            } else {//不包含，则直接添加
                historyList.add(0, model);
            }
        } else {//大于等于6个数据,添加首位，并删除末位
            //判断是否包含此数据
            int index =0;
            boolean isContain = false;
            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).getName().equals(model.getName())) {
                    index = i;
                    isContain = true;
                    break;
                }
            }

            if (isContain) {//包含，则需要移动顺序，让本地址该到数据的最上面
                for (int i = index; i >0; i--) {
                    historyList.set(i,historyList.get(i - 1) );
                }
                historyList.set(0,model);
            } else {//不包含，则直接添加，并删除末尾
                // With 6 or more entries, a new city shifts slots 0 to 4 into slots 1 to 5 and
                // takes slot 0, dropping the old slot 5 so the size does not grow: [A,B,C,D,E,F]
                // plus G gives [G,A,B,C,D,E].
                historyList.set(5, historyList.get(4));
                historyList.set(4, historyList.get(3));
                historyList.set(3, historyList.get(2));
                historyList.set(2, historyList.get(1));
                historyList.set(1, historyList.get(0));
                historyList.set(0, model);
            }
        }

        CityHistoryModel cityHistoryModel = new CityHistoryModel();
        cityHistoryModel.setAirModelList(historyList);

        if (isHotel) {//如果是酒店;
            SharedUtil.putString(this, "hotel_city_history", JsonUtil.toJson(cityHistoryModel));
        } else {//如果是机票
            SharedUtil.putString(this, "air_city_history", JsonUtil.toJson(cityHistoryModel));
        }
    }

    /**
     * 为ListView填充数据
     */
    private ArrayList<SortModel> filledData(List<HotelCityB.AircityBean> date) {
        // Builds one sort entry per city, skipping empty names. The index spelling is citySpell,
        // or CharacterParser.getSelling(name) when citySpell is empty. Its first character,
        // uppercased, becomes the section letter if it is A to Z, otherwise "#". The spell
        // "beijing" gives "B", and a spell starting with a digit gives "#".
        ArrayList<SortModel> mSortList = new ArrayList<>();
        if (date != null && date.size() > 0) {
            int size = date.size();
            for (int i = 0; i < size; i++) {
                String name=date.get(i).getCityName();
                if (StrUtil.isEmpty(name)) {
                    continue;
                }
                SortModel sortModel = new SortModel();
                sortModel.setName(date.get(i).getCityName());//城市名
                sortModel.setLat(date.get(i).getLat());
                sortModel.setLng(date.get(i).getLng());
                sortModel.setBaiduLat(date.get(i).getBaiduCityLat());
                sortModel.setBaiduLng(date.get(i).getBaiduCityLon());

                String sortString = date.get(i).getCitySpell();
                if (TextUtil.isEmpty(sortString)){
                    sortString = mCharacterParser.getSelling(name);
                }
                String sortLetter = "";
                if (!TextUtil.isEmpty(sortString)){
                    sortLetter = sortString.substring(0, 1).toUpperCase();
                }
                //正则表达式，判断首字母是否是英文字母
                if (sortLetter.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortLetter.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }
                // Stores the raw citySpell, not the fallback spelling used for the letter.
                sortModel.setCityPinYin(date.get(i).getCitySpell());
                sortModel.setCityCode(date.get(i).getCityId());//城市Id
                mSortList.add(sortModel);
            }
        }
        // 根据a-z进行排序
        Collections.sort(mSortList, mPinyinComparator);
        return mSortList;
    }


    /**
     * Searches the asset cities linearly for an exact name match; when none matches, it returns
     * the device latitude from AppConfig's location. getCityLng below works the same way for
     * longitude.
     */
    public double getCityLat(String cityName) {
        for (int i = 0; i < model.getAircity().size(); i++) {
            if (cityName.equals(model.getAircity().get(i).getCityName())) {
                return model.getAircity().get(i).getLat();
            }
        }
        return AppConfig.getInstance().getaMapLocation().getLatitude();
    }

    public double getCityLng(String cityName) {
        for (int i = 0; i < model.getAircity().size(); i++) {
            if (cityName.equals(model.getAircity().get(i).getCityName())) {
                return model.getAircity().get(i).getLng();
            }
        }
        return AppConfig.getInstance().getaMapLocation().getLongitude();
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Grid adapter for the recent and hot cities that keeps the list reference it is given.
     * Clicking a cell's text returns that city, saves it to the history and finishes.
     */
    private class MyAdapter extends BaseAdapter {
        private List<AirModel> mDataList;

        public MyAdapter(List<AirModel> dataList) {
            this.mDataList = dataList;
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public AirModel getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Cells are recycled through a holder stored in the view tag. The click listener is
            // replaced on every bind, so it always captures the current position.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(HotelCityActivity.this).inflate(R.layout.air_city_grid_item_layout, null);
                viewHolder.tvCity = (TextView) convertView.findViewById(R.id.tv_city);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvCity.setText(mDataList.get(position).getName());
            viewHolder.tvCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AirModel model =mDataList.get(position);
                    Intent intent = getIntent(model);
                    setResult(Activity.RESULT_OK, intent);

                    saveHistoryData(mDataList.get(position));
                    finish();
                }
            });

            return convertView;
        }

        private class ViewHolder {
            private TextView tvCity;
        }

    }

    /**
     * Overloads Activity.getIntent() with an AirModel parameter and builds the result extras,
     * sending code as EXTRA_CITY_ID.
     */
    private Intent getIntent(AirModel model) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CITY_NAME, model.getName());
        intent.putExtra(EXTRA_LAT, model.getLat());
        intent.putExtra(EXTRA_LNG, model.getLng());
        intent.putExtra(EXTRA_BAIDULAT, model.getBaiduCityLat());
        intent.putExtra(EXTRA_BAIDULNG, model.getBaiduCityLon());
        intent.putExtra(EXTRA_CITY_ID,model.getCode());
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 comes from the search field click. The search screen returns its
        // SortModel as the "data" parcelable, which is handled like a list pick except that the
        // name is not trimmed.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            SortModel model = data.getParcelableExtra("data");

            AirModel airModel = getAirModel(model.getName(), model);
            setResult(Activity.RESULT_OK, getIntent(airModel));
            saveHistoryData(airModel);
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onNext from building views after the activity is gone.
        if(subscription!=null&&!subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }

        // Clears the list that dealData published.
        AppConfig.getInstance().setCityList(null);
    }

    @Override
    protected int getContentView() {
        return R.layout.hotel_city;
    }

    /**
     * JSON wrapper whose single list is what gets stored under the history keys.
     */
    public static class CityHistoryModel {
        private List<AirModel> airModelList;

        public List<AirModel> getAirModelList() {
            return airModelList;
        }

        public void setAirModelList(List<AirModel> airModelList) {
            this.airModelList = airModelList;
        }
    }

    /**
     * A picked city: its display name, its city id in code, and two coordinate pairs (lat/lng and
     * the Baidu pair), all copied into the result intent.
     */
    public static class AirModel {
        private String name;
        private String code;
        private double lat;
        private double lng;

        public AirModel(String name, String code, double lat, double lng, double baiduCityLat, double baiduCityLon) {
            this.name = name;
            this.code = code;
            this.lat = lat;
            this.lng = lng;
            this.BaiduCityLat = baiduCityLat;
            this.BaiduCityLon = baiduCityLon;
        }

        private double BaiduCityLat;
        private double BaiduCityLon;

        public AirModel() {
        }

        public double getBaiduCityLat() {
            return BaiduCityLat;
        }

        public void setBaiduCityLat(double baiduCityLat) {
            this.BaiduCityLat = baiduCityLat;
        }

        public double getBaiduCityLon() {
            return BaiduCityLon;
        }

        public void setBaiduCityLon(double baiduCityLon) {
            this.BaiduCityLon = baiduCityLon;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
