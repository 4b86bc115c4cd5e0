/*
 * Lets the user search the members of the stored company by name and return one to the caller.
 * onCreate asks GetCommanyPersonPresenter for the member list, and the loading, success and error
 * callbacks switch MultipleStatusView between its states, with retry sending the same request
 * again. A successful load only stores the model; rows appear only as the user types, when names
 * with the typed prefix are copied into the list the adapter shows. Tapping a row returns its name
 * and UserID with RESULT_OK and finishes, while cancel finishes without setting a result.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.LoginAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mvp.model.GetCommanyPersonModel;
import com.talritix.renda.others.mvp.presenter.GetCommanyPersonPresenter;
import com.talritix.renda.others.mvp.view.GetCommanyPersonView;
import com.talritix.renda.ui.adapter.SearchApplyPersonAdatper;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述	      ${搜索申请人页面}
 */

public class SearchApplyPersonAty extends MvpActivity<GetCommanyPersonPresenter> implements GetCommanyPersonView {


    @BindView(R.id.cedt_name)
    ClearEditText cedtName;
    @BindView(R.id.listview)
    ListView listView;
    /**
     * The same list object is given to the adapter and refilled in place, and row clicks index it
     * by position, so it must stay in the adapter's order.
     */
    private List<GetCommanyPersonModel.UserNameIDListBean> mlist;
    private SearchApplyPersonAdatper adatper;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    /**
     * Null until the first successful load, so typing before then changes nothing.
     */
    private GetCommanyPersonModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The company id is read from SharedUtil storage, and the request goes out after
        // super.onCreate has run.
        mvpPresenter.getCommanyPerson(SharedUtil.getString(getApplicationContext(), "CompanyID"));
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_search_apply_person;
    }

    @Override
    protected void initView() {
        mlist = new ArrayList<>();
        adatper = new SearchApplyPersonAdatper(this, mlist);
        listView.setAdapter(adatper);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mlist directly, which matches the adapter only because both
                // share this list.
                GetCommanyPersonModel.UserNameIDListBean userNameIDListBean = mlist.get(position);
                Intent i = new Intent();
                i.putExtra("name", userNameIDListBean.getUserName());
                i.putExtra("UserID", userNameIDListBean.getKeyID());
                // The caller reads the extras "name" and "UserID" from the result Intent.
                setResult(RESULT_OK, i);
                finish();
            }
        });

        cedtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with members "Zhang", "Zhao" and "Li", typing "Zh" leaves the first
                // two, and clearing the text empties the list instead of showing everyone.
                if (model != null) {
                    mlist.clear();
                    if (!StrUtil.isEmpty(s.toString())) {
                        List<GetCommanyPersonModel.UserNameIDListBean> userNameIDList = model.getUserNameIDList();
                        for (int i = 0; i < model.getUserNameIDList().size(); i++) {
                            // The match is a case-sensitive prefix test on the raw typed text,
                            // with no trimming.
                            if (userNameIDList.get(i).getUserName().startsWith(s.toString())) {
                                mlist.add(userNameIDList.get(i));
                            }
                        }
                    }
                    // The adapter is refreshed after every edit, including when the list was just
                    // emptied.
                    adatper.updateData(mlist);
                }
            }
        });

        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mvpPresenter.getCommanyPerson(SharedUtil.getString(getApplicationContext(), "CompanyID"));
            }
        });
    }


    @Override
    public void getCommanyPersonSuccess(GetCommanyPersonModel model) {
        // Rows are not built here; the list keeps its last filtered contents until the text
        // changes again.
        this.model = model;
        multiplestatusview.showContent();
    }

    @Override
    public void getCommanyPersonFail(String error) {
        // The error view's retry button, set up in initView, sends the request again.
        multiplestatusview.showError();
    }

    @Override
    public void getCommanyPersonLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    protected GetCommanyPersonPresenter createPresenter() {
        return new GetCommanyPersonPresenter(this);
    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            // No result is set here, so the caller gets the default canceled result.
            finish();
        }
    }

    @Override
    public void resetLogin() {
        ToastUtil.show(this.getApplicationContext(),"登录过期,请重新登录");
        startActivity(LoginAty.class, null);

    }
}
