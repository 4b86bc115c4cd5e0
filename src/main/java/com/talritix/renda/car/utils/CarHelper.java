/*
 * Static helpers for the car-service screens: they match a city by id or by name against a list of
 * CityDetailsBean and read its services, car groups and airports from it, mark the cheapest price
 * entry, and build the time picker data and price breakdown rows. Name lookups share one rule that
 * lets a name with a trailing "市" match a city stored without it. Order and pay codes from
 * CarValueConfig are turned into UI state numbers or status labels. A small group of methods
 * builds a byte frame: a four-byte type, a four-byte little-endian length, then the UTF-8 message.
 */
package com.talritix.renda.car.utils;

import android.util.Log;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;
import com.cc.lenovo.mylibray.util.DateUtil;
import com.cc.lenovo.mylibray.util.ListUtils;
import com.cc.lenovo.mylibray.util.TextUtil;
import com.talritix.renda.car.model.CityDetailsBean;
import com.talritix.renda.car.model.PriceModel;
import com.talritix.renda.car.model.SZAirportInfosBean;
import com.talritix.renda.car.model.SZCarGroupInfosBean;
import com.talritix.renda.car.model.ServiceDetailsBean;
import com.talritix.renda.car.view.OnGetCityListener;
import com.talritix.renda.main.model.PickeViewBean;
import com.talritix.renda.others.mvp.model.PopuModel;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CarHelper {
    //匹配相应服务
    public static boolean isSupportService(int serviceID, List<CityDetailsBean> cityDetails, boolean isGetServiceListById, String id, OnGetCityListener cityListener, boolean isFrom) {
        // The service list comes from either the id lookup or the name lookup; a city that is not
        // found or has no services gives false.
        List<ServiceDetailsBean> serviceDetails = getServiceInfoList(cityDetails, isGetServiceListById, id, cityListener, isFrom);
        if (!ListUtils.isEmpty(serviceDetails)) {
            for (ServiceDetailsBean d : serviceDetails) {
                if (d.getSZServicesInfo().getId() == serviceID) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<ServiceDetailsBean> getServiceInfoList(List<CityDetailsBean> cityDetails, boolean isGetServiceListById, String id, OnGetCityListener cityListener, boolean isFrom) {
        // The listener and isFrom reach only the name lookup; the id lookup ignores them.
        return isGetServiceListById ? CarHelper.getServiceListById(id, cityDetails) : CarHelper.getServiceListByName(id, cityDetails, cityListener, isFrom);
    }

    /**
     * @param cityId 城市的id
     * @return 根据城市id 返回当前城市支持的服务类型
     */
    public static List<ServiceDetailsBean> getServiceListById(String cityId, List<CityDetailsBean> cityDetails) {
        // The first city whose id equals cityId wins; no match or an empty list gives null.
        if (!(ListUtils.isEmpty(cityDetails))) {
            for (CityDetailsBean city : cityDetails) {
                if (city.getSZCityInfo().getCityId().equals(cityId)) {
                    return city.getServiceDetails();
                }
            }
        }
        return null;
    }

    public static List<ServiceDetailsBean> getServiceListByName(String cityName, List<CityDetailsBean> cityDetails, OnGetCityListener cityListener, boolean isFrom) {
        // cityName must be non-null whenever the list is non-empty, because startsWith is called
        // on it.
        if (!(ListUtils.isEmpty(cityDetails))) {
            for (CityDetailsBean city : cityDetails) {
                String cn = cityName;
                // The name is normalised only when it starts with this city's name, is longer, and
                // the city's own name has no trailing "市"; for city "X" and input "X市", getCity
                // turns the input into "X" and it matches.
                if (cn.startsWith(city.getSZCityInfo().getCityName()) && !cn.equals(city.getSZCityInfo().getCityName()) && !city.getSZCityInfo().getCityName().endsWith("市"))
                    cn = getCity(cityName);
                if (city.getSZCityInfo().getCityName().equals(cn)) {
                    // The listener is told the matched, possibly shortened name.
                    if (cityListener != null) cityListener.onGetCity(cn, isFrom);
                    return city.getServiceDetails();
                }
            }
        }
        // With no match the listener still runs, with the name as given.
        if (cityListener != null) cityListener.onGetCity(cityName, isFrom);
        return null;
    }

    /**
     * Uses the same name match as getServiceListByName and returns the city id followed by the
     * name that matched, or null.
     */
    public static String[] getCityIdByName(String cityName, List<CityDetailsBean> cityDetails) {
        if (!(ListUtils.isEmpty(cityDetails))) {
            for (CityDetailsBean city : cityDetails) {
                String cn = cityName;
                if (cn.startsWith(city.getSZCityInfo().getCityName()) && !cn.equals(city.getSZCityInfo().getCityName()) && !city.getSZCityInfo().getCityName().endsWith("市"))
                    cn = getCity(cityName);
                if (city.getSZCityInfo().getCityName().equals(cn)) {
                    return new String[]{city.getSZCityInfo().getCityId(), cn};
                }
            }
        }
        return null;
    }

    //获取当前城市当前服务类型的所有车型
    public static List<SZCarGroupInfosBean> getSZCarGroupInfos(int serviceID, List<ServiceDetailsBean> serviceDetails) {
        // Returns the car groups of the first service whose id equals serviceID, or null.
        if (!ListUtils.isEmpty(serviceDetails)) {
            for (ServiceDetailsBean s : serviceDetails) {
                if (s.getSZServicesInfo().getId() == serviceID) {
                    return s.getSZCarGroupInfos();
                }
            }
        }
        return null;
    }

    //获取当前车型
    public static SZCarGroupInfosBean getSZCarGroupInfo(int typeID, List<SZCarGroupInfosBean> szCarGroupInfos) {
        // A null list or no matching id gives null.
        if (szCarGroupInfos != null) {
            for (SZCarGroupInfosBean s : szCarGroupInfos) {
                if (s.getId() == typeID) {
                    return s;
                }
            }
        }
        return null;
    }

    //重新整理车型集合
    public static List<PriceModel.DataBean.PricesBean> resetCarGroup(List<CityDetailsBean> cityDetails, boolean isGetServiceListById, String id, int serviceID, List<PriceModel.DataBean.PricesBean> list) {
        // Fills each price entry's description and image from its car group, then marks the
        // cheapest entry as selected; list must be non-empty, since one element is always marked.
        if (cityDetails != null && list != null) {
            // A null listener and isFrom false are passed, so a name lookup here does not notify
            // anyone.
            List<SZCarGroupInfosBean> szGroupInfos = CarHelper.getSZCarGroupInfos(serviceID, CarHelper.getServiceInfoList(cityDetails, isGetServiceListById, id, null, false));
            int selecte = 0;
            double multiple = -1;
            for (int i = 0, c = list.size(); i < c; i++) {
                PriceModel.DataBean.PricesBean p = list.get(i);
                SZCarGroupInfosBean sz = CarHelper.getSZCarGroupInfo(p.getCarGroupId(), szGroupInfos);
                if (sz != null) {
                    p.setDesc(sz.getDesc());
                    p.setImage(sz.getImage());
                }
                // -1 is the "no price yet" start; only a strictly lower price moves the choice, so
                // ties keep the earliest: prices 30, 20, 20, 25 select index 1.
                if (multiple == -1) multiple = p.getPrice();
                else if (multiple > p.getPrice())
                    multiple = p.getPrice();
                else continue;
                selecte = i;
            }
            // Earlier entries are not unmarked here, so the list's selected flags are whatever
            // they were plus this one.
            list.get(selecte).setSelected(true);
            return list;
        }
        return null;
    }

    public static PriceModel.DataBean.PricesBean getCurrCarTYpe(List<PriceModel.DataBean.PricesBean> pricesBeans) {
        // Returns the first entry marked selected, or null for a null list or none selected.
        if (pricesBeans != null) for (PriceModel.DataBean.PricesBean p : pricesBeans) {
            if (p.isSelected()) return p;
        }
        return null;
    }

    public static String getCity(String city) {
        // Strips one trailing "市" when the name is longer than one character, so "市" alone stays;
        // null or empty gives "".
        if (!TextUtil.isEmpty(city)) {
            if (city.length() > 1 && city.endsWith("市")) {
                city = city.substring(0, city.length() - 1);
            }
        } else city = "";
        return city;
    }

    //距离
    public static String getDistance(double d) {
        // Values under 1000 are cut to a whole number ("999" for 999.9); larger values are divided
        // by 1000 and shown with one decimal, so 1560 gives "1.6".
        if (d < 1000) return (int) d + "";
        else
            return new DecimalFormat("#.0").format(d / 1000) + "";
    }

    //初始化弹出框
    public static void initDialogData(ArrayList<PickeViewBean> dialogDates, ArrayList<ArrayList<PickeViewBean>> dialogTimes, int baseLine, int step) {
        // Fills four days from the day of now plus baseLine minutes. That first day starts at the
        // shifted time; the later days start at 00:00. step must be positive.
        dialogDates.clear();
        dialogTimes.clear();
        String dateStr, tempStr, allDateStr;
        //当前时间加要 计划出发时间得到 修改后的时间
        Calendar calendar = Calendar.getInstance();
        // The clone keeps the unshifted time for counting how many calendar days the shift
        // crosses.
        Calendar now = (Calendar) calendar.clone();
        calendar.add(Calendar.MINUTE, baseLine);
        // dayOffset is 0 when the shifted time is still today and 1 when, say, 23:30 plus 60
        // minutes lands after midnight.
        int dayOffset = daysBetween(now, calendar);

        // The first day's slots start at the shifted hour and minute; the minute is not rounded to
        // step, so 22:50 with step 15 gives 22:50, 23:00, 23:15.
        int minutes = calendar.get(Calendar.MINUTE);
        int adds = calendar.get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < 4; i++) {
            // tempStr and dateStr start out equal; only tempStr gets the "今天" or weekday suffix,
            // for display.
            tempStr = DateUtil.getCurrentDateByOffset("MM月dd日", Calendar.DATE, i + dayOffset);
            dateStr = DateUtil.getCurrentDateByOffset("MM月dd日", Calendar.DATE, i + dayOffset);
            allDateStr = DateUtil.getCurrentDateByOffset("yyyy-MM-dd", Calendar.DATE, i + dayOffset);
            if (i == 0) {
                // "今天" is used only when the first day is today; after a midnight crossing that
                // day shows its weekday.
                tempStr += dayOffset == 0 ? " 今天" : " " + DateUtil.getWeekNumber(allDateStr, "yyyy-MM-dd");
            } else {
                tempStr += " " + DateUtil.getWeekNumber(allDateStr, "yyyy-MM-dd");
                adds = 0;
                minutes = 0;
            }
            PickeViewBean picker = new PickeViewBean(tempStr);
            picker.setAllDateStr(allDateStr);
            picker.setDateStr(dateStr);
            ArrayList<PickeViewBean> al = new ArrayList<>();
            // The first day always gets at least one slot, since the hour is at most 23 and the
            // minute at most 59.
            for (int j = adds; j < 24; j++) {
                String hour = "";
                if (j < 10) hour = "0" + j + ":";
                else hour = j + ":";
                for (int k = minutes; k < 60; k += step) {
                    if (k < 10) {
                        al.add(new PickeViewBean(hour + "0" + k));
                    } else al.add(new PickeViewBean(hour + k));
                }
                // Only the first hour of a day starts mid-hour; each later hour starts at minute
                // 0.
                minutes = 0;
            }
            // dialogTimes.get(i) holds the slots for dialogDates.get(i); both lists are appended
            // together to keep that pairing.
            dialogTimes.add(al);
            dialogDates.add(picker);
        }
    }

    /**
     * Both copies are set to midnight, so only the calendar date counts; rounding the millisecond
     * difference keeps a 23- or 25-hour daylight-saving day counted as one.
     */
    private static int daysBetween(Calendar from, Calendar to) {
        Calendar a = (Calendar) from.clone();
        Calendar b = (Calendar) to.clone();
        for (Calendar c : new Calendar[]{a, b}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((b.getTimeInMillis() - a.getTimeInMillis()) / 86400000.0);
    }
    public static List<PopuModel> getPricePopuModel(PriceModel.DataBean.PricesBean model, double distance, double timeMinutes) {
        // Only charges that are non-zero get a row, always in the order start, mileage, time, long
        // distance, out of town.
        List<PopuModel> list = new ArrayList<>();
        if (model.getStartPrice() != 0) {
            PopuModel m = new PopuModel();
            m.setName("起租价");
            m.setPrice(model.getStartPrice());
            list.add(m);
        }
        if (model.getKilometrePrice() != 0) {
            PopuModel m = new PopuModel();
            m.setName("里程费");
            m.setPrice(model.getKilometrePrice());
            // Distance is divided by 1000 and given two decimals, so 12500 gives "12.50公里".
            m.setAccident_cose(CarHelper.getRoundData(distance / 1000) + "公里");
            list.add(m);
        }
        if (model.getTimePrice() != 0) {
            PopuModel m = new PopuModel();
            m.setName("时长费");
            m.setPrice(model.getTimePrice());
            // Minutes are cut, not rounded: 7.9 gives "7分钟".
            m.setAccident_cose((int) timeMinutes + "分钟");
            list.add(m);
        }
        if (model.getLongDistancePrice() != 0) {
            PopuModel m = new PopuModel();
            m.setName("远途费");
            m.setPrice(model.getLongDistancePrice());
            list.add(m);
        }
        if (model.getOutCityPrice() != 0) {
            PopuModel m = new PopuModel();
            m.setName("出城费");
            m.setPrice(model.getOutCityPrice());
            list.add(m);
        }
        return list;
    }

    public static byte[] stringToData(String string, String charsetName) {
        byte[] data = null;
        // A null string gives null; a charset name Java does not support prints the stack trace
        // and also gives null.
        if (string != null)
            try {
                data = string.getBytes(charsetName);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                data = null;
            }
        return data;
    }

    public static byte[] getByteData(String msg, String type) {
        Log.d("LCL", "msg:getByteData" + msg);
        // int2byte always returns four bytes, so the frame is the UTF-8 length of msg plus 8; msg
        // must be non-null.
        byte[] bmsg = new byte[stringToData(msg, "UTF-8").length + 4 + int2byte(msg.length()).length];
        byte[] bItemLinkType = stringToData(type, "UTF-8");
        // type must encode to at least four UTF-8 bytes, such as the four-letter command strings
        // in CarValueConfig; only the first four are copied.
        bmsg[0] = bItemLinkType[0];
        bmsg[1] = bItemLinkType[1];
        bmsg[2] = bItemLinkType[2];
        bmsg[3] = bItemLinkType[3];
        byte[] head = stringToData(msg, "UTF-8");
        // The length written is the UTF-8 byte count, not the character count, so "ab" with type
        // "AUTH" gives 'A','U','T','H',2,0,0,0,'a','b'.
        bmsg[4] = int2byte(head.length)[0];
        bmsg[5] = int2byte(head.length)[1];
        bmsg[6] = int2byte(head.length)[2];
        bmsg[7] = int2byte(head.length)[3];
        for (int i = 0; i < head.length; i++) {
            bmsg[i + 8] = head[i];
        }
        return bmsg;
    }

    public static byte[] int2byte(int res) {
        // Little-endian: 300 (0x12C) gives {0x2C, 0x01, 0, 0}.
        byte[] targets = new byte[4];
        targets[0] = (byte) (res & 0xff);// 最低位
        targets[1] = (byte) ((res >> 8) & 0xff);// 次低位
        targets[2] = (byte) ((res >> 16) & 0xff);// 次高位
        targets[3] = (byte) (res >>> 24);// 最高位,无符号右移。
        return targets;
    }

    public static String getRoundData(double d) {
        // Always two decimals and at least one integer digit: 0.5 gives "0.50".
        return new DecimalFormat("######0.00").format(d);
    }

    /**
     * Maps an order code and pay code to a UI state; unknown order codes give UI_STATE_USE_NOW.
     */
    public static int getUIStatusByOrderStatus(int orderStatus, int payStatus, String serviceId) {
        switch (orderStatus) {
            case CarValueConfig.ORDER_STATE_NONE:
                return CarValueConfig.UI_STATE_NONE;
            case CarValueConfig.ORDER_STATE_CANCELED:
                // Only PAY_STATE_NOT counts as unpaid here; PAY_STATE_NONE takes the paid branch.
                return payStatus == CarValueConfig.PAY_STATE_NOT
                        ? CarValueConfig.UI_STATE_CANCEL_WAIT_PAY
                        : CarValueConfig.UI_STATE_CANCELED;
            case CarValueConfig.ORDER_STATE_WAIT:
                // "14" is SERVICEID_NOW as a string; that service shows the waiting state, others
                // the booking-success state.
                return "14".equals(serviceId) ? CarValueConfig.UI_STATE_WAIT
                        : CarValueConfig.UI_STATE_APPOINT_SUCCESS;
            case CarValueConfig.ORDER_STATE_SURE:
                return CarValueConfig.UI_STATE_SURE;
            case CarValueConfig.ORDER_STATE_ARRIVED:
                return CarValueConfig.UI_STATE_ARRIVED;
            case CarValueConfig.ORDER_STATE_IN_USE:
                return CarValueConfig.UI_STATE_IN_USE;
            case CarValueConfig.ORDER_STATE_END:
                return payStatus == CarValueConfig.PAY_STATE_NOT
                        ? CarValueConfig.UI_STATE_WAIT_PAY
                        : CarValueConfig.UI_STATE_WAIT_EVAL;
            case CarValueConfig.ORDER_STATE_COMPLETE:
                return CarValueConfig.UI_STATE_COMPLETE;
            default:
                return CarValueConfig.UI_STATE_USE_NOW;
        }
    }

    /**
     * Gives the label for the same cases as getUIStatusByOrderStatus; ORDER_STATE_NONE and unknown
     * codes both read as cancelled, the first with a trailing space.
     */
    public static String getStatuNameByOrderStatus(int orderStatus, int payStatus, String serviceId) {
        String status = "";
        switch (orderStatus) {
            case CarValueConfig.ORDER_STATE_NONE:
                status = "已取消 ";
                break;
            case CarValueConfig.ORDER_STATE_CANCELED:
                status = payStatus == CarValueConfig.PAY_STATE_NOT
                        ? "待支付"
                        : "已取消";
                break;
            case CarValueConfig.ORDER_STATE_WAIT:
                status = "14".equals(serviceId) ? "正在安排司机" : "预约成功";
                break;
            case CarValueConfig.ORDER_STATE_SURE:
                status = "司机已接单";
                break;
            case CarValueConfig.ORDER_STATE_ARRIVED:
                status = "司机已到达";
                break;
            case CarValueConfig.ORDER_STATE_IN_USE:
                status = "服务中";
                break;
            case CarValueConfig.ORDER_STATE_END:
                status = payStatus == CarValueConfig.PAY_STATE_NOT ? "待支付" : "待评价";
                break;
            case CarValueConfig.ORDER_STATE_COMPLETE:
                status = "已完成";
                break;
            default:
                status = "已取消";
                break;
        }
        return status;
    }
    //获取Marker的外间距
    public static int getMarkerPadding(Marker s, Marker e) {
        // Uses half of each icon's width and height and returns the largest: icons 40x60 and 50x30
        // give halves 20, 30, 25, 15, so 30.
        BitmapDescriptor sIcon = s.getOptions().getIcon();
        int sw = sIcon.getWidth() / 2, sh = sIcon.getHeight() / 2;
        BitmapDescriptor eIcon = e.getOptions().getIcon();
        int ew = eIcon.getWidth() / 2, eh = eIcon.getHeight() / 2;
        return Math.max(Math.max(sw, ew), Math.max(sh, eh));
    }


    public static List<SZAirportInfosBean> getAirPortList(String cityName, List<CityDetailsBean> cityDetailsBeans) {
        // An empty name or an empty or null city list gives null; otherwise cities are matched by
        // the same name rule as getServiceListByName.
        if (!TextUtil.isEmpty(cityName) && cityDetailsBeans != null && !cityDetailsBeans.isEmpty())
            for (CityDetailsBean city : cityDetailsBeans) {
                String cn = cityName;
                if (cn.startsWith(city.getSZCityInfo().getCityName()) && !cn.equals(city.getSZCityInfo().getCityName()) && !city.getSZCityInfo().getCityName().endsWith("市"))
                    cn = getCity(cityName);
                if (city.getSZCityInfo().getCityName().equals(cn)) {
                    return city.getSZAirportInfos();
                }
            }
        return null;
    }
}
