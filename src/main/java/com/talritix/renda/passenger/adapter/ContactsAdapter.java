/*
 * Contact list adapter with swipe-to-delete rows, optional multi-select checkboxes, and sticky
 * letter headers grouped by each contact's capital letter. Rows are bound in convert. Delete taps
 * and row taps go to OnDeleteListener, while checkbox taps come back to onClick. onClick keeps
 * each bean's checked flag in step with the visible checkbox and asks OnCheckedListener whether a
 * change is accepted. Both updateItem methods need setRecyclerView to have been called first,
 * because they look up on-screen holders in that RecyclerView.
 */
package com.talritix.renda.passenger.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.talritix.renda.R;
import com.talritix.renda.passenger.model.ContactsModel;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.List;

/**
 * 通讯录列表adapter
 */
public class ContactsAdapter extends BaseQuickAdapter<ContactsModel.DataBean> implements View.OnClickListener,StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private boolean isMulti;//是否多选
    private boolean isMax;//是否达到最大
    private OnDeleteListener onDeleteListener;//删除监听
    private OnCheckedListener onCheckedListener;//选择监听

    private RecyclerView recycleView;
    /**
     * -1 means nothing is chosen yet. In single mode this holds the one chosen position, which
     * lets onClick uncheck the previous item.
     */
    private int clickPosition = -1;//当前点击的item
    List<ContactsModel.DataBean> data;

    public ContactsAdapter(List<ContactsModel.DataBean> data) {
        super(R.layout.listitem_contacts,data);
        this.data = data;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnCheckedListener(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }

    public void setMax(boolean max) {
        isMax = max;
    }

    public void setRecyclerView(RecyclerView recyclerView){
        this.recycleView = recyclerView;
    }

    @Override//每个条目都设置点击事件
    protected void convert(final BaseViewHolder baseViewHolder, ContactsModel.DataBean dataBean) {
        // The name line adds the passport name only when both parts are present, e.g. "A B/C";
        // otherwise it shows the name alone.
        ContactsModel.DataBean.AddressBookInfoBean addressBookInfo = dataBean.getAddressBookInfo();
        if (addressBookInfo != null) {
            if(!TextUtils.isEmpty(addressBookInfo.getPassportFirstName()) && !TextUtils.isEmpty(addressBookInfo.getPassportLastName()))
                baseViewHolder.setText(R.id.tv_name,addressBookInfo.getName() + " " + addressBookInfo.getPassportFirstName()+"/"+addressBookInfo.getPassportLastName());
            else
                baseViewHolder.setText(R.id.tv_name,addressBookInfo.getName());
        }
        baseViewHolder.setText(R.id.tv_code, ContactsModel.DataBean.getCodeWithType(dataBean.getCardInfoList()));
        baseViewHolder.setText(R.id.tv_phone, "手机号:" + dataBean.getAddressBookInfo().getPhone());
        // The checkbox's tag holds the row's position, which onClick reads back as the index into
        // mData.
        baseViewHolder.setTag(R.id.checkbox,getViewHolderPosition(baseViewHolder));
        // The checked state is redrawn from the bean on every bind, so a recycled row shows its
        // own item's state.
        if(isMulti) {
            baseViewHolder.setVisible(R.id.checkbox, true);
            baseViewHolder.setChecked(R.id.checkbox,dataBean.isChecked());
            baseViewHolder.setOnClickListener(R.id.checkbox, this);
        }else {
            baseViewHolder.setVisible(R.id.checkbox,false);
        }
        baseViewHolder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the position reflects any inserts or
                // removals that moved the row since it was bound.
                onDeleteListener.doDelete(baseViewHolder.getAdapterPosition());
            }
        });
        baseViewHolder.setOnClickListener(R.id.ly_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps also go to OnDeleteListener, as onClickItem, not to this adapter's
                // onClick.
                onDeleteListener.onClickItem(baseViewHolder.getAdapterPosition());
            }
        });
    }

    /**
     * 更新Item
     */
    public void updateItem(int position){
        // Only laid-out rows have a holder; for any other position the call does nothing.
        BaseViewHolder viewHolder = (BaseViewHolder) recycleView.findViewHolderForLayoutPosition(position);
        if(viewHolder != null){
            SwipeMenuLayout smlLayout = viewHolder.getView(R.id.swipeRefreshLayout);
            smlLayout.smoothClose();
        }
    }

    /**
     * 更新Item
     */
    public void updateItem(int position,boolean isChecked){
        // -1 is clickPosition's "nothing chosen" value, so passing it unchanged does nothing.
        if(position == -1){
            return;
        }
        BaseViewHolder viewHolder = (BaseViewHolder) recycleView.findViewHolderForLayoutPosition(position);
        if(viewHolder != null){
            // Only the view changes here. Callers update the bean's flag themselves, as onClick
            // does before calling this.
            viewHolder.setChecked(R.id.checkbox,isChecked);
        }
    }

    @Override
    public void onClick(View v) {//条目点击事件，true选中,false未选中
        CheckBox checkBox;
        // A tap on the row container looks up the checkbox inside it; any other sender is the
        // checkbox itself.
        if(v.getId() == R.id.ly_content){
            checkBox = (CheckBox) v.findViewById(R.id.checkbox);
        }else {
            checkBox = (CheckBox) v;
        }
        // The tag must be the Integer position set in convert; a view without that tag fails this
        // unboxing.
        final int position = (int) v.getTag();
        if(!isMulti) {
            // In single mode, tapping the already chosen item does nothing. Otherwise the new item
            // takes the checkbox's state, the old item is cleared both in data and on screen, and
            // the listener is called with the box's state inverted. For example, choosing 3 first
            // moves clickPosition from -1 to 3; choosing 5 next clears 3 and sets clickPosition to
            // 5.
            if(position != clickPosition) {
                mData.get(position).setChecked(checkBox.isChecked());
                if(clickPosition != -1){
                    mData.get(clickPosition).setChecked(false);
                    updateItem(clickPosition, false);
                }
                clickPosition = position;
                onCheckedListener.onChecked(mData.get(position),!checkBox.isChecked());

            }
            return;
        }
        boolean isSuccess;
        // On a row tap the box has not toggled yet, so the listener receives the state the box
        // would turn to. If the listener returns false, the box is flipped and the bean follows
        // it.
        if(v.getId() == R.id.ly_content){
           isSuccess = onCheckedListener.onChecked(mData.get(position), !checkBox.isChecked());
           if(!isSuccess){
               checkBox.setChecked(!checkBox.isChecked());
               mData.get(position).setChecked(checkBox.isChecked());
           }
        }else {
            // A CheckBox toggles itself before onClick runs, so its current state is the requested
            // one; tapping an unchecked box sends true. If the listener returns true, the box is
            // cleared; otherwise the bean takes the box's state.
            isSuccess = onCheckedListener.onChecked(mData.get(position), checkBox.isChecked());
            if (isSuccess) {
                checkBox.setChecked(false);
            } else {
                mData.get(position).setChecked(checkBox.isChecked());
            }
        }
        isMax = isSuccess;
    }

    /**
     * 获取position对应的分组首字母
     * @param position
     * @return
     */
    public int getSectionForPosition(int position) {
        // The header id is the character code of the first capital letter, so "A" gives 65. Case
        // matters: "a" and "A" form different groups, even though both headers show "A".
        return mData.get(position).getAddressBookInfo().getCapitalLetter().charAt(0);
    }

    /**
     * 获取item数据列表相应实体类对应的position
     * @param sectionIndex
     * @return
     */
    public int getPositionForSection(int sectionIndex) {
        // Linear scan for the first index whose capital letter, upper- or lower-cased, matches
        // sectionIndex as a character code. So 66 finds the first item starting with "B" or "b".
        // Returns -1 when nothing matches.
        for (int i = 0; i < mData.size(); i++) {
            String letter = mData.get(i).getAddressBookInfo().getCapitalLetter();
            char firstChar = letter.toUpperCase().charAt(0);
            char char0 = letter.toLowerCase().charAt(0);
            if (firstChar == sectionIndex || char0 == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public long getHeaderId(int position) {
        // Neighbouring rows with the same id share one sticky header.
        return getSectionForPosition(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lay_contacts_title, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // The header layout's root must be the TextView that itemView is cast to here.
        TextView textView = (TextView) viewholder.itemView;
        String sectionBean_letter = String.valueOf(mData.get(position).getAddressBookInfo().getCapitalLetter().charAt(0));
        textView.setText(sectionBean_letter.toUpperCase());
    }

    /**
     * Receives both delete-button taps and row taps, each with the adapter position at the moment
     * of the tap.
     */
    public interface OnDeleteListener{
        void doDelete(int pos);//删除
        void onClickItem(int pos);//点击
    }

    public interface OnCheckedListener{
        /**
         * The return value drives onClick: in multi mode, false reverts a row tap and true clears
         * a tapped checkbox.
         */
        boolean onChecked(ContactsModel.DataBean bean,boolean isChecked);//选择
    }
}
