/*
 * Lets the user edit a delivery contact (name, phone, area, address and an optional invoice title)
 * and returns these to the caller as result extras. initView prefills the fields from the
 * launching intent's extras and attaches input filters. Tapping the area row hides the keyboard
 * and opens a SendDialog, whose confirm callback writes the chosen area into tvArea. Tapping
 * complete checks every field in order and finishes with RESULT_OK and all five values. The
 * annotated view fields are assigned by DistributionAty_ViewBinding.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.AppUtil;
import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.util.VerifyUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.ui.custumview.MultipleStatusView;
import com.talritix.renda.ui.custumview.SendDialog;

/**
 * 配送地址界面
 */
public class DistributionAty extends BaseActivity implements SendDialog.ConfirmCallBack{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.cedt_name)
    ClearEditText cedtName;
    @BindView(R.id.cedt_phone)
    ClearEditText cedtPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.cedt_address)
    ClearEditText cedtAddress;
    @BindView(R.id.ly_bill)
    LinearLayout lyBill;
    @BindView(R.id.cedt_bill)
    ClearEditText cedtBill;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * The area picker, created in initView and registered with this activity as its
     * ConfirmCallBack, so confirm receives the chosen area.
     */
    SendDialog dialog;

    @Override
    protected int getContentView() {
        return R.layout.aty_distribution;
    }

    @Override
    protected void initView() {
        dialog=new SendDialog(this);
        dialog.setConfirmRecive(this);
        // With no extras at all, the invoice row stays visible, so a screen opened without data
        // requires an invoice title. With extras, each non-empty value prefills its field, and
        // empty or absent ones leave the layout's text as it is.
        Bundle extras=getIntent().getExtras();
        if(extras!=null){
            String name=extras.getString("name");
            String area=extras.getString("area");
            String address=extras.getString("address");
            String phone=extras.getString("phone");
            String bill=extras.getString("bill");

            if(!StrUtil.isEmpty(name))
                cedtName.setText(name);
            if(!StrUtil.isEmpty(area))
                tvArea.setText(extras.getString("area"));
            if(!StrUtil.isEmpty(address))
                cedtAddress.setText(address);
            if(!StrUtil.isEmpty(phone))
                cedtPhone.setText(phone);
            if(!StrUtil.isEmpty(bill))
                cedtBill.setText(bill);

            // The invoice row is shown only when "isShowBill" asks for it.
            if(extras.getBoolean("isShowBill",false)){
                lyBill.setVisibility(View.VISIBLE);
            }else{
                lyBill.setVisibility(View.GONE);
            }
        }else{
            lyBill.setVisibility(View.VISIBLE);
        }
        // setFilters replaces any filters a view already had. The name is capped at 40 characters
        // and also gets NoSpaceAndEnterFilter, the phone gets NoSpaceAndEnterFilter, and the
        // address and bill get NoEnterFilter only.
        cedtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40),new InputFilterUtils.NoSpaceAndEnterFilter()});
        cedtAddress.setFilters(new InputFilter[]{new InputFilterUtils.NoEnterFilter()});
        cedtBill.setFilters(new InputFilter[]{new InputFilterUtils.NoEnterFilter()});
        cedtPhone.setFilters(new InputFilter[]{new InputFilterUtils.NoSpaceAndEnterFilter()});
    }

    @OnClick({R.id.iv_back, R.id.ly_area,R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                super.onBackPressed();
                break;
            case R.id.ly_area:
                // The soft keyboard is closed before the dialog is shown at the bottom of the
                // window, anchored through tvArea.
                AppUtil.closeSoftInput(this);
               dialog.showAtLocation(tvArea, Gravity.BOTTOM,0,0);
                break;
            case R.id.tv_complete:
                // The checks run in a fixed order and stop at the first failure with a toast:
                // contact name, phone through VerifyUtils.isMobile, area, address, then invoice
                // title. For example, an empty name together with a bad phone shows only the name
                // message.
                String name = cedtName.getText().toString();
                String phone=cedtPhone.getText().toString();
                String area=tvArea.getText().toString();
                String address=cedtAddress.getText().toString();
                String bill=cedtBill.getText().toString();
                if (StrUtil.isEmpty(name)) {
                    ToastUtil.show(getApplicationContext(), "请输入联系人");
                    return;
                }
                if (!VerifyUtils.isMobile(phone)) {
                    ToastUtil.show(getApplicationContext(), "请输入正确的手机号");
                    return;
                }
                if(StrUtil.isEmpty(area)){
                    ToastUtil.show(getApplicationContext(),"请选择区域");
                    return ;
                }
                if(StrUtil.isEmpty(address)){
                    ToastUtil.show(getApplicationContext(),"请输入具体地址");
                    return;
                }
                // When lyBill is visible, an empty invoice title blocks
                // saving.
                if(lyBill.getVisibility()==View.VISIBLE&&StrUtil.isEmpty(bill)){
                    ToastUtil.show(getApplicationContext(),"请填写发票抬头");
                    return ;
                }

                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("phone",phone);
                intent.putExtra("area", area);
                intent.putExtra("address", address);
                // bill is returned even when the invoice row is hidden, as whatever text the field
                // holds, which can be empty.
                intent.putExtra("bill", bill);
                setResult(RESULT_OK, intent);
                finish();

                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void confirm(String area) {
        tvArea.setText(area);
        dialog.dismiss();
    }
}
