/*
 * Binds each product into an item_vip row: convert fills the thumbnail, city label, name, opening
 * hours and price, then hands the product to initServiceView. initServiceView splits the product's
 * services into two icon rows and fills each row through addView. The Context passed in is used
 * both to load images and to build the icon ImageViews. Rows are recycled, so each bind clears and
 * refills the icon rows.
 */
package com.talritix.renda.others.vip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cc.lenovo.mylibray.util.StrUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.others.vip.model.VipModel;
import com.talritix.renda.others.vip.model.VipServiceModel;
import com.talritix.renda.others.vip.util.GetBeanUtil;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VipModel.ResultListBean.ProductListBean> {

    private Context context;

    public VipAdapter(List<VipModel.ResultListBean.ProductListBean> list, Context context) {
        super(R.layout.item_vip, list);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, VipModel.ResultListBean.ProductListBean product) {

        // Only the first piece of HeadFigure, cut at "|", is loaded, with the same placeholder
        // shown while loading and on error.
        AppConfig.showImg(context, StrUtil.getCutString(product.getHeadFigure(), "\\|", 0), (ImageView) helper.getConvertView().findViewById(R.id.vip_img),
                R.mipmap.emty_small, R.mipmap.emty_small);
        helper.setText(R.id.tv_city_name, product.getCityName());
        helper.setVisible(R.id.tv_city_name, product.isShow());
        helper.setText(R.id.vip_space_name, product.getHallProductName());
        // Each time shows five characters from the part after "T", so "xxxT08:30:00" gives 08:30;
        // a part shorter than five characters makes substring throw.
        helper.setText(R.id.vip_time, "营业时间：" + StrUtil.getCutString(product.getBusinessStartTimes(), "T", 1).substring(0, 5) + "-" + StrUtil.getCutString(product.getBusinessEndTimes(), "T", 1).substring(0, 5));

        // A non-null SalePrice above 0 wins, else HallProductUnitPrice is shown: SalePrice 0.0 and
        // a unit price of 88.0 give "¥88.0元/人".
        if (product.getSalePrice() != null && !StrUtil.isEmpty(product.getSalePrice() + "") && product.getSalePrice() > 0) {
            helper.setText(R.id.tv_vip_price, "¥" + product.getSalePrice() + "元/人");
        } else {
            helper.setText(R.id.tv_vip_price, "¥" + product.getHallProductUnitPrice()+ "元/人");
        }


        LinearLayout layout = (LinearLayout) helper.getConvertView().findViewById(R.id.layout_top);
        LinearLayout layout_b = (LinearLayout) helper.getConvertView().findViewById(R.id.layout_b_top);

        initServiceView(product, layout, layout_b);
    }

    public void initServiceView(VipModel.ResultListBean.ProductListBean productListBean, LinearLayout layout, LinearLayout layout_b) {
        List<VipServiceModel> list = GetBeanUtil.getBeanList(productListBean.getServiceItemsIDNames());

        // First four service icons go in the top row, the rest in the second row
        if (list.size() > 4) {
            layout.setVisibility(View.VISIBLE);
            layout_b.setVisibility(View.VISIBLE);
            List<VipServiceModel> listTop = list.subList(0, 4);
            List<VipServiceModel> listBottom = list.subList(4, list.size());
            addView(layout, listTop);
            addView(layout_b, listBottom);
        } else {
            // Row two is only made INVISIBLE, so it keeps its space and its old icons until a
            // later bind with more than four items refills it.
            layout_b.setVisibility(View.INVISIBLE);
            addView(layout, list);
        }
    }

    public void addView(LinearLayout layout, List<VipServiceModel> list) {

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Clearing first stops icons piling up when a recycled row is bound again.
        layout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageResource(list.get(i).getServiceRes());
                layout.addView(imageView);
            } else {
                ImageView imageView = new ImageView(context);
                // Every later icon shares layoutParams1 and its 10-pixel left margin, so changing
                // it changes them all; the first icon gets its own params with no margin.
                layoutParams1.leftMargin = 10;
                imageView.setLayoutParams(layoutParams1);
                imageView.setImageResource(list.get(i).getServiceRes());
                layout.addView(imageView);
            }
        }
    }
}
