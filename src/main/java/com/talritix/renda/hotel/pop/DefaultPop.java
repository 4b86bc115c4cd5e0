/*
 * Shows a full-width dropdown listing DefaultModel entries, where tapping a row makes it the only
 * checked entry, reports it through Listener and closes the popup. The constructor configures the
 * window, inflates default_pop and then calls initUI, which binds MyAdapter to the very list the
 * caller passed. Checked state lives on those shared model objects, so it survives dismissal and
 * drives each row's colors and check icon on the next bind.
 */
package com.talritix.renda.hotel.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talritix.renda.R;
import com.talritix.renda.hotel.model.DefaultModel;

import java.util.List;

public class DefaultPop extends PopupWindow {
    private ListView default_list;
    private MyAdapter adapter;
    private Context context;
    private View view;
    private List<DefaultModel> list;
    private Listener listener;

    public DefaultPop(Context context, List<DefaultModel> list) {
        super(context);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside touch lets taps outside the popup dismiss
        // it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.context = context;
        this.list = list;

        view = LayoutInflater.from(context).inflate(R.layout.default_pop, null);
        this.setContentView(view);
        // initUI must follow setContentView, since it looks up default_list inside view.
        initUI();
    }

    private void initUI() {
        default_list = view.findViewById(R.id.default_list);
        TextView tvTitle = new TextView(context);
        tvTitle.setText("默认排序");
        tvTitle.setTextColor(Color.parseColor("#707070"));
        tvTitle.setTextSize(18);
        tvTitle.setPadding(15, 15, 15, 15);
        adapter = new MyAdapter(list);
        default_list.setAdapter(adapter);
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets every entry's checked flag; the row click passes false first so exactly one entry ends
     * up checked.
     */
    private void setSelect(boolean isSelect) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(isSelect);
        }
    }

    class MyAdapter extends BaseAdapter {
        private List<DefaultModel> list;

        private MyAdapter(List<DefaultModel> list) {
            this.list = list;

        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            final DefaultModel model = list.get(i);
            // Each bind stamps the model with its current position, so ids follow list order for
            // rows that have been shown.
            model.setId(i);
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.default_item, null);
                holder.tvTitle = convertView.findViewById(R.id.tv_title);
                holder.tvMsg = convertView.findViewById(R.id.tv_msg);
                holder.checkBox = convertView.findViewById(R.id.checkbox);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tvTitle.setText(model.getTitle());
            holder.tvMsg.setText(model.getMsg());

            // Both branches set a color, so a recycled row never keeps the previous row's
            // highlight.
            if (model.isChecked()) {
                holder.tvTitle.setTextColor(context.getResources().getColor(R.color.app_blue));
            } else {
                holder.tvTitle.setTextColor(Color.parseColor("#707070"));
            }
            if (model.isChecked()) {
                holder.tvMsg.setTextColor(context.getResources().getColor(R.color.app_blue));
            } else {
                holder.tvMsg.setTextColor(Color.parseColor("#707070"));
            }

            holder.checkBox.setVisibility(model.isChecked() ? View.VISIBLE : View.GONE);

            // A listener is attached on every bind so its closure holds this row's model rather
            // than whatever the recycled view showed before.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // E.g. rows 0 to 2 with row 0 checked: tapping row 2 clears all three, then
                    // checks row 2 alone.
                    setSelect(false);
                    model.setChecked(true);
                    if (listener != null) {
                        listener.callBackDefault(model);
                    }
                    // The popup closes even when no listener is set; rows are not redrawn here.
                    dismiss();
                }
            });

            return convertView;
        }

        class ViewHolder {
            TextView tvTitle;
            TextView tvMsg;
            ImageView checkBox;
        }
    }


    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped model with its checked flag already set to true.
     */
    public interface Listener {
        void callBackDefault(DefaultModel model);
    }

}
