/*
 * Lets the user bind a 12306 account by entering an account and password, sends them to the
 * presenter, and returns the account to the calling screen on success. A tap on the commit button
 * checks the terms checkbox, then the account, then the password. It then builds the request body
 * with getJson and calls add12306Account. The presenter reports back through addLoading and then
 * either addSuccess or addFailed, which show and dismiss the shared loadDialog. The tip text opens
 * the terms page in CommonWebViewActivity instead of submitting.
 */
package com.talritix.renda.train.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.common.retrofit.HttpConfig;
import com.talritix.renda.main.aty.CommonWebViewActivity;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.train.model.UpdateAccountModel;
import com.talritix.renda.train.presenter.Train12306AccountBindPresenter;
import com.talritix.renda.train.view.Train12306AccountBindView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class Train12306AccountBindActivity extends MvpActivity<Train12306AccountBindPresenter> implements Train12306AccountBindView {


    @BindView(R.id.edit_account)
    ClearEditText editAccount;
    @BindView(R.id.edit_password)
    ClearEditText editPassword;
    @BindView(R.id.check_box)
    AppCompatCheckBox checkBox;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    @Override
    protected Train12306AccountBindPresenter createPresenter() {
        return new Train12306AccountBindPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("绑定12306账号");
        editPassword.setIsNotClear(true);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_train_account_12306_bind_layout;
    }

    @OnClick({R.id.btn_commit, R.id.tv_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Checks run in a fixed order, and the first failure shows a toast and returns, so
                // no request goes out. TextUtils.isEmpty only rejects zero-length text, so a value
                // of spaces passes.
                if (!checkBox.isChecked()) {
                    ToastUtil.show(this, "请阅读并勾选使用规则及隐私条款");
                    return;
                }
                if (TextUtils.isEmpty(editAccount.getText().toString())) {
                    ToastUtil.show(this, "请输入12306账号");
                    return;
                }
                if (TextUtils.isEmpty(editPassword.getText().toString())) {
                    ToastUtil.show(this, "请输入12306密码");
                    return;
                }
                // The field text is read again here rather than cached. addSuccess later reads
                // editAccount once more, so the account returned to the caller is whatever the
                // field holds when success arrives.
                mvpPresenter.add12306Account(getJson(editAccount.getText().toString(), editPassword.getText().toString()));

                break;
            case R.id.tv_tip:
                Bundle bundle = new Bundle();
                bundle.putString("Title", "火车票产品使用规则及隐私条款");
                // The page address is the HttpConfig.API_H5 base with a fragment route appended.
                // It reaches CommonWebViewActivity under "WebUrl", with the page heading under
                // "Title".
                bundle.putString("WebUrl", HttpConfig.API_H5 + "index_prod.html#!/TrainAgreementService");
                startActivity(CommonWebViewActivity.class, bundle);
                break;
        }
    }

    @Override
    public void addLoading() {
        // Both outcome callbacks dismiss this dialog, so every request that starts here ends with
        // it hidden.
        loadDialog.show();
    }

    @Override
    public void addSuccess() {
        loadDialog.dismiss();
        ToastUtil.show(this, "12306账号绑定成功");
        Intent intent = new Intent();
        // The caller reads the bound account from the "account" extra. Together with RESULT_OK,
        // this is the only data this screen hands back.
        intent.putExtra("account", editAccount.getText().toString());
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void addFailed(String message) {
        loadDialog.dismiss();
        ToastUtil.show(this, message);
    }

    /**
     * Fills an UpdateAccountModel with the account and password, status 0, type 1 and IsDelete 0.
     * The user name and user KeyID come from SharedUtil, and both timestamps use the current time
     * in "yyyy-MM-dd HH:mm:ss" form. The same values are then copied into a map, and the map and
     * model are passed together to BasePresenter.getSignMap, whose result is the body sent.
     */
    public RequestBody getJson(String account, String pwd) {
        UpdateAccountModel updateAccountModel = new UpdateAccountModel();

        updateAccountModel.setAccount(account);
        updateAccountModel.setAccountStatus(0);
        updateAccountModel.setAccountType(1);
        updateAccountModel.setIsDelete(0);
        // AddTime and ModifyTime come from two separate clock reads, so they can differ by a
        // second if a second boundary falls between them.
        updateAccountModel.setAddTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        updateAccountModel.setAddUser(SharedUtil.getString(this, "userName"));
        // KeyID is always empty on this screen. The replace screen's getJson passes an existing
        // record's KeyID here when editing.
        updateAccountModel.setKeyID("");
        updateAccountModel.setModifyTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        updateAccountModel.setModifyUser(SharedUtil.getString(this, "userName"));
        updateAccountModel.setPassword(pwd);
        updateAccountModel.setUserID(SharedUtil.getString(this, "KeyID"));

        // Map keys are the capitalised field names, one per model getter. A field added to the
        // model only reaches the map if it is also put here.
        Map<String, Object> map = new HashMap<>();
        map.put("KeyID", updateAccountModel.getKeyID());
        map.put("UserID", updateAccountModel.getUserID());
        map.put("Account", updateAccountModel.getAccount());
        map.put("Password", updateAccountModel.getPassword());
        map.put("AccountStatus", updateAccountModel.getAccountStatus());
        map.put("AccountType", updateAccountModel.getAccountType());
        map.put("IsDelete", updateAccountModel.getIsDelete());
        map.put("AddTime", updateAccountModel.getAddTime());
        map.put("AddUser", updateAccountModel.getAddUser());
        map.put("ModifyUser", updateAccountModel.getModifyUser());
        map.put("ModifyTime", updateAccountModel.getModifyTime());

        return BasePresenter.getSignMap(map, updateAccountModel);
    }

}
