/*
 * Shows the collection screen title and a display name read from shared preferences.
 */
package com.talritix.renda.others.mine.ui.aty;

import android.widget.TextView;

import butterknife.BindView;

import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.StrUtil;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;

public class CollectAty extends BaseActivity {
    @BindView(R.id.name)
    TextView tvName;

    @Override
    protected int getContentView() {
        return R.layout.aty_collect;
    }

    @Override
    protected void initView() {
        setTitle( "我的收藏");

        // The stored callName is preferred. When StrUtil finds it empty, the stored userName is
        // shown instead.
        String callName = SharedUtil.getString(getApplicationContext(), "callName");
        if (StrUtil.isEmpty(callName)){
            tvName.setText(SharedUtil.getString(getApplicationContext(),"userName"));
        }else{
            tvName.setText(callName);
        }
    }
}
