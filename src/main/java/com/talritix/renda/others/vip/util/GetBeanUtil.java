/*
 * Turns a comma-separated string of service codes into a list of service items, each with an id, a
 * label and an icon, sorted by id. Each comma piece is cut again on the pipe, and only its first
 * part chooses the item. Codes that match none of the eight cases add nothing.
 */
package com.talritix.renda.others.vip.util;

import com.cc.lenovo.mylibray.util.StrUtil;
import com.talritix.renda.R;
import com.talritix.renda.others.vip.model.VipServiceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GetBeanUtil {

    public static List<VipServiceModel> getBeanList(String str){
        List<VipServiceModel> mList = new ArrayList<>();
        String[] s = StrUtil.cutString(str,",");
        // Each recognised code adds one item, so a repeated code gives a repeated item. Ids 1 to 8
        // fix the display order, whatever order the codes arrive in.
        for(int a = 0;a < s.length;a++){
            switch (StrUtil.cutString(s[a],"\\|")[0]){//服务
                case "HB":
                    mList.add(new VipServiceModel(1,"提醒登机", R.mipmap.remindi));
                    break;
                case "XX":  //休息
                    mList.add(new VipServiceModel(2,"休息", R.mipmap.servicei));
                    break;
                case "YF":
                    mList.add(new VipServiceModel(3,"上网",R.mipmap.neti) );
                    break;
                case "CD":  //充电
                    mList.add(new VipServiceModel(4,"充电", R.mipmap.poweri));
                    break;
                case "BK":  //报刊
                    mList.add(new VipServiceModel(5,"报刊",R.mipmap.newsi) );
                    break;
                case "CS":
                    mList.add(new VipServiceModel(6,"茶水",R.mipmap.kettlei) );
                    break;
                case "KF":
                    mList.add(new VipServiceModel(7,"咖啡",R.mipmap.resti) );
                    break;
                case "XC":
                    mList.add(new VipServiceModel(8, "小吃", R.mipmap.shaxiani));
                    break;

            }
        }
        //排序
        Collections.sort(mList, new Comparator<VipServiceModel>() {
            @Override
            public int compare(VipServiceModel o1, VipServiceModel o2) {
                int s1 = o1.getId();
                int s2 = o2.getId();
                // Sorts ascending by id. For input "CD|a,HB|b" the list is built as CD (4), HB (1)
                // and comes back as HB, CD. Equal ids compare as 0, and Collections.sort is
                // stable, so duplicates keep their input order.
                return s1 > s2 ? 1:(s1 == s2 ? 0:-1);
            }
        });
        return mList;
    }
}
