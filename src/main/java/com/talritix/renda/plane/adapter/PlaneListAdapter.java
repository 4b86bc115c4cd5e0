/*
 * ListView adapter for a list of passengers. Each row shows the name, document type, an ID number
 * that is masked for national ID cards, an optional frequent-flyer card, and a big-customer
 * notice. Row views are reused through a tagged ViewHolder. The delete icon reports the bound
 * person and position to OnClickListener. upDada swaps in a new list and triggers a redraw.
 */
package com.talritix.renda.plane.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.StrUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.R;
import com.talritix.renda.others.mvp.model.PersonModel;

import java.util.List;

/**
 * 机票订购人列表Adapter
 */
public class PlaneListAdapter extends BaseAdapter{
    private Context context;
    private List<PersonModel> data;
    private OnClickListener listener;
    /**
     * When true, passengers who cannot buy big-customer fares get a visible notice on their row.
     */
    private boolean isBigCustomer;

    public PlaneListAdapter(Context context, List<PersonModel> data, OnClickListener listener,
                            boolean isBigCustomer) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.isBigCustomer = isBigCustomer;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId carry no data, so callers must map a position back to their own
        // list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final PersonModel personModel = data.get(position);
        // A new view and holder are built only when there is nothing to recycle. Otherwise the
        // holder is taken from the view's tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_take_plane_person,
                    null);
            viewHolder.tvTakePlanePerson = convertView.findViewById(R.id.tv_take_plane_person);
            viewHolder.tvIdCard = convertView.findViewById(R.id.tv_id_card);
            viewHolder.tvCardKind = convertView.findViewById(R.id.tv_card_kind);
            viewHolder.tvJifenCard = convertView.findViewById(R.id.tv_jifen_card);
            viewHolder.lyJifen = convertView.findViewById(R.id.ly_jifen);
            viewHolder.tvJifenCardNumber = convertView.findViewById(R.id.tv_jifen_card_number);
            viewHolder.ivDelete = convertView.findViewById(R.id.iv_delete);
            viewHolder.tvBigCustomer = convertView.findViewById(R.id.tv_big_customer);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A missing name shows as an empty string rather than "null".
        String name = "";
        if (!TextUtil.isEmpty(personModel.getName())) {
            name = personModel.getName();
        }
        if (!personModel.isCanBuyBigCustomer() && isBigCustomer) {
            viewHolder.tvBigCustomer.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvBigCustomer.setVisibility(View.GONE);
        }
        viewHolder.tvTakePlanePerson.setText(name);//乘机人名字
        // Only the card type "身份证" is masked. Every other document type shows its number in full.
        if (!"身份证".equals(personModel.getCardKindName())) {//证件号
            viewHolder.tvIdCard.setText(personModel.getIdCard());
        } else {//脱敏号
            String cardNo = personModel.getIdCard();
            // Numbers marked as changed, empty, or 10 characters or fewer are shown unmasked.
            // Longer ones keep the first and last 4 characters around ten asterisks, so an
            // 18-character number shows as 4 characters, 10 stars and 4 characters.
            if (personModel.isChanged()) {
                viewHolder.tvIdCard.setText(personModel.getIdCard());
            } else if (TextUtils.isEmpty(cardNo) || cardNo.length() <= 10) {//为空
                viewHolder.tvIdCard.setText(personModel.getIdCard());
            } else if (cardNo.length() > 10) {
                viewHolder.tvIdCard.setText(cardNo.substring(0, 4) + "**********" + cardNo
                        .substring(cardNo.length() - 4, cardNo.length()));
            }
        }
        viewHolder.tvCardKind.setText(personModel.getCardKindName());
        viewHolder.tvJifenCard.setText(personModel.getAirName());
        // Concatenating "" turns a null number into the text "null". The empty check that follows
        // hides the whole block in that case.
        viewHolder.tvJifenCardNumber.setText(personModel.getJifenCardNumber() + "");
        if (StrUtil.isEmpty(personModel.getJifenCardNumber())) {
            viewHolder.lyJifen.setVisibility(View.GONE);
        } else {
            viewHolder.lyJifen.setVisibility(View.VISIBLE);
            viewHolder.tvJifenCard.setText(personModel.getAirName());
            viewHolder.tvJifenCardNumber.setText(personModel.getJifenCardNumber());
        }
        // The listener is rebound on every call so a recycled view reports its current person and
        // position. The listener passed in must be non-null.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickList(personModel, position);
            }
        });
        return convertView;
    }

    /**
     * Stores the given list itself, so later changes to it appear on the next redraw.
     */
    public void upDada(List<PersonModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tvCardKind;
        TextView tvJifenCard;
        TextView tvJifenCardNumber;
        TextView tvTakePlanePerson;
        TextView tvIdCard;
        LinearLayout lyJifen;
        ImageView ivDelete;
        TextView tvBigCustomer;
    }

    public interface OnClickListener {
        void onClickList(PersonModel personModel, int position);
    }
}
