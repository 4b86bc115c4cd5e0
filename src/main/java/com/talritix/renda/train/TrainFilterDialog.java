/*
 * A bottom-sheet filter with four train-type options, four time options and two checkable station
 * lists, one for start stations and one for end stations. setData decodes two four-digit 0/1
 * numbers into the option states. It also copies the station lists and builds one row per station.
 * Clicks on an option's row or checkbox toggle the row, its label and its checkbox together
 * through onClick. The confirm button encodes the checkbox states back into the same digit format.
 * It then passes them, with the edited station copies, to the caller's OnBtnSureClickListener.
 * Cancel dismisses without calling the listener.
 */
package com.talritix.renda.train;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.ScreenUtils;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talritix.renda.R;

import java.util.ArrayList;
import java.util.List;

public class TrainFilterDialog extends BottomSheetDialog implements View.OnClickListener{

    private Context context;
    /**
     * Each option has a container view (car1 to car4, time1 to time4), a label and a checkbox. The
     * container's selected state is the one onClick reads, and the label and checkbox are kept in
     * step with it.
     */
    private View root,car1,car2,car3,car4,time1,time2,time3,time4;
    private TextView tvCancel,tvSure;
    private LinearLayout lyStart,lyEnd;
    private TextView tvCar1,tvCar2,tvCar3,tvCar4,tvTime1,tvTime2,tvTime3,tvTime4;
    private CheckBox cbCar1,cbCar2,cbCar3,cbCar4,cbTime1,cbTime2,cbTime3,cbTime4;
    /**
     * Replaced on each setData by copies of the caller's lists. Station row clicks flip the select
     * flag of these copies, and these same lists go to onSureClick.
     */
    private List<TrainFilterModel> startList=new ArrayList<>();
    private List<TrainFilterModel> endList=new ArrayList<>();

    public TrainFilterDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public TrainFilterDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        init(context);
    }

    protected TrainFilterDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context){
        this.context=context;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        root = LayoutInflater.from(context).inflate(R.layout.train_filter_dialog_layout, null);
        setContentView(root);

        // After setContentView the root's parent is the bottom-sheet container, so this lookup
        // must stay after setContentView.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        root.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        // Measured with no size limit, so the peek height is the content's full natural height and
        // the sheet first opens showing all of it.
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight());

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Resets the sheet to the collapsed (peek) state on dismiss, so a later show
                // starts from the peek height even if the user had dragged the sheet.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvSure = root.findViewById(R.id.tv_sure);
        lyStart = root.findViewById(R.id.ly_parent_start_station);
        lyEnd = root.findViewById(R.id.ly_parent_end_station);
        car1 = root.findViewById(R.id.car_1);
        car2 = root.findViewById(R.id.car_2);
        car3 = root.findViewById(R.id.car_3);
        car4 = root.findViewById(R.id.car_4);
        time1 = root.findViewById(R.id.time_1);
        time2 = root.findViewById(R.id.time_2);
        time3 = root.findViewById(R.id.time_3);
        time4 = root.findViewById(R.id.time_4);

        tvCar1 = root.findViewById(R.id.tv_car_1);
        tvCar2 = root.findViewById(R.id.tv_car_2);
        tvCar3 = root.findViewById(R.id.tv_car_3);
        tvCar4 = root.findViewById(R.id.tv_car_4);
        cbCar1 = root.findViewById(R.id.cb_car_1);
        cbCar2 = root.findViewById(R.id.cb_car_2);
        cbCar3 = root.findViewById(R.id.cb_car_3);
        cbCar4 = root.findViewById(R.id.cb_car_4);

        tvTime1 = root.findViewById(R.id.tv_time_1);
        tvTime2 = root.findViewById(R.id.tv_time_2);
        tvTime3 = root.findViewById(R.id.tv_time_3);
        tvTime4 = root.findViewById(R.id.tv_time_4);
        cbTime1 = root.findViewById(R.id.cb_time_1);
        cbTime2 = root.findViewById(R.id.cb_time_2);
        cbTime3 = root.findViewById(R.id.cb_time_3);
        cbTime4 = root.findViewById(R.id.cb_time_4);



        // tvSure is left out on purpose, since setData installs its listener. Both the container
        // and the checkbox of each option route here, so a click on either one toggles the option.
        tvCancel.setOnClickListener(this);
        car1.setOnClickListener(this);
        car2.setOnClickListener(this);
        car3.setOnClickListener(this);
        car4.setOnClickListener(this);
        time1.setOnClickListener(this);
        time2.setOnClickListener(this);
        time3.setOnClickListener(this);
        time4.setOnClickListener(this);
        cbCar1.setOnClickListener(this);
        cbCar2.setOnClickListener(this);
        cbCar3.setOnClickListener(this);
        cbCar4.setOnClickListener(this);
        cbTime1.setOnClickListener(this);
        cbTime2.setOnClickListener(this);
        cbTime3.setOnClickListener(this);
        cbTime4.setOnClickListener(this);
    }

    @Override
    public void show() {
        // Measured again on every show because setData may have added or removed station rows
        // since init, which changes the content height the peek must cover.
        final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) root.getParent());
        root.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        bottomSheetBehavior.setPeekHeight(root.getMeasuredHeight());
        super.show();
    }

    /**
     * trainType and timeType are read as four decimal digits, thousands first, one per option; a
     * digit of 1 means checked. setData must run before show for the station rows and the confirm
     * action to exist.
     */
    public void setData(int trainType, int timeType, List<TrainFilterModel> startStationList, List<TrainFilterModel> endStationList, final OnBtnSureClickListener onBtnSureClickListener){
        setDataByCar(trainType);
        setDataByTime(timeType);
        // The Gson round trip builds new TrainFilterModel objects. Toggling a station row changes
        // only these copies, and the caller's objects stay untouched; the caller sees the new
        // states only through onSureClick.
        this.startList= new Gson().fromJson(JsonUtil.toJson(startStationList), new TypeToken<ArrayList<TrainFilterModel>>(){}.getType());
        this.endList= new Gson().fromJson(JsonUtil.toJson(endStationList), new TypeToken<ArrayList<TrainFilterModel>>(){}.getType());

        // Rows from an earlier setData are removed, then rebuilt for a non-empty list.
        lyStart.removeAllViews();
        // A null or empty copied list leaves its section with no rows.
        if(this.startList!=null && this.startList.size()>0){
            for(int i=0;i<this.startList.size();i++){
                View view = LayoutInflater.from(context).inflate(R.layout.train_filter_view, null);
                // Every station row is full width and fixed at 30 dp high.
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(context.getResources(),30)));
                final TextView tvName = view.findViewById(R.id.tv_name);
                final CheckBox cb = view.findViewById(R.id.cb_select);

                tvName.setText(startList.get(i).getName());
                tvName.setSelected(startList.get(i).isSelect());
                cb.setChecked(startList.get(i).isSelect());
                // The checkbox cannot take clicks, so the row click below is the only way to
                // toggle, and the model, label and checkbox cannot drift apart.
                cb.setClickable(false);

                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The model flag flips first, then the label, the row and the checkbox all
                        // copy it. Each click is a clean toggle of that one station.
                        startList.get(finalI).setSelect(!startList.get(finalI).isSelect());
                        tvName.setSelected(startList.get(finalI).isSelect());
                        v.setSelected(startList.get(finalI).isSelect());
                        cb.setChecked(startList.get(finalI).isSelect());

                    }
                });

                lyStart.addView(view);
            }
        }

        // Same rebuild as for the start stations, using the end-station list and container.
        lyEnd.removeAllViews();
        if(this.endList!=null && this.endList.size()>0){
            for(int i=0;i<this.endList.size();i++){
                View view = LayoutInflater.from(context).inflate(R.layout.train_filter_view, null);
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(context.getResources(),30)));
                final TextView tvName = view.findViewById(R.id.tv_name);
                final CheckBox cb = view.findViewById(R.id.cb_select);

                tvName.setText(endList.get(i).getName());
                tvName.setSelected(endList.get(i).isSelect());
                cb.setChecked(endList.get(i).isSelect());
                cb.setClickable(false);

                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        endList.get(finalI).setSelect(!endList.get(finalI).isSelect());
                        tvName.setSelected(endList.get(finalI).isSelect());
                        v.setSelected(endList.get(finalI).isSelect());
                        cb.setChecked(endList.get(finalI).isSelect());

                    }
                });

                lyEnd.addView(view);
            }
        }
        // Replaced on every setData, so only the listener from the latest call runs. Confirming
        // does not dismiss the dialog.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onBtnSureClickListener!=null){
                    // Built from the checkboxes, which onClick keeps equal to the container
                    // states. For example, options 1 and 3 checked give 1000 + 0 + 10 + 0 = 1010,
                    // the same format setDataByCar decodes.
                    int trainType = (cbCar1.isChecked()?1:0) * 1000+ (cbCar2.isChecked()?1:0) * 100+ (cbCar3.isChecked()?1:0) * 10+ (cbCar4.isChecked()?1:0)* 1;
                    int timeType = (cbTime1.isChecked()?1:0) * 1000+( cbTime2.isChecked()?1:0) * 100+ (cbTime3.isChecked()?1:0) * 10+ (cbTime4.isChecked()?1:0)* 1;
                    onBtnSureClickListener.onSureClick( trainType,timeType,startList,endList);
                }
            }
        });

    }



    /**
     * Takes one digit at a time: /1000 for option 1, %1000 then /100 for option 2, %100 then /10
     * for option 3, and %10 for option 4. For 1010, 1010/1000=1 checks option 1, 10/100=0 clears
     * option 2, 10/10=1 checks option 3 and 10%10=0 clears option 4. Only a digit of exactly 1
     * checks an option; any other digit clears it, and every option is set one way or the other.
     */
    private void setDataByCar(int trainType){
        if(trainType/1000==1){
            tvCar1.setSelected(true);
            cbCar1.setChecked(true);
            car1.setSelected(true);
        }else{
            tvCar1.setSelected(false);
            cbCar1.setChecked(false);
            car1.setSelected(false);

        }
        int sub= trainType%1000;
        if(sub/100==1){
            tvCar2.setSelected(true);
            cbCar2.setChecked(true);
            car2.setSelected(true);
        }else{
            tvCar2.setSelected(false);
            cbCar2.setChecked(false);
            car2.setSelected(false);
        }

        sub=sub%100;
        if(sub/10==1){
            tvCar3.setSelected(true);
            cbCar3.setChecked(true);
            car3.setSelected(true);
        }else{
            tvCar3.setSelected(false);
            cbCar3.setChecked(false);
            car3.setSelected(false);
        }
        if(sub%10==1){
            tvCar4.setSelected(true);
            cbCar4.setChecked(true);
            car4.setSelected(true);
        }else{
            tvCar4.setSelected(false);
            cbCar4.setChecked(false);
            car4.setSelected(false);
        }

    }

    /**
     * Decodes the time options with the same digit rule as setDataByCar. For example, 0001 checks
     * only the fourth time option.
     */
    private void setDataByTime(int timeType){
        if(timeType/1000==1){
            tvTime1.setSelected(true);
            cbTime1.setChecked(true);
            time1.setSelected(true);
        }else{
            tvTime1.setSelected(false);
            cbTime1.setChecked(false);
            time1.setSelected(false);

        }
        int sub= timeType%1000;
        if(sub/100==1){
            tvTime2.setSelected(true);
            cbTime2.setChecked(true);
            time2.setSelected(true);
        }else{
            tvTime2.setSelected(false);
            cbTime2.setChecked(false);
            time2.setSelected(false);
        }

        sub=sub%100;
        if(sub/10==1){
            tvTime3.setSelected(true);
            cbTime3.setChecked(true);
            time3.setSelected(true);
        }else{
            tvTime3.setSelected(false);
            cbTime3.setChecked(false);
            time3.setSelected(false);
        }
        if(sub%10==1){
            tvTime4.setSelected(true);
            cbTime4.setChecked(true);
            time4.setSelected(true);
        }else{
            tvTime4.setSelected(false);
            cbTime4.setChecked(false);
            time4.setSelected(false);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Dismisses without calling the confirm listener, so option and station changes made
            // since setData are not reported.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.car_1:
            case R.id.cb_car_1:
                tvCar1.setSelected(!car1.isSelected());
                cbCar1.setChecked(!car1.isSelected());
                car1.setSelected(!car1.isSelected());
                break;
            case R.id.car_2:
            case R.id.cb_car_2:
                tvCar2.setSelected(!car2.isSelected());
                cbCar2.setChecked(!car2.isSelected());
                car2.setSelected(!car2.isSelected());
                break;
            case R.id.car_3:
            case R.id.cb_car_3:
                tvCar3.setSelected(!car3.isSelected());
                cbCar3.setChecked(!car3.isSelected());
                car3.setSelected(!car3.isSelected());
                break;

            case R.id.car_4:
            case R.id.cb_car_4:
                tvCar4.setSelected(!car4.isSelected());
                cbCar4.setChecked(!car4.isSelected());
                car4.setSelected(!car4.isSelected());
                break;
            case R.id.time_1:
            case R.id.cb_time_1:
                tvTime1.setSelected(!time1.isSelected());
                cbTime1.setChecked(!time1.isSelected());
                time1.setSelected(!time1.isSelected());
                break;
            case R.id.time_2:
            case R.id.cb_time_2:
                tvTime2.setSelected(!time2.isSelected());
                cbTime2.setChecked(!time2.isSelected());
                time2.setSelected(!time2.isSelected());
                break;
            case R.id.time_3:
            case R.id.cb_time_3:
                tvTime3.setSelected(!time3.isSelected());
                cbTime3.setChecked(!time3.isSelected());
                time3.setSelected(!time3.isSelected());
                break;

            case R.id.time_4:
            case R.id.cb_time_4:
                tvTime4.setSelected(!time4.isSelected());
                cbTime4.setChecked(!time4.isSelected());
                time4.setSelected(!time4.isSelected());
                break;
        }

    }

    public interface OnBtnSureClickListener{
        /**
         * trainType and timeType use the four-digit 0/1 format, and the lists are the dialog's own
         * edited copies.
         */
        void onSureClick(int trainType, int timeType, List<TrainFilterModel> startStationList, List<TrainFilterModel> endStationList);
    }

    /**
     * 筛选项
     */
    public static class TrainFilterModel{

        private String name;
        /**
         * Toggled by station row clicks in setData; it defaults to false when a model is built
         * with a name only.
         */
        private boolean select;

        public TrainFilterModel(){
        }
        public TrainFilterModel(String name){
            this.name=name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        @Override
        public boolean equals(Object obj) {
            if(obj==null){
                return false;
            }
            if(obj instanceof TrainFilterModel){
                TrainFilterModel airLineInfo= (TrainFilterModel) obj;
                if(!TextUtil.isEmpty(airLineInfo.getName()) && !TextUtil.isEmpty(getName()) && airLineInfo.getName().equals(getName())){
                    return true;
                }
                return false;
            }else{
                return false;
            }
        }
    }
}
