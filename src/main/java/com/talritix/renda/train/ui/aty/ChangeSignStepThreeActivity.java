/*
 * Shows the last step of the change-sign flow. The title bar has a back action and a "contact
 * service" action that runs call(). Two buttons open either the train order detail screen or a new
 * train query. The back key is overridden so it also opens the order detail screen. The clicks on
 * tv_check_detail and tv_continue_buy reach onClick through the generated binding class.
 */
package com.talritix.renda.train.ui.aty;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;

public class ChangeSignStepThreeActivity extends BaseActivity {
    @Override
    protected void initView() {
        setTitle("改签确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call();
            }
        });
    }

    /**
     * Both branches start the next screen with no extras.
     */
    @OnClick({R.id.tv_check_detail, R.id.tv_continue_buy,})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_check_detail:
                bundle = new Bundle();
                startActivity(TrainOrderDetailAty.class, null);
                break;
            case R.id.tv_continue_buy:
                bundle = new Bundle();
                startActivity(TrainQueryAty.class, null);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the default back handling: super is not called, so this method does not finish the
     * activity. The user goes to the order detail screen instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(TrainOrderDetailAty.class, null);
    }

    @Override
    protected int getContentView() {
        return R.layout.change_sign_step_three_activity_layout;
    }
}
