package com.talritix.renda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talritix.renda.common.database.AirCityModel;
import com.talritix.renda.insurance.model.InsurProductModel;
import com.talritix.renda.others.mine.model.PaperModel;
import com.talritix.renda.others.mvp.model.AirQueryModel;
import com.talritix.renda.others.mvp.model.AirVerifyModel;
import com.talritix.renda.others.mvp.model.CreateOrderModel;
import com.talritix.renda.others.mvp.model.FlightOrderModel;
import com.talritix.renda.others.vip.model.VipPlaneModel;
import com.talritix.renda.passenger.model.ContactsModel;
import com.talritix.renda.plane.model.AirCabinModel;
import com.talritix.renda.plane.model.AirModel;
import com.talritix.renda.plane.model.CabinRuleModel;
import com.talritix.renda.plane.model.CabinRuleModelList;
import com.talritix.renda.plane.model.ChangeRuleResultBean;
import com.talritix.renda.plane.model.OrderListModel;
import com.talritix.renda.plane.model.QueryLowestModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Flights: cities and cabin grades, the day's flights of a route (made from the route and the date: a
 * few carriers, cabins and prices, fares by distance), seat and price checks, fare rules, what the booking screen
 * loads (service fee, insurance, delivery default, VIP halls, contacts) and order creation. Seats booked are
 * taken off the next searches; each order is billed at the cashier ({@link PayApi}).
 */
final class PlaneApi {
    static final String DATA = "databaseapi.app.example", VIP = "vipapi.app.example";
    static final double AIRPORT_FEE = 50, SERVICE_FEE = 20, EXPRESS_FEE = 15;

    /** A flight order made by the booking form, as the order screens list, show, refund and change it. */
    public static final class FlightOrder {
        public final String id, userId;
        /** The order as the app sent it, with orderInfo.orderID/orderStatus (1 待支付) filled in. */
        public final FlightOrderModel model;
        public final double amount;
        public final long created = System.currentTimeMillis();
        /** Its cashier bill: bill.paid once paid, bill.cancelled once cancelled. */
        public final PayApi.Bill bill;

        FlightOrder(String id, FlightOrderModel model, double amount) {
            this.id = id;
            this.userId = model.getOrderInfo().getUserIDCG();
            this.model = model;
            this.amount = amount;
            this.bill = PayApi.bill(id, amount);
        }
    }

    /** Orders by id. */
    public static final Map<String, FlightOrder> ORDERS = new ConcurrentHashMap<>();
    /** Seats sold: "yyyy-MM-dd flightNo cabin" -> count. */
    static final Map<String, Integer> SOLD = new ConcurrentHashMap<>();
    /** Contacts by user key id (the booking form's passenger picker; the contacts screen edits them). */
    static final Map<String, List<ContactsModel.DataBean>> CONTACTS = new ConcurrentHashMap<>();
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** code, name, pinyin, lat, lon, airports (short names, the first is the main one). */
    private static final Object[][] CITIES = {
            {"BJS", "北京", "beijing", 39.9, 116.4, "首都,大兴"}, {"SHA", "上海", "shanghai", 31.2, 121.5, "虹桥,浦东"},
            {"CAN", "广州", "guangzhou", 23.1, 113.3, "白云"}, {"SZX", "深圳", "shenzhen", 22.5, 114.1, "宝安"},
            {"CTU", "成都", "chengdu", 30.7, 104.1, "双流,天府"}, {"HGH", "杭州", "hangzhou", 30.3, 120.2, "萧山"},
            {"SIA", "西安", "xian", 34.3, 108.9, "咸阳"}, {"CKG", "重庆", "chongqing", 29.6, 106.5, "江北"},
            {"KMG", "昆明", "kunming", 25.0, 102.7, "长水"}, {"XMN", "厦门", "xiamen", 24.5, 118.1, "高崎"},
            {"WUH", "武汉", "wuhan", 30.6, 114.3, "天河"}, {"NKG", "南京", "nanjing", 32.1, 118.8, "禄口"},
            {"TAO", "青岛", "qingdao", 36.1, 120.4, "胶东"}, {"SYX", "三亚", "sanya", 18.3, 109.5, "凤凰"},
            {"CSX", "长沙", "changsha", 28.2, 112.9, "黄花"}, {"HRB", "哈尔滨", "haerbin", 45.8, 126.5, "太平"}};
    private static final List<String> HOT = Arrays.asList("BJS", "SHA", "CAN", "SZX", "CTU", "HGH", "SIA", "CKG");
    /** code, name, short name. */
    private static final String[][] CARRIERS = {{"CA", "中国国航", "国航"}, {"MU", "东方航空", "东航"},
            {"CZ", "南方航空", "南航"}, {"HU", "海南航空", "海航"}, {"3U", "四川航空", "川航"}, {"ZH", "深圳航空", "深航"}};
    private static final String[] GRADES = {"经济舱", "公务舱", "头等舱"};

    private PlaneApi() {
    }

    static void register() {
        String plane = AccountApi.PLANE, api = "/api/";
        Backend.route(DATA, api + "AirTicketBaseData/ObtainCityInfos", PlaneApi::cities);
        Backend.route(DATA, api + "AirTicketBaseData/QueryCabinGradeInfo", PlaneApi::cabinGrades);
        for (String p : new String[]{"FlightQuerySingle", "ObtainFirstFlightInfo", "ObtainSecondFlightInfo"}) {
            Backend.route(plane, api + "AV/" + p, PlaneApi::search);
        }
        for (String p : new String[]{"VerifyPriceAndCabinInfo", "VerifyCabinLastSeat", "VerifyCabinLastSeatAndPrice"}) {
            Backend.route(plane, api + "AV/" + p, PlaneApi::verify);
        }
        Backend.route(plane, api + "AV/ObtainLowPriceInfo", PlaneApi::lowPrice);
        Backend.route(plane, api + "AirOrder/ObtainTPGQRuleRes", PlaneApi::rule);
        Backend.route(plane, api + "AirOrder/MultipleObtainTPGQRuleRes", PlaneApi::rules);
        Backend.route(plane, api + "RDAirOrder/GetServiceFee", PlaneApi::serviceFee);
        Backend.route(plane, api + "AirOrder/ObtainInsurProductInfos", PlaneApi::insurance);
        Backend.route(plane, api + "RDAirOrder/GetAirDefaultInfo", PlaneApi::defaultInfo);
        Backend.route(VIP, api + "VIPHall/GetHallProInfoListBySingleBook", PlaneApi::vipHalls);
        Backend.route(AccountApi.LOGIN, api + "RDUser/GetAddressBookAllInformationByUserID", PlaneApi::contacts);
        Backend.route(plane, api + "AirOrder/VerifyCabinAndCreateOrder", PlaneApi::createOrder);
        Backend.route(plane, api + "AirOrder/CreateOrderForMulTrip", PlaneApi::createOrders);
        PayApi.register();
        PlaneOrderApi.register();
    }

    // ---- cities and cabin grades

    private static AirCityModel.CityInfosBean.ABean city(Object[] c) {
        AirCityModel.CityInfosBean.ABean b = new AirCityModel.CityInfosBean.ABean();
        b.setAC((String) c[0]);
        b.setCN((String) c[1]);
        b.setCNPY((String) c[2]);
        b.setAN(c[1] + ((String) c[5]).split(",")[0] + "国际机场");
        b.setAreaType(1);
        return b;
    }

    /** ProductType 1: the airport cities, by first letter of the pinyin, and the hot ones. */
    static Object cities(Backend.Req r) {
        AirCityModel m = new AirCityModel();
        if (!"1".equals(r.param("ProductType"))) {
            m.setMessage("不支持的产品类型");
            return m;
        }
        JsonObject letters = new JsonObject();
        List<AirCityModel.CityInfosBean.ABean> hot = new ArrayList<>();
        for (Object[] c : CITIES) {
            String letter = ((String) c[2]).substring(0, 1).toUpperCase();
            if (!letters.has(letter)) letters.add(letter, new JsonArray());
            letters.getAsJsonArray(letter).add(Backend.GSON.toJsonTree(city(c)));
            if (HOT.contains(c[0])) hot.add(city(c));
        }
        m.setCityInfos(Backend.GSON.fromJson(letters, AirCityModel.CityInfosBean.class));
        m.setHotCityInfis(hot);
        m.setCode(1);
        return m;
    }

    static Object cabinGrades(Backend.Req r) {
        AirCabinModel m = new AirCabinModel();
        List<AirCabinModel.DataBean> list = new ArrayList<>();
        for (int i = 0; i < GRADES.length; i++) {
            AirCabinModel.DataBean d = new AirCabinModel.DataBean();
            d.setKeyID(i + 1);
            d.setCabinGradeName(GRADES[i]);
            list.add(d);
        }
        m.setData(list);
        m.setCode(1);
        return m;
    }

    // ---- flights

    private static Object[] cityOf(String code) {
        for (Object[] c : CITIES) if (c[0].equals(code)) return c;
        return null;
    }

    /** "2024年05月02日", "2024-05-02" or "2024-05-02 08:00:00" -> "2024-05-02", else null. */
    static String day(String s) {
        if (s == null) return null;
        String d = s.replaceAll("[年月]", "-").replace("日", "").trim();
        return d.matches("\\d{4}-\\d{2}-\\d{2}.*") ? d.substring(0, 10) : null;
    }

    private static String fmt(Date d, String f) {
        return new SimpleDateFormat(f).format(d);
    }

    /** The flights of a route on a day (today: those leaving in an hour or more), cabins cheapest first. */
    static List<AirModel.AirBean> flights(String from, String to, String day) throws Exception {
        Object[] a = cityOf(from), b = cityOf(to);
        List<AirModel.AirBean> list = new ArrayList<>();
        if (a == null || b == null || a == b || day == null) return list;
        double la = Math.toRadians((Double) a[3]), lb = Math.toRadians((Double) b[3]);
        int km = (int) (6371 * Math.acos(Math.sin(la) * Math.sin(lb) + Math.cos(la) * Math.cos(lb)
                * Math.cos(Math.toRadians((Double) a[4] - (Double) b[4]))));
        int minutes = 40 + km * 60 / 780, base = Math.max(400, (int) Math.round(km * 0.75 / 10) * 10);
        Date midnight = new SimpleDateFormat("yyyy-MM-dd").parse(day);
        Random rnd = new Random((from + to + day).hashCode());
        String[] orgs = ((String) a[5]).split(","), dsts = ((String) b[5]).split(",");
        int count = 5 + rnd.nextInt(4);
        for (int i = 0; i < count; i++) {
            String[] carrier = CARRIERS[rnd.nextInt(CARRIERS.length)];
            int dep = 7 * 60 + i * (15 * 60 / count) + rnd.nextInt(6) * 5;
            Date depAt = new Date(midnight.getTime() + dep * 60000L), arrAt = new Date(depAt.getTime() + minutes * 60000L);
            if (depAt.getTime() < System.currentTimeMillis() + 3600000L) continue;
            boolean wide = km > 1200 && rnd.nextBoolean();
            AirModel.AirBean f = new AirModel.AirBean();
            f.setFlightNo(carrier[0] + (1000 + rnd.nextInt(9000)));
            f.setAirCode(carrier[0]);
            f.setAirName(carrier[1]);
            f.setCarrierShortName(carrier[2]);
            f.setAirLogo("");
            f.setOrgCity(from);
            f.setDstcity(to);
            String org = orgs[i % orgs.length], dst = dsts[(i / 2) % dsts.length];
            f.setFromAirportShortName(org);
            f.setToAirportShortName(dst);
            f.setOrgAirportName(a[1] + org + "国际机场");
            f.setDstAirportName(b[1] + dst + "国际机场");
            f.setOrgAirportTerminal("T" + (1 + rnd.nextInt(2)));
            f.setDstAirportTerminal("T" + (1 + rnd.nextInt(2)));
            f.setDepDate(fmt(depAt, "yyyy-MM-dd HH:mm:ss"));
            f.setDepTime(fmt(depAt, "HH:mm"));
            f.setDepTimeDisPlay(fmt(depAt, "HH:mm"));
            f.setArrDate(fmt(arrAt, "yyyy-MM-dd HH:mm:ss"));
            f.setArrTime(fmt(arrAt, "HH:mm"));
            f.setArrTimeDisPlay(fmt(arrAt, "HH:mm"));
            f.setFlightTime(String.valueOf(minutes));
            f.setFlightTimeDisPlay(minutes / 60 + "h" + minutes % 60 + "m");
            f.setPlaneStyle(wide ? "空客330" : rnd.nextBoolean() ? "空客320" : "波音737");
            f.setAirLevel(wide ? "大" : "中");
            f.setMeal(minutes > 90);
            f.setMealDisPlay(minutes > 90 ? "有" : "无");
            f.setFlip("0");
            f.setStopNumber("0");
            f.setOfficalMaxBookCount(9);
            f.setAirportTax(String.valueOf((int) AIRPORT_FEE));
            f.setFuelTax(km > 800 ? "60" : "30");
            f.setPunctualityRateDisPlay(80 + rnd.nextInt(20) + "%");
            List<AirModel.AirBean.CabinBean> cabins = new ArrayList<>();
            int discount = 5 + rnd.nextInt(5);
            cabins.add(cabin(f, "TLMHB".substring(discount - 5, discount - 4), 0, base * discount / 100 * 10, base, 1 + rnd.nextInt(10), day, km));
            cabins.add(cabin(f, "Y", 0, base, base, 20, day, km));
            cabins.add(cabin(f, "C", 1, base * 22 / 100 * 10, base, 4 + rnd.nextInt(6), day, km));
            if (wide) cabins.add(cabin(f, "F", 2, base * 35 / 100 * 10, base, 2 + rnd.nextInt(3), day, km));
            f.setCabin(cabins);
            f.setCabinCount(cabins.size());
            f.setLowestPrice(cabins.get(0).getFdinfo().getCost());
            f.setPriceFare((int) cabins.get(0).getFdinfo().getFare());
            f.setCostFare((int) cabins.get(0).getFdinfo().getCost());
            list.add(f);
        }
        return list;
    }

    private static AirModel.AirBean.CabinBean cabin(AirModel.AirBean f, String code, int grade, int price, int base,
                                                    int seats, String day, int km) {
        AirModel.AirBean.CabinBean c = new AirModel.AirBean.CabinBean();
        c.setCabinName(code);
        c.setCabinInfo(code);
        c.setCabinInfoDisPlay(GRADES[grade] + code);
        c.setProductTypeName(grade == 0 && !"Y".equals(code) ? "特价" : "标准价");
        c.setLastSeat(Math.max(0, seats - SOLD.getOrDefault(day + " " + f.getFlightNo() + " " + code, 0)));
        AirModel.AirBean.CabinBean.FdinfoBean d = c.new FdinfoBean();
        d.setFare(price);
        d.setCost(price);
        d.setOrgTicketPrice(price);
        d.setFullPrice(base);
        d.setAirportFee(AIRPORT_FEE);
        d.setOilFee(km > 800 ? 60 : 30);
        d.setPolicyCode(GRADES[grade]);
        d.setPoliceID("P-" + f.getAirCode() + code);
        d.setPoints(String.valueOf(price / 10));
        d.setBasicCabinType("Y");
        int tenth = Math.round(price * 100f / base);
        d.setDiscountRate(grade > 0 ? GRADES[grade] : tenth >= 100 ? "全价" : tenth / 10 + (tenth % 10 == 0 ? "" : "." + tenth % 10) + "折");
        c.setFdinfo(d);
        return c;
    }

    /** AV search (one-way, first and second leg): the flights of AVParam[0]; the second leg adds round-trip sums. */
    static Object search(Backend.Req r) throws Exception {
        AirQueryModel q = Backend.GSON.fromJson(r.body, AirQueryModel.class);
        AirModel m = new AirModel();
        AirQueryModel.AVParamBean leg = q.getAVParam() == null || q.getAVParam().isEmpty() ? null : q.getAVParam().get(0);
        String day = leg == null ? null : day(leg.getTakeOffDate());
        if (day == null || leg.getFromCity() == null || leg.getFromCity().equals(leg.getArrCity())) {
            m.setErrMsg("请选择出发、到达城市和出发日期");
            return m;
        }
        if (day.compareTo(fmt(new Date(), "yyyy-MM-dd")) < 0) {
            m.setErrMsg("很抱歉，不能查询今天以前的航班");
            return m;
        }
        List<AirModel.AirBean> list = flights(leg.getFromCity(), leg.getArrCity(), day);
        if (list.isEmpty()) {
            m.setErrMsg("很抱歉，没有查询到符合条件的航班");
            return m;
        }
        AirQueryModel.FirstVoyageInfoBean first = q.getFirstVoyageInfo();
        if (first != null) {
            for (AirModel.AirBean f : list) {
                for (AirModel.AirBean.CabinBean c : f.getCabin()) {
                    c.getFdinfo().setTotalSalePrice(first.getSalePrice() + c.getFdinfo().getCost());
                    c.getFdinfo().setTotalTicket(first.getAirTicket() + c.getFdinfo().getFare());
                    // 同航司的经济舱可买往返低价组合
                    c.setHaveLowPrice(f.getAirCode().equals(first.getCarrier()) && "经济舱".equals(c.getFdinfo().getPolicyCode()));
                }
            }
        }
        Map<String, List<AirModel.AirBean>> dic = new HashMap<>();
        dic.put("0", list);
        m.setDic(dic);
        m.setCode(1);
        return m;
    }

    /** The flight and cabin a check or an order names, or null. */
    private static Object[] find(String from, String to, String time, String flightNo, String cabin) throws Exception {
        for (AirModel.AirBean f : flights(from, to, day(time))) {
            if (!f.getFlightNo().equals(flightNo)) continue;
            for (AirModel.AirBean.CabinBean c : f.getCabin()) if (c.getCabinName().equals(cabin)) return new Object[]{f, c};
        }
        return null;
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** Seat and price check of the chosen cabins: 0 gone, 1 price changed (new prices in cabinInfos), 2 fine. */
    static Object verify(Backend.Req r) throws Exception {
        AirVerifyModel q = Backend.GSON.fromJson(r.body, AirVerifyModel.class);
        com.talritix.renda.plane.model.AirVerifyModel m = new com.talritix.renda.plane.model.AirVerifyModel();
        m.setSuccess(true);
        m.setCode(2);
        m.setMessage("验证通过");
        List<com.talritix.renda.plane.model.AirVerifyModel.CabinInfosBean> infos = new ArrayList<>();
        for (AirVerifyModel.CheckCabins c : q.getCheckCabins()) {
            Object[] fc = find(c.getFromCityCode(), c.getToCityCode(), c.getTakeoffTime(), c.getFlightNo(), c.getSeatClass());
            AirModel.AirBean.CabinBean cabin = fc == null ? null : (AirModel.AirBean.CabinBean) fc[1];
            if (cabin == null || cabin.getLastSeat() < Math.max(1, q.getPassengerCount())) {
                m.setCode(0);
                m.setMessage(c.getFlightNo() + "航班" + c.getSeatClass() + "舱余票不足，请重新选择");
                m.setCabinInfos(null);
                return m;
            }
            infos.add(Backend.GSON.fromJson(Backend.GSON.toJsonTree(cabin), com.talritix.renda.plane.model.AirVerifyModel.CabinInfosBean.class));
            if (q.getPriceTypes() != 1 && num(c.getSalePrice()) != cabin.getFdinfo().getCost()) {
                m.setCode(1);
                m.setMessage(c.getFlightNo() + "航班价格已变为¥" + (int) cabin.getFdinfo().getCost() + "，是否继续预订？");
            }
        }
        m.setCabinInfos(infos);
        return m;
    }

    /** Round-trip low-price combination of CheckCabins[0] and [1]: 8% off the sum. */
    static Object lowPrice(Backend.Req r) {
        AirVerifyModel q = Backend.GSON.fromJson(r.body, AirVerifyModel.class);
        QueryLowestModel m = new QueryLowestModel();
        if (q.getCheckCabins() == null || q.getCheckCabins().size() < 2) {
            m.setMessage("请先选择去程和返程航班");
            return m;
        }
        double sale = 0, source = 0;
        for (AirVerifyModel.CheckCabins c : q.getCheckCabins()) {
            sale += num(c.getSalePrice());
            source += num(c.getSourcePrice());
        }
        m.setSalePrice(Math.round(sale * 0.092) * 10);
        m.setSourcePrice(Math.round(source * 0.092) * 10);
        m.setCode(1);
        return m;
    }

    // ---- fare rules

    private static String ruleText(String seat, double fare) {
        int refund = "F".equals(seat) ? 5 : "C".equals(seat) ? 10 : "Y".equals(seat) ? 20 : 30, change = refund / 2;
        return "退票：起飞前收取票面价" + refund + "%（¥" + Math.round(fare * refund / 100) + "）的退票费"
                + "|改期：起飞前收取票面价" + change + "%（¥" + Math.round(fare * change / 100) + "）的改期费，另补差价"
                + "|签转：" + ("F".equals(seat) || "C".equals(seat) ? "可签转" : "不得签转");
    }

    static Object rule(Backend.Req r) {
        CabinRuleModel q = Backend.GSON.fromJson(r.body, CabinRuleModel.class);
        ChangeRuleResultBean m = new ChangeRuleResultBean();
        if (q.getSeatCode() == null || q.getFarePrice() <= 0) {
            m.setCode(-1);
            m.setErrMsg("舱位信息不全");
            return m;
        }
        m.setTPGQRuleStr(ruleText(q.getSeatCode(), q.getFarePrice()));
        m.setCode(1);
        return m;
    }

    static Object rules(Backend.Req r) {
        CabinRuleModelList q = Backend.GSON.fromJson(r.body, CabinRuleModelList.class);
        ChangeRuleResultBean m = new ChangeRuleResultBean();
        StringBuilder sb = new StringBuilder();
        for (CabinRuleModelList.RequestBean b : q.getRequest()) {
            if (b.getSeatCode() == null || b.getFarePrice() <= 0) {
                m.setCode(-1);
                m.setErrMsg("舱位信息不全");
                return m;
            }
            if (sb.length() > 0) sb.append('|');
            sb.append(b.getFlightNo()).append(' ').append(b.getFromCity()).append('-').append(b.getToCity())
                    .append('|').append(ruleText(b.getSeatCode(), b.getFarePrice()));
        }
        m.setTPGQRuleStr(sb.toString());
        m.setCode(1);
        return m;
    }

    // ---- what the booking screen loads

    /** Per ticket and passenger. */
    static Object serviceFee(Backend.Req r) {
        JsonObject m = new JsonObject();
        m.addProperty("code", 1);
        m.addProperty("data", SERVICE_FEE);
        return m;
    }

    private static InsurProductModel.InsurProductsBean product(String id, int type, String name, int sort, double price,
                                                               int coverage, int fromAge, int toAge, String profile) {
        InsurProductModel.InsurProductsBean p = new InsurProductModel.InsurProductsBean();
        p.setKeyID(id);
        p.setInsurTypeID(type);
        p.setInsurTypeName(name);
        p.setShowSortNumber(sort);
        p.setInsurFacePrice("[{\"faceMinDays\":\"1\",\"faceMaxDays\":\"30\",\"facePrice\":" + price + "}]");
        p.setCoverLimitCount("[{\"startAge\":\"" + fromAge + "\",\"startAgeUnit\":\"周岁\",\"endAge\":\"" + toAge + "\",\"endAgeUnit\":\"周岁\"}]");
        p.setInsurCoverage(coverage);
        p.setInsurProfile(profile);
        p.setModifyTime("2024-01-01T08:00:00");
        return p;
    }

    /** Accident, delay and refund cover; the refund cover costs 5% of the dearest ticket. */
    static Object insurance(Backend.Req r) {
        com.talritix.renda.plane.model.InsuranceModel q = Backend.GSON.fromJson(r.body, com.talritix.renda.plane.model.InsuranceModel.class);
        InsurProductModel m = new InsurProductModel();
        double ticket = 0;
        for (com.talritix.renda.plane.model.InsuranceModel.FlightInfosBean f : q.getFlightInfos()) ticket = Math.max(ticket, f.getAirTicketPrice());
        List<InsurProductModel.InsurProductsBean> list = new ArrayList<>();
        list.add(product("INS-ACC-30", 1, "航空意外险", 1, 30, 3000000, 0, 80, "航空意外身故、伤残保障300万元"));
        list.add(product("INS-ACC-20", 1, "航空意外险", 2, 20, 2000000, 0, 80, "航空意外身故、伤残保障200万元"));
        list.add(product("INS-DLY-20", 2, "航班延误险", 3, 20, 600, 0, 80, "延误3小时以上赔付600元"));
        list.add(product("INS-RFD", 3, "无忧退票险", 4, Math.max(10, Math.round(ticket * 0.005) * 10), (int) ticket, 18, 65,
                "起飞前因故退票，赔付退票手续费"));
        m.setInsurProducts(list);
        m.setCode(1);
        return m;
    }

    /** Delivery fee and the user's default delivery address. */
    static Object defaultInfo(Backend.Req r) {
        JsonObject m = new JsonObject();
        State.Account a = byKeyId(r.param("linkID"));
        if (a == null) {
            m.addProperty("errMsg", "用户不存在");
            return m;
        }
        JsonObject money = new JsonObject(), address = new JsonObject();
        money.addProperty("expressMoney", EXPRESS_FEE);
        address.addProperty("consigneeName", a.firstName + a.lastName);
        address.addProperty("consigneeTel", a.phone);
        address.addProperty("province", "北京市");
        address.addProperty("cityName", "北京市");
        address.addProperty("locality", "朝阳区");
        address.addProperty("dbaddress", "建国路88号");
        m.add("airMoney", money);
        m.add("personDistributionInfo", address);
        m.addProperty("code", 1);
        return m;
    }

    static State.Account byKeyId(String keyId) {
        for (State.Account a : Backend.state.accounts.values()) if (a.keyId.equals(keyId)) return a;
        return null;
    }

    /** One hall at each departure city's main airport: 198 in the four big cities, free elsewhere. */
    static Object vipHalls(Backend.Req r) {
        VipPlaneModel m = new VipPlaneModel();
        List<VipPlaneModel.ProductInfoListBean> list = new ArrayList<>();
        for (JsonElement e : new JsonParser().parse(r.body).getAsJsonArray()) {
            String name = e.getAsJsonObject().get("City").getAsString();
            for (Object[] c : CITIES) {
                if (!c[1].equals(name)) continue;
                double price = Arrays.asList("BJS", "SHA", "CAN", "SZX").contains(c[0]) ? 198 : 0;
                VipPlaneModel.ProductInfoListBean h = new VipPlaneModel.ProductInfoListBean();
                h.setKeyID("VIP-" + c[0]);
                h.setCity(name);
                h.setHallProductName(name + ((String) c[5]).split(",")[0] + "机场贵宾厅");
                h.setHallProductUnitPrice(price + 50);
                h.setSalePrice(price);
                h.setChannelID(3);
                h.setChannelName("人达商旅");
                h.setBusinessStartTimes("06:00");
                h.setBusinessEndTimes("23:00");
                h.setAddress(name + "机场出发层安检后");
                h.setServiceCaption("休息、餐饮、快速安检");
                list.add(h);
            }
        }
        m.setProductInfoList(list);
        m.setCode(1);
        return m;
    }

    private static ContactsModel.DataBean contact(String userId, String name, String id, String phone) {
        ContactsModel.DataBean d = new ContactsModel.DataBean();
        ContactsModel.DataBean.AddressBookInfoBean b = new ContactsModel.DataBean.AddressBookInfoBean();
        b.setKeyID("C-" + id.substring(12));
        b.setUserID(userId);
        b.setName(name);
        b.setPhone(phone);
        b.setSex((id.charAt(16) - '0') % 2 == 1 ? "1" : "2"); // as EditPassengerAty sends it
        b.setBirthDate(id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14) + " 00:00:00");
        PaperModel p = new PaperModel(b.getKeyID());
        p.setKeyID("P-" + id.substring(12));
        p.setCardType(1);
        p.setCardTypeName("身份证");
        p.setCardNo(id);
        p.setPersonName(name);
        d.setAddressBookInfo(b);
        d.setCardInfoList(new ArrayList<>(Collections.singletonList(p)));
        d.setFrequentFlyerInfoList(new ArrayList<>());
        return d;
    }

    /** The user's contacts, a synchronized list (the contacts screen edits it); the demo account starts with three. */
    static List<ContactsModel.DataBean> contactsOf(State.Account a) {
        return CONTACTS.computeIfAbsent(a.keyId, k -> Collections.synchronizedList(!State.DEMO_LOGIN.equals(a.loginName)
                ? new ArrayList<>() : new ArrayList<>(Arrays.asList(contact(k, a.firstName + a.lastName, "110101199003074514", a.phone),
                contact(k, "李四", "310104198812123023", "13900139000"), contact(k, "王五", "440305199506151238", "13700137000")))));
    }

    static Object contacts(Backend.Req r) {
        ContactsModel m = new ContactsModel();
        State.Account a = byKeyId(r.param("userID"));
        if (a == null) {
            m.setErrMsg("用户不存在");
            return m;
        }
        m.setData(contactsOf(a));
        m.setCode(1);
        return m;
    }

    // ---- orders

    private static CreateOrderModel refuse(int code, String msg, int button) {
        CreateOrderModel m = new CreateOrderModel();
        m.setCode(code);
        m.setMsg(msg);
        if (button > 0) {
            CreateOrderModel.ButtonBean b = new CreateOrderModel.ButtonBean();
            b.setName("重新选择航班");
            b.setButtonFunction(button);
            m.setButton(Collections.singletonList(b));
        }
        return m;
    }

    /**
     * Checks an order's voyages against the flights (seats for all passengers, the sale price) and prices it:
     * tickets, airport and fuel fees per passenger, service fee per passenger and ticket, insurance per
     * passenger and voyage, delivery, VIP halls. Returns the amount, or the refusal.
     */
    private static Object price(FlightOrderModel o, int priceTypes) throws Exception {
        int n = o.getPassengerList() == null ? 0 : o.getPassengerList().size();
        if (n == 0 || o.getVoyageList() == null || o.getVoyageList().isEmpty()) return refuse(0, "请添加乘机人", 0);
        double amount = 0, insurance = 0;
        List<com.talritix.renda.plane.model.AirVerifyModel.CabinInfosBean> infos = new ArrayList<>();
        boolean changed = false;
        for (FlightOrderModel.VoyageListBean v : o.getVoyageList()) {
            Object[] fc = find(v.getFromCityCode(), v.getToCityCode(), v.getTakeOffTime(), v.getAirCode() + v.getFlightNo(), v.getSeatClass());
            if (fc == null) return refuse(0, "航班信息已变化，请重新选择航班", 1);
            AirModel.AirBean.CabinBean c = (AirModel.AirBean.CabinBean) fc[1];
            if (c.getLastSeat() < n) return refuse(2, v.getAirCode() + v.getFlightNo() + "航班余票不足" + n + "张，请重新选择航班", 0);
            infos.add(Backend.GSON.fromJson(Backend.GSON.toJsonTree(c), com.talritix.renda.plane.model.AirVerifyModel.CabinInfosBean.class));
            changed |= priceTypes != 1 && v.getSalesPrice() != c.getFdinfo().getCost();
            amount += (v.getSalesPrice() + c.getFdinfo().getAirportFee() + c.getFdinfo().getOilFee()) * n;
        }
        if (changed) {
            CreateOrderModel m = refuse(3, "舱位价格已变化，是否按新价格继续预订？", 0);
            m.setCabinInfos(infos);
            return m;
        }
        for (FlightOrderModel.PassengerListBean p : o.getPassengerList()) {
            if (p.getInsurCreateOrderList() == null) continue;
            for (FlightOrderModel.PassengerListBean.InsurCreateOrderListBean i : p.getInsurCreateOrderList()) {
                insurance += i.getInsurProductPrice() == null ? 0 : i.getInsurProductPrice();
            }
        }
        amount += SERVICE_FEE * n + insurance * o.getVoyageList().size();
        if (o.getExtension() != null && o.getExtension().getIsNeedDistribute() == 1) amount += EXPRESS_FEE;
        if (o.getVIPHallOrderInfoList() != null) {
            for (FlightOrderModel.VIPHallOrderInfoListBean h : o.getVIPHallOrderInfoList()) amount += h.getHallSalePrice() * h.getPersonCount();
        }
        return amount;
    }

    private static FlightOrder book(FlightOrderModel o, double amount) {
        String id = "JP" + fmt(new Date(), "yyyyMMddHHmmss") + String.format("%03d", SEQ.incrementAndGet() % 1000);
        o.getOrderInfo().setOrderID(id);
        o.getOrderInfo().setOrderStatus(1);
        o.getOrderInfo().setOrderStatusName("待支付");
        o.getOrderInfo().setOrderAmount(amount);
        o.getOrderInfo().setAddTime(fmt(new Date(), "yyyy-MM-dd HH:mm:ss"));
        for (FlightOrderModel.VoyageListBean v : o.getVoyageList()) {
            SOLD.merge(day(v.getTakeOffTime()) + " " + v.getAirCode() + v.getFlightNo() + " " + v.getSeatClass(),
                    o.getPassengerList().size(), Integer::sum);
        }
        FlightOrder f = new FlightOrder(id, o, amount);
        ORDERS.put(id, f);
        return f;
    }

    private static CreateOrderModel created(String id, double amount) {
        CreateOrderModel m = new CreateOrderModel();
        m.setCode(1);
        m.setMsg("订单已创建，请在30分钟内完成支付");
        m.setOrderID(id);
        m.setOrderAmount(amount);
        return m;
    }

    /** One-way order: a bare FlightOrderModel. */
    static Object createOrder(Backend.Req r) throws Exception {
        FlightOrderModel o = Backend.GSON.fromJson(r.body, FlightOrderModel.class);
        Object p = price(o, o.getPriceTypes());
        if (p instanceof CreateOrderModel) return p;
        return created(book(o, (Double) p).id, (Double) p);
    }

    /** Round trip or two legs: one order holding both voyages, or two orders paid together (id ending in RH). */
    static Object createOrders(Backend.Req r) throws Exception {
        OrderListModel q = Backend.GSON.fromJson(r.body, OrderListModel.class);
        List<Double> amounts = new ArrayList<>();
        for (FlightOrderModel o : q.getWholeOrderInfo()) {
            Object p = price(o, o.getPriceTypes());
            if (p instanceof CreateOrderModel) return p;
            amounts.add((Double) p);
        }
        List<String> ids = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < amounts.size(); i++) {
            ids.add(book(q.getWholeOrderInfo().get(i), amounts.get(i)).id);
            total += amounts.get(i);
        }
        if (ids.size() == 1) return created(ids.get(0), total);
        String id = ids.get(0) + "RH";
        PayApi.bill(id, total, ids.toArray(new String[0]));
        return created(id, total);
    }
}
