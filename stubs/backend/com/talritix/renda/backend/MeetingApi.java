package com.talritix.renda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talritix.renda.others.tourism.model.TravelPlanReturnModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Meeting service (API_MEETING): meetings by city, the user's current meeting, notices and meal confirmations,
 * sign-in; content pages and the trip / meeting requests of the legacy screens.
 */
final class MeetingApi {
    static final String HOST = "gw.example";

    static final class Meeting {
        String keyid, theme, city, cityPy;
        LocalDate start, end;
        int showTheme;
        final List<JsonObject> notices = new ArrayList<>();
    }

    /** Meetings open to every account; dates follow today's date. */
    static final List<Meeting> meetings = new CopyOnWriteArrayList<>();
    /** "userID/noticeid" of the meals confirmed, "userID/meetID" of the sign-ins. */
    static final Set<String> meals = ConcurrentHashMap.newKeySet(), signIns = ConcurrentHashMap.newKeySet();
    /** Requests sent by TravelNeed/CreateTravelNeed and CreateMeetNeed, by id. */
    static final Map<String, JsonObject> needs = new ConcurrentHashMap<>();
    static final AtomicInteger needNo = new AtomicInteger(1000);
    /** Content pages (Content/MainList, Content/GetContent) by category, in list order. */
    static final Map<String, List<JsonObject>> contents = new ConcurrentHashMap<>();

    private MeetingApi() {
    }

    static void register() {
        meeting("M1001", "2025人达商旅合作伙伴大会", "北京", "beijing", 7, 2, 1);
        meeting("M1002", "华东区渠道经销商会议", "上海", "shanghai", 14, 1, 0);
        meeting("M1003", "智慧出行新产品发布会", "杭州", "hangzhou", 21, 1, 1);
        meeting("M1004", "西南区年度工作总结会", "成都", "chengdu", 30, 2, 0);
        content("meet", "annual", "公司年会", "从场地、舞美到晚宴，一站式承办公司年会。", "场地甄选", "<p>五星酒店宴会厅、会展中心多种场地可选。</p>",
                "年会流程", "<p>签到、开场、颁奖、晚宴全程执行。</p>");
        content("meet", "training", "培训/讲座", "适合50至300人的培训与讲座。", "会场布置", "<p>课桌式、剧院式布置，配投影与同传设备。</p>");
        String m = "/meeting/meet", c = "/Content", t = "/TravelNeed";
        Backend.route(HOST, m + "/listbyuseridnew", MeetingApi::list);
        Backend.route(HOST, m + "/meetarea", MeetingApi::areas);
        Backend.route(HOST, m + "/onebyuserid", MeetingApi::first);
        Backend.route(HOST, "/meeting/meetnotice/list", MeetingApi::notices);
        Backend.route(HOST, "/meeting/meetmeals/havemeals", MeetingApi::haveMeals);
        Backend.route(HOST, "/meeting/meetsignin/ensuresignin", MeetingApi::signIn);
        Backend.route(HOST, c + "/MainList", MeetingApi::mainList);
        Backend.route(HOST, c + "/GetContent", MeetingApi::getContent);
        Backend.route(HOST, t + "/CreateTravelNeed", r -> need(r, "TN", "Departure", "请填写出发地"));
        Backend.route(HOST, t + "/CreateMeetNeed", r -> need(r, "MN", "MeetCity", "请选择活动城市"));
    }

    private static void meeting(String id, String theme, String city, String py, int inDays, int days, int showTheme) {
        Meeting m = new Meeting();
        m.keyid = id;
        m.theme = theme;
        m.city = city;
        m.cityPy = py;
        m.start = LocalDate.now().plusDays(inDays);
        m.end = m.start.plusDays(days - 1);
        m.showTheme = showTheme;
        m.notices.add(notice(id + "-N1", 0, "报到通知", m.start.minusDays(1) + " 18:00",
                "请于" + m.start + " 09:00前到" + city + "会场签到处报到，凭本人证件领取会议资料。"));
        m.notices.add(notice(id + "-N2", 1, "午餐通知", m.start + " 10:00", m.start + " 12:00 会场二楼餐厅提供自助午餐，请确认是否用餐。"));
        m.notices.add(notice(id + "-N3", 1, "晚宴通知", m.start + " 14:00", m.start + " 18:30 举行欢迎晚宴，请确认是否出席。"));
        meetings.add(m);
    }

    private static JsonObject notice(String id, int type, String title, String time, String content) {
        JsonObject n = new JsonObject();
        n.addProperty("noticeid", id);
        n.addProperty("type", type);
        n.addProperty("title", title);
        n.addProperty("datetime", time);
        n.addProperty("content", content);
        return n;
    }

    private static void content(String category, String key, String name, String remark, String... pages) {
        JsonObject o = new JsonObject();
        o.addProperty("ContentKey", key);
        o.addProperty("ContentName", name);
        o.addProperty("ContentRemark", remark);
        o.addProperty("WhoCall", "android");
        o.addProperty("PageCount", pages.length / 2);
        JsonArray ps = new JsonArray();
        for (int i = 0; i < pages.length; i += 2) {
            JsonObject p = new JsonObject();
            p.addProperty("PageIndex", i / 2 + 1);
            p.add("Pic", new JsonObject());
            p.addProperty("PageTitle", pages[i]);
            p.addProperty("H5Content", pages[i + 1]);
            ps.add(p);
        }
        o.add("ContentPages", ps);
        contents.computeIfAbsent(category, k -> new CopyOnWriteArrayList<>()).add(o);
    }

    static State.Account user(String keyId) {
        for (State.Account a : Backend.state.accounts.values()) {
            if (a.keyId.equals(keyId)) return a;
        }
        return null;
    }

    static Meeting find(String keyid) {
        for (Meeting m : meetings) {
            if (m.keyid.equals(keyid)) return m;
        }
        return null;
    }

    private static JsonObject res(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject json(Meeting m) {
        JsonObject o = new JsonObject();
        o.addProperty("keyid", m.keyid);
        o.addProperty("meettheme", m.theme);
        o.addProperty("startdate", m.start.toString());
        o.addProperty("enddate", m.end.toString());
        o.addProperty("isshowtheme", m.showTheme);
        o.addProperty("areatype", 2);
        o.addProperty("areaname", m.city);
        return o;
    }

    /** Meetings of the area asked ("全国": all) not yet ended, by start date; the first three also as banners. */
    static Object list(Backend.Req r) {
        if (user(r.param("userID")) == null) return res(0, "用户不存在", null);
        String area = r.param("areaName");
        JsonArray all = new JsonArray(), banners = new JsonArray();
        List<Meeting> ms = new ArrayList<>(meetings);
        ms.sort(Comparator.comparing(m -> m.start));
        for (Meeting m : ms) {
            if (m.end.isBefore(LocalDate.now()) || !("全国".equals(area) || m.city.equals(area))) continue;
            JsonObject o = json(m);
            all.add(o);
            if (banners.size() < 3) {
                o = o.deepCopy();
                o.addProperty("bannerserialno", banners.size() + 1);
                banners.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.add("bannerList", banners);
        d.add("meetList", all);
        return res(1, "成功", d);
    }

    /** The cities that have meetings, under the first letter of their pinyin. */
    static Object areas(Backend.Req r) {
        Map<String, JsonArray> byLetter = new TreeMap<>();
        Set<String> seen = new HashSet<>();
        int i = 0;
        for (Meeting m : meetings) {
            if (!seen.add(m.city)) continue;
            JsonObject a = new JsonObject();
            String letter = m.cityPy.substring(0, 1).toUpperCase();
            a.addProperty("keyID", ++i);
            a.addProperty("areaType", 2);
            a.addProperty("areaName", m.city);
            a.addProperty("areaNamePY", m.cityPy);
            a.addProperty("pyfs", letter);
            byLetter.computeIfAbsent(letter, k -> new JsonArray()).add(a);
        }
        JsonObject d = new JsonObject();
        byLetter.forEach(d::add);
        return res(1, "成功", d);
    }

    /** The user's current meeting: the first one not yet ended. */
    static Object first(Backend.Req r) {
        if (user(r.param("userID")) == null) return res(0, "用户不存在", null);
        Meeting first = null;
        for (Meeting m : meetings) {
            if (!m.end.isBefore(LocalDate.now()) && (first == null || m.start.isBefore(first.start))) first = m;
        }
        return res(1, "成功", first == null ? null : json(first));
    }

    /** The meeting's notices; a meal notice's dealstatus is 1 once this user confirmed it. */
    static Object notices(Backend.Req r) {
        String uid = r.param("userID");
        Meeting m = find(r.param("linkMeetID"));
        if (user(uid) == null) return res(0, "用户不存在", null);
        if (m == null) return res(0, "会议不存在", null);
        JsonArray a = new JsonArray();
        for (JsonObject n : m.notices) {
            n = n.deepCopy();
            n.addProperty("dealstatus", meals.contains(uid + "/" + n.get("noticeid").getAsString()) ? 1 : 0);
            a.add(n);
        }
        return res(1, "成功", a);
    }

    /** Body of a signed MeetingRequestModel: checks the sign, the user and the meeting; null when all hold. */
    private static String check(JsonObject in, Meeting m) {
        Map<String, String> p = new TreeMap<>();
        for (String k : new String[]{"linkMeetID", "linkNoticeID", "userID", "userName", "timestamp"}) {
            p.put(k, in.has(k) ? in.get(k).getAsString() : "");
        }
        StringBuilder sb = new StringBuilder();
        p.forEach((k, v) -> sb.append(sb.length() > 0 ? "&" : "").append(k).append('=').append(v));
        if (!in.has("sign") || !State.md5(sb.toString()).equals(in.get("sign").getAsString())) return "签名错误";
        if (user(p.get("userID")) == null) return "用户不存在";
        return m == null ? "会议不存在" : null;
    }

    static Object haveMeals(Backend.Req r) {
        JsonObject in = r.json();
        Meeting m = find(in.has("linkMeetID") ? in.get("linkMeetID").getAsString() : null);
        String err = check(in, m), nid = in.has("linkNoticeID") ? in.get("linkNoticeID").getAsString() : "";
        if (err != null) return res(0, err, null);
        boolean meal = false;
        for (JsonObject n : m.notices) meal |= n.get("noticeid").getAsString().equals(nid) && n.get("type").getAsInt() != 0;
        if (!meal) return res(0, "该通知无需确认用餐", null);
        if (!meals.add(in.get("userID").getAsString() + "/" + nid)) return res(0, "您已确认用餐", null);
        return res(1, "确认成功", null);
    }

    static Object signIn(Backend.Req r) {
        JsonObject in = r.json();
        Meeting m = find(in.has("linkMeetID") ? in.get("linkMeetID").getAsString() : null);
        String err = check(in, m);
        if (err != null) return res(0, err, null);
        if (!signIns.add(in.get("userID").getAsString() + "/" + m.keyid)) return res(0, "您已签到，无需重复签到", null);
        return res(1, "签到成功", null);
    }

    private static JsonObject envelope(int code, String info, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", code == 1);
        o.addProperty("Code", code);
        o.addProperty("Info", info);
        if (data != null) o.add("Data", data);
        return o;
    }

    /** The category's entries (whoCall, category). */
    static Object mainList(Backend.Req r) {
        JsonArray items = new JsonArray();
        int i = 0;
        for (JsonObject c : contents.getOrDefault(r.param("category"), new ArrayList<>())) {
            JsonObject it = new JsonObject();
            it.addProperty("SortID", ++i);
            it.add("ContentKey", c.get("ContentKey"));
            it.add("ContentName", c.get("ContentName"));
            it.add("EnterPic", new JsonObject());
            items.add(it);
        }
        JsonObject d = new JsonObject();
        d.addProperty("ListSize", items.size());
        d.addProperty("WhoCall", r.param("whoCall"));
        d.add("HeadPic", new JsonObject());
        d.add("Items", items);
        return envelope(1, "成功", d);
    }

    static Object getContent(Backend.Req r) {
        for (JsonObject c : contents.getOrDefault(r.param("category"), new ArrayList<>())) {
            if (c.get("ContentKey").getAsString().equals(r.param("contentKey"))) return envelope(1, "成功", c);
        }
        return envelope(0, "内容不存在", null);
    }

    /** Stores a trip or meeting request of a known user; its id comes back as Data. */
    static Object need(Backend.Req r, String prefix, String required, String missing) {
        JsonObject in = r.json();
        TravelPlanReturnModel m = new TravelPlanReturnModel();
        if (user(in.has("UserID") ? in.get("UserID").getAsString() : null) == null) {
            m.setInfo("用户不存在");
        } else if (!in.has(required) || in.get(required).getAsString().trim().isEmpty()) {
            m.setInfo(missing);
        } else {
            String id = prefix + needNo.incrementAndGet();
            needs.put(id, in);
            m.setCode(1);
            m.setSuccess(true);
            m.setInfo("提交成功");
            m.setData(id);
        }
        return m;
    }
}
