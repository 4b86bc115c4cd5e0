/*
 * Full-screen popup listing the insurance products of one InsuranceModel, with a header row for
 * declining that insurance type. The selection is stored in each product bean's checked flag:
 * choosing a product clears all flags and sets its own, and choosing the header clears them all.
 * In both cases the window notifies onMyChoose and then dismisses. The constructor reads the first
 * checked product once to decide whether the header's check mark starts visible, and the header
 * text depends on the model's insurance type.
 */
package com.talritix.renda.ui.poputil;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.common.util.InsuranUtile;
import com.talritix.renda.insurance.model.InsurProductModel;
import com.talritix.renda.plane.model.ResponseModel.InsuranceModel;
import com.talritix.renda.ui.custumview.MaxListView;

import java.util.List;

public class DownListPopupWindow extends PopupWindow {


    //下拉的布局文件
    private View view;
    private InsuranceModel model;
    private Context context;
    /**
     * Read from the model when the header is built; values 1, 2 and 3 pick the header wording.
     */
    private int type;
    private TextView insurance_name;
    //选中的item
    private InsurProductModel.InsurProductsBean selectModel;
    //不购买保险的选项
    private RelativeLayout dont;
    private ImageView iv;
    private TextView dont_need;
    private PopAdapter adapter;

    /**
     * Order matters here: selectModel is found before initHeader runs, because the header uses it
     * for its initial check mark. The header is added to the list before setAdapter.
     */
    public DownListPopupWindow(InsuranceModel model, Context context) {
        super(context);
        this.context = context;
        this.model = model;
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.popwin_anim_style);
        // The first checked product, or null when none is checked. It is read only here, so later
        // taps do not update it.
        selectModel = getSelectModel(model.getInsuranceProductList());
        view = LayoutInflater.from(context).inflate(R.layout.p_window, null);
        setContentView(view);
        LinearLayout ly_bg = (LinearLayout) view.findViewById(R.id.ly_bg);

        // Tapping ly_bg only dismisses; it changes no checked flag and does not notify the
        // listener.
        ly_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ScreenUtils.getScreenWidth(context));

        // The adapter keeps the product list returned here, and its beans' checked flags are where
        // a choice is recorded.
        adapter = new PopAdapter(model.getInsuranceProductList());

        MaxListView listview = (MaxListView) view.findViewById(R.id.lv_pop);

        // The header goes in before setAdapter because older Android ListView versions reject
        // headers added after an adapter is set.
        listview.addHeaderView(initHeader());
        // The list is given half the screen height, e.g. 960 px on a 1920 px screen.
        listview.setViewHeight(ScreenUtils.getScreenHeight(context)/2);
        listview.setAdapter(adapter);


    }

    /**
     * Builds the decline row, whose check mark shows only when no product was checked at
     * construction.
     */
    private View initHeader() {
        View view = LayoutInflater.from(context).inflate(R.layout.insuranc_header, null);
        dont = (RelativeLayout) view.findViewById(R.id.relative_dont_buy);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        iv = (ImageView) view.findViewById(R.id.iv_checked);
        if (selectModel == null) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);
        }
        // Declining clears every product's flag, shows the mark, notifies the listener and closes.
        // The callback carries no data, so the listener has to inspect the flags to learn that
        // nothing is chosen.
        dont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv.setVisibility(View.VISIBLE);
                setSelectFalse(model.getInsuranceProductList());
                if(onMyChoose!=null){
                    onMyChoose.onChooseInsurance();
                }
                dismiss();
            }
        });
        insurance_name = (TextView) view.findViewById(R.id.insurance_name);

        //弹窗头部
        type = model.getInsuranceType();
        // Types other than 1, 2 and 3 leave tv_name with whatever text the layout gives it.
        switch (type){
            case 1:
                tv_name.setText("不需要航空意外险");
                break;
            case 2:
                tv_name.setText("不需要航空延误险");
                break;
            case 3:
                tv_name.setText("不需要无忧退票险");
                break;

        }

        insurance_name.setText(model.getInsuranceTypeName());
        return view;
    }

    /**
     * Adapter over the product beans. Each row handles its own click, so a selection does not go
     * through ListView item clicks.
     */
    class PopAdapter extends BaseAdapter {
        private List<InsurProductModel.InsurProductsBean> list;

        public PopAdapter(List<InsurProductModel.InsurProductsBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final InsurProductModel.InsurProductsBean data = list.get(i);
            View view1 = LayoutInflater.from(context).inflate(R.layout.item_home, null);
            TextView tv_price = (TextView) view1.findViewById(R.id.tv_price);
            TextView tv_coverage = (TextView) view1.findViewById(R.id.tv_coverage);
            ImageView iv_insurance_selected = (ImageView) view1.findViewById(R.id.iv_insurance_selected);
            tv_price.setText("¥" + CommonUtil.getDecimalDouble(InsuranUtile.getInstance(context).getPrice(data.getInsurFacePrice())) + "/份");
            tv_coverage.setText("保额:" + data.getInsurCoverage());
            // After a tap, exactly this product is checked in the adapter's list: all flags are
            // cleared first, then this one is set, the listener is notified and the window is
            // dismissed.
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setSelectFalse(list);
                    data.setChecked(true);
                    if(onMyChoose!=null){
                        onMyChoose.onChooseInsurance();
                    }
                    dismiss();
                }
            });
            // INVISIBLE rather than GONE keeps the mark's space, so checked and unchecked rows
            // keep the same layout.
            if (data.isChecked()) {
                iv_insurance_selected.setVisibility(View.VISIBLE);
            } else {
                iv_insurance_selected.setVisibility(View.INVISIBLE);
            }
            return view1;
        }
    }

    /**
     * Clears the checked flag on each bean; a null or empty list is left untouched.
     */
    private void setSelectFalse(List<InsurProductModel.InsurProductsBean> list) {
        if(list!=null && list.size()>0){
            for(int i = 0;i<list.size();i++){
                list.get(i).setChecked(false);
            }
        }
    }


    /**
     * Returns the first checked bean in list order, or null for a null, empty or all-unchecked
     * list; later checked beans are ignored.
     */
    private InsurProductModel.InsurProductsBean getSelectModel(List<InsurProductModel.InsurProductsBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                InsurProductModel.InsurProductsBean data = list.get(i);
                if (data.isChecked()) {
                    return data;
                }
            }
        }
        return null;
    }

    /**
     * Public and may stay null; each place that notifies checks it for null first.
     */
    public onChooseInsuranceListener onMyChoose;

    /**
     * Called after the checked flags have been updated and just before the window dismisses.
     */
    public interface onChooseInsuranceListener{
        void onChooseInsurance();
    }

    public void setOnMyChoose(onChooseInsuranceListener onMyChoose) {
        this.onMyChoose = onMyChoose;
    }
}
