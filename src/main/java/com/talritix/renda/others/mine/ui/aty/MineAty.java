/*
 * Shows and edits the user's profile. initData asks the presenter for the profile of the stored
 * KeyID. getInfoSucc fills the fields, builds the fixed identity-type list and starts loading the
 * nation list. Tapping the identity or nation label opens one shared popup, and currId records
 * which list it serves, so the item click updates the right choice. Confirm checks the input,
 * copies the fields into dataBean and submits it as JSON. On success, a nickname and an order name
 * are saved to shared preferences and the screen closes.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.google.gson.Gson;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.model.MineModel;
import com.talritix.renda.others.mine.persenter.MinePersenter;
import com.talritix.renda.others.mine.view.MineView;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.FilterPopuwindow;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description: 个人信息
 */
public class MineAty extends MvpActivity<MinePersenter> implements PopuAdpater.OnPopItemClickListener, MineView {
    @BindView(R.id.edit_surname)
    ClearEditText editSurname;
    @BindView(R.id.edit_name)
    ClearEditText editName;
    @BindView(R.id.edit_firstName)
    ClearEditText editFirstName;
    @BindView(R.id.edit_lastName)
    ClearEditText editLastName;
    @BindView(R.id.edit_nick)
    ClearEditText editNick;
    @BindView(R.id.tv_identityType)
    TextView tvIdentityType;
    @BindView(R.id.edit_unit)
    ClearEditText editUnit;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    /**
     * Set only in getNationSucc, so it stays null until the nation load succeeds.
     */
    private List<PopuModel> nationList;
    private List<PopuModel> identifyTypeList;
    /**
     * Created on the first showPopu call and then reused for both lists.
     */
    private FilterPopuwindow popuwindow;
    /**
     * Id of the label that opened the popup; it decides which list a chosen position indexes.
     */
    private int currId;
    private PopuModel currIdentifyType;
    //用户信息
    private MineModel.DataBean dataBean;
    private PopuModel currNationModel;
    /**
     * The nation name to submit; it starts as the server value and is replaced by a popup choice.
     */
    private String currNation;

    @Override
    protected void initView() {
        setTitle("个人信息");
        // Surname and given name accept letters or Chinese only, up to 20 characters. Passport
        // names are upper-cased letters, up to 20. Nickname and unit block line breaks, and unit
        // allows 100 characters.
        InputFilterUtils.LetterOrChineseFilter nameFilter = new InputFilterUtils.LetterOrChineseFilter();
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(20);
        InputFilter.AllCaps allCaps = new InputFilter.AllCaps();
        InputFilterUtils.LetterFilter letterFilter = new InputFilterUtils.LetterFilter();
        editSurname.setFilters(new InputFilter[]{nameFilter, lengthFilter});
        editName.setFilters(new InputFilter[]{nameFilter, lengthFilter});
        editNick.setFilters(new InputFilter[]{lengthFilter, new InputFilterUtils.NoEnterFilter()});
        editFirstName.setFilters(new InputFilter[]{allCaps, lengthFilter, letterFilter});
        editLastName.setFilters(new InputFilter[]{allCaps, lengthFilter, letterFilter});
        editUnit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100), new InputFilterUtils.NoEnterFilter()});
        // Retry reruns initData, which fetches the profile again.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    protected MinePersenter createPresenter() {
        return new MinePersenter(this);
    }

    @Override
    public void onPopItemClickListener(int position) {
        // The position indexes whichever list currId names; any other currId changes nothing but
        // still closes the popup.
        if (currId == R.id.tv_nation) {
            currNationModel = nationList.get(position);
            currNation = currNationModel.getName();
            tvNation.setText(currNation);
            popuwindow.updata(nationList, position);//刷新狀態提供下次使用
        } else if (currId == R.id.tv_identityType) {
            currIdentifyType = identifyTypeList.get(position);
            tvIdentityType.setText(currIdentifyType.getName());
            popuwindow.updata(identifyTypeList, position);//刷新狀態提供下次使用
        }
        popuwindow.dismiss();//關閉popu
    }


    @OnClick({R.id.tv_comfirm, R.id.tv_identityType, R.id.tv_nation})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comfirm:
                //提交
                if (verify()) {
                    return;
                }
                mvpPresenter.submit(getBody());
                break;
            case R.id.tv_identityType:
                //身份类型
                hideKeyboard();
                // currId must be set before showPopu, so the later item click fills the field that
                // opened the popup.
                currId = v.getId();
                showPopu("请选择身份类型", identifyTypeList);
                break;
            case R.id.tv_nation:
                //民族
                hideKeyboard();
                currId = v.getId();
                showPopu("请选择您的民族", nationList);
                break;
        }
    }

    private RequestBody getBody() {
        //modify datamodel
        dataBean.setCompanyName(editUnit.getText().toString());
        dataBean.setFirstName(editSurname.getText().toString());
        dataBean.setLastName(editName.getText().toString());
        dataBean.setPassportFirstName(editFirstName.getText().toString());
        dataBean.setPassportLastName(editLastName.getText().toString());
        // If no identity type was chosen, the GradeType already in dataBean is kept.
        if (currIdentifyType != null) {
            dataBean.setGradeType(currIdentifyType.getId());
        }
        dataBean.setCallName(editNick.getText().toString());
        // A nation entry with id -1 sends an empty nation. Otherwise currNation is sent, which may
        // still be the server value.
        if (currNationModel != null && currNationModel.getId() == -1) {
            dataBean.setNation("");
        } else dataBean.setNation(currNation);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(dataBean));
    }

    /**
     * Returns true when input is invalid, after showing the toast of the first failing check.
     * Surname, given name and unit are required, and the passport names must be both filled or
     * both empty. Example: last name "LI" with an empty first name fails the First Name check.
     */
    private boolean verify() {
        if (TextUtils.isEmpty(editSurname.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "姓不能为空");
            return true;
        }
        if (TextUtils.isEmpty(editName.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "名不能为空");
            return true;
        }
        if (TextUtils.isEmpty(editUnit.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写所属单位");
            return true;
        }
        if (!TextUtils.isEmpty(editLastName.getText().toString()) && TextUtils.isEmpty(editFirstName.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写First Name");
            return true;
        }
        if (!TextUtils.isEmpty(editFirstName.getText().toString()) && TextUtils.isEmpty(editLastName.getText().toString())) {
            ToastUtil.show(getApplicationContext(), "请填写Last Name");
            return true;
        }

        return false;
    }

    private void showPopu(String title, List<PopuModel> popuList) {
        if (popuwindow == null) {
            // The popup is built once with the application context; later calls only change its
            // title and list.
            popuwindow = new FilterPopuwindow(getApplicationContext(), R.layout.popuitem, title, this);
        }
        popuwindow.setTitle(title);
        popuwindow.updata(popuList);
        // Shown at the bottom of rootView with no offset.
        popuwindow.showAtLocation((View) findViewById(R.id.rootView), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void initData() {
        // The profile is keyed by the KeyID saved in shared preferences.
        mvpPresenter.getInfo(SharedUtil.getString(getApplicationContext(), "KeyID"));
    }

    @Override
    public void infoLoading() {
        multiplestatusview.showLoading();

    }

    @Override
    public void getInfoSucc(MineModel respone) {

        multiplestatusview.showContent();
        // Starts loading the nation list, passing the current nation, or an empty string when
        // there is no data.
        mvpPresenter.getNation(this, respone.getData() == null ? "" : respone.getData().getNation());
        identifyTypeList = new ArrayList<>();
        // Ids do not follow list order: 人大干部 is 4 and 其他 is 3. The match below and submitSucc go
        // by id, not by position.
        identifyTypeList.add(new PopuModel(false, "人大代表", 1));
        identifyTypeList.add(new PopuModel(false, "人大主任", 2));
        identifyTypeList.add(new PopuModel(false, "人大干部", 4));
        identifyTypeList.add(new PopuModel(false, "其他", 3));
        // With no profile yet, a new record is seeded from the stored KeyID, Phone and userType,
        // and the fields stay empty.
        if (respone.getData() == null) {
            dataBean = new MineModel.DataBean();
            dataBean.setKeyID(SharedUtil.getString(getApplicationContext(), "KeyID"));
            dataBean.setPhone(SharedUtil.getString(getApplicationContext(), "Phone"));
            dataBean.setUserType(SharedUtil.getInt(getApplicationContext(), "userType"));
            return;
        }
        //初始化用户信息
        dataBean = respone.getData();
        // The first type whose id equals GradeType is checked and chosen; with no match,
        // currIdentifyType keeps its earlier value.
        for (PopuModel item : identifyTypeList) {
            if (item.getId() == respone.getData().getGradeType()) {
                item.setChecked(true);
                currIdentifyType = item;
                break;
            }
        }
        if (currIdentifyType != null) {
            tvIdentityType.setText(currIdentifyType.getName());
        }
        editSurname.setText(respone.getData().getFirstName());
        editName.setText(respone.getData().getLastName());

        editFirstName.setText(respone.getData().getPassportFirstName());
        editLastName.setText(respone.getData().getPassportLastName());
        editUnit.setText(respone.getData().getCompanyName());
        editNick.setText(respone.getData().getCallName());
        tvNation.setText(respone.getData().getNation());
        currNation = respone.getData().getNation();

    }

    @Override
    public void getInfoFail(String msg) {
        multiplestatusview.showError();
    }

    @Override
    public void getNationSucc(ArrayList<PopuModel> response) {
        nationList = response;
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
        // A non-empty nickname is saved as typed. Otherwise GradeType picks a default: 1 gives
        // surname plus 代表, 2 gives surname plus 主任, and any other value gives surname plus given
        // name. Example: surname 王, given name 芳 and type 4 give 王芳.
        if (!TextUtil.isEmpty(editNick.getText().toString())) {
            SharedUtil.putString(getApplicationContext(), "nickName", editNick.getText().toString());
        } else {
            if (dataBean.getGradeType() == 1) {
                SharedUtil.putString(getApplicationContext(), "nickName", editSurname.getText().toString() + "代表");
            } else if (dataBean.getGradeType() == 2) {
                SharedUtil.putString(getApplicationContext(), "nickName", editSurname.getText().toString() + "主任");

            } else if (dataBean.getGradeType() == 4) {
                SharedUtil.putString(getApplicationContext(), "nickName", editSurname.getText().toString() + editName.getText().toString());
            } else {
                SharedUtil.putString(getApplicationContext(), "nickName", editSurname.getText().toString() + editName.getText().toString());
            }
        }
        // The order name is always the surname followed by the given name.
        SharedUtil.putString(getApplicationContext(), "createOrderName", editSurname.getText().toString() + editName.getText().toString());

        finish();
    }

    @Override
    public void submitFail(String msg) {
        loadDialog.dismiss();
        // The server message is ignored, and a fixed failure toast is shown.
        ToastUtil.show(getApplicationContext(), "提交失败");
    }

    @Override
    public void resetLogin() {
        // Shows the re-login hint, opens LoginAty and closes this screen.
        ToastUtil.show(getApplication(), getString(R.string.reset_login_hint));
        startActivity(LoginAty.class, null);
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_mine;
    }

    /**
     * Does nothing, so nationList keeps its earlier value, or stays null.
     */
    @Override
    public void getNationFail() {

    }
}
