/*
 * Settings screen: sets the title, opens AboutUsAty when the about-us text is tapped, and shows a
 * fixed version label.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;

public class SetAty extends BaseActivity {
    @BindView(R.id.tv_about_us)
    TextView tvAboutUs;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    @Override
    protected void initView() {

        setTitle("设置");
        tvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AboutUsAty.class, null);
            }
        });
        // The label is a literal string in code rather than a value read at runtime, so it has to
        // be edited by hand.
        tvVersionName.setText("2.0.6");
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_set;
    }
}
