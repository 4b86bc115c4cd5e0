/*
 * Hosts the flight search screen. On view creation it makes sure cabin grades and the air-city
 * table are loaded, then adds FlightOneFgt and FlightTwoFgt into R.id.fragment with only the first
 * one shown. When the database already has hot cities, it asks the presenter for cabins at once
 * and rewrites the city table in the background. When it doesn't, it zips the city and cabin
 * requests, writes both, and shows content only after the table is stored. The right radio button
 * opens a dialog to dial customer service and never stays selected. Both subscriptions are
 * cancelled in onDestroyView.
 */
package com.talritix.renda.plane.ui.fgt;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.database.AirCityModel;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.common.retrofit.ApiStores;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.retrofit.RetrofitHelper;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.fgt.MvpFragment;
import com.talritix.renda.plane.model.AirCabinModel;
import com.talritix.renda.plane.persenter.FlightQueryPresent;
import com.talritix.renda.plane.view.FlightQueryView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class FlightQueryFgt extends MvpFragment<FlightQueryPresent> implements FlightQueryView {
    @BindView(R.id.rbt_left)
    RadioButton rbtLeft;
    @BindView(R.id.rbt_right)
    RadioButton rbtRight;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * Reassigned on each use: a FragmentTransaction can be committed only once, so every click and
     * every initFragment call begins a new one.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Both stay null until a load succeeds and initFragment runs. onClick checks for this before
     * switching.
     */
    private Fragment flightOneFgt, flightTwoFgt;

    /**
     * Background refresh of the city table in the branch where the database is already filled. The
     * zipped first-time load uses subscribe instead.
     */
    private Subscription subscribe1;

    @Override
    protected int getLayout() {
        return R.layout.flight_query_layout;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected FlightQueryPresent createPresenter() {
        return new FlightQueryPresent(this);
    }

    @Override
    public void resetLogin() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //网络请求航班机舱
        initCabinAndCityData();
        // Retry reruns the whole load decision, so it takes the quick path if an earlier attempt
        // did manage to fill the city table.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initCabinAndCityData();
            }
        });
    }

    /**
     * 初始化碎片
     */
    private void initFragment() {
        // Each call creates a fresh pair and adds it to the activity's fragment manager under tags
        // "1" and "2". It is reached only from the two success paths.
        flightOneFgt = new FlightOneFgt();
        flightTwoFgt = new FlightTwoFgt();
        fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment, flightOneFgt, "1");
        fragmentTransaction.add(R.id.fragment, flightTwoFgt, "2");
        // The second fragment is hidden in the same transaction that adds it, so it never appears,
        // even briefly.
        fragmentTransaction.hide(flightTwoFgt);
        fragmentTransaction.show(flightOneFgt);
        // commitAllowingStateLoss lets this commit go through even if the activity has already
        // saved its state, which can happen because the commit is reached from network callbacks.
        fragmentTransaction.commitAllowingStateLoss();
    }


    @OnClick({R.id.iv_back, R.id.rbt_right, R.id.rbt_left})
    public void onClick(View view) {
        // A transaction is begun for every id, but only the rbt_left case commits it. The others
        // leave it unused.
        fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.iv_back://返回上一页
                getActivity().finish();
                break;
            case R.id.rbt_left://单程或往返
                // Before the first successful load the fragments don't exist, so a tap on rbt_left
                // does nothing.
                if (flightOneFgt == null || flightTwoFgt == null) {
                    break;
                }
                fragmentTransaction.hide(flightTwoFgt);
                fragmentTransaction.show(flightOneFgt);
                fragmentTransaction.commit();
                break;
            case R.id.rbt_right://联系客服预订国际机票
                // The service number comes from shared preferences. If it is empty there,
                // R.string.kefu is used instead.
                String hottelNum = SharedUtil.getString(getActivity(), SharedUtil.KEY_HOTTELNUM);
                if (TextUtil.isEmpty(hottelNum)) {
                    hottelNum = getResources().getString(R.string.kefu);
                }
                // The anonymous dialog listener can only capture a final local, so the chosen
                // number is copied here.
                final String finalTel = hottelNum;
                DialogUtil.showDialog(getActivity(), "", "如需预订国际机票，请拨打客服电话：" + hottelNum, null, null, "联系客服", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + finalTel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }, true);
                //取消点击，单程/往返不变
                rbtLeft.setChecked(true);

                break;
            default:
                break;
        }
    }

    /**
     * 正在查询机舱
     */
    @Override
    public void queryFlightLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void queryFlightSuccess(AirCabinModel airCabinModel) {
        // The child fragments are added before the loading view is swapped for content. The cabin
        // list below is stored afterwards.
        initFragment();
        multiplestatusview.showContent();

        //记录机票舱位，供后面选择
        List<String> list = new ArrayList<>();
        // Null or empty data still stores an empty list, which replaces any cabin list saved
        // earlier.
        if (null != airCabinModel.getData() && airCabinModel.getData().size() != 0) {
            for (int i = 0; i < airCabinModel.getData().size(); i++) {
                list.add(airCabinModel.getData().get(i).getCabinGradeName());
            }
        }
        AppConfig.getInstance().setCabinList(list);
    }

    @Override
    public void queryFlightFailed(String msg) {
        multiplestatusview.showError();
        ToastUtil.show(getActivity().getApplicationContext(), msg);
    }

    /**
     * 初始化机票的舱位和城市数据
     */
    private void initCabinAndCityData() {
        // A non-empty hot-city list is taken to mean the table was filled before, so the screen
        // can open without waiting for the city request.
        if (null != DbManager.getInstance().getAirHotList() && DbManager.getInstance().getAirHotList().size() != 0) {
            //直接请求
            mvpPresenter.queryFlight();
            /*网络请求所有把数据库换成下面的数据，供备用*/
            subscribe1 = RetrofitHelper.create(HttpConfig.API_DATA, ApiStores.class).queryFlightCityList(1, 1)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<AirCityModel>() {
                        @Override
                        public void onNext(AirCityModel allCityModel) {
                            // Only code 1 leads to a rewrite. Any other code leaves the existing
                            // table untouched.
                            if (allCityModel.getCode() == 1) {
                                if (allCityModel.getCityInfos() != null && allCityModel.getAllCitys().size() != 0) {
                                    //所有城市对象
                                    List<AirCityModel.CityInfosBean.ABean> cityList = allCityModel.getAllCitys();
                                    //热门城市
                                    List<AirCityModel.CityInfosBean.ABean> hotCityInfis = allCityModel.getHotCityInfis();
                                    //热门城市带来的属性
                                    for (AirCityModel.CityInfosBean.ABean hotCity : hotCityInfis) {
                                        // Hot cities are flagged with 2 and appended after the
                                        // full list. With 300 cities and 20 hot ones, 320 rows are
                                        // handed to the database.
                                        hotCity.setHot(2);//设置为热门标识，注意，增删改的时候要注意这个字段未改
                                        cityList.add(hotCity);//注意末尾加入热门城市
                                    }
                                    //交给数据库
                                    DbManager.getInstance().clearAndAddList(cityList);
                                }
                            }
                        }

                        @Override
                        public void onCompleted() {
                        }

                        // Errors are ignored, so a failed refresh keeps the previously stored
                        // cities.
                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        } else {
            //网络请求所有把数据库换成下面的数据，供备用
            multiplestatusview.showLoading();
            // zip waits for both responses and calls the Func2 once with the pair. If either
            // request errors, onError runs and the Func2 is skipped.
            subscribe = Observable.zip(
                    RetrofitHelper.create(HttpConfig.API_DATA, ApiStores.class)
                            .queryFlightCityList(1, 1)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io()),
                    RetrofitHelper.create(HttpConfig.API_DATA, ApiStores.class)
                            .QueryAirTicketsCabin()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io()),
                    new Func2<AirCityModel, AirCabinModel, Boolean>() {

                        @Override
                        public Boolean call(AirCityModel allCityModel, AirCabinModel airCabinModel) {
                            // If either code is not 1, neither the cabin list nor the city table
                            // changes, and the false result leads to the error view.
                            if (allCityModel.getCode() != 1 || airCabinModel.getCode() != 1) {
                                return false;
                            }
                            //记录机票舱位，供后面选择
                            List<String> list = new ArrayList<>();
                            if (null != airCabinModel.getData() && airCabinModel.getData().size() != 0) {
                                for (int i = 0; i < airCabinModel.getData().size(); i++) {
                                    list.add(airCabinModel.getData().get(i).getCabinGradeName());
                                }
                            }
                            AppConfig.getInstance().setCabinList(list);
                            //所有城市对象
                            List<AirCityModel.CityInfosBean.ABean> cityList = allCityModel.getAllCitys();
                            //热门城市
                            List<AirCityModel.CityInfosBean.ABean> hotCityInfis = allCityModel.getHotCityInfis();
                            //热门城市带来的属性
                            for (AirCityModel.CityInfosBean.ABean hotCity : hotCityInfis) {
                                hotCity.setHot(2);//设置为热门标识，注意，增删改的时候要注意这个字段未改
                                cityList.add(hotCity);//注意末尾加入热门城市
                            }
                            //交给数据库
                            return DbManager.getInstance().clearAndAddList(cityList);
                        }
                    }).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // onError may arrive after the view is gone, so the status view is checked for
                    // null before use.
                    if (multiplestatusview != null) {
                        multiplestatusview.showError();
                    }
                }

                @Override
                public void onNext(Boolean isAdd) {
                    // initFragment runs only when the table was stored, so the child fragments
                    // never open on an empty city table through this path.
                    if (isAdd) {
                        initFragment();
                        multiplestatusview.showContent();
                    } else {
                        multiplestatusview.showError();
                    }
                }
            });
        }
    }

    /**
     * Subscription for the zipped first-time load, declared after its use in initCabinAndCityData.
     */
    private Subscription subscribe;//查询机票

    @Override
    public void onDestroyView() {
        // Both subscriptions are cancelled before super.onDestroyView, so late network results
        // cannot touch views that are being torn down.
        if (subscribe1 != null && !subscribe1.isUnsubscribed()) {
            subscribe1.unsubscribe();
        }
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        super.onDestroyView();
    }
}
