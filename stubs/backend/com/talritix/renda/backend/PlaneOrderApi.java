package com.talritix.renda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.talritix.renda.others.mvp.model.FlightOrderModel;
import com.talritix.renda.plane.model.AirModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Flight orders after booking and the VIP lounge orders bought with them: list, detail, cancel,
 * refund, change (reschedule), insurance refund, VIP unsubscribe. Orders live in {@link #ORDERS}: those booked
 * ({@link PlaneApi#ORDERS}) are taken over when first asked for. Whether an order or a change is paid is the
 * cashier's ({@link PayApi} bill): paid, the ticket is issued; unpaid past the bill's deadline, it is cancelled.
 */
public final class PlaneOrderApi {
    static final String PLANE = AccountApi.PLANE, VIP = "vipapi.app.example";
    static final String[] STATUS = {"", "待支付", "已取消", "出票中", "已出票", "出票失败", "已退款"}, TRIP = {"", "单程", "往返", "多程"};
    static final String[] CHANGE_STATUS = {"待支付", "改签审核中", "改签成功", "已取消"};
    /** Insurance by type (InsurTypeID), as the booking form sells it, and what each covers. */
    static final String[] INSURANCE = {"", "航空意外险", "航班延误险", "无忧退票险"};
    static final String[] COVER = {"", "航空意外身故、伤残保障", "航班延误3小时以上赔付", "起飞前因故退票，赔付退票手续费"};
    static final String[] VIP_STATUS = {"", "待支付", "已取消", "预订中", "预订失败", "预订成功", "退订中", "退订失败", "退订成功"};
    /** Refund fee and change fee: shares of the ticket price, per person and leg. */
    static final double REFUND_RATE = 0.1, CHANGE_RATE = 0.05;
    static final long MIN = 60000L;

    /** Orders by id. */
    public static final Map<String, Order> ORDERS = new ConcurrentHashMap<>();

    public static final class Order {
        public String id = "JP" + Backend.state.digits(12), keyId, linkMan, linkPhone, cancelReason;
        /** 1 待支付, 2 已取消, 3 出票中, 4 已出票, 6 已退款 (as PlaneTicketOrderDetailAty reads them). */
        public int status = 1;
        /** PayTypeID of the booking: 1 个人支付 (what WritePlaneOrderAty sends). */
        public int payType = 1;
        public long added = System.currentTimeMillis(), paidAt, cancelledAt;
        public double serviceFee, expressMoney, amount;
        public final List<Leg> legs = new ArrayList<>();
        public final List<Pax> pax = new ArrayList<>();
        public final List<Insur> insurs = new ArrayList<>();
        public final List<Vip> vips = new ArrayList<>();
        final List<Refund> refunds = new ArrayList<>();
        final List<Change> changes = new ArrayList<>();
    }

    public static final class Leg {
        public String keyId = id(), from, to, fromCode, toCode, fromAirport, toAirport, terminal = "T2", arriveTerminal = "T2";
        public String airCode, airName, flightNo, cabin = "Y", seatClassName = "经济舱", planeType = "空客320";
        public long takeOff, arrive;
        public double ticketPrice, salePrice, airBuild = 50, fuel;
    }

    public static final class Pax {
        public String keyId = id(), name, idNo, ticketNo;
        /** "" while the ticket may be refunded or changed, else why not (退票中, 改签中). */
        public String busy = "";
    }

    public static final class Insur {
        public String id = id(), product = "航空意外险", holder;
        public int typeId = 1, status = 1;
        public double price = 30;
    }

    public static final class Vip {
        public String id = "VIP" + Backend.state.digits(10), hall, city, station, address;
        public int persons = 1, status = 1;
        public double price;
        public long modified = System.currentTimeMillis();
        public Leg leg;
    }

    static final class Refund {
        String id = "TP" + Backend.state.digits(10), reason, instructions, linkMan, linkTel;
        List<Leg> legs = new ArrayList<>();
        List<Pax> pax = new ArrayList<>();
        List<String> images = new ArrayList<>();
        long time = System.currentTimeMillis();
        double fee, shipping;
    }

    static final class Change {
        String id = "GQ" + Backend.state.digits(10), reason, linkMan, phone;
        Leg old, leg;
        List<Pax> pax = new ArrayList<>();
        int status;
        long time = System.currentTimeMillis();
        double ticketSub, taxSub, fee;

        double total() {
            return (ticketSub + taxSub + fee) * pax.size();
        }
    }

    private PlaneOrderApi() {
    }

    static void register() {
        Backend.route(PLANE, "/api/RDAirOrder/GetOrderList", PlaneOrderApi::list);
        Backend.route(PLANE, "/api/AirOrder/GetOrderDetailApp", PlaneOrderApi::detail);
        Backend.route(PLANE, "/api/RDAirOrder/CancelOrder", PlaneOrderApi::cancel);
        Backend.route(PLANE, "/api/AirOrder/ApplyForRefundShowInfoApp", PlaneOrderApi::refundInfo);
        Backend.route(PLANE, "/api/AirOrder/ApplyForRefundApp", PlaneOrderApi::refund);
        Backend.route(PLANE, "/api/AirOrder/QueryPurchaseRefundDetailApp", PlaneOrderApi::refundDetail);
        Backend.route(PLANE, "/api/AirOrder/ApplyForChangeShowInfo", PlaneOrderApi::changeInfo);
        Backend.route(PLANE, "/api/AV/ObtainFlightInfoSingleForChangeApp", PlaneOrderApi::changeFlights);
        Backend.route(PLANE, "/api/AirOrder/ApplyChangeVerify", PlaneOrderApi::changeVerify);
        Backend.route(PLANE, "/api/AirOrder/ApplyChange", PlaneOrderApi::change);
        Backend.route(PLANE, "/api/AirOrder/ObtainChangeOrderDetailByChangeID", PlaneOrderApi::changeDetail);
        Backend.route(PLANE, "/api/AirOrder/UpdateOrderStatusByKeyID", PlaneOrderApi::changeCancel);
        Backend.route(PLANE, "/api/AirOrder/CalculateGQFeeByCarrierCabin", PlaneOrderApi::changeRule);
        Backend.route(PLANE, "/api/RDAirOrder/ApplyUndoInsure", PlaneOrderApi::undoInsure);
        Backend.route(VIP, "/api/VIPHall/GetHallOrderDetailByOrderID", PlaneOrderApi::vipDetail);
        Backend.route(VIP, "/api/VIPHall/UnsubscribeOrder", PlaneOrderApi::vipUnsubscribe);
    }

    /** Adds a booked order and bills it (status 待支付; its insurance and lounges wait for the payment too). */
    static Order add(Order o) {
        PayApi.bill(o.id, o.amount);
        ORDERS.put(o.id, o);
        return o;
    }

    /** Code and airport of the cities {@link #book} knows. */
    static final Map<String, String[]> AIRPORTS = new LinkedHashMap<>();

    static {
        AIRPORTS.put("北京", new String[]{"BJS", "北京首都国际机场"});
        AIRPORTS.put("上海", new String[]{"SHA", "上海虹桥国际机场"});
        AIRPORTS.put("广州", new String[]{"CAN", "广州白云国际机场"});
        AIRPORTS.put("成都", new String[]{"CTU", "成都双流国际机场"});
    }

    /**
     * Books an order of the account: one Air China economy leg at 08:00, daysAhead days from now, for each
     * passenger with accident insurance (¥30). Not yet paid.
     */
    public static Order book(String keyId, String from, String to, int daysAhead, String... passengers) {
        Order o = new Order();
        o.keyId = keyId;
        o.linkMan = passengers[0];
        o.linkPhone = State.DEMO_PHONE;
        o.serviceFee = 20;
        Leg l = new Leg();
        l.from = from;
        l.to = to;
        l.fromCode = AIRPORTS.get(from)[0];
        l.toCode = AIRPORTS.get(to)[0];
        l.fromAirport = AIRPORTS.get(from)[1];
        l.toAirport = AIRPORTS.get(to)[1];
        l.airCode = "CA";
        l.airName = "中国国际航空";
        l.flightNo = "1501";
        l.takeOff = parse(fmt(System.currentTimeMillis() + daysAhead * 24 * 60 * MIN, "yyyy-MM-dd") + " 08:00:00");
        l.arrive = l.takeOff + 135 * MIN;
        l.ticketPrice = 1240;
        l.salePrice = 980;
        l.fuel = 60;
        o.legs.add(l);
        for (String name : passengers) {
            Pax p = new Pax();
            p.name = name;
            p.idNo = "11010119900101" + Backend.state.digits(4);
            o.pax.add(p);
            Insur i = new Insur();
            i.holder = name;
            o.insurs.add(i);
        }
        o.amount = (l.salePrice + l.airBuild + l.fuel + 30 + o.serviceFee) * passengers.length;
        return add(o);
    }

    /** The order as the booking form made it, the first time it is asked for. */
    static Order take(PlaneApi.FlightOrder f) {
        Order o = new Order();
        o.id = f.id;
        o.keyId = f.userId;
        o.added = f.created;
        o.amount = f.amount;
        FlightOrderModel m = f.model;
        o.linkMan = m.getOrderInfo().getLinkMan();
        o.linkPhone = m.getOrderInfo().getLinkPhone();
        o.payType = m.getOrderInfo().getPayTypeID();
        o.serviceFee = PlaneApi.SERVICE_FEE;
        o.expressMoney = m.getExtension() != null && m.getExtension().getIsNeedDistribute() == 1 ? PlaneApi.EXPRESS_FEE : 0;
        for (FlightOrderModel.VoyageListBean v : m.getVoyageList()) {
            Leg l = new Leg();
            l.from = v.getFromCityName();
            l.to = v.getToCityName();
            l.fromCode = v.getFromCityCode();
            l.toCode = v.getToCityCode();
            l.fromAirport = v.getFromAirport();
            l.toAirport = v.getToAirPort();
            l.terminal = v.getTerminal();
            l.arriveTerminal = v.getArriveTerminal();
            l.airCode = v.getAirCode();
            l.airName = v.getAirName();
            l.flightNo = v.getFlightNo();
            l.cabin = v.getSeatClass();
            l.seatClassName = v.getSeatClassName();
            l.planeType = v.getPlaneType();
            l.takeOff = parse(v.getTakeOffTime());
            l.arrive = parse(v.getArriveTime());
            l.salePrice = v.getSalesPrice();
            l.ticketPrice = v.getFullPrice() > 0 ? v.getFullPrice() : v.getTicketPrice() != null ? v.getTicketPrice() : l.salePrice;
            l.airBuild = v.getAirBuild() != null ? v.getAirBuild() : PlaneApi.AIRPORT_FEE;
            l.fuel = v.getFulFee() != null ? v.getFulFee() : 0;
            o.legs.add(l);
        }
        for (FlightOrderModel.PassengerListBean q : m.getPassengerList()) {
            Pax p = new Pax();
            p.name = q.getPassengerName();
            p.idNo = q.getIdCardNo();
            o.pax.add(p);
            if (q.getInsurCreateOrderList() == null) continue;
            for (FlightOrderModel.PassengerListBean.InsurCreateOrderListBean c : q.getInsurCreateOrderList()) {
                Insur i = new Insur();
                i.holder = p.name;
                String key = String.valueOf(c.getInsurProductKeyID());
                i.typeId = key.startsWith("INS-DLY") ? 2 : key.startsWith("INS-RFD") ? 3 : 1;
                i.product = INSURANCE[i.typeId];
                i.price = (c.getInsurProductPrice() == null ? 0 : c.getInsurProductPrice()) * o.legs.size();
                o.insurs.add(i);
            }
        }
        if (m.getVIPHallOrderInfoList() != null) {
            for (FlightOrderModel.VIPHallOrderInfoListBean h : m.getVIPHallOrderInfoList()) {
                Vip v = new Vip();
                v.leg = o.legs.get(0);
                v.hall = h.getHallName();
                v.persons = h.getPersonCount();
                v.price = h.getHallSalePrice();
                v.city = v.leg.from;
                v.station = v.leg.fromAirport;
                v.address = v.leg.fromAirport + v.leg.terminal + "出发层";
                o.vips.add(v);
            }
        }
        return o;
    }

    /** The order, with the booking form's new ones taken over and what the cashier says applied. */
    static Order order(String id) {
        Order o = ORDERS.get(String.valueOf(id));
        PlaneApi.FlightOrder f = PlaneApi.ORDERS.get(String.valueOf(id));
        if (o == null && f != null) ORDERS.put(f.id, o = take(f));
        if (o != null) sync(o);
        return o;
    }

    static void sync(Order o) {
        PayApi.Bill b = PayApi.BILLS.get(o.id);
        if (o.status == 1 && b.paid) {
            o.status = 4;
            o.paidAt = System.currentTimeMillis();
            for (Pax p : o.pax) p.ticketNo = "999-" + Backend.state.digits(10);
            for (Insur i : o.insurs) i.status = 5;
            for (Vip v : o.vips) v.status = 5;
        } else if (o.status == 1 && System.currentTimeMillis() > b.deadline) {
            o.status = 2;
            o.cancelledAt = b.deadline;
            o.cancelReason = "超过支付时限未支付，系统自动取消";
        }
        if (o.status == 2) {
            for (Insur i : o.insurs) i.status = 2;
            for (Vip v : o.vips) v.status = 2;
        }
        for (Change c : o.changes) {
            PayApi.Bill cb = PayApi.BILLS.get(c.id);
            if (c.status == 0 && cb.paid) done(c);
            else if (c.status == 0 && System.currentTimeMillis() > cb.deadline) cancel(c);
        }
    }

    /** The change is made: when all the order's passengers changed, the leg itself is the new flight. */
    static void done(Change c) {
        c.status = 2;
        for (Pax p : c.pax) p.busy = "已改签";
        if (ORDERS.values().stream().noneMatch(o -> o.legs.contains(c.old) && o.pax.size() == c.pax.size())) return;
        for (Pax p : c.pax) p.busy = "";
        c.old.takeOff = c.leg.takeOff;
        c.old.arrive = c.leg.arrive;
        c.old.airCode = c.leg.airCode;
        c.old.airName = c.leg.airName;
        c.old.planeType = c.leg.planeType;
        c.old.flightNo = c.leg.flightNo;
        c.old.cabin = c.leg.cabin;
        c.old.seatClassName = c.leg.seatClassName;
        c.old.ticketPrice = c.leg.ticketPrice;
        c.old.salePrice = Math.max(c.old.salePrice, c.leg.salePrice);
    }

    // ---- list, detail, cancel ----

    /** Form KeyID, PageIndex, PageSize, SearchBeginTime/SearchEndTime (booking dates), status (optional). */
    static Object list(Backend.Req r) {
        String begin = r.param("SearchBeginTime"), end = r.param("SearchEndTime"), status = r.param("status");
        int page = Integer.parseInt(r.param("PageIndex")), size = Integer.parseInt(r.param("PageSize"));
        List<Order> mine = new ArrayList<>();
        for (String id : new ArrayList<>(PlaneApi.ORDERS.keySet())) order(id);
        for (Order o : ORDERS.values()) {
            sync(o);
            String day = fmt(o.added, "yyyy-MM-dd");
            if (o.keyId.equals(r.param("KeyID")) && (begin == null || day.compareTo(begin) >= 0) && (end == null || day.compareTo(end) <= 0)
                    && (status == null || status.equals(o.status + ""))) mine.add(o);
        }
        mine.sort((a, b) -> Long.compare(b.added, a.added));
        JsonArray rows = new JsonArray();
        for (Order o : mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size))) {
            JsonArray legs = new JsonArray();
            for (int i = 0; i < o.legs.size(); i++) {
                Leg l = o.legs.get(i);
                legs.add(obj("voyageSequence", i, "fromCityName", l.from, "toCityName", l.to, "takeOffTime", time(l.takeOff),
                        "arriveTime", time(l.arrive), "airName", l.airName, "airCode", l.airCode, "flightNo", l.flightNo, "seatClassName", l.seatClassName));
            }
            rows.add(obj("orderInfo", obj("orderID", o.id, "orderStatus", o.status, "orderStatusName", STATUS[o.status],
                    "voyageTypeID", trip(o), "voyageType", TRIP[trip(o)], "changeID", o.changes.size(), "refundID", o.refunds.size(),
                    "orderAmount", o.amount), "voyageList", legs));
        }
        return obj("code", 1, "wholeInfoList", rows);
    }

    /** 1 one way, 2 round trip, 3 two legs (VoyageTypeID). */
    static int trip(Order o) {
        return o.legs.size() == 1 ? 1 : o.legs.get(1).from.equals(o.legs.get(0).to) && o.legs.get(1).to.equals(o.legs.get(0).from) ? 2 : 3;
    }

    /** Query orderID: the order in the shape of GetOrderDetailModel. */
    static Object detail(Backend.Req r) {
        Order o = order(r.param("orderID"));
        if (o == null) return obj("code", 0, "errMsg", "订单不存在");
        JsonArray legs = new JsonArray(), pax = new JsonArray(), insurs = new JsonArray(), vips = new JsonArray(), refunds = new JsonArray(), changes = new JsonArray();
        for (int i = 0; i < o.legs.size(); i++) {
            Leg l = o.legs.get(i);
            legs.add(obj("keyID", l.keyId, "orderID", o.id, "voyageSequence", i, "airCode", l.airCode, "airName", l.airName, "flightNo", l.flightNo,
                    "fromCityCode", l.fromCode, "fromCityName", l.from, "fromAirport", l.fromAirport, "toCityCode", l.toCode, "toCityName", l.to,
                    "toAirPort", l.toAirport, "takeOffTime", time(l.takeOff), "arriveTime", time(l.arrive), "seatClass", l.cabin,
                    "seatClassName", l.seatClassName, "ticketPrice", l.ticketPrice, "SalesPrice", l.salePrice, "airBuild", l.airBuild, "fulFee", l.fuel,
                    "terminal", l.terminal, "arriveTerminal", l.arriveTerminal, "planeType", l.planeType, "stopCity", "", "airLogo", AccountApi.PLANE + "/logo/" + l.airCode + ".png"));
        }
        for (Pax p : o.pax) {
            pax.add(obj("keyID", p.keyId, "orderID", o.id, "passengerName", p.name, "passengerTypeName", "成人", "idCardTypeName", "身份证",
                    "idCardNo", p.idNo, "ticketNo", p.ticketNo));
        }
        Map<String, Double> display = new LinkedHashMap<>();
        for (Insur i : o.insurs) {
            display.merge(i.product, i.price, Double::sum);
            long begin = o.legs.get(0).takeOff;
            insurs.add(obj("SubOrderID", i.id, "InsurTypeID", i.typeId, "InsuranceProductName", i.product, "InsurancePrice", i.price, "OrderAmount", i.price,
                    "OrderStatus", i.status, "PolicyHolder", i.holder, "LifeAssured", i.holder, "InsuranceCount", 1, "LinkOrderID", o.id,
                    "InsurNumber", i.status >= 5 ? "PICC" + i.id.substring(0, 8).toUpperCase() : "",
                    "InsuranceBeginTime", time(begin), "InsuranceEndTime", time(begin + 7 * 24 * 60 * MIN), "InsuranceExplanation", COVER[i.typeId]));
        }
        StringBuilder shown = new StringBuilder();
        display.forEach((name, sum) -> shown.append(shown.length() > 0 ? "^" : "").append(name).append('|').append(money(sum)));
        for (Vip v : o.vips) {
            vips.add(obj("OrderID", v.id, "LinkOrderID", o.id, "OrderStatus", v.status, "OrderStatusDesc", VIP_STATUS[v.status], "HallName", v.hall,
                    "TripNo", v.leg.airCode + v.leg.flightNo, "ArriveTime", time(v.leg.takeOff), "PersonCount", v.persons, "HallPrice", v.price,
                    "HallSalePrice", v.price, "OrderAmount", v.price * v.persons, "ModifyTime", time(v.modified)));
        }
        for (Refund f : o.refunds) {
            refunds.add(obj("RefundOrderID", f.id, "OutTicketOrderId", o.id, "FlightNameStr", f.legs.get(0).from + "-" + f.legs.get(0).to,
                    "FromCityName", f.legs.get(0).from, "ToCityName", f.legs.get(0).to, "ShowReturn", 1, "OrderStatusID", 1,
                    "OrderStatusName", "退票审核中", "PassengerName", names(f.pax)));
        }
        for (Change c : o.changes) {
            changes.add(obj("OrderID", c.id, "OutTicketOrderId", o.id, "Carrier", c.old.airCode, "FromCity", c.old.fromCode, "ToCity", c.old.toCode,
                    "FlightNo", c.leg.airCode + c.leg.flightNo, "SeatCode", c.leg.cabin, "TakeOffTime", time(c.leg.takeOff), "FarePrice", c.leg.ticketPrice,
                    "HaveChangeCount", 1, "OutTicketTime", time(o.paidAt), "DeptArrCity", c.old.from + "-" + c.old.to, "OrderStatus", c.status,
                    "OrderStatusName", CHANGE_STATUS[c.status], "PassengerNames", names(c.pax), "Details", true, "CancelPay", c.status < 2,
                    "OrderPay", c.status == 0, "OrderPayId", c.id));
        }
        JsonObject info = obj("orderID", o.id, "orderStatus", o.status, "orderStatusName", STATUS[o.status], "voyageTypeID", trip(o),
                "voyageType", TRIP[trip(o)], "orderAmount", o.amount, "freeMoney", 0, "passengerCount", o.pax.size(), "linkMan", o.linkMan,
                "linkPhone", o.linkPhone, "payTypeID", o.payType, "payTypeNameCG", o.paidAt > 0 ? "在线支付" : "", "payTimeCG", o.paidAt > 0 ? time(o.paidAt) : "",
                "addTime", time(o.added), "expireTime", time(PayApi.BILLS.get(o.id).deadline), "orderCancelTime", o.cancelledAt > 0 ? time(o.cancelledAt) : "",
                "errMsg", o.cancelReason);
        JsonObject ext = obj("orderID", o.id, "serviceMoney", o.serviceFee * o.pax.size(), "expressMoney", o.expressMoney,
                "isNeedDistribute", o.expressMoney > 0 ? 1 : 0, "outTicketTime", o.paidAt > 0 ? time(o.paidAt) : "", "insuranceDisplay", shown.toString(),
                "consigneeName", o.linkMan, "consigneeTel", o.linkPhone);
        return obj("code", 1, "refundInfo", refunds, "changInfo", changes, "wholeOrderIno", obj("orderInfo", info, "extension", ext,
                "passengerList", pax, "voyageList", legs, "InsurOrderInfoList", insurs, "VIPHallOrderInfoList", vips));
    }

    /** Form AirOrderID, User, Reason: only an unpaid order can be cancelled. */
    static Object cancel(Backend.Req r) {
        Order o = order(r.param("AirOrderID"));
        if (o == null || o.status != 1) return obj("code", 0, "errMsg", "订单状态已变更，不能取消");
        o.status = 2;
        o.cancelledAt = System.currentTimeMillis();
        o.cancelReason = r.param("Reason");
        PayApi.BILLS.get(o.id).cancelled = true;
        sync(o);
        return obj("code", 1, "errMsg", "订单已取消");
    }

    // ---- refund ----

    static Order issued(String id) {
        Order o = order(id);
        return o != null && o.status == 4 ? o : null;
    }

    /** Body {OrderID}: what may be refunded and what it costs. */
    static Object refundInfo(Backend.Req r) {
        Order o = issued(r.json().get("OrderID").getAsString());
        if (o == null) return obj("Code", 0, "Message", "该订单不能退票");
        JsonArray legs = new JsonArray(), pax = new JsonArray();
        for (int i = 0; i < o.legs.size(); i++) {
            Leg l = o.legs.get(i);
            legs.add(obj("KeyID", l.keyId, "Sequence", i + 1 + "", "DeptCity", l.from, "ArrCity", l.to, "FromAirportCode", l.fromCode, "ToAirPortCode", l.toCode,
                    "TakeOffTime", time(l.takeOff), "TakeOffTimes", fmt(l.takeOff, "MM月dd日 HH:mm"), "AirCode", l.airCode, "FlightNo", l.flightNo,
                    "SeatClassName", l.seatClassName, "Cabin", l.cabin, "SalesPrice", l.salePrice, "TaxFee", l.airBuild + l.fuel, "TicketPrice", l.ticketPrice,
                    "FlightNameStr", l.from + "-" + l.to, "OutTicketTime", time(o.paidAt), "TPRule", rule(l.airCode + l.cabin, l.ticketPrice)));
        }
        for (Pax p : o.pax) {
            pax.add(obj("KeyID", p.keyId, "OrderID", o.id, "PassengerName", p.name, "IDCardNo", p.idNo, "IDCardTypeName", "身份证", "IDCardTypeID", 1,
                    "IsAllowRefund", p.busy.isEmpty(), "RefundTicketStatusName", p.busy, "ServiceFee", o.serviceFee));
        }
        Leg l = o.legs.get(o.legs.size() - 1);
        double fare = l.salePrice, tax = l.airBuild + l.fuel, n = o.pax.size();
        JsonObject money = obj("ParPrice", money(fare), "AllParPrice", money(fare * n), "FaxMoney", money(tax), "AllFaxMoney", money(tax * n),
                "ServerMoney", money(o.serviceFee), "AllServerMoney", money(o.serviceFee * n), "ShippingFees", money(o.expressMoney), "FreeMoney", money(0),
                "ParAddBuild", fare + tax, "AllPrice", money(o.amount));
        return obj("Code", 1, "Data", obj("OrderInfo", obj("OrderId", o.id, "OrderIdState", STATUS[o.status], "TotalOrderAmount", o.amount,
                "PassengerCount", o.pax.size(), "ShippingFee", o.expressMoney, "ActuallyFreeMoney", 0),
                "LinkPerson", obj("LinkMan", o.linkMan, "LinkTel", o.linkPhone),
                "ChargeInfo", obj("RefundFee", Math.round(l.ticketPrice * REFUND_RATE), "ServiceFee", o.serviceFee, "ShippingFee", o.expressMoney),
                "PassengerList", pax, "VoyageList", legs, "OrderMoneyInfo", money));
    }

    /** The refund and change rule of a cabin sold at this ticket price. */
    static String rule(String cabin, double fare) {
        return cabin + "舱：起飞前退票收取票面价" + Math.round(REFUND_RATE * 100) + "%（¥" + Math.round(fare * REFUND_RATE) + "），改期收取票面价"
                + Math.round(CHANGE_RATE * 100) + "%（¥" + Math.round(fare * CHANGE_RATE) + "）加差价";
    }

    /** Body RequestApplyBackTicketModel: the chosen legs and passengers go to review, photos are kept as files. */
    static Object refund(Backend.Req r) {
        JsonObject in = r.json();
        Order o = issued(in.get("OutTicketOrderId").getAsString());
        if (o == null) return obj("Code", 0, "Message", "该订单不能退票");
        Refund f = new Refund();
        for (JsonElement e : in.getAsJsonArray("OutTicketVoyageIDList")) o.legs.stream().filter(l -> l.keyId.equals(e.getAsString())).forEach(f.legs::add);
        for (JsonElement e : in.getAsJsonArray("OutTicketPassengerIDList")) o.pax.stream().filter(p -> p.keyId.equals(e.getAsString())).forEach(f.pax::add);
        if (f.legs.isEmpty() || f.pax.isEmpty()) return obj("Code", 0, "Message", "请选择退票航程和乘客");
        for (Pax p : f.pax) if (!p.busy.isEmpty()) return obj("Code", 0, "Message", p.name + p.busy + "，不能重复申请");
        JsonObject link = in.getAsJsonObject("LinkPerson");
        f.linkMan = link.get("LinkMan").getAsString();
        f.linkTel = link.get("LinkTel").getAsString();
        f.reason = in.get("RefundReason").getAsString();
        f.instructions = in.has("RefundInstructions") ? in.get("RefundInstructions").getAsString() : "";
        for (JsonElement e : in.getAsJsonArray("ImageInfo")) {
            byte[] img = Base64.getMimeDecoder().decode(e.getAsString());
            String path = "/Upload/Refund/" + f.id + "_" + f.images.size() + ".jpg";
            Backend.route(PLANE, path, q -> new Backend.Raw("image/jpeg", img));
            f.images.add("http://" + PLANE + path);
        }
        // Reasons of type 1 (the airline's, the passenger's health) are refunded without the fee
        f.fee = in.get("RefundTypeID").getAsInt() == 1 ? 0 : f.legs.stream().mapToDouble(l -> Math.round(l.ticketPrice * REFUND_RATE)).sum();
        f.shipping = o.expressMoney;
        for (Pax p : f.pax) p.busy = "退票中";
        o.refunds.add(f);
        return obj("Code", 1, "Message", "退票申请已提交，请等待审核", "Data", obj("IsSuccess", true));
    }

    /** Body {OrderID} = the refund id. */
    static Object refundDetail(Backend.Req r) {
        String id = r.json().get("OrderID").getAsString();
        for (Order o : ORDERS.values()) {
            for (Refund f : o.refunds) {
                if (!f.id.equals(id)) continue;
                JsonArray legs = new JsonArray(), pax = new JsonArray(), images = new JsonArray();
                for (Leg l : f.legs) {
                    legs.add(obj("KeyID", l.keyId, "DeptCity", l.from, "ArrCity", l.to, "TakeOffTime", time(l.takeOff), "TakeOffTimes", fmt(l.takeOff, "MM月dd日 HH:mm"),
                            "AirCode", l.airCode, "FlightNo", l.flightNo, "SeatClassName", l.seatClassName, "Cabin", l.cabin, "FlightNameStr", l.from + "-" + l.to,
                            "SalesPrice", (int) l.salePrice, "TaxFee", (int) (l.airBuild + l.fuel), "TicketPrice", (int) l.ticketPrice));
                }
                for (Pax p : f.pax) pax.add(obj("KeyID", p.keyId, "PassengerName", p.name, "IDCardNo", p.idNo, "IDCardTypeName", "身份证", "ServiceFee", o.serviceFee));
                for (String s : f.images) images.add(s);
                double back = f.legs.stream().mapToDouble(l -> l.salePrice + l.airBuild + l.fuel).sum() * f.pax.size() - f.fee * f.pax.size();
                return obj("Code", 1, "Data", obj("OrderInfo", obj("OrderId", f.id, "OrderIdState", "退票审核中", "OrderIdStateID", 1,
                        "RefundTimes", time(f.time), "TotalOrderAmount", back, "PassengerCount", f.pax.size(), "ShippingFee", f.shipping),
                        "LinkPerson", obj("LinkMan", f.linkMan, "LinkTel", f.linkTel),
                        "ChargeInfo", obj("RefundFee", f.fee, "ServiceFee", o.serviceFee, "ShippingFee", f.shipping, "RefundMoney", back),
                        "RefundReason", f.reason, "RefundInstructions", f.instructions, "ImageInfo", images, "PassengerList", pax, "VoyageList", legs));
            }
        }
        return obj("Code", 0, "Message", "退票单不存在");
    }

    // ---- change ----

    /** Query orderId: the legs and passengers that may be changed, with the fee per person. */
    static Object changeInfo(Backend.Req r) {
        Order o = issued(r.param("orderId"));
        if (o == null) return obj("Code", -1, "Message", "该订单不能改签");
        JsonArray legs = new JsonArray(), pax = new JsonArray();
        for (int i = 0; i < o.legs.size(); i++) {
            Leg l = o.legs.get(i);
            legs.add(obj("KeyID", l.keyId, "Sequence", i + 1 + "", "DeptCity", l.from, "ArrCity", l.to, "FromAirportCode", l.fromCode, "ToAirPortCode", l.toCode,
                    "FromAirportName", l.fromAirport, "ToAirPortName", l.toAirport, "TakeOffTime", time(l.takeOff), "AirCode", l.airCode, "FlightNo", l.flightNo,
                    "SeatClassName", l.seatClassName, "Cabin", l.cabin, "SalesPrice", l.salePrice, "TicketPrice", l.ticketPrice, "TaxFee", l.airBuild + l.fuel,
                    "DeptTerminal", l.terminal, "ArriveTerminal", l.arriveTerminal, "ChangeRule", rule(l.airCode + l.cabin, l.ticketPrice), "ChangeMoney", Math.round(l.ticketPrice * CHANGE_RATE),
                    "OutTicketTime", time(o.paidAt)));
        }
        for (Pax p : o.pax) {
            pax.add(obj("KeyID", p.keyId, "OrderID", o.id, "PassengerName", p.name, "IDCardNo", p.idNo, "IDCardTypeName", "身份证", "IDCardTypeID", 1,
                    "IsAllowChange", p.busy.isEmpty(), "EndorseTicketStatusName", p.busy));
        }
        return obj("Code", 1, "OrderInfo", obj("OrderID", o.id, "ProductType", 1, "OutTicketInterfaceID", 1, "OrgPolcyID", "P" + o.id,
                "TotalOrderAmount", o.amount, "OutTicketTime", time(o.paidAt)), "PassengerList", pax, "VoyageList", legs);
    }

    static Leg leg(Order o, String keyId) {
        return o == null ? null : o.legs.stream().filter(l -> l.keyId.equals(keyId)).findFirst().orElse(null);
    }

    /** Signed ChangeSignQueryModel: the route's flights on the new day (the flight search's), priced as a change of the old ticket. */
    static Object changeFlights(Backend.Req r) throws Exception {
        JsonObject in = r.json().getAsJsonObject("ChangeParamIn");
        Order o = issued(in.get("OrderId").getAsString());
        Leg old = o == null ? null : o.legs.stream().filter(l -> l.fromCode.equals(in.get("ChangeFromCity").getAsString())
                && l.toCode.equals(in.get("ChangeToCity").getAsString())).findFirst().orElse(null);
        if (old == null) return obj("code", 0, "errMsg", "原航段不存在");
        List<AirModel.AirBean> flights = PlaneApi.flights(old.fromCode, old.toCode, PlaneApi.day(in.get("ChangeTakeOffTime").getAsString()));
        if (flights.isEmpty()) return obj("code", 0, "errMsg", "很抱歉，没有查询到可改签的航班");
        for (AirModel.AirBean f : flights) {
            double lowest = Double.MAX_VALUE;
            for (AirModel.AirBean.CabinBean c : f.getCabin()) {
                c.setChangeTotalFee(fee(old, c.getFdinfo().getCost(), c.getFdinfo().getAirportFee() + c.getFdinfo().getOilFee()));
                lowest = Math.min(lowest, c.getChangeTotalFee());
            }
            f.setLowestPrice(lowest);
        }
        JsonObject dic = new JsonObject();
        dic.add("0", Backend.GSON.toJsonTree(flights));
        return obj("code", 1, "dic", dic);
    }

    /** What one person pays to change from old to a seat sold at cost with these taxes. */
    static double fee(Leg old, double cost, double tax) {
        return Math.max(0, cost - old.salePrice) + Math.max(0, tax - old.airBuild - old.fuel) + Math.round(old.ticketPrice * CHANGE_RATE);
    }

    /** Works out a change: the fare difference, the tax difference and the change fee, per person. */
    static Change quote(JsonObject p, Object[] err) throws Exception {
        Order o = issued(p.get("LinkOrderID").getAsString());
        Leg old = leg(o, p.get("LinkVoyageKeyID").getAsString());
        if (old == null) {
            err[0] = "原订单不能改签";
            return null;
        }
        Change c = new Change();
        c.old = old;
        for (JsonElement e : p.getAsJsonArray("LinkPassengerKeyIDs")) o.pax.stream().filter(x -> x.keyId.equals(e.getAsString())).forEach(c.pax::add);
        for (Pax x : c.pax) if (!x.busy.isEmpty()) err[0] = x.name + x.busy + "，不能改签";
        Leg l = c.leg = new Leg();
        l.takeOff = parse(p.get("NewTakeOffTime").getAsString());
        l.arrive = parse(p.get("NewArriveTime").getAsString());
        AirModel.AirBean.CabinBean seat = null;
        for (AirModel.AirBean f : PlaneApi.flights(old.fromCode, old.toCode, PlaneApi.day(p.get("NewTakeOffTime").getAsString()))) {
            for (AirModel.AirBean.CabinBean cb : f.getCabin()) {
                if (!f.getFlightNo().equals(p.get("NewFlightNo").getAsString()) || !cb.getCabinName().equals(p.get("NewCabinCode").getAsString())) continue;
                seat = cb;
                l.airName = f.getAirName();
                l.planeType = f.getPlaneStyle();
            }
        }
        if (seat == null) err[0] = "航班信息已变化，请重新选择航班";
        else if (seat.getLastSeat() < c.pax.size()) err[0] = "该舱位余票不足，请重新选择";
        else if (seat.getFdinfo().getCost() != p.get("NewSalePrice").getAsDouble()) err[0] = "舱位价格已变化，请重新选择";
        if (c.pax.isEmpty()) err[0] = "请选择改签乘客";
        l.airCode = p.get("NewCarrier").getAsString();
        l.flightNo = p.get("NewFlightNo").getAsString().replaceFirst("^" + l.airCode, "");
        l.cabin = p.get("NewCabinCode").getAsString();
        l.seatClassName = p.get("NewSeatClassName").getAsString();
        l.ticketPrice = p.get("NewTicketPrice").getAsDouble();
        l.salePrice = p.get("NewSalePrice").getAsDouble();
        l.airBuild = p.get("NewBuildFee").getAsDouble();
        l.fuel = p.get("NewOilFee").getAsDouble();
        c.ticketSub = Math.max(0, l.salePrice - old.salePrice);
        c.taxSub = Math.max(0, l.airBuild + l.fuel - old.airBuild - old.fuel);
        c.fee = Math.round(old.ticketPrice * CHANGE_RATE);
        return c;
    }

    static Object changeVerify(Backend.Req r) throws Exception {
        Object[] err = new Object[1];
        Change c = quote(r.json().getAsJsonObject("ChangeParamIn"), err);
        if (err[0] != null) return obj("Code", 0, "ErrMsg", err[0]);
        return obj("Code", 1, "ChangeTotalFee", c.total(), "TicketPrice", c.leg.ticketPrice, "SalePrice", c.leg.salePrice, "AdditionSubMoney", c.ticketSub,
                "TaxFees", c.taxSub, "ChangeMoney", c.fee, "ServiceFee", 0);
    }

    /**
     * Signed ChangeSignCreateBean: Code 1 and the change order id when a sum is due, Code 2 when it goes to review
     * (the airline's delay or cancellation: no fee, no fare difference).
     */
    static Object change(Backend.Req r) throws Exception {
        JsonObject in = r.json();
        Object[] err = new Object[1];
        Change c = quote(in.getAsJsonObject("ChangeParamIn"), err);
        if (err[0] != null) return obj("Code", 0, "ErrMsg", err[0]);
        JsonObject link = in.getAsJsonObject("ApplyLinkManInfo");
        c.linkMan = link.get("LinkMan").getAsString();
        c.phone = link.get("PhoneNo").getAsString();
        c.reason = link.get("ApplyRefundReasonText").getAsString();
        if (c.reason.startsWith("航班延误或取消")) c.ticketSub = c.taxSub = c.fee = 0;
        c.status = c.total() > 0 ? 0 : 1;
        if (c.status == 0) PayApi.bill(c.id, c.total());
        c.leg.from = c.old.from;
        c.leg.to = c.old.to;
        c.leg.fromAirport = c.old.fromAirport;
        c.leg.toAirport = c.old.toAirport;
        for (Pax x : c.pax) x.busy = "改签中";
        PlaneApi.SOLD.merge(PlaneApi.day(time(c.leg.takeOff)) + " " + c.leg.airCode + c.leg.flightNo + " " + c.leg.cabin, c.pax.size(), Integer::sum);
        issued(in.getAsJsonObject("ChangeParamIn").get("LinkOrderID").getAsString()).changes.add(c);
        return obj("Code", c.status == 0 ? 1 : 2, "ChangeOrderID", c.id);
    }

    static Change findChange(String id) {
        for (Order o : ORDERS.values()) {
            for (Change c : o.changes) {
                if (!c.id.equals(id)) continue;
                sync(o);
                return c;
            }
        }
        return null;
    }

    /** Query changeOrderID. */
    static Object changeDetail(Backend.Req r) {
        Change c = findChange(r.param("changeOrderID"));
        if (c == null) return obj("Code", 0, "Message", "改签单不存在");
        JsonArray pax = new JsonArray();
        for (Pax p : c.pax) pax.add(obj("PassengerName", p.name, "IdcardTypeName", "身份证", "IdcardNo", p.idNo, "TicketNo", c.status == 2 ? p.ticketNo : ""));
        Leg l = c.leg;
        JsonArray voyage = new JsonArray();
        voyage.add(obj("FlightNo", l.airCode + l.flightNo, "OldFlightNo", c.old.airCode + c.old.flightNo, "TakeOffTime", time(l.takeOff).replace('T', ' '),
                "ArrTime", time(l.arrive).replace('T', ' '), "FromAirport", l.fromAirport, "FromAirPortFloor", l.fromAirport + c.old.terminal,
                "ToAirPort", l.toAirport, "ToAirPortFloor", l.toAirport + c.old.arriveTerminal, "StartingPoint", l.from, "EndgPoint", l.to,
                "ChangeMoney", c.total() / c.pax.size(), "SeatClassName", l.seatClassName, "SalesPrice", l.salePrice, "StoppingCity", ""));
        return obj("Code", 1, "OrderInfo", obj("OrderID", c.id, "OrderStatus", c.status, "OrderStatusName", CHANGE_STATUS[c.status],
                "ChangeTime", time(c.time), "IsabrogateChange", c.status < 2, "ChangeTotalMoney", c.total(), "AirTicketSubMoney", c.ticketSub * c.pax.size(),
                "TaxSubMoney", c.taxSub * c.pax.size(), "ChangeSubMoney", c.fee * c.pax.size(), "ServiceFee", 0,
                "RemainPayTime", c.status == 0 ? (int) ((PayApi.BILLS.get(c.id).deadline - System.currentTimeMillis()) / 1000) : 0, "LinkMan", c.linkMan, "PhoneNo", c.phone,
                "Remark", c.reason), "Voyage", voyage, "PassengerList", pax);
    }

    static void cancel(Change c) {
        if (c.status == 0) PayApi.BILLS.get(c.id).cancelled = true;
        c.status = 3;
        for (Pax p : c.pax) p.busy = "";
    }

    /** Signed {OrderID} = the change order id: an unpaid or reviewed change can be withdrawn. */
    static Object changeCancel(Backend.Req r) {
        Change c = findChange(r.json().get("OrderID").getAsString());
        if (c == null || c.status > 1) return obj("code", 0, "message", "改签单状态已变更，不能取消");
        cancel(c);
        return obj("code", 1, "message", "取消成功");
    }

    /** Signed CabinRuleModel: the refund/change rule of a carrier's cabin for a fare. */
    static Object changeRule(Backend.Req r) {
        JsonObject in = r.json();
        double fare = in.get("FarePrice").getAsDouble();
        return obj("Code", 1, "ChangeFee", Math.round(fare * CHANGE_RATE), "GQRule", rule(in.get("Carrier").getAsString() + in.get("SeatCode").getAsString(), fare)
                + "，已改期" + in.get("HaveChangeCount").getAsInt() + "次");
    }

    // ---- insurance ----

    /** Query insurSubOrderID, operateUser: an insured policy (投保成功) goes to 撤保中, unless its ticket is being refunded. */
    static Object undoInsure(Backend.Req r) {
        for (Order o : ORDERS.values()) {
            for (Insur i : o.insurs) {
                if (!i.id.equals(r.param("insurSubOrderID"))) continue;
                sync(o);
                if (i.status != 5) return obj("code", 0, "errMsg", "该保单当前状态不能退保");
                if (o.pax.stream().anyMatch(p -> p.name.equals(i.holder) && p.busy.equals("退票中"))) return obj("code", 0, "errMsg", "该乘客已申请退票，不能退保");
                i.status = 6;
                return obj("code", 1, "errMsg", "退保申请已提交");
            }
        }
        return obj("code", 0, "errMsg", "保单不存在");
    }

    // ---- VIP lounge ----

    static Vip vip(String id) {
        for (Order o : ORDERS.values()) {
            for (Vip v : o.vips) {
                if (!v.id.equals(id)) continue;
                sync(o);
                return v;
            }
        }
        return null;
    }

    static JsonObject vipModel(Vip v) {
        Order o = ORDERS.values().stream().filter(x -> x.vips.contains(v)).findFirst().get();
        return obj("Code", 1, "OrderInfo", obj("OrderID", v.id, "OrderStatus", v.status, "OrderStatusDesc", VIP_STATUS[v.status], "HallName", v.hall,
                "TripNo", v.leg.airCode + v.leg.flightNo, "ArriveTime", time(v.leg.takeOff), "PersonCount", v.persons, "HallPrice", v.price,
                "HallSalePrice", v.price, "OrderAmount", v.price * v.persons, "ModifyTime", time(v.modified), "LinkMan", o.linkMan, "LinkTel", o.linkPhone),
                "ProductInfo", obj("KeyID", v.id, "HallProductName", v.hall, "City", v.city, "StationName", v.station, "Address", v.address, "SalePrice", v.price));
    }

    /** Query orderID. */
    static Object vipDetail(Backend.Req r) {
        Vip v = vip(r.param("orderID"));
        return v == null ? obj("Code", 0, "ErrMsg", "订单不存在") : vipModel(v);
    }

    /** Query orderID, operaterUser, modifyTime: a booked lounge (预订成功) is given back. */
    static Object vipUnsubscribe(Backend.Req r) {
        Vip v = vip(r.param("orderID"));
        if (v == null || v.status != 5) return obj("Code", 0, "ErrMsg", "该订单当前状态不能退订");
        v.status = 8;
        v.modified = System.currentTimeMillis();
        return vipModel(v);
    }

    // ---- helpers ----

    static String id() {
        return UUID.randomUUID().toString();
    }

    static String names(List<Pax> pax) {
        StringBuilder sb = new StringBuilder();
        for (Pax p : pax) sb.append(sb.length() > 0 ? "、" : "").append(p.name);
        return sb.toString();
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static String fmt(long t, String f) {
        return new SimpleDateFormat(f).format(new Date(t));
    }

    /** The servers' time format, e.g. 2018-06-01T08:30:00. */
    static String time(long t) {
        return fmt(t, "yyyy-MM-dd'T'HH:mm:ss");
    }

    static long parse(String s) {
        try {
            // with or without seconds, as the app's booking form sends it (2026-12-22T07:10)
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s.replace('T', ' ') + (s.length() == 16 ? ":00" : "")).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(s, e);
        }
    }

    /** A JSON object from key, value pairs (null values are left out). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.add((String) kv[i], new JsonPrimitive((Number) v));
            else if (v instanceof Boolean) o.add((String) kv[i], new JsonPrimitive((Boolean) v));
            else if (v != null) o.add((String) kv[i], new JsonPrimitive(v.toString()));
        }
        return o;
    }
}
