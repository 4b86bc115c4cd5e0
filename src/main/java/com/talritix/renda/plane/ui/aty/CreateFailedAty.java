/*
 * Shown when booking a seat fails. Both the underlined retry link and back navigation finish with
 * RESULT_OK, so the caller sees the same result either way. The title's right action opens the
 * dialer with the customer service number.
 */
package com.talritix.renda.plane.ui.aty;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;

/**
 * 占座失败页面
 */
public class CreateFailedAty extends BaseActivity {
    @BindView(R.id.tv_again)
    TextView tvAgain;

    @Override
    protected void initView() {
        setTitle(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, "占座失败", "联系客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no hotline number is stored, the number from the kefu string resource is used
                // instead.
                String phone = SharedUtil.getString(CreateFailedAty.this, SharedUtil.KEY_HOTTELNUM);
                if (TextUtil.isEmpty(phone)) {
                    phone = getResources().getString(R.string.kefu);
                }

                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent call = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(call);
            }
        });

        // setFlags replaces all the paint's flags with the underline flag alone, rather than
        // adding to the existing ones.
        tvAgain.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Back also returns RESULT_OK, so the caller cannot tell a back press from a tap on the retry
     * link.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_create_failed;
    }
}
