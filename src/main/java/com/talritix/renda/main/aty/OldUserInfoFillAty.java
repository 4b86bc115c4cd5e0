/*
 * Screen where an existing user confirms an identity type and ID number. On start it reads the
 * phone and password extras and asks the presenter for stored info, showing loading, content or an
 * error with retry. Commit validates the input and sends CompleteUserInfo. When the submit
 * succeeds, the activity logs in again with its own LoginPresenter and opens MainAty, or sends the
 * user to LoginAty. The loading dialog stays up from submit until login ends.
 */
package com.talritix.renda.main.aty;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.IDCardUtil;
import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.Md5;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.main.presenter.LoginPresenter;
import com.talritix.renda.main.presenter.OldInfoFillPresenter;
import com.talritix.renda.main.view.OldInfoView;
import com.talritix.renda.others.mine.model.BaseModel;
import com.talritix.renda.others.mvp.model.LoginModel;
import com.talritix.renda.others.mvp.model.OldInfoModel;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.others.mvp.view.LoginView;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.FilterPopuwindow;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

 public class OldUserInfoFillAty extends MvpActivity<OldInfoFillPresenter> implements OldInfoView, PopuAdpater.OnPopItemClickListener {
    public static final String KEY_IS_SHOW = "show";
    public static final String KEY_IS_REGIST="isRegist";
    /**
     * Intent extra keys for the phone number and the plain password, both read in initData.
     */
    public static final String KEY_PHONE="key_phone";
    public static final String KEY_PASSWORD="key_password";
    private String phone;
    private String password;
    @BindView(R.id.tv_identityType)
    TextView tvIdentityType;//身份类型
    @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    /**
     * Created on the first tap of the identity label, then reused.
     */
    private FilterPopuwindow popuwindow;

    @Override
    protected OldInfoFillPresenter createPresenter() {
        return new OldInfoFillPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_old_user_info_fill;
    }

    @Override
    protected void initView() {
        setTitle("个人信息");
        // Retry fetches again with the same phone read from the intent.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.GetUserInfo(phone);
            }
        });
        InputFilterUtils.CardFilter cardFilter=new InputFilterUtils.CardFilter();
        // Filters run in array order: the card filter first, then the text is upper-cased.
        editCode.setFilters(new InputFilter[] { cardFilter, new InputFilter.AllCaps()});
    }

    @Override
    protected void initData() {
        // Ids run 1, 2, 4, 3, unlike list order; getSucc matches by id, so this order only sets
        // the display order.
        types.add(new PopuModel(false, "人大代表", 1));
        types.add(new PopuModel(false, "人大主任", 2));
        types.add(new PopuModel(false, "人大干部", 4));
        types.add(new PopuModel(false, "其他", 3));
        password=getIntent().getStringExtra(KEY_PASSWORD);
        phone=getIntent().getStringExtra(KEY_PHONE);
        mvpPresenter.GetUserInfo(phone);
    }

    @OnClick({R.id.btn_commit,R.id.tv_identityType})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_identityType:
                // This activity is passed as the item listener, so taps arrive in
                // onPopItemClickListener.
                if (popuwindow == null) {
                    popuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem,"请选择身份类型",this);
                }
                // The list is pushed again on every show so the popup reflects the current checked
                // state.
                popuwindow.updata(types);
                popuwindow.showAtLocation((View) findViewById(R.id.layout_parent), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.btn_commit://提交
                // verify returns true when input is rejected, so true stops before register.
                if (verify()) return;
                register();
                break;
        }
    }
    /**
     * 验证填写的信息
     */
    private boolean verify() {

        // An empty label means no identity was chosen, either in the popup or from the fetched
        // info.
        if (StrUtil.isEmpty(tvIdentityType.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请选择身份类型");
            return true;
        }
        // Validation runs a second time only to get the error text for the toast.
        if (!IDCardUtil.validateIDNum(editCode.getText().toString()).isLegal()) {
            ToastUtil.show(getApplicationContext(), IDCardUtil.validateIDNum(editCode.getText().toString()).getError());
            return true;
        }

        return false;
    }
    /**
     * 提交注册信息
     */
    private void register() {
        // currPopu is assigned in this class only when the label text is set, which the
        // empty-label check in verify relies on.
        mvpPresenter.CompleteUserInfo(phone,currPopu.getId(),editCode.getText().toString());
    }

    /**
     * Logs in again after the info is saved: it uses the MD5 of the plain password when one was
     * passed in, and otherwise sends the stored "Token" value unchanged.
     */
    private void login() {
        try {
            String pwd;
            if (!TextUtils.isEmpty(password)) {
                pwd=Md5.getMD5(password);
            }else {
                pwd = SharedUtil.getString(getApplicationContext(), "Token");
            }
            loadDialog.show();
            LoginPresenter loginPresenter=new LoginPresenter(new LoginView() {
                @Override
                public void loginLoading() {

                }

                @Override
                public void loginSuccess(LoginModel loginModel) {

                    LoginPresenter.saveData(loginModel,phone,getApplicationContext());
                    loadDialog.dismiss();
                    // On success it saves the session, opens the main page and finishes, so Back
                    // does not return here.
                    startActivity(MainAty.class,null);
                    finish();
                }
                @Override
                public void loginFail(int code, String msg) {
                    loadDialog.dismiss();
                    ToastUtil.show(getApplicationContext(),"登录失败，请重新登录");
                    // A failed login opens LoginAty but leaves this screen in the back stack; an
                    // expired session below also finishes it.
                    startActivity(LoginAty.class,null);
                }

                @Override
                public void resetLogin() {
                    loadDialog.dismiss();
                    ToastUtil.show(getApplicationContext(),"登录过期，请重新登录");
                    startActivity(LoginAty.class,null);
                    finish();
                }
            });
            loginPresenter.login(phone,pwd,1);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void resetLogin() {
        ToastUtil.show(getApplicationContext(),"登录过期，请重新登录");
        startActivity(LoginAty.class,null);
    }

    private List<PopuModel> types = new ArrayList<>();
    private PopuModel currPopu;
    @Override
    public void onPopItemClickListener(int position) {
        // position indexes types directly; the list is filled once in initData.
        currPopu = types.get(position);
        tvIdentityType.setText(currPopu.getName());
        // Passing the position lets the popup mark the chosen row.
        popuwindow.updata(types, position);
        popuwindow.dismiss();
    }

    @Override
    public void onLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getSucc(OldInfoModel response) {
        multiplestatusview.showContent();
        // A null response or null data still shows the content, with the fields left as they are.
        if(response!=null&&response.getData()!=null)
        {
            editCode.setText(response.getData().getIDNo());
            // Each option's id is compared with the stored grade type; for example, grade type 4
            // matches the third entry, which sets the label and currPopu.
            for (PopuModel popuModel : types) {
                if (popuModel.getId() == response.getData().getGradeType()){
                    popuModel.setChecked(true);
                    tvIdentityType.setText(popuModel.getName());
                    currPopu = popuModel;
                }
            }
        }
    }

    @Override
    public void getFail(String msg) {
        // The message is ignored; the error view's retry fetches again.
        multiplestatusview.showError();
    }

    @Override
    public void onSubmit() {
        // The dialog stays up through submit and login; it is dismissed in the login callbacks or
        // in onSubmitFail.
        loadDialog.show();
    }

    @Override
    public void onSubmitSucc(BaseModel model) {
    // The dialog is not dismissed here, because login keeps showing it.
    login();
    }

    @Override
    public void onSubmitFail(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(getApplicationContext(),msg);
    }
}
