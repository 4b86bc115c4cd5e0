package com.talritix.renda.backend;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** In-memory data of the stand-in servers, shared by all service areas. */
public final class State {

    /** A user account; the password is kept as the app sends it (MD5 hex). */
    public static final class Account {
        public String keyId = UUID.randomUUID().toString();
        public String companyId = UUID.randomUUID().toString();
        public String loginName, phone, pwdMd5, token;
        /** firstName is the surname (姓), lastName the given name (名), as the app's forms and MineAty read them. */
        public String lastName, firstName, nickName, company;
        public int userType = 2;
    }

    /** The seeded demo account: login "demo" or phone 13800138000, password "demo1234". */
    public static final String DEMO_LOGIN = "demo", DEMO_PHONE = "13800138000", DEMO_PASSWORD = "demo1234";

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Picture captcha id -> code. */
    public final Map<String, String> captchas = new ConcurrentHashMap<>();
    /** Phone -> last SMS code sent. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** Tokens of accounts that a later log-in replaced: requests that still send one are answered 666. */
    public final Set<String> replaced = ConcurrentHashMap.newKeySet();
    public final SecureRandom random = new SecureRandom();

    State() {
        Account a = new Account();
        a.loginName = DEMO_LOGIN;
        a.phone = DEMO_PHONE;
        a.pwdMd5 = md5(DEMO_PASSWORD);
        a.firstName = "张";
        a.lastName = "三";
        a.company = "示例科技有限公司";
        accounts.put(a.loginName, a);
    }

    /** Account by login name or phone. */
    public Account account(String name) {
        if (name == null) return null;
        for (Account a : accounts.values()) {
            if (name.equals(a.loginName) || name.equals(a.phone)) return a;
        }
        return null;
    }

    public String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** Checks and uses up a picture captcha. */
    public boolean captchaOk(String id, String answer) {
        String code = id == null ? null : captchas.get(id);
        if (code == null || !code.equals(answer == null ? null : answer.trim())) return false;
        captchas.remove(id);
        return true;
    }

    public static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
