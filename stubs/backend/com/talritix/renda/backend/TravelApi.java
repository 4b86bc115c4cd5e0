/*
 * Answers the travel routes that register() binds on Backend, keeping every user's preference
 * lists in STANDARDS and every plan in the insertion-ordered PLANS map, which all handlers share.
 * createPlan builds one product per journey (the cheapest matching flight from PlaneApi or train
 * from TrainApi) and one per hotel night (from two POST calls to the hotel service), and stores
 * the plan only if every item finds a match. createOrders then stamps order ids on the products,
 * adds the sold counts to PlaneApi.SOLD or TrainApi.sell, and bills the sum of the ordered
 * products' totalPrice through PayApi.bill under the plan id. A plan's status is computed on each
 * call from its products' order ids and that bill, so jump, orders, schedule and revoke all read
 * the same derived state. revoke marks the plan and cancels its bill, after which plan() and the
 * loops over PLANS skip it.
 */
package com.talritix.renda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talritix.renda.plane.model.AirModel;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Travel service: the user's travel preferences (type 1) and the company's travel standard (type 2), the
 * carrier list of the data service, and business-trip plans: a plan's journeys and hotel nights get products chosen
 * from the flight, train and hotel stand-ins (within the chosen preference/standard and the latest departure time),
 * which the user may choose again or delete, order per business line and pay at the cashier as one bill
 * ({@link PayApi}, by the plan id); paid plans make the user's schedule.
 */
public final class TravelApi {
    static final String TRAVEL = "travelapi.app.example", P = "/api/", HOTEL = "http://hotelapi.app.example/api/HotelBusiness/";
    /** The carriers of the flight stand-in's routes: code, short name, name. */
    private static final String[][] CARRIERS = {{"CA", "国航", "中国国航"}, {"MU", "东航", "东方航空"},
            {"CZ", "南航", "南方航空"}, {"HU", "海航", "海南航空"}, {"3U", "川航", "四川航空"}, {"ZH", "深航", "深圳航空"}};
    /** Hour before which a journey must leave, by latestPlanTime (0 不限 ... 4 晚上24:00前). */
    private static final int[] LATEST = {24, 12, 15, 20, 24};
    private static final String[] LINES = {"", "机票", "火车票", "酒店"};
    /** Hotel price bands of priceType 1-4, as the hotel search takes them. */
    private static final String[] PRICES = {"", "0|200", "200|300", "300|500", "500|"};

    /** A business-trip plan: its request, its products (TravelConfirmModel keys), revoked or not. */
    public static final class Plan {
        public final String id, user;
        final JsonObject request;
        public final List<JsonObject> products = new ArrayList<>();
        volatile boolean revoked;

        Plan(String id, String user, JsonObject request) {
            this.id = id;
            this.user = user;
            this.request = request;
        }

        /** 1 products chosen, 2 ordered and unpaid, 3 paid. */
        public int status() {
            PayApi.Bill b = PayApi.BILLS.get(id);
            for (JsonObject p : products) if (s(p, "scheduleOrderID").isEmpty()) return 1;
            return b != null && b.paid ? 3 : products.isEmpty() ? 1 : 2;
        }
    }

    /** Preferences and standards of each user (by user id). */
    static final Map<String, List<JsonObject>> STANDARDS = new ConcurrentHashMap<>();
    public static final Map<String, Plan> PLANS = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final AtomicInteger SEQ = new AtomicInteger();

    private TravelApi() {
    }

    static void register() {
        String s = P + "usercredit/travelstandard/", t = P + "travelmanage/";
        Backend.route(PlaneApi.DATA, P + "AirTicketBaseData/QueryCarrierInfo", TravelApi::carriers);
        Backend.route(TRAVEL, s + "gettravelstandardbyuserid", TravelApi::standards);
        Backend.route(TRAVEL, s + "operationtravelstandard", TravelApi::saveStandards);
        Backend.route(TRAVEL, s + "deletetravelstandard", TravelApi::deleteStandard);
        Backend.route(TRAVEL, t + "travelhome/homejumplogic", TravelApi::jump);
        Backend.route(TRAVEL, t + "travelhome/getscheduleinfobyuser", TravelApi::schedule);
        Backend.route(TRAVEL, t + "travelhome/getorderdetails", TravelApi::orders);
        Backend.route(TRAVEL, t + "newplan/createnewplan", TravelApi::createPlan);
        Backend.route(TRAVEL, t + "productchoose/getproductlistbybasickeyid", TravelApi::products);
        Backend.route(TRAVEL, t + "productchoose/chooseproductagain", TravelApi::chooseAgain);
        Backend.route(TRAVEL, t + "productchoose/deleteproduct", TravelApi::deleteProduct);
        Backend.route(TRAVEL, t + "travelorder/createorder", TravelApi::createOrders);
        Backend.route(TRAVEL, t + "serviceroperator/revokedtravel", TravelApi::revoke);
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], Backend.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The travel service's answer: {code 1, message, data {code, message, data}}; message is shown on failure. */
    static JsonObject answer(int code, String msg, Object data) {
        return o("code", 1, "message", msg, "data", o("code", code, "message", msg, "data", data));
    }

    // ---- carriers, preferences and standards

    static Object carriers(Backend.Req r) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < CARRIERS.length; i++) {
            list.add(o("KeyID", i + 1, "CarrierCode", CARRIERS[i][0], "CarrierShortName", CARRIERS[i][1],
                    "CarrierName", CARRIERS[i][2], "CountryType", 1, "CountryTypeName", "国内"));
        }
        return o("code", 1, "data", list);
    }

    /** A personal user's preferences (type 1) or, for a company user, the company's travel standard (type 2). */
    static Object standards(Backend.Req r) {
        State.Account a = PlaneApi.byKeyId(r.param("UserId"));
        if (a == null) return answer(0, "用户不存在", null);
        return standards(STANDARDS.getOrDefault(a.keyId, new ArrayList<>()), a.userType == 2 ? "2" : "1");
    }

    static JsonObject standards(List<JsonObject> list, String type) {
        List<JsonObject> of = new ArrayList<>();
        synchronized (list) {
            for (JsonObject m : list) if (s(m, "type").equals(type)) of.add(m);
        }
        return answer(1, "", of);
    }

    static JsonObject standard(String keyId) {
        for (List<JsonObject> list : STANDARDS.values()) for (JsonObject m : list) if (s(m, "keyID").equals(keyId)) return m;
        return null;
    }

    /** Body {standardlist}: the user's whole list of that type as the screen holds it; new entries get a key. */
    static Object saveStandards(Backend.Req r) {
        JsonArray in = r.json().getAsJsonArray("standardlist");
        if (in == null || in.size() == 0) return answer(0, "请填写偏好", null);
        JsonObject first = in.get(0).getAsJsonObject();
        List<JsonObject> list = STANDARDS.computeIfAbsent(s(first, "userID"), k -> Collections.synchronizedList(new ArrayList<>()));
        List<String> names = new ArrayList<>();
        for (JsonElement e : in) {
            String name = s(e.getAsJsonObject(), "name").trim();
            if (name.isEmpty()) return answer(0, "请输入偏好名称", null);
            if (names.contains(name)) return answer(0, "偏好名称“" + name + "”重复", null);
            names.add(name);
        }
        synchronized (list) {
            list.removeIf(m -> s(m, "type").equals(s(first, "type")));
            for (JsonElement e : in) {
                JsonObject m = e.getAsJsonObject();
                if (s(m, "keyID").isEmpty()) m.addProperty("keyID", "TS" + SEQ.incrementAndGet());
                list.add(m);
            }
        }
        return standards(list, s(first, "type"));
    }

    static Object deleteStandard(Backend.Req r) {
        JsonObject m = standard(String.valueOf(r.param("KeyId")));
        boolean done = m != null && STANDARDS.get(s(m, "userID")).remove(m);
        return answer(1, done ? "" : "偏好不存在", done);
    }

    // ---- plans: products chosen

    /** yyyy-MM-dd HH:mm:ss */
    static String time(LocalDateTime t) {
        return t.format(TrainApi.TIME);
    }

    static boolean leaves(String depDate, int latest) {
        LocalDateTime t = LocalDateTime.parse(depDate, TrainApi.TIME);
        return t.getHour() < LATEST[latest] && t.isAfter(LocalDateTime.now().plusHours(1));
    }

    /** A product of a business line for n people, its fields filled by fill*. */
    static JsonObject product(int line, String planKey, int n) {
        return o("keyID", "PD" + SEQ.incrementAndGet(), "schedulePlanKeyID", planKey, "businessTypeID", line,
                "businessTypeName", LINES[line], "productQuantity", n, "createOrderStatus", 0);
    }

    static void fill(JsonObject m, String provider, String model, String name, String from, String to, String start, String end,
                     double price, String details) {
        m.addProperty("serviceProviderName", provider);
        m.addProperty("productModel", model);
        m.addProperty("productName", name);
        m.addProperty("departureName", from);
        m.addProperty("destinationName", to);
        m.addProperty("productStartTime", start);
        m.addProperty("productEndTime", end);
        m.addProperty("totalPrice", String.valueOf(price * m.get("productQuantity").getAsInt()));
        m.addProperty("productDetails", details);
        m.addProperty("createOrderStatus", 0);
    }

    /** Details {Flight: the flight with its one cabin} (TravelFlightCreateOrderRequestBean). */
    static void fillFlight(JsonObject m, JsonObject details) {
        AirModel.AirBean f = Backend.GSON.fromJson(details.get("Flight"), AirModel.AirBean.class);
        AirModel.AirBean.CabinBean.FdinfoBean d = f.getCabin().get(0).getFdinfo();
        String from = s(m, "departureName"), to = s(m, "destinationName");
        fill(m, f.getAirName(), f.getFlightNo(), f.getCabin().get(0).getCabinInfoDisPlay(), from, to, f.getDepDate(), f.getArrDate(),
                d.getCost() + d.getAirportFee() + d.getOilFee(), details.toString());
    }

    /** Details: the train with its one seat (TravelTrainCreateOrderRequestBean). */
    static void fillTrain(JsonObject m, JsonObject t) {
        JsonObject seat = t.getAsJsonArray("Seats").get(0).getAsJsonObject();
        fill(m, s(t, "TrainTypeName"), s(t, "TrainNo"), s(seat, "SeatName"), s(t, "FromStation"), s(t, "ToStation"),
                s(t, "DepartureDate"), s(t, "ArriveDate"), seat.get("Price").getAsDouble(), t.toString());
    }

    /** Details: the hotel with its one room and product (ResultHotelDetail.DataBean), for the night of day. */
    static void fillHotel(JsonObject m, JsonObject h, String day) {
        JsonObject info = h.getAsJsonObject("HotelInfo"), room = h.getAsJsonArray("RoomList").get(0).getAsJsonObject();
        JsonObject p = room.getAsJsonArray("RoomProductInfo").get(0).getAsJsonObject();
        fill(m, s(info, "HotelName"), s(room, "RoomName"), s(p, "ProductBreakfastTypeName"), s(info, "HotelAdress"), s(info, "CityName"),
                day + " 14:00:00", LocalDate.parse(day).plusDays(1) + " 12:00:00", p.get("ProductSalesPrice").getAsDouble(), h.toString());
    }

    /** The cheapest cabin for n within the preference (carrier, cabin grade) on a flight leaving in time, or null. */
    static JsonObject flight(JsonObject t, JsonObject pref, int n) throws Exception {
        String carrier = s(pref, "carrierCode"), grade = s(pref, "cabinrCode");
        grade = "F".equals(grade) ? "头等舱" : "C".equals(grade) ? "公务舱" : "Y".equals(grade) ? "经济舱" : "";
        AirModel.AirBean best = null;
        AirModel.AirBean.CabinBean cheapest = null;
        for (AirModel.AirBean f : PlaneApi.flights(s(t, "departureCode"), s(t, "destinationCode"), s(t, "date"))) {
            if (!leaves(f.getDepDate(), t.get("latestPlanTime").getAsInt()) || !carrier.isEmpty() && !carrier.equals(f.getAirCode())) continue;
            for (AirModel.AirBean.CabinBean c : f.getCabin()) {
                if (c.getLastSeat() < n || !c.getCabinInfoDisPlay().startsWith(grade)) continue;
                if (cheapest == null || c.getFdinfo().getCost() < cheapest.getFdinfo().getCost()) {
                    best = f;
                    cheapest = c;
                }
            }
        }
        if (best == null) return null;
        best.setCabin(new ArrayList<>(Collections.singletonList(cheapest)));
        return o("Flight", best);
    }

    /** The cheapest seat for n of the preferred class on a train leaving in time, as the train search gives it, or null. */
    static JsonObject train(JsonObject t, JsonObject pref, int n) {
        TrainApi.City a = TrainApi.city(s(t, "departureName")), b = TrainApi.city(s(t, "destinationName"));
        if (a == null || b == null || a == b) return null;
        TrainApi.Train best = null;
        JsonObject cheapest = null;
        for (TrainApi.Train tr : TrainApi.trains(a, b, LocalDate.parse(s(t, "date")))) {
            if (!leaves(time(tr.dep), t.get("latestPlanTime").getAsInt())) continue;
            String want = s(pref, "K".equals(tr.type) ? "normalTrainSeatingID" : "bulletTrainSeatingID");
            for (JsonElement e : tr.seats) {
                JsonObject seat = e.getAsJsonObject();
                String left = s(seat, "SeatNum");
                if (!want.isEmpty() && !want.equals(s(seat, "SeatCode")) || Integer.parseInt(left) < n) continue;
                if (cheapest == null || seat.get("Price").getAsDouble() < cheapest.get("Price").getAsDouble()) {
                    best = tr;
                    cheapest = seat;
                }
            }
        }
        if (best == null) return null;
        JsonArray seats = new JsonArray();
        seats.add(cheapest);
        return o("TrainNo", best.no, "TrainTypeCode", best.type, "TrainTypeName", "G".equals(best.type) ? "高铁" : "D".equals(best.type) ? "动车" : "快速",
                "FromStation", best.from, "FromStationCode", best.fromCode, "ToStation", best.to, "ToStationCode", best.toCode,
                "FromTime", best.dep.toLocalTime().toString(), "ToTime", best.arr.toLocalTime().toString(), "RunTimeSpan", String.valueOf(best.run),
                "DepartureDate", time(best.dep), "ArriveDate", time(best.arr), "Miles", best.km, "Seats", seats);
    }

    /** Asks the hotel service (through the proxy, as the app does). */
    static JsonObject hotelCall(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(HOTEL + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** The cheapest hotel of the city for the night within the preference (star, price band), first room and product, or null. */
    static JsonObject hotel(String city, String day, JsonObject pref) throws Exception {
        int star = pref == null ? 0 : pref.get("hotelStar").getAsInt(), price = pref == null ? 0 : pref.get("priceType").getAsInt();
        JsonObject q = o("CityName", city, "ArriveDate", day, "StarRate", star > 0 ? String.valueOf(star) : "",
                "Price", price > 0 && price < PRICES.length ? PRICES[price] : "", "Sort", "Price^1", "PageSize", 1, "PageIndex", 1);
        JsonArray found = hotelCall("SearchHotel", o("Data", q)).getAsJsonArray("Data");
        if (found == null || found.size() == 0) return null;
        JsonObject h = hotelCall("GetHotelDetails", o("HotelID", s(found.get(0).getAsJsonObject(), "KeyID"), "ArrivalDate", day,
                "DepartureDate", LocalDate.parse(day).plusDays(1).toString(), "PayType", 2)).getAsJsonObject("Data");
        JsonObject room = h.getAsJsonArray("RoomList").get(0).getAsJsonObject();
        JsonArray one = new JsonArray();
        one.add(room.getAsJsonArray("RoomProductInfo").get(0));
        room.add("RoomProductInfo", one);
        room.remove("RoomImageList");
        JsonArray rooms = new JsonArray();
        rooms.add(room);
        h.add("RoomList", rooms);
        h.remove("ImageList");
        return h;
    }

    /**
     * Body AddTravelRequestModel: a plan whose journeys and hotel nights get the cheapest products within the
     * chosen preference/standard. The same plan sent again while it awaits confirmation answers 2001 with its id.
     */
    static Object createPlan(Backend.Req r) throws Exception {
        JsonObject in = r.json(), basic = in.getAsJsonObject("basicInfo");
        String user = s(basic, "addUserID"), people = s(basic, "addressBookIDs");
        int n = people.isEmpty() ? 0 : people.split("\\^").length;
        if (n == 0) return answer(0, "请选择出行人员", null);
        synchronized (PLANS) {
            for (Plan p : PLANS.values()) {
                if (p.user.equals(user) && !p.revoked && p.status() == 1 && p.request.equals(in)) {
                    return answer(2001, "该行程已提交，请确认产品", o("scheduleKeyID", p.id));
                }
            }
        }
        JsonObject pref = standard(s(basic, "standardKeyID"));
        Plan plan = new Plan("TRV" + LocalDate.now().toString().replace("-", "") + SEQ.incrementAndGet(), user, in);
        int k = 0;
        for (JsonElement e : in.getAsJsonArray("transportationList")) {
            JsonObject t = e.getAsJsonObject();
            String route = s(t, "date") + " " + s(t, "departureName") + "—" + s(t, "destinationName");
            if (s(t, "departureName").equals(s(t, "destinationName"))) return answer(0, route + "：出发地和目的地不能相同", null);
            int line = t.get("transportationType").getAsInt();
            JsonObject details = line == 1 ? flight(t, pref, n) : train(t, pref, n);
            if (details == null) return answer(0, route + "：没有符合条件的" + (line == 1 ? "航班" : "车次"), null);
            JsonObject m = product(line, plan.id + "-" + ++k, n);
            m.addProperty("departureName", s(t, "departureName"));
            m.addProperty("destinationName", s(t, "destinationName"));
            if (line == 1) fillFlight(m, details);
            else fillTrain(m, details);
            plan.products.add(m);
        }
        for (JsonElement e : in.getAsJsonArray("hotelList")) {
            JsonObject night = e.getAsJsonObject();
            String day = s(night, "date"), city = s(night, "stayPlace").replaceAll("市$", "");
            JsonObject h = hotel(city, day, pref);
            if (h == null) return answer(0, day + " " + city + "：没有符合条件的酒店", null);
            JsonObject m = product(3, plan.id + "-" + ++k, night.get("roomCount").getAsInt());
            fillHotel(m, h, day);
            plan.products.add(m);
        }
        PLANS.put(plan.id, plan);
        return answer(1, "", o("scheduleKeyID", plan.id));
    }

    static Plan plan(String id) {
        Plan p = id == null ? null : PLANS.get(id);
        return p == null || p.revoked ? null : p;
    }

    static Object products(Backend.Req r) {
        Plan p = plan(r.param("basicKeyId"));
        if (p == null) return answer(0, "行程不存在", null);
        synchronized (p.products) {
            return answer(1, "", p.products);
        }
    }

    static JsonObject productOf(Plan p, String id) {
        for (JsonObject m : p.products) if (s(m, "keyID").equals(id)) return m;
        return null;
    }

    /** Body ChooseProductAgainRequestModel: the product takes the details chosen in the flight, train or hotel list. */
    static Object chooseAgain(Backend.Req r) {
        JsonObject in = r.json();
        Plan p = plan(s(in, "basicID"));
        JsonObject m = p == null ? null : productOf(p, s(in, "productID"));
        if (m == null) return answer(0, "产品不存在", null);
        if (!s(m, "scheduleOrderID").isEmpty()) return answer(0, "该产品已下单，不能重选", null);
        JsonObject details = new JsonParser().parse(s(in, "productDetails")).getAsJsonObject();
        int line = m.get("businessTypeID").getAsInt();
        if (line == 1) fillFlight(m, details);
        else if (line == 2) fillTrain(m, details);
        else fillHotel(m, details, s(m, "productStartTime").substring(0, 10));
        return answer(1, "", null);
    }

    static Object deleteProduct(Backend.Req r) {
        String id = String.valueOf(r.param("productKeyId"));
        synchronized (PLANS) {
            for (Plan p : PLANS.values()) {
                JsonObject m = p.revoked ? null : productOf(p, id);
                if (m == null) continue;
                if (!s(m, "scheduleOrderID").isEmpty()) return answer(0, "该产品已下单，不能删除", null);
                p.products.remove(m);
                return answer(1, "", null);
            }
        }
        return answer(0, "产品不存在", null);
    }

    // ---- orders, payment, schedule

    /** Whether the product can still be had for its people: the flight cabin's or the train seat's tickets left. */
    static boolean available(JsonObject m) throws Exception {
        int n = m.get("productQuantity").getAsInt(), line = m.get("businessTypeID").getAsInt();
        JsonObject d = new JsonParser().parse(s(m, "productDetails")).getAsJsonObject();
        if (line == 1) {
            AirModel.AirBean f = Backend.GSON.fromJson(d.get("Flight"), AirModel.AirBean.class);
            for (AirModel.AirBean now : PlaneApi.flights(f.getOrgCity(), f.getDstcity(), f.getDepDate().substring(0, 10))) {
                if (!now.getFlightNo().equals(f.getFlightNo())) continue;
                for (AirModel.AirBean.CabinBean c : now.getCabin()) {
                    if (c.getCabinName().equals(f.getCabin().get(0).getCabinName())) return c.getLastSeat() >= n;
                }
            }
            return false;
        }
        if (line == 2) {
            String code = s(d.getAsJsonArray("Seats").get(0).getAsJsonObject(), "SeatCode");
            TrainApi.Train t = TrainApi.train(s(d, "FromStation"), s(d, "ToStation"), s(d, "DepartureDate"), s(d, "TrainNo"));
            JsonObject seat = t == null ? null : t.seat(code);
            return seat != null && Integer.parseInt(s(seat, "SeatNum")) >= n;
        }
        return true;
    }

    /** Body {productKeyIdList}: orders of one business line; a product no longer to be had is marked failed (5001). */
    static Object createOrders(Backend.Req r) throws Exception {
        JsonArray ids = r.json().getAsJsonArray("productKeyIdList");
        Plan p = null;
        synchronized (PLANS) {
            for (Plan each : PLANS.values()) if (ids != null && ids.size() > 0 && !each.revoked && productOf(each, ids.get(0).getAsString()) != null) p = each;
        }
        if (p == null) return o("code", 0, "errMsg", "行程不存在");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject m = productOf(p, id.getAsString());
            if (m == null) return o("code", 1, "data", o("code", 0, "message", "产品不存在，请刷新"));
            if (s(m, "scheduleOrderID").isEmpty() && !available(m)) {
                m.addProperty("createOrderStatus", 2);
                return o("code", 1, "data", o("code", 5001, "message", s(m, "productModel") + "余票不足，请重选"));
            }
            list.add(m);
        }
        double total = 0;
        for (JsonObject m : list) {
            if (!s(m, "scheduleOrderID").isEmpty()) continue;
            m.addProperty("scheduleOrderID", "TO" + SEQ.incrementAndGet());
            m.addProperty("createOrderStatus", 1);
            JsonObject d = new JsonParser().parse(s(m, "productDetails")).getAsJsonObject();
            int n = m.get("productQuantity").getAsInt(), line = m.get("businessTypeID").getAsInt();
            if (line == 1) {
                AirModel.AirBean f = Backend.GSON.fromJson(d.get("Flight"), AirModel.AirBean.class);
                PlaneApi.SOLD.merge(f.getDepDate().substring(0, 10) + " " + f.getFlightNo() + " " + f.getCabin().get(0).getCabinName(), n, Integer::sum);
            } else if (line == 2) {
                TrainApi.sell(s(d, "DepartureDate").substring(0, 10), s(d, "TrainNo"), s(d.getAsJsonArray("Seats").get(0).getAsJsonObject(), "SeatCode"), n);
            }
        }
        for (JsonObject m : p.products) if (!s(m, "scheduleOrderID").isEmpty()) total += Double.parseDouble(s(m, "totalPrice"));
        PayApi.bill(p.id, total);
        return o("code", 1, "data", o("code", 1, "message", ""));
    }

    /** The user's latest plan not revoked nor over: 1 none (add one), 2 to confirm, 3 to pay, 4 paid. */
    static Object jump(Backend.Req r) {
        Plan last = null;
        synchronized (PLANS) {
            for (Plan p : PLANS.values()) {
                String back = s(p.request.getAsJsonObject("basicInfo"), "returnTime");
                if (p.user.equals(r.param("userID")) && !p.revoked && !LocalDate.parse(back).isBefore(LocalDate.now())) last = p;
            }
        }
        return answer(last == null ? 1 : last.status() + 1, "", last == null ? null : o("basicID", last.id));
    }

    static JsonObject order(Plan p, JsonObject m) {
        int line = m.get("businessTypeID").getAsInt();
        JsonObject d = new JsonParser().parse(s(m, "productDetails")).getAsJsonObject();
        return o("orderId", s(m, "scheduleOrderID"), "businessTypeID", line, "businessTypeName", LINES[line],
                "serviceProviderName", s(m, "serviceProviderName"), "productName", line == 1 ? "" : s(m, "productName"),
                "productModel", s(m, "productModel"), "seatingName", s(m, "productName"), "productQuantity", m.get("productQuantity"),
                "orderAmount", Double.parseDouble(s(m, "totalPrice")), "orderStatusName", p.status() == 3 ? "已支付" : "待支付",
                "hotelAddress", line == 3 ? s(m, "departureName") : "", "fromCityName", s(m, "departureName"), "toCityName", s(m, "destinationName"),
                "fromStationName", line == 1 ? s(d.getAsJsonObject("Flight"), "fromAirportShortName") + "机场" : s(m, "departureName"),
                "toStationName", line == 1 ? s(d.getAsJsonObject("Flight"), "toAirportShortName") + "机场" : s(m, "destinationName"),
                "beginTime", s(m, "productStartTime"), "endTime", s(m, "productEndTime"));
    }

    /** The plan's orders and its status (1 to confirm, 2 to pay, 3 paid). */
    static Object orders(Backend.Req r) {
        Plan p = plan(r.param("basicKeyId"));
        if (p == null) return answer(0, "行程不存在", null);
        JsonArray list = new JsonArray();
        synchronized (p.products) {
            for (JsonObject m : p.products) if (!s(m, "scheduleOrderID").isEmpty()) list.add(order(p, m));
        }
        return answer(1, "", o("statusID", p.status(), "orderDetailList", list));
    }

    /** The orders of the user's paid plans. */
    static Object schedule(Backend.Req r) {
        JsonArray list = new JsonArray();
        synchronized (PLANS) {
            for (Plan p : PLANS.values()) {
                if (!p.user.equals(r.param("userId")) || p.revoked || p.status() != 3) continue;
                for (JsonObject m : p.products) list.add(o("isPermission", true, "orderDetail", order(p, m)));
            }
        }
        return o("code", 1, "data", o("code", 1, "data", list));
    }

    /** A plan not yet paid is revoked and its bill cancelled. */
    static Object revoke(Backend.Req r) {
        Plan p = plan(r.param("basicID"));
        if (p == null) return answer(0, "行程不存在", null);
        if (p.status() == 3) return answer(0, "行程已支付，不能撤销", null);
        p.revoked = true;
        PayApi.Bill b = PayApi.BILLS.get(p.id);
        if (b != null) b.cancelled = true;
        return answer(1, "", null);
    }
}
