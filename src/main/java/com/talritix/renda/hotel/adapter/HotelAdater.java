/*
 * Adapter for hotel rows using the listitem_hotel layout; its convert binds nothing, so rows show
 * the layout as inflated. It also holds helpers that turn a star-rating name into a row of five
 * star icons, filled ones first and then empty ones. It keeps a distance flag that the constructor
 * and notifyData set.
 */
package com.talritix.renda.hotel.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.cc.lenovo.mylibray.view.percent.support.PercentLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.hotel.model.HotelListModel;

import java.util.List;

public class HotelAdater extends BaseQuickAdapter<HotelListModel.DataBean> {
    private Context context;
    private boolean isDistanceForYou;

    public HotelAdater(List<HotelListModel.DataBean> data, Context context, boolean isDistanceForYou) {
        super(R.layout.listitem_hotel, data);
        this.context = context;
        this.isDistanceForYou = isDistanceForYou;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelListModel.DataBean item) {
    }

    /**
     * 添加星级
     *
     * @param layoutStar
     * @param starName
     */
    private void addStart(LinearLayout layoutStar, String starName) {
        // Clearing first keeps the layout at five icons when the same row is filled again.
        layoutStar.removeAllViews();
        // Names are matched by substring, checking two through five stars in order; any other name
        // gets zero filled stars. starName must not be null.
        if (starName.contains("二星")) {
            setStart(2, layoutStar);
        } else if (starName.contains("三星")) {
            setStart(3, layoutStar);
        } else if (starName.contains("四星")) {
            setStart(4, layoutStar);
        } else if (starName.contains("五星")) {
            setStart(5, layoutStar);
        } else {
            setStart(0, layoutStar);
        }
    }

    private void setStart(int resourT, LinearLayout layout) {
        // One LayoutParams with a 5 dp right margin is shared by every icon added in this call.
        PercentLinearLayout.LayoutParams lp = new PercentLinearLayout.LayoutParams(PercentLinearLayout.LayoutParams.WRAP_CONTENT,
                PercentLinearLayout.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = (int) ScreenUtils.dpToPx(context.getResources(), 5);
        if (resourT > 0) {
            for (int i = 0; i < resourT; i++) {
                ImageView iv = new ImageView(context);
                iv.setLayoutParams(lp);

                iv.setImageResource(R.mipmap.hotel_start_y);
                layout.addView(iv);
            }
        }
        // Pads with empty stars up to five: resourT 3 gives three filled then two empty. Values
        // above 5 add only filled icons, because this loop then never runs.
        for (int i = resourT; i < 5; i++) {
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(lp);
            iv.setImageResource(R.mipmap.hotel_start);
            layout.addView(iv);
        }
    }

    /**
     * Stores the new flag, then replaces mData and refreshes through setNewData.
     */
    public void notifyData(List<HotelListModel.DataBean> data, boolean isDistanceForYou) {
        this.isDistanceForYou = isDistanceForYou;
        mData = data;
        setNewData(mData);
    }
}
