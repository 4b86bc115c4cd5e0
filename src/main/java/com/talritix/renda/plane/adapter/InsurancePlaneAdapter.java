/*
 * Lists the insurance policies attached to a plane order. The constructor first runs initData over
 * the same list the adapter displays, which assigns each policy a display name by insurance type
 * and flags the first policy of each type to show a type heading. convert then draws the policy
 * holder, price, status text and policy number, and offers an apply-for-refund button that reports
 * to backListener. That button appears only for a successful policy, at least one hour before
 * cover begins, and only when isNotShowRefund is false.
 */
package com.talritix.renda.plane.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.IDCardUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.insurance.persenter.InsuranceBackPresenter;
import com.talritix.renda.others.mvp.model.GetOrderDetailModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class InsurancePlaneAdapter extends BaseQuickAdapter<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> {

    /**
     * These three lists group the policies by insurance type id 1, 2 and 3. They are filled only
     * in initData and are used only to find the first policy of each type.
     */
    private List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> accList = new ArrayList<>();
    private List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> deyList = new ArrayList<>();
    private List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> wyList = new ArrayList<>();

    /**
     * Receives the policy whose refund button was tapped. It must be set before any such button
     * can be tapped.
     */
    private backListener backListener;

    public backListener getBackListener() {
        return backListener;
    }

    public void setBackListener(backListener backListener) {
        this.backListener = backListener;
    }

    public interface backListener{
        void back(GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean beans);
    }

    private InsuranceBackPresenter backPresenter;
    private Context  context;
    /**
     * When true, the apply-for-refund button stays hidden whatever the status or time.
     */
    private boolean isNotShowRefund;
    public InsurancePlaneAdapter(List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> data, InsuranceBackPresenter backPresenter,boolean isNotShowRefund, Context context) {
        super(R.layout.item_insurance, data);
        this.backPresenter = backPresenter;
        this.context = context;
        this.isNotShowRefund = isNotShowRefund;
        // initData runs only here, so items added to the adapter later get no type name and no
        // heading flag.
        initData(data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean infos) {
        helper.setText(R.id.tv_name,infos.getInsuranceName());
        helper.setOnClickListener(R.id.iv_insu_about, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showMsg(context,infos.getInsuranceName(),infos.getInsuranceExplanation());
            }
        });
        // The type heading appears only on rows that initData flagged, which are the first policy
        // of each type.
        helper.setVisible(R.id.tv_name,infos.isVisi());
        // The refund button is hidden first, so it stays hidden for every status except 5 and for
        // a time parse failure.
        helper.setVisible(R.id.tv_insu_apply_back,false);

        helper.setText(R.id.tv_insu_name,infos.getPolicyHolder());
        // The price is wrapped in a currency sign and a per-copy suffix, so a price of 30 reads
        // "¥30/份".
        helper.setText(R.id.tv_insu_acc_price,"¥"+infos.getInsurancePrice()+"/份");
        // Dashes and the letter T are removed from the begin time before parsing, so a value
        // shaped like YYYY-MM-DDTHH:MM:SS becomes YYYYMMDDHH:MM:SS.
        String time = infos.getInsuranceBeginTime().replaceAll("-","").replaceAll("T","");
        Log.i("---fly----",time);
        /**
         * 1待支付
         * 2已取消
         * 3支付成功
         * 4投保失败
         * 5投保成功
         * 6撤保中
         * 7撤保失败
         * 8退款中
         * 9退款失败
         * 10退款成功
         */
        if(infos.getOrderStatus()==1){
            // For statuses 1 to 4 the policy-number view's visibility is not set, so a recycled
            // row keeps its earlier visibility. A status outside 1 to 10 also leaves the old
            // status text.
            helper.setText(R.id.tv_insu_status,"待支付");
            helper.setVisible(R.id.tv_file,false);
        }else if(infos.getOrderStatus()==2){
            helper.setText(R.id.tv_insu_status,"已取消");
            helper.setVisible(R.id.tv_file,false);
        }else if(infos.getOrderStatus()==3){
            helper.setText(R.id.tv_insu_status,"支付成功");
            helper.setVisible(R.id.tv_file,false);
        }else if(infos.getOrderStatus()==4){
            helper.setText(R.id.tv_insu_status,"投保失败");
            helper.setVisible(R.id.tv_file,true);
        }else if(infos.getOrderStatus()==5){
            helper.setText(R.id.tv_insu_status,"投保成功");
            helper.setVisible(R.id.tv_file,false);
            helper.setVisible(R.id.tv_insu_numb,true);
            try {
                long timeTitle = IDCardUtil.getTimeMilli(time.trim());
                // The refund button shows only if now is at or before one hour (3,600,000 ms)
                // before cover begins. If cover begins at 10:00, a check at 8:59 shows it and a
                // check at 9:30 hides it.
                if(System.currentTimeMillis()<=timeTitle-1 * 60 * 60 *
                        1000&&!isNotShowRefund){
                    helper.setVisible(R.id.tv_insu_apply_back,true);
                }else{
                    helper.setVisible(R.id.tv_insu_apply_back,false);
                }

            } catch (ParseException e) {
                // On a parse failure the error is only printed, and the button keeps the hidden
                // state set earlier.
                e.printStackTrace();
            }
            helper.setOnClickListener(R.id.tv_insu_apply_back, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click hands the whole policy bean to the listener, which decides how the
                    // refund proceeds.
                    backListener.back(infos);
                }
            });
        }else if(infos.getOrderStatus()==6){
            helper.setText(R.id.tv_insu_status,"撤保中");
            helper.setVisible(R.id.tv_file,false);
            helper.setVisible(R.id.tv_insu_numb,true);
        }else if(infos.getOrderStatus()==7){
            helper.setText(R.id.tv_insu_status,"撤保失败");
            helper.setVisible(R.id.tv_file,false);
            helper.setVisible(R.id.tv_insu_numb,true);
        }else if(infos.getOrderStatus()==8){
            helper.setText(R.id.tv_insu_status,"退款中");
            helper.setVisible(R.id.tv_file,false);
            helper.setVisible(R.id.tv_insu_numb,true);
        }else if(infos.getOrderStatus()==9){
            helper.setText(R.id.tv_insu_status,"退款失败");
            helper.setVisible(R.id.tv_file,false);
            helper.setVisible(R.id.tv_insu_numb,true);
        }else if(infos.getOrderStatus()==10){
            helper.setText(R.id.tv_insu_status,"退款成功");
            helper.setVisible(R.id.tv_file,false);
            helper.setVisible(R.id.tv_insu_numb,true);
        }
        // The policy number text is set for every status, but the number is only made visible for
        // statuses 5 to 10.
        helper.setText(R.id.tv_insu_numb,infos.getInsurNumber());
    }

    /**
     * Gives each policy its display name from its type id and collects policies into the per-type
     * lists. Any other type id leaves the name unchanged, joins no list and keeps its heading flag
     * false.
     */
    private void initData(List<GetOrderDetailModel.WholeOrderInoBean.InsurOrderInfoListBean> data) {

        for(int i=0;i<data.size();i++){
            // Every heading flag is cleared first, so exactly one policy per known type ends up
            // flagged below.
            data.get(i).setVisi(false);
            //1航空意外保险  2延误 3无忧退票
            switch (data.get(i).getInsurTypeID()){
                case 1:
                    data.get(i).setInsuranceName("航空意外险");
                    accList.add(data.get(i));
                    break;
                case 2:
                    deyList.add(data.get(i));
                    data.get(i).setInsuranceName("航班延误险");
                    break;
                case 3:
                    data.get(i).setInsuranceName("无忧退票险");
                    wyList.add(data.get(i));
                    break;
            }
        }
            // The heading goes on the first policy of each type in list order. If policies of one
            // type are not next to each other, the later ones appear under another type's heading.
            if(accList.size()!=0){
                accList.get(0).setVisi(true);
            }
        if(deyList.size()!=0){
            deyList.get(0).setVisi(true);
        }
            if(wyList.size()!=0){
                wyList.get(0).setVisi(true);
            }
        


    }



}
