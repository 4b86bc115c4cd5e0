/*
 * Filters cities on every change of the search text and returns the tapped one to the caller. Each
 * pass rebuilds the results from AppConfig's city list. Names are shown through a plain
 * ArrayAdapter, and the matching SortModel objects are kept in a parallel list so a tapped
 * position maps back to its model.
 */
package com.talritix.renda.plane.ui.aty;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.talritix.renda.R;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.aty.BaseActivity;
import com.talritix.renda.ui.custumview.sortlist.SortModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市搜索: filters the city list the calling picker published in AppConfig by name or pinyin and
 * returns the picked SortModel as the Parcelable "data" extra. The search bar slides up from the
 * caller's search box position ("y" extra).
 */
public class AirCityDetailAty extends BaseActivity {
    private EditText etSearch;
    private View tvEmpty;
    private ArrayAdapter<String> adapter;
    /**
     * Same order and length as the adapter rows; filter keeps the two in step, and the click
     * handler relies on that.
     */
    private final List<SortModel> result = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.aty_air_city_detail;
    }

    @Override
    protected void initWindow() {
        // The keyboard is shown on entry so typing can start at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected void initView() {
        final View llSearch = findViewById(R.id.ll_search);
        final int y = getIntent().getIntExtra("y", 0);
        // Posted so the bar is laid out before its screen position is read. Example: y 400 and a
        // laid-out top of 120 start it 280 px lower, then it slides to 0 over 200 ms.
        llSearch.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                llSearch.getLocationOnScreen(location);
                llSearch.setTranslationY(y - location[1]);
                llSearch.animate().translationY(0).setDuration(200).start();
            }
        });
        etSearch = (EditText) findViewById(R.id.et_search);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView lvCity = (ListView) findViewById(R.id.lv_city);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        lvCity.setAdapter(adapter);
        tvEmpty = findViewById(R.id.tv_empty);
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes result, not the adapter's strings, so the full SortModel is
                // returned.
                setResult(RESULT_OK, new Intent().putExtra("data", result.get(position)));
                finish();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text of only spaces counts as empty and clears the list.
                filter(s.toString().trim());
            }
        });
    }

    private void filter(String key) {
        // Both lists are cleared first, so an empty key or a missing city list leaves nothing
        // shown.
        result.clear();
        adapter.clear();
        List<SortModel> cityList = AppConfig.getInstance().getCityList();
        if (key.length() != 0 && cityList != null) {
            String lower = key.toLowerCase();
            for (SortModel model : cityList) {
                String pinyin = model.getCityPinYin() == null ? "" : model.getCityPinYin().toLowerCase();
                // A name matches anywhere using the raw key and is case-sensitive; pinyin matches
                // only as a prefix and ignores case. Example: "BEI" lowers to "bei", so pinyin
                // "Beijing" matches.
                if ((model.getName() != null && model.getName().contains(key)) || pinyin.startsWith(lower)) {
                    result.add(model);
                    adapter.add(model.getName());
                }
            }
        }
        // The empty hint shows only for a non-empty key with no match, never for a blank box.
        tvEmpty.setVisibility(key.length() != 0 && result.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finish() {
        // The keyboard is hidden before finishing, and the transition is then set to none so the
        // screen closes without animation.
        hideKeyboard();
        super.finish();
        overridePendingTransition(0, 0);
    }
}
