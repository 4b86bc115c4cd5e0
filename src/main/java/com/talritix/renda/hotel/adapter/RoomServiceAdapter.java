/*
 * Turns a list of RoomDes into a grid of plain single-line text cells. Each cell is a TextView
 * built in code, with no layout file. The holder is just that TextView, and binding sets its text
 * from RoomDes.getDes(). The type of each RoomDes is carried along but is never read here.
 */
package com.talritix.renda.hotel.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 房型设施网格：每格一条描述(面积、床型、窗户、宽带、楼层、可住人数)
 */
public class RoomServiceAdapter extends RecyclerView.Adapter<RoomServiceAdapter.Holder> {
    private final List<RoomDes> list;

    public RoomServiceAdapter(List<RoomDes> list) {
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        // Converts 6 dp to pixels for top and bottom padding; at density 3.0 this gives 18 px.
        int pad = (int) (6 * parent.getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(13);
        tv.setTextColor(Color.parseColor("#666666"));
        // Keeps each line on one row so cells in the grid stay the same height.
        tv.setSingleLine(true);
        // RecyclerView needs its own LayoutParams type on item views; width fills the grid column.
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position).getDes());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the grid shows nothing rather than failing.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }

    /** type：0面积 1床型 2窗户 3宽带 4楼层 5可住人数 */
    public static class RoomDes {
        private final int type;
        private final String des;

        public RoomDes(int type, String des) {
            this.type = type;
            this.des = des;
        }

        public int getType() {
            return type;
        }

        public String getDes() {
            return des;
        }
    }
}
