/*
 * Lists the user's saved 12306 accounts plus two fixed rows, and lets the user pick an account,
 * choose the second-to-last row, add an account, or edit one. initData sends the user KeyID to
 * queryPersonalAccount. querySuccess rebuilds dataList from the reply and appends two empty
 * DataBean placeholders, and the adapter renders those last two positions as the fixed rows.
 * Picking a row finishes with RESULT_OK. Adding or editing goes through Train12306BindDialog and
 * updatePersonalAccount, and updateSuccess calls initData again so the list shows the change.
 */
package com.talritix.renda.train.ui.aty;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;
import com.talritix.renda.others.mine.model.PersonAccountModel;
import com.talritix.renda.train.Train12306BindDialog;
import com.talritix.renda.train.model.UpdateAccountModel;
import com.talritix.renda.train.presenter.Train12306AccountReplacePresenter;
import com.talritix.renda.train.view.Train12306AccountReplaceView;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class Train12306AccountReplaceActivity extends MvpActivity<Train12306AccountReplacePresenter> implements Train12306AccountReplaceView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.content_view)
    LinearLayout contentView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;

    /**
     * querySuccess replaces this reference rather than mutating it. Adapter.convert compares
     * positions against this field's size, so the field must point at the same list last passed to
     * setNewData.
     */
    private List<PersonAccountModel.DataBean> dataList = new ArrayList<>();
    private Adapter adapter;

    @Override
    protected Train12306AccountReplacePresenter createPresenter() {
        return new Train12306AccountReplacePresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("绑定12306账号");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts on the initial empty list. Rows appear only after querySuccess hands
        // it a new list.
        adapter = new Adapter(dataList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        //请求接口
        Map<String, Object> map = new HashMap<>(16);
        // The stored user KeyID is sent as "userID". The map passes through BasePresenter.sign
        // before it reaches the presenter.
        map.put("userID", SharedUtil.getString(this, "KeyID"));
        mvpPresenter.queryPersonalAccount(BasePresenter.sign(map));
    }

    @Override
    public void queryLoading() {
        // The first query shows the status view's loading state rather than loadDialog. That is
        // why the result callbacks dismiss loadDialog only if it is showing.
        multiplestatusview.showLoading();
    }

    @Override
    public void querySuccess(PersonAccountModel model) {
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        // A fresh list each time keeps earlier placeholders from piling up. For example, 3 saved
        // accounts give size 5, with positions 3 and 4 as the fixed rows. A null data field gives
        // just the 2 placeholders.
        dataList = new ArrayList<>();
        if (model.getData() != null) {
            dataList.addAll(model.getData());
        }
        //使用人达账号出票
        dataList.add(new PersonAccountModel.DataBean());
        //使用其他12306账号
        dataList.add(new PersonAccountModel.DataBean());
        adapter.setNewData(dataList);
        multiplestatusview.showContent();
    }

    @Override
    public void queryFailed(String message) {
        // The error state is shown only when nothing has loaded yet. After any success, the list
        // holds at least the 2 fixed rows, so a failed refresh keeps the old content and only
        // shows a toast.
        if (dataList.isEmpty()) {
            multiplestatusview.showError();
        }
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        ToastUtil.show(this, message);
    }

    @Override
    public void updateLoading() {
        loadDialog.show();
    }

    @Override
    public void updateSuccess(boolean addOrUpdate) {
        loadDialog.dismiss();
        // true comes from the add path, and false from the edit path in the adapter.
        if (addOrUpdate) {
            ToastUtil.show(Train12306AccountReplaceActivity.this, "新增成功");
        } else {
            ToastUtil.show(Train12306AccountReplaceActivity.this, "更新成功");
        }
        //刷新数据
        initData();
    }

    @Override
    public void updateFailed(int type, String message) {
        loadDialog.dismiss();
        // For type 2000, the message is shown in a dialog with a single confirm button; any other
        // type shows a toast.
        if (type != 2000) {
            ToastUtil.show(Train12306AccountReplaceActivity.this, message);
        } else {
            DialogUtil.showDialog(Train12306AccountReplaceActivity.this, "", message, "确定", null, null, null);
        }
    }

    /**
     * Picks each row's kind by its position relative to dataList.size(), not by the item's
     * content, so the two trailing placeholders must stay at the end of the list.
     */
    private class Adapter extends BaseQuickAdapter<PersonAccountModel.DataBean> {

        public Adapter(List<PersonAccountModel.DataBean> data) {
            super(R.layout.train_12306_replace_item_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PersonAccountModel.DataBean item) {
            // Last position, e.g. 4 when the size is 5. The dialog opens with no title and no
            // account. On submit, the account and password must be non-empty, or a toast shows and
            // the dialog stays open. Otherwise an add is sent with an empty KeyID and the dialog
            // closes.
            if (helper.getAdapterPosition() == dataList.size() - 1) {
                //添加额外的12306账号
                helper.setText(R.id.tv_account, "使用其他12306账号");
                helper.setVisible(R.id.tv_click, false);
                helper.setVisible(R.id.tv_tip, false);
                helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Train12306BindDialog dialog = new Train12306BindDialog(Train12306AccountReplaceActivity.this);
                        dialog.setData(null, null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(dialog.getAccount())) {
                                    ToastUtil.show(Train12306AccountReplaceActivity.this, "请输入账号");
                                    return;
                                }
                                if (TextUtils.isEmpty(dialog.getPassword())) {
                                    ToastUtil.show(Train12306AccountReplaceActivity.this, "请输入密码");
                                    return;
                                }
                                mvpPresenter.updatePersonalAccount(true, getJson("", dialog.getAccount(), dialog.getPassword()));
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            } else if (helper.getAdapterPosition() == dataList.size() - 2) {
                //使用人达账号出票
                helper.setText(R.id.tv_account, "使用人达账号出票");
                helper.setVisible(R.id.tv_click, false);
                helper.setVisible(R.id.tv_tip, false);
                helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //直接选择人达账号
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            } else {
                //正常
                helper.setText(R.id.tv_account, item.getAccount());
                helper.setVisible(R.id.tv_click, true);
                // Rows are recycled, so both branches set tv_tip's visibility. Otherwise a
                // recycled row could keep the marker from an earlier item.
                if (item.getAccountStatus() == 1) {
                    helper.setVisible(R.id.tv_tip, true);
                } else {
                    helper.setVisible(R.id.tv_tip, false);
                }
                //直接选择12306账号
                helper.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("account", item.getAccount());
                        // The chosen account is returned under "account", the same key the bind
                        // screen uses.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
            // These two listeners are set on every row, including the fixed rows where tv_tip and
            // tv_click were hidden above, so they only take effect on saved-account rows.
            helper.setOnClickListener(R.id.tv_tip, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.showBlueTitleDialog(Train12306AccountReplaceActivity.this, "特别说明", "该账号在之前订单中由于该账号或密码错误导致出票失败，建议核实修改后再进行使用。若已通过12306修改为该密码，您也可继续使用");
                }
            });
            helper.setOnClickListener(R.id.tv_click, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //更改账号信息
                    final Train12306BindDialog dialog = new Train12306BindDialog(Train12306AccountReplaceActivity.this);
                    // The edit dialog opens prefilled with the row's account. On submit, an update
                    // is sent with addOrUpdate false and the row's KeyID, so it targets that
                    // existing record.
                    dialog.setData("修改账号", item.getAccount(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(dialog.getAccount())) {
                                ToastUtil.show(Train12306AccountReplaceActivity.this, "请输入账号");
                                return;
                            }
                            if (TextUtils.isEmpty(dialog.getPassword())) {
                                ToastUtil.show(Train12306AccountReplaceActivity.this, "请输入密码");
                                return;
                            }
                            mvpPresenter.updatePersonalAccount(false, getJson(item.getKeyID(), dialog.getAccount(), dialog.getPassword()));
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            });
        }

    }

    /**
     * Builds the body the same way as the bind screen's getJson, except that KeyID comes from the
     * caller: empty for an add, the row's KeyID for an edit. The map and model both go to
     * BasePresenter.getSignMap.
     */
    public RequestBody getJson(String keyId, String account, String pwd) {
        UpdateAccountModel updateAccountModel = new UpdateAccountModel();

        updateAccountModel.setAccount(account);
        updateAccountModel.setAccountStatus(0);
        updateAccountModel.setAccountType(1);
        updateAccountModel.setIsDelete(0);
        // The two timestamps are read separately from the clock, so they can fall in different
        // seconds.
        updateAccountModel.setAddTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        updateAccountModel.setAddUser(SharedUtil.getString(this, "userName"));
        updateAccountModel.setKeyID(keyId);
        updateAccountModel.setModifyTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        updateAccountModel.setModifyUser(SharedUtil.getString(this, "userName"));
        updateAccountModel.setPassword(pwd);
        updateAccountModel.setUserID(SharedUtil.getString(this, "KeyID"));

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

    @Override
    protected int getContentView() {
        return R.layout.aty_train_12306_replace_layout;
    }
}
