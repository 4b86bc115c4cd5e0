/*
 * Placeholder screen that sets its title text to "敬请期待" and closes when the back icon is tapped.
 */
package com.talritix.renda.main.aty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talritix.renda.R;

/**
 * 敬请期待页面
 */
public class WaitAty extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getContentView() {
        return R.layout.aty_wait;
    }

    @Override
    protected void initView() {
        tvTitle.setText("敬请期待");
    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        finish();
    }
}
