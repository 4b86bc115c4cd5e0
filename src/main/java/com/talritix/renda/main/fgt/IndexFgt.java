/*
 * Home screen fragment: it shows a banner and today's weather, and routes taps on the service
 * tiles to their activities. Most tiles start an activity at once, while the share tile first asks
 * through a list dialog which request form to open. The car tile instead asks the presenter for
 * car base data, keeps the returned Subscription, and waits for a view callback. getCarDataSucc
 * jumps straight to CarIndexAty, while needUpData first rewrites two local tables and stores the
 * new modify time. The load dialog, the banner list and the two subscriptions are shared between
 * these paths, and onDestroyView cancels both subscriptions.
 */
package com.talritix.renda.main.fgt;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.GlideUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.car.model.CarBaseModel;
import com.talritix.renda.car.ui.aty.CarIndexAty;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.ec.EcListActivity;
import com.talritix.renda.hotel.ui.aty.HotelQueryAty;
import com.talritix.renda.meeting.aty.MeetingListActivity;
import com.talritix.renda.others.meeting.ui.aty.MeetingMainAty;
import com.talritix.renda.others.tourism.ui.CustomFreeTravelAty;
import com.talritix.renda.others.tourism.ui.TourAtAty;
import com.talritix.renda.others.vip.ui.aty.VipAty;
import com.talritix.renda.others.mvp.model.IndexWeatherModel;
import com.talritix.renda.others.mvp.presenter.IndexWeatherPresenter;
import com.talritix.renda.others.mvp.view.IndexWeatherView;
import com.talritix.renda.plane.ui.aty.AirServiceAty;
import com.talritix.renda.train.ui.aty.TrainQueryAty;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主页
 */
public class IndexFgt extends MvpFragment<IndexWeatherPresenter> implements IndexWeatherView {


    @BindView(R.id.iv_banner)
    ConvenientBanner<String> convenientBanner;

    @BindView(R.id.index_fgt_temperature_tv)
    TextView indexFgtTemperatureTv;

    @BindView(R.id.index_fgt_temperatureRange_tv)
    TextView indexFgtTemperatureRangeTv;

    @BindView(R.id.index_fgt_weatherDesc_tv)
    TextView indexFgtWeatherDescTv;

    @BindView(R.id.index_fgt_week_tv)
    TextView indexFgtWeekTv;

    @BindView(R.id.index_fgt_date_tv)
    TextView indexFgtDateTv;

    @BindView(R.id.rdo_group)
    RadioGroup rdoGroup;
    @BindView(R.id.tv_dangjian)
    TextView tv_dangjian;
    @BindView(R.id.tv_share)
    TextView tv_share;

    /**
     * Banner image URLs, built in onViewCreated and read again by setUserVisibleHint to decide
     * whether auto-turning should restart, so the list is null until onViewCreated has run.
     */
    private ArrayList<String> imageListTop;

    public static final int REQUEST_CODE = 123;

    @Override
    protected int getLayout() {
        return R.layout.fgt_index;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String dstr = HttpConfig.API_PlANE;
        imageListTop = new ArrayList<>();
        // banner image path relative to the API base, minus its last four characters
        imageListTop.add(dstr.substring(0, dstr.length() - 4) + "Content/images/banner/banner.png");
        initBannerTop(imageListTop);
    }

    /**
     * Hands the URLs to the banner with a factory for LocalImageHolderView pages. Auto-turning
     * every 4000 ms with looping starts only for two or more images; the single URL built in
     * onViewCreated gives a size() of 1, so the banner stays still.
     */
    private void initBannerTop(List<String> list) {
        convenientBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, list);
        if (list.size() > 1) {
            convenientBanner.startTurning(4000)
                    .setCanLoop(true);
        }
    }

    /**
     * Banner page holder: createView inflates one index_banner_item page and keeps its ImageView,
     * which UpdateUI then fills, so UpdateUI relies on createView having run for the same holder.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.index_banner_item, null);
            imageView = (ImageView) view.findViewById(R.id.iv);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Loads the URL through GlideUtil, passing the local banner_top drawable for both
            // image arguments.
            GlideUtil.loadImgNormal(getActivity(), data, imageView, R.mipmap.banner_top, R.mipmap.banner_top);
        }
    }

    @Override
    protected IndexWeatherPresenter createPresenter() {
        return new IndexWeatherPresenter(this);
    }

    @Override
    public void resetLogin() {

    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Pauses auto-turning when the fragment is hidden and restarts it when shown, but only for
     * more than one image, matching initBannerTop. The null check covers calls made before the
     * views are bound, and the 4000 ms interval must stay in step with initBannerTop.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (convenientBanner != null)
            if (isVisibleToUser) {
                if (imageListTop.size() > 1) {
                    convenientBanner.startTurning(4000);
                }
            } else {
                convenientBanner.stopTurning();
            }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both subscriptions are cancelled here because their callbacks use loadDialog and
        // getActivity(), which must not run after the view is gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (updateSub != null && !updateSub.isUnsubscribed()) {
            updateSub.unsubscribe();
        }
    }

    /**
     * Fills the weather header. The date line is today formatted as yyyy年MM月dd日, and the weekday
     * comes from formatting today as yyyy-MM-dd and passing that string back to DateUtil with the
     * same pattern. Only the first entry of getLives() is shown, and only when the list is
     * non-null, non-empty and that entry is non-null.
     */
    public void refreshWeather(IndexWeatherModel model) {
        indexFgtDateTv.setText(DateUtil.getCurrentDate("yyyy年MM月dd日"));
        indexFgtWeekTv.setText(DateUtil.getWeekNumber(DateUtil.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd"));
        if (model.getLives() != null && model.getLives().size() > 0 && model.getLives().get(0) != null) {
            IndexWeatherModel.WeatherModel weatherModel = (IndexWeatherModel.WeatherModel) model.getLives().get(0);
            // With live data the range view is hidden; the else branch only clears its text and
            // leaves its visibility as it was.
            indexFgtTemperatureRangeTv.setVisibility(View.GONE);
            // The degree sign is appended to the raw temperature, so a temperature of 23 shows as
            // 23°.
            indexFgtTemperatureTv.setText(weatherModel.getTemperature() + "°");
            indexFgtWeatherDescTv.setText(weatherModel.getWeather());
        } else {
            indexFgtTemperatureTv.setText("--°");
            indexFgtWeatherDescTv.setText("");
            indexFgtTemperatureRangeTv.setText("");
        }
    }

    //---------用车模块数据加载成功----------
    @Override
    public void getCarDataSucc(CarBaseModel model) {
        // Goes to CarIndexAty directly, without the table rewrite and modify-time update that
        // needUpData performs first.
        jumpToCarIndex(model);
    }

    /**
     * Shared end of both car paths: it closes the load dialog and opens CarIndexAty with
     * key_order_from set to index and max from getUseCarMax(). key_order_count is put only for a
     * non-empty order list, so with zero orders the key is absent rather than 0. model.getData()
     * must be non-null, since it is read without a check.
     */
    private void jumpToCarIndex(CarBaseModel model) {
        // Dismissing also fires the listener set in onClick, which unsubscribes subscription if it
        // is still active.
        loadDialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("key_order_from", "index");
        bundle.putInt("max", model.getData().getUseCarMax());
        if (model.getData().getOrderList() != null && model.getData().getOrderList().size() > 0) {
            bundle.putInt("key_order_count", model.getData().getOrderList().size());
        }
        startActivity(CarIndexAty.class, bundle);
    }

    /**
     * Holds the most recent table rewrite started by needUpData.
     */
    private Subscription updateSub;

    //------用车模块需要更新数据---------
    @Override
    public void needUpData(final CarBaseModel model) {
        // The new modify time is stored only after both table writes succeed.
        // Both tables are replaced on the io thread. The jump happens on the main thread only
        // after both are written. Kept in updateSub so onDestroyView can cancel it.
        updateSub = Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                DbManager.getInstance().clearAndAddCarCityList(model.getData().getBaseData().getCityDetails());
                DbManager.getInstance().clearAndAddReasonList(model.getData().getBaseData().getSZCancelReasonInfo());
                // A single empty string is emitted purely as a signal; onNext ignores its value.
                subscriber.onNext("");
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when either table write throws, so the dialog closes and 加载失败 is
                        // shown instead of storing the modify time or jumping.
                        loadDialog.dismiss();
                        ToastUtil.show(getActivity().getApplicationContext(), "加载失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        // The next car tap sends this stored server modify time, since onClick
                        // reads the same car_data_modifyTime key.
                        SharedUtil.putString(getActivity(), "car_data_modifyTime", model.getData().getBaseData().getModifyTime());
                        jumpToCarIndex(model);
                    }
                });
    }

    @Override
    public void getCarDataStart() {
        // Makes the dialog non-cancelable, so back presses and outside taps cannot close it; it is
        // dismissed by jumpToCarIndex, getCarDataFail or the rewrite's onError.
        loadDialog.setCancelable(false);
        loadDialog.setCanceledOnTouchOutside(false);
        loadDialog.show();
    }

    @Override
    public void getCarDataFail(String error) {
        // Closing the dialog also unsubscribes the request through the listener set in onClick;
        // the toast shows the error text passed in.
        loadDialog.dismiss();
        ToastUtil.show(getActivity().getApplicationContext(), error);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Car base data request returned by the presenter; it is unsubscribed when the load dialog is
     * dismissed and in onDestroyView.
     */
    private Subscription subscription;

    /**
     * Dispatches taps on the nine bound tiles by view id. ly_specialty and iv_bottom_news fall
     * through to the same EcListActivity case; some cases pass an empty Bundle and others pass
     * null.
     */
    @OnClick({R.id.ly_travel, R.id.ly_dangjian, R.id.iv_bottom_news, R.id.ly_share, R.id.ly_plane_ticket, R.id.ly_hotel,
            R.id.ly_train_ticket, R.id.ly_use_car, R.id.ly_specialty})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ly_specialty:
            case R.id.iv_bottom_news:
                startActivity(EcListActivity.class, bundle);
                break;
            case R.id.ly_travel:
                startActivity(MeetingListActivity.class, bundle);
                break;
            case R.id.ly_dangjian:
                startActivity(VipAty.class, bundle);
                break;
            case R.id.ly_share:
                // The request forms (tourism, meeting) that all hand on to ConnectAty.
                final Class[] forms = {TourAtAty.class, CustomFreeTravelAty.class, MeetingMainAty.class};
                // Dialog items map to forms by position: choosing item 1, 自由行, opens forms[1],
                // CustomFreeTravelAty, so the labels and the array must keep the same order and
                // length.
                new AlertDialog.Builder(getActivity()).setItems(new String[]{"定制旅游", "自由行", "会议服务"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(forms[which], null);
                    }
                }).show();
                break;
            case R.id.ly_plane_ticket:
                startActivity(AirServiceAty.class, null);
                break;
            case R.id.ly_hotel:
                startActivity(HotelQueryAty.class, null);
                break;
            case R.id.ly_train_ticket:
                startActivity(TrainQueryAty.class, null);
                break;
            case R.id.ly_use_car:
                // Set before the request starts, so any later dismissal of the shared load dialog
                // cancels the request still held in subscription. Setting it again on each tap
                // replaces the previous listener.
                loadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (subscription != null && !subscription.isUnsubscribed()) {
                            subscription.unsubscribe();
                        }
                    }
                });
                // The last stored server modify time is sent; when none is stored yet, the current
                // time formatted as yyyy/MM/dd HH:mm:ss is used instead.
                String modifyTime = SharedUtil.getString(getActivity(), "car_data_modifyTime");
                if (TextUtil.isEmpty(modifyTime)) {
                    modifyTime = DateUtil.getCurrentDate("yyyy/MM/dd HH:mm:ss");
                }
                // The returned Subscription is kept so the dismiss listener and onDestroyView can
                // cancel the request; KeyID is read through SharedUtil like the modify time.
                subscription = mvpPresenter.getCarBaseData(modifyTime, SharedUtil.getString(getActivity(), "KeyID"));

                break;
        }
    }
}
