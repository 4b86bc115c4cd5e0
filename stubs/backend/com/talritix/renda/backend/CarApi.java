package com.talritix.renda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Car rides: base data (cities, services, car groups, airports, cancel reasons), price estimates,
 * orders and their course, and the car socket server on 127.0.0.1 (frames in: 4-byte command, 4-byte
 * little-endian length, JSON; frames out: "$" JSON "#") that pushes the cars around a point and the state of
 * an order. A dispatcher moves each order on: driver found, arrived, in use, ended; what is then owed (or a
 * cancellation fee) is billed to the cashier ({@link PayApi}), and the order is paid once its bill is.
 */
public final class CarApi {
    static final String CAR = "carapi.app.example";
    static final String MODIFY_TIME = "2024/05/01 08:00:00";
    static final int USE_CAR_MAX = 3;
    static final String SIGN_KEY = "YOUR_SOCKET_SIGN_KEY";
    /** Settings of the dispatcher: time until a driver takes an order, until he arrives, and of each further step (a pace a person can follow; tests set their own). */
    public static volatile long acceptMs = 60000, arriveMs = 180000, stepMs = 120000;

    /** City: id, name, spell, lat, lng, hot, services; airports: city id, code, name, lat, lng. */
    static final Object[][] CITIES = {
            {"110100", "北京", "beijing", 39.9042, 116.4074, true, new int[]{14, 13, 7, 8}},
            {"310100", "上海", "shanghai", 31.2304, 121.4737, true, new int[]{14, 13, 7, 8}},
            {"120100", "天津", "tianjin", 39.0842, 117.2010, false, new int[]{13}}};
    static final Object[][] AIRPORTS = {
            {"110100", "PEK", "首都国际机场T3", 40.0521, 116.6110},
            {"110100", "PKX", "大兴国际机场", 39.5098, 116.4105},
            {"310100", "PVG", "浦东国际机场T2", 31.1443, 121.8083},
            {"310100", "SHA", "虹桥国际机场T2", 31.1979, 121.3363}};
    /** Car group: id, name, start price, per km, per minute, free km, free minutes, model. */
    static final Object[][] GROUPS = {
            {1, "经济型", 12.0, 2.3, 0.4, 3, 10, "大众 朗逸"},
            {2, "舒适型", 16.0, 3.0, 0.5, 3, 10, "丰田 凯美瑞"},
            {3, "商务型", 22.0, 3.8, 0.6, 3, 10, "别克 GL8"}};
    static final Object[][] REASONS = {
            {1, "行程有变，暂时不需要用车", false}, {2, "司机距离太远", false}, {3, "联系不上司机", false},
            {4, "司机迟到", true}, {5, "车辆与订单不符", true}, {6, "司机要求取消", true}};
    static final String[] SERVICE_NAMES = {"14", "立即用车", "13", "预约用车", "7", "接机", "8", "送机"};
    static final String[] STATUS_NAMES = {"无车可派", "已取消", "等待派车", "司机已接单", "司机已到达", "服务中", "行程结束", "已完成"};

    /** Orders by id, in the order created (answers carry copies: the dispatcher changes them); estimates by id. */
    static final Map<String, JsonObject> orders = new LinkedHashMap<>();
    static final Map<String, JsonObject> estimates = new ConcurrentHashMap<>();
    /** Order id -> time of its next step. */
    static final Map<String, Long> due = new ConcurrentHashMap<>();
    static final List<Conn> conns = new ArrayList<>();
    private static ServerSocket socketServer;

    private CarApi() {
    }

    static void register() throws IOException {
        Backend.route(CAR, "/api/UseCar/SZInitDataForApp", CarApi::baseData);
        Backend.route(CAR, "/api/UseCar/SZEstimatePrice", CarApi::estimate);
        Backend.route(CAR, "/api/UseCar/SZCreateOrder", CarApi::create);
        Backend.route(CAR, "/api/UseCar/QueryOrderDetailByOrderID", CarApi::detail);
        Backend.route(CAR, "/api/UseCar/GetUseCarOngoingOrderInfo", CarApi::ongoing);
        Backend.route(CAR, "/api/UseCar/GetOrderList", CarApi::list);
        Backend.route(CAR, "/api/UseCar/SZCancelOrder", CarApi::cancel);
        Backend.route(CAR, "/api/UseCar/AddUseCarEvaluate", CarApi::evaluate);
        socketServer = new ServerSocket(Integer.getInteger("backend.carPort", 0), 50, InetAddress.getByName("127.0.0.1"));
        daemon(CarApi::accept);
        Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "car-dispatch");
            t.setDaemon(true);
            return t;
        }).scheduleWithFixedDelay(CarApi::dispatch, 100, 100, TimeUnit.MILLISECONDS);
    }

    /** Port of the car socket server (HttpConfig.PORT_CAR of the app, with HOST_CAR 127.0.0.1). */
    public static int port() {
        return socketServer.getLocalPort();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean isUser(String keyId) {
        for (State.Account a : Backend.state.accounts.values()) if (a.keyId.equals(keyId)) return true;
        return false;
    }

    static Object[] city(String id) {
        for (Object[] c : CITIES) if (c[0].equals(id)) return c;
        return null;
    }

    static boolean serves(Object[] city, int service) {
        for (int s : (int[]) city[6]) if (s == service) return true;
        return false;
    }

    static String serviceName(String id) {
        for (int i = 0; i < SERVICE_NAMES.length; i += 2) if (SERVICE_NAMES[i].equals(id)) return SERVICE_NAMES[i + 1];
        return "";
    }

    /** Road distance in metres: the great-circle distance times 1.3. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2), dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 1.3 * 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static double round1(double d) {
        return Math.round(d * 10) / 10.0;
    }

    static Object result(int code, String message, Object data) {
        return obj("Code", code, "Message", message, "Data", data instanceof JsonElement ? data : Backend.GSON.toJsonTree(data));
    }

    // ---------------------------------------------------------------- HTTP

    /** Form BaseDataModifyTime, UserID: code 8 with all base data when the app's copy is older. */
    static synchronized Object baseData(Backend.Req r) {
        String user = r.param("UserID");
        if (!isUser(user)) return result(0, "用户不存在，请重新登录", null);
        JsonObject data = obj("UseCarMax", USE_CAR_MAX, "TokenID", UUID.randomUUID().toString(), "RunningOrderList", running(user));
        if (MODIFY_TIME.equals(r.param("BaseDataModifyTime"))) return result(1, "", data);
        JsonArray cities = new JsonArray(), reasons = new JsonArray();
        for (Object[] c : CITIES) {
            JsonArray services = new JsonArray(), airports = new JsonArray();
            for (int s : (int[]) c[6]) {
                JsonArray groups = new JsonArray();
                for (Object[] g : GROUPS) {
                    groups.add(obj("Id", g[0], "Name", g[1], "StartPrice", g[2], "KilometreUnitPrice", g[3], "TimeUnitPrice", g[4],
                            "FreeDistance", g[5], "FreeTime", g[6], "Desc", g[7] + "或同级车型", "Sort", g[0]));
                }
                services.add(obj("SZServicesInfo", obj("Id", s, "Name", serviceName(s + "")), "SZCarGroupInfos", groups));
            }
            for (Object[] a : AIRPORTS) {
                if (a[0].equals(c[0])) airports.add(obj("Code", a[1], "Name", a[2], "Lat", a[3], "Lng", a[4], "TerminalCode", a[1]));
            }
            cities.add(obj("SZCityInfo", obj("CityId", c[0], "CityName", c[1], "CitySpell", c[2], "Lat", c[3], "Lng", c[4], "Ishot", c[5]),
                    "SZAirportInfos", airports, "ServiceDetails", services));
        }
        for (Object[] x : REASONS) reasons.add(obj("Id", x[0], "Value", x[1], "Arrival", x[2]));
        data.add("BaseData", obj("ModifyTime", MODIFY_TIME, "CityDetails", cities, "SZCancelReasonInfo", reasons));
        return result(8, "", data);
    }

    /** Orders of the user that are not done: under way, or ended or cancelled and still to be paid. */
    static JsonArray running(String user) {
        JsonArray a = new JsonArray();
        for (JsonObject o : orders.values()) {
            int s = o.get("OrderStatus").getAsInt();
            if (user.equals(o.get("UserIDCG").getAsString()) && (s >= 2 && s <= 5 || o.get("PayStatus").getAsInt() == 1)) a.add(o.deepCopy());
        }
        return a;
    }

    /** JSON ParamGetPrice: a price per car group of the city's service, from the route's length and time. */
    static synchronized Object estimate(Backend.Req r) {
        JsonObject p = r.json();
        Object[] city = city(p.has("CityID") ? p.get("CityID").getAsString() : null);
        int service = p.get("ServiceID").getAsInt();
        if (city == null) return result(0, "当前城市暂未开通用车服务", null);
        if (!serves(city, service)) return result(0, city[1] + "暂未开通" + serviceName(service + ""), null);
        double m = distance(p.get("StartLatitude").getAsDouble(), p.get("StartLongitude").getAsDouble(),
                p.get("EndLatitude").getAsDouble(), p.get("EndLongitude").getAsDouble());
        if (m < 100) return result(0, "上下车地点距离过近，请重新选择", null);
        double minutes = Math.ceil(m / 500);
        JsonArray prices = new JsonArray();
        for (Object[] g : GROUPS) {
            double km = round1(Math.max(0, m / 1000 - (int) g[5]) * (double) g[3]);
            double time = round1(Math.max(0, minutes - (int) g[6]) * (double) g[4]);
            prices.add(obj("CarGroupId", g[0], "Name", g[1], "PriceType", 1, "Price", round1((double) g[2] + km + time), "StartPrice", g[2],
                    "KilometrePrice", km, "TimePrice", time, "FloatFactor", 1));
        }
        String id = UUID.randomUUID().toString();
        JsonObject data = obj("Distance", Math.round(m), "Duration", minutes, "EstimateId", id, "Prices", prices);
        estimates.put(id, obj("CityID", city[0], "ServiceID", service, "Prices", prices));
        return result(1, "", data);
    }

    /** JSON CreateOrderModel: a new order at the estimated price of the chosen car group. */
    static synchronized Object create(Backend.Req r) {
        JsonObject in = r.json();
        String user = in.has("UserIDCG") ? in.get("UserIDCG").getAsString() : "";
        JsonObject est = in.has("EstimateID") ? estimates.get(in.get("EstimateID").getAsString()) : null;
        if (!isUser(user)) return result(0, "用户不存在，请重新登录", null);
        if (running(user).size() >= USE_CAR_MAX) return result(0, "您有" + USE_CAR_MAX + "个未完成的订单，无法继续用车", null);
        if (est == null || est.get("ServiceID").getAsInt() != in.get("ServiceID").getAsInt()) return result(0, "预估价已失效，请重新估价", null);
        JsonObject price = null;
        for (JsonElement e : est.getAsJsonArray("Prices")) {
            if (e.getAsJsonObject().get("CarGroupId").getAsString().equals(in.get("CarGroupID").getAsString())) price = e.getAsJsonObject();
        }
        if (price == null) return result(0, "请选择车型", null);
        JsonObject o = in.deepCopy();
        String id = "YC" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + Backend.state.digits(3);
        o.addProperty("OrderID", id);
        o.addProperty("OutOrderID", "SZ" + id.substring(2));
        o.addProperty("DeparturTime", in.get("DepartureTime").getAsString());
        o.addProperty("InterfaceCreatTime", now());
        o.addProperty("AddTime", now());
        o.addProperty("PredictCarAmount", price.get("Price").getAsDouble());
        o.addProperty("TotalOrderAmount", 0);
        o.addProperty("CityID", est.get("CityID").getAsString());
        o.addProperty("CityName", (String) city(est.get("CityID").getAsString())[1]);
        pay(o, 0, "");
        status(o, 2);
        orders.put(id, o);
        long departure = parse(in.get("DepartureTime").getAsString());
        due.put(id, "14".equals(o.get("ServiceID").getAsString()) ? System.currentTimeMillis() + acceptMs
                : Math.max(System.currentTimeMillis() + acceptMs, departure - 25 * 60000));
        return result(1, "下单成功", obj("OrderInfo", o.deepCopy()));
    }

    static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    static void status(JsonObject o, int s) {
        o.addProperty("OrderStatus", s);
        o.addProperty("OrderStatusName", STATUS_NAMES[s]);
    }

    static void pay(JsonObject o, int s, String name) {
        o.addProperty("PayStatus", s);
        o.addProperty("PayStatusName", name);
    }

    /** Query orderID. */
    static synchronized Object detail(Backend.Req r) {
        JsonObject o = orders.get(r.param("orderID"));
        return o == null ? obj("code", 0, "errMsg", "订单不存在") : obj("code", 1, "Data", o.deepCopy());
    }

    /** Query userID. */
    static synchronized Object ongoing(Backend.Req r) {
        return isUser(r.param("userID")) ? obj("code", 1, "Data", running(r.param("userID"))) : obj("code", 0, "errMsg", "用户不存在，请重新登录");
    }

    /** Query type, userIDCG, pageIndex (from 1): the user's orders, newest first, 10 a page. */
    static synchronized Object list(Backend.Req r) {
        String user = r.param("userIDCG");
        if (!isUser(user)) return result(0, "用户不存在，请重新登录", null);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : orders.values()) if (user.equals(o.get("UserIDCG").getAsString())) mine.add(0, o);
        int size = 10, page = Math.max(1, Integer.parseInt(r.param("pageIndex")));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) rows.add(mine.get(i).deepCopy());
        return result(1, "", obj("TotalCount", mine.size(), "TotalPage", (mine.size() + size - 1) / size, "PageSize", size,
                "PageIndex", page, "Data", rows));
    }

    /**
     * JSON ParamCancel. Free before the driver arrives; after that only with Force 1 (code 7 names the fee,
     * the start price of the car group), the fee then is to be paid. Not once the ride has begun.
     */
    static synchronized Object cancel(Backend.Req r) {
        JsonObject in = r.json(), o = orders.get(in.get("OrderID").getAsString());
        if (o == null || !o.get("UserIDCG").getAsString().equals(in.get("UserID").getAsString())) return result(0, "订单不存在", null);
        int s = o.get("OrderStatus").getAsInt();
        if (s < 2 || s > 4) return result(0, "订单" + o.get("OrderStatusName").getAsString() + "，不能取消", null);
        double fee = 0;
        for (Object[] g : GROUPS) if (s == 4 && g[0].toString().equals(o.get("CarGroupID").getAsString())) fee = (double) g[2];
        if (fee > 0 && in.get("Force").getAsInt() != 1) {
            return result(7, "司机已到达，取消需支付违约金", obj("NeedPay", true, "Cost", fee, "IsCanceled", false));
        }
        status(o, 1);
        o.addProperty("CancelTime", now());
        o.addProperty("CancelReasonID", in.has("ReasonID") ? in.get("ReasonID").getAsString() : "");
        o.addProperty("CancelReason", in.has("Reason") ? in.get("Reason").getAsString() : "");
        o.addProperty("TotalOrderAmount", fee);
        if (fee > 0) {
            pay(o, 1, "待支付");
            PayApi.bill(o.get("OrderID").getAsString(), fee);
        }
        due.remove(o.get("OrderID").getAsString());
        return result(1, "取消成功", obj("NeedPay", fee > 0, "Cost", fee, "IsCanceled", true));
    }

    /** Query OrderID, Score, Evaluate: a paid ride, once. */
    static synchronized Object evaluate(Backend.Req r) {
        JsonObject o = orders.get(r.param("OrderID"));
        if (o == null) return obj("Code", 0, "Message", "订单不存在");
        if (o.get("OrderStatus").getAsInt() == 7) return obj("Code", 0, "Message", "该订单已评价");
        if (o.get("OrderStatus").getAsInt() != 6 || o.get("PayStatus").getAsInt() != 2) return obj("Code", 0, "Message", "行程未完成，暂不能评价");
        o.addProperty("Score", Math.round(Float.parseFloat(r.param("Score"))));
        o.addProperty("Evaluate", r.param("Evaluate"));
        status(o, 7);
        return obj("Code", 1, "code", 1, "Message", "评价成功");
    }

    // ---------------------------------------------------------------- dispatcher

    /**
     * Moves each due order one step on (2 driver found, 3 arrived, 4 in use, 5 ended) and tells its observers;
     * marks the orders whose bill the cashier has been paid.
     */
    static synchronized void dispatch() {
        long t = System.currentTimeMillis();
        for (JsonObject o : orders.values()) {
            String id = o.get("OrderID").getAsString();
            PayApi.Bill bill = PayApi.BILLS.get(id);
            if (bill != null && bill.paid && o.get("PayStatus").getAsInt() == 1) pay(o, 2, "已支付");
            Long next = due.get(id);
            if (next == null || t < next) continue;
            int s = o.get("OrderStatus").getAsInt() + 1;
            status(o, s);
            if (s == 3) {
                Object[] g = GROUPS[Integer.parseInt(o.get("CarGroupID").getAsString()) - 1];
                o.addProperty("DriverName", "王师傅");
                o.addProperty("DriverPhone", "139" + Backend.state.digits(8));
                o.addProperty("VehicleNo", ("310100".equals(o.get("CityID").getAsString()) ? "沪A" : "京B") + Backend.state.digits(5));
                o.addProperty("VehicleModel", (String) g[7]);
                o.addProperty("DispatchedTime", now());
            } else if (s == 5) {
                for (String k : new String[]{"PointShort", "PointFull", "Latitude", "Longitude"}) o.add("RealStart" + k, o.get("Start" + k));
            } else if (s == 6) {
                for (String k : new String[]{"PointShort", "PointFull", "Latitude", "Longitude"}) o.add("RealEnd" + k, o.get("End" + k));
                o.addProperty("FinishedTime", now());
                o.addProperty("TotalCarAmount", o.get("PredictCarAmount").getAsDouble());
                o.addProperty("TotalOrderAmount", o.get("PredictCarAmount").getAsDouble());
                pay(o, 1, "待支付");
                PayApi.bill(id, o.get("TotalOrderAmount").getAsDouble());
            }
            if (s < 6) due.put(id, t + (s == 3 ? arriveMs : stepMs));
            else due.remove(id);
            for (Conn c : conns) if (id.equals(c.order)) c.send("OBSERVEORDER", orderContent(o));
        }
    }

    /** The order as the socket gives it: with the driver where the state puts him. */
    static JsonObject orderContent(JsonObject o) {
        JsonObject d = o.deepCopy();
        int s = o.get("OrderStatus").getAsInt();
        double sLat = o.get("StartLatitude").getAsDouble(), sLng = o.get("StartLongitude").getAsDouble();
        double eLat = o.get("EndLatitude").getAsDouble(), eLng = o.get("EndLongitude").getAsDouble();
        double f = s == 3 ? -0.15 : s == 5 ? 0.5 : s == 6 ? 1 : 0;
        d.add("DriverInfo", obj("Lat", sLat + f * (eLat - sLat), "Lng", sLng + f * (eLng - sLng), "Name", o.get("DriverName"),
                "Phone", o.get("DriverPhone"), "VehicleNo", o.get("VehicleNo"), "VehicleModel", o.get("VehicleModel")));
        return obj("Code", 1, "Message", o.get("OrderStatusName").getAsString(), "Data", d);
    }

    // ---------------------------------------------------------------- socket

    static void daemon(Runnable r) {
        Thread t = new Thread(r, "car-socket");
        t.setDaemon(true);
        t.start();
    }

    static void accept() {
        while (true) {
            try {
                Conn c = new Conn(socketServer.accept());
                synchronized (CarApi.class) {
                    conns.add(c);
                }
                daemon(c::serve);
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One client connection: the account it authenticated as and the order it observes. */
    static final class Conn {
        final Socket socket;
        String uid, order;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void serve() {
            try (DataInputStream in = new DataInputStream(socket.getInputStream())) {
                while (true) {
                    byte[] head = new byte[8];
                    in.readFully(head);
                    byte[] body = new byte[(head[4] & 0xff) | (head[5] & 0xff) << 8 | (head[6] & 0xff) << 16 | (head[7] & 0xff) << 24];
                    in.readFully(body);
                    if (!handle(new String(head, 0, 4, StandardCharsets.UTF_8), new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject())) break;
                }
            } catch (IOException | RuntimeException e) {
                // the client went away
            } finally {
                synchronized (CarApi.class) {
                    conns.remove(this);
                }
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }

        /** One command; false ends the connection. */
        boolean handle(String command, JsonObject m) {
            synchronized (CarApi.class) {
                System.out.println("[car-socket] " + command + " " + m);
                if ("AUTH".equals(command)) {
                    String u = m.get("uid").getAsString();
                    boolean ok = isUser(u) && State.md5(SIGN_KEY + u + "AUTH" + m.get("timestamp").getAsString()).equals(m.get("sign").getAsString());
                    uid = ok ? u : null;
                    reply("AUTH", ok ? "SUCCESS" : "FAIL", ok ? "" : "认证失败", null);
                    return ok;
                }
                JsonObject p = m.getAsJsonObject("Params");
                if ("QUIT".equals(command)) {
                    order = null;
                    reply("QUIT", "SUCCESS", "", null);
                    return true;
                }
                if (uid == null) {
                    reply(command, "FAIL", "请先认证", null);
                    return true;
                }
                if (p.get("CommandType").getAsInt() == 1) {
                    JsonObject o = orders.get(p.get("OrderID").getAsString());
                    if (o == null || !uid.equals(o.get("UserIDCG").getAsString())) {
                        reply("OBSERVEORDER", "SUCCESS", "订单不存在", obj("Code", 2, "Message", "订单不存在"));
                    } else {
                        order = o.get("OrderID").getAsString();
                        send("OBSERVEORDER", orderContent(o));
                    }
                } else {
                    send("GETAROUNDCARS", cars(p.get("Lat").getAsDouble(), p.get("Lng").getAsDouble(), p.get("ServiceId").getAsInt()));
                }
                return true;
            }
        }

        void send(String command, JsonObject content) {
            reply(command, "SUCCESS", "", content);
        }

        void reply(String command, String status, String msg, JsonObject content) {
            String json = obj("Command", command, "Status", status, "Msg", msg, "Version", 1, "Content", content).toString();
            try {
                OutputStream out = socket.getOutputStream();
                out.write(("$" + json.replace("$", "").replace("#", "") + "#").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                // the reading side ends the connection
            }
        }
    }

    /** Free cars within about 2 km of a point in a city with the service; the same point gives the same cars. */
    static JsonObject cars(double lat, double lng, int service) {
        Object[] near = null;
        for (Object[] c : CITIES) if (distance(lat, lng, (double) c[3], (double) c[4]) < 80000 && serves(c, service)) near = c;
        if (near == null) return obj("Code", 2, "Message", "附近暂无可用车辆");
        Random rnd = new Random(Math.round(lat * 1000) * 31 + Math.round(lng * 1000));
        JsonArray list = new JsonArray();
        double nearest = Double.MAX_VALUE;
        for (int i = 0, n = 3 + rnd.nextInt(4); i < n; i++) {
            double cLat = lat + (rnd.nextDouble() - 0.5) * 0.03, cLng = lng + (rnd.nextDouble() - 0.5) * 0.03;
            nearest = Math.min(nearest, distance(lat, lng, cLat, cLng));
            list.add(obj("Lat", cLat, "Lng", cLng));
        }
        return obj("Code", 1, "Message", "", "Data", obj("Number", list.size(), "ShortestTimeOfArrival", Math.max(1, (int) Math.ceil(nearest / 400)),
                "CarList", list));
    }
}
