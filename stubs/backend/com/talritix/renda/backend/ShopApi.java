package com.talritix.renda.backend;

import static com.talritix.renda.backend.PlaneOrderApi.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shop area: the gift packs of the EC shop on API_EC, and the VIP lounges booked on their own
 * on API_VIP. Gift-pack orders live in {@link #EC_ORDERS}. A lounge order is kept with the lounges bought with a
 * flight ({@link PlaneOrderApi#ORDERS}: an order of no flight holding the one lounge, under the lounge order's id),
 * so PlaneOrderApi's detail route answers for both. Each order is billed at the cashier ({@link PayApi}); whether it
 * is paid, or cancelled past the bill's deadline, is read from the bill.
 */
public final class ShopApi {
    static final String EC = AccountApi.JAVA, VIP = PlaneOrderApi.VIP;
    static final String[] EC_STATUS = {"待付款", "待发货", "已取消"};
    /** Gift packs: id, name, price, then their products as name, count pairs. */
    static final String[][] PACKS = {
            {"GP1001", "云南普洱茶礼盒", "298.00", "普洱熟茶饼357g", "1", "普洱生茶沱100g", "2"},
            {"GP1002", "东北山珍礼包", "188.00", "长白山黑木耳250g", "2", "野生榛蘑200g", "1", "五常大米2.5kg", "1"},
            {"GP1003", "新疆干果礼盒", "128.50", "和田大枣500g", "1", "吐鲁番葡萄干300g", "1", "纸皮核桃500g", "1"},
            {"GP1004", "金华火腿礼盒", "368.00", "金华火腿切片1kg", "1"}};
    /** Lounges: id, name, type (1 airport, 2 station), city, station, where, opens, closes, price, services. */
    static final Object[][] HALLS = {
            {"VH-PEK-T3", "首都机场T3国内贵宾厅", 1, "北京", "北京首都国际机场", "T3航站楼国内出发安检后C区", "06:00", "22:00", 298, "HB,XX,YF,CD,BK,CS,KF,XC"},
            {"VH-PKX", "大兴机场国内贵宾厅", 1, "北京", "北京大兴国际机场", "国内出发层安检后东指廊", "06:00", "23:00", 268, "HB,XX,YF,CD,CS,KF"},
            {"VH-VNP", "北京南站商务候车厅", 2, "北京", "北京南站", "候车大厅二层东侧", "06:30", "21:30", 88, "XX,YF,CD,CS"},
            {"VH-SHA-T2", "虹桥机场T2贵宾厅", 1, "上海", "上海虹桥国际机场", "T2航站楼出发层安检后", "06:00", "22:30", 258, "HB,XX,YF,CD,BK,CS,KF"},
            {"VH-PVG-T1", "浦东机场T1贵宾厅", 1, "上海", "上海浦东国际机场", "T1航站楼国内出发安检后", "06:00", "23:30", 238, "HB,XX,YF,CS,KF"},
            {"VH-AOH", "上海虹桥站商务候车厅", 2, "上海", "上海虹桥站", "候车大厅三层西侧", "06:30", "22:00", 88, "XX,YF,CD,CS"},
            {"VH-CAN", "白云机场贵宾厅", 1, "广州", "广州白云国际机场", "T2航站楼国内出发安检后", "06:00", "23:00", 228, "HB,XX,YF,CD,CS,KF,XC"},
            {"VH-CTU", "双流机场T2贵宾厅", 1, "成都", "成都双流国际机场", "T2航站楼出发层安检后", "06:00", "22:30", 198, "HB,XX,YF,CD,CS"}};
    /** A lounge can be booked for today and the days up to this many ahead. */
    static final int VIP_DAYS = 90;
    static final long DAY = 24 * 60 * 60 * 1000L;

    public static final class EcOrder {
        public final String id = "EC" + Backend.state.digits(14);
        String userId, link, phone, address, remarks;
        String[] pack;
        int quantity;
        public String total;
        final long added = System.nanoTime();
    }

    /** Gift-pack orders by id. */
    public static final Map<String, EcOrder> EC_ORDERS = new ConcurrentHashMap<>();

    private ShopApi() {
    }

    static void register() {
        Backend.route(EC, "/renda/GiftPacks/findGiftPacksListWithAPP", ShopApi::packs);
        Backend.route(EC, "/renda/GiftPacks/findGiftPacksInfoWithAPP", ShopApi::pack);
        Backend.route(EC, "/renda/OrderInfo/createOrderInfo", ShopApi::create);
        Backend.route(EC, "/renda/OrderInfo/findOrderListApp", ShopApi::orders);
        Backend.route(VIP, "/api/VIPHall/SearchVipHall", ShopApi::halls);
        Backend.route(VIP, "/api/VIPHall/GetHallProductInfo", ShopApi::hall);
        Backend.route(VIP, "/api/VIPHall/CreateHallOrder", ShopApi::book);
        for (String[] p : PACKS) {
            HotelApi.picture(EC, "/renda/img/" + p[0] + ".png", 0xD9534F);
            for (int i = 3; i < p.length; i += 2) HotelApi.picture(EC, "/renda/img/" + p[0] + "-" + (i - 1) / 2 + ".png", 0xF0AD4E);
        }
    }

    // ---- gift packs ----

    static String[] pack(String id) {
        for (String[] p : PACKS) if (p[0].equals(id)) return p;
        return null;
    }

    /** The picture of a pack or (id with '-n') of its n-th product, served by register. */
    static String image(String id) {
        return "http://" + EC + "/renda/img/" + id + ".png";
    }

    static Object packs(Backend.Req r) {
        JsonArray list = new JsonArray();
        for (String[] p : PACKS) list.add(obj("giftPacksID", p[0], "giftPacksName", p[1], "giftPacksPrice", p[2], "imageURI", image(p[0])));
        return obj("code", 1, "data", list);
    }

    /** Body {data: pack id}. */
    static Object pack(Backend.Req r) {
        String[] p = pack(r.json().get("data").getAsString());
        if (p == null) return obj("code", 0, "message", "礼包不存在或已下架");
        JsonArray products = new JsonArray();
        for (int i = 3; i < p.length; i += 2) products.add(obj("productID", p[0] + "-" + (i - 1) / 2, "productName", p[i], "productNum", Integer.parseInt(p[i + 1]),
                "imageURI", image(p[0] + "-" + (i - 1) / 2)));
        return obj("code", 1, "data", obj("giftPacksName", p[1], "giftPacksPrice", p[2], "productList", products));
    }

    /** Books an unpaid order of quantity packs for the user (the receiver is the demo user). */
    public static EcOrder order(String userId, String packId, int quantity) {
        EcOrder o = new EcOrder();
        o.userId = userId;
        o.pack = pack(packId);
        o.quantity = quantity;
        o.total = new BigDecimal(o.pack[2]).multiply(new BigDecimal(quantity)).toString();
        o.link = "张三";
        o.phone = State.DEMO_PHONE;
        o.address = "北京市朝阳区建国路88号";
        PayApi.bill(o.id, Double.parseDouble(o.total));
        EC_ORDERS.put(o.id, o);
        return o;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Body {partnerID, partnerType, data: EcOrderRequestModel.DataBean}: the new order's id. */
    static Object create(Backend.Req r) {
        JsonObject d = r.json().getAsJsonObject("data");
        String[] p = pack(str(d, "giftPacksID"));
        int n = d.get("quantity").getAsInt();
        String err = p == null ? "礼包不存在或已下架" : n < 1 || n > 2000 ? "订购数量为1-2000份"
                : str(d, "linkName").isEmpty() || str(d, "receiverAddress").isEmpty() ? "请填写收货人和收货地址"
                : !str(d, "linkPhone").matches("1\\d{10}") ? "联系电话有误"
                : new BigDecimal(p[2]).multiply(new BigDecimal(n)).compareTo(new BigDecimal(str(d, "totalAmount"))) != 0 ? "礼包价格已变动，请重新下单" : null;
        if (err != null) return obj("code", 0, "message", err);
        EcOrder o = order(str(d, "userID"), p[0], n);
        o.link = str(d, "linkName");
        o.phone = str(d, "linkPhone");
        o.address = str(d, "receiverAddress");
        o.remarks = str(d, "remarks");
        return obj("code", 1, "data", o.id);
    }

    /** 0 待付款, 1 待发货 (paid), 2 已取消 (unpaid past the deadline). */
    static int status(EcOrder o) {
        PayApi.Bill b = PayApi.BILLS.get(o.id);
        return b.paid ? 1 : b.cancelled || System.currentTimeMillis() > b.deadline ? 2 : 0;
    }

    /** Body {pageIndex, pageSize, userID}: the user's orders, newest first. */
    static Object orders(Backend.Req r) {
        JsonObject in = r.json();
        int page = in.get("pageIndex").getAsInt(), size = in.get("pageSize").getAsInt();
        List<EcOrder> mine = new ArrayList<>();
        for (EcOrder o : EC_ORDERS.values()) if (o.userId.equals(str(in, "userID"))) mine.add(o);
        mine.sort((a, b) -> Long.compare(b.added, a.added));
        JsonArray rows = new JsonArray();
        for (EcOrder o : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
            rows.add(obj("orderID", o.id, "orderStatus", status(o), "orderStatusName", EC_STATUS[status(o)], "giftPacksName", o.pack[1], "giftPacksImgUrl", image(o.pack[0]),
                    "giftPackstPrice", o.pack[2], "quantity", o.quantity, "totalAmount", o.total));
        }
        return obj("code", 1, "data", obj("totalNum", mine.size(), "data", rows));
    }

    // ---- VIP lounges ----

    static Object[] hall(String id) {
        for (Object[] h : HALLS) if (h[0].equals(id)) return h;
        return null;
    }

    static JsonObject product(Object[] h) {
        long today = PlaneOrderApi.parse(PlaneOrderApi.fmt(System.currentTimeMillis(), "yyyy-MM-dd") + " 00:00:00");
        return obj("KeyID", h[0], "HallProductName", h[1], "HallProductType", h[2] + "", "City", h[3], "StationName", h[4],
                "Address", (String) h[4] + h[5], "BusinessStartTimes", "1900-01-01T" + h[6] + ":00", "BusinessEndTimes", "1900-01-01T" + h[7] + ":00",
                "ValidStartDate", PlaneOrderApi.time(today), "ValidEndDate", PlaneOrderApi.time(today + VIP_DAYS * DAY),
                "ServiceItemsIDNames", h[9], "ServiceCaption", "提供休息座椅、茶点饮料、无线网络、充电及登车/登机提醒，凭订单短信到店出示即可使用。",
                "ChannelID", 3, "ChannelName", "人达商旅", "SalePrice", h[8], "HallProductUnitPrice", (Integer) h[8] + 50, "ServiceFee", 0, "IsDelete", 0);
    }

    /** Query City (empty: all), Type (0 all, 1 airports, 2 stations), PageIndex, PageSize: the page's lounges by city. */
    static Object halls(Backend.Req r) {
        String city = r.param("City") == null ? "" : r.param("City");
        int type = Integer.parseInt(r.param("Type")), page = Integer.parseInt(r.param("PageIndex")), size = Integer.parseInt(r.param("PageSize"));
        List<Object[]> found = new ArrayList<>();
        for (Object[] h : HALLS) if ((city.isEmpty() || city.startsWith((String) h[3])) && (type == 0 || type == (Integer) h[2])) found.add(h);
        JsonArray groups = new JsonArray();
        JsonObject group = null;
        for (Object[] h : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            if (group == null || !group.get("CityName").getAsString().equals(h[3])) groups.add(group = obj("CityName", h[3], "ProductList", new JsonArray()));
            group.getAsJsonArray("ProductList").add(product(h));
        }
        return obj("Code", 1, "ResultList", groups);
    }

    /** Query keyID. */
    static Object hall(Backend.Req r) {
        Object[] h = hall(r.param("keyID"));
        return h == null ? obj("Code", 0, "ErrMsg", "贵宾厅产品不存在") : obj("Code", 1, "ProductInfo", product(h));
    }

    /**
     * Body VipOrderModel: a lounge for PersonCount people arriving on ArriveTime (yyyy-MM-dd), at the lounge's price.
     * Unpaid (待支付) until the cashier's bill is paid; paid by the company (PayType 2), the bill is settled at once.
     */
    static Object book(Backend.Req r) {
        JsonObject in = r.json();
        Object[] h = hall(str(in, "HallKeyID"));
        String day = str(in, "ArriveTime");
        long today = PlaneOrderApi.parse(PlaneOrderApi.fmt(System.currentTimeMillis(), "yyyy-MM-dd") + " 00:00:00");
        long at = day.matches("\\d{4}-\\d{2}-\\d{2}") ? PlaneOrderApi.parse(day + " 00:00:00") : -1;
        int n = in.get("PersonCount").getAsInt();
        String err = h == null ? "贵宾厅产品不存在" : at < today ? "到店日期不能早于今天" : at > today + VIP_DAYS * DAY ? "仅可预订" + VIP_DAYS + "天内到店的贵宾厅"
                : n < 1 || n > 9 ? "到店人数为1-9人" : str(in, "LinkMan").isEmpty() || !str(in, "LinkTel").matches("1\\d{10}") ? "请填写正确的联系人和手机号" : null;
        if (err != null) return obj("Code", 0, "Message", err);
        PlaneOrderApi.Vip v = new PlaneOrderApi.Vip();
        PlaneOrderApi.Order o = new PlaneOrderApi.Order();
        o.id = v.id;
        o.keyId = ""; // no flight: kept out of the user's flight orders
        o.linkMan = str(in, "LinkMan");
        o.linkPhone = str(in, "LinkTel");
        v.hall = (String) h[1];
        v.city = (String) h[3];
        v.station = (String) h[4];
        v.address = (String) h[4] + h[5];
        v.persons = n;
        v.price = (Integer) h[8];
        v.leg = new PlaneOrderApi.Leg();
        v.leg.airCode = "";
        v.leg.flightNo = str(in, "TripNo").trim().toUpperCase();
        v.leg.takeOff = at;
        o.vips.add(v);
        o.amount = v.price * n;
        PlaneOrderApi.add(o);
        if (in.get("PayType").getAsInt() == 2) PayApi.BILLS.get(o.id).paid = true;
        return obj("Code", 1, "OrderID", v.id, "OrderAmount", o.amount);
    }
}
