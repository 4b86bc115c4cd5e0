/*
 * Binds paid order lines to item_travel_pay_suc rows. Each row shows the type name, an icon, a
 * route or provider name chosen by business type, the quantity and the amount. Taps on the detail
 * view are passed to a listener as the row position, which travels through the view tag set in
 * convert and is read back in onClick.
 */
package com.talritix.renda.travel.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.travel.model.TravelDetailResponseModel;

import java.util.List;

public class TravelPaySucAdapter extends BaseQuickAdapter<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean> implements View.OnClickListener {

    private onClickDetailListener onClickDetailListener;

    public void setOnClickDetailListener(onClickDetailListener onClickDetailListener) {
        this.onClickDetailListener = onClickDetailListener;
    }

    public TravelPaySucAdapter(List<TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean> data) {
        super(R.layout.item_travel_pay_suc, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelDetailResponseModel.DataBeanX.DataBean.OrderDetailListBean item) {

        // The tag is refreshed on each bind so a recycled row reports its current position.
        helper.setTag(R.id.item_travel_paySuc_detail, helper.getAdapterPosition());
        helper.setOnClickListener(R.id.item_travel_paySuc_detail, this);

        //设置产品类型，内容icon，内容，数量，价格
        helper.setText(R.id.item_travel_paySuc_typeName, item.getBusinessTypeName());

        // These start empty, so a type outside 1 to 3 binds empty texts and icon resource 0.
        String contentLeft = "", contentRight = "";
        int imgResId = 0;
        switch (item.getBusinessTypeID()) {
            case 1:
                // 机票
                imgResId = R.mipmap.ic_payment_success_air;
                contentLeft = item.getFromCityName();
                // The right text joins the arrival city and the product model with a space.
                contentRight = item.getToCityName() + " " + item.getProductModel();
                helper.setVisible(R.id.item_travel_paySuc_contentLine, true);
                helper.setVisible(R.id.item_travel_paySuc_contentRight, true);
                break;
            case 2:
                //火车
                imgResId = R.mipmap.ic_payment_success_train;
                contentLeft = item.getFromStationName();
                contentRight = item.getToCityName() + " " + item.getProductModel();
                helper.setVisible(R.id.item_travel_paySuc_contentLine, true);
                helper.setVisible(R.id.item_travel_paySuc_contentRight, true);
                break;
            case 3:
                //酒店
                contentLeft = item.getServiceProviderName();
                // Hotel rows hide the route line and the right text, leaving only the provider
                // name.
                helper.setVisible(R.id.item_travel_paySuc_contentLine, false);
                helper.setVisible(R.id.item_travel_paySuc_contentRight, false);
                imgResId = R.mipmap.ic_payment_success_hotel;
                break;
        }
        helper.setImageResource(R.id.item_travel_paySuc_icon, imgResId);
        helper.setText(R.id.item_travel_paySuc_contentLeft, contentLeft);
        helper.setText(R.id.item_travel_paySuc_contentRight, contentRight);
        helper.setText(R.id.item_travel_paySuc_count, "数量：" + item.getProductQuantity());
        // The amount is appended straight after the RMB string resource, with no formatting.
        helper.setText(R.id.item_travel_paySuc_price, mContext.getString(R.string.RMB) + item.getOrderAmount());
    }

    @Override
    public void onClick(View v) {
        // The tag holds the Integer position set in convert; the listener must be set before a
        // tap.
        onClickDetailListener.onClickDetail((Integer) v.getTag());
    }

    /**
     * Callback that receives only the adapter position; the receiver looks up the item itself.
     */
    public interface onClickDetailListener {
        void onClickDetail(int position);
    }
}
