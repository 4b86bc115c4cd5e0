/*
 * Edits the user's invoice and delivery address record. initData asks the presenter for the record
 * stored under the saved "KeyID". onGetSucc hands it to setView, which fills the form, switches
 * from add mode to update mode and keeps keyId and the region parts. The region dialog reports
 * back through confirm, and the invoice-type popup sets the type and shows or hides the tax-number
 * row. The confirm button checks the fields in order, then submit serialises an
 * AddressModel.DataBean to JSON and sends it as an add or an update. On success that bean is
 * returned to the caller through setResult and the screen closes. A login reset sends the user to
 * LoginAty.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.AppUtil;
import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.hotel.ui.aty.WriteHotelOrderAty;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.model.AddressModel;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mine.persenter.AddressPresenter;
import com.talritix.renda.others.mine.view.AddressView;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.FilterPopuwindow;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.SendDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressAty extends MvpActivity<AddressPresenter> implements AddressView, SendDialog.ConfirmCallBack {

    @BindView(R.id.edit_name)
    ClearEditText editName;
    @BindView(R.id.edit_phone)
    ClearEditText editPhone;
    @BindView(R.id.edit_addressDetail)
    ClearEditText editAddressDetail;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.edit_bill)
    ClearEditText editBill;
    @BindView(R.id.edit_number)
    ClearEditText editNumber;
    @BindView(R.id.ly_number)
    View lyNumber;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.tv_comfirm)
    TextView tvConfirm;

    /**
     * Filled by initPop with three types. Their tags 1 to 3 match the IDs that submit assigns by
     * name.
     */
    private List<PopuModel> invoiceList;
    private FilterPopuwindow filterPopuwindow;
    /**
     * Stays true until setView loads a saved record. submit uses it to choose between addAddress
     * and submitAddress.
     */
    private boolean isAdd = true;
    /**
     * Taken from the loaded record and sent back only in update mode.
     */
    private String keyId;
    public static final String RESULT_ADDRESS = "address";
    /**
     * province, city and area come either from the loaded record or from the region dialog. These
     * are what submit sends, not the tvAddress text.
     */
    private String city;
    private String province;
    /**
     * Holds the last bean built by submit, so onSubmitSucc can put it into the result intent.
     */
    private AddressModel.DataBean data;


    @Override
    protected void initView() {
        setTitle("报销凭证");
        // The dialog is created before any click can show it, and this activity receives its
        // confirm callback.
        dialog = new SendDialog(AddressAty.this);
        dialog.setConfirmRecive(this);

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // Name is capped at 40 characters and the address detail at 200. The phone number has no
        // length cap here and is checked only by isMobile on confirm.
        editName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40), new InputFilterUtils.NoSpaceAndEnterFilter()});
        editAddressDetail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200), new InputFilterUtils.NoEnterFilter()});
        editPhone.setFilters(new InputFilter[]{new InputFilterUtils.NoSpaceAndEnterFilter()});

        initPop();
    }

    private void initPop() {
        invoiceList = new ArrayList<>();
        PopuModel model = new PopuModel();
        model.setTag(1);
        model.setName("企业");

        PopuModel model1 = new PopuModel();
        model1.setTag(2);
        model1.setName("个人");

        PopuModel model2 = new PopuModel();
        model2.setTag(3);
        model2.setName("政府机关");

        invoiceList.add(model);
        invoiceList.add(model1);
        invoiceList.add(model2);
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    protected void initData() {
        // Uses the same stored "KeyID" that submit later sends as LinkID.
        mvpPresenter.getAddressInfo(SharedUtil.getString(getApplicationContext(), "KeyID"));
    }

    SendDialog dialog;

    @OnClick({R.id.tv_address, R.id.tv_type, R.id.tv_comfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // Hides the soft keyboard first, then shows the region dialog at the bottom of
                // layout_parent.
                AppUtil.closeSoftInput(AddressAty.this);
                dialog.showAtLocation((View) findViewById(R.id.layout_parent), Gravity.BOTTOM, 0, 0);
                break;

            case R.id.tv_type:
                // A new popup is built on every tap. Its item listener reads invoiceList by
                // position, shows the tax-number row only for "企业", marks the chosen item and
                // closes.
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "发票类型", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel model = invoiceList.get(position);
                        tvType.setText(model.getName());
                        if ("企业".equals(model.getName())) {
                            lyNumber.setVisibility(View.VISIBLE);
                        } else {
                            lyNumber.setVisibility(View.GONE);
                        }
                        filterPopuwindow.updata(invoiceList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                // Preselects the entry whose name matches the type text already shown.
                filterPopuwindow.updata(invoiceList, tvType.getText().toString());
                filterPopuwindow.showAtLocation(tvConfirm, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.tv_comfirm:
                // The checks run in this order and stop at the first failure with a toast, so only
                // one message shows at a time.
                if (TextUtils.isEmpty(tvType.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请选择发票类型");
                    return;
                }
                if (TextUtils.isEmpty(editBill.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请填写发票抬头");
                    return;
                }
                // A tax number is required only for the "企业" type. Type "个人" with an empty tax
                // number passes this check.
                if ("企业".equals(tvType.getText().toString()) && TextUtils.isEmpty(editNumber.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请填写纳税人识别号");
                    return;
                }
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请填写收件人姓名");
                    return;
                }
                if (!VerifyUtils.isMobile(editPhone.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请填写正确的手机号");
                    return;
                }
                // tvAddress is filled only by confirm or setView, so this check fails until a
                // region has been picked or loaded.
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请选择配送地址");
                    return;
                }
                if (TextUtils.isEmpty(editAddressDetail.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), "请填写详细地址");
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        // A new bean is built on each submit from the form fields plus the stored region parts.
        data = new AddressModel.DataBean();

        data.setLinkID(SharedUtil.getString(getApplicationContext(), "KeyID"));
        data.setProvince(province);
        data.setCityName(city);
        data.setLocality(area);
        data.setConsigneeName(editName.getText().toString());
        data.setConsigneeTel(editPhone.getText().toString());
        data.setDBAddress(editAddressDetail.getText().toString());
        data.setInvoiceTitle(editBill.getText().toString());
        data.setInvoiceTypeName(tvType.getText().toString());
        // The type ID is derived from the displayed name. If no name matches, the ID keeps the
        // bean's default.
        if ("企业".equals(tvType.getText().toString())) {
            data.setInvoiceTypeID(1);
        } else if ("个人".equals(tvType.getText().toString())) {
            data.setInvoiceTypeID(2);
        } else if ("政府机关".equals(tvType.getText().toString())) {
            data.setInvoiceTypeID(3);
        }
        // The tax number is sent whether or not its row is visible.
        data.setTaxNumber(editNumber.getText().toString());
        if (isAdd) {
            mvpPresenter.addAddress(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data)));
        } else {
            // Update mode adds the keyId from the loaded record, so the request targets that
            // existing record.
            data.setKeyID(keyId);
            mvpPresenter.submitAddress(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data)));
        }
    }


    @Override
    public void onGetSucc(AddressModel model) {
        multiplestatusview.showContent();
        // With no saved record, the form stays empty and isAdd stays true, so the first submit
        // adds a record.
        if (model.getData() == null) return;
        setView(model.getData());
    }


    private void setView(AddressModel.DataBean bean) {
        multiplestatusview.showContent();
        isAdd = false;
        keyId = bean.getKeyID();
        city = bean.getCityName();
        province = bean.getProvince();
        area = bean.getLocality();
        editAddressDetail.setText(bean.getDBAddress());
        editName.setText(bean.getConsigneeName());
        editPhone.setText(bean.getConsigneeTel());
        // tvAddress shows the record's combined address, while the region parts are kept
        // separately for submit.
        tvAddress.setText(bean.getAddress());
        tvType.setText(bean.getInvoiceTypeName());
        editBill.setText(bean.getInvoiceTitle());
        editNumber.setText(bean.getTaxNumber());
        if ("企业".equals(bean.getInvoiceTypeName())) {
            lyNumber.setVisibility(View.VISIBLE);
        } else {
            lyNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetFail(String message) {
        multiplestatusview.showError();
    }

    @Override
    public void onLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void onSubmitSucc(BaseModel model) {
        ToastUtil.show(getApplicationContext(), "提交成功");
        // loadDialog was shown by onSubmitStart, and both submit outcomes dismiss it.
        loadDialog.dismiss();

        Intent intent = new Intent(this, WriteHotelOrderAty.class);
        // The caller reads the submitted bean under RESULT_ADDRESS.
        intent.putExtra(RESULT_ADDRESS, data);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSubmitFail(String message) {
        ToastUtil.show(getApplicationContext(), "提交失败");
        loadDialog.dismiss();
    }

    @Override
    public void onSubmitStart() {
        loadDialog.setMessage("正在提交...");
        loadDialog.show();
    }

    @Override
    public void resetLogin() {
        // Shows the re-login hint, opens the login screen and closes this one.
        ToastUtil.show(getApplicationContext(), getString(R.string.reset_login_hint));
        startActivity(LoginAty.class, null);
        finish();
    }

    private String area;

    @Override
    public void confirm(String result) {
        // Takes the region parts from the dialog, and the combined result string is what the field
        // displays.
        city = dialog.getCity();
        province = dialog.getProvince();
        area = dialog.getArea();
        tvAddress.setText(result);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_address;
    }
}
