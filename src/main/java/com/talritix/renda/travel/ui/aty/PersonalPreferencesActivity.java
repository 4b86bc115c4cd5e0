/*
 * Shows the signed-in user's travel preferences, up to five, and lets the user delete, edit or add
 * them. When opened in select mode, it instead returns the tapped entry to the caller. The
 * presenter drives the screen through the view callbacks: requestData asks for the list by the
 * stored user key, the loading, success and failed callbacks switch the MultipleStatusView, and a
 * successful delete triggers a fresh request. dataList is shared by the adapter and the add-limit
 * check, and travelStandardListModel wraps the latest list so it can be passed to
 * EditPreferencesActivity.
 */
package com.talritix.renda.travel.ui.aty;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.travel.model.TravelStandardListModel;
import com.talritix.renda.travel.model.TravelStandardResponseModel;
import com.talritix.renda.travel.presenter.PersonalPreferencesPresenter;
import com.talritix.renda.travel.view.PersonalPreferencesView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人偏好
 */

public class PersonalPreferencesActivity extends MvpActivity<PersonalPreferencesPresenter> implements PersonalPreferencesView {

    /**
     * These are the intent extra keys read in initView; passing true under KEY_SELECT puts the
     * screen into pick-and-return mode.
     */
    public static final String KEY_ID = "id";
    public static final String KEY_SELECT = "select";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add)
    View tvAdd;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    private MyAdapter myAdapter;
    /**
     * The adapter owns this list, and it is cleared and refilled in place so the adapter keeps the
     * same list reference.
     */
    private List<TravelStandardListModel.TravelStandardModel> dataList = new ArrayList<>();
    private String keyId;
    /**
     * Holds the key of the last entry the user confirmed for deletion.
     */
    private String deleteId;
    private boolean isSelect;
    /**
     * Rebuilt on every successful load and passed as a parcelable to EditPreferencesActivity; it
     * stays null until the first load succeeds, so a tap before then passes null.
     */
    private TravelStandardListModel travelStandardListModel;

    @Override
    protected PersonalPreferencesPresenter createPresenter() {
        return new PersonalPreferencesPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("个人偏好");
        keyId = getIntent().getStringExtra(KEY_ID);
        // Defaults to false, so callers that omit the extra get the normal edit mode.
        isSelect = getIntent().getBooleanExtra(KEY_SELECT, false);
        myAdapter = new MyAdapter(dataList);
        // Inflated without a parent, so it is given explicit match-parent layout params before the
        // adapter shows it whenever dataList is empty.
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(this).inflate(R.layout.emptyview_no_data, null);
        emptyView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        myAdapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(myAdapter);
        // Retry from the error state re-runs the same list request.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in EditPreferencesActivity appear when the user
        // comes back.
        requestData();
    }

    protected void requestData() {
        // The user key is read from shared preferences under "KeyID", not from the intent extra.
        mvpPresenter.getTravelStandardByUserid(SharedUtil.getString(this, "KeyID"));
    }

    @OnClick(R.id.tv_add)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Adding is blocked once five entries are loaded: with 5 items a toast shows,
                // while with 4 the editor opens with the list model and no id.
                if (dataList.size() >= 5) {
                    ToastUtil.show(this, "最多添加5个偏好");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", travelStandardListModel);
                    startActivity(EditPreferencesActivity.class, bundle);
                }
                break;
        }
    }

    /***获取个人偏好列表*/
    @Override
    public void getTravelStandardByUserIdLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getTravelStandardByUserIdSuccess(TravelStandardResponseModel bean) {
        // The list is cleared before the null check, so a response with no list empties the screen
        // instead of keeping stale rows.
        dataList.clear();
        if (bean.getData().getData() != null)
            dataList.addAll(bean.getData().getData());
        myAdapter.notifyDataSetChanged();
        travelStandardListModel = new TravelStandardListModel();
        // Stores the raw response list, which may be null, rather than dataList.
        travelStandardListModel.setStandardlist(bean.getData().getData());
        multiplestatusview.showContent();
    }

    @Override
    public void getTravelStandardByUserIdFailed(String info) {
        multiplestatusview.showError();
        ToastUtil.show(this, info);
    }


    /***删除个人偏好*/
    @Override
    public void deleteTravelStandarding() {
        loadDialog.show();
    }

    @Override
    public void deleteTravelStandardSuccess() {
        loadDialog.dismiss();
        // The list is reloaded instead of removing the row locally, so both dataList and the
        // wrapped model match the server.
        requestData();
    }

    @Override
    public void deleteTravelStandardFailed(String info) {
        loadDialog.dismiss();
        ToastUtil.show(this, info);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_personal_preference_layout;
    }

    /**
     * Binds each preference to a row, and sets the click listeners again on every bind so they
     * capture the current item.
     */
    private class MyAdapter extends BaseQuickAdapter<TravelStandardListModel.TravelStandardModel> {

        public MyAdapter(List<TravelStandardListModel.TravelStandardModel> data) {
            super(R.layout.personal_preference_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final TravelStandardListModel.TravelStandardModel item) {
            helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion starts only after the confirm button is pressed; the cancel button
                    // has no listener and just closes the dialog.
                    DialogUtil.showDialog(PersonalPreferencesActivity.this, "", "确定要删除该偏好", "取消", null, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteId = item.getKeyID();
                            mvpPresenter.deleteTravelStandard(deleteId);
                        }
                    });
                }
            });
            helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In select mode the tapped item is returned under the "data" extra with
                    // RESULT_OK and the screen closes; otherwise the editor opens with the item's
                    // key and the full list.
                    if (isSelect) {
                        Intent intent = new Intent();
                        intent.putExtra("data", item);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getKeyID());
                        bundle.putParcelable("data", travelStandardListModel);
                        startActivity(EditPreferencesActivity.class, bundle);
                    }
                }
            });

            // Hides the bottom divider on the last row only; for example, with 3 items the row at
            // position 2 hides it.
            if (helper.getAdapterPosition() == dataList.size() - 1) {
                helper.setVisible(R.id.bottom, false);
            } else {
                helper.setVisible(R.id.bottom, true);
            }

            // The right-hand area is hidden in select mode.
            if (isSelect) {
                helper.setVisible(R.id.ll_right, false);
            } else {
                helper.setVisible(R.id.ll_right, true);
            }

            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_air_vip, item.getIsNeedVip() == 1 ? "需要" : "不需要")
                    .setText(R.id.tv_cabin, item.getCabinName())
                    .setText(R.id.tv_cabin, item.getCabinName())
                    .setText(R.id.tv_cabin, item.getCabinName())
                    .setText(R.id.tv_cabin, item.getCabinName())
                    .setText(R.id.tv_cabin, item.getCabinName())
                    .setText(R.id.tv_cabin, item.getCabinName());

            // Replaces the cabin text set above with the "不限" placeholder when the name is empty
            // or null.
            if (!TextUtils.isEmpty(item.getCabinName())) {
                helper.setText(R.id.tv_cabin, item.getCabinName());
            } else {
                helper.setText(R.id.tv_cabin, "不限");
            }

            if (!TextUtils.isEmpty(item.getCarrierName())) {
                helper.setText(R.id.tv_air_company, item.getCarrierName());
            } else {
                helper.setText(R.id.tv_air_company, "不限");
            }

            // An insurance amount of zero or less reads as not needed; for example, 20 is shown as
            // "20元".
            if (item.getAccidentalInsurance() > 0) {
                helper.setText(R.id.tv_air_yiwai, item.getAccidentalInsurance() + "元");
            } else {
                helper.setText(R.id.tv_air_yiwai, "不需要");
            }

            if (item.getDelayInsurance() > 0) {
                helper.setText(R.id.tv_air_yanwu, item.getDelayInsurance() + "元");
            } else {
                helper.setText(R.id.tv_air_yanwu, "不需要");
            }

            // Price type codes 1 to 4 map to fixed ranges, any other positive code shows an empty
            // string, and zero or below shows "不限".
            if (item.getPriceType() > 0) {
                String s = "";
                if (item.getPriceType() == 1) {
                    s = "200以下";
                } else if (item.getPriceType() == 2) {
                    s = "200-300";
                } else if (item.getPriceType() == 3) {
                    s = "300-500";
                } else if (item.getPriceType() == 4) {
                    s = "500以上";
                }
                helper.setText(R.id.tv_hotel_price, s);
            } else {
                helper.setText(R.id.tv_hotel_price, "不限");
            }

            // Star codes 1 to 5 map to star labels, while any other positive code keeps the
            // initial "不限".
            if (item.getHotelStar() > 0) {
                String s = "不限";
                switch (item.getHotelStar()) {
                    case 1:
                        s = "一星";
                        break;
                    case 2:
                        s = "二星";
                        break;
                    case 3:
                        s = "三星";
                        break;
                    case 4:
                        s = "四星";
                        break;
                    case 5:
                        s = "五星";
                        break;
                }
                helper.setText(R.id.tv_hotel_level, s);
            } else {
                helper.setText(R.id.tv_hotel_level, "不限");
            }

            // Brand codes 1 and 2 map to fixed brand names, and zero or below shows "不限".
            if (item.getBrandID() > 0) {
                if (item.getBrandID() == 1) {
                    helper.setText(R.id.tv_hotel_brand, "全国人大酒店联盟");
                } else if (item.getBrandID() == 2) {
                    helper.setText(R.id.tv_hotel_brand, "联盟配套酒店");
                }
            } else {
                helper.setText(R.id.tv_hotel_brand, "不限");
            }
            // Train seat names are shown as given, with no placeholder for empty values.
            helper.setText(R.id.tv_train_normal, item.getNormalTrainSeatingName());
            helper.setText(R.id.tv_train_hight, item.getBulletTrainSeatingName());
        }
    }
}
