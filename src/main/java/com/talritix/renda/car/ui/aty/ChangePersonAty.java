/*
 * Lets the user set the passenger for a car order, using a name and phone prefilled from the
 * intent and either typed in or picked from MultiContactsAty. Typed values must pass verify(); a
 * picked contact is returned as it is. Either way, the name, phone and SMS toggle state go back to
 * the caller with RESULT_OK and the screen closes.
 */
package com.talritix.renda.car.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.others.mine.ui.aty.MultiContactsAty;
import com.talritix.renda.passenger.model.ContactsModel;

/**
 * 用车更换乘车人
 */


public class ChangePersonAty extends BaseActivity {
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_toggle)
    ImageView ivToggle;

    /**
     * Starts on and is flipped by the toggle image; its value goes back under KEY_SENDMSG.
     */
    private boolean isToggle = true;//发送短信给乘车人

    /**
     * These keys are used both to read the prefilled values from the incoming intent and to write
     * the chosen values into the result.
     */
    public static final String KEY_NAME = "car_person_name";
    public static final String KEY_PHONE = "car_person_phone";
    public static final String KEY_SENDMSG = "car_person_msg";

    @Override
    protected int getContentView() {
        return R.layout.aty_use_car_person;
    }

    @Override
    protected void initView() {
        setTitle("更换乘车人");
        ivToggle.setImageResource(isToggle ? R.mipmap.ic_on : R.mipmap.ic_off);
        dealIntent();
    }

    public void dealIntent() {
        String nameStr = getIntent().getStringExtra(KEY_NAME);
        etRealName.setText(nameStr);
        // setFilters replaces any filters set earlier, including a maxLength from the layout. The
        // name only blocks line breaks, while the phone also blocks spaces and is capped at 40
        // characters.
        etRealName.setFilters(new InputFilter[]{new InputFilterUtils.NoEnterFilter()});
        String phoneStr = getIntent().getStringExtra(KEY_PHONE);
        etPhone.setText(phoneStr);
        etPhone.setFilters(new InputFilter[]{new InputFilterUtils.NoSpaceAndEnterFilter(), new InputFilter.LengthFilter(40)});
    }

    @OnClick({R.id.iv_toggle, R.id.tv_contacts,R.id.tv_bottom_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toggle:
                isToggle = !isToggle;
                ivToggle.setImageResource(isToggle ? R.mipmap.ic_on : R.mipmap.ic_off);
                break;
            case R.id.tv_contacts:
                Bundle bundle = new Bundle();
                // "isMulti" false asks for a single contact; the pick comes back in
                // onActivityResult.
                bundle.putBoolean("isMulti", false);
                startActivityForResult(MultiContactsAty.class, bundle, 2);
                break;
            case R.id.tv_bottom_btn:
                // Nothing is returned unless both fields pass verify; a failure shows a toast and
                // keeps the screen open.
                if (verify()) {
                    goBack(etRealName.getText().toString(), etPhone.getText().toString());
                }
                break;
        }
    }

    private void goBack(String name, String phone) {
        // The result goes to whichever activity started this one for result; CarIndexAty in the
        // intent only carries the extras.
        Intent intent = new Intent(ChangePersonAty.this, CarIndexAty.class);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_PHONE, phone);
        intent.putExtra(KEY_SENDMSG, isToggle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private boolean verify() {
        // The name is checked first, so only one toast appears. The phone must be non-empty and
        // pass VerifyUtils.isMobile.
        if (TextUtil.isEmpty(etRealName.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入真实姓名");
            return false;
        } else if (TextUtil.isEmpty(etPhone.getText().toString()) || !VerifyUtils.isMobile(etPhone.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned data is read as the contact pick under "checked", and its name and phone
        // are returned at once, without verify and without filling the fields.
        if (data != null) {
            ContactsModel.DataBean checkedContactsInfo = (ContactsModel.DataBean) data.getSerializableExtra("checked");
            goBack(checkedContactsInfo.getAddressBookInfo().getName(), checkedContactsInfo.getAddressBookInfo().getPhone());
        }
    }
}
