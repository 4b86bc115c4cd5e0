/*
 * Shows a screen-wide popup that lists people by name, each with a check mark the user can toggle,
 * and dims the resumed activity's window while it is open. checkType chooses which of the two
 * selection flags on each PersonModel is shown and toggled, and the adapter changes those model
 * objects directly. Tapping the header's choose text or tapping outside closes the popup. The
 * dismiss listener then passes the current list and the caller's type to the callback and fades
 * the window back. upPopData swaps in a new list for both the window and its adapter.
 */
package com.talritix.renda.ui.custumview;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ActivityStack;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.nineoldandroids.animation.ValueAnimator;
import com.talritix.renda.R;
import com.talritix.renda.others.mvp.model.PersonModel;

import java.util.ArrayList;
import java.util.List;

public class VipPopupWindow extends PopupWindow implements View.OnClickListener{

    private Context context;
    private View view;
    private ArrayList<PersonModel> pList;
    private MyAdapter adapter;
    private CallBack call;
    /**
     * Not read here except to be handed back unchanged to the callback on dismiss.
     */
    private int type;
    /**
     * With 1, the first VIP flag is shown and toggled. With 2, the second flag is. Any other value
     * shows the second flag, but taps change nothing.
     */
    private int checkType;


    /**
     * initUI runs before setContentView because it finds the list inside the view inflated just
     * above.
     */
    public VipPopupWindow(Context context, ArrayList<PersonModel> pList,int type,CallBack call,int checkType){
        this.pList = pList;
        this.context = context;
        this.call = call;
        this.type = type;
        this.checkType = checkType;

        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.popwin_anim_style);


        setWidth(ScreenUtils.getScreenWidth(context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        view = LayoutInflater.from(context).inflate(R.layout.vip_popup, null);
        initUI(pList);
        setContentView(view);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The field is read here, so a list supplied through upPopData is reported.
                call.callback(VipPopupWindow.this.pList,type);
                // Fades the window alpha from 0.3 back to 1, undoing the dim done in
                // showAtLocation.
                dimBackground(0.3f, 1f);
            }
        });
    }

    private void initUI(ArrayList<PersonModel> pList){
        adapter = new MyAdapter(pList);
        MaxListView lv = (MaxListView)view.findViewById(R.id.lv_pop);
        // Passes half the screen height to the list's setViewHeight.
        lv.setViewHeight(ScreenUtils.getScreenHeight(context)/2);
        // The header is added before setAdapter; on older Android releases, ListView accepts
        // headers only before an adapter is set.
        lv.addHeaderView(initHeader());
        lv.setAdapter(adapter);
    }

    private View initHeader(){
        View view = LayoutInflater.from(context).inflate(R.layout.vip_header,null);

        TextView tv_Choose = (TextView)view.findViewById(R.id.tv_vip_choose);
        tv_Choose.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the header's choose text is handled, and it simply dismisses, which triggers the
        // callback.
        switch (v.getId()){
            case R.id.tv_vip_choose:
                dismiss();
                break;
        }
    }

    /**
     * Updates both the window's field and the adapter's field, so the rows and the list reported
     * on dismiss stay the same.
     */
    public void upPopData(ArrayList<PersonModel> pList){

        this.pList = pList;
        adapter.pList = pList;
        adapter.notifyDataSetChanged();
    }


    /**
     * Inflates a fresh row on every getView call and ignores convertView, so each row's click
     * listener is bound to its own person and icon.
     */
    class MyAdapter extends BaseAdapter{

        private ArrayList<PersonModel> pList;
        public MyAdapter(ArrayList<PersonModel> pList){
            this.pList = pList;
        }

        @Override
        public int getCount() {
            return pList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The row is inflated without a parent, so its root layout parameters come from the
            // list rather than from the row XML.
            View view = LayoutInflater.from(context).inflate(R.layout.item_vipup,null);
            PersonModel person = pList.get(position);
            TextView tvName = (TextView)view.findViewById(R.id.tv_plane_name);

            final ImageView iv_checked = (ImageView)view.findViewById(R.id.iv_checked);
            LinearLayout layout = (LinearLayout)view.findViewById(R.id.layout_vip_pop);
            // A final copy lets the click listener reach the same PersonModel after getView
            // returns.
            final PersonModel person1 = person;
            tvName.setText(person.getName());
            if(checkType==1) {
                if (person.isChooseVipOne()) {
                    iv_checked.setImageResource(R.mipmap.pay_selected);
                } else {
                    iv_checked.setImageResource(R.mipmap.pay_no_selected);
                }
            }else{
                if (person.isChooseVipTwo()) {
                    iv_checked.setImageResource(R.mipmap.pay_selected);
                } else {
                    iv_checked.setImageResource(R.mipmap.pay_no_selected);
                }
            }
            // A tap flips the chosen flag on the model and swaps the icon at once, so no
            // notifyDataSetChanged is needed.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(checkType==1) {
                        if (person1.isChooseVipOne()) {
                            person1.setChooseVipOne(false);
                            iv_checked.setImageResource(R.mipmap.pay_no_selected);
                        } else {
                            person1.setChooseVipOne(true);
                            iv_checked.setImageResource(R.mipmap.pay_selected);
                        }
                    }
                    if(checkType==2) {
                        if (person1.isChooseVipTwo()) {
                            person1.setChooseVipTwo(false);
                            iv_checked.setImageResource(R.mipmap.pay_no_selected);
                        } else {
                            person1.setChooseVipTwo(true);
                            iv_checked.setImageResource(R.mipmap.pay_selected);
                        }
                    }
                }
            });
            return view;
        }
    }

    public interface CallBack{
        void callback(List<PersonModel> pList,int type);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Dims before showing, from full alpha to 0.3; only this show method dims, while every
        // dismiss fades back to 1.
        dimBackground(1f, 0.3f);
        super.showAtLocation(parent, gravity, x, y);
    }
    /**
     * Animates the resumed activity's window alpha from `from` to `to` over 500 ms. For example, 1
     * to 0.3 on show and 0.3 to 1 on dismiss. If ActivityStack has no resumed activity, nothing
     * changes.
     */
    public void dimBackground(final float from, final float to) {

        if ( ActivityStack.getInstance().getResumeActivity()!=null){

            final Window window = ActivityStack.getInstance().getResumeActivity().getWindow();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame reads the current window attributes, sets alpha, and writes them
                // back, because changing params alone does not update the window.
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = (Float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        valueAnimator.start();}

    }
}
