/*
 * Collects the basic details of a new trip (theme, travellers, date range, an optional standard or
 * preference, and invoice and delivery details) and passes them to the next screen as a request
 * model. Each choice is made on another screen started for a result. onActivityResult writes the
 * returned value into the fields and views that the tv_next branch of onClick later checks and
 * reads. On start the presenter loads a saved address: onGetSucc prefills the invoice title and
 * address and turns the switch on, and onGetFail turns it off. The inner adapter renders
 * personList and lets a row be removed or edited in place.
 */
package com.talritix.renda.travel.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.view.SwitchToggleButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talritix.renda.R;
import com.talritix.renda.hotel.ui.aty.HotelDateAty;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mine.model.AddressModel;
import com.talritix.renda.others.mine.model.PaperModel;
import com.talritix.renda.others.mine.ui.aty.AddressAty;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.passenger.model.ContactsModel;
import com.talritix.renda.passenger.ui.aty.ContactsAty;
import com.talritix.renda.passenger.ui.aty.EditPassengerAty;
import com.talritix.renda.travel.model.AddTravelBasicInfoRequestModel;
import com.talritix.renda.travel.model.TravelStandardListModel;
import com.talritix.renda.travel.presenter.AddTravelPresenter;
import com.talritix.renda.travel.view.AddTravelView;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.FilterPopuwindow;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class AddTravelActivity extends MvpActivity<AddTravelPresenter> implements AddTravelView {
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_personal)
    TextView tvPersonal;
    @BindView(R.id.tv_personal_name)
    TextView tvPersonalName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_add_person)
    ImageView ivAddPerson;
    @BindView(R.id.person_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_switch)
    SwitchToggleButton tvSwitch;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ly_distribution)
    LinearLayout lyDistribution;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    /**
     * Rebuilt on each theme click and kept as a field so the item listener can refresh and dismiss
     * the same popup.
     */
    private FilterPopuwindow filterPopuwindow;
    /**
     * Start and end of the trip in milliseconds from the date screen. Both are zero until a date
     * is picked, and the next step treats both being zero as no dates chosen.
     */
    private long startTime;
    private long endTime;

    /**
     * The adapter holds this same list, so it is changed in place (clear and addAll, set, remove)
     * and never reassigned.
     */
    private ArrayList<ContactsModel.DataBean> personList = new ArrayList<>();

    /**
     * Adapter position of the traveller opened for editing, used when the edit screen returns
     * result code 1 to replace that row.
     */
    private int current;
    private PersonAdapter personAdapter;

    /**
     * Set by request 4. Its KeyID is sent back as the preselected id and copied into the request
     * model.
     */
    private TravelStandardListModel.TravelStandardModel travelStandardModel;
    /**
     * Tag of the chosen theme, 1 to 4. It stays 0 until a theme is picked.
     */
    private int themeId;
    private List<PopuModel> themeList;

    /**
     * Holds the address from the initial load or from request 5.
     */
    private AddressModel.DataBean addressBean;

    @Override
    protected void initData() {
        // Loads the saved address for the user id stored under KeyID. The view callbacks below
        // handle the loading, success and failure states.
        mvpPresenter.getAddressInfo(SharedUtil.getString(getApplicationContext(),"KeyID"));
    }

    @Override
    protected void initView() {
        setTitle("新建行程");
        // The invoice and delivery fields are shown only while the switch is on, and the next step
        // checks them only in that case.
        tvSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                lyDistribution.setVisibility(b?View.VISIBLE:View.GONE);
            }
        });

        // The adapter wraps personList itself, so every later change to the list only needs a
        // notify call.
        personAdapter = new PersonAdapter(personList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(personAdapter);

        // Fixed theme choices. Each tag becomes themeId, and each name is what the popup matches
        // against the current theme text.
        themeList = new ArrayList<>();
        PopuModel popuModel = new PopuModel();
        popuModel.setName("考察");
        popuModel.setTag(1);
        themeList.add(popuModel);

        popuModel = new PopuModel();
        popuModel.setName("培训");
        popuModel.setTag(2);
        themeList.add(popuModel);

        popuModel = new PopuModel();
        popuModel.setName("会议");
        popuModel.setTag(3);
        themeList.add(popuModel);

        popuModel = new PopuModel();
        popuModel.setName("其他");
        popuModel.setTag(4);
        themeList.add(popuModel);

        // The personal flag, true when unset, decides which label this row shows and, in onClick,
        // which screen the row opens.
        if (SharedUtil.getBoolean(this,"personal",true)){
            tvPersonalName.setText("个人偏好（可选）");
        }else {
            tvPersonalName.setText("差旅标准（可选）");
        }
    }


    /**
     * Each branch starts a screen with its own request code (1 dates, 2 contacts, 4 standard or
     * preference, 5 address), and onActivityResult dispatches on that code. Code 3 comes from the
     * adapter's edit action.
     */
    @OnClick({R.id.tv_theme, R.id.tv_personal, R.id.tv_start_date, R.id.tv_end_date, R.id.iv_add_person, R.id.tv_bill, R.id.tv_address,R.id.tv_next})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_theme:
                // The item listener sets the theme text and themeId, marks the picked row and
                // dismisses the popup.
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "出行主题",
                        new PopuAdpater.OnPopItemClickListener() {
                            @Override
                            public void onPopItemClickListener(int position) {
                                PopuModel popuModel = themeList.get(position);
                                tvTheme.setText(popuModel.getName());
                                themeId = popuModel.getTag();
                                filterPopuwindow.updata(themeList, position);
                                filterPopuwindow.newDismiss();
                            }
                        });
                // Marks the row whose name matches the current theme text, so reopening the popup
                // shows the previous choice.
                filterPopuwindow.updata(themeList, tvTheme.getText().toString());
                filterPopuwindow.showAtLocation(tvNext, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_personal:
                // With the flag on, the preference screen opens in select mode with the current
                // KeyID preselected. Otherwise the standard list opens with an empty bundle. Both
                // return through request 4.
                if (SharedUtil.getBoolean(this,"personal",true)){
                    bundle.putBoolean("select",true);
                    if (travelStandardModel != null){
                        bundle.putString("id",travelStandardModel.getKeyID());
                    }
                    startActivityForResult(PersonalPreferencesActivity.class, bundle, 4);
                }else {
                    startActivityForResult(TravelStandardActivity.class, bundle, 4);
                }
                break;
            case R.id.tv_start_date:
            case R.id.tv_end_date:
                // Both date rows open one screen seeded with the current range, so reopening it
                // starts from the last pick.
                bundle.putLong("checkInTime", startTime);
                bundle.putLong("leaveTime", endTime);
                bundle.putBoolean("one", false);
                bundle.putInt("lastDay", 30);
                startActivityForResult(HotelDateAty.class, bundle, 1);
                break;
            case R.id.iv_add_person:
                // Sends the current travellers as checkedList with a limit of 5. That screen
                // answers with result code 2, not RESULT_OK.
                bundle.putInt("chooseType", 0);
                bundle.putInt("max", 5);
                bundle.putSerializable("checkedList", personList);
                startActivityForResult(ContactsAty.class, bundle, 2);
                break;
            case R.id.tv_bill:
            case R.id.tv_address:
                // The bill and address rows both pick a saved address, and on return it fills both
                // fields.
                startActivityForResult(AddressAty.class, null, 5);
                break;
            case R.id.tv_next:

                // Checks run in a fixed order and stop at the first failure with a toast: theme,
                // travellers, dates, then invoice title and address when the switch is on.
                if (TextUtils.isEmpty(tvTheme.getText().toString())){
                    ToastUtil.show(this,"请选择出行主题");
                    return;
                }

                if (personList == null || personList.size() <= 0){
                    ToastUtil.show(this,"请选择出行人员");
                    return;
                }

                if (startTime == 0 && endTime == 0){
                    ToastUtil.show(this,"请选择行程日期");
                    return;
                }

                if (tvSwitch.isChecked()){
                    if (TextUtils.isEmpty(tvBill.getText().toString())){
                        ToastUtil.show(this,"请完善发票抬头");
                        return;
                    }

                    if (TextUtils.isEmpty(tvAddress.getText().toString())){
                        ToastUtil.show(this,"请完善配送地址");
                        return;
                    }
                }

                // Dates are sent as yyyy-MM-dd strings, the theme as its tag in text form, and the
                // travellers as a ^-joined id list. The creator fields come from the stored
                // account values.
                AddTravelBasicInfoRequestModel requestModel = new AddTravelBasicInfoRequestModel();
                requestModel.setIsReimburse(tvSwitch.isChecked() ? 1 : 0);
                requestModel.setDepartureTime(DateUtil.getStringByFormat(startTime, "yyyy-MM-dd"));
                requestModel.setReturnTime(DateUtil.getStringByFormat(endTime, "yyyy-MM-dd"));
                requestModel.setTravelThemeID(themeId + "");
                requestModel.setTravelThemeName(tvTheme.getText().toString());
                if (travelStandardModel != null){
                    requestModel.setStandardKeyID(travelStandardModel.getKeyID());
                }
                requestModel.setAddressBookIDs(getUserIds());
                requestModel.setAddAccount(SharedUtil.getString(this,"Account"));
                requestModel.setAddUser(SharedUtil.getString(this,"userName"));
                requestModel.setAddUserID(SharedUtil.getString(this,"KeyID"));
                requestModel.setAddUserPhone(SharedUtil.getString(this,"Phone"));
                // The raw millisecond dates and the traveller count go alongside the model for the
                // next screen.
                bundle.putLong("startDate",startTime);
                bundle.putLong("endDate",endTime);
                bundle.putInt("number",personList.size());
                bundle.putParcelable("data",requestModel);

                startActivity(MakeTravelAty.class, bundle);

                break;
        }
    }


    /**
     * Joins each traveller's address-book KeyID with a caret. For example, ids A, B and C give
     * "A^B^C", and an empty list gives an empty string. An id is added without a separator while
     * userId is still empty.
     */
    private String getUserIds() {
        String userId = "";
        if (personList != null && personList.size()>0){
            for (int i = 0; i < personList.size(); i++) {
                if (TextUtils.isEmpty(userId)){
                    userId = userId + personList.get(i).getAddressBookInfo().getKeyID();
                }else {
                    userId = userId + "^" + personList.get(i).getAddressBookInfo().getKeyID();
                }
            }
        }
        return userId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires a non-null intent. A date result replaces both times and reformats
        // both rows as month and day.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null){
            startTime = data.getLongExtra("checkInTime",0);
            endTime = data.getLongExtra("leaveTime",0);
            tvStartDate.setText(DateUtil.getStringByFormat(startTime,"MM月dd日"));
            tvEndDate.setText(DateUtil.getStringByFormat(endTime,"MM月dd日"));
        } else if (requestCode == 2 && resultCode == 2 && data != null){
            personList.clear();
            personList.addAll((ArrayList<ContactsModel.DataBean>) data.getSerializableExtra("checkedList"));
            personAdapter.notifyDataSetChanged();
        }else if (requestCode == 3 && data != null){
            ContactsModel.DataBean personModel = (ContactsModel.DataBean) data.getSerializableExtra("result_contact");
            if (resultCode == 1){
                personList.set(current,personModel);
            }else if (resultCode == 3){
                if (personList!=null && personList.size() > 0){
                    personList.remove(personModel);
                }
            }
            personAdapter.notifyDataSetChanged();
        } else if (requestCode == 4 && RESULT_OK == resultCode && data != null) {
            travelStandardModel = (TravelStandardListModel.TravelStandardModel) data.getParcelableExtra("data");
            tvPersonal.setText(travelStandardModel.getName());
        }else if (requestCode == 5 && RESULT_OK == resultCode && data != null) {
            AddressModel.DataBean dataBean = (AddressModel.DataBean) data.getSerializableExtra("address");
            tvAddress.setText(dataBean.getAddress());
            tvBill.setText(dataBean.getInvoiceTitle());
            addressBean = dataBean;
        }

    }

    /**
     * Binds each traveller to a row with delete and edit actions. The listeners close over that
     * row's model and act on personList directly.
     */
    private class PersonAdapter extends BaseQuickAdapter<ContactsModel.DataBean> {

        public PersonAdapter(List<ContactsModel.DataBean> data) {
            super(R.layout.travel_person_item_layout, data);
        }

        @Override
        protected void convert(final BaseViewHolder baseViewHolder, final ContactsModel.DataBean personModel) {
            baseViewHolder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    personList.remove(personModel);
                    notifyDataSetChanged();

                }
            });
            baseViewHolder.setOnClickListener(R.id.root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the position so the result of request 3 knows which row to replace.
                    current = baseViewHolder.getAdapterPosition();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("contact", personModel);
                    bundle.putSerializable("showDelete", true);
                    startActivityForResult(EditPassengerAty.class, bundle, 3);
                }
            });

            baseViewHolder.setText(R.id.tv_name, personModel.getAddressBookInfo().getName());
            // The passport-name line is shown as first/last only when both parts are non-empty;
            // otherwise it is hidden.
            if (!TextUtil.isEmpty(personModel.getAddressBookInfo().getPassportFirstName()) &&
                    !TextUtil.isEmpty(personModel.getAddressBookInfo().getPassportLastName())){
                baseViewHolder.setText(R.id.tv_name_2, personModel.getAddressBookInfo().getPassportFirstName()+"/"+
                        personModel.getAddressBookInfo().getPassportLastName());
                baseViewHolder.setVisible(R.id.tv_name_2,true);
            }else {
                baseViewHolder.setVisible(R.id.tv_name_2,false);
            }
            // The card number and card type both come from the first entry in the contact's card
            // list.
            baseViewHolder.setText(R.id.tv_id_card, ((PaperModel) personModel.getCardInfoList().get(0)).getCardNo());
            baseViewHolder.setText(R.id.tv_card_kind, ((PaperModel) personModel.getCardInfoList().get(0)).getCardTypeName());
            baseViewHolder.setText(R.id.tv_phone_number, personModel.getAddressBookInfo().getPhone());
            // Hides the bottom view on the last row only.
            if (baseViewHolder.getAdapterPosition() == personList.size() - 1) {
                baseViewHolder.setVisible(R.id.bottom, false);
            } else {
                baseViewHolder.setVisible(R.id.bottom, true);
            }
        }
    }

    @Override
    public void onGetSucc(AddressModel model) {
        // With no saved address the form is only revealed. Otherwise the address is kept, the
        // switch is turned on and both fields are filled.
        if (model.getData() == null){
            multiplestatusview.showContent();
            return;
        }
        addressBean = model.getData();
        setView(model.getData());
        multiplestatusview.showContent();
    }

    private void setView(AddressModel.DataBean data) {
        tvSwitch.setChecked(true);
        tvBill.setText(data.getInvoiceTitle());
        tvAddress.setText(data.getAddress());
    }

    @Override
    public void onGetFail(String msg) {
        // A failed load turns the switch off, which hides the invoice and delivery fields.
        tvSwitch.setChecked(false);
        multiplestatusview.showContent();
    }

    @Override
    public void onLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    protected AddTravelPresenter createPresenter() {
        return new AddTravelPresenter(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_add_travel;
    }

}
