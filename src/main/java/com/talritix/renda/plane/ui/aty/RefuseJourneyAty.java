/*
 * Collects a cancellation reason from a radio choice and a free-text box and returns it to the
 * caller on confirm.
 */
package com.talritix.renda.plane.ui.aty;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;

/**
 * 取消订单原因: returns the chosen reason as the "reason" extra.
 */
public class RefuseJourneyAty extends BaseActivity {
    private RadioGroup rgReason;
    private EditText etReason;

    @Override
    protected int getContentView() {
        return R.layout.aty_refuse_journey;
    }

    @Override
    protected void initView() {
        setTitle("取消原因");
        rgReason = (RadioGroup) findViewById(R.id.rg_reason);
        etReason = (EditText) findViewById(R.id.et_reason);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void confirm() {
        String other = etReason.getText().toString().trim();
        // With nothing checked the id is -1, findViewById returns null, and the free text alone
        // becomes the reason.
        RadioButton checked = (RadioButton) findViewById(rgReason.getCheckedRadioButtonId());
        // Example: checked 行程变更 with text 改期 gives 行程变更：改期; with no text only the radio label is
        // used.
        String reason = checked == null ? other : checked.getText().toString() + (other.length() > 0 ? "：" + other : "");
        // Empty only when nothing is checked and the text box is blank; the screen then stays
        // open.
        if (reason.length() == 0) {
            ToastUtil.show(getApplicationContext(), "请选择取消原因");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("reason", reason));
        finish();
    }
}
