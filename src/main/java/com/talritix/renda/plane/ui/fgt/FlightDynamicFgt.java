/*
 * Fragment for the flight-status tab: it inflates the aty_wait layout, hides the title bar's back
 * arrow and sets the title to 航班动态. The requestData and lazyLoad overrides do nothing.
 */
package com.talritix.renda.plane.ui.fgt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talritix.renda.R;
import com.talritix.renda.main.fgt.BaseFragment;

/**
 * 航班动态的碎片
 */

public class FlightDynamicFgt extends BaseFragment {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private View rootView;

    @Override
    protected int getLayout() {
        return R.layout.aty_wait;
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is filled only on the first view creation, so if the view is created again the
        // field keeps the root returned the first time.
        if (rootView == null) {
            rootView = getRootView();
        }
        // INVISIBLE rather than GONE keeps the arrow's space in the bar, so the title does not
        // shift.
        ivBack.setVisibility(View.INVISIBLE);
        tvTitle.setText("航班动态");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
