/*
 * Binds the product rows under a room: name, breakfast type, optional source, sale price, pay type
 * and an optional cancellation tag.
 */
package com.talritix.renda.hotel.adapter;

import com.cc.lenovo.mylibray.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.hotel.model.ResultHotelDetail;

import java.util.List;

public class RoomAdapter extends BaseQuickAdapter<ResultHotelDetail.DataBean.RoomListBean.RoomProductInfoBean> {
	public RoomAdapter(List<ResultHotelDetail.DataBean.RoomListBean.RoomProductInfoBean> data) {
		super(R.layout.listitem_room, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ResultHotelDetail.DataBean.RoomListBean.RoomProductInfoBean item) {
		helper.setText(R.id.room_tv_name, item.getProductName());
		helper.setText(R.id.room_tv_breakfast, item.getProductBreakfastTypeName());
		// The source and cancellation views are hidden when their text is empty, so a recycled row
		// does not show the previous product's values.
		if (TextUtil.isEmpty(item.getProductSourse())) {
			helper.setVisible(R.id.room_from, false);
		} else {
			helper.setVisible(R.id.room_from, true);
			helper.setText(R.id.room_from, item.getProductSourse());
		}
		// Prepending an empty string makes the argument a String whatever getBigStr returns.
		helper.setText(R.id.room_tv_price, "" + MoneyUtil.getBigStr(item.getProductSalesPrice(), 0, 1));
		helper.setText(R.id.room_tv_payType, item.getProductPayTypeName());
		if (TextUtil.isEmpty(item.getProductCancelTypeName())) {
			// The whole tag layout is toggled, while the text goes to tv_state inside it.
			helper.setVisible(R.id.room_tag_lay, false);
		} else {
			helper.setVisible(R.id.room_tag_lay, true);
			helper.setText(R.id.tv_state, item.getProductCancelTypeName());
		}

	}
}
