/*
 * Binds FlierCardModel rows, each with a type field showing the air code and an editable card
 * number. Card number edits are written straight back into the shared data list by row position.
 * Type taps, delete taps and text edits are passed to OnFlierEditListener by position, so the
 * listener must be set before rows are bound. Passenger mode hides the name rows and switches
 * labels and hints.
 */
package com.talritix.renda.others.mine.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.others.mine.model.FlierCardModel;
import com.talritix.renda.others.mine.view.OnFlierEditListener;

import java.util.List;

public class FlierCardAdapter extends BaseQuickAdapter<FlierCardModel> {
    OnFlierEditListener onCardEditListener;
    /**
     * The same list given to the base adapter; watchers update its items in place by index.
     */
    List<FlierCardModel> data;
    //是否乘机人编辑
    private boolean isPassenger;
    /**
     * Maximum length 20 plus NoSpaceAndEnterFilter. The one array is shared by every row.
     */
    private InputFilter[] inputFilters;

    public void setOnCardEditListener(OnFlierEditListener onCardEditListener) {
        this.onCardEditListener = onCardEditListener;
    }

    public void setPassenger(boolean passenger) {
        isPassenger = passenger;
    }

    public FlierCardAdapter(int layoutResId, List<FlierCardModel> data) {
        super(layoutResId, data);
        this.data = data;
        inputFilters = new InputFilter[]{new InputFilter.LengthFilter(20), new InputFilterUtils.NoSpaceAndEnterFilter()};
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, FlierCardModel model) {
        // Only hides the name rows; nothing here shows them again, so the flag should be set
        // before binding.
        if (isPassenger) {
            //如果是乘机人飞行卡不显示姓名
            baseViewHolder.setVisible(R.id.lay_passportName, false);
            baseViewHolder.setVisible(R.id.line_passportName, false);
        }

        baseViewHolder.setText(R.id.tv_identityType, model.getAirCode());
        baseViewHolder.setOnClickListener(R.id.tv_identityType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound.
                onCardEditListener.onClickFlierType(getViewHolderPosition(baseViewHolder));
            }
        });
        baseViewHolder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCardEditListener.onDeleteFlier(getViewHolderPosition(baseViewHolder));
            }
        });

        ClearEditText code = (ClearEditText) baseViewHolder.getView(R.id.tv_cardNo);
        // A recycled EditText still carries the previous row's watcher in its tag. Removing it
        // before setText stops that watcher from writing this row's number into the other row's
        // model.
        if (code.getTag() instanceof TxtWatcher) {
            code.removeTextChangedListener((TxtWatcher) code.getTag());
        }
        code.setText(model.getCardNo());
        // The new watcher keeps the position as of this bind and is stored in the tag for the next
        // rebind.
        TxtWatcher replacementTxtWatcher = new TxtWatcher();
        replacementTxtWatcher.setPosition(getViewHolderPosition(baseViewHolder));
        code.addTextChangedListener(replacementTxtWatcher);
        // Set after setText, so the filters limit later typing but not the number just loaded.
        code.setFilters(inputFilters);
        code.setTag(replacementTxtWatcher);

        TextView typeName = baseViewHolder.getView(R.id.tv_identityType);
        TextView cardName = baseViewHolder.getView(R.id.tv_cardNo);

        if (isPassenger) {
            baseViewHolder.setText(R.id.tv_identityTypeName, "常旅客卡(选填)");
            baseViewHolder.setText(R.id.tv_cardNoName, "卡号");
            typeName.setHint("请选择");
            cardName.setHint("请输入常旅客卡号");
        } else {
            baseViewHolder.setText(R.id.tv_identityTypeName, "类型");
            baseViewHolder.setText(R.id.tv_cardNoName, "卡号");
            typeName.setHint("请选择类型");
            cardName.setHint("请输入卡号");
        }

    }

    class TxtWatcher implements TextWatcher {
        private int position;


        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The listener is notified before setCardNo runs, so a listener reading the model at
            // that moment still sees the previous number.
            onCardEditListener.onEditFlier(position);
            data.get(position).setCardNo(s.toString());
        }
    }

}
