/*
 * Screen that adds or edits one travel preference inside a list of preferences passed in by
 * intent, and then sends the whole list to the server as JSON through the presenter. initView
 * picks the entry to edit by KeyID, or appends a new one. initPop then builds the fixed option
 * lists, and initUI fills every label from that entry and starts tracking the name field. initData
 * asks the presenter for airline carriers, and querySuccess turns them into the carrier options.
 * Each label click opens a bottom popup whose item listener writes both the label and
 * currentModel; the save click checks the name and posts getJson's body, and the update callbacks
 * close the screen on success.
 */
package com.talritix.renda.travel.ui.aty;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.view.ClearEditText;
import com.cc.lenovo.mylibray.view.SwitchToggleButton;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.travel.model.AirCarrierInfoModel;
import com.talritix.renda.travel.model.TravelStandardListModel;
import com.talritix.renda.travel.presenter.EditPreferencesPresenter;
import com.talritix.renda.travel.view.EditPreferencesView;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.FilterPopuwindow;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditPreferencesActivity extends MvpActivity<EditPreferencesPresenter> implements EditPreferencesView {
    /**
     * Intent extra key for the KeyID of the preference to edit; when it is missing or empty the
     * screen runs in add mode.
     */
    public static final String KEY_ID = "id";
    /**
     * Intent extra key for the Parcelable TravelStandardListModel holding all preferences;
     * initView reads it and getJson serializes the whole of it.
     */
    public static final String KEY_DATA = "data";
    @BindView(R.id.edit_preferences)
    ClearEditText editPreferences;
    @BindView(R.id.tv_cabin)
    TextView tvCabin;
    @BindView(R.id.tv_air_company)
    TextView tvAirCompany;
    @BindView(R.id.tv_air_yiwai)
    TextView tvAirYiwai;
    @BindView(R.id.tv_air_yanwu)
    TextView tvAirYanwu;
    @BindView(R.id.tv_hotel_price)
    TextView tvHotelPrice;
    @BindView(R.id.tv_hotel_level)
    TextView tvHotelLevel;
    @BindView(R.id.tv_hotel_brand)
    TextView tvHotelBrand;
    @BindView(R.id.tv_train_normal)
    TextView tvTrainNormal;
    @BindView(R.id.tv_train_hight)
    TextView tvTrainHight;
    @BindView(R.id.tv_switch)
    SwitchToggleButton tvSwitch;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    @BindView(R.id.content_view)
    LinearLayout contentView;

    /**
     * The popup now on screen. Each picker click replaces it with a new instance, and that
     * instance's item listener reads this field back to mark the chosen row and dismiss.
     */
    private FilterPopuwindow filterPopuwindow;
    /**
     * Option lists for the pickers. Each PopuModel holds a display name and, for numeric fields, a
     * tag that is copied into currentModel. initPop builds all of them except airCompanyList,
     * which is only built in querySuccess.
     */
    private List<PopuModel> cabinList;
    private List<PopuModel> airCompanyList;
    private List<PopuModel> yiwaiList;
    private List<PopuModel> yanwuList;
    private List<PopuModel> priceList;
    private List<PopuModel> levelList;
    private List<PopuModel> normalList;
    private List<PopuModel> heightList;
    private List<PopuModel> brandList;
    /**
     * KeyID from the intent; empty means add mode, which sets the title, the toast after saving,
     * and whether getJson stamps add data on the new entry.
     */
    private String id;
    /**
     * The list as received from the intent. A new entry is appended to it, and this whole object
     * is what gets serialized, so edits to currentModel reach the request because currentModel is
     * one of its elements.
     */
    private TravelStandardListModel travelStandardListModel;
    /**
     * The preference being edited; the pickers, the name watcher and the VIP switch all write
     * straight into it.
     */
    private TravelStandardListModel.TravelStandardModel currentModel;

    @Override
    protected int getContentView() {
        return R.layout.aty_edit_preferences_layout;
    }

    @Override
    protected void initView() {
        // Edit mode looks the entry up in the passed list; add mode creates a fresh entry and
        // appends it to the same list.
        if (getIntent() != null) {
            id = getIntent().getStringExtra(KEY_ID);
            travelStandardListModel = getIntent().getParcelableExtra(KEY_DATA);
            if (!TextUtils.isEmpty(id)) {
                // Linear search by KeyID, and the first match wins. Example: with id "7" and
                // entries keyed "3" then "7", the second entry becomes currentModel.
                for (int i = 0; i < travelStandardListModel.getStandardlist().size(); i++) {
                    if (id.equals(travelStandardListModel.getStandardlist().get(i).getKeyID())) {
                        currentModel = travelStandardListModel.getStandardlist().get(i);
                        break;
                    }
                }
            } else {
                // A new entry starts with both train seat names set to 不限, so initUI shows that
                // label. Appending it here lets getJson send it together with the existing
                // entries.
                currentModel = new TravelStandardListModel.TravelStandardModel();
                currentModel.setNormalTrainSeatingName("不限");
                currentModel.setBulletTrainSeatingName("不限");
                travelStandardListModel.getStandardlist().add(currentModel);
            }
        }
        if (TextUtils.isEmpty(id))
            setTitle("新增偏好");
        else
            setTitle("编辑偏好");
        // The option lists are built before the listeners and labels are set up. initUI must run
        // after currentModel is resolved, because it reads every field from it.
        initPop();

        // Checked maps to 1 and unchecked to 0 on IsNeedVip; initUI later sets the switch from the
        // model's value.
        tvSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                currentModel.setIsNeedVip(isChecked ? 1 : 0);
            }
        });
        initUI();
    }

    @Override
    protected void initData() {
        // The carrier list comes from the server; airCompanyList is only built when querySuccess
        // runs.
        mvpPresenter.queryCarrierInfo();
    }

    private void initUI() {
        // The preference name is capped at 20 characters.
        editPreferences.setMaxLength(20);
        // Default labels are written first and then replaced by any value found on the model, so a
        // field left empty or at zero keeps its default wording.
        tvCabin.setText("不限");
        tvAirYiwai.setText("不需要");
        tvAirYanwu.setText("不需要");
        tvHotelPrice.setText("不限");
        tvHotelLevel.setText("不限");
        tvTrainNormal.setText("不限");
        tvTrainHight.setText("不限");
        if (!TextUtils.isEmpty(currentModel.getName())) {
            editPreferences.setText(currentModel.getName());
        }
        if (!TextUtils.isEmpty(currentModel.getCabinName())) {
            tvCabin.setText(currentModel.getCabinName());
        }
        if (!TextUtils.isEmpty(currentModel.getCarrierName())) {
            tvAirCompany.setText(currentModel.getCarrierName());
        }
        // Insurance amounts are shown as the number followed by 元, and zero or negative keeps 不需要.
        // Example: 30 shows "30元", which equals the option name in yiwaiList, so the picker can
        // preselect it.
        if (currentModel.getAccidentalInsurance() > 0) {
            tvAirYiwai.setText(currentModel.getAccidentalInsurance() + "元");
        }
        if (currentModel.getDelayInsurance() > 0) {
            tvAirYanwu.setText(currentModel.getDelayInsurance() + "元");
        }
        // PriceType 1 to 4 maps to the same labels that priceList pairs with tags 1 to 4; any
        // other positive value leaves 不限.
        if (currentModel.getPriceType() > 0) {
            if (currentModel.getPriceType() == 1) {
                tvHotelPrice.setText("200以下");
            } else if (currentModel.getPriceType() == 2) {
                tvHotelPrice.setText("200-300");
            } else if (currentModel.getPriceType() == 3) {
                tvHotelPrice.setText("300-500");
            } else if (currentModel.getPriceType() == 4) {
                tvHotelPrice.setText("500以上");
            }
        }
        // Star values 1 to 5 map to the labels in levelList; a positive value outside that range
        // falls through the switch and writes 不限.
        if (currentModel.getHotelStar() > 0) {
            String s = "不限";
            switch (currentModel.getHotelStar()) {
                case 1:
                    s = "一星";
                    break;
                case 2:
                    s = "二星";
                    break;
                case 3:
                    s = "三星";
                    break;
                case 4:
                    s = "四星";
                    break;
                case 5:
                    s = "五星";
                    break;
            }
            tvHotelLevel.setText(s);
        }
        // BrandID 1 or 2 maps to the labels in brandList. tvHotelBrand gets no default text here,
        // so with other values it keeps what the layout gives it.
        if (currentModel.getBrandID() > 0) {
            if (currentModel.getBrandID() == 1)
                tvHotelBrand.setText("全国人大酒店联盟");
            else if (currentModel.getBrandID() == 2)
                tvHotelBrand.setText("联盟配套酒店");
        }
        if (!TextUtils.isEmpty(currentModel.getNormalTrainSeatingName())) {
            tvTrainNormal.setText(currentModel.getNormalTrainSeatingName());
        }
        if (!TextUtils.isEmpty(currentModel.getBulletTrainSeatingName())) {
            tvTrainHight.setText(currentModel.getBulletTrainSeatingName());
        }
        // Only a value of exactly 1 turns the switch on; 0 or any other number leaves it off.
        tvSwitch.setChecked(currentModel.getIsNeedVip() != 1 ? false : true);
        // Added after the stored name is put in the field. From then on each edit copies the full
        // text into the model, so the save step never reads the field into the model itself.
        editPreferences.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentModel.setName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Every picker case follows one pattern: build a popup with a title and an item listener,
     * preselect the row whose name matches the label's current text, and show it at the bottom
     * anchored on tvSave. The listener updates the label, writes the model, marks the chosen row
     * and dismisses.
     */
    @OnClick({R.id.tv_cabin, R.id.tv_air_company, R.id.tv_air_yiwai, R.id.tv_air_yanwu, R.id.tv_hotel_price, R.id.tv_hotel_level
            , R.id.tv_hotel_brand, R.id.tv_train_normal, R.id.tv_train_hight, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cabin:
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "舱位等级", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel popuModel = cabinList.get(position);
                        tvCabin.setText(popuModel.getName());
                        currentModel.setCabinName(popuModel.getName());
                        // The cabin name maps to a one-letter code, and 不限 or any other name
                        // stores an empty string. Example: picking 商务舱 stores the name 商务舱 and the
                        // code "C".
                        if ("头等舱".equals(popuModel.getName())) {
                            currentModel.setCabinrCode("F");
                        } else if ("商务舱".equals(popuModel.getName())) {
                            currentModel.setCabinrCode("C");
                        } else if ("经济舱".equals(popuModel.getName())) {
                            currentModel.setCabinrCode("Y");
                        } else {
                            currentModel.setCabinrCode("");
                        }
                        filterPopuwindow.updata(cabinList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                // Preselection compares text, so a row is only checked when the label's wording
                // equals an option name; initUI writes its labels in the same wording for this
                // reason.
                filterPopuwindow.updata(cabinList, tvCabin.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_air_company:
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "航空公司", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel popuModel = airCompanyList.get(position);
                        tvAirCompany.setText(popuModel.getName());
                        currentModel.setCarrierName(popuModel.getName());
                        // The carrier code is kept in the PopuModel field that querySuccess fills.
                        // The 不限 row gets no code there, so choosing it copies that field's
                        // default value.
                        currentModel.setCarrierCode(popuModel.getAccident_cose());
                        filterPopuwindow.updata(airCompanyList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                filterPopuwindow.updata(airCompanyList, tvAirCompany.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_air_yiwai:
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "航空意外险", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel popuModel = yiwaiList.get(position);
                        tvAirYiwai.setText(popuModel.getName());
                        // The tag is stored as the amount. Choosing 不需要 stores its tag, -1, which
                        // initUI treats like zero and shows as 不需要 again.
                        currentModel.setAccidentalInsurance(popuModel.getTag());
                        filterPopuwindow.updata(yiwaiList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                filterPopuwindow.updata(yiwaiList, tvAirYiwai.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_air_yanwu:
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "航空延误险", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel popuModel = yanwuList.get(position);
                        tvAirYanwu.setText(popuModel.getName());
                        currentModel.setDelayInsurance(popuModel.getTag());
                        filterPopuwindow.updata(yanwuList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                filterPopuwindow.updata(yanwuList, tvAirYanwu.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_hotel_price:
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "酒店价格", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel popuModel = priceList.get(position);
                        tvHotelPrice.setText(popuModel.getName());
                        // Tags 0 to 4 are stored as the price type, with 0 for 不限, matching the
                        // mapping in initUI.
                        currentModel.setPriceType(popuModel.getTag());
                        filterPopuwindow.updata(priceList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                filterPopuwindow.updata(priceList, tvHotelPrice.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_hotel_level:
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "酒店星级", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel popuModel = levelList.get(position);
                        tvHotelLevel.setText(popuModel.getName());
                        // Tags 0 to 5 are stored as the star level, with 0 for 不限.
                        currentModel.setHotelStar(popuModel.getTag());
                        filterPopuwindow.updata(levelList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                filterPopuwindow.updata(levelList, tvHotelLevel.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_hotel_brand:
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "酒店品牌", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel popuModel = brandList.get(position);
                        tvHotelBrand.setText(popuModel.getName());
                        // The brand tag is stored as BrandID; 不限 stores -1, which initUI does not
                        // map to any brand label.
                        currentModel.setBrandID(popuModel.getTag());
                        filterPopuwindow.updata(brandList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                filterPopuwindow.updata(brandList, tvHotelBrand.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_train_normal:
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "普通火车坐席", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel popuModel = normalList.get(position);
                        tvTrainNormal.setText(popuModel.getName());
                        currentModel.setNormalTrainSeatingName(popuModel.getName());
                        // The normal-train seat name maps to a seat ID, and names without a match,
                        // including 不限, store an empty string. Example: 硬卧 stores "3".
                        if ("硬座".equals(popuModel.getName())) {
                            currentModel.setNormalTrainSeatingID("1");
                        } else if ("硬卧".equals(popuModel.getName())) {
                            currentModel.setNormalTrainSeatingID("3");
                        } else if ("软座".equals(popuModel.getName())) {
                            currentModel.setNormalTrainSeatingID("2");
                        } else if ("软卧".equals(popuModel.getName())) {
                            currentModel.setNormalTrainSeatingID("4");
                        } else if ("高级软卧".equals(popuModel.getName())) {
                            currentModel.setNormalTrainSeatingID("6");
                        } else {
                            currentModel.setNormalTrainSeatingID("");
                        }
                        filterPopuwindow.updata(normalList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                filterPopuwindow.updata(normalList, tvTrainNormal.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_train_hight:
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "动车/高铁坐席", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel popuModel = heightList.get(position);
                        tvTrainHight.setText(popuModel.getName());
                        currentModel.setBulletTrainSeatingName(popuModel.getName());
                        // The bullet-train seat name maps to a seat ID, and names without a match,
                        // including 不限, store an empty string. Example: 二等座 stores "O".
                        if ("一等座".equals(popuModel.getName())) {
                            currentModel.setBulletTrainSeatingID("M");
                        } else if ("二等座".equals(popuModel.getName())) {
                            currentModel.setBulletTrainSeatingID("O");
                        } else if ("特等座".equals(popuModel.getName())) {
                            currentModel.setBulletTrainSeatingID("P");
                        } else if ("商务座".equals(popuModel.getName())) {
                            currentModel.setBulletTrainSeatingID("9");
                        } else {
                            currentModel.setBulletTrainSeatingID("");
                        }
                        filterPopuwindow.updata(heightList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                filterPopuwindow.updata(heightList, tvTrainHight.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_save:
                // The name is the only field checked before saving; the others may stay at their
                // defaults.
                if (TextUtils.isEmpty(editPreferences.getText().toString())) {
                    ToastUtil.show(this, "请输入偏好名称");
                    return;
                }
                // The presenter receives the body built from the whole list, and its outcome comes
                // back through updateLoading, updateSuccess or updateFailed.
                mvpPresenter.updateTravelStandard(getJson());

                break;
        }
    }

    private RequestBody getJson() {
        // Every entry in the list is stamped, not only the one being edited. All of them get the
        // current user, the current modify time, and type 1; only a newly added entry gets add data.
        for (int i = 0; i < travelStandardListModel.getStandardlist().size(); i++) {
            // The user ID is read from the stored "KeyID" value and the modify user from
            // "userName"; both are read again for each entry.
            travelStandardListModel.getStandardlist().get(i).setUserID(SharedUtil.getString(this,
                    "KeyID"));
            travelStandardListModel.getStandardlist().get(i).setModifyUser(SharedUtil.getString(this,
                    "userName"));
            // The == identity check finds the entry appended in initView. In edit mode id is not
            // empty, so the condition never holds.
            if (TextUtils.isEmpty(id) && travelStandardListModel.getStandardlist().get(i) == currentModel) {
                travelStandardListModel.getStandardlist().get(i).setAddUser(SharedUtil.getString(this,
                        "userName"));
                travelStandardListModel.getStandardlist().get(i).setAddTime(
                        DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            }
            // The time is formatted as yyyy-MM-dd HH:mm:ss and read again for each entry, so
            // entries can differ if the clock passes a second boundary during the loop.
            travelStandardListModel.getStandardlist().get(i).setModifyTime(
                    DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            travelStandardListModel.getStandardlist().get(i).setType(1);
        }
        // The body is the JSON of the whole list model, sent with a UTF-8 JSON media type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(travelStandardListModel));
    }

    /**
     * Builds the fixed option lists. Every list except the brand list starts with a pre-checked
     * unrestricted row. Insurance tags are amounts in 元, price and star tags are the type codes
     * that initUI maps back, and brand tags are BrandIDs. The cabin and train lists carry no tags;
     * their codes come from matching names in onClick.
     */
    private void initPop() {
        cabinList = new ArrayList<>();
        PopuModel all = new PopuModel();
        all.setName("不限");
        all.setChecked(true);
        cabinList.add(all);
        PopuModel head = new PopuModel();
        head.setName("头等舱");
        cabinList.add(head);
        PopuModel middle = new PopuModel();
        middle.setName("商务舱");
        cabinList.add(middle);
        PopuModel econom = new PopuModel();
        econom.setName("经济舱");
        cabinList.add(econom);

        yiwaiList = new ArrayList<>();
        PopuModel yiwaiUn = new PopuModel();
        yiwaiUn.setName("不需要");
        yiwaiUn.setChecked(true);
        yiwaiUn.setTag(-1);
        yiwaiList.add(yiwaiUn);
        PopuModel yiwai1 = new PopuModel();
        yiwai1.setName("20元");
        yiwai1.setTag(20);
        yiwaiList.add(yiwai1);
        PopuModel yiwai2 = new PopuModel();
        yiwai2.setName("30元");
        yiwai2.setTag(30);
        yiwaiList.add(yiwai2);
        PopuModel yiwai3 = new PopuModel();
        yiwai3.setName("40元");
        yiwai3.setTag(40);
        yiwaiList.add(yiwai3);
        PopuModel yiwai4 = new PopuModel();
        yiwai4.setName("60元");
        yiwai4.setTag(60);
        yiwaiList.add(yiwai4);

        yanwuList = new ArrayList<>();
        PopuModel yanwuUn = new PopuModel();
        yanwuUn.setName("不需要");
        yanwuUn.setChecked(true);
        yanwuUn.setTag(-1);
        yanwuList.add(yanwuUn);
        PopuModel yanwu1 = new PopuModel();
        yanwu1.setName("20元");
        yanwu1.setTag(20);
        yanwuList.add(yanwu1);

        priceList = new ArrayList<>();
        PopuModel priceUn = new PopuModel();
        priceUn.setName("不限");
        priceUn.setChecked(true);
        priceUn.setTag(0);
        priceList.add(priceUn);
        PopuModel price1 = new PopuModel();
        price1.setName("200以下");
        price1.setTag(1);
        priceList.add(price1);
        PopuModel price2 = new PopuModel();
        price2.setName("200-300");
        price2.setTag(2);
        priceList.add(price2);
        PopuModel price3 = new PopuModel();
        price3.setName("300-500");
        price3.setTag(3);
        priceList.add(price3);
        PopuModel price4 = new PopuModel();
        price4.setName("500以上");
        price4.setTag(4);
        priceList.add(price4);

        levelList = new ArrayList<>();
        PopuModel levelUn = new PopuModel();
        levelUn.setName("不限");
        levelUn.setChecked(true);
        levelUn.setTag(0);
        levelList.add(levelUn);
        PopuModel level1 = new PopuModel();
        level1.setName("一星");
        level1.setTag(1);
        levelList.add(level1);
        PopuModel level2 = new PopuModel();
        level2.setName("二星");
        level2.setTag(2);
        levelList.add(level2);
        PopuModel level3 = new PopuModel();
        level3.setName("三星");
        level3.setTag(3);
        levelList.add(level3);
        PopuModel level4 = new PopuModel();
        level4.setName("四星");
        level4.setTag(4);
        levelList.add(level4);
        PopuModel level5 = new PopuModel();
        level5.setName("五星");
        level5.setTag(5);
        levelList.add(level5);

        normalList = new ArrayList<>();
        PopuModel normalUn = new PopuModel();
        normalUn.setName("不限");
        normalUn.setChecked(true);
        normalList.add(normalUn);
        PopuModel normal1 = new PopuModel();
        normal1.setName("硬座");
        normalList.add(normal1);
        PopuModel normal2 = new PopuModel();
        normal2.setName("硬卧");
        normalList.add(normal2);
        PopuModel normal3 = new PopuModel();
        normal3.setName("软座");
        normalList.add(normal3);
        PopuModel normal4 = new PopuModel();
        normal4.setName("软卧");
        normalList.add(normal4);

        heightList = new ArrayList<>();
        PopuModel heightUn = new PopuModel();
        heightUn.setName("不限");
        heightUn.setChecked(true);
        heightList.add(heightUn);
        PopuModel height1 = new PopuModel();
        height1.setName("一等座");
        heightList.add(height1);
        PopuModel height2 = new PopuModel();
        height2.setName("二等座");
        heightList.add(height2);
        PopuModel height3 = new PopuModel();
        height3.setName("商务座");
        heightList.add(height3);

        brandList = new ArrayList<>();
        PopuModel brandUn = new PopuModel();
        brandUn.setName("不限");
        brandUn.setTag(-1);
        brandList.add(brandUn);
        PopuModel brand1 = new PopuModel();
        brand1.setName("全国人大酒店联盟");
        brand1.setTag(1);
        brandList.add(brand1);
        PopuModel brand2 = new PopuModel();
        brand2.setName("联盟配套酒店");
        brand2.setTag(2);
        brandList.add(brand2);

    }

    @Override
    protected EditPreferencesPresenter createPresenter() {
        // The presenter is given this activity as the view it reports back to.
        return new EditPreferencesPresenter(EditPreferencesActivity.this);
    }

    @Override
    public void updateLoading() {
        // loadDialog comes from the base activity and covers the time the save request takes.
        loadDialog.show();
    }

    @Override
    public void updateSuccess() {
        // The dialog is dismissed first, then the toast wording follows add or edit mode, and
        // finish closes the screen.
        loadDialog.dismiss();
        if (TextUtils.isEmpty(id))
            ToastUtil.show(this, "新增成功");
        else
            ToastUtil.show(this, "更新成功");
        finish();
    }

    @Override
    public void updateFailed(String msg) {
        // The screen stays open with all edits still in currentModel, so saving again resends the
        // same list.
        loadDialog.dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void querying() {
        // The status view shows loading while the carrier query runs.
        multiplestatusview.showLoading();
    }

    @Override
    public void querySuccess(AirCarrierInfoModel airCarrierInfoModel) {
        // Rebuilt on each success: a 不限 row without a code comes first, then one row per carrier
        // holding its name and code. Null or empty data leaves only the 不限 row.
        airCompanyList = new ArrayList<>();
        PopuModel popuModel = new PopuModel();
        popuModel.setName("不限");
        airCompanyList.add(popuModel);
        if (airCarrierInfoModel.getData() != null && airCarrierInfoModel.getData().size() > 0) {
            for (int i = 0; i < airCarrierInfoModel.getData().size(); i++) {
                PopuModel model = new PopuModel();
                model.setName(airCarrierInfoModel.getData().get(i).getCarrierName());
                model.setAccident_cose(airCarrierInfoModel.getData().get(i).getCarrierCode());
                airCompanyList.add(model);
            }
        }
        multiplestatusview.showContent();
    }

    @Override
    public void queryFail(String msg) {
        // The status view switches to its error state, and the server message is shown as a toast.
        multiplestatusview.showError();
        ToastUtil.show(this, msg);
    }
}
