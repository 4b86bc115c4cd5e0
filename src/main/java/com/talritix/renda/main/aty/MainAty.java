package com.talritix.renda.main.aty;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.ScreenAutoUtil;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.view.ScrollViewPager;
import com.ibeiliao.badgenumberlibrary.BadgeNumberManager;
import com.ibeiliao.badgenumberlibrary.BadgeNumberManagerXiaoMi;
import com.jaeger.library.StatusBarUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.aty.CityAty;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.common.jpush.model.JPushMsgModel;
import com.talritix.renda.common.jpush.receiver.MyReceiver;
import com.talritix.renda.common.jpush.ui.aty.JPushMsgListAty;
import com.talritix.renda.common.util.AmapLocationUtils;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.global.MyApplication;
import com.talritix.renda.main.fgt.MainFragment;
import com.talritix.renda.main.fgt.TravelFragment;
import com.talritix.renda.main.presenter.MainPresenter;
import com.talritix.renda.main.view.MainView;
import com.talritix.renda.others.mvp.model.IndexWeatherModel;
import com.talritix.renda.others.mvp.model.OrderListModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Home screen hosting a two-page pager (home, travel), a city label and an unread-message dot. It also handles
 * location, weather, the storage permission and push-message navigation.
 */
public class MainAty extends MvpActivity<MainPresenter> implements MainView, AmapLocationUtils
        .OnLocatedListener {
    @BindView(R.id.framelayout)
    ScrollViewPager scrollViewPager;
    @BindView(R.id.rdn_travel)
    View rdTravel;
    @BindView(R.id.divider_travel)
    View dividerTravel;
    @BindView(R.id.rdn_main)
    View rdMain;
    @BindView(R.id.divider_main)
    View dividerMain;
    @BindView(R.id.iv_new_msg)
    View ivNewMsg;

    @BindView(R.id.ll_title)
    View title;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    private long exitTime = 0;

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private MainFragment mainFragment;
    public static final String KEY_BMOB = "YOUR_BMOB_APP_KEY";

    private boolean isFirstSelect = true;
    public static final String KEY_SELECT = "select";
    public static final String KEY_ITEM = "item";

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. The onEvent(Boolean) subscriber needs
        // this to receive posts.
        EventBus.getDefault().register(this);
        requestPermission();
        // The title bar is pushed down by the status bar height because initWindow makes the
        // status bar transparent.
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) title
                .getLayoutParams();
        params2.topMargin = ScreenUtils.getStatusHeight(this);
        title.setLayoutParams(params2);
        mainFragment = new MainFragment();
        mFragmentList.add(mainFragment);
        mFragmentList.add(new TravelFragment());

        scrollViewPager.setScrollAble(false);
        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setIndexSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        scrollViewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager()));
        scrollViewPager.setOffscreenPageLimit(2);
        scrollViewPager.setCurrentItem(0);
       rdMain.setSelected(true);
        dividerMain.setVisibility(View.VISIBLE);
       rdTravel.setSelected(false);
        dividerTravel.setVisibility(View.GONE);
        // The notification-click flag is consumed only when a push model exists. If the model is
        // null, the flag stays set.
        if (SharedUtil.getBoolean(getApplicationContext(), SharedUtil.KEY_CLICK_MSG, false)) {
            JPushMsgModel jPushMsgModel = AppConfig.getInstance().getjPushMsgModel();
            if (jPushMsgModel != null) {
                Class detailClass = MyReceiver.getDetailClass(jPushMsgModel.getBusinessLine());
                if (detailClass != null) {
                    Intent intent = new Intent(MainAty.this, detailClass);
                    intent.putExtras(MyReceiver.getBundle(jPushMsgModel));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainAty.this.startActivity(intent);
                }
                SharedUtil.putBoolean(getApplicationContext(), SharedUtil.KEY_CLICK_MSG, false);
            }
        }
        AmapLocationUtils.getInstance().registerOnLocatedListener(this);
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is re-queried on every resume, so the dot and badge follow messages
        // read on other screens.
        onEvent(true);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


    /**
     * City priority: the saved weather_city, then the located city, then a placeholder. With the
     * placeholder no weather request is sent. The tel request always runs.
     */
    public void requestData() {
        if (!StrUtil.isEmpty(SharedUtil.getString(this, "weather_city"))) {
            city = SharedUtil.getString(this, "weather_city");
            tvLocation.setText(SharedUtil.getString(this, "weather_city"));
            requestData(SharedUtil.getString(this, "weather_city"));
        } else {
            if (!StrUtil.isEmpty(AppConfig.getInstance().getCity())) {
                city = AppConfig.getInstance().getCity();
                requestData(AppConfig.getInstance().getCity());
                tvLocation.setText(AppConfig.getInstance().getCity());
            } else {
                city = "--";
                tvLocation.setText("——");
            }
        }
        mvpPresenter.getTel();
    }


    @Override
    protected int getContentView() {
        return R.layout.aty_main;
    }

    private String city;

    public void requestData(String city) {
        mvpPresenter.getWeatherData(city);
    }

    /**
     * Request code 777 must match the case in onRequestPermissionsResult. Below API 23 the
     * permission is granted at install time, so nothing is asked.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(MainAty.this, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 进入到这里代表没有权限.
                ActivityCompat.requestPermissions(MainAty.this, new String[]{Manifest
                        .permission.WRITE_EXTERNAL_STORAGE}, 777);

            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 777: {
                // An empty result array means the request was interrupted, and it is treated like
                // a denial. Cancelling closes every activity, and confirming asks again.
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // 没有获取到权限，做特殊处理
                    DialogUtil.showDialog(this, "", "如果您拒绝了该权限，则无法使用APP，是否重新获取权限？", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ActivityStack.getInstance().popupAllActivity();

                        }
                    }, "确定", new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermission();
                        }
                    });
                }
            }
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    private class MyFragmentAdapter extends FragmentPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
    }

    @Override
    protected void initWindow() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);

    }

    /**
     * Index 0 is the main tab and 1 the travel tab. Any other index changes the page but leaves
     * the tab selection and dividers as they were.
     */
    private void setIndexSelected(int index) {

        scrollViewPager.setCurrentItem(index, false);
        switch (index) {
            case 0:
                rdMain.setSelected(true);
                rdTravel.setSelected(false);
                dividerMain.setVisibility(View.VISIBLE);
                dividerTravel.setVisibility(View.GONE);
                break;

            case 1:
                rdMain.setSelected(false);
                rdTravel.setSelected(true);
                dividerMain.setVisibility(View.GONE);
                dividerTravel.setVisibility(View.VISIBLE);
                break;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AmapLocationUtils.getInstance().unregisterOnLocatedListener(this);
        EventBus.getDefault().unregister(this);
        if (observable != null && !observable.isUnsubscribed()) {
            observable.unsubscribe();
        }
    }


    @OnClick({R.id.tv_location,R.id.rdn_main,R.id.rdn_travel,R.id.iv_msg})
    public void onClick(View v) {
        switch (v.getId()) {

         case R.id.tv_location:
             startActivityForResult(CityAty.class, null, 1);
                break;
            case R.id.rdn_main:

                setIndexSelected(0);
                break;
            case R.id.rdn_travel:
                setIndexSelected(1);
                break;
            case R.id.iv_msg:
                startActivity(JPushMsgListAty.class, null);
                break;


        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. For example, a press at t and another at t+1500 exits,
        // while a second press at t+2500 only shows the toast again and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.show(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            // On Xiaomi the task goes to the background first. The stored unread count is written
            // to the badge 2000 ms later, and only then does the app exit.
            if (Build.MANUFACTURER
                    .equalsIgnoreCase("Xiaomi")) {
                rdMain.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BadgeNumberManagerXiaoMi
                                .setXiaomiBadgeNumber(getApplicationContext(), SharedUtil
                                        .getInt(getApplicationContext(), SharedUtil
                                                .KEY_MSG_COUNT));

                        exit();

                    }
                }, 2000);
                moveTaskToBack(true);
            } else
                exit();
        }
    }

    /**
     * Uses the application's own exit when it is a MyApplication, and otherwise closes every
     * activity on the stack.
     */
    private void exit() {
        android.app.Application application = getApplication();
        if (application instanceof MyApplication) {
            ((MyApplication) application).exitApp();
        } else {
            ActivityStack.getInstance().popupAllActivity();
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            // A select intent posts the item index (default 0) as a sticky event, so subscribers
            // that register later still receive it. It then shows page 0 and selects the main
            // fragment's tab 1.
            boolean select = intent.getBooleanExtra(KEY_SELECT, false);

            if (select) {
                OrderListModel orderListModel = new OrderListModel();
                orderListModel.setIndex(intent.getIntExtra(KEY_ITEM, 0));
                EventBus.getDefault().postSticky(orderListModel);

             rdMain.setSelected(true);
                rdTravel.setSelected(false);
                scrollViewPager.setCurrentItem(0, false);
                mainFragment.setIndexSelected(1);
            }
        }
    }



    public void showTitie(boolean show) {
        title.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setViewPagerScroll(boolean isScroll) {
        scrollViewPager.setScrollAble(isScroll);
    }

    @Override
    public void setOrientation() {
        ScreenAutoUtil.setOrientation(this, ScreenAutoUtil.HEIGHT);
    }

    @Override
    public void OnLocated(AMapLocation aMapLocation, boolean isSuccess) {

        // A trailing "市" is removed so the stored city matches the plain names compared in
        // showCitySelectDialog.
        if (aMapLocation.getCity().endsWith("市")) {
            AppConfig.getInstance().setCity(aMapLocation.getCity().substring(0, aMapLocation.getCity().length() - 1));
        } else {
            AppConfig.getInstance().setCity(aMapLocation.getCity());
        }
        String province = aMapLocation.getProvince();

        int provinceIndex = 0;
        if (!TextUtil.isEmpty(province)) {
            provinceIndex = province.length();
        }
        int length = 0;
        if (!TextUtil.isEmpty(aMapLocation.getAddress())) {
            length = aMapLocation.getAddress().length();
        }
        String address = aMapLocation.getAddress();
        // The address keeps only the part after the first occurrence of the province. For example,
        // a province of length 3 found at index 0 in an address of length 10 gives substring(3,
        // 10). If either value is empty, the full address is stored.
        if (provinceIndex != 0 && length != 0 && length > provinceIndex && address.contains(province)) {
            int i = address.indexOf(province);
            i += provinceIndex;
            AppConfig.getInstance().setAddress(address.substring(i, length));
        } else {
            AppConfig.getInstance().setAddress(aMapLocation.getAddress());
        }

        // The city dialog appears only for the first fix in this activity's life. runOnUiThread
        // keeps it on the main thread whichever thread delivers the fix.
        if (isFirstSelect) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showCitySelectDialog();
                }
            });
            isFirstSelect = false;
        }

        // Location stops after every fix, so each registration yields a single update.
        AmapLocationUtils.getInstance().stopLocation();
    }

    @Override
    public void onLocationError(String errorMessage, boolean isSuccess) {

    }

    /**
     * The dialog is offered only when a city is saved, a city is located, and the located name
     * does not start with the saved one. In every other case the normal city priority in
     * requestData() applies.
     */
    private void showCitySelectDialog() {
        if (!StrUtil.isEmpty(SharedUtil.getString(this, "weather_city")) && !StrUtil.isEmpty
                (AppConfig.getInstance().getCity())) {
            tvLocation.setText(SharedUtil.getString(this, "weather_city"));
            if (!AppConfig.getInstance().getCity().startsWith(SharedUtil.getString(this,
                    "weather_city"))) {
                DialogUtil.showDialog(this, "", "系统检测到您当前的城市是" + AppConfig.getInstance()
                        .getCity() + "，是否要切换城市？", "切换", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Switching saves the located city, so it takes priority on later
                        // launches. Cancelling keeps the saved city.
                        SharedUtil.putString(MainAty.this, "weather_city", AppConfig.getInstance()
                                .getCity());
                        tvLocation.setText(AppConfig.getInstance().getCity());
                        requestData(AppConfig.getInstance().getCity());
                        dialog.dismiss();
                    }
                }, "取消", new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvLocation.setText(SharedUtil.getString(MainAty.this, "weather_city"));
                        requestData(SharedUtil.getString(MainAty.this, "weather_city"));
                        dialog.dismiss();
                    }
                });
            } else {
                requestData();
            }
        } else {
            requestData();
        }
    }

    @Override
    public void getWeatherSuccess(IndexWeatherModel model) {
        if (mainFragment != null) {
            mainFragment.refreshWeather(model);
        }
    }

    @Override
    public void getTelSucc(String tel) {
        SharedUtil.putString(this, SharedUtil.KEY_HOTTELNUM, tel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when tv_location opens CityAty, and -1 is
        // Activity.RESULT_OK. The picked city is saved, so it outranks the located city from then
        // on.
        if (requestCode == 1 && resultCode == -1) {
            if (data != null) {
                //返回的是城市
                city = data.getStringExtra("city");
                SharedUtil.putString(this, "weather_city", city);
                tvLocation.setText(city);
                requestData(city);
            }
        }
    }

    private Subscription observable;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Boolean show) {
        if (show) {
            observable = Observable.create(new Observable.OnSubscribe<Integer>() {

                @Override
                public void call(Subscriber<? super Integer> subscriber) {
                    subscriber.onNext(DbManager.getInstance().getMsgNotReadCount(getApplicationContext()));
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Integer>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Integer integer) {
                            // Counts of zero or less are stored as 0, so the saved count and the
                            // badge never go negative.
                            if (integer > 0) {
                                ivNewMsg.setVisibility(View.VISIBLE);
                            } else {
                                integer = 0;
                                ivNewMsg.setVisibility(View.GONE);
                            }
                            SharedUtil.putInt(getApplicationContext(), SharedUtil.KEY_MSG_COUNT, integer);
                            //设置数字角标
                            if (!Build.MANUFACTURER
                                    .equalsIgnoreCase("Xiaomi")) {
                                BadgeNumberManager.from(MainAty.this).setBadgeNumber(integer);
                            } else {
                                // On Xiaomi the badge is written only when
                                // MyApplication.mFinalCount is zero or less, after a 3000 ms
                                // delay, and it reads the stored count at that moment.
                                if (MyApplication.mFinalCount <= 0) {
                                    ivNewMsg.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            BadgeNumberManagerXiaoMi
                                                    .setXiaomiBadgeNumber(getApplicationContext(), SharedUtil
                                                            .getInt(getApplicationContext(), SharedUtil
                                                                    .KEY_MSG_COUNT));
                                        }
                                    }, 3000);
                                }
                            }
                        }
                    });
        } else {
            ivNewMsg.setVisibility(View.GONE);
        }
    }
}
