package com.talritix.renda.backend;

import com.google.gson.JsonObject;
import com.talritix.renda.common.update.UpdateModel;
import com.talritix.renda.others.mvp.model.LoginModel;
import com.talritix.renda.others.mvp.model.SendSMSModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Login service (version check, APK, login, sign-up, profile completion, password reset by SMS or e-mail),
 * picture captcha of the Java gateway, SMS codes.
 */
final class AccountApi {
    static final String LOGIN = "loginapi.app.example", JAVA = "gw2.example", PLANE = "jpapi.app.example";
    static final String APK = "/download/renda.apk";

    /** Identity data of an account (register / legacy completion) and its e-mail. */
    static final class Profile {
        String email, idNo;
        int gradeType;
    }

    /** Account key -> profile. */
    static final Map<String, Profile> profiles = new ConcurrentHashMap<>();
    /** Account key -> login answer until the profile is complete: 3 identity form, 7 legacy completion. */
    static final Map<String, Integer> pending = new ConcurrentHashMap<>();
    /** Phones that passed an SMS login without an account: they may set a password (FrontAddAccount). */
    static final Set<String> verified = ConcurrentHashMap.newKeySet();
    /** E-mail address -> code in the last reset mail sent to it. */
    static final Map<String, String> mailCodes = new ConcurrentHashMap<>();

    /** The demo account's e-mail; a legacy user (13900139000 / legacy123) who must complete the profile. */
    static final String DEMO_EMAIL = "demo@example.com", LEGACY_PHONE = "13900139000", LEGACY_PASSWORD = "legacy123";

    private AccountApi() {
    }

    static void register() {
        State.Account demo = Backend.state.account(State.DEMO_LOGIN);
        profile(demo).email = DEMO_EMAIL;
        State.Account old = new State.Account();
        old.loginName = old.phone = LEGACY_PHONE;
        old.pwdMd5 = State.md5(LEGACY_PASSWORD);
        old.firstName = "李";
        old.lastName = "四";
        old.userType = 1;
        Backend.state.accounts.put(old.loginName, old);
        profile(old).idNo = "11010519491231002X";
        profile(old).gradeType = 2;
        pending.put(old.keyId, 7);

        Backend.route(LOGIN, "/api/Account/GetIOSVersionInfoV2", AccountApi::version);
        Backend.route(LOGIN, APK, AccountApi::apk);
        Backend.route(LOGIN, "/api/Account/RDLoginNew", AccountApi::login);
        Backend.route(JAVA, "/cuser/verificationcode/getVerify", AccountApi::captcha);
        Backend.route(JAVA, "/cuser/verificationcode/verifyCode", AccountApi::verifyCode);
        // LoginPresenter sends it on API_LOGIN, CheckPhoneNumPresenter on API_PlANE
        Backend.route(LOGIN, "/api/SMS/PushCode", AccountApi::sendSms);
        Backend.route(PLANE, "/api/SMS/PushCode", AccountApi::sendSms);
        Backend.route(PLANE, "/api/SMS/CheckVerifyCode/", AccountApi::checkSms);
        Backend.route(LOGIN, "/api/Account/FrontAddAccount", AccountApi::addAccount);
        Backend.route(LOGIN, "/api/Account/RDRegister", AccountApi::registerUser);
        Backend.route(LOGIN, "/api/RDUser/GetJsonForCompleteUserInfo", AccountApi::oldInfo);
        Backend.route(LOGIN, "/api/RDUser/CompleteUserInfo", AccountApi::completeInfo);
        Backend.route(LOGIN, "/api/Account/QueryAccountInfoByLoginName", r -> query(Backend.state.account(r.param("loginName")), "账号未注册"));
        Backend.route(LOGIN, "/api/RDUser/QueryUserInfoJsonByEmail", r -> query(byEmail(r.param("email")), "邮箱未注册"));
        Backend.route(LOGIN, "/api/Account/SendEmail", AccountApi::sendEmail);
        Backend.route(LOGIN, "/api/Account/ResetPassword", AccountApi::resetPassword);
    }

    static Profile profile(State.Account a) {
        return profiles.computeIfAbsent(a.keyId, k -> new Profile());
    }

    static State.Account byEmail(String email) {
        for (State.Account a : Backend.state.accounts.values()) {
            Profile p = profiles.get(a.keyId);
            if (p != null && p.email != null && p.email.equalsIgnoreCase(email)) return a;
        }
        return null;
    }

    /** {code, errMsg} of BaseModel and its subclasses. */
    static JsonObject result(boolean ok, String err) {
        JsonObject o = new JsonObject();
        o.addProperty("code", ok ? 1 : 0);
        if (!ok) o.addProperty("errMsg", err);
        return o;
    }

    /** The app's own version is 2.0.6: start with -Dbackend.version=2.0.7 to offer an upgrade. */
    static Object version(Backend.Req r) {
        UpdateModel m = new UpdateModel();
        if (!"android".equals(r.param("source"))) return m;
        String version = System.getProperty("backend.version", "2.0.6");
        UpdateModel.DataBean d = new UpdateModel.DataBean();
        d.setUpdateToVersionNo(version);
        d.setForceUpdateVersionNo("2.0.0");
        d.setUpdateTips("1.升级到" + version + "版\n2.修复已知问题");
        d.setAPKURL("http://" + LOGIN + APK);
        d.setIsNeedForceUpdate("2");
        d.setIsOpenRegister("1");
        m.setCode(1);
        m.setData(d);
        return m;
    }

    /** The APK file named by -Dbackend.apk. */
    static Object apk(Backend.Req r) throws Exception {
        File f = new File(System.getProperty("backend.apk", "target/resources.ap_"));
        return f.isFile() ? new Backend.Raw("application/vnd.android.package-archive", Files.readAllBytes(f.toPath())) : null;
    }

    /** LoginType 1: MD5 of the password or the saved token; 3: phone + SMS code. */
    static Object login(Backend.Req r) {
        State st = Backend.state;
        String name = r.param("LoginName"), cred = r.param("LoginCredentials");
        LoginModel m = new LoginModel();
        State.Account a = st.account(name);
        if ("3".equals(r.param("LoginType"))) {
            String code = name == null ? null : st.smsCodes.get(name);
            if (code == null || !code.equals(cred)) return fail(m, 8, "短信验证码错误");
            st.smsCodes.remove(name);
            if (a == null) {
                verified.add(name);
                return fail(m, 10, "请设置登录密码");
            }
        } else if (a == null || cred == null || !(cred.equalsIgnoreCase(a.pwdMd5) || cred.equals(a.token))) {
            return fail(m, 2, "用户名或密码错误");
        }
        Integer code = pending.get(a.keyId);
        if (code != null) return fail(m, code, code == 3 ? "请完善身份信息" : "请补充个人信息");
        // a log-in with the saved token goes on with the same session; any other takes the session over
        if (a.token != null && !a.token.equals(cred)) st.replaced.add(a.token);
        a.token = UUID.randomUUID().toString().replace("-", "");
        LoginModel.DataBean.UserInfoBean u = new LoginModel.DataBean.UserInfoBean();
        u.setStatus(1);
        u.setKeyID(a.keyId);
        u.setAccountID(a.companyId);
        u.setUserType(a.userType);
        u.setCompanyName(a.company);
        u.setLastName(a.lastName);
        u.setFirstName(a.firstName);
        u.setPhone(a.phone);
        u.setNickName(a.nickName);
        u.setUserName(a.loginName);
        LoginModel.DataBean d = new LoginModel.DataBean();
        d.setUserInfo(u);
        m.setData(d);
        m.setNewToken(a.token);
        m.setCode(1);
        return m;
    }

    private static LoginModel fail(LoginModel m, int code, String msg) {
        m.setCode(code);
        m.setErrMsg(msg);
        return m;
    }

    /** A new 4-digit code for the id, drawn as a PNG. */
    static Object captcha(Backend.Req r) throws Exception {
        String code = Backend.state.digits(4);
        Backend.state.captchas.put(r.param("id"), code);
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xE8F0FA));
        g.fillRect(0, 0, 120, 48);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
        for (int i = 0; i < 4; i++) {
            g.setColor(Color.getHSBColor(Backend.state.random.nextFloat(), 0.8f, 0.55f));
            g.drawString(code.substring(i, i + 1), 14 + i * 26, 36 + Backend.state.random.nextInt(5) - 2);
        }
        g.setColor(Color.LIGHT_GRAY);
        for (int i = 0; i < 3; i++) {
            g.drawLine(0, Backend.state.random.nextInt(48), 120, Backend.state.random.nextInt(48));
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Backend.Raw("image/png", out.toByteArray());
    }

    /** Body {answer, keyID}: accepts exactly the code drawn for keyID. */
    static Object verifyCode(Backend.Req r) {
        JsonObject in = r.json(), res = new JsonObject();
        boolean ok = Backend.state.captchaOk(in.get("keyID").getAsString(), in.get("answer").getAsString());
        res.addProperty("code", ok ? 1 : 0);
        res.addProperty("message", ok ? "验证成功" : "图片验证码错误");
        return res;
    }

    /** Checks the picture captcha, then "sends" the code: printed as the SMS gateway would deliver it. */
    static Object sendSms(Backend.Req r) {
        State st = Backend.state;
        String phone = r.param("recieveNum");
        SendSMSModel m = new SendSMSModel();
        if (!st.captchaOk(r.param("answerKeyID"), r.param("answer"))) {
            m.setErrMsg("图片验证码错误");
        } else if ("1".equals(r.param("type")) && st.account(phone) == null) {
            m.setErrMsg("该手机号未注册");
        } else {
            String code = st.digits(6);
            st.smsCodes.put(phone, code);
            System.out.println("[sms] to " + phone + ": 您的验证码是" + code + "，5分钟内有效。");
            m.setCode(1);
        }
        return m;
    }

    /** The code last sent to the phone; the token that lets the reset step go on as this account. */
    static Object checkSms(Backend.Req r) {
        State.Account a = Backend.state.account(r.param("recieveNum"));
        String code = Backend.state.smsCodes.get(String.valueOf(r.param("recieveNum")));
        if (a == null || code == null || !code.equals(r.param("code"))) return result(false, "短信验证码错误");
        a.token = UUID.randomUUID().toString().replace("-", "");
        JsonObject o = result(true, null);
        o.addProperty("token", a.token);
        return o;
    }

    /** Sets the password of a phone that has just passed the SMS login; the identity form comes next. */
    static Object addAccount(Backend.Req r) {
        String phone = r.param("UserAccount"), pwd = r.param("LoginPWD");
        if (Backend.state.account(phone) != null) return result(false, "该手机号已注册");
        if (!verified.contains(String.valueOf(phone))) return result(false, "请先验证手机号");
        if (pwd == null || pwd.isEmpty()) return result(false, "请设置密码");
        State.Account a = new State.Account();
        a.loginName = a.phone = phone;
        a.pwdMd5 = pwd;
        a.userType = Integer.parseInt(r.param("UserType"));
        Backend.state.accounts.put(phone, a);
        verified.remove(phone);
        pending.put(a.keyId, 3);
        return result(true, null);
    }

    /** The identity form of an account that still needs it (firstName is the surname, as MineAty shows it). */
    static Object registerUser(Backend.Req r) {
        State.Account a = Backend.state.account(r.param("phone"));
        if (a == null) return result(false, "账号不存在");
        if (!Integer.valueOf(3).equals(pending.get(a.keyId))) return result(false, "该账号已完善信息");
        for (String f : new String[]{"firstName", "lastName", "companyName", "IDNo", "city"}) {
            if (r.param(f) == null || r.param(f).isEmpty()) return result(false, "请填写完整信息");
        }
        a.firstName = r.param("firstName");
        a.lastName = r.param("lastName");
        a.company = r.param("companyName");
        a.userType = Integer.parseInt(r.param("userType"));
        if (r.param("loginPWD") != null && !r.param("loginPWD").isEmpty()) a.pwdMd5 = r.param("loginPWD");
        Profile p = profile(a);
        p.idNo = r.param("IDNo");
        p.gradeType = Integer.parseInt(r.param("gradeType"));
        pending.remove(a.keyId);
        return result(true, null);
    }

    /** What is on file for a legacy user: identity type and ID number. */
    static Object oldInfo(Backend.Req r) {
        State.Account a = Backend.state.account(r.param("phone"));
        if (a == null) return result(false, "账号不存在");
        Profile p = profile(a);
        JsonObject o = result(true, null), d = new JsonObject();
        d.addProperty("IDNo", p.idNo);
        d.addProperty("gradeType", p.gradeType);
        o.add("data", d);
        return o;
    }

    static Object completeInfo(Backend.Req r) {
        State.Account a = Backend.state.account(r.param("phone"));
        if (a == null) return result(false, "账号不存在");
        if (r.param("IDNo") == null || r.param("IDNo").isEmpty()) return result(false, "请填写证件号码");
        profile(a).idNo = r.param("IDNo");
        profile(a).gradeType = Integer.parseInt(r.param("gradeType"));
        pending.remove(a.keyId, 7);
        return result(true, null);
    }

    /** CheckPhoneNumModel: data names the account found. */
    static Object query(State.Account a, String err) {
        if (a == null) return result(false, err);
        JsonObject o = result(true, null), d = new JsonObject();
        d.addProperty("KeyID", a.keyId);
        d.addProperty("LoginName", a.loginName);
        d.addProperty("Phone", a.phone);
        o.add("data", d);
        return o;
    }

    /** EmailModel body: "sends" the mail (printed, as a mail gateway would deliver it) and keeps its code. */
    static Object sendEmail(Backend.Req r) {
        JsonObject in = r.json();
        String body = in.get("Body").getAsString();
        Matcher code = Pattern.compile("(\\d{6})\\D*$").matcher(body);
        for (com.google.gson.JsonElement to : in.getAsJsonArray("To")) {
            if (code.find(0)) mailCodes.put(to.getAsString().toLowerCase(), code.group(1));
            System.out.println("[mail] to " + to.getAsString() + ": " + in.get("Subject").getAsString() + " " + body);
        }
        return result(true, null);
    }

    /** LoginName is the phone (VerifyCode = the SMS code) or the e-mail (VerifyCode = the mailed code). */
    static Object resetPassword(Backend.Req r) {
        String name = String.valueOf(r.param("LoginName")), code = r.param("VerifyCode");
        State.Account a = Backend.state.account(name);
        Map<String, String> codes = Backend.state.smsCodes;
        if (a == null && (a = byEmail(name)) != null) {
            codes = mailCodes;
            name = name.toLowerCase();
        }
        if (a == null) return result(false, "账号不存在");
        if (code == null || !code.equals(codes.get(name))) return result(false, "验证码错误");
        codes.remove(name);
        a.pwdMd5 = r.param("LoginPWD");
        return result(true, null);
    }
}
