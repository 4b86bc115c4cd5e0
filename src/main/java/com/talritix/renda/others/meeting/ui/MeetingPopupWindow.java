/*
 * Shows a screen-wide, full-height popup whose list has a title header and one row per MsgBean,
 * with a check mark on rows marked checked. The constructor stores its arguments, configures the
 * window and builds the list in initUI, which takes the header from initHeader and the rows from
 * Myadapter. A row click records its position and dismisses; tapping ly_bg dismisses without a
 * position. Both paths end in onDismiss, which reports through call and then clears pos.
 */
package com.talritix.renda.others.meeting.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.talritix.renda.R;
import com.talritix.renda.others.meeting.model.MsgModel;
import com.talritix.renda.ui.custumview.MaxListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen-wide popup that lists MsgBean rows under a title header. When it is dismissed after a row
 * click, the owner gets the chosen position and the type it was opened with.
 */
public class MeetingPopupWindow extends PopupWindow implements View.OnClickListener, PopupWindow.OnDismissListener {

    private View view;
    private Context context;
    private ArrayList<MsgModel.MsgBean> list;
    /**
     * pos starts at -1 and only a row click sets it. It is reset to -1 after each dismissal, so a
     * dismissal without a row click reports nothing.
     */
    private int pos = -1;
    /**
     * type is read only to pass it back with pos in the callback.
     */
    private int type;

    public MeetingPopupWindow(final Context context, ArrayList<MsgModel.MsgBean> list, CallBcak call, int type, String title) {
        this.call = call;
        this.title = title;
        this.context = context;
        this.list = list;
        this.type = type;
        // Focus and outside touch let the back key and a touch outside the content close the
        // popup, and both routes end in onDismiss.
        this.setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        this.setWidth(ScreenUtils.getScreenWidth(context));
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the popup fills the height while the width
        // is set to the screen width in pixels.
        this.setHeight(-1);
        // An empty BitmapDrawable gives the window a background, which older platform versions
        // need before outside touches and the back key can dismiss a popup.
        this.setBackgroundDrawable(new BitmapDrawable());
        view = LayoutInflater.from(context).inflate(R.layout.meet_pop, null);
        this.view.findViewById(R.id.ly_bg).setOnClickListener(this);
        // The popup listens to its own dismissal so that every close route passes through
        // onDismiss.
        this.setOnDismissListener(this);
        this.setContentView(view);
        initUI();
        this.setAnimationStyle(R.style.popwin_anim_style);
    }

    private CallBcak call;

    public interface CallBcak {
        void callback(int pos, int type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_bg:
                dismiss();
                break;
        }
    }

    public View initHeader() {
        View view = LayoutInflater.from(context).inflate(R.layout.vip_header, null);
        TextView header_title = (TextView) view.findViewById(R.id.vip_header_title);
        TextView tv_vip_choose = (TextView) view.findViewById(R.id.tv_vip_choose);
        tv_vip_choose.setVisibility(View.GONE);
        header_title.setText(title);
        return view;
    }

    private String title;


    class Myadapter extends BaseAdapter {
        private Context context;
        private List<MsgModel.MsgBean> list;

        public Myadapter(Context context, List<MsgModel.MsgBean> list) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(context).inflate(R.layout.meet_item, null);
            MsgModel.MsgBean bean = list.get(position);
            TextView tv_msg = (TextView) v.findViewById(R.id.tv_msg);
            ImageView iv_msg = (ImageView) v.findViewById(R.id.iv_msg);
            tv_msg.setText(bean.getMsg());
            if (bean.isChecked()) {
                iv_msg.setVisibility(View.VISIBLE);
            } else {
                iv_msg.setVisibility(View.GONE);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ListView hands this adapter positions that exclude the header view, so pos
                    // indexes list directly: the first MsgBean row reports 0 even though it is the
                    // second row on screen.
                    pos = position;
                    MeetingPopupWindow.this.dismiss();
                }
            });
            return v;
        }
    }

    /**
     * This runs on every dismissal: row click, ly_bg tap, outside touch or back key. It invokes
     * call only after a row click, so call must not be null then.
     */
    @Override
    public void onDismiss() {
        if (pos >= 0) {
            call.callback(pos, type);
        }
        pos = -1;
    }

    private void initUI() {
        Myadapter adapter = new Myadapter(context, list);
        MaxListView lv = (MaxListView) view.findViewById(R.id.list);
        // setViewHeight receives half the screen height, for example 960 pixels on a
        // 1920-pixel-tall screen.
        lv.setViewHeight(ScreenUtils.getScreenHeight(context) / 2);
        lv.addHeaderView(initHeader());
        lv.setAdapter(adapter);
    }
}
