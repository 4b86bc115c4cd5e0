/*
 * Shows the outcome of a submitted request, choosing title, message and button text from the
 * isSuccess extra and naming the request kind from the type extra.
 */
package com.talritix.renda.others.tourism.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.main.aty.MainAty;

/**
 * 需求提交结果页: "isSuccess" picks the text; "type" is "meeting" for a meeting request.
 */
public class TravelPlanHintAty extends BaseActivity {

    private boolean isSuccess;

    @Override
    protected int getContentView() {
        return R.layout.aty_travel_plan_hint;
    }

    @Override
    protected void initView() {
        // A missing extra counts as failure.
        isSuccess = getIntent().getBooleanExtra("isSuccess", false);
        // Any type other than "meeting", null included, is treated as a travel request.
        String what = "meeting".equals(getIntent().getStringExtra("type")) ? "会议需求" : "出行需求";
        setTitle(isSuccess ? "提交成功" : "提交失败");
        ((TextView) findViewById(R.id.tv_hint)).setText(isSuccess
                ? "您的" + what + "已提交成功，客服人员将尽快与您联系" : "提交失败，请稍后重试");
        TextView tvBack = (TextView) findViewById(R.id.tv_back);
        tvBack.setText(isSuccess ? "返回首页" : "返回修改");
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSuccess) {
                    Intent intent = new Intent(TravelPlanHintAty.this, MainAty.class);
                    // Brings an existing MainAty to the front and closes the activities above it,
                    // rather than starting another copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                // Runs in both cases; on failure finishing alone returns to the activity below.
                finish();
            }
        });
    }
}
