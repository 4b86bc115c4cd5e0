/*
 * Loads the organisation contact record for the stored KeyID, lets the user edit the contact name
 * and phone, and submits the record back. initData asks the presenter for the record, and the
 * presenter reports back through infoLoading, getInfoSucc and getInfoFail, which switch the status
 * view. getInfoSucc fills dataBean, and a later confirm tap writes the edited fields into that
 * same bean and sends it as JSON. A submit therefore needs a successful load first. Submit
 * progress comes back through startSubmit, submitSucc and submitFail, and a lost session through
 * resetLogin.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.model.MineModel;
import com.talritix.renda.others.mine.persenter.MinePersenter;
import com.talritix.renda.others.mine.view.MineView;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UnitInfoAty extends MvpActivity<MinePersenter> implements MineView {


    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.edit_person)
    ClearEditText editPerson;
    @BindView(R.id.edit_phone)
    ClearEditText editPhone;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    /**
     * Record sent on submit. It is set only in getInfoSucc, either as the server's record or as a
     * blank one seeded with the stored userType and KeyID.
     */
    private MineModel.DataBean dataBean;


    @Override
    protected void initView() {
        setTitle("组织信息");
        // Retry from the error state reruns the same request as initData.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // The name is capped at 40 characters and passed through LetterOrChineseFilter. The phone
        // only strips spaces and line breaks while typing, so its format is checked later in
        // verify.
        editPerson.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40), new InputFilterUtils.LetterOrChineseFilter()});
        editPhone.setFilters(new InputFilter[]{new InputFilterUtils.NoSpaceAndEnterFilter()});

    }

    @Override
    protected int getContentView() {
        return R.layout.aty_unit_info;
    }

    @Override
    protected MinePersenter createPresenter() {
        return new MinePersenter(this);
    }

    @OnClick(R.id.tv_comfirm)
    public void onClick(View v) {
        // verify returns true when input is invalid and has already shown its toast, so true stops
        // the submit.
        if (verify()) {
            return;
        }

        mvpPresenter.submit(getBody());


    }

    private RequestBody getBody() {
        // Only the contact name and phone are overwritten; every other field of the loaded bean is
        // sent back unchanged.
        dataBean.setContactMan(editPerson.getText().toString());
        dataBean.setContactPhone(editPhone.getText().toString());

        RequestBody body = RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(dataBean));

        return body;
    }

    /**
     * Checks run in order: empty name, empty phone, then VerifyUtils.isMobile. The first failure
     * shows its toast and returns true, so each tap shows at most one message.
     */
    private boolean verify() {
        if (TextUtils.isEmpty(editPerson.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写联系人姓名");
            return true;
        } else if (TextUtils.isEmpty(editPhone.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写联系人电话");
            return true;
        } else if (!VerifyUtils.isMobile(editPhone.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写正确的电话");
            return true;
        }
        return false;
    }

    @Override
    protected void initData() {
        mvpPresenter.getInfo(SharedUtil.getString(getApplicationContext(), "KeyID"));
    }

    @Override
    public void infoLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getInfoSucc(MineModel model) {
        multiplestatusview.showContent();
        // With no stored record, a fresh bean carries the stored userType and KeyID so a later
        // submit still identifies the user. The text views keep their layout defaults.
        if (model.getData() == null) {
            dataBean = new MineModel.DataBean();
            dataBean.setUserType(SharedUtil.getInt(getApplicationContext(), "userType"));
            dataBean.setKeyID(SharedUtil.getString(getApplicationContext(), "KeyID"));

        } else {
            dataBean = model.getData();
            editPerson.setText(model.getData().getContactMan());
            editPhone.setText(model.getData().getContactPhone());
            tvCity.setText(model.getData().getCity());
            tvUnit.setText(model.getData().getCompanyName());
            // The company name is also cached in shared preferences under ApplyCompanyName.
            SharedUtil.putString(getApplicationContext(), "ApplyCompanyName", model.getData().getCompanyName());
        }


    }

    @Override
    public void getInfoFail(String message) {
        multiplestatusview.showError();
    }

    @Override
    public void startSubmit() {
        loadDialog.setMessage("正在提交...");
        loadDialog.show();
    }

    @Override
    public void submitSucc() {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), "提交成功");
        // Before closing, the submitted name and phone are cached as createOrderName and Phone.
        SharedUtil.putString(getApplicationContext(), "createOrderName", editPerson.getText().toString());
        SharedUtil.putString(getApplicationContext(), "Phone", editPhone.getText().toString());
        finish();
    }

    @Override
    public void submitFail(String message) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(), message);
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(getApplication(), getString(R.string.reset_login_hint));
        startActivity(LoginAty.class, null);
        finish();
    }

    /**
     * This screen makes no nation request, so both nation callbacks from MineView are empty.
     */
    @Override
    public void getNationFail() {
    }

    @Override
    public void getNationSucc(ArrayList<PopuModel> list) {
    }

    /**
     * A second handler on the same button. The binding calls it right after onClick(View), and it
     * does nothing.
     */
    @OnClick(R.id.tv_comfirm)
    public void onClick() {
    }

}
