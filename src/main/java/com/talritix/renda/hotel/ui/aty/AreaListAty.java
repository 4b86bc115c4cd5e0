/*
 * Shows a simple list of area names and returns the chosen one. The names come from the shared
 * filter held by AppConfig. A tap sends back the row index under "currPosition" and closes the
 * screen.
 */
package com.talritix.renda.hotel.ui.aty;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talritix.renda.R;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.model.Filter;
import com.talritix.renda.hotel.model.LocationModel;
import com.talritix.renda.main.aty.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部商圈: lists the business areas of the cached filter and returns the picked index as
 * "currPosition".
 */
public class AreaListAty extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.aty_area_list;
    }

    @Override
    protected void initView() {
        setTitle("热门商圈");
        List<String> names = new ArrayList<>();
        // When the filter or its area list is missing, the list stays empty and the screen shows
        // no rows.
        Filter filter = AppConfig.getInstance().getFilter();
        if (filter != null && filter.getAreaList() != null) {
            for (LocationModel model : filter.getAreaList()) {
                names.add(model.getLocationName());
            }
        }
        ListView listView = (ListView) findViewById(R.id.lv_area);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index follows the order of filter.getAreaList(), so the caller must look the
                // area up in that same list. Leaving with back sends no extra, and the result
                // stays RESULT_CANCELED.
                setResult(RESULT_OK, new Intent().putExtra("currPosition", position));
                finish();
            }
        });
    }
}
