/*
 * Loads the current user's travel standards for four roles, lets the user edit each role's flight
 * cabin, insurance, hotel price and star, train seats and VIP flag, and saves all four together.
 * initData asks the presenter for the standards by the stored user id; on success the list is
 * wrapped and initUI binds one entry to each role, creating any that are absent. The radio buttons
 * switch currentModel between those entries, and selectIndex refreshes the labels. The pickers and
 * the VIP switch write straight into currentModel, which is the same object held in
 * travelStandardListModel, so edits made on different tabs add up. Save stamps every entry and
 * posts the whole list; on success the activity returns currentModel as its result and finishes.
 */
package com.talritix.renda.travel.ui.aty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.cc.lenovo.mylibray.view.SwitchToggleButton;
import com.talritix.renda.R;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.others.mvp.model.PopuModel;
import com.talritix.renda.travel.model.TravelStandardListModel;
import com.talritix.renda.travel.model.TravelStandardResponseModel;
import com.talritix.renda.travel.presenter.TravelStandardPresenter;
import com.talritix.renda.travel.view.TravelStandardView;
import com.talritix.renda.ui.adapter.PopuAdpater;
import com.talritix.renda.ui.custumview.FilterPopuwindow;
import com.talritix.renda.ui.custumview.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TravelStandardActivity extends MvpActivity<TravelStandardPresenter> implements TravelStandardView {
    @BindView(R.id.content_view)
    ScrollView contentView;
    @BindView(R.id.multiplestatusview)
    MultipleStatusView multiplestatusview;
    /**
     * Wrapper whose standardlist is serialized on save. It is replaced on each successful load,
     * and again inside initUI when the loaded list does not have exactly four entries.
     */
    private TravelStandardListModel travelStandardListModel;

    /*四个选项卡对象，分别对应人大干部、人大代表、人大主任、其他；currentModel为当前选中项*/
    private TravelStandardListModel.TravelStandardModel one, two, three, four, currentModel;
    @BindView(R.id.tv_cabin)
    TextView tvCabin;
    @BindView(R.id.rdn_1)
    RadioButton rdn1;
    @BindView(R.id.rdn_2)
    RadioButton rdn2;
    @BindView(R.id.rdn_3)
    RadioButton rdn3;
    @BindView(R.id.rdn_4)
    RadioButton rdn4;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_air_yiwai)
    TextView tvAirYiwai;
    @BindView(R.id.tv_air_yanwu)
    TextView tvAirYanwu;
    @BindView(R.id.tv_switch)
    SwitchToggleButton tvSwitch;
    @BindView(R.id.tv_hotel_price)
    TextView tvHotelPrice;
    @BindView(R.id.tv_hotel_level)
    TextView tvHotelLevel;
    @BindView(R.id.tv_train_normal)
    TextView tvTrainNormal;
    @BindView(R.id.tv_train_hight)
    TextView tvTrainHight;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * One shared popup reference that each picker click replaces. The item listeners read this
     * field, not a local, so they update and dismiss the popup created by that same click.
     */
    private FilterPopuwindow filterPopuwindow;
    /**
     * Option lists built once by initPop. The first entry of each is the preselected "no
     * preference" choice, and the names must equal the strings that onClick compares and that
     * selectIndex writes back into the labels.
     */
    private List<PopuModel> cabinList;
    private List<PopuModel> yiwaiList;
    private List<PopuModel> yanwuList;
    private List<PopuModel> priceList;
    private List<PopuModel> levelList;
    private List<PopuModel> normalList;
    private List<PopuModel> heightList;

    @Override
    protected TravelStandardPresenter createPresenter() {
        return new TravelStandardPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("差旅标准");

        initPop();
        // A retry from the error state simply reissues the load request through initData.
        multiplestatusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

        // Stores 1 for on and 0 for off in the entry currently shown. It depends on currentModel
        // already being set, which first happens in initUI after a load.
        tvSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {//是否需要VIP

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                currentModel.setIsNeedVip(isChecked?1:0);
            }
        });
    }

    @Override
    protected void initData() {
        // The user id is the "KeyID" string kept in shared preferences. The same value is written
        // into every entry's UserID on save.
        mvpPresenter.getTravelStandardByUserid(SharedUtil.getString(this, "KeyID"));
    }

    /**
     * Each picker case follows the same pattern. It builds a new popup with a title and an item
     * listener, preselects the row whose name equals the label's current text, and shows the popup
     * at the bottom anchored to tvSave. Picking a row sets the label text, writes a name, code or
     * tag into currentModel, marks that row and dismisses the popup.
     */
    @OnClick({R.id.tv_air_yiwai, R.id.tv_cabin, R.id.tv_air_yanwu, R.id.tv_hotel_price, R.id.tv_hotel_level, R.id.tv_train_normal, R.id.tv_train_hight, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Posts all four role entries, not only the visible one, so changes on every tab
                // are saved together.
                mvpPresenter.updateTravelStandard(getJson());
                break;
            case R.id.tv_cabin://舱位等级
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "舱位等级", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel model = cabinList.get(position);
                        tvCabin.setText(model.getName());
                        currentModel.setCabinName(model.getName());
                        // The cabin code is derived from the display name. For example, picking
                        // "商务舱" stores "C", while "不限" falls through to the empty code.
                        if ("头等舱".equals(model.getName())) {
                            currentModel.setCabinrCode("F");
                        } else if ("商务舱".equals(model.getName())) {
                            currentModel.setCabinrCode("C");
                        } else if ("经济舱".equals(model.getName())) {
                            currentModel.setCabinrCode("Y");
                        } else {
                            currentModel.setCabinrCode("");
                        }
                        filterPopuwindow.updata(cabinList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                filterPopuwindow.updata(cabinList, tvCabin.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_air_yiwai://航空意外险
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "航空意外险", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel model = yiwaiList.get(position);
                        tvAirYiwai.setText(model.getName());
                        // The tag is the insurance amount in yuan, such as 30 for "30元". The "不需要"
                        // row stores -1, which fails selectIndex's > 0 test, so the label shows
                        // "不需要" again.
                        currentModel.setAccidentalInsurance(model.getTag());
                        filterPopuwindow.updata(yiwaiList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                filterPopuwindow.updata(yiwaiList, tvAirYiwai.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_air_yanwu://航空延误险
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "航空延误险", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel model = yanwuList.get(position);
                        tvAirYanwu.setText(model.getName());
                        currentModel.setDelayInsurance(model.getTag());
                        filterPopuwindow.updata(yanwuList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                filterPopuwindow.updata(yanwuList, tvAirYanwu.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_hotel_price://酒店价格
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "酒店价格", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel model = priceList.get(position);
                        tvHotelPrice.setText(model.getName());
                        // Stores the tag 0 to 4, and 0 means "不限". selectIndex turns 1 to 4 back
                        // into the same strings the list uses, so the popup can preselect the row
                        // by name.
                        currentModel.setPriceType(model.getTag());
                        filterPopuwindow.updata(priceList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                filterPopuwindow.updata(priceList, tvHotelPrice.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_hotel_level://酒店星级
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "酒店星级", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel model = levelList.get(position);
                        tvHotelLevel.setText(model.getName());
                        // Stores the star count 1 to 5 from the tag, or 0 for "不限".
                        currentModel.setHotelStar(model.getTag());
                        filterPopuwindow.updata(levelList, position);
                        filterPopuwindow.newDismiss();
                    }
                });
                filterPopuwindow.updata(levelList, tvHotelLevel.getText().toString());
                filterPopuwindow.showAtLocation(tvSave, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_train_normal://普通列车
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "普通火车坐席", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel model = normalList.get(position);
                        tvTrainNormal.setText(model.getName());
                        currentModel.setNormalTrainSeatingName(model.getName());
                        // The seat ID is not the list position. For example, "硬卧" sits at position
                        // 2 but maps to "3", and "软座" sits at position 3 but maps to "2". Any name
                        // without a branch stores an empty ID.
                        if ("硬座".equals(model.getName())) {
                            currentModel.setNormalTrainSeatingID("1");
                        } else if ("硬卧".equals(model.getName())) {
                            currentModel.setNormalTrainSeatingID("3");
                        } else if ("软座".equals(model.getName())) {
                            currentModel.setNormalTrainSeatingID("2");
                        } else if ("软卧".equals(model.getName())) {
                            currentModel.setNormalTrainSeatingID("4");
                        } else if ("高级软卧".equals(model.getName())) {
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
            case R.id.tv_train_hight://高铁列车
                filterPopuwindow = new FilterPopuwindow(this, R.layout.popuitem, "动车/高铁坐席", new PopuAdpater.OnPopItemClickListener() {
                    @Override
                    public void onPopItemClickListener(int position) {
                        PopuModel model = heightList.get(position);
                        tvTrainHight.setText(model.getName());
                        currentModel.setBulletTrainSeatingName(model.getName());
                        // The bullet-train seat ID is taken from the name. For example, "商务座" at
                        // position 3 stores "9", and "不限" stores an empty ID.
                        if ("一等座".equals(model.getName())) {
                            currentModel.setBulletTrainSeatingID("M");
                        } else if ("二等座".equals(model.getName())) {
                            currentModel.setBulletTrainSeatingID("O");
                        } else if ("特等座".equals(model.getName())) {
                            currentModel.setBulletTrainSeatingID("P");
                        } else if ("商务座".equals(model.getName())) {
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
        }
    }

    /**
     * Every entry is stamped with the stored user id, the user name as modify user and the current
     * time, in the "yyyy-MM-dd HH:mm:ss" pattern, as modify time; only an entry without a KeyID,
     * not yet saved, gets them as add user and add time too. Type is set to 2.
     * travelStandardListModel must already be set by a successful load.
     */
    private RequestBody getJson() {
        for (int i = 0; i < travelStandardListModel.getStandardlist().size(); i++) {
            travelStandardListModel.getStandardlist().get(i).setUserID(SharedUtil.getString(this, "KeyID"));
            travelStandardListModel.getStandardlist().get(i).setModifyUser(SharedUtil.getString(this, "userName"));
            if (TextUtils.isEmpty(travelStandardListModel.getStandardlist().get(i).getKeyID())) {
                travelStandardListModel.getStandardlist().get(i).setAddUser(SharedUtil.getString(this, "userName"));
                travelStandardListModel.getStandardlist().get(i).setAddTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            }
            travelStandardListModel.getStandardlist().get(i).setModifyTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
            travelStandardListModel.getStandardlist().get(i).setType(2);
        }
        // The JSON is the whole wrapper object, sent as a UTF-8 JSON request body.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(travelStandardListModel));
    }

    @OnCheckedChanged(value = {R.id.rdn_1, R.id.rdn_2, R.id.rdn_3, R.id.rdn_4})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one radio button in the group unchecks the previous one and fires this handler
        // with false. Only the newly checked button is acted on.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rdn_1:
                    selectIndex(1);
                    break;
                case R.id.rdn_2:
                    selectIndex(2);
                    break;
                case R.id.rdn_3:
                    selectIndex(3);
                    break;
                case R.id.rdn_4:
                    selectIndex(4);
                    break;
            }
        }
    }

    /**
     * Shows one role's stored standard in the labels. Every label is first reset to its default,
     * so a field the new entry leaves unset does not keep the previous role's text. The stored
     * values are then written over the defaults.
     */
    private void selectIndex(int index) {
        tvCabin.setText("不限");
        tvAirYiwai.setText("不需要");
        tvAirYanwu.setText("不需要");
        tvHotelPrice.setText("不限");
        tvHotelLevel.setText("不限");
        tvTrainNormal.setText("不限");
        tvTrainHight.setText("不限");
        switch (index) {
            case 1:
                currentModel = one;
                break;
            case 2:
                currentModel = two;
                break;
            case 3:
                currentModel = three;
                break;
            case 4:
                currentModel = four;
                break;
            // Any index outside 1 to 4 falls back to the first role.
            default:
                currentModel = one;
                break;
        }
        if (!TextUtils.isEmpty(currentModel.getCabinName())) {
            tvCabin.setText(currentModel.getCabinName());
        }
        // Amounts are shown as the number followed by "元". For example, 20 becomes "20元", which
        // matches the picker row name.
        if (currentModel.getAccidentalInsurance() > 0) {
            tvAirYiwai.setText(currentModel.getAccidentalInsurance() + "元");
        }
        if (currentModel.getDelayInsurance() > 0) {
            tvAirYanwu.setText(currentModel.getDelayInsurance() + "元");
        }

        // Only the value 1 turns the switch on; 0 or any other value turns it off.
        tvSwitch.setChecked(currentModel.getIsNeedVip()==1?true:false);

        // Price types above 4 keep the "不限" text that was set at the top.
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
        if (currentModel.getHotelStar() > 0) {
            // Starts from "不限", so a star count above 5 still ends up as "不限".
            String hotelLevel="不限";
            switch (currentModel.getHotelStar()){
                case 1:
                    hotelLevel="一星";
                    break;
                case 2:
                    hotelLevel="二星";
                    break;
                case 3:
                    hotelLevel="三星";
                    break;
                case 4:
                    hotelLevel="四星";
                    break;
                case 5:
                    hotelLevel="五星";
                    break;
            }
            tvHotelLevel.setText(hotelLevel);
        }
        if (!TextUtils.isEmpty(currentModel.getNormalTrainSeatingName())) {
            tvTrainNormal.setText(currentModel.getNormalTrainSeatingName());
        }
        if (!TextUtils.isEmpty(currentModel.getBulletTrainSeatingName())) {
            tvTrainHight.setText(currentModel.getBulletTrainSeatingName());
        }
    }

    /**
     * 初始化弹出菜单数据
     */
    private void initPop() {
        // Entries with no tag in the cabin and train lists rely on onClick mapping their names to
        // codes.
        cabinList = new ArrayList<>();
        PopuModel model = new PopuModel();
        model.setName("不限");
        model.setChecked(true);
        cabinList.add(model);
        PopuModel model1 = new PopuModel();
        model1.setName("头等舱");
        cabinList.add(model1);
        PopuModel model2 = new PopuModel();
        model2.setName("商务舱");
        cabinList.add(model2);
        PopuModel model3 = new PopuModel();
        model3.setName("经济舱");
        cabinList.add(model3);

        yiwaiList = new ArrayList<>();
        PopuModel yiwaimodel = new PopuModel();
        yiwaimodel.setName("不需要");
        // -1 marks "no insurance". It is not 0, but selectIndex treats any value that is not above
        // 0 the same way.
        yiwaimodel.setTag(-1);
        yiwaimodel.setChecked(true);
        yiwaiList.add(yiwaimodel);
        PopuModel yiwaimodel1 = new PopuModel();
        yiwaimodel1.setName("20元");
        yiwaimodel1.setTag(20);
        yiwaiList.add(yiwaimodel1);
        PopuModel yiwaimodel2 = new PopuModel();
        yiwaimodel2.setName("30元");
        yiwaimodel2.setTag(30);
        yiwaiList.add(yiwaimodel2);
        PopuModel yiwaimodel3 = new PopuModel();
        yiwaimodel3.setName("40元");
        yiwaimodel3.setTag(40);
        yiwaiList.add(yiwaimodel3);
        PopuModel yiwaimode4 = new PopuModel();
        yiwaimode4.setName("60元");
        yiwaimode4.setTag(60);
        yiwaiList.add(yiwaimode4);

        yanwuList = new ArrayList<>();
        PopuModel yanwumodel = new PopuModel();
        yanwumodel.setName("不需要");
        yanwumodel.setChecked(true);
        yanwumodel.setTag(-1);
        yanwuList.add(yanwumodel);
        PopuModel yanwumodel1 = new PopuModel();
        yanwumodel1.setName("20元");
        yanwumodel1.setTag(20);
        yanwuList.add(yanwumodel1);

        priceList = new ArrayList<>();
        PopuModel pricemodel = new PopuModel();
        pricemodel.setName("不限");
        // A tag of 0 matches the > 0 tests in selectIndex, so an unset price shows the default
        // text.
        pricemodel.setTag(0);
        pricemodel.setChecked(true);
        priceList.add(pricemodel);
        PopuModel pricemodel1 = new PopuModel();
        pricemodel1.setName("200以下");
        pricemodel1.setTag(1);
        priceList.add(pricemodel1);
        PopuModel pricemodel2 = new PopuModel();
        pricemodel2.setName("200-300");
        pricemodel2.setTag(2);
        priceList.add(pricemodel2);
        PopuModel pricemodel3 = new PopuModel();
        pricemodel3.setName("300-500");
        pricemodel3.setTag(3);
        priceList.add(pricemodel3);
        PopuModel pricemodel4 = new PopuModel();
        pricemodel4.setName("500以上");
        pricemodel4.setTag(4);
        priceList.add(pricemodel4);

        levelList = new ArrayList<>();
        PopuModel levelmodel = new PopuModel();
        levelmodel.setName("不限");
        levelmodel.setTag(0);
        levelmodel.setChecked(true);
        levelList.add(levelmodel);
        PopuModel levelmodel1 = new PopuModel();
        levelmodel1.setName("一星");
        levelmodel1.setTag(1);
        levelList.add(levelmodel1);
        PopuModel levelmodel2 = new PopuModel();
        levelmodel2.setName("二星");
        levelmodel2.setTag(2);
        levelList.add(levelmodel2);
        PopuModel levelmodel3 = new PopuModel();
        levelmodel3.setName("三星");
        levelmodel3.setTag(3);
        levelList.add(levelmodel3);
        PopuModel levelmodel4 = new PopuModel();
        levelmodel4.setName("四星");
        levelmodel4.setTag(4);
        levelList.add(levelmodel4);
        PopuModel levelmodel5 = new PopuModel();
        levelmodel5.setName("五星");
        levelmodel5.setTag(5);
        levelList.add(levelmodel5);

        normalList = new ArrayList<>();
        PopuModel normalmodel = new PopuModel();
        normalmodel.setName("不限");
        normalmodel.setChecked(true);
        normalList.add(normalmodel);
        PopuModel normalmodel1 = new PopuModel();
        normalmodel1.setName("硬座");
        normalList.add(normalmodel1);
        PopuModel normalmodel2 = new PopuModel();
        normalmodel2.setName("硬卧");
        normalList.add(normalmodel2);
        PopuModel normalmodel3 = new PopuModel();
        normalmodel3.setName("软座");
        normalList.add(normalmodel3);
        PopuModel normalmodel4 = new PopuModel();
        normalmodel4.setName("软卧");
        normalList.add(normalmodel4);

        heightList = new ArrayList<>();
        PopuModel heightmodel = new PopuModel();
        heightmodel.setName("不限");
        heightmodel.setChecked(true);
        heightList.add(heightmodel);
        PopuModel heightmodel1 = new PopuModel();
        heightmodel1.setName("一等座");
        heightList.add(heightmodel1);
        PopuModel heightmodel2 = new PopuModel();
        heightmodel2.setName("二等座");
        heightList.add(heightmodel2);
        PopuModel heightmodel3 = new PopuModel();
        heightmodel3.setName("商务座");
        heightList.add(heightmodel3);
    }

    @Override
    protected int getContentView() {
        return R.layout.aty_travel_standard_layout;
    }

    @Override
    public void updateTravelLoading() {
        // Shows the blocking dialog while the save request is in flight; both update callbacks
        // dismiss it.
        loadDialog.show();
    }

    @Override
    public void updateTravelStandardSuccess(TravelStandardResponseModel model) {
        loadDialog.dismiss();
        // The response lists the saved entries. The one whose name equals the visible role's name
        // gives its KeyID to currentModel, so a newly created entry is returned with its server
        // key. If no name matches, the KeyID stays as it was.
        if (model.getData().getData()!=null && model.getData().getData().size()>0){
            for (int i=0;i<model.getData().getData().size();i++){
                if (currentModel.getName().equals(model.getData().getData().get(i).getName())){
                    currentModel.setKeyID(model.getData().getData().get(i).getKeyID());
                }
            }
        }
        Intent intent = new Intent();
        // Returns the role shown at the moment of saving to the calling screen under the "data"
        // extra.
        intent.putExtra("data", currentModel);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void updateTravelStandardFailed(String msg) {
        loadDialog.dismiss();
        ToastUtil.show(this, msg);
    }

    @Override
    public void getTravelStandardByUserIdLoading() {
        multiplestatusview.showLoading();
    }

    @Override
    public void getTravelStandardByUserIdSuccess(TravelStandardResponseModel model) {
        multiplestatusview.showContent();
        // Wraps the returned list as the model to edit. initUI then decides whether to keep it or
        // rebuild it.
        travelStandardListModel = new TravelStandardListModel();
        travelStandardListModel.setStandardlist(model.getData().getData());
        initUI();
    }

    @Override
    public void getTravelStandardByUserIdFailed(String msg) {
        // The error state shows the retry control set up in initView.
        multiplestatusview.showError();
        ToastUtil.show(this, msg);
    }

    /**
     * 初始化UI，选中第一个选项
     */
    private void initUI() {
        // A missing list, or one whose size is not exactly four, is dropped, and four empty
        // entries with only the role names are built. For example, a list of three saved entries
        // is replaced entirely, keys included. In this branch selectIndex is not called, so the
        // labels keep their current text.
        if (travelStandardListModel == null || travelStandardListModel.getStandardlist() == null || travelStandardListModel.getStandardlist().size()!=4) {
            one = new TravelStandardListModel.TravelStandardModel();
            one.setName("人大干部");
            two = new TravelStandardListModel.TravelStandardModel();
            two.setName("人大代表");
            three = new TravelStandardListModel.TravelStandardModel();
            three.setName("人大主任");
            four = new TravelStandardListModel.TravelStandardModel();
            four.setName("其他");

            travelStandardListModel = new TravelStandardListModel();
            List<TravelStandardListModel.TravelStandardModel> list = new ArrayList<>();
            list.add(one);
            list.add(two);
            list.add(three);
            list.add(four);
            travelStandardListModel.setStandardlist(list);
        } else {
            // Entries are bound to roles by exact name. An entry with any other name stays in the
            // list but gets no tab. If two entries share a name, the later one wins.
            for (int i = 0; i < travelStandardListModel.getStandardlist().size(); i++) {
                if ("人大干部".equals(travelStandardListModel.getStandardlist().get(i).getName())) {
                    one = travelStandardListModel.getStandardlist().get(i);
                } else if ("人大代表".equals(travelStandardListModel.getStandardlist().get(i).getName())) {
                    two = travelStandardListModel.getStandardlist().get(i);
                } else if ("人大主任".equals(travelStandardListModel.getStandardlist().get(i).getName())) {
                    three = travelStandardListModel.getStandardlist().get(i);
                } else if ("其他".equals(travelStandardListModel.getStandardlist().get(i).getName())) {
                    four = travelStandardListModel.getStandardlist().get(i);
                }
            }
            // A role with no matching entry gets a new empty entry appended to the list, so the
            // saved JSON carries every role. With duplicate names this can make the list five
            // entries long.
            if (two == null) {
                two = new TravelStandardListModel.TravelStandardModel();
                two.setName("人大代表");
                travelStandardListModel.getStandardlist().add(two);
            }
            if (three == null) {
                three = new TravelStandardListModel.TravelStandardModel();
                three.setName("人大主任");
                travelStandardListModel.getStandardlist().add(three);
            }
            if (four == null) {
                four = new TravelStandardListModel.TravelStandardModel();
                four.setName("其他");
                travelStandardListModel.getStandardlist().add(four);
            }
            if (one == null) {
                one = new TravelStandardListModel.TravelStandardModel();
                one.setName("人大干部");
                travelStandardListModel.getStandardlist().add(one);
            }
            // Fills the labels from the first role's stored values.
            selectIndex(1);
        }
        // Makes the first role the edited one in both branches. This is also what lets the VIP
        // switch and the pickers work after a load.
        currentModel = one;
    }
}
