/*
 * Binds hotel order rows. The status label comes from HotelHelper, which maps pay status, order
 * status and pay type to a view state. The stay is shown as a date range with a night count and
 * room count, and the amount is formatted by MoneyUtil.
 */
package com.talritix.renda.hotel.adapter;

import android.content.Context;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.hotel.model.HotelOrderInfo;
import com.talritix.renda.hotel.presenter.HotelHelper;

import java.util.List;

public class HotelOrderAdapter extends BaseQuickAdapter<HotelOrderInfo> {
	Context context;

	public HotelOrderAdapter(List<HotelOrderInfo> data, Context context) {
		super(R.layout.listitem_hotel_order, data);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, HotelOrderInfo item) {
		int viewState = HotelHelper.getViewState(item.getPayStatusID(), item.getOrderStatus(), item.getProductPayType());
		String viewStateName = HotelHelper.getOrderStateName(viewState);
		helper.setText(R.id.hotel_order_state, viewStateName);
		helper.setText(R.id.hotel_order_name, item.getHotelName());
		// Check-in and check-out arrive as yyyy-MM-dd HH:mm:ss and are cut to the date part for
		// the range text.
		String time1 = DateUtil.getStringByFormat(item.getCheckInTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
		String time2 = DateUtil.getStringByFormat(item.getCheckOutTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
		helper.setText(R.id.hotel_order_time, time1 + " 至 " + time2);
		// The night count is the day offset from getOffectDay, with check-out passed before
		// check-in; both are parsed with the date part only.
		long day = DateUtil.getOffectDay(DateUtil.getLongByFormatTwo(item.getCheckOutTime(), "yyyy-MM-dd"), DateUtil.getLongByFormatTwo(item.getCheckInTime(), "yyyy-MM-dd"));
		helper.setText(R.id.hotel_order_des, day + "晚 | " + item.getRoomCount() + " 间 | " + item.getProductName());
		helper.setText(R.id.hotel_order_price, MoneyUtil.getBigStr(item.getOrderAmount()));

	}
}
