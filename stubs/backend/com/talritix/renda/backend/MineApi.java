package com.talritix.renda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talritix.renda.others.mine.model.MineModel;
import com.talritix.renda.passenger.model.ContactsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Profile of the login service: company members, personal / organisation information, ID
 * documents, frequent-flier cards, contact edits (the lists are PlaneApi's), password change.
 * The invoice address is HotelApi's.
 */
final class MineApi {
    static final String LOGIN = AccountApi.LOGIN;

    /** Account key -> what the profile screens saved beyond the account's own fields. */
    static final Map<String, MineModel.DataBean> USERS = new ConcurrentHashMap<>();
    /** Account key -> ID documents / frequent-flier cards (rows as the app sends them). */
    static final Map<String, List<JsonObject>> PAPERS = new ConcurrentHashMap<>(), FLIERS = new ConcurrentHashMap<>();
    /** Company id -> members that have no account of their own (name, phone, ID number). */
    static final Map<String, List<String[]>> COLLEAGUES = new ConcurrentHashMap<>();
    /** Company id -> the unit's city (所在城市): its parts joined by ",", which the app shows with spaces. */
    static final Map<String, String> CITIES = new ConcurrentHashMap<>();

    private MineApi() {
    }

    static void register() {
        COLLEAGUES.put(Backend.state.account(State.DEMO_LOGIN).companyId, Arrays.asList(
                new String[]{"李明", "13911110001", "110105198502143011"}, new String[]{"王芳", "13911110002", "310101199107254028"},
                new String[]{"赵强", "13911110003", "440106198811093016"}, new String[]{"陈静", "13911110004", "510104199303302025"}));
        CITIES.put(Backend.state.account(State.DEMO_LOGIN).companyId, "北京市,朝阳区");
        Backend.route(AccountApi.PLANE, "/api/Account/GetUsersInfoByCompanyIDSort", MineApi::members);
        Backend.route(LOGIN, "/api/RDUser/QueryUserInfoByKeyID", MineApi::info);
        Backend.route(LOGIN, "/api/RDUser/UpdateUserInfo", MineApi::updateInfo);
        Backend.route(LOGIN, "/api/RDUser/QueryCardInfoListByLinkID", r -> cards(PAPERS, r.param("linkID")));
        Backend.route(LOGIN, "/api/RDUser/ModifyCardInfoList", r -> modifyCards(PAPERS, r));
        Backend.route(LOGIN, "/api/RDUser/QueryMFrequentFlyerInfoByLinkID", r -> cards(FLIERS, r.param("linkID")));
        Backend.route(LOGIN, "/api/RDUser/ModifyFrequentFlyerInfo", r -> modifyCards(FLIERS, r));
        Backend.route(LOGIN, "/api/RDUser/ModifyAddressBookInformation", MineApi::saveContact);
        Backend.route(LOGIN, "/api/RDUser/DeleteAddressBookInfoByKeyID", MineApi::deleteContact);
        Backend.route(LOGIN, "/api/Account/ResetPasswordWithCheck", MineApi::changePassword);
    }

    private static JsonObject fail(String msg) {
        return AccountApi.result(false, msg);
    }

    private static String key() {
        return UUID.randomUUID().toString();
    }

    /** GetCommanyPersonModel: the company's accounts, then its other members. */
    static Object members(Backend.Req r) {
        String company = String.valueOf(r.param("companyID"));
        JsonArray list = new JsonArray();
        for (State.Account a : Backend.state.accounts.values()) {
            if (company.equals(a.companyId)) list.add(member(a.keyId, a.firstName + a.lastName, a.phone, AccountApi.profile(a).idNo));
        }
        for (String[] c : COLLEAGUES.getOrDefault(company, new ArrayList<>())) list.add(member("U-" + c[1], c[0], c[1], c[2]));
        if (list.size() == 0) return fail("公司不存在");
        JsonObject o = AccountApi.result(true, null);
        o.add("userNameIDList", list);
        return o;
    }

    private static JsonObject member(String keyId, String name, String phone, String cardNo) {
        JsonObject m = new JsonObject();
        m.addProperty("KeyID", keyId);
        m.addProperty("UserName", name);
        m.addProperty("UserPhone", phone);
        m.addProperty("CardNo", cardNo);
        return m;
    }

    /** MineModel: the saved profile, with the account's own fields as they are now. */
    static Object info(Backend.Req r) {
        State.Account a = PlaneApi.byKeyId(r.param("keyID"));
        MineModel m = new MineModel();
        if (a == null) {
            m.setErrMsg("用户不存在");
            return m;
        }
        MineModel.DataBean d = USERS.computeIfAbsent(a.keyId, k -> new MineModel.DataBean());
        d.setKeyID(a.keyId);
        d.setAccountID(a.companyId);
        d.setUserType(a.userType);
        d.setFirstName(a.firstName);
        d.setLastName(a.lastName);
        d.setCallName(a.nickName);
        d.setCompanyName(a.company);
        d.setCity(CITIES.get(a.companyId));
        d.setPhone(a.phone);
        d.setEmail(AccountApi.profile(a).email);
        // an account that never chose an identity type counts as 其他 (3)
        d.setGradeType(AccountApi.profile(a).gradeType == 0 ? 3 : AccountApi.profile(a).gradeType);
        m.setData(d);
        m.setCode(1);
        return m;
    }

    /** Body MineModel.DataBean: keeps it; names, nickname, company and identity type go to the account, the city to its company. */
    static Object updateInfo(Backend.Req r) {
        MineModel.DataBean d = Backend.GSON.fromJson(r.body, MineModel.DataBean.class);
        State.Account a = PlaneApi.byKeyId(d.getKeyID());
        if (a == null) return fail("用户不存在");
        a.firstName = d.getFirstName();
        a.lastName = d.getLastName();
        a.nickName = d.getCallName();
        a.company = d.getCompanyName();
        if (r.json().has("City")) CITIES.put(a.companyId, r.json().get("City").getAsString());
        if (d.getGradeType() > 0) AccountApi.profile(a).gradeType = d.getGradeType();
        USERS.put(a.keyId, d);
        return AccountApi.result(true, null);
    }

    /** The user's cards; ID documents start with the ID number given at sign-up. */
    private static List<JsonObject> cardsOf(Map<String, List<JsonObject>> store, State.Account a) {
        return store.computeIfAbsent(a.keyId, k -> {
            List<JsonObject> l = new ArrayList<>();
            String id = AccountApi.profile(a).idNo;
            if (store == PAPERS && id != null) {
                JsonObject p = new JsonObject();
                p.addProperty("KeyID", key());
                p.addProperty("LinkID", k);
                p.addProperty("CardType", 1);
                p.addProperty("CardTypeName", "身份证");
                p.addProperty("CardNo", id);
                p.addProperty("PersonName", a.firstName + a.lastName);
                l.add(p);
            }
            return l;
        });
    }

    static Object cards(Map<String, List<JsonObject>> store, String linkId) {
        State.Account a = PlaneApi.byKeyId(linkId);
        if (a == null) return fail("用户不存在");
        JsonObject o = AccountApi.result(true, null);
        o.add("data", Backend.GSON.toJsonTree(cardsOf(store, a)));
        return o;
    }

    /** Body: rows of one user; IsDelete 1 removes the row of that KeyID, a row without KeyID is added, others replace. */
    static Object modifyCards(Map<String, List<JsonObject>> store, Backend.Req r) {
        JsonArray rows = Backend.GSON.fromJson(r.body, JsonArray.class);
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            State.Account a = PlaneApi.byKeyId(row.has("LinkID") ? row.get("LinkID").getAsString() : null);
            if (a == null) return fail("用户不存在");
            List<JsonObject> list = cardsOf(store, a);
            String id = row.has("KeyID") ? row.get("KeyID").getAsString() : "";
            list.removeIf(c -> c.get("KeyID").getAsString().equals(id));
            if (row.has("IsDelete") && row.get("IsDelete").getAsInt() == 1) continue;
            if (id.isEmpty()) row.addProperty("KeyID", key());
            list.add(row);
        }
        return AccountApi.result(true, null);
    }

    /** Body ContactsModel.DataBean: adds the contact (no KeyID) or replaces it; deleted cards are left out. */
    static Object saveContact(Backend.Req r) {
        ContactsModel.DataBean c = Backend.GSON.fromJson(r.body, ContactsModel.DataBean.class);
        ContactsModel.DataBean.AddressBookInfoBean b = c.getAddressBookInfo();
        State.Account a = PlaneApi.byKeyId(b.getUserID());
        JsonObject res = AccountApi.result(a != null, "用户不存在");
        if (a == null) return res;
        if (b.getKeyID().isEmpty()) b.setKeyID("C-" + key());
        b.setCapitalLetter(null);
        c.getCardInfoList().removeIf(p -> p.getIsDelete() == 1);
        c.getCardInfoList().forEach(p -> {
            if (p.getKeyID() == null || p.getKeyID().isEmpty()) p.setKeyID(key());
            p.setLinkID(b.getKeyID());
            p.setPersonName(b.getName());
        });
        c.getFrequentFlyerInfoList().removeIf(f -> f.getIsDelete() == 1);
        c.getFrequentFlyerInfoList().forEach(f -> {
            if (f.getKeyID() == null || f.getKeyID().isEmpty()) f.setKeyID(key());
            f.setLinkID(b.getKeyID());
        });
        List<ContactsModel.DataBean> list = PlaneApi.contactsOf(a);
        synchronized (list) {
            int i = list.indexOf(c);
            if (i < 0) list.add(c);
            else list.set(i, c);
        }
        res.add("data", Backend.GSON.toJsonTree(c));
        return res;
    }

    static Object deleteContact(Backend.Req r) {
        String id = String.valueOf(r.param("keyID"));
        for (List<ContactsModel.DataBean> list : PlaneApi.CONTACTS.values()) {
            if (list.removeIf(c -> c.getAddressBookInfo().getKeyID().equals(id))) return AccountApi.result(true, null);
        }
        return fail("联系人不存在");
    }

    /** LoginName, OriginPWD (MD5 of the current password), LoginPWD (MD5 of the new one). */
    static Object changePassword(Backend.Req r) {
        State.Account a = Backend.state.account(r.param("LoginName"));
        if (a == null) return fail("账号不存在");
        if (!a.pwdMd5.equalsIgnoreCase(String.valueOf(r.param("OriginPWD")))) return fail("原密码错误");
        a.pwdMd5 = r.param("LoginPWD");
        return AccountApi.result(true, null);
    }
}
