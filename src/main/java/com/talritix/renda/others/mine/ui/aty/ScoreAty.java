/*
 * Shows the member score page, titled with the stored display name. callName is preferred, and
 * userName is used when callName is empty.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.widget.TextView;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;

/**
 * 描述	      ${会员积分页面}
 */

public class ScoreAty extends BaseActivity{

    @BindView(R.id.name)
    TextView tv_name;

    @Override
    protected int getContentView() {
        return R.layout.aty_jifen;
    }

    @Override
    protected void initView() {
        setTitle("会员积分");
        String callName = SharedUtil.getString(getApplicationContext(), "callName");
        // Both values are read from SharedUtil storage, which another screen must have filled.
        if (StrUtil.isEmpty(callName)) {
            tv_name.setText(SharedUtil.getString(getApplicationContext(), "userName"));
        } else {
            tv_name.setText(callName);
        }

    }
}
