/*
 * Builds a day-by-day trip plan from the intent's dates, headcount and basic info, shows one list
 * row per day, and lets the user edit each day's transport legs and hotel room count before
 * submitting. Adapter callbacks record the day being edited (editPosition), the leg (editTravel)
 * and the tapped control (showPopId). A shared options picker, or the city screen for departure
 * and destination, then writes the choice into that leg and refreshes the row. Submitting checks
 * every leg, serializes the request to JSON and hands it to the presenter. The presenter's start,
 * success and failure callbacks drive a loading dialog and navigation to the confirmation screen.
 */
package com.talritix.renda.travel.ui.aty;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.DialogUtil;
import com.cc.lenovo.mylibray.util.JsonUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.cc.lenovo.mylibray.util.ToastUtil;
import com.talritix.renda.R;
import com.talritix.renda.common.util.CommonUtil;
import com.talritix.renda.main.aty.MvpActivity;
import com.talritix.renda.main.model.PickeViewBean;
import com.talritix.renda.plane.ui.aty.AirCityAty;
import com.talritix.renda.travel.adapter.MakeTravelAdapter;
import com.talritix.renda.travel.model.AddTravelBasicInfoRequestModel;
import com.talritix.renda.travel.model.AddTravelRequestModel;
import com.talritix.renda.travel.model.AddTravelResponseModel;
import com.talritix.renda.travel.model.MakeTravelModel;
import com.talritix.renda.travel.presenter.MakeTravelPresenter;
import com.talritix.renda.travel.view.MakeTravelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MakeTravelAty extends MvpActivity<MakeTravelPresenter> implements MakeTravelAdapter.ClickActionListener, MakeTravelView {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.tv_bottom)
  TextView tvBottom;

  private long startDate;//开始日期
  private long endDate;//结束日期
  /**
   * Day count including both ends: the day difference plus one, so the start day and the end day
   * each get a row.
   */
  private int offeset;//行程天数
  private int contactsSize;//选择的出游人数
  /**
   * Counts every leg, including the default legs made in initData, and is compared with the cap of
   * 50 in onClickAdd.
   */
  private int travelCount;//添加交通方式的总次数
  private List<MakeTravelModel> makeTravelModelList;
  MakeTravelAdapter makeTravelAdapter;
  private ArrayList<PickeViewBean> options1Items;//酒店间数
  private ArrayList<PickeViewBean> options1ItemsTravelType;//交通方式
  private ArrayList<PickeViewBean> options1ItemsLastTime;//最晚出发时间
  private OptionsPickerView mPickerView;
  /**
   * editPosition and editTravel are set before a picker or the city screen opens, and the result
   * handlers write into editTravel and refresh row editPosition; editTravel points at the bean
   * inside makeTravelModelList, so changing it changes the model directly.
   */
  private int editPosition;//正在编辑第几天
  private AddTravelRequestModel.TransportationListBean editTravel;//正在编辑当前的交通方式
  public static final String KEY_START_TATE = "startDate";
  public static final String KEY_END_TATE = "endDate";
  public static final String KEY_PERSON_NUMBER = "number";
  public static final String KEY_DATA = "data";
  public static final String KEY_TRAVEL_ID = "travelID";
  private AddTravelBasicInfoRequestModel basicInfoBean;
  private static final int MAX_HOTEL_COUNT = 5;
  /**
   * Holds the layout id of the tapped control; the shared picker listener switches on it to decide
   * which field receives the selection.
   */
  private int showPopId;//需要显示那个pop

  @Override
  protected int getContentView() {
    return R.layout.aty_make_travel;
  }

  @Override
  protected void initView() {
    setTitle("行程安排");

    // The rows actually shown come from the list built in initData and passed in through
    // setNewData.
    makeTravelAdapter = new MakeTravelAdapter(makeTravelModelList);
    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    recyclerView.setAdapter(makeTravelAdapter);
  }

  @Override
  protected void initData() {
    // Missing extras fall back to 0, so with no headcount the rooms default to "0间" and the room
    // picker has no options.
    if (getIntent() != null) {
      basicInfoBean = getIntent().getParcelableExtra(KEY_DATA);
      startDate = getIntent().getLongExtra(KEY_START_TATE, 0);
      endDate = getIntent().getLongExtra(KEY_END_TATE, 0);
      offeset = DateUtil.getOffectDay(endDate, startDate) + 1;
      contactsSize = getIntent().getIntExtra(KEY_PERSON_NUMBER, 0);
    }
    // Must run before the loop, because each default leg takes entry 0 of this list (不限, id 0) as
    // its latest departure time.
    initLastTimePopList();

    makeTravelModelList = new ArrayList<>();
    // The loop variable shadows the field: the local offeset is the 1-based day number, and
    // this.offeset is the total number of days.
    for (int offeset = 1; offeset <= this.offeset; offeset++) {
      MakeTravelModel travelModel = new MakeTravelModel();
      // Day n is the start date shifted by n-1 days in yyyy-MM-dd form, so day 1 is the start date
      // itself and day 3 is two days later.
      String formatDate = DateUtil.getDateByOffsetDay(DateUtil.getStringByFormat(startDate, "yyyy-MM-dd"), "yyyy-MM-dd", Calendar.DATE, offeset - 1);
      travelModel.setDateStr("第" + CommonUtil.NumberToChn(offeset) + "天  " + formatDate);
      travelModel.setDate(formatDate);
      //第一天 或者最后一天默认带有一条交通信息
      if (offeset == 1 || offeset == this.offeset) {
        List<AddTravelRequestModel.TransportationListBean> transportationListBeans = new ArrayList<>();
        AddTravelRequestModel.TransportationListBean travelItem = new AddTravelRequestModel.TransportationListBean(
            formatDate,
            options1ItemsLastTime.get(0).getDateStr(),
            options1ItemsLastTime.get(0).getId());
        transportationListBeans.add(travelItem);
        travelModel.setTravelList(transportationListBeans);
        travelCount++;
      }
      //默认每天都会有选择酒店，且默认值人数
      travelModel.setHotelCountStr(contactsSize + "间");
      travelModel.setHotelCount(contactsSize);
      travelModel.setNeedHotel(true);
      makeTravelModelList.add(travelModel);
    }
    makeTravelAdapter.setNewData(makeTravelModelList);
    makeTravelAdapter.setActionListener(this);
  }

  @Override
  protected MakeTravelPresenter createPresenter() {
    return new MakeTravelPresenter(this);
  }

  @OnClick(R.id.tv_bottom)
  public void onViewClicked() {
    if (verify()) {
      mvpPresenter.createNewPlan(getBody());
    }
  }

  /**
   * 对当前信息进行非空判断
   */
  private boolean verify() {
    // Days without legs are skipped; each leg is checked for type, departure, destination and
    // latest time in that order, and the first empty field shows a toast and stops the check.
    int size = makeTravelModelList.size();
    for (int offeset = 0; offeset < size; offeset++) {
      MakeTravelModel travelModel = makeTravelModelList.get(offeset);
      List<AddTravelRequestModel.TransportationListBean> travelList =
          travelModel.getTravelList();
      if (ListUtils.isEmpty(travelList)) {
        continue;
      }
      for (AddTravelRequestModel.TransportationListBean travelItem : travelList) {
        if (TextUtil.isEmpty(travelItem.getTravelTypeName())) {
          ToastUtil.show(getApplicationContext(), "请选择交通方式");
          return false;
        } else if (TextUtil.isEmpty(travelItem.getDepartureName())) {
          ToastUtil.show(getApplicationContext(), "请选择出发地");
          return false;
        } else if (TextUtil.isEmpty(travelItem.getDestinationName())) {
          ToastUtil.show(getApplicationContext(), "请选择目的地");
          return false;
        } else if (TextUtil.isEmpty(travelItem.getLastTime())) {
          ToastUtil.show(getApplicationContext(), "请选择最晚出发时间");
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Only the counter changes here, which frees a slot under the cap of 50; the position arguments
   * are not used.
   */
  @Override
  public void onClickDelete(int hotelPosition, int trip) {
    //数量减一
    travelCount--;
  }

  @Override
  public void onClickType(int resId, int listPosition, int trip) {
    //选择交通方式
    editPosition = listPosition;
    // Remembers the leg and the tapped control so the picker listener knows where to write the
    // chosen type.
    editTravel = makeTravelModelList.get(listPosition).getTravelList().get(trip);
    showPopId = resId;
    hideKeyboard();
    if (options1ItemsTravelType == null) {
      initTravelTypePopList();
    }
    initPicker(options1ItemsTravelType, 0, false);
  }

  @Override
  public void onClickStart(int listPosition, int trip) {
    //选择出发地
    dealClickTravelType(listPosition, trip, 1);
  }

  @Override
  public void onClickEnd(int listPosition, int trip) {
    //选择目的地
    dealClickTravelType(listPosition, trip, 2);
  }

  /**
   * Request code 1 stands for departure and 2 for destination; onActivityResult uses the same
   * codes to decide which field receives the returned city.
   */
  private void dealClickTravelType(int editPosition, int trip, int requestCode) {
    this.editPosition = editPosition;
    AddTravelRequestModel.TransportationListBean travelItem = makeTravelModelList.get(editPosition).getTravelList()
        .get(trip);
    // The city screen is opened according to the transport type, so a leg with no type cannot
    // continue to it.
    if (TextUtil.isEmpty(travelItem.getTravelTypeName())) {
      //必须先选择交通方式
      DialogUtil.showDialog(MakeTravelAty.this, "",
          "您必须先选择交通方式才能选择出发地或目的地", "确定", null);
    } else {
      editTravel = travelItem;

      Bundle bundle = new Bundle();
      // Type 1 opens the city screen with type 0, and type 2 opens it with type 3; any other value
      // opens nothing.
      int transportationType = editTravel.getTransportationType();
      //1 飞机，2 火车
      if (transportationType == 1) {
        bundle.putInt("type", 0);
        startActivityForResult(AirCityAty.class, bundle, requestCode);
      } else if (transportationType == 2) {
        bundle.putInt("type", 3);
        startActivityForResult(AirCityAty.class, bundle, requestCode);
      }
    }
  }

  @Override
  public void onClickLatTime(int resId, int listPosition, int trip) {
    //选择最晚出发时间
    editPosition = listPosition;
    editTravel = makeTravelModelList.get(listPosition).getTravelList().get(trip);
    showPopId = resId;
    hideKeyboard();
    // initData has already built this list, so the null check only matters if it was never built.
    if (options1ItemsLastTime == null) {
      initLastTimePopList();
    }
    initPicker(options1ItemsLastTime, 0, false);
  }

  @Override
  public boolean onClickAdd(int listPosition) {
    // The check runs before the increment, so at 50 legs the add is refused; the return value
    // reports whether a leg was added.
    if (travelCount >= 50) {
      ToastUtil.show(getApplicationContext(), "最多可添加50个交通方式");
      return false;
    }
    travelCount++;
    // Only the first and last days start with a leg list, so other days need one created on their
    // first add.
    if (makeTravelModelList.get(listPosition).getTravelList() == null) {
      makeTravelModelList.get(listPosition).setTravelList(new ArrayList<>());
    }
    // The new leg is dated to its own day and starts with the first latest-time option.
    AddTravelRequestModel.TransportationListBean travelItem = new AddTravelRequestModel.TransportationListBean(
        makeTravelModelList.get(listPosition).getDate(),
        options1ItemsLastTime.get(0).getDateStr(),
        options1ItemsLastTime.get(0).getId());
    makeTravelModelList.get(listPosition).getTravelList().add(travelItem);
    makeTravelAdapter.notifyItemChanged(listPosition);
    return true;
  }

  /**
   * 初始化交通方式选项
   */
  private void initTravelTypePopList() {
    // Ids 1 and 2 are the transportationType values that dealClickTravelType checks for.
    options1ItemsTravelType = new ArrayList<>();

    PickeViewBean pickeViewBean1 = new PickeViewBean("飞机");
    pickeViewBean1.setAllDateStr("飞机");
    pickeViewBean1.setId(1);
    pickeViewBean1.setDateStr("飞机");
    options1ItemsTravelType.add(pickeViewBean1);

    PickeViewBean pickeViewBean2 = new PickeViewBean("火车");
    pickeViewBean2.setId(2);
    pickeViewBean2.setAllDateStr("火车");
    pickeViewBean2.setDateStr("火车");
    options1ItemsTravelType.add(pickeViewBean2);
  }

  /**
   * 初始化最晚出发时间选项
   */
  private void initLastTimePopList() {
    // These are parallel arrays, so the picker index equals the option id; index 3, for example,
    // stores id 3.
    String[] dateStrs = {"不限", "上午12:00前", "中午15:00前", "下午20:00前", "晚上24:00前"};
    int[] intDate = {0, 1, 2, 3, 4};
    options1ItemsLastTime = new ArrayList<>();
    for (int i = 0; i < dateStrs.length; i++) {
      String str = dateStrs[i];
      PickeViewBean pickeViewBean = new PickeViewBean(str);
      pickeViewBean.setId(intDate[i]);
      pickeViewBean.setAllDateStr(str);
      pickeViewBean.setDateStr(str);
      options1ItemsLastTime.add(pickeViewBean);
    }
  }

  @Override
  public void onClickHotelCount(int resId, int listPosition) {
    //选择酒店间数
    this.editPosition = listPosition;
    showPopId = resId;
    // Built once from contactsSize, with ids equal to room counts; three travellers give the
    // options 1间, 2间 and 3间.
    if (options1Items == null) {
      initCount();
    }
    initPicker(options1Items, 0, false);
  }

  /**
   * 所有pickview需要用的  显示时间选择器
   */
  public void initPicker(ArrayList<PickeViewBean> options1Items,
                         int defaultSelect, boolean cycle) {
    // One picker and one listener serve all three option lists; the listener reads showPopId when
    // a choice is made, so showPopId must match the list that was last shown.
    if (mPickerView == null) {
      mPickerView = new OptionsPickerView(this, R.layout.pickerview_last_time);
      //添加监听
      mPickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3) {
          switch (showPopId) {
            case R.id.item_make_travel_hotelCountLay:
              //填入酒店间数
              makeTravelModelList.get(editPosition).setHotelCount(MakeTravelAty.this.options1Items.get(options1).getId());
              makeTravelModelList.get(editPosition).setHotelCountStr(MakeTravelAty.this.options1Items.get(options1).getDateStr());
              break;
            case R.id.travel_type:
              //选择交通方式
              if (editTravel.getTransportationType() != options1ItemsTravelType.get(options1).getId()) {
                editTravel.setTransportationType(options1ItemsTravelType.get(options1).getId());
                editTravel.setTravelTypeName(options1ItemsTravelType.get(options1).getDateStr());
                //交通方式更换后清空出发地和目的地
                editTravel.setDestinationName("");
                editTravel.setDestinationCode("");
                editTravel.setDepartureCode("");
                editTravel.setDepartureName("");
              }
              break;
            case R.id.travel_type_lastTime:
              //最晚出发时间
              editTravel.setLatestPlanTime(options1ItemsLastTime.get(options1).getId());
              editTravel.setLastTime(options1ItemsLastTime.get(options1).getDateStr());
              break;
          }
          // The row is refreshed after every selection, even when showPopId matches none of the
          // cases.
          makeTravelAdapter.notifyItemChanged(editPosition);
        }
      });
    }
    showTimePicker(options1Items, defaultSelect, cycle);
  }

  /**
   * 弹出时间选择器
   */
  private void showTimePicker(ArrayList<PickeViewBean> options1Items,
                              int defaultSelect, boolean cycle) {
    // Because the picker is shared, the option list and the default index are set again on every
    // show.
    mPickerView.setPicker(options1Items);
    mPickerView.setSelectOptions(defaultSelect);
    mPickerView.setCyclic(cycle);
    mPickerView.setCancelable(true);
    mPickerView.show();
  }

  /**
   * 初始化酒店间数选项
   */
  public void initCount() {
    options1Items = new ArrayList<>();
    for (int size = 1; size <= contactsSize; size++) {
      PickeViewBean pickeViewBean = new PickeViewBean(size + "间");
      pickeViewBean.setAllDateStr(size + "间");
      pickeViewBean.setDateStr(size + "间");
      pickeViewBean.setId(size);
      options1Items.add(pickeViewBean);
    }
  }

  /**
   * 接收出发地和目的地返回值
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled result or null data leaves the leg unchanged; otherwise the returned "city" and
    // "cityCode" fill the field chosen by the request code.
    if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
      editTravel.setDepartureName(data.getStringExtra("city"));
      editTravel.setDepartureCode(data.getStringExtra("cityCode"));
      makeTravelAdapter.notifyItemChanged(editPosition);
    } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
      editTravel.setDestinationName(data.getStringExtra("city"));
      editTravel.setDestinationCode(data.getStringExtra("cityCode"));
      makeTravelAdapter.notifyItemChanged(editPosition);
    }
  }

  @Override
  public void onMakeTravelStart() {
    // The dialog cannot be dismissed by touch or back, so the user stays on the screen until the
    // request finishes.
    loadDialog.show();
    loadDialog.setCanceledOnTouchOutside(false);
    loadDialog.setCancelable(false);
  }

  @Override
  public void onMakeTravelSucc(AddTravelResponseModel responseModel) {
    loadDialog.dismiss();
    //成功后跳转行程头创建成功
    Bundle bundle = new Bundle();
    // The schedule id is read from the nested data of the response and passed to the confirmation
    // screen.
    bundle.putString(KEY_TRAVEL_ID, responseModel.getData().getData().getScheduleKeyID());
    startActivity(TravelConfirmAty.class, bundle);
  }

  @Override
  public void onMakeTravelFail(String errorMessage) {
    loadDialog.dismiss();
    //展示失败原因，点击确定后关闭dialog
    DialogUtil.showDialog(this, "", errorMessage, "确定", null);
  }

  @Override
  public void onMakeTravelFail(String errorMessage, String travelId) {
    loadDialog.dismiss();
    Bundle bundle = new Bundle();
    bundle.putString(KEY_TRAVEL_ID, travelId);
    startActivity(TravelConfirmAty.class, bundle);
  }

  /**
   * The presenter builds the transport request from the day list, the basic trip info is attached,
   * and the result is sent as UTF-8 JSON.
   */
  private RequestBody getBody() {
    //添加出发地 目的地
    AddTravelRequestModel travelRequestModel = MakeTravelPresenter.getAddTravelRequest(makeTravelModelList, this);
    //基本行程头信息
    travelRequestModel.setBasicInfo(basicInfoBean);
    String jsonBody = JsonUtil.toJson(travelRequestModel);
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
  }
}
