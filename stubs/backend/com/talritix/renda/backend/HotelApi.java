/*
 * Serves hotel and login-host JSON routes that it registers on Backend, building each city lazily
 * the first time a name or id is asked for. city() reads the centre from
 * src/main/assets/hotelcity, lays out districts, business areas and stations by bearing and
 * distance from that centre, and creates 24 hotels that are kept in the shared CITIES and HOTELS
 * maps. search and detail price the hotels and rooms through price() and product(), so create can
 * price a product again and refuse a price the client sent that no longer matches. Orders are kept
 * in ORDERS, and prepaid ones are billed through PayApi. When the order list, an order or a cancel
 * is later requested, follow() reads the bill from PayApi.BILLS and marks the order paid or timed
 * out.
 */
package com.talritix.renda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Hotel service: the places and 24 hotels of a city, made when the city is first asked for and
 * kept; rooms priced per night for the dates asked (Friday and Saturday nights cost 20% more); orders;
 * and the invoice address lookups of the login service that the booking screen calls.
 */
public final class HotelApi {
    static final String HOTEL = "hotelapi.app.example", LOGIN = "loginapi.app.example";
    private static final String[] DISTRICTS = {"东城区", "西城区", "南城区", "北城区", "高新区"};
    private static final String[] AREAS = {"市中心", "火车站", "步行街", "大学城", "会展中心", "滨江", "体育中心", "老城区", "科技园", "万达广场"};
    private static final String[] STATIONS = {"站", "东站", "南站", "机场"};
    private static final String[] ROADS = {"人民路", "解放路", "中山路", "建设路", "和平路", "长江路"};
    private static final String[] BRANDS = {"如家酒店", "汉庭酒店", "锦江之星", "全季酒店", "亚朵酒店", "维也纳酒店", "桔子水晶酒店", "希尔顿欢朋酒店", "万豪酒店", "洲际酒店", "香格里拉大酒店", "喜来登酒店"};
    private static final int[] BRAND_STARS = {1, 1, 2, 3, 3, 3, 4, 4, 5, 5, 5, 5};
    private static final int[] STAR_PRICES = {0, 158, 218, 328, 528, 888};
    /** Star ids and facility codes as the app's HotelHelper names them. */
    private static final String[] STARS = {"不限", "经济型", "二星", "三星", "四星/高档", "五星/豪华"};
    private static final String[] FACILITIES = {"", "Wifi", "宽带", "停车场", "餐厅", "接送机", "会议室", "商务中心", "健身房", "游泳池"};
    /** Room types: name, bed (BedType index = room index + 1), guests, area, price over the hotel's base. */
    private static final String[][] ROOMS = {{"高级大床房", "大床", "2", "25㎡", "0"}, {"商务双床房", "双床", "2", "28㎡", "20"}, {"家庭房", "三人/家庭房", "3", "40㎡", "80"}};

    static final class Hotel {
        City city;
        String id, name, address, district, area;
        int index, star, base;
        double lat, lng;
        final List<Integer> facilities = new ArrayList<>();
        boolean breakfast, freeCancel, cashPay, agreement;
    }

    static final class City {
        String id, name;
        double lat, lng;
        final JsonArray places = new JsonArray();
        final Map<String, double[]> points = new LinkedHashMap<>();
        final List<Hotel> hotels = new ArrayList<>();
    }

    private static final Map<String, City> CITIES = new ConcurrentHashMap<>();
    static final Map<String, Hotel> HOTELS = new ConcurrentHashMap<>();
    /** OrderID -> {OrderHotelInfo, HotelExtension}, in the order they were made. */
    static final Map<String, JsonObject> ORDERS = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Invoice/delivery address by LinkID (the user's KeyID). */
    static final Map<String, JsonObject> ADDRESSES = new ConcurrentHashMap<>();
    private static final AtomicInteger SEQ = new AtomicInteger();

    private HotelApi() {
    }

    static void register() {
        Backend.route(HOTEL, "/api/HotelBusiness/GetLocationList", HotelApi::locations);
        Backend.route(HOTEL, "/api/HotelBusiness/SearchHotel", HotelApi::search);
        Backend.route(HOTEL, "/api/HotelBusiness/GetHotelDetails", HotelApi::detail);
        Backend.route(HOTEL, "/api/HotelBusiness/CreatOrder", HotelApi::create);
        Backend.route(HOTEL, "/api/HotelOrder/GetHotelOrderList", HotelApi::orders);
        Backend.route(HOTEL, "/api/HotelOrder/GetHotelOrderDetails", HotelApi::order);
        // ApiStores writes this path with a trailing space, which OkHttp trims
        Backend.route(HOTEL, "/api/HotelOrder/CancelHotelOrder", HotelApi::cancel);
        Backend.route(LOGIN, "/api/RDUser/QueryDistributionInfoByLinkID", HotelApi::address);
        Backend.route(LOGIN, "/api/RDUser/AddDistributionInfo", HotelApi::saveAddress);
        Backend.route(LOGIN, "/api/RDUser/UpdateDistributionInfo", HotelApi::saveAddress);
        for (int n = 0; n < 3; n++) picture(HOTEL, "/img/hotel-" + n + ".png", n < 2 ? 0x4A90D9 : 0xE0A030);
        for (int n = 0; n < 2; n++) picture(HOTEL, "/img/room-" + n + ".png", 0x5CB85C);
    }

    /** Serves a plain placeholder picture at host + path (one solid shape of that colour on grey); its URL. */
    static String picture(String host, String path, int rgb) {
        Backend.route(host, path, r -> {
            BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xEEEEEE));
            g.fillRect(0, 0, 320, 240);
            g.setColor(new Color(rgb));
            g.fillRoundRect(80, 50, 160, 140, 24, 24);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new Backend.Raw("image/png", out.toByteArray());
        });
        return "http://" + host + path;
    }

    /** Where a place or hotel of the stand-in's city lies (for the host-side geocoder), or null. */
    public static double[] place(String cityName, String name) {
        City c = city(cityName, null, 0, 0);
        if (c == null) return null;
        if (c.points.containsKey(name)) return c.points.get(name);
        for (Hotel h : c.hotels) if (h.name.equals(name)) return new double[]{h.lat, h.lng};
        return null;
    }

    /** The city by name or id: its centre from the app's city list (the same list the city picker reads). */
    private static synchronized City city(String name, String id, double lat, double lng) {
        for (City c : CITIES.values()) if (c.name.equals(name) || c.id.equals(id)) return c;
        City c = new City();
        c.name = name;
        c.id = "C" + Math.abs(String.valueOf(name).hashCode() % 100000);
        c.lat = lat;
        c.lng = lng;
        try {
            String json = new String(Files.readAllBytes(Paths.get("src/main/assets/hotelcity")), StandardCharsets.UTF_8);
            for (JsonElement e : new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("citys")) {
                JsonObject o = e.getAsJsonObject();
                if (s(o, "CityName").equals(name) || s(o, "CityId").equals(id)) {
                    c.name = s(o, "CityName");
                    c.id = s(o, "CityId");
                    c.lat = o.get("Lat").getAsDouble();
                    c.lng = o.get("Lng").getAsDouble();
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        if (c.name == null || c.name.isEmpty()) return null;
        for (int i = 0; i < DISTRICTS.length; i++) place(c, 1, DISTRICTS[i], i * 72 + 90, 4);
        for (int i = 0; i < AREAS.length; i++) place(c, 2, AREAS[i], i * 36 + 10, 0.5 + i * 0.6);
        for (int i = 0; i < STATIONS.length; i++) place(c, 3, c.name + STATIONS[i], i * 70 + 200, i == 3 ? 25 : 3 + i * 3);
        for (int i = 0; i < 24; i++) {
            Hotel h = new Hotel();
            int brand = i * 5 % BRANDS.length;
            double[] at = offset(c.points.get(AREAS[i % AREAS.length]), i * 47, 0.3 + i % 3 * 0.3);
            h.index = i;
            h.city = c;
            h.id = c.id + String.format("%02d", i);
            h.area = AREAS[i % AREAS.length];
            h.name = BRANDS[brand] + "(" + c.name + h.area + "店)";
            h.lat = at[0];
            h.lng = at[1];
            double best = Double.MAX_VALUE;
            for (String d : DISTRICTS) {
                double km = km(at[0], at[1], c.points.get(d)[0], c.points.get(d)[1]);
                if (km < best) {
                    best = km;
                    h.district = d;
                }
            }
            h.address = h.district + ROADS[i % ROADS.length] + (i * 17 % 200 + 1) + "号";
            h.star = BRAND_STARS[brand];
            h.base = STAR_PRICES[h.star] + i % 4 * 30;
            boolean[] has = {false, true, i % 2 == 0, h.star >= 3 || i % 3 == 0, h.star >= 3, h.star >= 4, h.star >= 4, h.star >= 4, h.star >= 4 || i % 4 == 1, h.star == 5};
            for (int f = 1; f < has.length; f++) if (has[f]) h.facilities.add(f);
            h.breakfast = i % 2 == 0 || h.star >= 4;
            h.freeCancel = i % 3 != 1;
            h.cashPay = i % 4 != 3;
            h.agreement = i % 5 == 0;
            c.hotels.add(h);
            HOTELS.put(h.id, h);
        }
        CITIES.put(c.name, c);
        return c;
    }

    private static void place(City c, int type, String name, double deg, double km) {
        c.points.put(name, offset(new double[]{c.lat, c.lng}, deg, km));
        c.places.add(o("LocationType", type, "LocationName", name, "KeyID", c.id + "-" + type + "-" + c.places.size(), "CityID", c.id, "CityName", c.name));
    }

    private static double[] offset(double[] p, double deg, double km) {
        double a = Math.toRadians(deg);
        return new double[]{p[0] + km / 111 * Math.cos(a), p[1] + km / (111 * Math.cos(Math.toRadians(p[0]))) * Math.sin(a)};
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians(lat1 + lat2) / 2), y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371;
    }

    /** Form cityID, cityName: the districts (1), business areas (2) and stations (3) of the city. */
    static Object locations(Backend.Req r) {
        City c = city(r.param("cityName"), r.param("cityID"), 0, 0);
        return c == null ? o("Code", 0, "Message", "请选择城市") : o("Code", 1, "Data", c.places);
    }

    /** Hotel list: the request's city, arrival night, filters, sort and page (RequestHotelList). */
    static Object search(Backend.Req r) {
        JsonObject q = r.json().getAsJsonObject("Data");
        double lat = d(q, "Lat"), lng = d(q, "Lng");
        City c = city(s(q, "CityName"), s(q, "CityID"), lat, lng);
        LocalDate day = day(s(q, "ArriveDate"));
        if (c == null) return o("Code", "0", "Message", "请选择城市");
        if (day == null) return o("Code", "0", "Message", "请选择入住日期");
        String type = s(q, "LocationType"), key = s(q, "KeyWord"), sort = s(q, "Sort"), price = s(q, "Price");
        List<String> stars = Arrays.asList(s(q, "StarRate").split("\\^")), services = Arrays.asList(s(q, "ServiceAmenities").split("\\^"));
        int bar = price.indexOf('|');
        int low = bar > 0 ? Integer.parseInt(price.substring(0, bar)) : 0;
        int high = price.isEmpty() || price.endsWith("|") ? Integer.MAX_VALUE : Integer.parseInt(price.substring(bar + 1));
        double within = s(q, "Distance").isEmpty() ? ("3".equals(type) ? 5 : 0) : Double.parseDouble(s(q, "Distance"));
        boolean point = lat != 0 || lng != 0;
        double[] near = c.points.get(key);
        Map<Hotel, Integer> prices = new LinkedHashMap<>();
        for (Hotel h : c.hotels) {
            int p = price(h, 0, day, day.plusDays(1));
            List<String> amenities = amenities(h);
            if (!stars.get(0).isEmpty() && !stars.contains(String.valueOf(h.star)) || p < low || p > high
                    || i(q, "Breakfast") == 1 && !h.breakfast || i(q, "BedType") > rooms(h)
                    || !services.get(0).isEmpty() && !amenities.containsAll(services)
                    || i(q, "CashPay") == 1 && !h.cashPay || "1".equals(s(q, "HotelSource")) && !h.agreement
                    || s(q, "CancelType").endsWith("^1") && !h.freeCancel
                    || "2".equals(type) && !s(q, "LocationID").equals(placeId(c, h.district))
                    || "5".equals(type) && !(h.name + h.address + h.area).contains(key)
                    && (near == null || km(near[0], near[1], h.lat, h.lng) > 3)
                    || point && within > 0 && km(lat, lng, h.lat, h.lng) > within) continue;
            prices.put(h, p);
        }
        List<Hotel> list = new ArrayList<>(prices.keySet());
        Comparator<Hotel> by = Comparator.comparingInt(h -> h.index);
        if (sort.startsWith("Price")) by = Comparator.comparingInt(prices::get);
        else if (sort.startsWith("Star")) by = Comparator.comparingInt(h -> h.star);
        else if (point && (sort.startsWith("Distance") || "3".equals(type) || "4".equals(type))) by = Comparator.comparingDouble(h -> km(lat, lng, h.lat, h.lng));
        list.sort(sort.endsWith("^2") ? by.reversed() : by);
        int size = Math.max(1, i(q, "PageSize")), from = Math.max(0, i(q, "PageIndex") - 1) * size;
        JsonArray data = new JsonArray();
        for (Hotel h : list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))) {
            double km = km(lat, lng, h.lat, h.lng);
            String far = !point ? "" : ("1".equals(type) ? "距市中心" : "4".equals(type) ? "距您" : "") + (km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km));
            double[] bd = baidu(h.lat, h.lng);
            data.add(o("KeyID", h.id, "HotelName", h.name, "Address", h.address, "StarRate", h.star, "StarRateName", STARS[h.star],
                    "GaodeLat", String.valueOf(h.lat), "GaodeLon", String.valueOf(h.lng), "BaiduLat", String.valueOf(bd[0]), "BaiduLon", String.valueOf(bd[1]),
                    "CityID", c.id, "CityName", c.name, "DistrictName", h.district, "HeadpictureUrl", image(h.id, 0),
                    "LowPrice", String.valueOf(prices.get(h)), "ComparePrice", String.valueOf(prices.get(h)), "Facility", h.facilities,
                    "HotelTab", h.agreement ? Collections.singletonList("协议酒店") : h.freeCancel ? Collections.singletonList("免费取消") : null,
                    "HotelSource", h.agreement ? "1" : "0", "Distance", point ? String.format(Locale.ROOT, "%.2f", km) : null, "DistanceShow", far));
        }
        return o("Code", "1", "TotalCount", list.size(), "TotalPage", (list.size() + size - 1) / size, "Data", data);
    }

    private static String placeId(City c, String name) {
        for (JsonElement e : c.places) if (s(e.getAsJsonObject(), "LocationName").equals(name)) return s(e.getAsJsonObject(), "KeyID");
        return "";
    }

    private static int rooms(Hotel h) {
        return h.star >= 3 ? 3 : 2;
    }

    private static List<String> amenities(Hotel h) {
        List<String> list = new ArrayList<>();
        for (int f : h.facilities) list.add(FACILITIES[f]);
        list.addAll(Arrays.asList("24小时前台", "行李寄存", "叫醒服务"));
        if (h.star >= 3) list.addAll(Arrays.asList("前台保险柜", "送餐服务", "中央空调", "无烟楼层"));
        if (h.star >= 4) list.addAll(Arrays.asList("大堂吧", "楼层管家", "商务服务", "免费报纸", "连通房"));
        return list;
    }

    /** Mean nightly price of a stay, the hotel's base plus extra, Friday and Saturday nights +20%. */
    private static int price(Hotel h, int extra, LocalDate in, LocalDate out) {
        int sum = 0, nights = 0;
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1), nights++) {
            sum += (h.base + extra) * (d.getDayOfWeek() == DayOfWeek.FRIDAY || d.getDayOfWeek() == DayOfWeek.SATURDAY ? 12 : 10) / 10;
        }
        return Math.round((float) sum / nights);
    }

    /** Prepaid (pay type 2, with the hotel's breakfast) or paid at the hotel (1, no breakfast) product of a room. */
    private static JsonObject product(Hotel h, int room, int pay, LocalDate in, LocalDate out) {
        boolean pre = pay == 2, breakfast = pre && h.breakfast;
        int cancel = pre ? (h.freeCancel ? 1 : 2) : 3;
        String rule = cancel == 1 ? "入住日18:00前可免费取消" : cancel == 2 ? "订单确认后不可取消、不可修改" : "入住日18:00前可免费取消，逾期收取首晚房费";
        return o("ProductID", h.id + "-" + room + "-" + pay, "HotelKeyID", h.id, "RoomKeyID", h.id + "-" + room, "ProductName", pre ? "预付价" : "现付价",
                "ProductBreakfastType", breakfast ? 4 : 2, "ProductBreakfastTypeName", breakfast ? "双早" : "无早", "ProductBedType", ROOMS[room][1],
                "ProductCancelType", cancel, "ProductCancelTypeName", cancel == 1 ? "免费取消" : cancel == 2 ? "不可取消" : "限时取消",
                "ProductSalesPrice", String.valueOf(price(h, Integer.parseInt(ROOMS[room][4]) + (breakfast ? 30 : 0), in, out)),
                "ProductPayType", pay, "ProductPayTypeName", pre ? "在线付" : "到店付", "RefundRules", rule, "RefundRuleStr", rule,
                "ProductLatestCheckInTime", "18:00", "DBFee", "15", "ServiceFee", "0", "ProductRebate", "0");
    }

    /** Photo n of a hotel or (an id with '-') of a room: one of the placeholders served by register. */
    private static String image(String id, int n) {
        return "http://" + HOTEL + "/img/" + (id.contains("-") ? "room-" : "hotel-") + n + ".png";
    }

    private static JsonObject img(String id, int n, int link, int type, String typeName) {
        return o("ImageID", id + "-" + n, "ImageLinkID", id, "ImageLinkType", link, "ImageUrl", image(id, n), "ImageType", type, "ImageTypeName", typeName);
    }

    /** Body HotelDetailAty.Request: the hotel, its photos and its rooms priced for the stay. */
    static Object detail(Backend.Req r) {
        JsonObject q = r.json();
        String hotel = s(q, "HotelID");
        // hotels of a city the stand-in has not listed yet: the id starts with the city's id
        if (!HOTELS.containsKey(hotel) && hotel.length() > 2) city(null, hotel.substring(0, hotel.length() - 2), 0, 0);
        Hotel h = HOTELS.get(hotel);
        LocalDate in = day(s(q, "ArrivalDate")), out = day(s(q, "DepartureDate"));
        if (h == null) return o("Code", 0, "Message", "酒店不存在");
        if (in == null || out == null || !out.isAfter(in)) return o("Code", 0, "Message", "离店日期须晚于入住日期");
        City c = h.city;
        JsonArray rooms = new JsonArray();
        for (int k = 0; k < rooms(h); k++) {
            JsonArray products = new JsonArray();
            int low = Integer.MAX_VALUE;
            for (int pay = 2; pay >= (h.cashPay && i(q, "PayType") != 2 ? 1 : 2); pay--) {
                JsonObject p = product(h, k, pay, in, out);
                products.add(p);
                low = Math.min(low, p.get("ProductSalesPrice").getAsInt());
            }
            String id = h.id + "-" + k;
            rooms.add(o("RoomKeyID", id, "RoomName", ROOMS[k][0], "HotelKeyID", h.id, "RoomArea", ROOMS[k][3], "RoomBedType", ROOMS[k][1],
                    "RoomMaxCustomers", Integer.parseInt(ROOMS[k][2]), "RoomFloor", (3 + k) + "-" + (8 + k) + "层", "RoomWifi", 1,
                    "RoomBroadnet", h.facilities.contains(2) ? 1 : 0, "RoomWindow", 1, "RoomLowPrice", String.valueOf(low),
                    "RoomBreakfast", h.breakfast ? 2 : 0, "RoomImageList", Arrays.asList(img(id, 0, 2, 4, "客房"), img(id, 1, 2, 4, "客房")),
                    "RoomProductInfo", products));
        }
        double[] bd = baidu(h.lat, h.lng);
        JsonObject info = o("CityID", c.id, "CityName", c.name, "HotelID", h.id, "HotelOutID", "EL" + h.id, "HotelName", h.name,
                "HotelAdress", h.address, "HotelLatInGaode", h.lat, "HotelLngInGaode", h.lng, "HotelLatInBaidu", bd[0], "HotelLngInBaidu", bd[1],
                "HotelStarRate", h.star, "HotelStarRateName", STARS[h.star], "HotelHeadImage", image(h.id, 0),
                "HotelIntroduction", h.name + "位于" + c.name + h.area + "，交通便利，共有客房" + (60 + h.index * 7) + "间。",
                "HotelEstablishmentDate", (2005 + h.index % 12) + "年", "HotelRoomTotalAmount", 60 + h.index * 7,
                "HotelSource", h.agreement ? 1 : 0, "HotelImageNumber", 3, "HotelTel", "400-800-" + (1000 + h.index),
                "HotelInOutNotifacation", "入住时间：14:00以后，离店时间：12:00以前", "HotelIconSort", h.facilities, "ServiceAmenities", amenities(h));
        JsonArray images = new JsonArray();
        images.add(img(h.id, 0, 1, 1, "外观"));
        images.add(img(h.id, 1, 1, 1, "外观"));
        images.add(img(h.id, 2, 1, 2, "大堂"));
        return o("Code", 1, "Data", o("HotelInfo", info, "ImageList", images, "RoomList", rooms));
    }

    /**
     * Body RequestCreateHotelOrder: checks the product, stay, rooms and guests, prices it anew (code 9 when
     * the price sent is no longer the price), and keeps the order: pay type 2 is billed at the cashier
     * ({@link PayApi}) and waits for payment (4); paid at the hotel, agreement hotels confirm at once (2),
     * others wait for the hotel (1).
     */
    static Object create(Backend.Req r) {
        JsonObject order = r.json(), info = order.getAsJsonObject("OrderHotelInfo"), ext = order.getAsJsonObject("HotelExtension");
        Hotel h = HOTELS.get(s(ext, "HotelID"));
        String[] product = s(ext, "ProductID").split("-");
        LocalDate in = day(s(info, "CheckInTime")), out = day(s(info, "CheckOutTime"));
        int pay = i(info, "ProductPayType"), rooms = i(info, "RoomCount");
        if (h == null || product.length != 3 || !product[0].equals(h.id)) return o("Code", 0, "Message", "产品不存在");
        if (in == null || out == null || !out.isAfter(in)) return o("Code", 0, "Message", "离店日期须晚于入住日期");
        if (rooms < 1 || s(info, "ResidentsInfo").split("\\^").length != rooms) return o("Code", 0, "Message", "请填写每间房的入住人");
        if (s(info, "LinkManPhone").isEmpty()) return o("Code", 0, "Message", "请填写联系电话");
        JsonObject p = product(h, Integer.parseInt(product[1]), Integer.parseInt(product[2]), in, out);
        String price = s(p, "ProductSalesPrice");
        if (!price.equals(s(info, "ProductSalePice"))) return o("Code", 9, "Message", "房价已变动，请重新选择房型");
        int fee = i(ext, "DBType") == 1 ? p.get("DBFee").getAsInt() : 0;
        long amount = (long) Integer.parseInt(price) * rooms * (out.toEpochDay() - in.toEpochDay()) + fee + p.get("ServiceFee").getAsInt();
        String id = "HT" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%03d", SEQ.incrementAndGet() % 1000);
        int status = pay == 2 ? 4 : h.agreement ? 2 : 1;
        info.addProperty("OrderID", id);
        info.addProperty("HotelName", h.name);
        info.addProperty("ProductName", s(ext, "ProductName"));
        info.addProperty("CheckInTime", in + " 00:00:00");
        info.addProperty("CheckOutTime", out + " 00:00:00");
        info.addProperty("OrderAmount", String.valueOf(amount));
        info.addProperty("DistributionFee", String.valueOf(fee));
        info.addProperty("PayStatusID", 1);
        info.addProperty("PayStatusName", "未支付");
        info.addProperty("TimeOutMinute", pay == 2 ? 30 : 0);
        info.addProperty("AddTime", now());
        ext.addProperty("OrderID", id);
        ext.addProperty("CancelRuleStr", s(order, "RefundRulesStr"));
        status(info, status);
        if (pay == 2) PayApi.bill(id, amount);
        ORDERS.put(id, o("OrderHotelInfo", info, "HotelExtension", ext));
        return o("Code", 1, "Data", o("IsBookSuccess", status == 2, "OrderID", id, "OrderAmount", amount));
    }

    private static void status(JsonObject info, int status) {
        info.addProperty("OrderStatus", status);
        info.addProperty("OrderStatusName", status == 1 ? "等待酒店确认" : status == 2 ? "预订成功" : status == 4 ? "等待支付" : "已取消");
    }

    /** A prepaid order waiting for payment follows its bill: paid, it is confirmed as at booking; unpaid past the deadline, cancelled. */
    private static JsonObject follow(JsonObject o) {
        JsonObject info = o.getAsJsonObject("OrderHotelInfo");
        PayApi.Bill b = PayApi.BILLS.get(s(info, "OrderID"));
        if (b == null || i(info, "OrderStatus") != 4) return info;
        if (b.paid) {
            info.addProperty("PayStatusID", 2);
            info.addProperty("PayStatusName", "已支付");
            status(info, HOTELS.get(s(o.getAsJsonObject("HotelExtension"), "HotelID")).agreement ? 2 : 1);
        } else if (System.currentTimeMillis() > b.deadline) {
            status(info, 39);
        }
        return info;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Body RequestHotelOrderList: the user's (UserIDCG) orders, newest first, 10 a page. */
    static Object orders(Backend.Req r) {
        JsonObject q = r.json();
        List<JsonObject> mine = new ArrayList<>();
        synchronized (ORDERS) {
            for (JsonObject o : ORDERS.values()) {
                if (s(q, "UserIDCG").equals(s(o.getAsJsonObject("OrderHotelInfo"), "UserIDCG"))) mine.add(0, follow(o));
            }
        }
        int from = Math.max(0, i(q, "PageIndex") - 1) * 10;
        return o("Code", 1, "Data", o("PageSize", 10, "PageIndex", i(q, "PageIndex"), "TotalCount", mine.size(), "TotalPage", (mine.size() + 9) / 10,
                "Data", mine.subList(Math.min(from, mine.size()), Math.min(from + 10, mine.size()))));
    }

    /** Query OrderID: the order as made, with the server's time for the payment countdown. */
    static Object order(Backend.Req r) {
        JsonObject o = ORDERS.get(r.param("OrderID"));
        if (o == null) return o("Code", 0, "Message", "订单不存在");
        follow(o).addProperty("CurrentTime", now());
        return o("Code", 1, "Data", o);
    }

    /** Query OrderID: an order waiting for the hotel, booked or waiting for payment becomes cancelled. */
    static Object cancel(Backend.Req r) {
        JsonObject o = ORDERS.get(r.param("OrderID"));
        JsonObject info = o == null ? null : follow(o);
        if (info == null) return o("Code", 0, "Message", "订单不存在");
        if (!Arrays.asList(1, 2, 4).contains(i(info, "OrderStatus"))) return o("Code", 0, "Message", "该订单当前状态不可取消");
        status(info, 39);
        if (PayApi.BILLS.containsKey(s(info, "OrderID"))) PayApi.BILLS.get(s(info, "OrderID")).cancelled = true;
        info.addProperty("CancelTime", now());
        return o("Code", 1, "Message", "取消成功");
    }

    /** Query linkID: the saved invoice/delivery address, or none. */
    static Object address(Backend.Req r) {
        return o("code", 1, "data", ADDRESSES.get(r.param("linkID")));
    }

    /** Body AddressModel.DataBean: keeps it as the address of its LinkID. */
    static Object saveAddress(Backend.Req r) {
        JsonObject a = r.json();
        if (s(a, "KeyID").isEmpty()) a.addProperty("KeyID", UUID.randomUUID().toString());
        ADDRESSES.put(s(a, "LinkID"), a);
        return o("code", 1);
    }

    /** GCJ-02 to Baidu BD-09. */
    private static double[] baidu(double lat, double lng) {
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * Math.PI * 3000 / 180);
        double t = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * Math.PI * 3000 / 180);
        return new double[]{z * Math.sin(t) + 0.006, z * Math.cos(t) + 0.0065};
    }

    private static LocalDate day(String s) {
        try {
            return LocalDate.parse(s.substring(0, 10).replace('/', '-'));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], Backend.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int i(JsonObject o, String k) {
        return s(o, k).isEmpty() ? 0 : o.get(k).getAsInt();
    }

    private static double d(JsonObject o, String k) {
        return s(o, k).isEmpty() ? 0 : o.get(k).getAsDouble();
    }
}
