/*
 * Shows a bill-detail screen. It sets the title and binds five text views for type, price, state,
 * pay type and pay time. initData does nothing and createPresenter returns null, so the views keep
 * whatever the layout gives them. AccountStatementAty opens this screen when a list row is tapped.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.widget.TextView;

import butterknife.BindView;

import com.talritix.renda.R;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.presenter.BasePresenter;

public class AccountStatementDetailAty extends MvpActivity {

    /**
     * These fields are assigned by the generated AccountStatementDetailAty_ViewBinding and set
     * back to null by its unbind.
     */
    @BindView(R.id.tv_account_statement_detail_typeName)
    TextView tvAccountStatementDetailTypeName;
    @BindView(R.id.tv_account_statement_detail_price)
    TextView tvAccountStatementDetailPrice;
    @BindView(R.id.tv_account_statement_detail_state)
    TextView tvAccountStatementDetailState;
    @BindView(R.id.tv_account_statement_detail_payType)
    TextView tvAccountStatementDetailPayType;
    @BindView(R.id.tv_account_statement_detail_payTime)
    TextView tvAccountStatementDetailPayTime;

    @Override
    protected void initView() {
        setTitle("账单详情");
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.aty_account_statement_detail;
    }
}
