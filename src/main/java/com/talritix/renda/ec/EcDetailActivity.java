/*
 * Order screen for a gift pack. It loads the pack's products and price through the presenter, lets
 * the user set a quantity and enter recipient details, then posts the order as JSON and opens
 * payment with the returned order id. initView reads the pack id from the intent and wires the
 * listeners; initData, which the retry button also calls, starts the load. The presenter reports
 * back through the EcDetailView methods, which switch the status view and the loading dialog.
 * price starts as a placeholder and is replaced by the loaded pack price, which both the quantity
 * watcher and the order total use.
 */
package com.talritix.renda.ec;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.AppUtil;
import com.cc.lenovo.mylibray.util.GlideUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.ec.model.EcDetailModel;
import com.talritix.renda.ec.model.EcOrderRequestModel;
import com.talritix.renda.ec.model.OrderModel;
import com.talritix.renda.ec.presenter.EcDetailPresenter;
import com.talritix.renda.ec.view.EcDetailView;
import com.talritix.renda.main.aty.CommonWebViewActivity;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.pay.ui.aty.PayAty;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.SendDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EcDetailActivity extends MvpActivity<EcDetailPresenter> implements EcDetailView, SendDialog.ConfirmCallBack {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_price_1)
    TextView tvPrice1;
    @BindView(R.id.tv_price_2)
    TextView tvPrice2;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;

    private MyAdapter adapter;
    /**
     * Backs the adapter; it is filled only in getDataSuccess.
     */
    private List<EcDetailModel.DataBean.ProductListBean> dataList = new ArrayList<>();


    @Override
    protected EcDetailPresenter createPresenter() {
        return new EcDetailPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ec_detail;
    }

    public static final String KEY_ID = "id";
    /**
     * Unit price as a decimal string, passed to multiply, which accepts at most two decimal
     * places.
     */
    private String price = "0.01";

    @Override
    protected void initView() {
        setTitle("提交订单");
        // keyId drives the detail load and also becomes the order's GiftPacksID.
        keyId = getIntent().getStringExtra(KEY_ID);
        dialog = new SendDialog(this);
        dialog.setConfirmRecive(this);
        // Stops parent views from taking the touch so the remark box can scroll its own text;
        // returning false keeps normal EditText handling.
        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Keeps the quantity between 1 and 2000 and updates the total and the unit-price line.
            // Rewriting etNumber calls this method again with the new text, which then takes the
            // last branch. At price 0.01, typing 2500 becomes 2000 with total 20.00, 0 becomes 1,
            // and 007 becomes 7.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text shows a zero total without forcing a value, so the field can be
                // cleared while typing.
                if (TextUtils.isEmpty(s.toString())) {
                    tvPrice1.setText(CommonUtil.getRMB() + "0.00");
                    tvPrice2.setText(CommonUtil.getRMB() + price + "*0份");
                } else {
                    if (new BigDecimal(s.toString()).compareTo(new BigDecimal(2000)) > 0) {
                        etNumber.setText("2000");
                        // Puts the cursor after the four digits of 2000.
                        etNumber.setSelection(4);
                        tvPrice1.setText(CommonUtil.getRMB() + multiply(price, 2000));
                        tvPrice2.setText(CommonUtil.getRMB() + price + "*2000份");
                    } else if (new BigDecimal(s.toString()).signum() <= 0) {
                        etNumber.setText("1");
                        etNumber.setSelection(1);
                        tvPrice1.setText(CommonUtil.getRMB() + multiply(price, 1));
                        tvPrice2.setText(CommonUtil.getRMB() + price + "*1份");
                    } else if (s.toString().startsWith("0")) {
                        // Strips leading zeros by reparsing, e.g. 05 becomes 5.
                        etNumber.setText(Integer.parseInt(s.toString()) + "");
                        etNumber.setSelection(etNumber.getText().toString().length());
                        tvPrice1.setText(CommonUtil.getRMB() + multiply(price, Integer.parseInt(s.toString())));
                        tvPrice2.setText(CommonUtil.getRMB() + price + "*" + Integer.parseInt(s.toString()) + "份");
                    } else {
                        tvPrice1.setText(CommonUtil.getRMB() + multiply(price, Integer.parseInt(s.toString())));
                        tvPrice2.setText(CommonUtil.getRMB() + price + "*" + Integer.parseInt(s.toString()) + "份");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Prefills the recipient and phone from values saved under these SharedUtil keys.
        etPerson.setText(SharedUtil.getString(this, "createOrderName"));
        etPersonPhone.setText(SharedUtil.getString(this, "Account"));

        adapter = new MyAdapter(dataList);
        // Nested scrolling is off so the list does not take scroll gestures away from its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("Title", "商品详情");
                // Opens the product page in a web view, keyed by the clicked item's product id.
                bundle.putString("WebUrl", HttpConfig.API_H5 + "index_prod.html#!/productDetail?keyID=" + dataList.get(i).getProductID());
                startActivity(CommonWebViewActivity.class, bundle);
            }
        });
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reruns the load, and getData then shows the loading state again.
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        mvpPresenter.getEcDataDetail(keyId);
    }

    class MyAdapter extends BaseQuickAdapter<EcDetailModel.DataBean.ProductListBean> {
        public MyAdapter(List<EcDetailModel.DataBean.ProductListBean> data) {
            super(R.layout.layout_ec_detail_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EcDetailModel.DataBean.ProductListBean item) {
            helper.setText(R.id.tv_number, "ｘ" + item.getProductNum())
                    .setText(R.id.tv_name, item.getProductName());
            ImageView imageView = helper.getView(R.id.iv);
            // A URI without "|" is loaded as it is. A "|"-separated list shows its first entry,
            // and "a|" splits into one part, so "a" is loaded for it.
            if (item.getImageURI() == null || !item.getImageURI().contains("|")) {
                GlideUtil.loadImg(EcDetailActivity.this, item.getImageURI(), imageView, R.mipmap.icon_ec_loading, R.mipmap.icon_ec_loading);
            } else {
                String[] split = item.getImageURI().split("\\|");
                if (split.length > 0) {
                    GlideUtil.loadImg(EcDetailActivity.this, split[0], imageView, R.mipmap.icon_ec_loading, R.mipmap.icon_ec_loading);
                }
            }
        }
    }

    private String keyId = "";

    @OnClick({R.id.tv_area, R.id.tv_order})
    public void onClick(View view) {
        // tv_area opens the address picker, whose choice comes back through confirm(). tv_order
        // checks the form fields in order and shows a toast for the first problem only.
        switch (view.getId()) {
            case R.id.tv_area:
                AppUtil.closeSoftInput(this);
                dialog.showAtLocation(tvArea, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_order:
                if (TextUtils.isEmpty(etNumber.getText().toString())) {
                    ToastUtil.show(this, "请输入订购数量");
                } else if (TextUtils.isEmpty(etPerson.getText().toString())) {
                    ToastUtil.show(this, "请输入收货人");
                } else if (TextUtils.isEmpty(etPersonPhone.getText().toString())) {
                    ToastUtil.show(this, "请输入联系电话");
                } else if (!VerifyUtils.isMobile(etPersonPhone.getText().toString())) {
                    ToastUtil.show(this, "请输入正确的手机号码");
                } else if (TextUtils.isEmpty(tvArea.getText().toString())) {
                    ToastUtil.show(this, "请选择收货地址");
                } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    ToastUtil.show(this, "请输入详细地址");
                } else {
                    // All checks passed. The total and quantity both come from the same parsed
                    // etNumber; 3 at price 0.01 gives TotalAmount 0.03.
                    EcOrderRequestModel ecOrderRequestModel = new EcOrderRequestModel();
                    ecOrderRequestModel.setPartnerID("02");
                    ecOrderRequestModel.setPartnerType("02");
                    EcOrderRequestModel.DataBean dataBean = new EcOrderRequestModel.DataBean();
                    dataBean.setTotalAmount(multiply(price, Integer.parseInt(etNumber.getText().toString())));
                    dataBean.setAddUser(SharedUtil.getString(this, "createOrderName"));
                    dataBean.setQuantity(Integer.parseInt(etNumber.getText().toString()));
                    dataBean.setCompanyName(SharedUtil.getString(this, "ApplyCompanyName"));
                    dataBean.setCompanyID(SharedUtil.getString(this, "KeyID"));
                    dataBean.setGiftPacksID(keyId);
                    dataBean.setLinkName(etPerson.getText().toString());
                    dataBean.setLinkPhone(etPersonPhone.getText().toString());
                    dataBean.setOrderTypeID(2);
                    // The address is the picked area followed directly by the typed detail, with
                    // no separator.
                    dataBean.setReceiverAddress(tvArea.getText().toString() + etAddress.getText().toString());
                    // Remarks stay unset when the box is empty.
                    if (!TextUtils.isEmpty(etRemark.getText().toString())) {
                        dataBean.setRemarks(etRemark.getText().toString());
                    }
                    dataBean.setUserID(SharedUtil.getString(this, "KeyID"));
                    ecOrderRequestModel.setData(dataBean);
                    // Sends the order as a UTF-8 JSON body; the presenter answers through
                    // createOrder, createOrderSuccess or createOrderFailed.
                    mvpPresenter.createOrderInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(ecOrderRequestModel)));
                }
                break;
        }
    }

    private SendDialog dialog;

    @Override
    public void confirm(String place) {
        tvArea.setText(place);
        dialog.dismiss();
    }

    @Override
    public void getData() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getDataSuccess(EcDetailModel ecDetailModel) {
        // Content shows only when there is at least one product; a null model, null data or an
        // empty list shows the empty state. Products are appended to dataList, so each successful
        // load adds to what is shown.
        if (ecDetailModel != null && ecDetailModel.getData() != null && ecDetailModel.getData().getProductList() != null && ecDetailModel.getData().getProductList().size() > 0) {
            dataList.addAll(ecDetailModel.getData().getProductList());
            adapter.notifyDataSetChanged();
            // Replaces the placeholder price for later quantity edits and orders; totals already
            // on screen are not recalculated.
            price = ecDetailModel.getData().getGiftPacksPrice();
            tvName.setText(ecDetailModel.getData().getGiftPacksName());
            tvPrice.setText(CommonUtil.getRMB() + price);
            multiplestatusview.showContent();
        } else {
            multiplestatusview.showEmpty();
        }
    }

    @Override
    public void getDataFailed(String msg) {
        multiplestatusview.showError();
    }

    @Override
    public void createOrder() {
        // loadDialog comes from the base activity; both order result callbacks dismiss it.
        loadDialog.setMessage("创单中");
        loadDialog.show();
    }

    @Override
    public void createOrderSuccess(OrderModel orderModel) {
        loadDialog.dismiss();
        Bundle bundle = new Bundle();
        // The order id is the response's data field and is passed to PayAty together with tag
        // "ec".
        bundle.putString("orderId", orderModel.getData());
        bundle.putString("tag", "ec");
        startActivity(PayAty.class, bundle);
    }

    @Override
    public void createOrderFailed(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(this, msg);
    }

    /**
     * 提供精确乘法运算的multiply方法
     *
     * @param unitPrice 被乘数
     * @param num       乘数
     * @return 两个参数的积
     */
    public String multiply(String unitPrice, int num) {
        // setScale(2) without a rounding mode requires the price to have at most two decimals,
        // otherwise it throws ArithmeticException. The product keeps scale 2, so 1.5 times 3 gives
        // 4.50.
        BigDecimal price = new BigDecimal(unitPrice).setScale(2);
        BigDecimal bigDecimal = price.multiply(new BigDecimal(num));
        return bigDecimal.toString();
    }
}
