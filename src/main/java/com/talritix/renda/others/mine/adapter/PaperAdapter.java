/*
 * Binds editable identity-document rows with a type field, a card number, and, in passenger mode
 * for card type 2, passport first and last names. Each EditText keeps its current watcher in its
 * view tag. convert detaches that watcher before loading a recycled row's text, then attaches a
 * new one. Watchers write edits into the shared data list by position and notify
 * OnCardEditListener. Card type 1 outside passenger mode gets a fixed look without delete icon,
 * labels, arrow or type tapping; all other rows get the arrow and wider padding.
 */
package com.talritix.renda.others.mine.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.others.mine.model.PaperModel;
import com.talritix.renda.others.mine.view.OnCardEditListener;

import java.util.List;

public class PaperAdapter extends BaseQuickAdapter<PaperModel> {
    private OnCardEditListener onCardEditListener;
    /**
     * The same list given to the base adapter; watchers change its items in place.
     */
    private List<PaperModel> data;
    private boolean isPassenger;//是否乘机人编辑
    /**
     * Filters for card type 1: CardFilter, then AllCaps.
     */
    private InputFilter[] inputFilters;
    /**
     * Filters for every other card type: maximum length 20, then no spaces or line breaks.
     */
    private InputFilter[] cardInputFilters;
    /**
     * Filters run in array order: letters are uppercased, the length is capped at 20, and then
     * LetterFilter is applied.
     */
    private InputFilter[] passportNameInputFilters;

    public void setOnCardEditListener(OnCardEditListener onCardEditListener) {
        this.onCardEditListener = onCardEditListener;
    }

    public PaperAdapter(int layoutResId, List<PaperModel> data) {
        super(layoutResId, data);
        this.data = data;
        inputFilters = new InputFilter[]{new InputFilterUtils.CardFilter(), new InputFilter.AllCaps()};
        cardInputFilters = new InputFilter[]{new InputFilter.LengthFilter(20), new InputFilterUtils.NoSpaceAndEnterFilter()};
        InputFilterUtils.LetterFilter letterFilter = new InputFilterUtils.LetterFilter();
        passportNameInputFilters = new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(20), letterFilter};
    }

    public void setPassenger(boolean passenger) {
        isPassenger = passenger;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final PaperModel model) {
        //替换缓存监听器
        TxtWatcher replacementTxtWatcher = new TxtWatcher();
        replacementTxtWatcher.setPosition(getViewHolderPosition(baseViewHolder));
        replacementTxtWatcher.setResId(R.id.tv_cardNo);

        final EditText code = (EditText) baseViewHolder.getView(R.id.tv_cardNo);

        // Detaching first stops setText from firing the previous row's watcher and overwriting
        // that row's card number.
        if (code.getTag() instanceof TxtWatcher) {
            code.removeTextChangedListener((TxtWatcher) code.getTag());
        }
        // Filters are set before setText, so the loaded number also passes through the filters for
        // its card type.
        if (model.getCardType() == 1) {
            code.setFilters(inputFilters);
        } else {
            code.setFilters(cardInputFilters);
        }
        code.setText(model.getCardNo());
        // Added only after setText, so loading the row does not count as an edit.
        code.addTextChangedListener(replacementTxtWatcher);
        code.setTag(replacementTxtWatcher);
        baseViewHolder.setText(R.id.tv_identityType, model.getCardTypeName());
        // Row positions for type and delete taps are read at tap time.
        baseViewHolder.setOnClickListener(R.id.tv_identityType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCardEditListener.onClickCardType(getViewHolderPosition(baseViewHolder));
            }
        });
        baseViewHolder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCardEditListener.onDelete(getViewHolderPosition(baseViewHolder));
            }
        });
        TextView viewById = baseViewHolder.getView(R.id.tv_identityType);
        //身份证类型为1 并且不为乘机人编辑 那么显示无指示图标
        if (model.getCardType() == 1 && !isPassenger) {
            toggleDeleteView(baseViewHolder, false);
            ((LinearLayout) baseViewHolder.getView(R.id.content_type_lay)).setPadding((int) ViewUtil.dip2px(mContext, 2), 0, (int) ViewUtil.dip2px(mContext, 10), 0);
            ((LinearLayout) baseViewHolder.getView(R.id.content_cardNo_lay)).setPadding((int) ViewUtil.dip2px(mContext, 2), 0, (int) ViewUtil.dip2px(mContext, 10), 0);
            // No arrow drawable and no drawable padding.
            viewById.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            viewById.setCompoundDrawablePadding(0);
            // This must come after setOnClickListener above, because setting a listener makes the
            // view clickable again.
            viewById.setClickable(false);
        } else {
            toggleDeleteView(baseViewHolder, true);

            ((LinearLayout) baseViewHolder.getView(R.id.content_type_lay)).setPadding((int) ViewUtil.dip2px(mContext, 12), 0, (int) ViewUtil.dip2px(mContext, 10), 0);
            ((LinearLayout) baseViewHolder.getView(R.id.content_cardNo_lay)).setPadding((int) ViewUtil.dip2px(mContext, 12), 0, (int) ViewUtil.dip2px(mContext, 10), 0);
            // Arrow on the right with 5dp of padding between it and the text.
            viewById.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.jiantou, 0);
            viewById.setCompoundDrawablePadding((int) ViewUtil.dip2px(mContext, 5));
            viewById.setClickable(true);
        }

        // The passport name rows are changed only in passenger mode.
        if (isPassenger) {
            // Only card type 2 shows the name rows; other types hide them.
            if (model.getCardType() == 2) {
                baseViewHolder.setVisible(R.id.line_passportName, true);
                baseViewHolder.setVisible(R.id.lay_passportName, true);
                EditText tv_fisrtName = (EditText) baseViewHolder.getView(R.id.edit_firstName);

//            替换缓存监听器
                replacementTxtWatcher = new TxtWatcher();
                replacementTxtWatcher.setPosition(getViewHolderPosition(baseViewHolder));
                replacementTxtWatcher.setResId(R.id.edit_firstName);

                if (tv_fisrtName.getTag() instanceof TxtWatcher) {
                    tv_fisrtName.removeTextChangedListener((TxtWatcher) tv_fisrtName.getTag());
                }
                // Set before setText, so the loaded names also pass through the name filters.
                tv_fisrtName.setFilters(passportNameInputFilters);
                tv_fisrtName.setText(model.getPassportFirstName());
                tv_fisrtName.addTextChangedListener(replacementTxtWatcher);
                tv_fisrtName.setTag(replacementTxtWatcher);
                EditText tv_lastName = (EditText) baseViewHolder.getView(R.id.edit_lastName);
//            替换缓存监听器
                replacementTxtWatcher = new TxtWatcher();
                replacementTxtWatcher.setPosition(getViewHolderPosition(baseViewHolder));
                replacementTxtWatcher.setResId(R.id.edit_lastName);

                if (tv_lastName.getTag() instanceof TxtWatcher) {
                    tv_lastName.removeTextChangedListener((TxtWatcher) tv_lastName.getTag());
                }
                tv_lastName.setFilters(passportNameInputFilters);
                tv_lastName.setText(model.getPassportLastName());
                tv_lastName.addTextChangedListener(replacementTxtWatcher);
                tv_lastName.setTag(replacementTxtWatcher);
            } else {
                baseViewHolder.setVisible(R.id.line_passportName, false);
                baseViewHolder.setVisible(R.id.lay_passportName, false);
            }
        }
    }

    /**
     * Shows or hides the delete icon and both field labels together.
     */
    private void toggleDeleteView(BaseViewHolder baseViewHolder, boolean isVisible) {
        baseViewHolder.setVisible(R.id.iv_delete, isVisible);
        baseViewHolder.setVisible(R.id.tv_identityTypeName, isVisible);
        baseViewHolder.setVisible(R.id.tv_cardNoName, isVisible);
    }

    /**
     * Holds the row position and field id fixed at bind time; only afterTextChanged acts.
     */
    class TxtWatcher implements TextWatcher {
        private int position;
        private int resId;


        public void setPosition(int position) {
            this.position = position;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String string = s.toString();
            // Each field updates its model property before notifying the listener. Name fields
            // call onEditPassPort and the card number calls onEdit. Any other id is ignored.
            switch (resId) {
                case R.id.edit_firstName:
                    data.get(position).setPassportFirstName(string);
                    onCardEditListener.onEditPassPort(position);
                    break;
                case R.id.edit_lastName:
                    data.get(position).setPassportLastName(string);
                    onCardEditListener.onEditPassPort(position);
                    break;
                case R.id.tv_cardNo:
                    data.get(position).setCardNo(string);
                    onCardEditListener.onEdit(position);
                    break;
                default:
                    break;
            }

        }
    }

}
