/*
 * Serves the train routes from static in-memory maps. A search makes a day's trains between two
 * listed cities and stores the query under a fresh QueryKey. Order creation and ticket changes
 * rebuild the trains from that key and find the chosen one by number. Orders and fare-raising
 * changes each get a PayApi bill, and an order counts as issued only once its bill is paid. Seats
 * booked are added to SOLD, given back on cancelling, and taken off the counts of later searches.
 * Nothing is kept beyond the running process.
 */
package com.talritix.renda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Trains: the station list of the data service (ProductType 3), the trains between two cities on a day
 * (made from the cities' places and the date: types, times, seats and fares by distance) and their stops, the
 * user's 12306 accounts, orders (billed at the cashier, {@link PayApi}; the tickets are issued once the bill is
 * paid), cancelling, and the change of issued tickets to another train. Seats booked are taken off the next
 * searches.
 */
public final class TrainApi {
    static final String TRAIN = "trainapi.app.example", P = "/api/rendatrain/";
    static final double SERVICE_FEE = 5;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** city, pinyin, lat, lon, its stations "name:code" (the first is the main one). */
    private static final String[] CITIES = {"北京,beijing,39.9,116.4,北京南:VNP 北京西:BXP",
            "上海,shanghai,31.2,121.5,上海虹桥:AOH 上海:SHH", "天津,tianjin,39.1,117.2,天津西:TXP 天津:TJP",
            "南京,nanjing,32.1,118.8,南京南:NKH", "杭州,hangzhou,30.3,120.2,杭州东:HGH", "济南,jinan,36.7,117.0,济南西:JGK",
            "徐州,xuzhou,34.3,117.2,徐州东:UUH", "郑州,zhengzhou,34.7,113.6,郑州东:ZAF", "武汉,wuhan,30.6,114.3,武汉:WHN",
            "长沙,changsha,28.2,113.0,长沙南:CWQ", "广州,guangzhou,23.1,113.3,广州南:IZQ", "深圳,shenzhen,22.5,114.1,深圳北:IOQ",
            "西安,xian,34.3,108.9,西安北:EAY", "成都,chengdu,30.7,104.1,成都东:ICW", "重庆,chongqing,29.6,106.5,重庆北:CUW",
            "石家庄,shijiazhuang,38.0,114.5,石家庄:SJP", "合肥,hefei,31.8,117.3,合肥南:ENH", "苏州,suzhou,31.3,120.6,苏州:SZH",
            "沈阳,shenyang,41.8,123.4,沈阳北:SBT", "哈尔滨,haerbin,45.8,126.6,哈尔滨西:VAB"};
    private static final int HOT = 8;
    /** Seats per train type: code, name, fare per km, sleeper. */
    private static final Object[][] HIGH = {{"O", "二等座", .46, 0}, {"M", "一等座", .74, 0}, {"9", "商务座", 1.46, 0}},
            EMU = {{"O", "二等座", .31, 0}, {"M", "一等座", .5, 0}},
            SLOW = {{"1", "硬座", .09, 0}, {"3", "硬卧", .16, 1}, {"4", "软卧", .25, 1}};

    /** The 12306 accounts of each user, and the one each user bound last. */
    public static final Map<String, List<JsonObject>> ACCOUNTS = new ConcurrentHashMap<>();
    public static final Map<String, String> BOUND = new ConcurrentHashMap<>();
    /** Searches by QueryKey: from, to, day. */
    static final Map<String, String[]> QUERIES = new ConcurrentHashMap<>();
    /** Seats sold: "day trainNo seatCode" -> count. */
    static final Map<String, Integer> SOLD = new ConcurrentHashMap<>();
    public static final Map<String, Order> ORDERS = Collections.synchronizedMap(new java.util.LinkedHashMap<>());
    public static final Map<String, Change> CHANGES = new ConcurrentHashMap<>();
    private static final AtomicInteger SEQ = new AtomicInteger();

    /** An order: its info and tickets (keys of the app's models), billed at the cashier. */
    public static final class Order {
        public final String id, user, day;
        final JsonObject info;
        final List<JsonObject> tickets;
        final List<Change> changes = new ArrayList<>();
        final LocalDateTime created = LocalDateTime.now();
        public final PayApi.Bill bill;
        boolean cancelled;

        Order(String id, String user, String day, JsonObject info, List<JsonObject> tickets) {
            this.id = id;
            this.user = user;
            this.day = day;
            this.info = info;
            this.tickets = tickets;
            this.bill = PayApi.bill(id, info.get("orderAmount").getAsDouble());
        }

        boolean issued() {
            return !cancelled && bill.paid;
        }

        boolean expired() {
            return !bill.paid && (cancelled || System.currentTimeMillis() > bill.deadline);
        }
    }

    /** A change of some tickets to another train: type 1 same fare, 2 refund the difference, 3 pay it. */
    public static final class Change {
        public final String id, out;
        final Order order;
        final List<JsonObject> olds, news;
        final int type;
        final double diff, charge;
        final LocalDateTime created = LocalDateTime.now();
        public final PayApi.Bill bill;
        boolean confirmed, cancelled;

        Change(String id, Order order, List<JsonObject> olds, List<JsonObject> news, double diff) {
            this.id = id;
            this.out = "W" + id;
            this.order = order;
            this.olds = olds;
            this.news = news;
            this.diff = diff;
            this.type = diff > 0 ? 3 : diff < 0 ? 2 : 1;
            // the railway keeps 5% of a refunded difference
            this.charge = type == 2 ? Math.round(-diff * 5) / 100.0 : 0;
            this.bill = type == 3 ? PayApi.bill(id, diff) : null;
        }

        boolean done() {
            return confirmed || bill != null && bill.paid && !cancelled;
        }

        boolean pending() {
            return !done() && !cancelled && Duration.between(created, LocalDateTime.now()).toMinutes() < 30;
        }
    }

    private TrainApi() {
    }

    static void register() {
        Backend.route(PlaneApi.DATA, "/api/AirTicketBaseData/ObtainCityInfos",
                r -> "3".equals(r.param("ProductType")) ? stations() : PlaneApi.cities(r));
        Backend.route(TRAIN, P + "trainsearch/apptrain", TrainApi::search);
        Backend.route(TRAIN, P + "trainsearch/trainstop", TrainApi::stops);
        Backend.route(TRAIN, P + "AccountHosTing/QueryBindAccount", TrainApi::bound);
        Backend.route(TRAIN, P + "AccountHosTing/QueryAccountHosTingList", TrainApi::accounts);
        Backend.route(TRAIN, P + "AccountHosTing/UpdateAccountHosTing", TrainApi::saveAccount);
        Backend.route(TRAIN, P + "trainorder/createorder", TrainApi::create);
        Backend.route(TRAIN, P + "trainorder/getorderdetail", TrainApi::detail);
        Backend.route(TRAIN, P + "trainorder/getpageorderlist", TrainApi::list);
        Backend.route(TRAIN, P + "trainorder/cancelorder", TrainApi::cancel);
        Backend.route(TRAIN, P + "changeorder/getcanchangetickets", TrainApi::changeable);
        Backend.route(TRAIN, P + "changeorder/checkticketinfo", TrainApi::checkChange);
        Backend.route(TRAIN, P + "changeorder/changeordercreate", TrainApi::createChange);
        Backend.route(TRAIN, P + "changeorder/getchangeorderdetails", TrainApi::changeDetail);
        Backend.route(TRAIN, P + "changeorder/changeordercancel", TrainApi::cancelChange);
        Backend.route(TRAIN, P + "changeorder/confirmchange", TrainApi::confirmChange);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], Backend.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject result(int code, String errMsg) {
        return obj("code", code, "errMsg", errMsg);
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** "2024年05月02日", "2024-05-02" or "2024-05-02 08:00:00" -> the day, else null. */
    static LocalDate day(String s) {
        String d = s == null ? "" : s.replaceAll("[年月]", "-").replace("日", "").trim();
        return d.matches("\\d{4}-\\d{2}-\\d{2}.*") ? LocalDate.parse(d.substring(0, 10)) : null;
    }

    // ---- stations and trains

    /** A city: name, pinyin, place, stations and their codes. */
    static final class City {
        final String name, py;
        final double lat, lon;
        final String[] stations, codes;

        City(String row) {
            String[] f = row.split(",");
            name = f[0];
            py = f[1];
            lat = Double.parseDouble(f[2]);
            lon = Double.parseDouble(f[3]);
            String[] s = f[4].split(" ");
            stations = new String[s.length];
            codes = new String[s.length];
            for (int i = 0; i < s.length; i++) {
                stations[i] = s[i].split(":")[0];
                codes[i] = s[i].split(":")[1];
            }
        }
    }

    static final List<City> CITY_LIST = new ArrayList<>();

    static {
        for (String c : CITIES) CITY_LIST.add(new City(c));
    }

    /** The city of a city or station name ("北京", "北京市", "北京南"). */
    static City city(String name) {
        String n = name == null ? "" : name.trim().replaceAll("[市站]$", "");
        for (City c : CITY_LIST) if (c.name.equals(n) || Arrays.asList(c.stations).contains(n)) return c;
        return null;
    }

    /** Whether a station is one the name asked for: the city's stations, or that station. */
    static boolean at(String station, String name, City c) {
        String n = name.trim().replaceAll("[市站]$", "");
        return n.equals(c.name) || n.equals(station);
    }

    /** The station list of the train screens: every city under the first letter of its pinyin, the first ones hot. */
    static Object stations() {
        JsonObject letters = new JsonObject();
        JsonArray hot = new JsonArray();
        for (City c : CITY_LIST) {
            JsonObject b = obj("AC", c.codes[0], "CN", c.name, "CNPY", c.py, "AN", c.stations[0], "AreaType", 1);
            String letter = c.py.substring(0, 1).toUpperCase();
            if (!letters.has(letter)) letters.add(letter, new JsonArray());
            letters.getAsJsonArray(letter).add(b);
            if (hot.size() < HOT) hot.add(b);
        }
        return obj("Code", 1, "Message", "", "CityInfos", letters, "HotCityInfis", hot);
    }

    /** One train of a route on a day. */
    static final class Train {
        String no, type, from, fromCode, to, toCode;
        LocalDateTime dep, arr;
        int km, run;
        List<City> mids = new ArrayList<>();
        JsonArray seats = new JsonArray();
        double lowest = Double.MAX_VALUE;

        JsonObject seat(String code) {
            for (JsonElement s : seats) if (code != null && code.equals(str(s.getAsJsonObject(), "SeatCode"))) return s.getAsJsonObject();
            return null;
        }
    }

    /** Seats still for sale: a count ("0" when none), as the train list shows it with 张. */
    static String left(String day, Train t, String code, String base) {
        return String.valueOf(Math.max(0, Integer.parseInt(base) - SOLD.getOrDefault(day + " " + t.no + " " + code, 0)));
    }

    /** The trains between two cities on a day, always the same for the same route and day. */
    static List<Train> trains(City a, City b, LocalDate day) {
        List<Train> list = new ArrayList<>();
        // The trains come from a Random seeded with the two city names and the date, not from a
        // railway timetable as a real ticket service uses. The same route and day therefore always
        // give the same numbers, times and fares, which is what lets create, book and createChange
        // find the searched train again by number. Only the seat counts change between calls,
        // through SOLD.
        Random rnd = new Random((a.name + b.name + day).hashCode());
        double dy = b.lat - a.lat, dx = (b.lon - a.lon) * Math.cos(Math.toRadians((a.lat + b.lat) / 2));
        int km = (int) (Math.hypot(dx, dy) * 111 * 1.25);
        String types = km > 900 ? "GDGK" : "GGD";
        int n = 5 + rnd.nextInt(4);
        for (int i = 0; i < n; i++) {
            Train t = new Train();
            t.type = String.valueOf(types.charAt(i % types.length()));
            int speed = "G".equals(t.type) ? 300 : "D".equals(t.type) ? 200 : 90, most = "G".equals(t.type) ? 2 : 4;
            for (City c : CITY_LIST) {
                double cx = (c.lon - a.lon) * Math.cos(Math.toRadians((a.lat + b.lat) / 2)), cy = c.lat - a.lat;
                double at = (cx * dx + cy * dy) / (dx * dx + dy * dy), off = Math.abs(cx * dy - cy * dx) / Math.hypot(dx, dy);
                if (at > .1 && at < .9 && off < Math.hypot(dx, dy) * .2 && t.mids.size() < most && rnd.nextInt(3) > 0) t.mids.add(c);
            }
            t.mids.sort((p, q) -> Double.compare(Math.hypot(p.lat - a.lat, p.lon - a.lon), Math.hypot(q.lat - a.lat, q.lon - a.lon)));
            t.no = t.type + (("K".equals(t.type) ? 1000 : 10) + rnd.nextInt(90) * 10 + i);
            int s = rnd.nextInt(a.stations.length), e = rnd.nextInt(b.stations.length);
            t.from = a.stations[s];
            t.fromCode = a.codes[s];
            t.to = b.stations[e];
            t.toCode = b.codes[e];
            t.km = km;
            t.run = km * 60 / speed + 10 + 4 * t.mids.size();
            t.dep = day.atTime(6, 0).plusMinutes(i * 16 * 60 / n + rnd.nextInt(30));
            t.arr = t.dep.plusMinutes(t.run);
            for (Object[] seat : "G".equals(t.type) ? HIGH : "D".equals(t.type) ? EMU : SLOW) {
                double price = Math.max(5, Math.round(km * (double) seat[2] * 2) / 2.0);
                int r = rnd.nextInt(10);
                String num = left(day.toString(), t, (String) seat[0], String.valueOf(r < 5 ? 50 * (r + 1) : r < 8 ? 1 + rnd.nextInt(20) : 0));
                boolean bed = (int) seat[3] == 1;
                t.seats.add(obj("SeatCode", seat[0], "SeatName", seat[1], "SeatNum", num, "Price", price, "IsWoPu", seat[3],
                        "LowerPrice", bed ? price : 0, "UpperPrice", bed ? Math.round(price * 1.8) / 2.0 : 0,
                        "MiddleBerthPrice", bed && "硬卧".equals(seat[1]) ? Math.round(price * 1.9) / 2.0 : 0));
                t.lowest = Math.min(t.lowest, price);
            }
            list.add(t);
        }
        return list;
    }

    static Train train(String from, String to, String day, String no) {
        City a = city(from), b = city(to);
        LocalDate d = day(day);
        if (a == null || b == null || d == null) return null;
        for (Train t : trains(a, b, d)) if (t.no.equals(no)) return t;
        return null;
    }

    /** Body {fromStationName, toStationName, trainDate "yyyy年MM月dd日", ...}: the trains not yet gone (an hour ahead). */
    static Object search(Backend.Req r) {
        JsonObject q = r.json();
        String from = str(q, "fromStationName"), to = str(q, "toStationName");
        City a = city(from), b = city(to);
        LocalDate day = day(str(q, "trainDate"));
        String key = UUID.randomUUID().toString();
        JsonArray trains = new JsonArray();
        String msg = "";
        if (a == null || b == null || a == b) {
            msg = "暂无" + from + "到" + to + "的车次";
        } else if (day == null || day.isBefore(LocalDate.now())) {
            msg = "出发日期已过，请重新选择";
        } else {
            QUERIES.put(key, new String[]{from, to, day.toString()});
            for (Train t : trains(a, b, day)) {
                if (t.dep.isBefore(LocalDateTime.now().plusHours(1)) || !at(t.from, from, a) || !at(t.to, to, b)) continue;
                boolean none = true;
                for (JsonElement s : t.seats) none &= "0".equals(str(s.getAsJsonObject(), "SeatNum"));
                // tickets go on sale 30 days ahead
                boolean early = day.isAfter(LocalDate.now().plusDays(29));
                trains.add(obj("Code", early ? 2 : none ? 4 : 0, "SaleFlag", 0, "SaleDateTime", day.minusDays(29) + " 08:00",
                        "TrainNo", t.no, "TrainTypeCode", t.type, "TrainTypeName", "G".equals(t.type) ? "高铁" : "D".equals(t.type) ? "动车" : "快速",
                        "FromStation", t.from, "FromStationCode", t.fromCode, "ToStation", t.to, "ToStationCode", t.toCode,
                        "StartStation", t.from, "EndStation", t.to, "FromTime", t.dep.toLocalTime().toString(), "ToTime", t.arr.toLocalTime().toString(),
                        "RunTimeSpan", String.valueOf(t.run), "RunTime", String.format("%02d:%02d", t.run / 60, t.run % 60),
                        "DepartureDate", t.dep.format(TIME), "ArriveDate", t.arr.format(TIME),
                        "DiffDay", (int) (t.arr.toLocalDate().toEpochDay() - day.toEpochDay()), "Miles", t.km, "LowerPrice", t.lowest, "Seats", t.seats));
            }
            if (trains.size() == 0) msg = "暂无" + from + "到" + to + "的车次";
        }
        JsonObject res = result(1, "");
        res.add("data", obj("ChannelID", 2, "QueryKey", key, "TrainDate", day == null ? "" : day + " 00:00:00",
                "ServiceFee", SERVICE_FEE, "MsgInfo", msg, "Trains", trains));
        return res;
    }

    /** Body {fromStationCode, toStationCode (the station names), trainNo, trainDate}: the train's stops. */
    static Object stops(Backend.Req r) {
        JsonObject q = r.json();
        Train t = train(str(q, "fromStationCode"), str(q, "toStationCode"), str(q, "trainDate"), str(q, "trainNo"));
        if (t == null) return result(0, "未查到该车次的经停信息");
        JsonArray list = new JsonArray();
        list.add(obj("Station", t.from, "ArrivalTime", "----", "DepartureTime", t.dep.toLocalTime().toString(), "StayTimeSpan", "----"));
        for (int i = 0; i < t.mids.size(); i++) {
            LocalDateTime at = t.dep.plusMinutes((long) (t.run - 10) * (i + 1) / (t.mids.size() + 1) + 4L * i);
            list.add(obj("Station", t.mids.get(i).stations[0], "ArrivalTime", at.toLocalTime().toString(),
                    "DepartureTime", at.plusMinutes(2).toLocalTime().toString(), "StayTimeSpan", "2分钟"));
        }
        list.add(obj("Station", t.to, "ArrivalTime", t.arr.toLocalTime().toString(), "DepartureTime", "----", "StayTimeSpan", "----"));
        JsonObject res = result(1, "");
        res.add("data", obj("Stations", list));
        return res;
    }

    // ---- 12306 accounts

    static Object bound(Backend.Req r) {
        JsonObject res = result(1, "");
        String account = BOUND.get(String.valueOf(r.param("userID")));
        if (account != null) res.add("data", obj("Account", account));
        return res;
    }

    static Object accounts(Backend.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject a : ACCOUNTS.getOrDefault(String.valueOf(r.param("userID")), Collections.emptyList())) {
            JsonObject shown = a.deepCopy();
            shown.remove("Password");
            list.add(shown);
        }
        JsonObject res = result(1, "");
        res.add("data", list);
        return res;
    }

    /** Body UpdateAccountModel: KeyID "" adds an account, else changes that one; 12306 wants 6 or more password characters. */
    static Object saveAccount(Backend.Req r) {
        JsonObject in = r.json();
        String user = str(in, "UserID"), key = str(in, "KeyID"), account = str(in, "Account"), pwd = str(in, "Password");
        if (user == null || account == null || account.isEmpty() || pwd == null || pwd.isEmpty()) return result(0, "请输入12306账号和密码");
        // Only the password's presence and length are checked here; the account is never signed in
        // at 12306, which itself rejects a wrong password. Any account with six or more password
        // characters is therefore accepted and bound.
        if (pwd.length() < 6) return result(2000, "12306账号或密码错误，请核实后重新输入");
        List<JsonObject> list = ACCOUNTS.computeIfAbsent(user, u -> Collections.synchronizedList(new ArrayList<>()));
        JsonObject a = null;
        for (JsonObject o : list) {
            if (account.equals(str(o, "Account")) && !String.valueOf(key).equals(str(o, "KeyID"))) return result(2000, "该12306账号已添加");
            if (String.valueOf(key).equals(str(o, "KeyID"))) a = o;
        }
        if (a == null && key != null && !key.isEmpty()) return result(0, "该12306账号不存在");
        if (a == null) {
            in.addProperty("KeyID", UUID.randomUUID().toString());
            list.add(in);
        } else {
            a.addProperty("Account", account);
            a.addProperty("Password", pwd);
            a.addProperty("AccountStatus", 0);
            a.add("ModifyTime", in.get("ModifyTime"));
        }
        BOUND.put(user, account);
        return result(1, "");
    }

    // ---- orders

    /** "05车12A号", or the berth for sleepers, from the ticket's id. */
    static String seatNo(String key, String seatName) {
        // The seat is worked out from the hash of the ticket key rather than assigned by the
        // railway. Two tickets of one train can therefore get the same carriage and seat.
        int h = key.hashCode() & 0x7fffffff;
        return String.format("%02d车%02d", 1 + h % 16, 1 + h / 16 % 20) + (!seatName.contains("卧") ? "ABCDF".charAt(h % 5) + "号"
                : "号" + new String[]{"上铺", "中铺", "下铺"}["软卧".equals(seatName) ? h % 2 * 2 : h % 3]);
    }

    static void sell(String day, String no, String code, int n) {
        SOLD.merge(day + " " + no + " " + code, n, Integer::sum);
    }

    /** Why n seats of that train cannot be had, or null. */
    static String noSeats(Train t, String seatCode, int n) {
        if (t == null) return "车次信息已失效，请重新查询";
        JsonObject s = t.seat(seatCode);
        String num = s == null ? "0" : str(s, "SeatNum");
        return Integer.parseInt(num) < n ? "余票不足，请选择其他车次或席别" : null;
    }

    /** Body TrainOrderModel {orderInfo, ticketInfos}: fares and times from the train searched under queryKey. */
    static Object create(Backend.Req r) {
        return create(r.json());
    }

    static JsonObject create(JsonObject in) {
        JsonObject info = in.getAsJsonObject("orderInfo");
        JsonArray ticketsIn = in.getAsJsonArray("ticketInfos");
        if (info == null || ticketsIn == null || ticketsIn.size() == 0) return result(1001, "请添加出行人");
        String[] q = QUERIES.get(String.valueOf(str(info, "queryKey")));
        JsonObject first = ticketsIn.get(0).getAsJsonObject();
        Train t = q == null ? null : train(q[0], q[1], q[2], str(first, "trainNum"));
        String refused = noSeats(t, str(first, "seatingID"), ticketsIn.size());
        if (refused != null) return result(1002, refused);
        String id = "T" + LocalDate.now().toString().replace("-", "") + String.format("%04d", SEQ.incrementAndGet());
        double price = t.seat(str(first, "seatingID")).get("Price").getAsDouble();
        List<JsonObject> tickets = new ArrayList<>();
        for (JsonElement e : ticketsIn) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            String[][] set = {{"keyID", UUID.randomUUID().toString()}, {"orderID", id}, {"outOrderID", "E" + id},
                    {"departureTime", t.dep.format(TIME)}, {"arrivalTime", t.arr.format(TIME)}, {"runTime", String.valueOf(t.run)}};
            for (String[] kv : set) k.addProperty(kv[0], kv[1]);
            k.addProperty("ticketAmount", price);
            k.addProperty("serviceFee", SERVICE_FEE);
            tickets.add(k);
        }
        JsonObject o = info.deepCopy();
        o.addProperty("orderID", id);
        o.addProperty("outOrderID", "E" + id);
        o.addProperty("channelID", 2);
        o.addProperty("orderType", 0);
        o.addProperty("ticketAmount", price * tickets.size());
        o.addProperty("serviceFee", SERVICE_FEE * tickets.size());
        o.addProperty("orderAmount", (price + SERVICE_FEE) * tickets.size());
        o.addProperty("createTime", LocalDateTime.now().withNano(0).toString());
        Order order = new Order(id, str(info, "userIDCG"), q[2], o, tickets);
        ORDERS.put(id, order);
        sell(q[2], t.no, str(first, "seatingID"), tickets.size());
        JsonObject res = result(1, "");
        res.add("data", obj("channelID", 2, "orderID", id, "orderTicketInfo", obj("orderInfo", state(order), "ticketInfos", tickets)));
        return res;
    }

    /**
     * For tests: the order the booking screen makes for these passengers (ID cards from the
     * names) on the first train of the route leaving in days with seatName seats left.
     */
    public static Order book(String user, String from, String to, int days, String seatName, String... names) {
        LocalDate day = LocalDate.now().plusDays(days);
        String key = UUID.randomUUID().toString();
        QUERIES.put(key, new String[]{from, to, day.toString()});
        for (Train t : trains(city(from), city(to), day)) {
            for (JsonElement e : t.seats) {
                JsonObject s = e.getAsJsonObject();
                if (!seatName.equals(str(s, "SeatName")) || noSeats(t, str(s, "SeatCode"), names.length) != null) continue;
                JsonArray tickets = new JsonArray();
                for (String n : names) {
                    tickets.add(obj("passagerName", n, "cardTypeID", 1, "cardTypeName", "身份证", "cardNum", "1101051990010" + String.format("%05d", Math.abs(n.hashCode()) % 100000),
                            "trainNum", t.no, "seatingID", str(s, "SeatCode"), "seatingName", seatName, "fromStationName", t.from, "toStationName", t.to));
                }
                JsonObject info = obj("userIDCG", user, "queryKey", key, "paymentTypeName", "个人支付", "linkManName", names[0], "linkManPhone", "13800138000");
                return ORDERS.get(str(create(obj("orderInfo", info, "ticketInfos", tickets)).getAsJsonObject("data"), "orderID"));
            }
        }
        return null;
    }

    /** The order info with its status: 1 待支付, 2 已取消, 3 已出票. */
    static JsonObject state(Order o) {
        JsonObject i = o.info.deepCopy();
        int s = o.issued() ? 3 : o.expired() ? 2 : 1;
        i.addProperty("orderStatus", s);
        i.addProperty("orderStatusName", new String[]{"待支付", "已取消", "已出票"}[s - 1]);
        if (o.issued()) i.addProperty("payTypeNameCG", "在线支付");
        return i;
    }

    static JsonObject ticket(Order o, JsonObject k) {
        JsonObject t = k.deepCopy();
        boolean changed = false;
        for (Change c : o.changes) changed |= c.done() && c.olds.contains(k);
        if (o.issued()) t.addProperty("seatNo", seatNo(str(k, "keyID"), str(k, "seatingName")));
        t.addProperty("ticketStatusID", changed ? 7 : o.issued() ? 2 : o.expired() ? 10 : 1);
        t.addProperty("ticketStatusName", changed ? "已改签" : o.issued() ? "已出票" : o.expired() ? "已取消" : "待支付");
        return t;
    }

    /** The tickets of an order that may be changed: issued, not changed, not in a change under way. */
    static List<JsonObject> changeable(Order o) {
        List<JsonObject> list = new ArrayList<>();
        if (!o.issued()) return list;
        for (JsonObject k : o.tickets) {
            boolean busy = false;
            for (Change c : o.changes) busy |= (c.done() || c.pending()) && c.olds.contains(k);
            if (!busy) list.add(k);
        }
        return list;
    }

    static Order order(String id) {
        return id == null ? null : ORDERS.get(id);
    }

    /** 改签中 while a change is under way, 已改签 once one is made. */
    static String mark(Order o) {
        String m = "";
        for (Change c : o.changes) m = c.pending() ? "改签中" : c.done() && m.isEmpty() ? "已改签" : m;
        return m;
    }

    /** Query orderID: the order, its tickets and its changes with the buttons they allow. */
    static Object detail(Backend.Req r) {
        Order o = order(r.param("orderID"));
        if (o == null) return result(0, "订单不存在");
        JsonArray group = new JsonArray(), changes = new JsonArray();
        for (JsonObject k : o.tickets) group.add(ticket(o, k));
        for (Change c : o.changes) {
            if (!c.done() && !c.pending()) continue;
            JsonArray news = new JsonArray();
            for (JsonObject k : c.news) {
                JsonObject n = k.deepCopy();
                n.addProperty("refundChangeTypeID", c.type);
                n.addProperty("ticketStatusID", c.done() ? 2 : 1);
                n.addProperty("ticketStatusName", c.done() ? "已出票" : "改签中");
                news.add(n);
            }
            int pend = c.pending() ? 1 : 0;
            changes.add(obj("viewChangeButton", 1, "cancelChangeButton", pend, "comfirmChangeButton", pend, "refundButton", 1 - pend,
                    "changeButton", 0, "payButton", 0, "cancelButton", 0, "gourpTicket", news,
                    "changeTheAmountResult", obj("originalTicketAmount", fare(c.olds), "nowTicketAmount", fare(c.news), "serviceFee", 0,
                            "changeCharge", c.charge, "changePeopleNum", c.news.size(), "refundPrice", Math.abs(c.diff) - c.charge,
                            "refundChangeTypeID", c.type)));
        }
        int unpaid = o.issued() || o.expired() ? 0 : 1, open = !"改签中".equals(mark(o)) && changeable(o).size() > 0 ? 1 : 0;
        long left = (o.bill.deadline - System.currentTimeMillis()) / 1000;
        JsonObject data = obj("orderInfo", state(o), "isHaveRefundInfo", 0, "refundChangeIdentify", mark(o),
                "reminder", o.issued() ? "请携带购票时所用的有效证件原件，至少提前30分钟到达车站" : "", "changeTicketInfos", changes,
                "originalticketInfos", obj("payButton", unpaid, "cancelButton", unpaid, "changeButton", open, "refundButton", open,
                        "viewChangeButton", 0, "cancelChangeButton", 0, "comfirmChangeButton", 0, "payTimeOut", Math.max(0, left), "gourpTicket", group));
        JsonObject res = result(1, "");
        res.add("data", data);
        return res;
    }

    static double fare(List<JsonObject> tickets) {
        double sum = 0;
        for (JsonObject k : tickets) sum += k.get("ticketAmount").getAsDouble();
        return sum;
    }

    /** Body {userID, pageIndex, pageSize, startDate, endDate}: the user's orders made in those days, newest first. */
    static Object list(Backend.Req r) {
        JsonObject q = r.json();
        LocalDate start = day(str(q, "startDate")), end = day(str(q, "endDate"));
        int page = Integer.parseInt(String.valueOf(str(q, "pageIndex"))), size = Integer.parseInt(String.valueOf(str(q, "pageSize")));
        List<Order> mine = new ArrayList<>();
        synchronized (ORDERS) {
            for (Order o : ORDERS.values()) {
                LocalDate d = o.created.toLocalDate();
                if (o.user != null && o.user.equals(str(q, "userID")) && (start == null || !d.isBefore(start)) && (end == null || !d.isAfter(end))) mine.add(0, o);
            }
        }
        JsonArray rows = new JsonArray();
        for (Order o : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
            JsonObject i = state(o), k = o.tickets.get(0);
            rows.add(obj("orderID", o.id, "orderStatus", str(i, "orderStatus"), "orderStatusName", str(i, "orderStatusName"), "orderType", 0,
                    "trainNum", str(k, "trainNum"), "fromStationName", str(k, "fromStationName"), "toStationName", str(k, "toStationName"),
                    "departureTime", str(k, "departureTime"), "arrivalTime", str(k, "arrivalTime"), "seatingName", str(k, "seatingName"),
                    "orderAmount", i.get("orderAmount").getAsDouble(), "paymentTypeName", str(i, "paymentTypeName"),
                    "refundChangeIdentify", mark(o), "isOverStandard", 0));
        }
        JsonObject res = result(1, "");
        res.add("data", obj("data", rows));
        return res;
    }

    /** Body CancelModel {orderID, outOrderID}: an unpaid order is cancelled, its seats go back on sale. */
    static Object cancel(Backend.Req r) {
        Order o = order(str(r.json(), "orderID"));
        if (o == null) return result(0, "订单不存在");
        if (o.issued()) return result(0, "订单已出票，不能取消");
        if (o.expired()) return result(0, "订单已取消");
        o.cancelled = true;
        o.bill.cancelled = true;
        JsonObject k = o.tickets.get(0);
        sell(o.day, str(k, "trainNum"), str(k, "seatingID"), -o.tickets.size());
        return result(1, "");
    }

    // ---- changes

    static Object changeable(Backend.Req r) {
        Order o = order(r.param("orderID"));
        if (o == null) return result(0, "订单不存在");
        JsonArray list = new JsonArray();
        for (JsonObject k : changeable(o)) {
            list.add(obj("keyID", str(k, "keyID"), "passagerName", str(k, "passagerName"), "seatingName", str(k, "seatingName"),
                    "seatNo", seatNo(str(k, "keyID"), str(k, "seatingName")), "isSleep", str(k, "seatingName").contains("卧") ? 1 : 0,
                    "fromStationName", str(k, "fromStationName"), "toStationName", str(k, "toStationName"), "departureTime", str(k, "departureTime")));
        }
        JsonObject res = result(1, "");
        res.add("data", list);
        return res;
    }

    /** The changeable tickets of these ids, all of one order, or null. */
    static List<JsonObject> tickets(String ids) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : String.valueOf(ids).split(",")) {
            for (Order o : new ArrayList<>(ORDERS.values())) {
                for (JsonObject k : changeable(o)) if (id.equals(str(k, "keyID")) && (list.isEmpty() || ORDERS.get(str(list.get(0), "orderID")) == o)) list.add(k);
            }
        }
        return list.isEmpty() || list.size() != String.valueOf(ids).split(",").length ? null : list;
    }

    /** Query ticketInfoKeyID "a,b": 100 any train, 200 within 48 hours (only that day's trains), 300 within 35 minutes. */
    static Object checkChange(Backend.Req r) {
        List<JsonObject> list = tickets(r.param("ticketInfoKeyID"));
        if (list == null) return result(0, "所选车票不能改签");
        long minutes = Duration.between(LocalDateTime.now(), LocalDateTime.parse(str(list.get(0), "departureTime"), TIME)).toMinutes();
        return minutes < 35 ? result(300, "距离发车时间过近") : minutes < 48 * 60 ? result(200, "") : result(100, "");
    }

    /** Body ChangeTicketCreateOrderModel: the seats of the new train are held for the chosen tickets. */
    static Object createChange(Backend.Req r) {
        JsonObject in = r.json(), to = in.getAsJsonObject("changeTicketInfo");
        List<JsonObject> olds = tickets(str(in, "ticketInfoKeyID"));
        String[] q = QUERIES.get(String.valueOf(str(in, "queryKey")));
        if (olds == null) return result(0, "所选车票不能改签");
        Order o = ORDERS.get(str(olds.get(0), "orderID"));
        Train t = q == null || to == null ? null : train(q[0], q[1], q[2], str(to, "trainNum"));
        String refused = noSeats(t, str(to, "seatingID"), olds.size());
        if (refused != null) return result(0, refused);
        LocalDateTime old = LocalDateTime.parse(str(olds.get(0), "departureTime"), TIME);
        if (Duration.between(LocalDateTime.now(), old).toHours() < 48 && !t.dep.toLocalDate().equals(old.toLocalDate())) {
            return result(0, "距离发车时间小于48小时，只能改签当日的车次");
        }
        String id = "C" + LocalDate.now().toString().replace("-", "") + String.format("%04d", SEQ.incrementAndGet());
        double price = t.seat(str(to, "seatingID")).get("Price").getAsDouble();
        List<JsonObject> news = new ArrayList<>();
        for (JsonObject k : olds) {
            JsonObject n = k.deepCopy();
            String[][] set = {{"keyID", UUID.randomUUID().toString()}, {"orderID", id}, {"outOrderID", "W" + id}, {"forwardTicketID", str(k, "keyID")},
                    {"trainNum", t.no}, {"trainTypeID", t.type}, {"fromStationName", t.from}, {"fromStationCode", t.fromCode}, {"toStationName", t.to},
                    {"toStationCode", t.toCode}, {"seatingID", str(to, "seatingID")}, {"seatingName", str(to, "seatingName")},
                    {"departureTime", t.dep.format(TIME)}, {"arrivalTime", t.arr.format(TIME)}, {"runTime", String.valueOf(t.run)}};
            for (String[] kv : set) n.addProperty(kv[0], kv[1]);
            n.addProperty("seatNo", seatNo(id + str(k, "keyID"), str(to, "seatingName")));
            n.addProperty("ticketAmount", price);
            news.add(n);
        }
        Change c = new Change(id, o, olds, news, fare(news) - fare(olds));
        o.changes.add(c);
        CHANGES.put(id, c);
        sell(q[2], t.no, str(to, "seatingID"), news.size());
        JsonObject res = result(1, "");
        res.add("data", obj("changeOrderID", id));
        return res;
    }

    static Object changeDetail(Backend.Req r) {
        Change c = CHANGES.get(String.valueOf(r.param("orderId")));
        if (c == null) return result(0, "改签单不存在");
        JsonArray olds = new JsonArray(), news = new JsonArray();
        for (JsonObject k : c.olds) olds.add(ticket(c.order, k));
        for (JsonObject k : c.news) news.add(k);
        long left = 30 * 60 - Duration.between(c.created, LocalDateTime.now()).getSeconds();
        JsonObject res = result(1, "");
        res.add("data", obj("changeTypeID", c.type, "paySurplusTime", Math.max(0, left), "ticketSubPrice", Math.abs(c.diff), "changeServiceFee", 0,
                "changeCharge", c.charge, "amount", Math.abs(c.diff) - c.charge, "changeTicketInfoList", news, "ticketInfoList", olds));
        return res;
    }

    /** Body {order_id (the change's outOrderID), reqtoken (its id)}: a change under way is dropped, its seats go back. */
    static Object cancelChange(Backend.Req r) {
        Change c = CHANGES.get(String.valueOf(str(r.json(), "reqtoken")));
        if (c == null || !c.out.equals(str(r.json(), "order_id"))) return result(0, "改签单不存在");
        if (!c.pending()) return result(0, "改签单已处理，不能取消");
        c.cancelled = true;
        JsonObject n = c.news.get(0);
        sell(day(str(n, "departureTime")).toString(), str(n, "trainNum"), str(n, "seatingID"), -c.news.size());
        return result(1, "");
    }

    /** Query orderId (the change's id): the change is made; a higher fare must be paid first. */
    static Object confirmChange(Backend.Req r) {
        Change c = CHANGES.get(String.valueOf(r.param("orderId")));
        if (c == null) return result(0, "改签单不存在");
        if (!c.pending()) return result(0, c.done() ? "已改签" : "改签单已失效，请重新选择改签");
        if (c.type == 3 && !c.bill.paid) return result(0, "请先支付改签差额");
        c.confirmed = true;
        return result(1, "");
    }
}
