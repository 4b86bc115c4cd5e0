/*
 * Runs the booking form for an airport transfer, in pick-up mode when the service ID argument is 7
 * and drop-off mode otherwise; in pick-up the airport is the start point, in drop-off it is the
 * end point. The airport comes from a per-city popup list, the other address comes back from an
 * address activity through onActivityResult, and the time comes from an options picker. Each
 * change that completes both endpoints calls varifyPrice, which asks the CarPresenter for an
 * estimate; the presenter answers through the CarView callbacks, and a successful estimate fills
 * the car type, price and price detail and enables the bottom button. Pressing that button builds
 * a CreateOrderModel from the shared field state, and the created order is handed back to the
 * calling activity as its result before it finishes.
 */
package com.talritix.renda.car.ui.fgt;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.bigkoo.pickerview.OptionsPickerView;
import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.InputFilterUtils;
import com.cc.lenovo.mylibray.util.KeyboardChangeListener;
import com.cc.lenovo.mylibray.util.SharedUtil;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.R;
import com.talritix.renda.car.adapter.CarTypeAdapter;
import com.talritix.renda.car.adapter.PriceDetailAdapter;
import com.talritix.renda.car.model.CarOrderDetailModel;
import com.talritix.renda.car.model.CarOrderListModel;
import com.talritix.renda.car.model.CityDetailsBean;
import com.talritix.renda.car.model.CreateOrderModel;
import com.talritix.renda.car.model.ParamGetPrice;
import com.talritix.renda.car.model.PriceModel;
import com.talritix.renda.car.model.ResultCancel;
import com.talritix.renda.car.model.ResultCreate;
import com.talritix.renda.car.model.SZAirportInfosBean;
import com.talritix.renda.car.presenter.CarPresenter;
import com.talritix.renda.car.ui.AirportPopupWindow;
import com.talritix.renda.car.ui.CarPopupWindow;
import com.talritix.renda.car.ui.aty.CarCityAty;
import com.talritix.renda.car.ui.aty.CarIndexAty;
import com.talritix.renda.car.ui.aty.ChangePersonAty;
import com.talritix.renda.car.ui.aty.TransferAty;
import com.talritix.renda.car.ui.aty.UseCarAddressAty;
import com.talritix.renda.car.utils.CarHelper;
import com.talritix.renda.car.utils.UIUtil;
import com.talritix.renda.car.view.CarView;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.global.AppConfig;
import com.talritix.renda.main.fgt.MvpFragment;
import com.talritix.renda.main.model.PickeViewBean;
import com.talritix.renda.others.mvp.model.PopuModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the presenter's view for estimate and order results, as the picker's selection listener
 * and as the keyboard listener that re-requests a price after the flight number is edited.
 */
public class TransferFgt extends MvpFragment<CarPresenter> implements CarView, OptionsPickerView.OnOptionsSelectListener, KeyboardChangeListener.KeyBoardListener {


    /**
     * Request codes that onActivityResult switches on; END and START come from the address
     * activity, CITY from the city chooser opened by the airport popup, PERSON from the passenger
     * screen.
     */
    private static final int REQUEST_CODE_START = 2;
    private static final int REQUEST_CODE_END = 1;
    private static final int REQUEST_CODE_CITY = 3;
    private static final int REQUEST_CODE_PERSON = 4;
    @BindView(R.id.tv_bottom_btn)
    TextView tvBottomBtn;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.et_flightNo)
    EditText etFlightNo;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @BindView(R.id.view_split)
    View viewSplit;

    @BindView(R.id.iv_car_type)
    ImageView ivCarType;
    @BindView(R.id.iv_about_uj)
    ImageView ivAboutUj;
    @BindView(R.id.checkbox_uj)
    CheckBox checkboxUj;

    /**
     * Overwritten in onViewCreated from the service argument, so the default only matters before
     * the view exists.
     */
    private boolean isPickUp = true;//true接机，false送机


    /**
     * The picker's first level gives a date and the second a time of day; onOptionsSelect indexes
     * options2Items with the same first index as options1Items, so the two lists must stay
     * parallel.
     */
    private OptionsPickerView pvOptions;
    ArrayList<PickeViewBean> options1Items = new ArrayList<>();
    ArrayList<ArrayList<PickeViewBean>> options2Items = new ArrayList<>();

    /**
     * 是否发送短信
     */
    private boolean isMsg = true;
    /**
     * 价格model
     */
    private PriceModel priceModel;
    /**
     * 价格明细弹出层
     */
    private CarPopupWindow carPopupDetail;
    /**
     * Assigned inside the detail popup's getAdapter override rather than here, and showDetailPopup
     * calls notifyDataSetChanged on it after the popup is built.
     */
    private PriceDetailAdapter detailAdapter;

    private CarPopupWindow carPopupCarType;
    private CarTypeAdapter carTypeAdapter;
    /**
     * Handed to CarTypeAdapter when the car type popup is created; setPriceAndCarInfo clears and
     * refills this same list object instead of assigning a new one, and the item click handler
     * indexes it by list position.
     */
    private ArrayList<PriceModel.DataBean.PricesBean> pricesBeanList;
    /**
     * Built on the first call to showUJPopu and reused afterwards.
     */
    private PopupWindow ujPopu;
    /**
     * 用车城市
     */
    private String startCity;

    /**
     * 服务类型
     */
    private int currServiceID;
    /**
     * Price breakdown rows for the currently selected car type, handed to PriceDetailAdapter;
     * cleared and refilled in place whenever a new estimate arrives or another car type is picked.
     */
    private ArrayList<PopuModel> popuModels;
    /**
     * 出发地位置
     */
    private LatLng startLatLng;
    /**
     * 出发详细地址
     */
    private String startFull;
    /**
     * 出发地点
     */
    private String startSort;
    /**
     * 目的地位置
     */
    private LatLng endLatLng;
    /**
     * 目的地地址
     */
    private String endFull;
    /**
     * 目的地点
     */
    private String endSort;
    /**
     * 当前选择的车型
     */
    private PriceModel.DataBean.PricesBean currCarType;
    /**
     * 当前预约的时间
     */
    private long currDate;
    /**
     * 当前预约字符串
     */
    private String currTime;
    /**
     * 当前选择的乘车人名字
     */
    private String currPersonName;
    /**
     * 当前选择的乘车人电话
     */
    private String currPersonPhone;
    /**
     * Airport popup and adapter are created together on first use; airportList holds the airports
     * of the city the popup currently shows.
     */
    private AirportPopupWindow airportPopup;
    private AirPortAdapter airPortAdapter;
    private List<SZAirportInfosBean> airportList = new ArrayList<>();
    /**
     * Set once the user picks a time, so that onHiddenChanged stops replacing the choice with the
     * default time.
     */
    private boolean hasTime = false;
    /**
     * Code of the most recently chosen airport, sent with both the estimate request and the order.
     */
    private String airCode;

    /**
     * Optional hook; onKeyboardChange forwards every keyboard show or hide to it when one is set.
     */
    public void setOnShowKeyListener(onShowKeyListener onShowKeyListener) {
        this.onShowKeyListener = onShowKeyListener;
    }

    private onShowKeyListener onShowKeyListener;
    /**
     * Only assigned by setCity; it feeds the service support checks, the airport lists and the
     * city ID lookups.
     */
    private List<CityDetailsBean> cityDetailList;
    private String endCity;
    private KeyboardChangeListener onKeyboardChangeListener;

    /**
     * Receives true when the soft keyboard opens and false when it closes.
     */
    public interface onShowKeyListener {
        void onChangeKey(boolean isShow);
    }

    @Override
    protected CarPresenter createPresenter() {
        return new CarPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fgt_transfer;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void requestData() {

    }

    /**
     * Expects arguments holding TransferAty.ARG_SERVICE; an optional "startCity" argument is kept
     * only when CarHelper.isSupportService accepts it for service 7 or 8.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currServiceID = getArguments().getInt(TransferAty.ARG_SERVICE);
        isPickUp = currServiceID == 7;
        if (getArguments().containsKey("startCity")) {
            // cityDetailList is read here, so setCity has to run before the view is created for
            // the check to see city data.
            if (CarHelper.isSupportService(isPickUp ? 7 : 8, cityDetailList, false, getArguments().getString("startCity"), null, false)) {
                startCity = getArguments().getString("startCity");
                // Both ends start in the same city, so the non-airport address search is limited
                // to the airport's city until the user changes it.
                endCity = getArguments().getString("startCity");
                airportList = CarHelper.getAirPortList(startCity, cityDetailList);
            }
        }
        initView();
        // Preselects the first airport of the city; no estimate is requested yet because the other
        // end is still empty.
        if (airportList != null && !airportList.isEmpty()) {
            setAddress(0);
        }
    }

    /**
     * Sets up the picker, the mode-dependent hints and visibility, the default time and passenger,
     * and the keyboard listener; the bottom button stays dimmed and unclickable until showPrice
     * enables it.
     */
    private void initView() {
        pvOptions = new OptionsPickerView(getActivity(), R.layout.custum_pickerview);
        pvOptions.setTitle("用车时间");
        pvOptions.setOnoptionsSelectListener(this);
        etFlightNo.setVisibility(isPickUp ? View.VISIBLE : View.GONE);
        // Flight numbers accept no spaces or line breaks, only letters and digits, and are
        // upper-cased as typed.
        etFlightNo.setFilters(new InputFilter[]{new InputFilterUtils.NoSpaceAndEnterFilter(), new InputFilterUtils.LetterOrNumberFilter(), new InputFilter.AllCaps()});
        tvStartAddress.setHint(isPickUp ? "请选择航站楼" : "您在哪上车");
        tvEndAddress.setHint(isPickUp ? "您在哪下车" : "请选择航站楼");
        setDefultTime();
        // The passenger defaults to the stored account name and phone; setPersonInfo compares
        // against the same "createOrderName" value to decide whether the passenger is the account
        // holder.
        currPersonName = SharedUtil.getString(getActivity().getApplicationContext(), "createOrderName");
        currPersonPhone = SharedUtil.getString(getActivity().getApplicationContext(), "Phone");
        setPersonInfo();
        onKeyboardChangeListener = new KeyboardChangeListener(getActivity());
        onKeyboardChangeListener.setKeyBoardListener(this);
        tvBottomBtn.setAlpha(0.5f);
        tvBottomBtn.setClickable(false);
    }

    /**
     * Stores the city data used by support checks, airport lists and city ID lookups; call it
     * before the fragment's view is created.
     */
    public void setCity(List<CityDetailsBean> cityDetailList, String startCity) {
        this.cityDetailList = cityDetailList;

    }

    /**
     * Copies the airport at the given index into the start fields in pick-up mode or the end
     * fields in drop-off mode; the full address is left untouched, so createOrder falls back to
     * the short name for the airport side. Latitude and longitude strings go through
     * Double.parseDouble, which throws NumberFormatException on text that is not a number.
     */
    private void setAddress(int position) {
        SZAirportInfosBean szAirportInfosBean = airportList.get(position);
        airCode = szAirportInfosBean.getCode();
        if (isPickUp) {
            tvStartAddress.setText(szAirportInfosBean.getName());
            startLatLng = new LatLng(Double.parseDouble(szAirportInfosBean.getLat()), Double.parseDouble(szAirportInfosBean.getLng()));
            startSort = szAirportInfosBean.getName();
        } else {
            tvEndAddress.setText(szAirportInfosBean.getName());
            endLatLng = new LatLng(Double.parseDouble(szAirportInfosBean.getLat()), Double.parseDouble(szAirportInfosBean.getLng()));
            endSort = szAirportInfosBean.getName();
        }
    }

    /**
     * The keyboard is hidden before every action. The price, order, car type and car image clicks
     * do nothing until an estimate exists, since reSetPrice and the initial state leave priceModel
     * null. For example, in pick-up mode the start field opens the airport popup, while the end
     * field opens the address screen for endCity with REQUEST_CODE_END.
     */
    @OnClick({R.id.tv_start_address, R.id.tv_end_address, R.id.tv_appointment_time, R.id.tv_bottom_btn, R.id.tv_price, R.id.rl_person, R.id.iv_about_uj, R.id.tv_car_type, R.id.iv_car_type})
    public void onClick(View view) {
        hideInputMethod();
        switch (view.getId()) {
            case R.id.tv_start_address:
                if (isPickUp) {
                    showAirportPopup();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "选择上车地点");
                    bundle.putString("hint", "您在哪儿上车？");
                    bundle.putInt("serviceId", currServiceID);
                    bundle.putString("city", startCity);
                    startActivityForResult(UseCarAddressAty.class, bundle, REQUEST_CODE_START);
                }

                break;
            case R.id.tv_end_address:
                if (isPickUp) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "选择下车地点");
                    bundle.putString("hint", "您在哪儿下车？");
                    bundle.putInt("serviceId", currServiceID);
                    bundle.putString("city", endCity);
                    startActivityForResult(UseCarAddressAty.class, bundle, REQUEST_CODE_END);
                } else {
                    showAirportPopup();
                }
                break;
            // 用车时间
            case R.id.tv_appointment_time:
                showTimePicker();
                break;
            case R.id.rl_person:
                Bundle bundle = new Bundle();
                bundle.putString("car_person_name", currPersonName);
                bundle.putString("car_person_phone", currPersonPhone);
                startActivityForResult(ChangePersonAty.class, bundle, REQUEST_CODE_PERSON);
                break;
            case R.id.tv_price:
                if (priceModel != null) {
                    showDetailPopup();
                }
                break;
            case R.id.tv_bottom_btn:
                if (priceModel != null) {
                    createOrder();
                }
                break;
            case R.id.iv_about_uj:
                showUJPopu();
                break;
            case R.id.tv_car_type:
                if (priceModel != null) {
                    showCarTypePopup();
                }
                break;
            // The car image opens the price detail popup, not the car type list.
            case R.id.iv_car_type:
                if (priceModel != null) {
                    showDetailPopup();
                }
                break;
        }
    }

    /**
     * Choosing the accept button ticks the checkbox and any other button clears it; both dismiss
     * the popup. The background is dimmed to 0.3 while it shows and restored by the dismiss
     * listener, so every way of closing it undims the screen.
     */
    public void showUJPopu() {
        if (ujPopu == null) {
            ujPopu = new PopupWindow(getActivity());
            ujPopu.setFocusable(true);
            ujPopu.setTouchable(true);
            ujPopu.setOutsideTouchable(true);
            // A background drawable is set so touches outside the popup can dismiss it.
            ujPopu.setBackgroundDrawable(new BitmapDrawable());
            ujPopu.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            ujPopu.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            View popuView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_uj, null);
            ujPopu.setContentView(popuView);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.tv_accept) {
                        checkboxUj.setChecked(true);
                    } else {
                        checkboxUj.setChecked(false);
                    }
                    ujPopu.dismiss();
                }
            };
            popuView.findViewById(R.id.tv_not_accept).setOnClickListener(listener);
            popuView.findViewById(R.id.tv_accept).setOnClickListener(listener);
            ujPopu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    dimBackground(0.3f, 1f);
                }
            });
        }
        ujPopu.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        dimBackground(1f, 0.3f);
    }

    /**
     * Refills both option levels through CarHelper.initDialogData and reopens the picker on its
     * first entries each time, so an earlier choice is not shown as preselected; the day level
     * does not wrap while the other levels do.
     */
    private void showTimePicker() {
        CarHelper.initDialogData(options1Items, options2Items, 25, 1);
        pvOptions.setPicker(options1Items, options2Items, true);
        pvOptions.setCyclic(false, true, true);
        pvOptions.setSelectOptions(0, 0);
        pvOptions.show();
    }

    /**
     * Shows the airports of startCity in pick-up mode or endCity in drop-off mode. On first use
     * the popup is created with the current airportList; afterwards the list is reloaded only when
     * the requested city differs from the one the popup shows.
     */
    private void showAirportPopup() {
        String city;
        if (isPickUp) {
            city = startCity;
        } else {
            city = endCity;
        }
        if (airportPopup == null) {
            airportPopup = new AirportPopupWindow(getContext()) {
                @Override
                protected ListAdapter getAdapter() {
                    airPortAdapter = new AirPortAdapter(airportList);
                    return airPortAdapter;
                }
            };
            // Takes the city from the popup for the airport side and copies it to the other side
            // when that side has no city or coordinates yet. For example, in drop-off mode with no
            // start chosen, picking an airport shown for city B makes both endCity and startCity
            // B, so the pickup address search then uses B.
            airportPopup.getLvCarType().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    airportPopup.dismiss();
                    if (isPickUp) {
                        startCity = airportPopup.getCity();
                        if (TextUtil.isEmpty(endCity) || endLatLng == null) {
                            endCity = startCity;
                        }
                    } else {
                        endCity = airportPopup.getCity();
                        if (TextUtil.isEmpty(startCity) || startLatLng == null) {
                            startCity = endCity;
                        }
                    }

                    setAddress(position);
                    // Requests an estimate at once; varifyPrice does nothing if the other end is
                    // still missing.
                    varifyPrice();
                }
            });
            // Tapping the city area opens the city chooser for the popup's city, and the result
            // returns under REQUEST_CODE_CITY.
            airportPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("city", airportPopup.getCity());
                    bundle.putInt("serviceId", currServiceID);
                    startActivityForResult(CarCityAty.class, bundle, REQUEST_CODE_CITY);
                }
            });
            airportPopup.setCity(city);
        } else {
            if (!airportPopup.getCity().equals(city)) {
                airportPopup.setCity(city);
                airportList = CarHelper.getAirPortList(city, cityDetailList);
                airPortAdapter.setData(airportList);
            }
        }
        airportPopup.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * On an item tap the selected flag moves from the old car type to the tapped one, and the
     * label, image and breakdown rows follow it without a new estimate request. The price label
     * shows only the integer part of the estimate, so 86.7 is shown as 86.
     */
    private void showCarTypePopup() {
        if (carPopupCarType == null) {
            carPopupCarType = new CarPopupWindow(getContext()) {
                @Override
                protected boolean isShowPrice() {
                    return false;
                }

                @Override
                protected ListAdapter getAdapter() {
                    carTypeAdapter = new CarTypeAdapter(pricesBeanList, TransferFgt.this.getContext());
                    return carTypeAdapter;
                }

                @Override
                protected String getTitle() {
                    return "车辆类型";
                }
            };
            carPopupCarType.getLvCarType().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    carPopupCarType.dismiss();
                    currCarType.setSelected(false);
                    pricesBeanList.get(position).setSelected(true);
                    currCarType = pricesBeanList.get(position);
                    tvPrice.setText(UIUtil.setTextDifferentSize(new String[]{"" + (int) currCarType.getPrice(), "元 预估价"}, new int[]{20, 16}));
                    tvCarType.setText(currCarType.getName());
                    AppConfig.showImg(getActivity(), currCarType.getImage(), ivCarType, R.mipmap.img_car_type_place, R.mipmap.img_car_type_place);
                    if (popuModels == null) {
                        popuModels = new ArrayList<>();
                    }
                    popuModels.clear();
                    // Rebuilt here so the detail popup matches the newly chosen car type.
                    popuModels.addAll(CarHelper.getPricePopuModel(currCarType, priceModel.getData().getDistance(), priceModel.getData().getDuration()));
                }
            });
        }
        carTypeAdapter.notifyDataSetChanged();
        carPopupCarType.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the breakdown of the current car type with its price in the header; it reads
     * currCarType, so it is only reached after an estimate set it.
     */
    private void showDetailPopup() {
        if (carPopupDetail == null) {
            carPopupDetail = new CarPopupWindow(getContext()) {
                @Override
                protected boolean isShowPrice() {
                    return true;
                }

                @Override
                protected ListAdapter getAdapter() {
                    detailAdapter = new PriceDetailAdapter(popuModels, TransferFgt.this.getContext());
                    return detailAdapter;
                }

                @Override
                protected String getTitle() {
                    return "价格明细";
                }
            };
            carPopupDetail.setDividerHeight(0);
        }
        carPopupDetail.setPrice(getContext(), "" + CommonUtil.getDecimalDouble(currCarType.getPrice()));
        detailAdapter.notifyDataSetChanged();
        carPopupDetail.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch acts only when data is non-null.
        switch (requestCode) {
            case REQUEST_CODE_CITY:
                if (data != null) {
                    String city = data.getStringExtra("city");
                    // Nothing changes if the chosen city is the one already shown. An unsupported
                    // city only shows a notice, and the popup keeps its previous city and
                    // airports.
                    if (!city.equals(airportPopup.getCity())) {
                        if (CarHelper.isSupportService(currServiceID, cityDetailList, false, city, null, false)) {
                            airportPopup.setCity(city);
                            airportList = CarHelper.getAirPortList(data.getStringExtra("city"), cityDetailList);
                            airPortAdapter.setData(airportList);
                        } else {
                            DialogUtil.showDialog(getActivity(), "", "您所在的城市暂未开通" + (currServiceID == 7 ? "接机" : "送机") + "敬请谅解", "确定", null);
                        }
                    }
                }
                break;
            // Returned from the address screen for the end point, which only pick-up mode opens.
            // If the start airport is not set yet, the first airport of the end city fills it, so
            // one address pick can complete both ends.
            case REQUEST_CODE_END:
                if (data != null) {
                    endCity = data.getStringExtra("city");
                    if (TextUtil.isEmpty(startCity) || startLatLng == null) {
                        startCity = endCity;
                        airportList = CarHelper.getAirPortList(endCity, cityDetailList);
                        if (airportList != null && !airportList.isEmpty()) {
                            setAddress(0);
                        }
                    }
                    // Missing coordinates default to 0 rather than failing.
                    double endLat = data.getDoubleExtra("lat", 0);
                    double endLng = data.getDoubleExtra("lng", 0);
                    endLatLng = new LatLng(endLat, endLng);
                    endFull = data.getStringExtra("address");
                    endSort = data.getStringExtra("sort");
                    tvEndAddress.setText(endSort);
                    varifyPrice();
                }
                break;
            // Returned from the address screen for the start point, which only drop-off mode
            // opens; when the end is empty, the first airport of the start city becomes the
            // destination.
            case REQUEST_CODE_START:
                if (data != null) {
                    double startLat = data.getDoubleExtra("lat", 0);
                    double startLng = data.getDoubleExtra("lng", 0);
                    startLatLng = new LatLng(startLat, startLng);
                    startCity = data.getStringExtra("city");
                    if (TextUtil.isEmpty(endCity) || endLatLng == null) {
                        endCity = startCity;
                        airportList = CarHelper.getAirPortList(endCity, cityDetailList);
                        if (airportList != null && !airportList.isEmpty()) {
                            setAddress(0);
                        }
                    }
                    startFull = data.getStringExtra("address");
                    startSort = data.getStringExtra("sort");
                    tvStartAddress.setText(startSort);
                    varifyPrice();
                }
                break;
            case REQUEST_CODE_PERSON:
                if (data != null) {
                    currPersonName = data.getStringExtra("car_person_name");
                    currPersonPhone = data.getStringExtra("car_person_phone");
                    // SMS stays enabled when the passenger screen sends no "car_person_msg" extra.
                    isMsg = data.getBooleanExtra("car_person_msg", true);
                    setPersonInfo();
                }
                break;
        }
    }

    /**
     * Requests an estimate only when both ends have a short name and coordinates; otherwise it
     * returns silently. The time sent is currTime, which comes from the default or the picker.
     */
    public void varifyPrice() {
        if (!TextUtil.isEmpty(startSort) && startLatLng != null && !TextUtil.isEmpty(endSort) && endLatLng != null) {
            getPrice(startLatLng, endLatLng, currTime);
        }
    }

    /**
     * The flight number is sent only when it is non-blank after trimming. The city ID is set only
     * when the lookup returns at least two entries; the first entry is the ID, and createOrder
     * uses the second as the city name.
     */
    private void getPrice(LatLng start, LatLng end, String time) {
        ParamGetPrice paramGetPrice = new ParamGetPrice();
        paramGetPrice.setAirCode(airCode);
        if (!TextUtil.isEmpty(etFlightNo.getText().toString().trim()))
            paramGetPrice.setFlightNumber(etFlightNo.getText().toString().trim());
        paramGetPrice.setStartLatitude(start.latitude);
        paramGetPrice.setStartLongitude(start.longitude);
        paramGetPrice.setEndLatitude(end.latitude);
        paramGetPrice.setEndLongitude(end.longitude);
        String[] cityId = CarHelper.getCityIdByName(startCity, cityDetailList);
        if (cityId != null && cityId.length > 1) {
            paramGetPrice.setCityID(cityId[0]);
        }
        paramGetPrice.setServiceID(currServiceID);
        if (currServiceID == 7 && !TextUtil.isEmpty(etFlightNo.getText().toString().trim())) {
            paramGetPrice.setFlightNumber(etFlightNo.getText().toString().trim());
        }
        paramGetPrice.setDepartureTime(time);
        mvpPresenter.getPrice(paramGetPrice);
    }

    /**
     * The loading dialog opened here is closed by both the success and the failure callback.
     */
    @Override
    public void getPriceStart() {
        loadDialog.show();
    }

    @Override
    public void getPriceSucc(PriceModel priceModel) {
        loadDialog.dismiss();
        this.priceModel = priceModel;
        showPrice(this.priceModel);
    }

    /**
     * Cancel clears the price display and disables ordering; retry repeats the request with the
     * current endpoints and time.
     */
    @Override
    public void getPriceFail(String msg) {
        loadDialog.dismiss();
        DialogUtil.showDialog(getActivity(), "", msg, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reSetPrice();
            }
        }, "重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getPrice(startLatLng, endLatLng, currTime);
            }
        });

    }


    /**
     * Joins the first level's full date string, a space and the second level's time text, then
     * parses the result with the pattern "yyyy-MM-dd HH:mm". A new estimate is requested only when
     * the resulting time differs from currDate, but hasTime is set on every selection.
     */
    @Override
    public void onOptionsSelect(int options1, int option2, int options3) {
        hasTime = true;
        //返回的分别是三个级别的选中位置
        String tx = options1Items.get(options1).getContent();
        long time = DateUtil.getLongByFormatTwo(options1Items.get(options1).getAllDateStr() + " " + options2Items.get(options1).get(option2).getPickerViewText(), "yyyy-MM-dd HH:mm");
        tvAppointmentTime.setText(tx + " " + options2Items.get(options1).get(option2).getPickerViewText());
        if (time != currDate) {
            currDate = time;
            // The request format adds seconds to what the label shows.
            currTime = DateUtil.getStringByFormat(currDate, "yyyy-MM-dd HH:mm:ss");
            varifyPrice();
        }
    }

    @Override
    public void createStart() {
        loadDialog.show();
    }

    /**
     * Copies selected fields of the created order into a CarOrderListModel OrderInfo, returns it
     * under "order" with RESULT_OK to the calling activity and finishes it.
     */
    @Override
    public void createSucess(ResultCreate create) {
        loadDialog.dismiss();
        Intent intent = new Intent(getActivity(), CarIndexAty.class);
        ResultCreate.DataBean.OrderInfoBean orderInfoBeanList = create.getData().getOrderInfo();
        CarOrderListModel.DataBean.OrderInfo pickeViewData = new CarOrderListModel.DataBean.OrderInfo();
        pickeViewData.setOrderID(orderInfoBeanList.getOrderID());
        pickeViewData.setInterfaceCreatTime(orderInfoBeanList.getInterfaceCreatTime());
        pickeViewData.setDeparturTime(orderInfoBeanList.getDeparturTime());
        pickeViewData.setCityName(orderInfoBeanList.getCityName());
        pickeViewData.setEndLatitude(orderInfoBeanList.getEndLatitude());
        pickeViewData.setEndLongitude(orderInfoBeanList.getEndLongitude());
        pickeViewData.setEndPointFull(orderInfoBeanList.getEndPointFull());
        pickeViewData.setEndPointShort(orderInfoBeanList.getEndPointShort());
        pickeViewData.setStartLatitude(orderInfoBeanList.getStartLatitude());
        pickeViewData.setStartLongitude(orderInfoBeanList.getStartLongitude());
        pickeViewData.setStartPointFull(orderInfoBeanList.getStartPointFull());
        pickeViewData.setStartPointShort(orderInfoBeanList.getStartPointShort());
        pickeViewData.setOrderStatus(orderInfoBeanList.getOrderStatus());
        pickeViewData.setPayStatus(orderInfoBeanList.getPayStatus());
        pickeViewData.setServiceID(orderInfoBeanList.getServiceID());
        intent.putExtra("order", pickeViewData);
        getActivity().setResult(getActivity().RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Retry rebuilds the order from whatever state the form holds at that moment.
     */
    @Override
    public void createFail(String msg) {
        loadDialog.dismiss();
        DialogUtil.showDialog(getActivity(), "", msg, "确定", null, "重试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                createOrder();
            }
        });
    }

    /**
     * Clearing priceModel also switches off the price, car type and order clicks in onClick.
     */
    private void reSetPrice() {
        tvBottomBtn.setAlpha(0.5f);
        tvBottomBtn.setClickable(false);
        tvPrice.setText("—— 元 预估价");
        tvPrice.setTextColor(getResources().getColor(R.color.black));
        tvCarType.setText("");
        ivCarType.setImageResource(R.mipmap.img_car_type_place);
        priceModel = null;
    }

    /**
     * Enables the bottom button, fills the car and price views and refreshes the passenger
     * display.
     */
    private void showPrice(PriceModel priceModel) {
        tvBottomBtn.setAlpha(1f);
        tvBottomBtn.setClickable(true);
        setPriceAndCarInfo(priceModel);
        setPersonInfo();
    }

    /**
     * The list comes from CarHelper.resetCarGroup, given the city data, start city, service and
     * the raw prices; CarHelper.getCurrCarTYpe then picks the current entry. If it returns null,
     * the labels and breakdown keep their previous values.
     */
    private void setPriceAndCarInfo(PriceModel priceModel) {
        if (pricesBeanList == null) {
            pricesBeanList = new ArrayList<>();
        }
        pricesBeanList.clear();
        pricesBeanList.addAll(CarHelper.resetCarGroup(cityDetailList, false, startCity, currServiceID, priceModel.getData().getPrices()));
        if (pricesBeanList != null) {

            currCarType = CarHelper.getCurrCarTYpe(pricesBeanList);
            if (currCarType != null) {
                if (popuModels == null) {
                    popuModels = new ArrayList<>();
                }
                popuModels.clear();
                popuModels.addAll(CarHelper.getPricePopuModel(currCarType, priceModel.getData().getDistance(), priceModel.getData().getDuration()));
                tvPrice.setText(UIUtil.setTextDifferentSize(new String[]{"" + (int) currCarType.getPrice(), "元 预估价"}, new int[]{20, 16}));
                tvCarType.setText(currCarType.getName());
                AppConfig.showImg(getActivity(), currCarType.getImage(), ivCarType, R.mipmap.img_car_type_place, R.mipmap.img_car_type_place);
            }
        }
    }

    /**
     * When the passenger name equals the stored account name, the "自己乘车" label is shown and the
     * phone is hidden; otherwise both the name and the phone are shown.
     */
    private void setPersonInfo() {
        //设置乘车人
        tvPersonPhone.setText(currPersonPhone);
        if (currPersonName.equals(SharedUtil.getString(getActivity().getApplicationContext(), "createOrderName"))) {
            tvPersonName.setText("自己乘车");
            tvPersonPhone.setVisibility(View.GONE);
        } else {
            tvPersonName.setText(currPersonName);
            tvPersonPhone.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Let the host ask whether the time picker is open and close it.
     */
    public boolean isShowTime() {
        return pvOptions != null && pvOptions.isShowing();
    }

    public void dismissTime() {
        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        }
    }

    /**
     * Reads priceModel, currCarType and both coordinates without further checks, so it relies on a
     * completed estimate. The contact person is always the stored account holder, while the
     * passenger is the current selection; a full address falls back to the short name when none
     * was returned.
     */
    private void createOrder() {
        CreateOrderModel create = new CreateOrderModel();
        // The checkbox maps to 1 when ticked and 0 otherwise.
        create.setIsIncludeUPlus(checkboxUj.isChecked() ? 1 : 0);
        create.setSMS(isMsg);
        create.setEstimateID(priceModel.getData().getEstimateId());
        create.setUserIDCG(SharedUtil.getString(getActivity().getApplicationContext(), "KeyID"));
        create.setAirCode(airCode);
        if (!TextUtil.isEmpty(etFlightNo.getText().toString().trim()))
            create.setFlightNumber(etFlightNo.getText().toString().trim());
        create.setCarGroupID(currCarType.getCarGroupId() + "");
        String[] cityId = CarHelper.getCityIdByName(startCity, cityDetailList);
        create.setCarGroupName(currCarType.getName());
        if (cityId != null && cityId.length > 1) {
            create.setCityID(cityId[0]);
            create.setCityName(cityId[1]);
        }
        create.setDepartureTime(currTime);
        create.setEndLatitude(endLatLng.latitude);
        create.setEndLongitude(endLatLng.longitude);
        create.setEndPointFull(TextUtil.isEmpty(endFull) ? endSort : endFull);
        create.setEndPointShort(endSort);
        create.setLinkMan(SharedUtil.getString(getActivity().getApplicationContext(), "createOrderName"));
        create.setLinkPhone(SharedUtil.getString(getActivity().getApplicationContext(), "Phone"));
        create.setPassengerName(currPersonName);
        create.setPassengerMobile(currPersonPhone);
        create.setServiceID(currServiceID + "");
        create.setServiceName(isPickUp ? "接机" : "送机");
        create.setStartLatitude(startLatLng.latitude);
        create.setStartLongitude(startLatLng.longitude);
        create.setStartPointFull(TextUtil.isEmpty(startFull) ? startSort : startFull);
        create.setStartPointShort(startSort);
        create.setPredictCarAmount(currCarType.getPrice());
        mvpPresenter.createOrder(create);
    }

    /**
     * Flight number as it was when the keyboard last opened.
     */
    private String flightNumber = "";

    /**
     * Takes a snapshot when the keyboard opens and compares it when the keyboard closes; for
     * example, editing "AB12" to "AB123" triggers varifyPrice on close, while closing without a
     * change does not.
     */
    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        if (isShow) {
            flightNumber = etFlightNo.getText().toString();
        }
        if (onShowKeyListener != null)
            onShowKeyListener.onChangeKey(isShow);
        if (!isShow) {
            if (!etFlightNo.getText().toString().equals(flightNumber)) {
                varifyPrice();
            }
        }
    }

    /**
     * Keeps its own list: the constructor and setData clear it and add the given entries, and null
     * or empty input leaves it empty.
     */
    class AirPortAdapter extends BaseAdapter {

        private List<SZAirportInfosBean> data = new ArrayList<>();

        public AirPortAdapter(List<SZAirportInfosBean> data) {
            this.data.clear();
            if (data != null && data.size() > 0) this.data.addAll(data);
        }

        public void setData(List<SZAirportInfosBean> data) {
            this.data.clear();
            if (data != null && data.size() > 0) this.data.addAll(data);
            notifyDataSetChanged();
        }

        public List<SZAirportInfosBean> getData() {
            return data;
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the recycled row view when one is passed and only sets the airport name on it.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.popu_item_airport, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv_sort)).setText(data.get(position).getName());
            return convertView;
        }
    }

    @Override
    public void getDetailStart() {

    }

    @Override
    public void getDetailSucc(CarOrderDetailModel carOrderDetailModel) {

    }

    @Override
    public void getDetailFail(String msg) {

    }

    /**
     * Refreshes the default time when the fragment becomes visible again, unless an estimate
     * exists or the user already picked a time, so an untouched default does not fall behind the
     * clock.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (priceModel == null && !hasTime) {
                setDefultTime();
            }
        }
    }

    /**
     * The default is now plus two hours, for example 09:15 becomes 11:15. The label reads "今天",
     * or "明天" when that time falls on the next day.
     */
    private void setDefultTime() {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.HOUR_OF_DAY, 2);
        currDate = instance.getTimeInMillis();
        currTime = DateUtil.getStringByFormat(currDate, "yyyy-MM-dd HH:mm:ss");
        // Compares the day of the year of now and of now plus two hours; at 23:00 the new time
        // falls on the next day, so the label reads "明天".
        String day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == instance.get(Calendar.DAY_OF_YEAR) ? " 今天 " : " 明天 ";
        String tx = DateUtil.getStringByFormat(instance.getTime(), "MM月dd日") + day + DateUtil.getStringByFormat(instance.getTime(), "HH:mm");
        tvAppointmentTime.setText(tx);
    }

    @Override
    public void cancelStart() {

    }

    @Override
    public void cancelSuccess(ResultCancel cancel) {

    }

    @Override
    public void cancelFail(String msg) {

    }

    @Override
    public void resetLogin() {

    }

    /**
     * Releases the keyboard listener that initView created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (onKeyboardChangeListener != null) {
            onKeyboardChangeListener.destroy();
        }
    }
}
