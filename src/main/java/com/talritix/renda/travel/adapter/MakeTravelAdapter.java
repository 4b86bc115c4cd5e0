/*
 * Renders a list of days, each with its travel segments and a hotel option, and turns taps into
 * ClickActionListener calls. convert rebuilds each day row's segment rows from scratch. It tags
 * every tappable view with the day's adapter position and, for segment views, the segment index.
 * onClick reads those tags back to find the model, editing it in place for deletions and the hotel
 * toggle.
 */
package com.talritix.renda.travel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ListUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.travel.model.AddTravelRequestModel;
import com.talritix.renda.travel.model.MakeTravelModel;

import java.util.List;

public class MakeTravelAdapter extends BaseQuickAdapter<MakeTravelModel> implements View.OnClickListener{
    /**
     * Same list the base adapter shows, kept so onClick can edit models by position; setNewData
     * replaces it to stay in step.
     */
    private List<MakeTravelModel> data;
    /**
     * onClick uses this without a null check, so it must be set before the first tap that reaches
     * the listener.
     */
    private ClickActionListener actionListener;

    public MakeTravelAdapter(List<MakeTravelModel> data) {
        super(R.layout.item_make_travel, data);
        this.data = data;
    }

    @Override
    public void setNewData(List<MakeTravelModel> data) {
        this.data = data;
        super.setNewData(data);
    }

    public void setActionListener(ClickActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MakeTravelModel item) {
        helper.setText(R.id.item_make_travel_time, item.getDateStr());
        LinearLayout parent = helper.getView(R.id.item_make_travel_parent);
        // Holders are recycled, so segment rows from an earlier bind must be dropped first, or
        // they would pile up.
        parent.removeAllViews();
        if (item.getTravelList() != null) {
            for (int i = 0; i < item.getTravelList().size(); i++) {
                AddTravelRequestModel.TransportationListBean t = item.getTravelList().get(i);
                    // Inflated against parent to get its layout params but not attached, then
                    // added explicitly on the next line.
                    RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_travel_type, parent, false);
                    parent.addView(layout);

                    View delete = layout.findViewById(R.id.travel_type_delete);
                    TextView type = (TextView) layout.findViewById(R.id.travel_type);
                    TextView start = (TextView) layout.findViewById(R.id.travel_type_start);
                    TextView end = (TextView) layout.findViewById(R.id.travel_type_end);
                    TextView lastTime = (TextView) layout.findViewById(R.id.travel_type_lastTime);

                    type.setText(t.getTravelTypeName());
                    start.setText(t.getDepartureName());
                    end.setText(t.getDestinationName());
                    lastTime.setText(t.getLastTime());

                    delete.setOnClickListener(this);
                    type.setOnClickListener(this);
                    start.setOnClickListener(this);
                    end.setOnClickListener(this);
                    lastTime.setOnClickListener(this);

                    // tag_first holds the day's position and tag_second the segment index, so
                    // tapping the start field of the second segment in the third row gives (2, 1).
                    delete.setTag(R.id.tag_first,helper.getAdapterPosition());
                    type.setTag(R.id.tag_first,helper.getAdapterPosition());
                    start.setTag(R.id.tag_first,helper.getAdapterPosition());
                    end.setTag(R.id.tag_first,helper.getAdapterPosition());
                    lastTime.setTag(R.id.tag_first,helper.getAdapterPosition());
                    delete.setTag(R.id.tag_second,i);
                    type.setTag(R.id.tag_second,i);
                    start.setTag(R.id.tag_second,i);
                    end.setTag(R.id.tag_second,i);
                    lastTime.setTag(R.id.tag_second,i);
            }
        }

        helper.setChecked(R.id.item_make_travel_needHotel, item.isNeedHotel());
        // A count of zero or less leaves the field empty instead of showing text.
        helper.setText(R.id.item_make_travel_hotelCount, item.getHotelCount()>0 ? item.getHotelCountStr(): "");

        // Day-level controls carry only tag_first; onClick never reads tag_second for them.
        helper.setTag(R.id.travel_type_add, R.id.tag_first, helper.getAdapterPosition());
        helper.setTag(R.id.item_make_travel_needHotel, R.id.tag_first, helper.getAdapterPosition());
        helper.setTag(R.id.item_make_travel_hotelCountLay, R.id.tag_first, helper.getAdapterPosition());

        helper.setOnClickListener(R.id.travel_type_add, this);
        helper.setOnClickListener(R.id.item_make_travel_needHotel, this);
        helper.setOnClickListener(R.id.item_make_travel_hotelCountLay, this);
    }

    @Override
    public void onClick(View v) {
        // Every view given this listener has tag_first set in convert, so this read holds for
        // every case.
        int p_first = (int) v.getTag(R.id.tag_first);
        switch (v.getId()) {
            case R.id.travel_type_add:
                actionListener.onClickAdd(p_first);
                break;
            case R.id.travel_type_delete:
                int p_second = (int) v.getTag(R.id.tag_second);
                // The listener is told before the segment leaves the list, so p_second still
                // points at it then. After removal the row is rebound and later segments shift
                // down one; deleting index 0 of two makes the old index 1 become 0.
                actionListener.onClickDelete(p_first, p_second);
                if (!ListUtils.isEmpty(data.get(p_first).getTravelList())) {
                    data.get(p_first).getTravelList().remove(p_second);
                    notifyItemChanged(p_first);
                }
                break;
            case R.id.travel_type:
                p_second = (int) v.getTag(R.id.tag_second);
                // The type and last-time callbacks also receive the tapped view's id.
                actionListener.onClickType(v.getId(), p_first, p_second);
                break;
            case R.id.travel_type_start:
                p_second = (int) v.getTag(R.id.tag_second);
                actionListener.onClickStart(p_first, p_second);
                break;
            case R.id.travel_type_end:
                p_second = (int) v.getTag(R.id.tag_second);
                actionListener.onClickEnd(p_first, p_second);
                break;
            case R.id.travel_type_lastTime:
                p_second = (int) v.getTag(R.id.tag_second);
                actionListener.onClickLatTime(v.getId(), p_first, p_second);
                break;
            case R.id.item_make_travel_needHotel:
                // The hotel toggle is handled locally without the listener, and the row is redrawn
                // to show the new checked state.
                data.get(p_first).setNeedHotel(!data.get(p_first).isNeedHotel());
                notifyItemChanged(p_first);
                break;
            case R.id.item_make_travel_hotelCountLay:
                actionListener.onClickHotelCount(v.getId(), p_first);
                break;
        }
    }

    /**
     * p_first is the day's adapter position and p_second the segment index within that day's
     * travel list.
     */
    public interface ClickActionListener {
        boolean onClickAdd(int p);

        void onClickDelete(int p_first, int p_second);

        void onClickType(int id, int p_first, int p_second);

        void onClickStart(int p_first, int p_second);

        void onClickEnd(int p_first, int p_second);

        void onClickLatTime(int id, int p_first, int p_second);

        void onClickHotelCount(int id, int p_first);
    }
}
