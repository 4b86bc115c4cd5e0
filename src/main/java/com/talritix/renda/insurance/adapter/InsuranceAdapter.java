/*
 * Renders one row per insurance type, treating the type's first checked product as its selection.
 * convert sets each row's text and icons. It also writes the displayed price string into the item,
 * and when no product is checked it writes empty can-buy and can't-buy person lists too, so the
 * model changes as rows are drawn. The listener given to setOnListener receives taps on the info
 * and can't-buy icons. It should be set before rows bind, because the info-icon handler is
 * attached only when a listener already exists.
 */
package com.talritix.renda.insurance.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.MoneyUtil;
import com.talritix.renda.insurance.model.InsurProductModel;
import com.talritix.renda.others.mvp.model.PersonModel;
import com.talritix.renda.plane.model.ResponseModel.InsuranceModel;

import java.util.ArrayList;
import java.util.List;

public class InsuranceAdapter extends BaseQuickAdapter<InsuranceModel> {
    /**
     * 为 false 时每人按两份计算
     */
    boolean isOne;
    /***
     * 是否在第一条显示优惠标识
     */
    boolean isShowYouHui;
    /**
     * Optional; while null, the info icon gets no handler and can't-buy taps do nothing.
     */
    private onAboutListener onListener;

    /**
     * isHaveFree is stored as isShowYouHui, which controls the badge on the first row only.
     */
    public InsuranceAdapter(List<InsuranceModel> list, boolean isOne, boolean isHaveFree) {
        super(R.layout.item_insurance_write_plane, list);
        this.isOne = isOne;
        this.isShowYouHui = isHaveFree;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InsuranceModel item) {
        //保险险种
        helper.setText(R.id.tv_order_plane_accident, item.getInsuranceTypeName());
        // Visibility is set on both branches because row views are recycled; a reused view that
        // once showed the badge would otherwise keep it on a later row.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.iv_ass_free, isShowYouHui);
        } else {
            helper.setVisible(R.id.iv_ass_free, false);
        }
        // Null when the product list is null, empty or has nothing checked.
        final InsurProductModel.InsurProductsBean selectModel = getSelectModel(item.getInsuranceProductList());
        if (onListener != null) {
            helper.setOnClickListener(R.id.iv_acc_about, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the product captured at bind time, so a later change of selection shows
                    // up only after the row is rebound.
                    onListener.OnClickAboutListener(item.getInsuranceTypeName(), selectModel.getInsurProfile());
                }
            });
        }
        //若没有产品
        if (selectModel == null) {
            // With no checked product the row shows the literal text "无", and both person lists
            // are reset so the item carries empty lists rather than stale ones.
            item.setInsurFacePrice("无");
            item.setCanBuyList(new ArrayList<PersonModel>());
            item.setCantBuyList(new ArrayList<PersonModel>());
            helper.setVisible(R.id.iv_dont_buy_acc, false);
            helper.setVisible(R.id.iv_acc_about, false);
            helper.setVisible(R.id.tv_coverage_acc, false);
            helper.setText(R.id.tv_coverage_acc, "");

        } else {
            //总有有不能购买的原因
            if (item.getCantBuyList().size() > 0) {
                helper.setVisible(R.id.iv_dont_buy_acc, true);
                helper.setOnClickListener(R.id.iv_dont_buy_acc, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onListener != null) {
                            onListener.OnClickCantBuyListener(item.getCantBuyList());
                        }
                    }
                });
            } else {
                helper.setVisible(R.id.iv_dont_buy_acc, false);
            }

            //份数
            if (isOne) {
                item.setInsurFacePrice("¥" + MoneyUtil.getDecimalDouble(selectModel.getPrice()) + "*" + item.getCanBuyList().size());

            } else {
                item.setInsurFacePrice("¥" + MoneyUtil.getDecimalDouble(selectModel.getPrice()) + "*" + item.getCanBuyList().size() * 2);
            }
            helper.setVisible(R.id.iv_acc_about, true);
            helper.setVisible(R.id.tv_coverage_acc, true);
            helper.setText(R.id.tv_coverage_acc, "保额：" + selectModel.getInsurCoverage());
        }
        // Shows whichever price string the branch above stored in the item.
        helper.setText(R.id.tv_cost_acc, item.getInsurFacePrice());
    }

    /**
     * Scans by index and returns the first checked entry, so if several are checked the earliest
     * one wins.
     */
    private InsurProductModel.InsurProductsBean getSelectModel(List<InsurProductModel.InsurProductsBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    return list.get(i);
                }

            }
        }
        return null;
    }

    public void setOnListener(onAboutListener onListener) {
        this.onListener = onListener;
    }

    public interface onAboutListener {
        void OnClickAboutListener(String insurName, String desc);

        void OnClickCantBuyListener(List<PersonModel> cantBuyList);
    }
}
