/*
 * Shows the register-failed layout, titled "提交失败" (submit failed); the listener passed with the
 * title just finishes the activity.
 */
package com.talritix.renda.main.aty;

import android.view.View;

import com.talritix.renda.R;

public class RegisterFailedAty extends BaseActivity{
    @Override
    protected void initView() {
        setTitle("提交失败",new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_register_failed;
    }
}
