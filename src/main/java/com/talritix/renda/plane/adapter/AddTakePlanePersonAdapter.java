/*
 * Binds a plain list of strings to rows for adding plane passengers, and each row has an edit icon
 * and a checkbox. Checkbox changes are forwarded through the CheckListener field, so
 * setCheckListener must be called before any row is toggled.
 */
package com.talritix.renda.plane.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;

import java.util.List;

public class AddTakePlanePersonAdapter extends BaseQuickAdapter<String> {

    private CheckListener checkListener;

    public AddTakePlanePersonAdapter(List<String> data) {
        super(R.layout.listitem_add_take_plane_person, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Clicks on the edit icon go through the adapter's built-in item-child click handling, not
        // through CheckListener.
        helper.setOnClickListener(R.id.iv_edit, new OnItemChildClickListener());
        helper.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                // The callback reports only the new checked state, not which row or item changed.
                checkListener.selected(b);
            }
        });
    }


    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface CheckListener {
        void selected(boolean isChecked);
    }

}
