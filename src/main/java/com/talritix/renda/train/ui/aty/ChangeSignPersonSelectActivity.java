/*
 * Lets the user pick which passengers of a train order to change to another train, then routes the
 * change. initData asks the presenter for the order's changeable passengers, and
 * queryChangeSignPersonSuccess fills dataList. The inner Adapter renders dataList, and its row
 * clicks toggle each bean's select flag under single- or multi-select rules. The button joins the
 * selected passengers' key IDs and asks the presenter to check them; CheckTicketInfoSuccess then
 * opens the next screen according to the returned code. Route and departure fields are filled from
 * the first passenger when the list loads, and are read again, together with keyId and person,
 * when that check returns.
 */
package com.talritix.renda.train.ui.aty;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.train.model.CheckTicketCanChangeSignModel;
import com.talritix.renda.train.model.TrainCanChangeModel;
import com.talritix.renda.train.presenter.ChangeSignPersonSelectPresenter;
import com.talritix.renda.train.view.ChangeSignPersonSelectView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeSignPersonSelectActivity extends MvpActivity<ChangeSignPersonSelectPresenter> implements ChangeSignPersonSelectView {
    /**
     * Bundle keys under which the selected key IDs, order ID, passenger count and channel are
     * passed between screens.
     */
    public static final String KEY_TICKET_KEY_ID = "TicketInfoKeyID";
    public static final String KEY_ORDER_ID = "orderID";
    public static final String KEY_PERSON_NUMBER = "personNumber";
    public static final String KEY_CHANNELID = "ChannelID";
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Passengers shown in the list; each bean's select flag is the selection state, read by both
     * the adapter and the button handler.
     */
    private List<TrainCanChangeModel.DataBean> dataList = new ArrayList<>();
    private Adapter adapter;
    private String orderID;
    /**
     * Count of selected passengers; it and keyId are rebuilt on each button press and passed on
     * when the check succeeds.
     */
    private int person;
    private String keyId;
    private String fromCity;
    private String toCity;
    /**
     * Channel from the launching intent, 0 when the extra is absent; the value 7 switches the list
     * to one-passenger-at-a-time selection.
     */
    private int channeID;
    private String fromDate;
    /**
     * True when the first passenger's sleep flag is 1, and then it restricts the whole list to
     * single selection.
     */
    private boolean isWoPu;
    /**
     * Number of selected passengers, kept only by the single-select branches, where at most one
     * may be chosen; the multi-select branch does not touch it.
     */
    private int selectPerson;

    @Override
    protected ChangeSignPersonSelectPresenter createPresenter() {
        return new ChangeSignPersonSelectPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("改签", "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call();
            }
        });
        // The support hotline number read from shared preferences is embedded in the sixth notice
        // line.
        tv6.setText("6、如有任何疑问请致电" + SharedUtil.getString(getApplicationContext(), SharedUtil.KEY_HOTTELNUM) + "人工客服查询。");
        orderID = getIntent().getStringExtra(KEY_ORDER_ID);
        channeID = getIntent().getIntExtra(KEY_CHANNELID, 0);
        adapter = new Adapter();
        listView.setAdapter(adapter);
        // Disabled until a row click selects someone, so no check is sent for an empty selection.
        btn.setEnabled(false);
    }

    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        // Only the order ID is sent; BasePresenter.sign builds the request parameters from this
        // map.
        map.put("orderID", orderID);
        mvpPresenter.getTrainOrderDetail(BasePresenter.sign(map));
    }

    @Override
    protected int getContentView() {
        return R.layout.change_sign_person_select_activity;
    }

    @OnClick(R.id.btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:

                keyId = "";
                person = 0;
                // Collects every selected passenger in list order. For selected key IDs a1 and b2,
                // the loop ends with person 2 and keyId "a1,b2", with the first ID written without
                // a leading comma.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelect()) {
                        person++;
                        if (TextUtils.isEmpty(keyId)) {
                            keyId += dataList.get(i).getKeyID();
                        } else {
                            keyId += "," + dataList.get(i).getKeyID();
                        }
                    }
                }

                Map<String, Object> map = new HashMap<>();
                map.put("ticketInfoKeyID", keyId);
                // The result arrives in CheckTicketInfoSuccess or CheckTicketInfoFailed, which
                // read keyId and person as they were set here.
                mvpPresenter.CheckTicketInfo(BasePresenter.sign(map));
                break;
        }
    }

    @Override
    public void queryChangeSignPersonLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void queryChangeSignPersonSuccess(TrainCanChangeModel trainCanChangeModel) {
        // A null or empty list shows the empty state and leaves dataList, isWoPu and the route
        // fields unchanged.
        if (trainCanChangeModel.getData() == null || trainCanChangeModel.getData().size() <= 0) {
            multiplestatusview.showEmpty("没有可改签的乘客");
        } else {
            // The sleeper flag, route and departure time come from the first passenger only; the
            // other passengers' values are not read.
            isWoPu = trainCanChangeModel.getData().get(0).getIsSleep() == 1;
            // Clearing before addAll replaces any earlier rows instead of appending to them.
            dataList.clear();
            dataList.addAll(trainCanChangeModel.getData());
            adapter.notifyDataSetChanged();
            multiplestatusview.showContent();
            fromCity = trainCanChangeModel.getData().get(0).getFromStationName();
            toCity = trainCanChangeModel.getData().get(0).getToStationName();
            fromDate = trainCanChangeModel.getData().get(0).getDepartureTime();
        }
    }

    @Override
    public void queryChangeSignPersonFailed(String msg) {
        multiplestatusview.showError();
        ToastUtil.show(ChangeSignPersonSelectActivity.this, msg);
    }

    @Override
    public void CheckTicketInfoLoading() {
        loadDialog.show();
    }

    @Override
    public void CheckTicketInfoSuccess(CheckTicketCanChangeSignModel checkTicketCanChangeSignModel) {
        loadDialog.dismiss();
        Bundle bundle = new Bundle();
        // Codes other than 100, 200 and 300 only dismiss the loading dialog.
        switch (checkTicketCanChangeSignModel.getCode()) {
            // Code 100 opens the train search with the route, the departure time and the change
            // flag.
            case 100: {
                bundle.putString(KEY_TICKET_KEY_ID, keyId);
                bundle.putString(KEY_ORDER_ID, orderID);
                bundle.putInt(KEY_PERSON_NUMBER, person);
                bundle.putString("start_station", fromCity);
                bundle.putString("end_station", toCity);
                // fromDate arrives with a T between date and time; swapping it for a space lets it
                // parse with the yyyy-MM-dd HH:mm:ss pattern into epoch millis.
                bundle.putLong("time", DateUtil.getLongByFormatTwo(fromDate.replace("T", " "), "yyyy-MM-dd HH:mm:ss"));
                bundle.putBoolean("change_sign", true);
                startActivity(TrainQueryAty.class, bundle);
                break;
            }
            // Code 200 opens the train list directly for the same route, adding the departure day
            // as text and the 48hour flag; its route keys differ from those used for code 100.
            case 200: {
                bundle.putString(KEY_TICKET_KEY_ID, keyId);
                bundle.putString(KEY_ORDER_ID, orderID);
                bundle.putInt(KEY_PERSON_NUMBER, person);
                bundle.putString("fromCity", fromCity);
                bundle.putString("toCity", toCity);
                bundle.putLong("time", DateUtil.getLongByFormatTwo(fromDate.replace("T", " "), "yyyy-MM-dd HH:mm:ss"));
                // "T" is replaced by a space so the timestamp matches the parser, then sent in the
                // search's date form.
                bundle.putString("fromDate", DateUtil.getStringByFormat(fromDate.replace("T", " "), "yyyy年MM月dd日"));
                bundle.putBoolean("change_sign", true);
                bundle.putBoolean("48hour", true);
                startActivity(TrainListAty.class, bundle);
                break;
            }
            // Code 300 shows a notice that departure is too close for a change and, on confirm,
            // opens the order's detail page.
            case 300:
                DialogUtil.showDialog(this, "", "距离发车时间过近，不能使用改签功能", "", null, "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderID);
                        startActivity(TrainOrderDetailAty.class, bundle);
                    }
                });
                break;
        }
    }

    @Override
    public void CheckTicketInfoFailed(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(ChangeSignPersonSelectActivity.this, msg);
    }

    /**
     * Reads dataList directly, so any change to the list or to a select flag must be followed by
     * notifyDataSetChanged.
     */
    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public TrainCanChangeModel.DataBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // A recycled row reuses its holder from the tag; only new rows are inflated and have
            // their children looked up.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(ChangeSignPersonSelectActivity.this).inflate(R.layout.change_sign_person_select_item_layout, null);
                holder.tvName = convertView.findViewById(R.id.tv_name);
                holder.tvSeatName = convertView.findViewById(R.id.tv_seat_name);
                holder.tvSeatNumber = convertView.findViewById(R.id.tv_seat_number);
                holder.ivSelect = convertView.findViewById(R.id.iv_select);
                holder.root = convertView.findViewById(R.id.root);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The click listener is set on every bind, so a recycled row always acts on the bean
            // now at its position.
            final TrainCanChangeModel.DataBean bean = dataList.get(position);
            holder.tvName.setText(bean.getPassagerName());
            holder.tvSeatName.setText(bean.getSeatingName());
            holder.tvSeatNumber.setText(bean.getSeatNo());
            if (bean.isSelect()) {
                holder.ivSelect.setImageResource(R.mipmap.flight_filter_checked);
            } else {
                holder.ivSelect.setImageResource(R.mipmap.flight_filter_unchecked);
            }
            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single-select rules: deselecting always works and disables the button, while
                    // selecting when one passenger is already chosen only shows a notice.
                    if (channeID == 7) {
                        // only one passenger can be selected on this channel
                        if (bean.isSelect()) {
                            btn.setEnabled(false);
                            selectPerson--;
                            bean.setSelect(!bean.isSelect());
                            adapter.notifyDataSetChanged();
                        } else {
                            // For example, with one passenger chosen, tapping a second leaves
                            // selectPerson at 1 and changes no flags.
                            if (selectPerson >= 1) {
                                DialogUtil.showDialog(ChangeSignPersonSelectActivity.this, "", "改签暂不支持批量改签，请逐个进行提交", "确定", null, "", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                selectPerson++;
                                btn.setEnabled(true);
                                bean.setSelect(!bean.isSelect());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (isWoPu) {
                            // sleeper tickets: only one passenger at a time
                            if (bean.isSelect()) {
                                btn.setEnabled(false);
                                selectPerson--;
                                bean.setSelect(!bean.isSelect());
                                adapter.notifyDataSetChanged();
                            } else {
                                if (selectPerson >= 1) {
                                    DialogUtil.showDialog(ChangeSignPersonSelectActivity.this, "", "卧铺不支持批量改签，请逐个进行改签", "确定", null, "", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    selectPerson++;
                                    btn.setEnabled(true);
                                    bean.setSelect(!bean.isSelect());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // Multi-select: the flag is toggled, then the button is enabled if any
                            // passenger remains selected, so deselecting the last one leaves it
                            // disabled.
                            bean.setSelect(!bean.isSelect());
                            btn.setEnabled(false);
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).isSelect()) {
                                    btn.setEnabled(true);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Caches a row's child views so getView avoids repeating findViewById on recycled rows.
     */
    private class ViewHolder {
        View root;
        TextView tvName;
        TextView tvSeatName;
        TextView tvSeatNumber;
        ImageView ivSelect;
    }
}
