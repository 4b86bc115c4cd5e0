/*
 * Only a container activity; the flight query UI lives in the fragment.
 */
package com.talritix.renda.plane.ui.aty;

import com.talritix.renda.R;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.plane.ui.fgt.FlightQueryFgt;

/**
 * 机票入口: hosts FlightQueryFgt, which draws its own title bar.
 */
public class AirServiceAty extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.aty_air_service;
    }

    @Override
    protected void initView() {
        // After recreation the fragment manager restores the old fragment, so adding only when the
        // container is empty avoids a second stacked copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new FlightQueryFgt()).commit();
        }
    }
}
