/*
 * Binds train search results into list rows and uses each train's code to choose between a status
 * message and a seat grid. Codes 2 and 4 show a styled sale-date or no-ticket text and grey out
 * the times and price. Any other code fills a nested GridView with a fresh MyAdapter over that
 * train's seats. The query date passed through the two-argument setNewData is kept in trainDate
 * and compared with each arrival date to drive the "+N" day badge.
 */
package com.talritix.renda.train.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.train.model.TrainQueryModel;

import java.util.List;

public class TrainAdapter extends BaseQuickAdapter<TrainQueryModel.DataBean.TrainsBean> {


    private Context context;

    public TrainAdapter(Context context,List<TrainQueryModel.DataBean.TrainsBean> data) {
        super(R.layout.listitem_train, data);
        this.context = context;
    }
    private String trainDate;
    /**
     * Replaces the rows and stores the query date that convert later compares with each arrival
     * date; trainDate is assigned nowhere else.
     */
    public void setNewData(List<TrainQueryModel.DataBean.TrainsBean> data,String trainDate) {
        super.setNewData(data);
        this.trainDate = trainDate;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainQueryModel.DataBean.TrainsBean item) {
        // Both branches set the visibility and colours of the shared views explicitly, because
        // BaseQuickAdapter reuses row views and a recycled row would otherwise keep another
        // train's state.
        if (item.getCode() == 2 || item.getCode() == 4){//抢票、暂无余票
            if (item.getCode() == 2){
                // Sale flag 3 shows the label followed by the sale date; the span offsets come
                // from str, which mirrors the builder's text so the indexOf positions line up.
                if (item.getSaleFlag() == 3){//暂售
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    String date = item.getSaleDateTime();
                    builder.append("暂售至");
                    if (null != date) {
                        builder.append(date);
                    }
                    // When date is null the date span is skipped by the check below, so only the
                    // label's offsets, which start at 0, are applied.
                    String str = "暂售至" + date ;
                    //设置文字颜色
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                            str.indexOf("暂售至"),
                            str.indexOf("暂售至") + "暂售至".length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    if (null != date) {
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#e65253")),
                                str.indexOf(date),
                                str.indexOf(date) + date.length(),
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    helper.setText(R.id.tv_state, builder);
                }else {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    String date = item.getSaleDateTime();
                    builder.append("将于");
                    if (null != date) {
                        builder.append(date);
                    }
                    builder.append("开售！");
                    // str repeats the builder content, with an empty date when it is null, so all
                    // three spans line up; with a five-character date the label covers 0 to 2, the
                    // date 2 to 7 and the closing text 7 to 10.
                    String str = "将于" + (null != date ? date : "")+"开售！";
                    //设置文字颜色
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                            str.indexOf("将于"),
                            str.indexOf("将于") + "将于".length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    if (null != date) {
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#e65253")),
                                str.indexOf(date),
                                str.indexOf(date) + date.length(),
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                            str.indexOf("开售！"),
                            str.indexOf("开售！") + "开售！".length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    helper.setText(R.id.tv_state, builder);
                }
            }else {
                helper.setText(R.id.tv_state, "暂无余票！");
            }
            helper.setVisible(R.id.tv_state, true);
            helper.setVisible(R.id.grid_view, false);

            helper.setTextColor(R.id.tv_start_time, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_low_price, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_low_price_right, Color.parseColor("#999999"));
        }else {//有票
            helper.setVisible(R.id.tv_state, false);
            helper.setVisible(R.id.grid_view, true);

            helper.setTextColor(R.id.tv_start_time, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_end_time, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_low_price, Color.parseColor("#F79111"));
            helper.setTextColor(R.id.tv_low_price_right, Color.parseColor("#F79111"));
            // A new seat adapter is built on every bind, so the grid lists the current train's
            // seats even in a recycled row.
            MyAdapter adapter  = new MyAdapter(item.getSeats());
            GridView grid = helper.getView(R.id.grid_view);
            grid.setAdapter(adapter);

        }

        // Run time is parsed with Integer.parseInt before formatting, so getRunTimeSpan must hold
        // a plain integer or the bind throws.
        helper.setText(R.id.tv_train_number, item.getTrainNo())
                .setText(R.id.tv_sum_time, DateUtil.minuteToThree(Integer.parseInt(item.getRunTimeSpan())))
                .setText(R.id.tv_start_station, item.getFromStation())
                .setText(R.id.tv_end_station, item.getToStation())
                .setText(R.id.tv_start_time, item.getFromTime())
                .setText(R.id.tv_end_time, item.getToTime())
                .setText(R.id.tv_low_price, "¥" + item.getLowerPrice());


        // The badge shows the day difference between the query date and the arrival date, both
        // read as yyyy-MM-dd HH:mm:ss, and is suppressed for code 2 trains even when the
        // difference is non-zero.
        if (CommonUtil.getStayDurationTwo(trainDate, item.getArriveDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss") != 0 && item.getCode() != 2) {
            helper.getView(R.id.tv_day).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_day, "+" + CommonUtil.getStayDurationTwo(trainDate, item.getArriveDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
            // shift.
            helper.getView(R.id.tv_day).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * ListView-style adapter for the seat grid; it takes context from the outer adapter to inflate
     * cells.
     */
    private class MyAdapter extends BaseAdapter {
        private List<TrainQueryModel.DataBean.TrainsBean.SeatsBean> dataList;

        public MyAdapter( List<TrainQueryModel.DataBean.TrainsBean.SeatsBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public TrainQueryModel.DataBean.TrainsBean.SeatsBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // View-holder reuse: a cell is inflated and its TextView cached in the tag only when
            // convertView is null, and recycled cells reuse the cached view.
            if (convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.train_list_item_layout,null);
                holder = new ViewHolder();
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            TrainQueryModel.DataBean.TrainsBean.SeatsBean seatsBean = dataList.get(position);
            // Each cell reads seat name, colon, remaining count and the 张 unit, e.g. a seat named
            // A with 5 left shows A:5张.
            holder.tvName.setText(seatsBean.getSeatName()+":"+seatsBean.getSeatNum()+"张");

            return convertView;
        }
    }

    private class ViewHolder{
        // 座位类型及余票
        TextView tvName;
    }

}
