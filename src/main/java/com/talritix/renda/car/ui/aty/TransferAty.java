/*
 * Hosts two TransferFgt pages under a pair of tabs and supplies both with the car city list.
 * initView builds both fragments. It then takes the list from the AppConfig cache or, if that is
 * empty, loads it from the database on an IO thread and caches it before handing it to each
 * fragment. Tab clicks swap which fragment shows and resize the tabs. The fragments report
 * keyboard changes back through onChangeKey, which raises a full-screen overlay that hides the
 * keyboard when tapped.
 */
package com.talritix.renda.car.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.talritix.renda.R;
import com.talritix.renda.car.model.CityDetailsBean;
import com.talritix.renda.car.ui.fgt.TransferFgt;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.BaseActivity;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 接送机
 */

public class TransferAty extends BaseActivity implements TransferFgt.onShowKeyListener {
    /**
     * Bundle key under which getFragment stores each fragment's service value.
     */
    public static String ARG_SERVICE = "arg_service";
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.frame_focus)
    FrameLayout frameFocus;

    /**
     * fgtOne sits under tvOne and fgtTwo under tvTwo; both are created once in initView and
     * afterwards are only shown or hidden.
     */
    private TransferFgt fgtOne, fgtTwo;
    private List<CityDetailsBean> cityDetailList;
    /**
     * Held so onDestroy can cancel a city load that is still running.
     */
    private Subscription subscribe;


    @Override
    protected int getContentView() {
        return R.layout.aty_transfer;
    }

    @Override
    protected void initView() {
        setTitle("接送机");
        // The two fragments differ only by the service value, 7 or 8, placed in their arguments.
        fgtOne = getFragment(7);
        fgtTwo = getFragment(8);
        cityDetailList = AppConfig.getInstance().getCarCity();
        // A null or empty cache both trigger a database load, and setCity is then called later
        // from getCity's onNext instead of here.
        if (cityDetailList == null || cityDetailList.size() == 0) {
            getCity();
        } else {
            fgtOne.setCity(cityDetailList, getIntent().getStringExtra("startCity"));
            fgtTwo.setCity(cityDetailList, getIntent().getStringExtra("startCity"));
        }
        // Shows fgtOne and hides fgtTwo, matching the left tab being selected on the next line.
        showHideFragment(R.id.frameLayout, fgtOne, fgtTwo);
        tvOne.setSelected(true);
    }

    /**
     * Builds a fragment whose arguments carry the service value and, when the launching intent has
     * one, the startCity extra. It also registers this activity to receive the fragment's keyboard
     * events.
     */
    private TransferFgt getFragment(int i) {
        TransferFgt fgt = new TransferFgt();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SERVICE, i);
        if (getIntent().hasExtra("startCity")) {
            bundle.putString("startCity", getIntent().getStringExtra("startCity"));
        }
        fgt.setArguments(bundle);
        fgt.setOnShowKeyListener(this);
        return fgt;
    }

    @OnClick({R.id.tv_one, R.id.tv_two, R.id.frame_focus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                toggleTab(true);
                break;
            case R.id.tv_two:
                toggleTab(false);
                break;
            case R.id.frame_focus:
                // Tapping the overlay removes it and closes the keyboard, so it works as a
                // tap-outside-to-dismiss area.
                frameFocus.setVisibility(View.GONE);
                hideKeyboard();
                break;
        }
    }

    /**
     * 切换选项卡
     *
     * @param isLeft 是否选择的左侧的选项卡
     */
    private void toggleTab(boolean isLeft) {
        // Selection state always ends up on exactly one tab.
        tvOne.setSelected(isLeft);
        tvTwo.setSelected(!isLeft);


        // The selected tab is 44 dp tall and the other 39 dp; for isLeft false, tvOne gets 39 dp
        // and tvTwo 44 dp.
        tvOne.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), isLeft ? 44 : 39)));

        tvTwo.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getResources(), isLeft ? 39 : 44)));

        if (isLeft) {
            showHideFragment(R.id.frameLayout, fgtOne, fgtTwo);
        } else {
            showHideFragment(R.id.frameLayout, fgtTwo, fgtOne);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getCity() {
        // The dialog is dismissed in onNext or in onError, whichever arrives.
        loadDialog.show();

        subscribe = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Runs on the IO scheduler; the list is written into the field here and read back
                // on the main thread in onNext.
                cityDetailList = DbManager.getInstance().getAllCarCityList();
                // The empty string only signals that loading finished; the data itself travels
                // through cityDetailList.
                subscriber.onNext("");
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadDialog.dismiss();
            }

            @Override
            public void onNext(String s) {
                loadDialog.dismiss();
                // Caching the list lets later launches skip the database query.
                AppConfig.getInstance().setCarCity(cityDetailList);

                fgtOne.setCity(cityDetailList, getIntent().getStringExtra("startCity"));
                fgtTwo.setCity(cityDetailList, getIntent().getStringExtra("startCity"));

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops onNext from touching the dialog and the fragments after the activity
        // is gone.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }

    @Override
    public void onChangeKey(boolean isShow) {
        // Shown while a fragment reports the keyboard as open, so a tap outside the input reaches
        // the frame_focus case in onClick.
        frameFocus.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open time picker, checking fgtOne before fgtTwo and closing at most
        // one per press. Only when neither shows one does the activity handle back normally.
        if (fgtOne != null && fgtOne.isShowTime()) {
            fgtOne.dismissTime();
            return;
        }
        if (fgtTwo != null && fgtTwo.isShowTime()) {
            fgtTwo.dismissTime();
            return;
        }
        super.onBackPressed();
    }
}
