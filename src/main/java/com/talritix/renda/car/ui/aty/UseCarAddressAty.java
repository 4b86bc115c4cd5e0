/*
 * Lets the user pick an address by searching POIs within one city and returns the chosen place to
 * the caller. Typed text, debounced by 300 ms, and city changes made through CarCityAty both end
 * in doSearchQuery, which reuses one PoiSearch and runs it asynchronously. onPoiSearched accepts
 * only results for the latest query, drops items without coordinates or address text, and refills
 * the list. Tapping a row puts the address, coordinates, city and the item's string form into the
 * result intent and finishes.
 */
package com.talritix.renda.car.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talritix.renda.R;
import com.talritix.renda.car.adapter.UseCarAddressAdapter;
import com.talritix.renda.main.aty.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class UseCarAddressAty extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    /**
     * KEY_ADDRESS, KEY_LNG, KEY_LAT, KEY_CITY and KEY_SORT carry the chosen place back, while
     * KEY_CITY, KEY_TITLE and KEY_HINT are also read from the launching intent.
     */
    public static final String KEY_LAT = "lat";
    public static final String KEY_LNG = "lng";

    public final static String KEY_CITY_ID = "cityId";
    public final static String KEY_CITY = "city";
    public final static String KEY_SORT = "sort";

    public final static String KEY_TITLE = "title";
    public final static String KEY_HINT = "hint";
    public final static String KEY_ADDRESS = "address";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.cedt_address)
    ClearEditText cedtAddress;
    @BindView(R.id.ly_search)
    LinearLayout lySearch;

    UseCarAddressAdapter adapter;
    List<PoiItem> addressList;

    /**
     * Search region for every query, and the text searched when the input is empty.
     */
    String city = "";
    /**
     * City returned with the selection. It starts as the launch city; if that is empty, the first
     * tapped item fills it.
     */
    String cityCurr = "";

    /**
     * Latest query; onPoiSearched compares responses against it to drop stale results.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索

    private int currentPage;// 当前页面，从0开始计数

    private Subscription subscription;


    @Override
    protected int getContentView() {
        return R.layout.aty_use_car_address;
    }

    @Override
    protected void initView() {
        cityCurr = getIntent().getStringExtra(KEY_CITY);
        // Both city fields start from the same extra and differ only when cityCurr is blank and a
        // tap fills it from an item.
        city = getIntent().getStringExtra(KEY_CITY);
        tvCity.setText(city);
        setTitle(getIntent().getExtras().getString(KEY_TITLE));
        cedtAddress.setHint(getIntent().getExtras().getString(KEY_HINT));

        initAdatper();
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // The snippet is returned as the address text, and longitude and latitude go under
                // separate keys as doubles.
                intent.putExtra(KEY_ADDRESS, addressList.get(position).getSnippet());
                intent.putExtra(KEY_LNG, addressList.get(position).getLatLonPoint().getLongitude());
                intent.putExtra(KEY_LAT, addressList.get(position).getLatLonPoint().getLatitude());
                // A blank city is taken from the item's city name, or from its province name when
                // that is blank too.
                if (TextUtil.isEmpty(cityCurr)) {
                    cityCurr = addressList.get(position).getCityName();
                    if (TextUtil.isEmpty(cityCurr))
                        cityCurr = addressList.get(position).getProvinceName();
                }
                intent.putExtra(KEY_CITY, cityCurr);
                intent.putExtra(KEY_SORT, addressList.get(position).toString());

                setResult(RESULT_OK, intent);
                finish();

            }
        });
        // Searches the city name itself right away so the list is not empty before the user types.
        if (!TextUtils.isEmpty(city)) {
            doSearchQuery(city);
        }
        getAddress();


    }

    private void getAddress() {

        // textChanges emits the current text on subscribe, so with an empty field and a city set,
        // the city is searched again 300 ms after start.
        subscription = RxTextView.textChanges(cedtAddress).debounce(300, TimeUnit.MILLISECONDS)
                .map(new Func1<CharSequence, String>() {
                    @Override
                    public String call(CharSequence charSequence) {
                        // Empty input falls back to the city name, so clearing the field searches
                        // the city, while typed "station" searches "station". With both empty the
                        // value is "" and the filter below drops it, so no search runs.
                        if (TextUtil.isEmpty(charSequence.toString())) {
                            if (!TextUtil.isEmpty(city)) {
                                return city;
                            } else {
                                return charSequence.toString();
                            }
                        } else {
                            return charSequence.toString();
                        }
                    }
                }).filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        return !TextUtil.isEmpty(s);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        doSearchQuery(s);
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {

                    }
                });

    }

    protected void doSearchQuery(String s) {
        // The search indicator stays visible until onPoiSearched hides it.
        lySearch.setVisibility(View.VISIBLE);
        currentPage = 0;
        // An empty type searches all POI categories, and setCityLimit keeps results inside city
        // rather than nationwide.
        query = new PoiSearch.Query(s, "", city);// 第一个参数表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
        query.setCityLimit(true);// 设置搜索区域为指定城市

        // A single PoiSearch is built once with this activity as listener; later calls only give
        // it new queries.
        if (poiSearch == null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);// 设置数据返回的监听器
        } else {
            poiSearch.setQuery(query);
        }

        poiSearch.searchPOIAsyn();
    }

    private void initAdatper() {
        addressList = new ArrayList<>();
        adapter = new UseCarAddressAdapter(addressList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.tv_city, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                Bundle b = new Bundle();
                b.putString("city", city);
                // Passes the current city and the serviceId extra, defaulting to 14, to the city
                // picker, whose reply arrives in onActivityResult under request code 1.
                b.putInt("serviceId", getIntent().getIntExtra("serviceId", 14));
                startActivityForResult(CarCityAty.class, b, 1);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or missing data leaves city and the list unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            city = data.getStringExtra("city");
            cityCurr = data.getStringExtra("city");
            tvCity.setText(city);
            // Changing city re-searches with the city name, not the current input text.
            doSearchQuery(city);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the listener stops a late search result from updating views after destroy.
        if (poiSearch != null)
            poiSearch.setOnPoiSearchListener(null);

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Hidden for every response, including failures.
        lySearch.setVisibility(View.GONE);
        // Only code 1000 updates the list; any other code leaves the previous results shown.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A response to an older query, superseded by a newer doSearchQuery call, is
                // ignored.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    List<PoiItem> poiItems = result.getPois();
                    // An empty page keeps the previous results instead of clearing them.
                    if (poiItems != null && poiItems.size() > 0) {
                        addressList.clear();
                        addressList.addAll(poiItems);
                        // 去掉没有坐标或没有地址信息的条目
                        for (Iterator<PoiItem> iterator = addressList.iterator(); iterator.hasNext(); ) {
                            PoiItem item = iterator.next();
                            // An item is dropped when it has no coordinates, because a tap reads
                            // them, or when both its snippet and its string form are empty.
                            if (item.getLatLonPoint() == null || (TextUtil.isEmpty(item.getSnippet()) && TextUtil.isEmpty(item.toString()))) {
                                iterator.remove();
                            }
                        }
                        // If filtering removed every item, the emptied list is redrawn through
                        // notifyDataSetChanged.
                        if (addressList != null && addressList.size() > 0)
                            adapter.setNewData(addressList);
                        else
                            adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
