/*
 * Offers two ways to reset a password: the phone choice opens ResetPwdFirstStepAty, the email
 * choice opens GetEmailAty, and neither passes extras. The title's back action closes the screen.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.view.View;

import butterknife.OnClick;

import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;

public class ForgetPwdAty extends BaseActivity {

    @Override
    protected void initView() {
        setTitle("重置密码", v -> ForgetPwdAty.this.finish());
    }


    @OnClick({R.id.tv_getByPhone, R.id.tv_getByEmail})
    public void onClick(View v) {
        // Any other id does nothing, since only these two views route here.
        switch (v.getId()) {
            case R.id.tv_getByPhone:

                startActivity(ResetPwdFirstStepAty.class,null);

                break;
            case R.id.tv_getByEmail:

                startActivity(GetEmailAty.class,null);
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_forget_pwd;
    }
}
