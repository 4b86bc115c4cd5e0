/*
 * Shows the signed-in user's schedule as one scrolling list of plane, train, hotel and VIP
 * entries, grouped under date headers, and routes the "add" button to the right next screen. Data
 * is loaded through loadData, which runs the first time the fragment becomes visible, on a tap on
 * the error view, or on swipe-to-refresh. Each load asks the presenter for the schedule using the
 * stored "KeyID" value, and the presenter answers through getTravelSuccess or getTravelFailed. The
 * add button asks the presenter for a judgement, and judgeTravelSuccess then opens the add,
 * confirm or detail screen. Adding may first require a city picked in CityAty, whose answer
 * returns through onActivityResult. initLogic must run before any answer arrives, because it
 * creates the shared items list and the adapter that every callback updates.
 */
package com.talritix.renda.main.fgt;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.aty.CityAty;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.ui.aty.HotelOrderDetailAty;
import com.talritix.renda.main.aty.MainAty;
import com.talritix.renda.main.model.JudgeTravelResponseModel;
import com.talritix.renda.main.presenter.TravelPresenter;
import com.talritix.renda.main.view.TravelView;
import com.talritix.renda.plane.ui.aty.PlaneTicketOrderDetailAty;
import com.talritix.renda.train.ui.aty.TrainOrderDetailAty;
import com.talritix.renda.travel.model.TravelDetailQueryResponseModel;
import com.talritix.renda.travel.ui.aty.AddTravelActivity;
import com.talritix.renda.travel.ui.aty.TravelConfirmAty;
import com.talritix.renda.travel.ui.aty.TravelDetailQueryAty;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implementing TravelView lets the presenter built in createPresenter report results back into
 * this fragment, and implementing OnRefreshListener connects the swipe gesture to onRefresh.
 */
public class TravelFragment extends MvpFragment<TravelPresenter> implements TravelView,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_add_new_travel)
    TextView tvAddNewTravel;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.error_view)
    LinearLayout errorView;
    /**
     * Set in onAttach by casting the host activity, so hosting this fragment in any activity other
     * than MainAty throws ClassCastException; it is read only in onActivityResult.
     */
    private MainAty mainAty;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * The adapter keeps this exact instance from initLogic onward, so callbacks clear and refill
     * it in place; assigning a new Items would leave the adapter showing the old list unless
     * setItems were called again.
     */
    private Items items;
    /**
     * Makes the first visible moment trigger a load exactly once; after that, only the error view
     * and the swipe gesture reload.
     */
    private boolean needLoad=true;

    @Override
    protected TravelPresenter createPresenter() {
        return new TravelPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fgt_travel;
    }

    @OnClick({R.id.tv_add_new_travel, R.id.error_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_new_travel:
                // Passes the stored user key; the answer comes back through judgeTravelStart, then
                // judgeTravelSuccess or judgeTravelFailed.
                mvpPresenter.homejumplogic(SharedUtil.getString(getActivity().getApplicationContext(),"KeyID"));
                break;
            case R.id.error_view:
                // The dialog must be shown before loading because both getTravelSuccess and
                // getTravelFailed dismiss it only if it is showing.
                loadDialog.show();
                loadData();
                break;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // needLoad is cleared right after, so moving away from this page and back does not reload
        // the list.
        if(isVisibleToUser&&needLoad){
            loadDialog.show();
            loadData();
            needLoad=false;
        }
    }

    private void loadData() {
        // The reply arrives asynchronously through getTravelSuccess or getTravelFailed, which also
        // end the dialog and refresh indicator.
        mvpPresenter.getScheduleInfoByUser(SharedUtil.getString(getActivity(),"KeyID"));
    }

    @Override
    protected void initLogic() {
        multiTypeAdapter = new MultiTypeAdapter();
        recycler.setAdapter(multiTypeAdapter);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        items = new Items();
        // A single data class is drawn by four layouts; the class linker below picks one binder
        // per item at bind time.
        multiTypeAdapter.register(TravelDetailQueryResponseModel.DataBeanX.DataBean.class)
                .to(
                        new PlaneItemViewBinder(),
                        new TrainItemViewBinder(),
                        new HotelItemViewBinder(),
                        new VipItemViewBinder()
                )
                .withClassLinker(new ClassLinker<TravelDetailQueryResponseModel.DataBeanX.DataBean>() {
                    @Override
                    public @NonNull
                    Class<? extends ItemViewBinder<TravelDetailQueryResponseModel.DataBeanX.DataBean, ?>> index(int position,
                                                                                                                @NonNull TravelDetailQueryResponseModel.DataBeanX.DataBean dataBean) {
                        // The business type ID selects the layout: 1 plane, 2 train, 3 hotel, 4
                        // VIP; any other value, such as 0, falls back to the plane layout.
                        if (dataBean.getOrderDetail().getBusinessTypeID() == 1) {
                            return PlaneItemViewBinder.class;
                        } else if (dataBean.getOrderDetail().getBusinessTypeID() == 2) {
                            return TrainItemViewBinder.class;
                        } else if (dataBean.getOrderDetail().getBusinessTypeID() == 3) {
                            return HotelItemViewBinder.class;
                        } else if (dataBean.getOrderDetail().getBusinessTypeID() == 4) {
                            return VipItemViewBinder.class;
                        } else {
                            return PlaneItemViewBinder.class;
                        }
                    }
                });
        // Binding the still-empty list here means later in-place changes become visible once
        // notifyDataSetChanged runs.
        multiTypeAdapter.setItems(items);
        multiTypeAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void getTravelSuccess(TravelDetailQueryResponseModel mode) {
        // Clearing first means an empty or null reply leaves the list empty rather than showing
        // stale entries.
        items.clear();
        if (mode != null && mode.getData() != null && mode.getData().getData() != null && mode.getData().getData().size() > 0) {
            List<TravelDetailQueryResponseModel.DataBeanX.DataBean> list=mode.getData().getData();
            // Sorts the response's own list in place, so both items and the later loops see
            // entries in date order.
            Collections.sort(list,comparatorByDate);
            items.addAll(list);
            // After the clear and addAll, items.size() equals the list size, so this is the last
            // (latest) entry; with three entries it is index 2.
            TravelDetailQueryResponseModel.DataBeanX.DataBean bottomDataBean = mode.getData().getData().get(items.size() - 1);
            // Holds the day strings already seen; because the list is sorted, the first entry of
            // each day gets the date header. With two entries on one day and one on the next, the
            // first and third show headers.
            Set<String> timeSet = new HashSet<>();
            for (int i = 0; i < mode.getData().getData().size(); i++) {
                TravelDetailQueryResponseModel.DataBeanX.DataBean dataBean = mode.getData().getData().get(i);
                String beginTime = DateUtil.getStringByFormat(dataBean.getOrderDetail().getBeginTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                if (!timeSet.contains(beginTime)) {
                    timeSet.add(beginTime);
                    dataBean.getOrderDetail().setShowTimeTitle(true);
                }
            }

            // Only the last entry shows the bottom decoration, which each binder reads through
            // isShowBottom.
            bottomDataBean.getOrderDetail().setShowBottom(true);
            root.setBackgroundResource(R.mipmap.travel_bg);
        } else {
            // An empty or missing reply switches the background to the empty-state image; the
            // error view is still hidden below.
            root.setBackgroundResource(R.mipmap.travel_bg_empty);
        }
        multiTypeAdapter.notifyDataSetChanged();
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        errorView.setVisibility(View.GONE);
    }

    /**
     * Maps the day offset between two begin times to 1, 0 or -1. Entries on the same day compare
     * equal, and because Collections.sort is stable they keep their order from the server.
     */
    private Comparator<TravelDetailQueryResponseModel.DataBeanX.DataBean> comparatorByDate=new Comparator<TravelDetailQueryResponseModel.DataBeanX.DataBean>() {

        @Override
        public int compare(TravelDetailQueryResponseModel.DataBeanX.DataBean o1, TravelDetailQueryResponseModel.DataBeanX.DataBean o2) {
            if(DateUtil.getOffectDay(o1.getOrderDetail().getBeginTime(),o2.getOrderDetail().getBeginTime())>0){
                return 1;
            }else if(DateUtil.getOffectDay(o1.getOrderDetail().getBeginTime(),o2.getOrderDetail().getBeginTime())==0){
                return 0;
            }else{
                return -1;
            }
        }
    };

    @Override
    public void getTravelFailed(String msg) {
        ToastUtil.show(getActivity(), msg);
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failure always restores the normal background, even when the list is empty.
        root.setBackgroundResource(R.mipmap.travel_bg);
        // The error view appears only when no entries from an earlier load remain, so a failed
        // refresh keeps the previous list visible.
        if (!ListUtils.isEmpty(items)) {
            errorView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left empty because callers show loadDialog themselves before calling loadData.
     */
    @Override
    public void getTravelLoading() {

    }

    @Override
    public void judgeTravelStart() {
        // The dialog shown here is dismissed in judgeTravelSuccess or judgeTravelFailed.
        loadDialog.show();
    }

    @Override
    public void judgeTravelSuccess(JudgeTravelResponseModel model) {
        loadDialog.dismiss();
        // Code 1 opens the add screen, code 2 the confirm screen, and codes 3 and 4 the detail
        // screen; any other code does nothing beyond closing the dialog.
        switch (model.getData().getCode()) {
            case 1:
                jumpToAdd();
                break;
            case 2:
                jumpToConfirm(model.getData().getData().getBasicID());
                break;
            case 3:
                jumpToDetail(model.getData().getData().getBasicID());
                break;
            case 4:
                jumpToDetail(model.getData().getData().getBasicID());
                break;
        }

    }

    /**
     * The detail screen reads the ID under the key "scheduleKeyID".
     */
    private void jumpToDetail(String basicID) {
        Bundle bundle = new Bundle();
        bundle.putString("scheduleKeyID", basicID);
        startActivity(TravelDetailQueryAty.class, bundle);
    }

    /**
     * The confirm screen reads the same kind of ID under a different key, "travelID".
     */
    private void jumpToConfirm(String basicID) {
        Bundle bundle = new Bundle();
        bundle.putString("travelID", basicID);
        startActivity(TravelConfirmAty.class, bundle);
    }

    private void jumpToAdd() {
        // The city prompt appears only when both AppConfig's city and the stored "weather_city"
        // are empty; if either is set, the add screen opens directly.
        if(TextUtil.isEmpty(AppConfig.getInstance().getCity())&&TextUtil.isEmpty(SharedUtil.getString(getActivity().getApplicationContext(),"weather_city"))){
            DialogUtil.showDialog(getActivity(), "请选择城市", "", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(getActivity(), CityAty.class);
                    // Request code 1 is sent, but onActivityResult does not check it; the city
                    // comes back there and then opens the add screen.
                    startActivityForResult(intent, 1);

                }
            }, "取消", null);
        }else {
            startActivity(AddTravelActivity.class, null);
        }
    }

    @Override
    public void judgeTravelFailed(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any OK result that carries an intent is treated as a city pick, whatever its request
        // code.
        if (intent != null && resultCode == Activity.RESULT_OK) {
            String city = intent.getStringExtra("city");
            // Storing the city means the next jumpToAdd finds "weather_city" set and skips the
            // prompt.
            SharedUtil.putString(getActivity().getApplicationContext(),"weather_city",city);
            startActivity(AddTravelActivity.class, null);
            if(mainAty!=null) {
                // Lets the host activity reload its own data now that a city is stored.
                mainAty.requestData();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainAty = (MainAty) activity;
    }

    /**
     * VIP entries set no click listener, so tapping them opens no detail screen, unlike the other
     * three binders.
     */
    public class VipItemViewBinder extends ItemViewBinder<TravelDetailQueryResponseModel.DataBeanX.DataBean, VipItemViewBinder.VipHolder> {

        @Override
        protected @NonNull
        VipHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View root = inflater.inflate(R.layout.travel_list_item_vip, parent, false);
            return new VipHolder(root);
        }

        @Override
        protected void onBindViewHolder(@NonNull VipHolder holder, @NonNull TravelDetailQueryResponseModel.DataBeanX.DataBean item) {
            // The header and bottom flags were set in getTravelSuccess and are applied on every
            // bind because holders are recycled between rows.
            holder.lyDate.setVisibility(item.getOrderDetail().isShowTimeTitle() ? View.VISIBLE : View.GONE);
            holder.bottom.setVisibility(item.getOrderDetail().isShowBottom() ? View.VISIBLE : View.GONE);
            holder.title.setText(item.getOrderDetail().getServiceProviderName());
            holder.tvStartTime.setText(DateUtil.getHM(item.getOrderDetail().getBeginTime()));
            // The VIP row shows the hotel address field in its general address view.
            holder.tvAddress.setText(item.getOrderDetail().getHotelAddress());
            holder.tvDate.setText(DateUtil.getYMD(item.getOrderDetail().getBeginTime()));
        }

        public class VipHolder extends RecyclerView.ViewHolder {
            private View lyDate;
            private View bottom;
            private TextView title;
            private TextView tvStartTime;
            private TextView tvAddress;
            private TextView tvDate;

            VipHolder(@NonNull View itemView) {
                super(itemView);
                lyDate = itemView.findViewById(R.id.ly_date);
                bottom = itemView.findViewById(R.id.bottom);
                title = itemView.findViewById(R.id.tv_title);
                tvStartTime = itemView.findViewById(R.id.tv_start_time);
                tvAddress = itemView.findViewById(R.id.tv_address);
                tvDate = itemView.findViewById(R.id.tv_date);
            }

        }
    }

    /**
     * Hotel rows show provider name, start time, hotel address and date, and open the hotel order
     * detail when permitted.
     */
    public class HotelItemViewBinder extends ItemViewBinder<TravelDetailQueryResponseModel.DataBeanX.DataBean, HotelItemViewBinder.HotelHolder> {

        @Override
        protected @NonNull
        HotelHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View root = inflater.inflate(R.layout.travel_list_item_hotel, parent, false);
            return new HotelHolder(root);
        }

        @Override
        protected void onBindViewHolder(@NonNull HotelHolder holder, @NonNull TravelDetailQueryResponseModel.DataBeanX.DataBean item) {
            holder.lyDate.setVisibility(item.getOrderDetail().isShowTimeTitle() ? View.VISIBLE : View.GONE);
            holder.bottom.setVisibility(item.getOrderDetail().isShowBottom() ? View.VISIBLE : View.GONE);
            holder.title.setText(item.getOrderDetail().getServiceProviderName());
            holder.tvStartTime.setText(DateUtil.getHM(item.getOrderDetail().getBeginTime()));
            holder.tvAddress.setText(item.getOrderDetail().getHotelAddress());
            holder.tvDate.setText(DateUtil.getYMD(item.getOrderDetail().getBeginTime()));
            // The listener is set again on every bind so a recycled holder never opens the
            // previous row's order.
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows without permission are shown but do nothing when tapped.
                    if(item.isIsPermission()) {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(getActivity(), HotelOrderDetailAty.class);
                        bundle.putString("orderId", item.getOrderDetail().getOrderId());
                        intent.putExtras(bundle);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing hotel detail activity that
                        // is already in the task instead of stacking a second copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    }
                }
            });
        }

        public class HotelHolder extends RecyclerView.ViewHolder {
            private View root;
            private View lyDate;
            private View bottom;
            private TextView title;
            private TextView tvStartTime;
            private TextView tvAddress;
            private TextView tvDate;

            /**
             * Unlike the VIP holder, this looks up the address under tv_hotel_address and also
             * keeps the row root for the click listener.
             */
            HotelHolder(@NonNull View itemView) {
                super(itemView);
                lyDate = itemView.findViewById(R.id.ly_date);
                bottom = itemView.findViewById(R.id.bottom);
                title = itemView.findViewById(R.id.tv_title);
                tvStartTime = itemView.findViewById(R.id.tv_start_time);
                tvAddress = itemView.findViewById(R.id.tv_hotel_address);
                tvDate = itemView.findViewById(R.id.tv_date);
                root = itemView.findViewById(R.id.root);
            }

        }
    }

    /**
     * Train rows combine the provider name and product model into the title, and show departure
     * and arrival times and stations.
     */
    public class TrainItemViewBinder extends ItemViewBinder<TravelDetailQueryResponseModel.DataBeanX.DataBean, TrainItemViewBinder.TrainHolder> {

        @Override
        protected @NonNull
        TrainHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View root = inflater.inflate(R.layout.travel_list_item_train, parent, false);
            return new TrainHolder(root);
        }

        @Override
        protected void onBindViewHolder(@NonNull TrainHolder holder, @NonNull TravelDetailQueryResponseModel.DataBeanX.DataBean item) {
            holder.lyDate.setVisibility(item.getOrderDetail().isShowTimeTitle() ? View.VISIBLE : View.GONE);
            holder.bottom.setVisibility(item.getOrderDetail().isShowBottom() ? View.VISIBLE : View.GONE);
            holder.title.setText(item.getOrderDetail().getServiceProviderName() + " " + item.getOrderDetail().getProductModel());
            holder.tvStartTime.setText(DateUtil.getHM(item.getOrderDetail().getBeginTime()));
            holder.tvStartCity.setText(item.getOrderDetail().getFromStationName());
            holder.tvEndTime.setText(DateUtil.getHM(item.getOrderDetail().getEndTime()));
            holder.tvEndCity.setText(item.getOrderDetail().getToStationName());
            holder.tvDate.setText(DateUtil.getYMD(item.getOrderDetail().getBeginTime()));
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.isIsPermission()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", item.getOrderDetail().getOrderId());
                        // Opens the train order detail through the base-class helper with only the
                        // order ID.
                        startActivity(TrainOrderDetailAty.class, bundle);
                    }
                }
            });

        }

        public class TrainHolder extends RecyclerView.ViewHolder {
            private View root;
            private View lyDate;
            private View bottom;
            private TextView title;
            private TextView tvStartTime;
            private TextView tvStartCity;
            private TextView tvEndTime;
            private TextView tvEndCity;
            private TextView tvDate;

            TrainHolder(@NonNull View itemView) {
                super(itemView);
                lyDate = itemView.findViewById(R.id.ly_date);
                bottom = itemView.findViewById(R.id.bottom);
                title = itemView.findViewById(R.id.tv_title);
                tvStartTime = itemView.findViewById(R.id.tv_start_time);
                tvStartCity = itemView.findViewById(R.id.tv_start_city);
                tvEndTime = itemView.findViewById(R.id.tv_end_time);
                tvEndCity = itemView.findViewById(R.id.tv_end_city);
                tvDate = itemView.findViewById(R.id.tv_date);
                root = itemView.findViewById(R.id.root);
            }

        }
    }

    /**
     * Plane rows use the same fields as train rows but a plane layout, and they also draw every
     * unknown business type.
     */
    public class PlaneItemViewBinder extends ItemViewBinder<TravelDetailQueryResponseModel.DataBeanX.DataBean, PlaneItemViewBinder.PlaneHolder> {

        @Override
        protected @NonNull
        PlaneHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            View root = inflater.inflate(R.layout.travel_list_item_plane, parent, false);
            return new PlaneHolder(root);
        }

        @Override
        protected void onBindViewHolder(@NonNull PlaneHolder holder, @NonNull TravelDetailQueryResponseModel.DataBeanX.DataBean item) {
            holder.lyDate.setVisibility(item.getOrderDetail().isShowTimeTitle() ? View.VISIBLE : View.GONE);
            holder.bottom.setVisibility(item.getOrderDetail().isShowBottom() ? View.VISIBLE : View.GONE);
            holder.title.setText(item.getOrderDetail().getServiceProviderName() + " " + item.getOrderDetail().getProductModel());
            holder.tvStartTime.setText(DateUtil.getHM(item.getOrderDetail().getBeginTime()));
            holder.tvStartAirport.setText(item.getOrderDetail().getFromStationName());
            holder.tvEndTime.setText(DateUtil.getHM(item.getOrderDetail().getEndTime()));
            holder.tvEndAirport.setText(item.getOrderDetail().getToStationName());
            holder.tvDate.setText(DateUtil.getYMD(item.getOrderDetail().getBeginTime()));
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.isIsPermission()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", item.getOrderDetail().getOrderId());
                        // The plane detail screen is additionally given "isTurn" set to true.
                        bundle.putBoolean("isTurn", true);
                        startActivity(PlaneTicketOrderDetailAty.class, bundle);
                    }
                }
            });

        }

        public class PlaneHolder extends RecyclerView.ViewHolder {
            private View root;
            private View lyDate;
            private View bottom;
            private TextView title;
            private TextView tvStartTime;
            private TextView tvStartAirport;
            private TextView tvEndTime;
            private TextView tvEndAirport;
            private TextView tvDate;

            PlaneHolder(@NonNull View itemView) {
                super(itemView);
                lyDate = itemView.findViewById(R.id.ly_date);
                bottom = itemView.findViewById(R.id.bottom);
                title = itemView.findViewById(R.id.tv_title);
                tvStartTime = itemView.findViewById(R.id.tv_start_time);
                tvStartAirport = itemView.findViewById(R.id.tv_start_airport);
                tvEndTime = itemView.findViewById(R.id.tv_end_time);
                tvEndAirport = itemView.findViewById(R.id.tv_end_airport);
                tvDate = itemView.findViewById(R.id.tv_date);
                root = itemView.findViewById(R.id.root);
            }

        }
    }
}
