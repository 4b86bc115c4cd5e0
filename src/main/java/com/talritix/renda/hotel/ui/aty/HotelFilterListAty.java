/*
 * Lets the user pick a hotel location filter for a city: a search box with debounced keyword
 * search, plus grids of search history, hot business areas, transport hubs and districts. initView
 * reads the city from the Intent and the previous selection from DataMemory. initData then either
 * reuses the Filter cached in AppConfig for the same city name or asks the presenter to load one.
 * The load comes back through onGetFilterSucc, onGetFilterFail or onGetFilterEmpty. Every pick
 * ends in goBackWithModel, which returns RESULT_OK with the chosen LocationModel in the result
 * Intent and in DataMemory under EXTRA_DATA, then finishes.
 */
package com.talritix.renda.hotel.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.cc.lenovo.mylibray.view.percent.support.PercentLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talritix.renda.R;
import com.talritix.renda.common.util.DataMemory;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.adapter.HotelDateListAdapter;
import com.talritix.renda.hotel.adapter.HotelSQAdapter;
import com.talritix.renda.hotel.model.Filter;
import com.talritix.renda.hotel.model.LocationModel;
import com.talritix.renda.hotel.presenter.HotelFilterPresenter;
import com.talritix.renda.hotel.presenter.HotelHelper;
import com.talritix.renda.hotel.view.HotelFilterView;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Serves as both the screen and the HotelFilterView callback target of its presenter; the section
 * lists are copied from the Filter the presenter delivers, and grid click positions index straight
 * into those copies.
 */
public class HotelFilterListAty extends MvpActivity<HotelFilterPresenter> implements HotelFilterView{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recycler_history)
    RecyclerView recyclerHistory;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.recycler_shang_quan)
    RecyclerView recyclerShangQuan;
    @BindView(R.id.recycler_jiao_tong)
    RecyclerView recyclerJiaoTong;
    @BindView(R.id.recycler_xing_zheng_qu)
    RecyclerView recyclerXingZhengQu;
    @BindView(R.id.mSearchRecycler)
    RecyclerView mSearchRecycler;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * Key used both for the result Intent extra and for the DataMemory entry, so the next opening
     * of this screen reads back what the last one returned.
     */
    public static final String EXTRA_DATA = "currFilter";
    /**
     * Grid column count for every section. With SHOW_COUNT it gives the cap of 8 (4 x 2) passed to
     * getRangeList and the threshold above which the more icon shows.
     */
    private final static int ITEM_COUNT =4;
    private final static int SHOW_COUNT =2;
    private List<LocationModel> mAreaList, mTransportList,mDistrictList;
    private Filter filter;
    /**
     * Trimmed text of the latest query sent to the presenter. It stays null until a non-empty text
     * passes the search chain, which goBack(String) uses to tell an untouched prefilled selection
     * from a new search.
     */
    private String searchKey;
    /**
     * Single backing list for the search adapter; each result clears and refills it in place, and
     * the same instance is passed to setNewData.
     */
    private List<LocationModel> mSearchList = new ArrayList<>();
    private HotelDateListAdapter searchAdapter;
    private List<LocationModel> mHistoryList;
    /**
     * Handle on the live text-search chain. afterTextChanged builds a new chain only when this is
     * null or already unsubscribed, and onDestroy disposes it.
     */
    private Subscription subscription;

    private LocationModel currLocationModel;//上一次选中的值

    private String cityId = "";
    private String cityName = "";

    @Override
    protected int getContentView() {
        return R.layout.aty_hotel_filter_list;
    }
    @Override
    public void resetLogin() {

    }

    @Override
    protected void initView() {
        // cityName decides in initData whether the cached Filter can be reused, and is stamped
        // onto every Filter that onGetFilterSucc receives.
        cityName =getIntent().getStringExtra(HotelQueryAty.EXTRA_CITY_NAME);
        cityId =getIntent().getStringExtra(HotelQueryAty.EXTRA_CITY_ID);

        // The previous selection, if any, prefills the search box; the watcher is attached later
        // in initEvent, so this setText does not start a search.
        currLocationModel = (LocationModel) DataMemory.getInstance().getValue(EXTRA_DATA);

            // Nested scrolling is turned off on the grids so they move with mScrollView instead of
            // scrolling on their own.
            recyclerHistory.setNestedScrollingEnabled(false);
            recyclerShangQuan.setNestedScrollingEnabled(false);
            recyclerJiaoTong.setNestedScrollingEnabled(false);
            recyclerXingZhengQu.setNestedScrollingEnabled(false);

            mSearchRecycler.setLayoutManager(new LinearLayoutManager(this));

        if (currLocationModel != null) {
            etSearch.setText(currLocationModel.getLocationName());
            ivClear.setVisibility(View.VISIBLE);
        }

        // History comes from the presenter directly, so it shows before the filter data finishes
        // loading; resId 0 picks the header icon through HotelHelper.
        initHistoryView(0, "搜索历史");

        initEvent();
    }

    private void initEvent(){

        // Retry re-runs initData, which checks the AppConfig cache again before loading.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear icon follows the trimmed text, so a box holding only spaces hides it.
                String text = etSearch.getText().toString().trim();
                if (TextUtil.isEmpty(text)){
                    ivClear.setVisibility(View.GONE);
                }else{
                    ivClear.setVisibility(View.VISIBLE);
                }

                // The chain's own text watcher sees every later edit; only a missing or ended chain
                // is built again (dropping it here would remove a watcher the TextView is running).
                if (subscription == null || subscription.isUnsubscribed()) {
                    doSearch();
                }
            }
        });
    }

    /**
     * Builds the search pipeline. RxTextView.textChanges emits the current text on subscribe and
     * on every edit, and debounce keeps only text left unchanged for 300 ms. Empty text switches
     * back to the section grids and stops there. Non-empty text runs the presenter search on an io
     * thread, and switchMap drops an older query's result once a newer query arrives. Results land
     * on the main thread, replace the search list and swap the grids for the result list.
     */
    private void doSearch(){
      // Any earlier chain is disposed first so two chains never feed results into the same list.
      if (subscription != null) {
          subscription.unsubscribe();
      }
      subscription= RxTextView.textChanges(etSearch).subscribeOn(AndroidSchedulers.mainThread())
                .debounce(300, TimeUnit.MILLISECONDS,AndroidSchedulers.mainThread())
                .filter(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        // The empty check is on the untrimmed text, so a box holding only spaces
                        // passes on and searches with an empty trimmed key.
                        Boolean tempFlag = true;
                        if (TextUtils.isEmpty(charSequence.toString())) {
                            mScrollView.setVisibility(View.VISIBLE);
                            mSearchRecycler.setVisibility(View.GONE);
                            tempFlag = false;
                        }
                        return tempFlag;
                    }
                })
                .observeOn(Schedulers.io())
                .switchMap(new Func1<CharSequence, Observable<List<LocationModel>>>() {
                    @Override
                    public Observable<List<LocationModel>> call(final CharSequence charSequence) {
                        // Stored in a field because showSearch hands it to the adapter through
                        // setEditString and goBack(String) reads it later.
                        searchKey = charSequence.toString().trim();
                        return Observable.create(new Observable.OnSubscribe<List<LocationModel>>() {
                            @Override
                            public void call(Subscriber<? super List<LocationModel>> subscriber) {
                                // Runs the presenter search on the io thread with the Filter
                                // stored in onGetFilterSucc.
                                List<LocationModel> mLists = mvpPresenter.search(searchKey,filter);
                                subscriber.onNext(mLists);
                                subscriber.onCompleted();
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<LocationModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An error ends the whole chain, so the list is shown empty with the adapter's
                    // empty view. The next edit then rebuilds the chain through afterTextChanged.
                    @Override
                    public void onError(Throwable e) {
                        mSearchList.clear();
                        showSearch();
                        mScrollView.setVisibility(View.GONE);
                        mSearchRecycler.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(List<LocationModel> locationModels) {
                        // Null or empty results leave the list empty, so the adapter shows its
                        // no-match text view.
                        mSearchList.clear();
                        if (locationModels != null && locationModels.size() > 0) {
                            mSearchList.addAll(locationModels);
                        }
                        showSearch();
                        mScrollView.setVisibility(View.GONE);
                        mSearchRecycler.setVisibility(View.VISIBLE);
                    }
                });

    }

    /**
     * The first call creates and attaches the adapter; later calls reuse it, setting the key
     * before the data so rows bind with the current query.
     */
    private void showSearch() {
        if (searchAdapter == null) {
            initSearchAdapter(mSearchList);
            searchAdapter.setEditString(searchKey);
            mSearchRecycler.setAdapter(searchAdapter);
        } else {
            searchAdapter.setEditString(searchKey);
            searchAdapter.setNewData(mSearchList);
        }
    }

    private void initSearchAdapter(List<LocationModel> list) {
        searchAdapter = new HotelDateListAdapter(list);
        PercentLinearLayout.LayoutParams lp = new PercentLinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tv = new TextView(this);
        tv.setLayoutParams(lp);

        // Left and top padding are raw pixels, while right and bottom are converted from dp.
        tv.setPadding(10,10,(int)ViewUtil.dip2px(this,10),(int)ViewUtil.dip2px(this,40));
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ContextCompat.getColor(this,R.color.black1));
        tv.setText("暂无匹配关键字");
        searchAdapter.setEmptyView(tv);

        searchAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The position indexes the adapter's own data, which is the mSearchList instance.
                goBack(searchAdapter.getData().get(i));
            }
        });
    }

    private void initHistoryView(int resId, String title) {
        //搜索历史

        mHistoryList = mvpPresenter.getHistory(this,ITEM_COUNT);
        // At most ITEM_COUNT history entries are requested. With none, the section is hidden and
        // no header is built.
        if (ListUtils.isEmpty(mHistoryList)) {
            recyclerHistory.setVisibility(View.GONE);
        } else {
            View headerView = initHeader(resId, title);
            View cbMore = headerView.findViewById(R.id.cb_more);
            cbMore.setVisibility(View.GONE);
            TextView tvClear = (TextView) headerView.findViewById(R.id.tv_clear);
            tvClear.setVisibility(View.VISIBLE);
            tvClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    DialogUtil.showDialog(HotelFilterListAty.this, "",
                            "确定清空历史记录？", "取消", null, "确定",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Clears the stored history through the presenter and the
                                    // in-memory list, then hides the section; the adapter is left
                                    // as is because the section is gone.
                                    mvpPresenter.clearHistory(getApplicationContext());
                                    mHistoryList.clear();
                                    recyclerHistory.setVisibility(View.GONE);
                                }
                            });

                }
            });
            // Shows the list as trimmed by getRangeList with 4 and 8, while clicks index into the
            // full mHistoryList.
            HotelSQAdapter adapter = initAdapter(recyclerHistory, headerView,mvpPresenter.getRangeList(mHistoryList, ITEM_COUNT,ITEM_COUNT*SHOW_COUNT), null);
            adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    LocationModel orderHotelcomm = mHistoryList.get(i);
                    goBack(orderHotelcomm);
                }
            });
        }
    }

    private void initAreaView(int resId, String title) {
        View headerView = initHeader(resId, title);
        headerView.findViewById(R.id.tv_clear).setVisibility(View.GONE);
        ImageView more = (ImageView) headerView.findViewById(R.id.cb_more);
        more.setVisibility(View.GONE);
        HotelSQAdapter adapter = initAdapter(recyclerShangQuan, headerView,mvpPresenter.getRangeList(mAreaList, ITEM_COUNT,ITEM_COUNT*SHOW_COUNT), null);
        // The header's more icon stays hidden here. getListTemp with cap 8 gives the adapter its
        // more data, and position 7 of the grid takes that role in the click handler.
        adapter.setMore(mvpPresenter.getListTemp(mAreaList,ITEM_COUNT*SHOW_COUNT));
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Position 7 is the last of the 8 shown cells. When the list holds more than 8
                // entries, that cell opens AreaListAty, whose pick returns through
                // onActivityResult. Example: with 12 areas, tapping index 7 gives 12 > 8, so the
                // full list opens. With exactly 8 areas the same tap selects mAreaList.get(7).
                if (i == 7 && mAreaList.size() > i + 1) {
                    startActivityForResult(AreaListAty.class, null, 0);
                } else {
                    goBack(mAreaList.get(i));
                }
            }
        });
    }

    private void initTransportView(int resId, String title) {
        View headerView = initHeader(resId, title);
        headerView.findViewById(R.id.tv_clear).setVisibility(View.GONE);
        ImageView more = (ImageView) headerView.findViewById(R.id.cb_more);
        // The more icon appears only above 8 entries: 9 hubs show it, 8 do not. The icon and the
        // full list both go to the adapter.
        if (ListUtils.getSize(mTransportList)>SHOW_COUNT*ITEM_COUNT){
            more.setVisibility(View.VISIBLE);
        }else{
            more.setVisibility(View.GONE);
        }
        HotelSQAdapter adapter = initAdapter(recyclerJiaoTong, headerView,mvpPresenter.getRangeList(mTransportList, ITEM_COUNT,ITEM_COUNT*SHOW_COUNT), more);
        adapter.setDataALL(mTransportList);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                goBack(mTransportList.get(i));
            }
        });
    }

    private void initDistractView(int resId,String title){
        // Same layout and more-icon rule as the transport section, over the district list.
        View headerView = initHeader(resId, title);
        headerView.findViewById(R.id.tv_clear).setVisibility(View.GONE);
        ImageView more = (ImageView) headerView.findViewById(R.id.cb_more);
        if (ListUtils.getSize(mDistrictList)>SHOW_COUNT*ITEM_COUNT){
            more.setVisibility(View.VISIBLE);
        }else{
            more.setVisibility(View.GONE);
        }
        HotelSQAdapter adapter = initAdapter(recyclerXingZhengQu, headerView,mvpPresenter.getRangeList(mDistrictList, ITEM_COUNT,ITEM_COUNT*SHOW_COUNT), more);
        adapter.setDataALL(mDistrictList);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                goBack(mDistrictList.get(i));
            }
        });
    }

    /**
     * The header is added before the adapter is attached. The grid uses ITEM_COUNT columns, and
     * the view is made visible even if an earlier step hid it.
     */
    private HotelSQAdapter initAdapter(RecyclerView mRecylerView, View headerView, List<LocationModel> list, View more) {

        //设置布局
        HotelSQAdapter mAdapter = new HotelSQAdapter(list, more);
        mAdapter.addHeaderView(headerView);
        GridLayoutManager manager = new GridLayoutManager(this, ITEM_COUNT);
        mRecylerView.setLayoutManager(manager);

        mRecylerView.setAdapter(mAdapter);
        mRecylerView.setVisibility(View.VISIBLE);
        return mAdapter;
    }

    private View initHeader(int resId, String title) {
        // Inflated with a null parent, so layout_ attributes on the header's root are not applied
        // from any container.
        View headerView = getLayoutInflater().inflate(R.layout.hotel_filter_header, null);
        ImageView icon = (ImageView) headerView.findViewById(R.id.icon_header);
        TextView tvTitle = (TextView) headerView.findViewById(R.id.tv_title);
        //设置布局

        icon.setImageResource(HotelHelper.getLocationResId(resId));
        tvTitle.setText(title);
        return headerView;
    }

    @Override
    protected void initData() {
        multiplestatusview.showLoading();

        // The cached Filter is reused only when its city name matches this screen's.
        // onGetFilterSucc stamps that name on each Filter it receives, so loading for another city
        // replaces the cache.
        if (AppConfig.getInstance().getFilter()!=null&&cityName.equals(AppConfig.getInstance().getFilter().getCityName())){
            onGetFilterSucc(AppConfig.getInstance().getFilter());
        }else{

            mvpPresenter.getFilterData(cityId,cityName);
        }


    }

    @Override
    protected HotelFilterPresenter createPresenter() {
        return new HotelFilterPresenter(this);
    }

    @Override
    public void onGetFilterSucc(Filter pFilter) {

        // Copies the three lists so click handlers index stable copies, then builds each section
        // only when its list is non-empty. resIds 2, 3 and 1 choose the header icons through
        // HotelHelper, and the status view switches to content at the end.
        pFilter.setCityName(cityName);
        filter = pFilter;

        AppConfig.getInstance().setFilter(pFilter);

        mAreaList = new ArrayList<>();
        mAreaList.addAll(pFilter.getAreaList());

        mTransportList = new ArrayList<>();
        mTransportList.addAll(pFilter.getTransportList());

        mDistrictList = new ArrayList<>();
        mDistrictList.addAll(pFilter.getDistrictList());

        //热门商圈
        if (ListUtils.getSize(mAreaList) > 0) {
            recyclerShangQuan.setVisibility(View.VISIBLE);
            initAreaView(2, "热门商圈");
        } else {
            recyclerShangQuan.setVisibility(View.GONE);
        }

        //交通枢纽
        if (ListUtils.getSize(mTransportList) > 0) {
            recyclerJiaoTong.setVisibility(View.VISIBLE);
            initTransportView(3, "交通枢纽");
        } else {
            recyclerJiaoTong.setVisibility(View.GONE);
        }

        //行政区
        if (ListUtils.getSize(mDistrictList) > 0) {
            recyclerXingZhengQu.setVisibility(View.VISIBLE);
            initDistractView(1, "行政区");
        } else {
            recyclerXingZhengQu.setVisibility(View.GONE);
        }
        multiplestatusview.showContent();
    }

    @Override
    public void onGetFilterFail() {

        multiplestatusview.showError();
    }

    @Override
    public void onGetFilterEmpty() {
        multiplestatusview.showEmpty();
    }

    /**
     * Back and search both finish the screen through goBack(String). Back passes an empty key,
     * which returns RESULT_OK without a model, and search returns the typed text. Clear only
     * empties the box; the watcher then hides the clear icon and the chain shows the grids.
     */
    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                goBack("");
                break;
            case R.id.iv_clear:
                etSearch.setText("");
                break;
            case R.id.tv_search:
                goBack(etSearch.getText().toString().trim());
                break;
        }
    }

    /**
     * A null model still returns RESULT_OK with an empty Intent and leaves DataMemory untouched,
     * so the next opening prefills the earlier selection again.
     */
    private void goBackWithModel(LocationModel getlocation) {
        Intent intent = new Intent();

        if (getlocation != null) {
            intent.putExtra(EXTRA_DATA, getlocation);
            DataMemory.getInstance().putValue(EXTRA_DATA, getlocation);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    private void goBack(LocationModel getlocation){
        goBackWithModel(getlocation);
    }

    /**
     * 搜索结果跳转
     *
     * @param key
     */
    private void goBack(String key) {
        // Keeps the previous model, with its type, only when the text still equals its name and no
        // search has run (searchKey empty). Otherwise the text is wrapped as a type-0 keyword
        // model. Example: a prefilled earlier pick sent back untouched returns the same model.
        // After any edit has searched, searchKey is set and a new keyword model is built.
        if (!TextUtil.isEmpty(key)) {
            LocationModel location;
            if (currLocationModel != null && key.equals(currLocationModel.getLocationName()) && TextUtil.isEmpty(searchKey)) {
                location = currLocationModel;
            } else {
                location = new LocationModel();
                location.setLocationName(key);
                location.setLocationType(0);//关键字搜索
            }

            goBackWithModel(location);
        } else {
            goBackWithModel(null);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            // 使用数据
            int currPostion = data.getIntExtra("currPosition", -1);
            if (currPostion >= 0&&currPostion < mAreaList.size()) {
                goBack(mAreaList.get(currPostion));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
            // Disposing the chain removes its text watcher, so no search result arrives after the
            // screen is gone.
            if (subscription!=null){
                subscription.unsubscribe();
            }
    }
}
