/*
 * Shows a fixed screen that sets its title and inflates the about-us layout, loading or binding
 * nothing else.
 */
package com.talritix.renda.others.mine.ui.aty;

import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;

public class AboutUsAty extends BaseActivity {
    @Override
    protected void initView() {
        setTitle("关于我们");
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_about_us;
    }

}
