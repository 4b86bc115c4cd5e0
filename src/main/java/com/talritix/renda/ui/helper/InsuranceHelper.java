/*
 * Keeps one shared instance, created on the first getInstance call, holding three lists of
 * insurance order entries. For each list it reports a count and a price. Each price getter reads
 * only the first entry, and an empty list reports 0.00. initDisplay separately turns a delimited
 * name-and-price string into InsuranceInfo rows for display.
 */
package com.talritix.renda.ui.helper;

import android.util.Log;

import com.cc.lenovo.mylibray.util.StrUtil;
import com.talritix.renda.insurance.model.InsuranceInfo;
import com.talritix.renda.others.mvp.model.GetOrderDetailModel;

import java.util.ArrayList;
import java.util.List;

public class InsuranceHelper {


    /**
     * Public and static, so any code can replace or clear it; getInstance creates a new instance
     * only while it is null.
     */
    public static InsuranceHelper helper;

    private List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> accList = new ArrayList<>();
    private List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> deyList = new ArrayList<>();
    private List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> wyList = new ArrayList<>();


    public static InsuranceHelper getInstance() {
        if (helper == null) {
            helper = new InsuranceHelper();
        }
        return helper;
    }

    public Double getAccPrice() {
        if (accList.size() != 0) {
            return accList.get(0).getInsurancePrice();
        }
        return 0.00;
    }

    public int getAccCount() {
        return accList.size();
    }

    public Double getDeyPrice() {
        if (deyList.size() != 0) {
            return deyList.get(0).getInsurancePrice();
        }
        return 0.00;
    }

    public int getDeyCount() {
        return deyList.size();
    }

    public Double getWyPrice() {
        if (wyList.size() != 0) {
            return wyList.get(0).getInsurancePrice();
        }
        return 0.00;
    }

    public int getWyCount() {
        return wyList.size();
    }


    /* 将"名称|价格^名称|价格"格式的字符串转化为显示的list */
    public List<InsuranceInfo> initDisplay(String source) {
        // Example: "A|20^B|30.5" is split on ^ into "A|20" and "B|30.5", then each on | into name
        // and price, giving rows (A, "20") and (B, "30.5"). Both delimiters are escaped because ^
        // and | are regex metacharacters. The price stays a string, and an empty source gives an
        // empty list.
        List<InsuranceInfo> list = new ArrayList<>();
        if (!StrUtil.isEmpty(source)) {
            String[] pChar = source.split("\\^");
            Log.i("display","---------------"+source);
            for (int i = 0; i < pChar.length; i++) {

                Log.i("数组0","---------------"+pChar[i]);
                InsuranceInfo info = new InsuranceInfo();
                // Only the first two fields of a segment are read; any further |-separated fields
                // are ignored.
                String[] pChart = pChar[i].split("\\|");
                String name = pChart[0];
                String priceTotal = pChart[1];
                info.setName(name);
                info.setPriceTotal(priceTotal);
                list.add(info);
            }
            return list;
        } else {
            return list;
        }
    }
}
