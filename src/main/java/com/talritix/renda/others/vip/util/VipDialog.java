/*
 * Shows a rounded-corner dialog with a VIP hall's business hours, address, service description and
 * phone number, all taken from one product bean. The dialog's button closes it.
 */
package com.talritix.renda.others.vip.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.StrUtil;
import com.talritix.renda.R;
import com.talritix.renda.others.vip.model.VipPlaneModel;

public class VipDialog {
    /**
     * 显示贵宾服务详情
     * @param mContext
     */
    public static void showVipServiceMsg(final Context mContext, VipPlaneModel.ProductInfoListBean bean){
        final Dialog mDialog = new Dialog(mContext, R.style.dialog_round_corner);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_vip,null);
        TextView text_time,text_address,text_service,text_button,text_tel;
        text_time = (TextView) view.findViewById(R.id.text_time);
        text_address = (TextView) view.findViewById(R.id.text_addree);
        text_service = (TextView) view.findViewById(R.id.text_service_des);
        text_button = (TextView) view.findViewById(R.id.text_button);
        text_tel = (TextView) view.findViewById(R.id.text_tel);
        // Each time string is cut on "T", and the part at index 1 is kept to its first five
        // characters, so "...T08:30:00" becomes "08:30". A part shorter than five characters makes
        // substring throw.
        text_time.setText("营业时间：" + StrUtil.getCutString(bean.getBusinessStartTimes(), "T", 1).substring(0,5) + "-"+ StrUtil.getCutString(bean.getBusinessEndTimes(), "T", 1).substring(0,5)+"。");
        text_address.setText("地址：" + bean.getAddress() + "。");
        text_service.setText("服务说明：" + bean.getServiceCaption()+"。");
        text_tel.setText("联系电话：" + bean.getVIPHallphone()+"。");
        text_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button closes the dialog through the final local reference that this
                // listener captures.
                mDialog.dismiss();
            }
        });
        // The content is set before show, so the dialog opens already filled.
        mDialog.setContentView(view);


        mDialog.show();
    }
}
