/*
 * Binds hotel list rows. For each DataBean, convert fills the name, an optional star label and
 * first tag, and a combined distance and address line. It also sets the formatted compare price,
 * builds a row of facility icons in code, and loads the head picture through AppConfig. notifyData
 * swaps in a whole new list, and the isTravel flag is simply stored and returned.
 */
package com.talritix.renda.hotel.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.model.HotelListModel;
import com.talritix.renda.hotel.presenter.HotelHelper;

import java.util.List;

public class HotelAdapter extends BaseQuickAdapter<HotelListModel.DataBean> {
    private Context context;
    private boolean isTravel;

    public HotelAdapter(List<HotelListModel.DataBean> data, Context context) {
        super(R.layout.listitem_hotelcopy, data);
        this.context = context;
    }

    public boolean isTravel() {
        return isTravel;
    }

    public void setTravel(boolean travel) {
        isTravel = travel;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelListModel.DataBean item) {
        helper.setText(R.id.tv_hotel_name, item.getHotelName());
        // The star and tag labels are hidden rather than just cleared when empty, so a recycled
        // row does not keep a previous hotel's text.
        if (TextUtil.isEmpty(item.getStarRateName())) {
            helper.setVisible(R.id.hotel_list_item_tv_star, false);
        } else {
            helper.setVisible(R.id.hotel_list_item_tv_star, true);
            helper.setText(R.id.hotel_list_item_tv_star, item.getStarRateName());
        }
        if (ListUtils.isEmpty(item.getHotelTab())) {
            helper.setVisible(R.id.hotel_list_item_tv_tag, false);
        } else {
            helper.setVisible(R.id.hotel_list_item_tv_tag, true);
            // Only the first tab is shown, even when the hotel has several.
            helper.setText(R.id.hotel_list_item_tv_tag, item.getHotelTab().get(0));
        }
        // Examples: distance "1.2km" with address "Main St" gives "1.2km|Main St"; no distance
        // gives the address alone; no address keeps the distance alone.
        String area = item.getDistanceShow();
        if (!TextUtil.isEmpty(item.getDistanceShow()) && !TextUtil.isEmpty(item.getAddress())) {
            area = item.getDistanceShow() + "|" + item.getAddress();
        } else if (TextUtil.isEmpty(item.getDistanceShow())) {
            area = item.getAddress();
        }
        helper.setText(R.id.tv_area, area);
        helper.setText(R.id.tv_low_price, MoneyUtil.getBigStr(item.getComparePrice(), 0, 1));
        LinearLayout iconLay = (LinearLayout) helper.getView(R.id.iconLay);
        if (item.getFacility() != null && item.getFacility().size() != 0) {
            helper.setVisible(R.id.iconLay, true);
            // Rows are recycled, so old icons are removed before adding; otherwise each rebind
            // would append icons after the last hotel's.
            iconLay.removeAllViews();
            for (Integer b : item.getFacility()) {
                ImageView iv = new ImageView(context);
                iv.setImageResource(HotelHelper.getListServiceResId(b));
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each facility icon gets a 5 dp right margin, converted to pixels for this
                // context.
                param.setMargins(0, 0, (int) ViewUtil.dip2px(context, 5), 0);
                iv.setLayoutParams(param);
                iconLay.addView(iv);
            }
        } else {
            helper.setVisible(R.id.iconLay, false);
        }
        String url = HotelHelper.getImgUrl(item.getHeadpictureUrl(), false);
        AppConfig.showHotelImg(context, url, (ImageView) helper.getView(R.id.iv));
    }

    /**
     * Replaces mData and hands the same list to setNewData, which refreshes the rows.
     */
    public void notifyData(List<HotelListModel.DataBean> data) {
        mData = data;
        setNewData(mData);
    }
}
