/*
 * Activity that lets the user pick a city and returns it to its caller. initView reads the picker
 * type; initData calls initModel, which loads flight or train cities from the local database on an
 * io thread, or else fetches them from the server and stores them. Either path fills dataList,
 * turns it into letter-tagged SortModel rows, publishes a copy through AppConfig and loads the
 * saved history, then calls initUI and dealData on the main thread. dealData builds a list header
 * with the history and hot-city grids and binds the sorted list. A pick from the list, the grids,
 * the location row or the search screen returns "city"/"cityCode" through setResult and updates a
 * six-entry history in shared preferences, kept under one key per type.
 */
package com.talritix.renda.plane.ui.aty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.database.AirCityModel;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.ui.adapter.SortAdapter;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.SideBar;
import com.talritix.renda.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AirCityAty extends BaseActivity {
    @BindView(R.id.filter_edit)
    TextView mClearEditText;

    private TextView tvLocation;
    private TextView myLocation;

    private GridView historyGridView;
    private GridView hotGridView;
    /**
     * 右侧字母索引栏
     */
    @BindView(R.id.slide_bar)
    SideBar slideBar;
    /**
     * 显示首字母的TextView
     */
    @BindView(R.id.dialog)
    TextView dialog;
    /**
     * Created in dealData over mSourceDateList; the side bar and the list click listener read it
     * only once the user touches them, which is after it exists.
     */
    private SortAdapter adapter;
    @BindView(R.id.sortlist)
    ListView sortListView;

    /**
     * Built by filledData from dataList; a copy of it is handed to AppConfig, and that shared list
     * is cleared again in onDestroy.
     */
    private ArrayList<SortModel> mSourceDateList;

    /**
     * 城市
     */
    private List<AirCityModel.CityInfosBean.ABean> dataList;
    /**
     * 全部机票城市
     */
    private List<AirCityModel.CityInfosBean.ABean> allAirCityList;
    /**
     * 全部火车票城市
     */
    private List<AirCityModel.CityInfosBean.ABean> allTrainCityList;
    /**
     * 机票热门城市
     */
    private List<AirCityModel.CityInfosBean.ABean> airHotCityList;
    /**
     * 火车票热门城市
     */
    private List<AirCityModel.CityInfosBean.ABean> trainHotCityList;
    /**
     * 历史城市
     */
    private List<AirModel> historyList;
    /**
     * 热门城市
     */
    private List<AirModel> hotCityList;
    /**
     * 进入城市选择界面的类型  type:
     *                           TYPE_PLANE：      机票
     *                           TYPE_ITN_PLANE：  国际机票
     *                           TYPE_HOTEL：      酒店
     *                           TYPE_TRAIN：      火车票
     */
    private int type;
    /**
     * Each dealData call inflates a fresh header and adds it to the list. Its presence shifts list
     * positions by getHeaderViewsCount(), so every adapter lookup subtracts that count.
     */
    private View headerView;
    /**
     * Callers pass one of these values under KEY_TYPE. The type picks the data source, the hot
     * list and the preference key used for history.
     */
    public static final int TYPE_PLANE = 0;//机票
    public static final int TYPE_ITN_PLANE = 1;
    public static final int TYPE_HOTEL = 2;//酒店
    public static final int TYPE_TRAIN = 3;
    /**
     * type的key值
     */
    public static final String KEY_TYPE = "type";
    /**
     * Holds whichever load was started last (database or network), so onDestroy can cancel it.
     */
    private Subscription subscribe;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multipleStatusView;

    @Override
    protected int getContentView() {
        return R.layout.aty_air_city;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the filter box is visible again after returning from the search
        // screen.
        mClearEditText.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void initView() {
        setTitle("选择城市");
        Intent mIntent = getIntent();
        if (mIntent != null) {
            // 根据标志来判断如何跳转
            type = mIntent.getIntExtra(KEY_TYPE, TYPE_HOTEL);
        }
    }

    @Override
    protected void initData() {
        initModel();
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying reruns the whole choice between database and network, so a database
                // filled by an earlier partial load is picked up.
                initModel();
            }
        });
    }

    private void initModel() {
        multipleStatusView.showLoading();
        // hasData queries the database on the calling (main) thread; only the actual load below
        // runs on the io scheduler.
        if (hasData(type)){
            subscribe = Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    switch (type) {
                        case TYPE_PLANE:
                            allAirCityList = DbManager.getInstance().getAllAirCityList();
                            airHotCityList = DbManager.getInstance().getAirHotList();

                            // The hot list is capped at 21 entries; subList returns a view of the
                            // list read from the database, not a copy.
                            if (airHotCityList.size() > 21) {
                                airHotCityList = airHotCityList.subList(0, 21);
                            }
                            dataList = allAirCityList;
                            break;
                        // No loading happens for international flights, so dataList keeps whatever
                        // value it already had.
                        case TYPE_ITN_PLANE:


                            break;

                        case TYPE_TRAIN:
                            allTrainCityList = DbManager.getInstance().getTrainCityList();
                            trainHotCityList = DbManager.getInstance().getTrainCityHotList();

                            if (trainHotCityList.size() > 21) {
                                trainHotCityList = trainHotCityList.subList(0, 21);
                            }
                            dataList = allTrainCityList;
                            break;
                    }
                    // 生成带首字母的列表数据
                    mSourceDateList = filledData(dataList);
                    List<SortModel> list = new ArrayList<>();
                    list.addAll(mSourceDateList);
                    AppConfig.getInstance().setCityList(list);
                    initHistoryData();
                    // The empty string only signals completion of the load; onNext builds the UI
                    // on the main thread, and onCompleted afterwards switches to the content view.
                    subscriber.onNext("");
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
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
                    // Must follow the load, because dealData reads mSourceDateList, historyList
                    // and the hot list filled above, and it creates the adapter that initUI's
                    // listeners use.
                    initUI();
                    dealData();
                }
            });
        }else {
            switch (type){
                case TYPE_PLANE:
                    queryAirCity();
                    break;
                case TYPE_TRAIN:
                    queryTrainCity();
                    break;
            }
        }
    }

    private void queryAirCity() {
        multipleStatusView.showLoading();
        // Same endpoint as the train query; only the second argument differs (1 here, 3 there).
        // Because results are observed on the main thread, the database write in onNext also runs
        // on the main thread.
        subscribe = RetrofitHelper.create(HttpConfig.API_DATA, ApiStores.class)
                .queryFlightCityList(1, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<AirCityModel>() {
                    @Override
                    public void onCompleted() {
                        multipleStatusView.showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        multipleStatusView.showError();
                    }

                    @Override
                    public void onNext(AirCityModel model) {
                        // When the code is not 1, the city infos are null, or the city list is
                        // empty, no UI is built, but onCompleted still switches the status view to
                        // content.
                        if (model.getCode() == 1 && model.getCityInfos() != null) {
                            if (model.getAllCitys().size()==0){
                                return;
                            }
                            List<AirCityModel.CityInfosBean.ABean> allCitys = new ArrayList<>(model.getAllCitys());
                            // Hot cities are flagged with setHot(2) and appended to the full list
                            // so one clearAndAddList call stores both. Because the list is a
                            // copy, dataList keeps only the model's own cities.
                            for (AirCityModel.CityInfosBean.ABean abean : model.getHotCityInfis()) {
                                abean.setHot(2);
                                allCitys.add(abean);
                            }
                            //保存到数据库
                            DbManager.getInstance().clearAndAddList(allCitys);
                            // An empty or null hot list leaves airHotCityList unchanged, so on a
                            // first load the hot grid stays empty.
                            if (!ListUtils.isEmpty(model.getHotCityInfis())) {
                                airHotCityList = model.getHotCityInfis();

                                if (airHotCityList.size() > 21) {
                                    airHotCityList = airHotCityList.subList(0, 21);
                                }
                            }
                            // Only the model's own cities feed the sorted list; the hot entries
                            // appended above went to the database copy alone.
                            dataList = model.getAllCitys();
                            // 生成带首字母的列表数据
                            mSourceDateList = filledData(dataList);
                            List<SortModel> list = new ArrayList<>();
                            list.addAll(mSourceDateList);
                            AppConfig.getInstance().setCityList(list);
                            initHistoryData();
                            initUI();
                            dealData();
                        }
                    }
                });
    }

    /**
     * Mirrors queryAirCity for train cities: same request with 3 as the second argument, with
     * results stored through clearAndAddTrainCityList and kept in the train hot list.
     */
    private void queryTrainCity() {
        multipleStatusView.showLoading();
        subscribe = RetrofitHelper.create(HttpConfig.API_DATA, ApiStores.class)
                .queryFlightCityList(1, 3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<AirCityModel>() {
                    @Override
                    public void onCompleted() {
                        multipleStatusView.showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        multipleStatusView.showError();
                    }

                    @Override
                    public void onNext(AirCityModel model) {
                        if (model.getCode() == 1 && model.getCityInfos() != null) {
                            if (model.getAllCitys().size()==0){
                                return;
                            }
                            // As in the flight query, hot cities are marked with setHot(2) and
                            // appended to a copy, so one database call stores both lists.
                            List<AirCityModel.CityInfosBean.ABean> allCitys = new ArrayList<>(model.getAllCitys());
                            for (AirCityModel.CityInfosBean.ABean abean : model.getHotCityInfis()) {
                                abean.setHot(2);
                                allCitys.add(abean);
                            }
                            //保存到数据库
                            DbManager.getInstance().clearAndAddTrainCityList(allCitys);
                            if (!ListUtils.isEmpty(model.getHotCityInfis())) {
                                trainHotCityList = model.getHotCityInfis();

                                if (trainHotCityList.size() > 21) {
                                    trainHotCityList = trainHotCityList.subList(0, 21);
                                }
                            }
                            dataList = model.getAllCitys();
                            // 生成带首字母的列表数据
                            mSourceDateList = filledData(dataList);
                            List<SortModel> list = new ArrayList<>();
                            list.addAll(mSourceDateList);
                            AppConfig.getInstance().setCityList(list);
                            initHistoryData();
                            initUI();
                            dealData();
                        }
                    }
                });
    }

    /**
     * Returns true only when the matching database table for plane or train is non-null and
     * non-empty. Hotel and international types always return false, and initModel's fallback
     * switch starts no query for them.
     */
    private boolean hasData(int type) {
        switch (type) {
            case TYPE_PLANE:
                if (DbManager.getInstance().getAllAirCityList() != null && DbManager.getInstance().getAllAirCityList().size() != 0) {
                    return true;
                }
                break;
            case TYPE_TRAIN:
                if (DbManager.getInstance().getTrainCityList() != null && DbManager.getInstance().getTrainCityList().size() != 0) {
                    return true;
                }
                break;
            case TYPE_ITN_PLANE:

                break;
        }
        return false;
    }

    private void initUI() {
        // Gives the side bar the overlay TextView in which it shows the letter being touched.
        slideBar.setTextView(dialog);

        //设置右侧触摸监听
        slideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            @SuppressLint("NewApi")
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (s.equals("#")) {
                    // "#" jumps to position 0, which is the header when one is present.
                    sortListView.setSelection(0);
                } else {
                    // -1 means no city's sort letter matches. Otherwise the header count is added,
                    // e.g. the first "B" row at adapter index 3 with one header becomes list
                    // position 4.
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
                //这里要利用adapter.getItem(position)来获取当前position所对应的对象
                if ((sortListView.getHeaderViewsCount() != 0 && position > 0) || sortListView.getHeaderViewsCount() == 0) {
                    Intent data = new Intent();
                    String cityName = adapter.getItem(position - sortListView.getHeaderViewsCount()).getName();
                    // Names containing "(" are cut at that character, e.g. "X(Y)" becomes "X",
                    // except names containing 北京 or 上海, which keep their full text. cityCode
                    // always comes from the list item.
                    if (cityName.contains("(")) {
                        if (cityName.contains("北京") || cityName.contains("上海")) {
                            data.putExtra("city", cityName);
                        } else {
                            cityName = cityName.substring(0, cityName.indexOf("("));
                            data.putExtra("city", cityName);
                        }

                    } else {
                        data.putExtra("city", cityName);
                    }
                    data.putExtra("cityCode", adapter.getItem(position - sortListView.getHeaderViewsCount()).getCityCode());

                    // History stores the possibly shortened name, and saveHistoryData compares
                    // entries by name.
                    AirModel airModel = new AirModel();
                    airModel.setName(cityName);
                    airModel.setCode(adapter.getItem(position - sortListView.getHeaderViewsCount()).getCityCode());

                    saveHistoryData(airModel);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
    }

    /**
     * 显示城市列表
     */
    private void dealData() {

        // 设置热门城市

        initHotData();
        // hotCityList must be filled before the grids are bound below, which is why initHotData
        // comes first.
        adapter = new SortAdapter(getApplicationContext(), true, mSourceDateList);
        headerView = LayoutInflater.from(this).inflate(R.layout.air_city_header, null);
        tvLocation = (TextView) headerView.findViewById(R.id.tv_location);
        myLocation = (TextView) headerView.findViewById(R.id.tv_my_location);
        View location = headerView.findViewById(R.id.ll_location);

        // 普通选择城市切换的到酒店城市选择
        if (type == TYPE_HOTEL) {
            location.setVisibility(View.VISIBLE);

            if (!TextUtil.isEmpty(AppConfig.getInstance().getCity())) {
                tvLocation.setText(AppConfig.getInstance().getCity());
                tvLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent data = new Intent();
                        data.putExtra("city", AppConfig.getInstance().getCity());
                        setResult(RESULT_OK, data);

                        AirModel airModel = new AirModel();
                        airModel.setName(AppConfig.getInstance().getCity());
                        saveHistoryData(airModel);
                        finish();
                    }
                });
                myLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent data = new Intent();
                        data.putExtra("address", AppConfig.getInstance().getAddress());
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
            } else {
                // When no located city is known, this label gets no click listener.
                tvLocation.setText("定位失败");
            }

        } else {
            location.setVisibility(View.GONE);
        }

        historyGridView = (GridView) headerView.findViewById(R.id.history_grid_view);
        // Both grid adapters hold the activity's lists directly rather than copies.
        MyAdapter historyAdapter = new MyAdapter(historyList);
        historyGridView.setAdapter(historyAdapter);

        hotGridView = (GridView) headerView.findViewById(R.id.hot_grid_view);
        MyAdapter hotAdapter = new MyAdapter(hotCityList);
        hotGridView.setAdapter(hotAdapter);

        // The header is added before setAdapter, as older ListView versions require.
        sortListView.addHeaderView(headerView);
        sortListView.setAdapter(adapter);
        mClearEditText = (TextView) findViewById(R.id.filter_edit);
        mClearEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data = new Bundle();

                // The filter box's screen position and the picker type go to AirCityDetailAty. Its
                // pick comes back to onActivityResult with request code 1, and the zero transition
                // animations suppress the screen change effect.
                int[] location = new int[2];
                mClearEditText.getLocationOnScreen(location);
                data.putInt("x", location[0]);
                data.putInt("y", location[1]);

                data.putInt("type", type);
                startActivityForResult(AirCityDetailAty.class, data, 1);
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * 初始化热门城市数据
     */
    private void initHotData() {
        // Converts the raw hot list for the current type into AirModel entries, with CN as the
        // name and AC as the code. Hotel and international types leave hotList as the new empty
        // list, so their hot grid is empty.
        hotCityList = new ArrayList<>();
        List<AirCityModel.CityInfosBean.ABean> hotList = new ArrayList<>();

        switch (type) {
            case TYPE_PLANE:
                hotList = airHotCityList;
                break;
            case TYPE_TRAIN:
                hotList = trainHotCityList;
                break;
            case TYPE_ITN_PLANE:

                break;
            case TYPE_HOTEL:

                break;
        }
        // A null list gives 0 entries; 30 entries are capped at 21.
        int size = hotList == null ? 0 : (hotList.size() > 21 ? 21 : hotList.size());
        AirModel airModel;
        for (int i = 0; i < size; i++) {
            airModel = new AirModel();
            airModel.setName(hotList.get(i).getCN());
            airModel.setCode(hotList.get(i).getAC());
            hotCityList.add(airModel);
        }
    }

    /**
     * 保存历史选择城市
     */
    private void saveHistoryData(AirModel airModel) {
        // Moves an existing entry with the same name to the front, or inserts a new one at the
        // front, keeping at most six. Example: [A,B,C] picking B finds index 1, the shift gives
        // [A,A,C], and setting index 0 gives [B,A,C].
        boolean isThere = false;
        int position = 0;

        // 当保存的历史记录小于6个时,判断当前的记录是否在缓存中
        if (historyList.size() < 6) {
            for (int i = 0; i < historyList.size(); i++) {

                if (historyList.get(i).getName().equals(airModel.getName())) {
                    position = i;
                    isThere = true;
                    break;
                }
            }

            // 如果包含当前记录
            if (isThere) {
                // 将从0到position的历史记录均向后移动一位,然后将当前记录放置于第一个位置
                for (int i = position; i > 0; i--) {
                    historyList.set(i, historyList.get(i - 1));
                }
                historyList.set(0, airModel);
            } else {
                // 添加在最前面
                historyList.add(0, airModel);
            }

        } else {
            // At six or more entries, a repeat pick is moved to the front just as above.
            for (int i = 0; i < historyList.size(); i++) {
                if (historyList.get(i).getName().equals(airModel.getName())) {
                    position = i;
                    isThere = true;
                    break;
                }
            }

            if (isThere) {
                for (int i = position; i > 0; i--) {
                    historyList.set(i, historyList.get(i - 1));
                }
                historyList.set(0, airModel);
            } else {
                // 数据后移一位,然后将第一个位置设为新数据
                historyList.set(5, historyList.get(4));
                historyList.set(4, historyList.get(3));
                historyList.set(3, historyList.get(2));
                historyList.set(2, historyList.get(1));
                historyList.set(1, historyList.get(0));
                historyList.set(0, airModel);
            }
        }

        // The whole list is saved as JSON inside a CityHistoryModel, under the preference key for
        // the current type; international picks are not saved.
        CityHistoryModel history = new CityHistoryModel();
        history.setAirModelList(historyList);
        switch (type) {
            case TYPE_PLANE:
                SharedUtil.putString(this, "air_city_history", JsonUtil.toJson(history));
                break;
            case TYPE_ITN_PLANE:

                break;
            case TYPE_HOTEL:
                SharedUtil.putString(this, "hotel_city_history", JsonUtil.toJson(history));
                break;
            case TYPE_TRAIN:
                SharedUtil.putString(this, "train_city_history", JsonUtil.toJson(history));
                break;
        }
    }

    private void initHistoryData() {
        // A new list on every call, so reloading never duplicates entries.
        historyList = new LinkedList<>();
        String history = "";
        switch (type) {
            case TYPE_PLANE:
                history = SharedUtil.getString(this, "air_city_history");
                break;
            case TYPE_ITN_PLANE:

                break;
            case TYPE_HOTEL:
                history = SharedUtil.getString(this, "hotel_city_history");
                break;
            case TYPE_TRAIN:
                history = SharedUtil.getString(this, "train_city_history");
                break;
        }
        // A null preference value skips parsing; a model or list that is null after parsing leaves
        // the history empty.
        if (history != null) {
            CityHistoryModel model = (CityHistoryModel) JsonUtil.fromJson(history, CityHistoryModel.class);
            if (model != null && model.getAirModelList() != null) {
                historyList.addAll(model.getAirModelList());
            }
        }
    }

    /**
     * Maps each city to a SortModel with its name, code, full pinyin and an uppercased first
     * pinyin letter, e.g. "beijing" gives "B". The input order is kept, and a null or empty list
     * gives an empty list.
     */
    private ArrayList<SortModel> filledData(List<AirCityModel.CityInfosBean.ABean> list) {
        ArrayList<SortModel> sortModelList = new ArrayList<>();

        if (list != null && list.size() > 0) {
            for (int i = 0, length = list.size(); i < length; i++) {
                SortModel sortModel = new SortModel();
                sortModel.setName(list.get(i).getCN());
                sortModel.setCityCode(list.get(i).getAC());
                // 取拼音首字母作为排序字母
                String sortString = list.get(i).getCNPY().substring(0, 1).toUpperCase();

                sortModel.setSortLetters(sortString);

                sortModel.setCityPinYin(list.get(i).getCNPY());
                sortModelList.add(sortModel);
            }
        }
        return sortModelList;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 belongs to the filter box launch. The picked SortModel arrives under
        // "data" and is forwarded with its full name, unlike list taps, which may shorten it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                SortModel sortModel = (SortModel) data.getParcelableExtra("data");

                AirModel airModel = new AirModel();
                airModel.setName(sortModel.getName());
                airModel.setCode(sortModel.getCityCode());

                saveHistoryData(airModel);
                Intent mIntent = new Intent();
                mIntent.putExtra("city", sortModel.getName());
                mIntent.putExtra("cityCode", sortModel.getCityCode());
                setResult(RESULT_OK, mIntent);
                finish();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending load so its callbacks don't touch views after destroy, then clears
        // the city list shared through AppConfig.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        AppConfig.getInstance().setCityList(null);
    }

    /**
     * Backs both the history and the hot-city grids. Tapping an item returns its name and code and
     * moves that item to the front of the history.
     */
    private class MyAdapter extends BaseAdapter {
        private List<AirModel> mDataList;

        public MyAdapter(List<AirModel> mDataList) {
            this.mDataList = mDataList;
        }

        @Override
        public int getCount() {
            // A null list, such as a hot list never set, shows as an empty grid.
            return mDataList == null ? 0 : mDataList.size();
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
            ViewHolder mHolder;
            if (convertView == null) {
                mHolder = new ViewHolder();
                convertView = LayoutInflater.from(AirCityAty.this).inflate(R.layout.air_city_grid_item_layout, null);
                mHolder.tvCity = (TextView) convertView.findViewById(R.id.tv_city);
                convertView.setTag(mHolder);
            } else {
                mHolder = (ViewHolder) convertView.getTag();
            }

            mHolder.tvCity.setText(mDataList.get(position).getName());
            // The listener is replaced on every bind because recycled views are reused for new
            // positions, and the captured position must match the shown item.
            mHolder.tvCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent cee = new Intent();
                    cee.putExtra("city", mDataList.get(position).getName());
                    cee.putExtra("cityCode", mDataList.get(position).getCode());
                    setResult(RESULT_OK, cee);
                    // For the history grid, mDataList is historyList itself, so this save reorders
                    // the very list the grid shows just before the activity finishes.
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
     * JSON wrapper for the saved history list, read by initHistoryData and written by
     * saveHistoryData.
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
     * Entry in the history and hot-city grids; name is the key for history matching and code is
     * returned as "cityCode".
     */
    public static class AirModel {

        private double lat;
        private double lng;
        private double BaiduCityLon;
        private double BaiduCityLat;
        private String name;
        private String code;

        public double getBaiduCityLon() {
            return BaiduCityLon;
        }

        public void setBaiduCityLon(double BaiduCityLon) {
            this.BaiduCityLon = BaiduCityLon;
        }

        public double getBaiduCityLat() {
            return BaiduCityLat;
        }

        public void setBaiduCityLat(double BaiduCityLat) {
            this.BaiduCityLat = BaiduCityLat;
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
