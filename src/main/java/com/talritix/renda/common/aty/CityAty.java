package com.talritix.renda.common.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.common.util.FileUtils;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.model.HotelCityB;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.plane.ui.aty.AirCityDetailAty;
import com.talritix.renda.ui.adapter.SortAdapter;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.sortlist.PinyinComparator;
import com.talritix.renda.ui.custumview.sortlist.SideBar;
import com.talritix.renda.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择城市 (home weather city): the cities of the "hotelcity" asset with a letter index, the
 * located city on top and a search box (AirCityDetailAty). Returns the name as the "city" extra.
 */
public class CityAty extends BaseActivity {
    private MultipleStatusView multipleStatusView;
    private ListView sortListView;
    private SortAdapter adapter;
    private Subscription subscription;

    @Override
    protected int getContentView() {
        return R.layout.aty_air_city;
    }

    @Override
    protected void initView() {
        setTitle("选择城市");
        multipleStatusView = (MultipleStatusView) findViewById(R.id.multiplestatusview);
        sortListView = (ListView) findViewById(R.id.sortlist);
        SideBar sideBar = (SideBar) findViewById(R.id.slide_bar);
        sideBar.setTextView((TextView) findViewById(R.id.dialog));
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = adapter == null || s.equals("#") ? -1 : adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    sortListView.setSelection(position + sortListView.getHeaderViewsCount());
                }
            }
        });
        final String located = AppConfig.getInstance().getCity();
        TextView header = new TextView(this);
        int pad = (int) ViewUtil.dip2px(this, 15);
        header.setPadding(pad, pad, pad, pad);
        header.setTextColor(0xFF333333);
        header.setText("当前定位：" + (TextUtil.isEmpty(located) ? "定位失败" : located));
        sortListView.addHeaderView(header);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position >= sortListView.getHeaderViewsCount()) {
                    back(adapter.getItem(position - sortListView.getHeaderViewsCount()).getName());
                } else if (!TextUtil.isEmpty(located)) {
                    back(located);
                }
            }
        });
        findViewById(R.id.filter_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                Bundle bundle = new Bundle();
                bundle.putInt("x", location[0]);
                bundle.putInt("y", location[1]);
                startActivityForResult(AirCityDetailAty.class, bundle, 1);
                overridePendingTransition(0, 0);
            }
        });
        multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        multipleStatusView.showLoading();
        subscription = Observable.create(new Observable.OnSubscribe<ArrayList<SortModel>>() {
            @Override
            public void call(Subscriber<? super ArrayList<SortModel>> subscriber) {
                HotelCityB model = new Gson().fromJson(FileUtils.readAssetsFile(CityAty.this, "hotelcity"), HotelCityB.class);
                ArrayList<SortModel> list = new ArrayList<>();
                for (HotelCityB.AircityBean bean : model.getAircity()) {
                    if (TextUtil.isEmpty(bean.getCityName())) {
                        continue;
                    }
                    SortModel sortModel = new SortModel();
                    sortModel.setName(bean.getCityName());
                    sortModel.setCityPinYin(bean.getCitySpell());
                    String letter = TextUtil.isEmpty(bean.getCitySpell()) ? "#" : bean.getCitySpell().substring(0, 1).toUpperCase();
                    sortModel.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
                    list.add(sortModel);
                }
                Collections.sort(list, new PinyinComparator());
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<SortModel>>() {
            @Override
            public void onCompleted() {
                multipleStatusView.showContent();
            }

            @Override
            public void onError(Throwable e) {
                multipleStatusView.showError();
            }

            @Override
            public void onNext(ArrayList<SortModel> list) {
                AppConfig.getInstance().setCityList(list);
                adapter = new SortAdapter(getApplicationContext(), true, list);
                sortListView.setAdapter(adapter);
            }
        });
    }

    private void back(String city) {
        setResult(RESULT_OK, new Intent().putExtra("city", city));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            SortModel model = data.getParcelableExtra("data");
            back(model.getName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        AppConfig.getInstance().setCityList(null);
    }
}
