/*
 * Shows a static layout with the title set to 出票规则 and loads no data.
 */
package com.talritix.renda.plane.ui.aty;

import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;

/**
 * 乘机及出票规则说明
 */
public class AirTakeRuleAty extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.aty_air_take_rule;
    }

    @Override
    protected void initView() {
        setTitle("出票规则");
    }
}
