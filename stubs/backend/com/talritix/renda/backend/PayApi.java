package com.talritix.renda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cashier of API_PAY: what an order owes, and the parameters the app hands to the payment app
 * (Alipay 1, WeChat Pay 2, UnionPay 5). Payment is billing: this stand-in never takes money, so a bill stays
 * unpaid until code among the tests calls {@link #markPaid}.
 */
public final class PayApi {
    static final String PAY = "syapi.app.example";
    /** An unpaid order is held this long. */
    static final long HOLD_MS = 30 * 60 * 1000L;
    private static final List<String> APPS = Arrays.asList("1", "2", "5");

    /** What one order (or several paid together) owes. */
    public static final class Bill {
        public final String orderId;
        public final double amount;
        public final long deadline = System.currentTimeMillis() + HOLD_MS;
        /** Orders this bill pays for besides itself. */
        public final List<String> parts;
        public volatile boolean paid, cancelled;

        Bill(String orderId, double amount, List<String> parts) {
            this.orderId = orderId;
            this.amount = amount;
            this.parts = parts;
        }
    }

    /** Bills by order id: each area bills the orders it creates through {@link #bill}. */
    public static final Map<String, Bill> BILLS = new ConcurrentHashMap<>();

    private PayApi() {
    }

    public static Bill bill(String orderId, double amount, String... parts) {
        Bill b = new Bill(orderId, amount, Arrays.asList(parts));
        BILLS.put(orderId, b);
        return b;
    }

    /** Tests only: the payment app took the money for this bill (and its parts). */
    public static void markPaid(String orderId) {
        Bill b = BILLS.get(orderId);
        b.paid = true;
        for (String id : b.parts) BILLS.get(id).paid = true;
    }

    static void register() {
        Backend.route(PAY, "/rd/cashierdesk/v1/CashierDesk/GetPayData", PayApi::payData);
        Backend.route(PAY, "/rd/cashierdesk/v1/CashierDesk/Pay", PayApi::pay);
    }

    /** Why a bill cannot be paid now, or null. */
    private static String refusal(Bill b) {
        if (b == null) return "订单不存在";
        if (b.paid) return "该订单已支付";
        if (b.cancelled || System.currentTimeMillis() > b.deadline) return "该订单已取消或已超过支付时限";
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** Body {orderID, accountID, bizType, clientType}: the amount, the seconds left to pay, the payment apps. */
    static Object payData(Backend.Req r) {
        JsonObject in = r.json(), m = new JsonObject();
        Bill b = BILLS.get(String.valueOf(str(in, "orderID")));
        String refused = refusal(b);
        m.addProperty("code", refused == null ? 1 : 0);
        m.addProperty("msg", refused == null ? "" : refused);
        if (refused != null) return m;
        JsonObject data = new JsonObject();
        data.addProperty("amount", b.amount);
        data.addProperty("remainingTime", (b.deadline - System.currentTimeMillis()) / 1000);
        JsonArray apps = new JsonArray();
        for (int type : new int[]{1, 2, 5}) {
            JsonObject app = new JsonObject();
            app.addProperty("payType", type);
            app.addProperty("preferentialPrice", "0");
            apps.add(app);
        }
        data.add("payAccountInfos", apps);
        m.add("data", data);
        return m;
    }

    /**
     * Body {orderID, payType, ...}: busCode 1000 with the payment app's order string (Alipay), prepay id (WeChat)
     * or transaction number (UnionPay); 2001 already paid, 2003 cancelled or expired.
     */
    static Object pay(Backend.Req r) {
        JsonObject in = r.json(), m = new JsonObject();
        String id = String.valueOf(str(in, "orderID")), type = String.valueOf(str(in, "payType"));
        Bill b = BILLS.get(id);
        String refused = refusal(b);
        if (refused == null && !APPS.contains(type)) refused = "不支持的支付方式";
        int busCode = b == null ? 0 : b.paid ? 2001 : refused == null ? 1000 : APPS.contains(type) ? 2003 : 0;
        m.addProperty("code", busCode == 0 ? 0 : 1);
        m.addProperty("busCode", busCode);
        m.addProperty("msg", refused == null ? "" : refused);
        if (refused != null) return m;
        long no = Math.abs((id + type + System.nanoTime()).hashCode());
        m.addProperty("data", "1".equals(type)
                ? "app_id=2021000000000000&out_trade_no=" + id + "&total_amount=" + String.format("%.2f", b.amount) + "&subject=" + id
                : "2".equals(type) ? "wx" + no : String.format("%021d", no));
        return m;
    }
}
