/*
 * Binds room rows on the hotel detail page. convert loads the first room image and shows the name
 * and starting price. It toggles the area and bed-type labels together with the separators between
 * them, labels breakfast, and fills a tag strip by inflating one TextView per room tab.
 */
package com.talritix.renda.hotel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.hotel.model.ResultHotelDetail;
import com.talritix.renda.hotel.presenter.HotelHelper;

import java.util.List;

public class HotelDetailAdapter extends BaseQuickAdapter<ResultHotelDetail.DataBean.RoomListBean> {

    public HotelDetailAdapter(List<ResultHotelDetail.DataBean.RoomListBean> data) {
        super(R.layout.listitem_hotel_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultHotelDetail.DataBean.RoomListBean item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_room);
        // The url stays empty when the image list is null, empty or starts with null; showHotelImg
        // is still called with it.
        String url = "";
        if (item.getRoomImageList() != null && item.getRoomImageList().size() > 0 && item.getRoomImageList().get(0) != null) {
            url = HotelHelper.getImgUrl(item.getRoomImageList().get(0).getImageUrl(), false);
        }
        AppConfig.showHotelImg(mContext, url, iv);

        helper.setText(R.id.tv_name, item.getRoomName());
        // The price text gets the suffix 起 ("from") because it shows the room's lowest price.
        helper.setText(R.id.tv_price, MoneyUtil.getBigStr(item.getRoomLowPrice(), 0, 1) + "起");
        if (!TextUtil.isEmpty(item.getRoomArea())) {
            helper.setVisible(R.id.tv_area, true);
            helper.setText(R.id.tv_area, item.getRoomArea());
            // The separator between area and bed type appears only when both are present.
            if (!TextUtil.isEmpty(item.getRoomBedType())) {
                helper.setVisible(R.id.view_line, true);
            } else {
                helper.setVisible(R.id.view_line, false);
            }
        } else {
            helper.setVisible(R.id.tv_area, false);
            helper.setVisible(R.id.view_line, false);
        }
        if (!TextUtil.isEmpty(item.getRoomBedType())) {
            helper.setVisible(R.id.tv_bed_kind, true);
            helper.setText(R.id.tv_bed_kind, item.getRoomBedType());
            // The separator after the bed type follows the bed type's visibility alone.
            helper.setVisible(R.id.view_line_wifi, true);
        } else {
            helper.setVisible(R.id.tv_bed_kind, false);
            helper.setVisible(R.id.view_line_wifi, false);
        }
        // Zero means no breakfast (无早); any other value, including a negative one, shows 有早.
        if (item.getRoomBreakfast() == 0) {
            helper.setVisible(R.id.tv_service, true);
            helper.setText(R.id.tv_service, "无早");
        } else {
            helper.setVisible(R.id.tv_service, true);
            helper.setText(R.id.tv_service, "有早");
        }
        //标签
        LinearLayout layout = (LinearLayout) helper.getView(R.id.hotel_detail_tag);
        if (ListUtils.getSize(item.getRoomTab()) > 0) {
            // Old tags are removed before adding so recycled rows do not accumulate them; the
            // strip is gone entirely when there are no tabs.
            layout.removeAllViews();
            layout.setVisibility(View.VISIBLE);
            for (String s : item.getRoomTab()) {
                // Inflating with a null parent drops the root LayoutParams from the tag layout, so
                // addView gives each tag the LinearLayout defaults.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tv_tag_lay, null);
                tv.setText(s);
                layout.addView(tv);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }
}
