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
import java.util.UUID;

import javax.imageio.ImageIO;

/** Login service (version check, APK, login), picture captcha of the Java gateway, SMS codes: J01-J04. */
final class AccountApi {
    static final String LOGIN = "loginapi.app.example", JAVA = "gw2.example", PLANE = "jpapi.app.example";
    /** The app's own version is 2.0.6: start with -Dbackend.version=2.0.7 to offer an upgrade. */
    static final String VERSION = System.getProperty("backend.version", "2.0.6");
    static final String APK = "/download/renda_" + VERSION + ".apk";

    private AccountApi() {
    }

    static void register() {
        Backend.route(LOGIN, "/api/Account/GetIOSVersionInfoV2", AccountApi::version);
        Backend.route(LOGIN, APK, AccountApi::apk);
        Backend.route(LOGIN, "/api/Account/RDLoginNew", AccountApi::login);
        Backend.route(JAVA, "/cuser/verificationcode/getVerify", AccountApi::captcha);
        Backend.route(JAVA, "/cuser/verificationcode/verifyCode", AccountApi::verifyCode);
        // LoginPresenter sends it on API_LOGIN, CheckPhoneNumPresenter on API_PlANE
        Backend.route(LOGIN, "/api/SMS/PushCode", AccountApi::sendSms);
        Backend.route(PLANE, "/api/SMS/PushCode", AccountApi::sendSms);
    }

    static Object version(Backend.Req r) {
        UpdateModel m = new UpdateModel();
        if (!"android".equals(r.param("source"))) return m;
        UpdateModel.DataBean d = new UpdateModel.DataBean();
        d.setUpdateToVersionNo(VERSION);
        d.setForceUpdateVersionNo("2.0.0");
        d.setUpdateTips("1.升级到" + VERSION + "版\n2.修复已知问题");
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
            if (a == null) return fail(m, 10, "请设置登录密码");
        } else if (a == null || cred == null || !(cred.equalsIgnoreCase(a.pwdMd5) || cred.equals(a.token))) {
            return fail(m, 2, "用户名或密码错误");
        }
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
}
