/*
 * Binds contact rows showing name, phone and card codes, and tracks which rows are checked. The
 * content area and the checkbox each carry their row position as a tag, and both use this adapter
 * as click listener. In single mode, clickPosition remembers the last pick and the previous pick
 * is cleared. In multi mode, OnCheckedListener decides whether a toggle is allowed.
 * setRecyclerView must be called before single-mode picks so that updateItem can reach the old
 * row.
 */
package com.talritix.renda.others.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.passenger.model.ContactsModel;

import java.util.List;

public class MultiContactsAdapter extends BaseQuickAdapter<ContactsModel.DataBean> implements View.OnClickListener {


    private boolean isMulti;
    /**
     * Stores the listener's last answer in multi mode.
     */
    private boolean isMax;
    private OnCheckedListener onDeleteListener;
    /**
     * -1 means nothing has been picked yet in single mode.
     */
    private int clickPosition = -1;
    /**
     * Used only by updateItem to find the holder of a row that is laid out.
     */
    private RecyclerView recycleView;

    public MultiContactsAdapter(List<ContactsModel.DataBean> data) {
        super(R.layout.listitem_multi_contacts, data);
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }

    public void setMax(boolean max) {
        isMax = max;
    }

    public void setOnCheckedListener(OnCheckedListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setRecyclerView(RecyclerView recycleView) {
        this.recycleView = recycleView;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ContactsModel.DataBean item) {
        ContactsModel.DataBean.AddressBookInfoBean addressBookInfo = item.getAddressBookInfo();
        if (addressBookInfo != null) {
            baseViewHolder.setText(R.id.tv_name, addressBookInfo.getName() + " " + addressBookInfo.getPhone());
        }
        baseViewHolder.setText(R.id.tv_code, ContactsModel.DataBean.getCodeWithType(item.getCardInfoList()));
        // onClick reads these tags back as the row position, which is fixed at bind time.
        baseViewHolder.setTag(R.id.ly_content, getViewHolderPosition(baseViewHolder));
        baseViewHolder.setTag(R.id.checkbox, getViewHolderPosition(baseViewHolder));
        if (isMulti) {
            baseViewHolder.setVisible(R.id.checkbox, true);
            baseViewHolder.setChecked(R.id.checkbox, item.isChecked());
            // The checkbox gets a click listener only in multi mode; in single mode it is hidden.
            baseViewHolder.setOnClickListener(R.id.checkbox, this);
        } else {
            baseViewHolder.setVisible(R.id.checkbox, false);
        }
        baseViewHolder.setOnClickListener(R.id.ly_content, this);

    }

    /**
     * Does nothing for -1, and changes only a row that currently has a laid-out holder.
     */
    public void updateItem(int index, boolean checked) {
        if (index == -1) {
            return;
        }
        BaseViewHolder viewHolder = (BaseViewHolder) recycleView.findViewHolderForLayoutPosition(index);
        if (viewHolder != null) {
            viewHolder.setChecked(R.id.checkbox, checked);
        }
    }

    @Override
    public void onClick(View v) {

        CheckBox checkBox = null;
        if (v.getId() == R.id.ly_content) {
            // A tap on the row finds the box inside it, which is not yet toggled. A tap on the box
            // gives the box itself, which Android has already toggled.
            checkBox = (CheckBox) v.findViewById(R.id.checkbox);
        } else {
            checkBox = (CheckBox) v;
        }
        int position = (int) v.getTag();

        if (!isMulti) {
// 单选模式
            if (position != clickPosition) {
                mData.get(position).setChecked(true);//设置当前这个人选中
                if (clickPosition != -1) {//之前是否已经有人被选中
                    mData.get(clickPosition).setChecked(false);//设置以前那个人选择对号取消
                    updateItem(clickPosition, false);
                }
                clickPosition = position;
            }
            // The negated box state is passed as isDelete, and the return value is ignored in
            // single mode.
            onDeleteListener.onChecked(mData.get(position), !checkBox.isChecked());
        } else {
//多选模式
            boolean max;
            if (v.getId() == R.id.ly_content) {
                // The box is untoggled here, so the negated state is passed. Only a false result
                // toggles the box and copies the new state into the model.
                max = onDeleteListener.onChecked(mData.get(position), !checkBox.isChecked());
                if (!max) {
                    checkBox.setChecked(!checkBox.isChecked());
                    mData.get(position).setChecked(checkBox.isChecked());
                }
            } else {
                // The box is already toggled, so its state is passed as is. A true result forces
                // it back to unchecked and leaves the model unchanged.
                max = onDeleteListener.onChecked(mData.get(position), checkBox.isChecked());
                if (!max) {
                    mData.get(position).setChecked(checkBox.isChecked());
                } else {
                    checkBox.setChecked(false);

                }
            }
            isMax = max;

        }
    }

    public interface OnCheckedListener {

        /**
         * The return value is read only in multi mode: true refuses the change.
         */
        boolean onChecked(ContactsModel.DataBean listbean, boolean isDelete);
    }
}
