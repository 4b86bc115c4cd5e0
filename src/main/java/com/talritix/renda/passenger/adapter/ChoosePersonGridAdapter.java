/*
 * Grid adapter that shows one label per chosen contact and forwards taps on a cell's content area
 * to a listener, along with that cell's position. Rows are reused through a holder kept in the
 * view's tag. Each label is built from the contact's name and passport names.
 */
package com.talritix.renda.passenger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.R;
import com.talritix.renda.passenger.model.ContactsModel;

import java.util.List;

public class ChoosePersonGridAdapter extends BaseAdapter{

    private List<ContactsModel.DataBean> mDataList;

    private Context context;

    private OnGridItemClickLisstener onGridItemClick;

    public ChoosePersonGridAdapter(List<ContactsModel.DataBean> list,Context context,OnGridItemClickLisstener onGridItemClickLisstener) {
        this.mDataList = list;
        this.context = context;
        this.onGridItemClick = onGridItemClickLisstener;
    }

    /**
     * Only swaps the list reference; the grid shows the new list after notifyDataSetChanged is
     * called on this adapter.
     */
    public void setNewData(List<ContactsModel.DataBean> dataBeanList){
        this.mDataList = dataBeanList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty here. getItem and getView index the list directly, so they
        // assume a non-null list and a valid position.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ContactsModel.DataBean getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A new row is inflated, and its holder stored in the tag, only when no recycled view is
        // passed in. Recycled rows reuse the stored holder.
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.person_grid_item_layout,null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_selected);
            holder.layContent = (LinearLayout) convertView.findViewById(R.id.ll_selected);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        ContactsModel.DataBean bean = mDataList.get(position);

        String str = "";

        if(!TextUtil.isEmpty(mDataList.get(position).getAddressBookInfo().getName())){
            str = mDataList.get(position).getAddressBookInfo().getName();
        }


        // Passport names are appended only when both are present, directly after the name with no
        // separator. Name "A", first "B" and last "C" give "AB/C"; with no name the label is just
        // "B/C".
        if(!TextUtil.isEmpty(mDataList.get(position).getAddressBookInfo().getPassportFirstName()) &&
                !TextUtil.isEmpty(mDataList.get(position).getAddressBookInfo().getPassportLastName())){
            str += mDataList.get(position).getAddressBookInfo().getPassportFirstName()+
                    "/"+mDataList.get(position).getAddressBookInfo().getPassportLastName();
        }

        holder.tvName.setText(str);

        // The listener is set again on every bind, so a recycled cell reports its current position
        // rather than the one it was first built for.
        holder.layContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onGridItemClick.onGridItemClick(position);
            }
        });

        return convertView;
    }

    private class ViewHolder{

        private TextView tvName;

        private LinearLayout layContent;

    }

    public interface OnGridItemClickLisstener{

        public void onGridItemClick(int position);
    }
}
