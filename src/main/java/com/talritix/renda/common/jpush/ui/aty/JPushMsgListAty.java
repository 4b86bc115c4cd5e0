/*
 * Notification center screen that lists stored push messages. Each load runs on an io thread: it
 * deletes rows older than 30 days, reads the rest, marks them all read in the database and posts
 * Boolean.FALSE on EventBus. The results are copied into jPushMsgModelList, which the adapter
 * shares. Tapping a row reuses MyReceiver's routing to open its detail screen. The title action
 * clears the whole table after confirmation. Pull-to-refresh and the error view's retry both rerun
 * the load.
 */
package com.talritix.renda.common.jpush.ui.aty;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.database.DbManager;
import com.talritix.renda.common.jpush.model.JPushMsgModel;
import com.talritix.renda.common.jpush.receiver.MyReceiver;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JPushMsgListAty extends BaseActivity implements SwipeRefreshLayout
        .OnRefreshListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private MyAdapter myAdapter;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    SwipeRefreshLayout contentView;
    /**
     * The adapter is built on this same instance, so the list is mutated in place with clear and
     * addAll rather than replaced.
     */
    private List<JPushMsgModel> jPushMsgModelList = new ArrayList<>();
    @Override
    protected void initView() {

        setTitle("通知中心", "清空", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing loaded the clear action shows no dialog at all.
                if (ListUtils.isEmpty(jPushMsgModelList)) return;
                DialogUtil.showDialog(JPushMsgListAty.this, "您确定要清空消息吗？", "","确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The database is cleared first, then the in-memory list and view,
                                // and subscribers get FALSE to show there is nothing unread.
                                DbManager.getInstance().clearJpushMsg(JPushMsgListAty.this);
                                jPushMsgModelList.clear();
                                myAdapter.setNewData(jPushMsgModelList);
                                multiplestatusview.showEmpty();
                                EventBus.getDefault().post(Boolean.FALSE);
                            }
                        }, "取消", null);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        myAdapter = new MyAdapter();
        recyclerview.setAdapter(myAdapter);
        myAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the in-memory item is flagged read here; the load already marked every row
                // read in the database.
                jPushMsgModelList.get(position).setRead(true);
                myAdapter.setNewData(jPushMsgModelList);
                Class mClass = MyReceiver.getDetailClass(jPushMsgModelList.get(position).getBusinessLine());
                // Rows whose business line has no detail screen just refresh their dimming and go
                // nowhere.
                if (mClass == null) return;
                Intent i = new Intent(JPushMsgListAty.this, mClass);
                Bundle extras = MyReceiver.getBundle(jPushMsgModelList.get(position));
                i.putExtras(extras);
                // Request code 0 is passed, but this class defines no result handler.
                startActivityForResult(i, 0);
            }
        });
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        contentView.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {
        // The full-screen loading view appears only for first load or retry; a pull-to-refresh
        // keeps its own spinner.
        if (!contentView.isRefreshing()) {
            multiplestatusview.showLoading();
        }
        // The subscription is kept so onDestroy can cancel a load still in flight.
        subscription = Observable.create(new Observable.OnSubscribe<List<JPushMsgModel>>() {
            @Override
            public void call(Subscriber<? super List<JPushMsgModel>> subscriber) {
                List<JPushMsgModel> list = new ArrayList<>();
                // Cutoff is now minus 30 days in the stored time format, so rows received more
                // than 30 days ago are deleted before the read.
                String outTime = DateUtil.getStringByOffset(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss", Calendar.DAY_OF_MONTH, -30);
                DbManager.getInstance().deleteJpushMsgOutTime(getApplicationContext(), outTime);
                list.addAll(DbManager.getInstance().getJpushMsgList(JPushMsgListAty.this));
                // Marks everything read in the database before delivery, which is why this batch
                // shows as unread (full opacity) but shows dimmed on the next load.
                DbManager.getInstance().updateAllToRead(JPushMsgListAty.this);
                subscriber.onNext(list);
                subscriber.onCompleted();
                // Runs on the io thread after completion, so FALSE is posted even if the
                // subscriber has already been unsubscribed.
                EventBus.getDefault().post(Boolean.FALSE);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<JPushMsgModel>>() {
                    @Override
                    public void onCompleted() {
                        // onNext has already replaced the list by now, because the emission order
                        // of onNext then onCompleted is kept across observeOn.
                        if (ListUtils.isEmpty(jPushMsgModelList)) multiplestatusview.showEmpty();
                        else
                            multiplestatusview.showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the pull-to-refresh spinner on failure too; otherwise it would
                        // keep spinning over the error view.
                        if (contentView.isRefreshing()) {
                            contentView.setRefreshing(false);
                        }
                        multiplestatusview.showError();
                    }

                    @Override
                    public void onNext(List<JPushMsgModel> list) {
                        if (contentView.isRefreshing()) {
                            contentView.setRefreshing(false);
                        }

                        jPushMsgModelList.clear();
                        jPushMsgModelList.addAll(list);
                        myAdapter.setNewData(jPushMsgModelList);
                    }
                });
    }

    /**
     * Binds one row per message. Read rows are drawn at 0.6 opacity and unread rows fully opaque,
     * and the icon depends on the business line.
     */
    public class MyAdapter extends BaseQuickAdapter<JPushMsgModel> {
        public MyAdapter() {
            super(R.layout.listitem_jpush_msg, jPushMsgModelList);
        }

        @Override
        protected void convert(BaseViewHolder helper, JPushMsgModel item) {
            helper.setText(R.id.tv_msg_content, item.getMsgContent())
                    .setText(R.id.tv_msg_time, DateUtil.getStringByFormat(item.getMsgTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"))
                    .setText(R.id.tv_msg_stateName, item.getNoticeTitle())
                    .setImageResource(R.id.iv_msg, getResId(item.getBusinessLine()));

            if (item.isRead()) {
                helper.setAlpha(R.id.container, 0.6f);
            } else {
                helper.setAlpha(R.id.container, 1.0f);
            }
        }

        /**
         * Only codes 1–4 have their own icons; vip (6), meeting (7) and unknown codes all show the
         * app logo.
         */
        private int getResId(int type) {
            int res;
            switch (type) {
                case 1://机票
                    res = R.mipmap.ic_msg_air;
                    break;
                case 2://酒店
                    res = R.mipmap.ic_msg_hotel;
                    break;
                case 3://火车票
                    res = R.mipmap.ic_msg_train;
                    break;
                case 4://用车
                    res = R.mipmap.ic_msg_car;
                    break;
                default:
                    res = R.mipmap.app_logo;
                    break;
            }
            return res;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_jpush_msg_list;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the full load, including the 30-day prune and marking every row
        // read.
        initData();
    }

    private Subscription subscription;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending load so its callbacks do not touch views after the screen is
        // destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
