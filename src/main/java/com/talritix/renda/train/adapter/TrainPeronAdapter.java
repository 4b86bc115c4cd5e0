/*
 * Lists selected passengers in a plain BaseAdapter, showing each passenger's name, card number and
 * card kind, plus an optional points-card row. Tapping a row's delete icon calls the
 * OnClickListener given to the constructor with that passenger and position. upDada swaps in a new
 * list and redraws.
 */
package com.talritix.renda.train.adapter;

import android.content.Context;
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

public class TrainPeronAdapter extends BaseAdapter {

    private List<PersonModel> data;
    private Context context;
    private OnClickListener listener;

    /**
     * Callback for the delete icon; it receives the passenger and that passenger's position in the
     * current list.
     */
    public interface OnClickListener {
        void onClickList(PersonModel personModel, int position);
    }

    public TrainPeronAdapter(Context context, List<PersonModel> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }


    @Override
    public int getCount() {
        // A null list reports zero rows, so getView's data.get is not reached before a list is
        // supplied.
        return data == null ? 0 : data.size();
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
        final PersonModel personModel = data.get(position);
        ViewHolder holder = null;
        // View-holder reuse: views are looked up once when a row is inflated and cached in the tag
        // for later binds.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_take_plane_person, null);
            holder.tvTakePlanePerson = (TextView) convertView.findViewById(R.id.tv_take_plane_person);
            holder.tvIdCard = (TextView) convertView.findViewById(R.id.tv_id_card);
            holder.tvCardKind = (TextView) convertView.findViewById(R.id.tv_card_kind);
            holder.tvJifenCard = (TextView) convertView.findViewById(R.id.tv_jifen_card);
            holder.lyJifen = (LinearLayout) convertView.findViewById(R.id.ly_jifen);
            holder.tvJifenCardNumber = (TextView) convertView.findViewById(R.id.tv_jifen_card_number);
            holder.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Name fallback: the plain name if present, otherwise first and last passport names joined
        // by a slash (A and B give A/B), otherwise an empty string.
        String person="";
        if (!TextUtil.isEmpty(personModel.getName())){
            person=personModel.getName();
        }else if(!TextUtil.isEmpty(personModel.getPassportFirstName())&&!TextUtil.isEmpty(personModel.getPassportLastName())){
            person=personModel.getPassportFirstName()+"/"+personModel.getPassportLastName();
        }
        holder.tvTakePlanePerson.setText(person);
        holder.tvIdCard.setText(personModel.getIdCard());
        holder.tvCardKind.setText(personModel.getCardKindName());
        holder.tvJifenCard.setText(personModel.getAirName());
        // These points-card texts are provisional; the block below rewrites them when a number
        // exists and hides the whole points row when it is empty.
        holder.tvJifenCardNumber.setText("" + personModel.getJifenCardNumber());
        if (StrUtil.isEmpty(personModel.getJifenCardNumber())) {
            holder.lyJifen.setVisibility(View.GONE);
        } else {
            holder.lyJifen.setVisibility(View.VISIBLE);
            holder.tvJifenCard.setText(personModel.getAirName());
            holder.tvJifenCardNumber.setText(personModel.getJifenCardNumber());
        }
        // The listener is reattached on every bind, so a recycled row reports its current
        // passenger and position, not the ones it was first built for.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickList(personModel, position);

            }
        });
        return convertView;
    }

    /**
     * Stores the given list reference, not a copy, and asks the list view to rebind all rows.
     */
    public void upDada(List<PersonModel> personModelList) {
        data = personModelList;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tvTakePlanePerson;
        TextView tvIdCard;
        TextView tvCardKind;
        TextView tvJifenCard;
        TextView tvJifenCardNumber;
        LinearLayout lyJifen;
        ImageView ivDelete;

    }
}
