package com.talritix.renda.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Home: live weather of the city asked (AMap's REST host, over HTTPS), the hotline number, the banner image.
 * The HTTPS host is reached through https.proxyHost: a small proxy here answers CONNECT, speaks TLS
 * with a certificate made at start (which the JVM is told to trust) and relays the requests to the stand-in.
 */
final class HomeApi {
    static final String WEATHER = "restapi.amap.com", DATA = "databaseapi.app.example", PLANE = "jpapi.app.example";
    private static final String[] SKIES = {"晴", "多云", "阴", "小雨", "阵雨", "雾"};
    /** The hotline number that GetHotTelNum serves. */
    static volatile String hotline = "400-600-8866";
    /** City name (without 市) -> its live weather {sky, temperature}, drawn on the first ask. */
    static final Map<String, String[]> weather = new ConcurrentHashMap<>();

    private HomeApi() {
    }

    static void register() {
        Backend.route(WEATHER, "/v3/weather/weatherInfo", HomeApi::weather);
        Backend.route(DATA, "/api/AirTicketBaseData/GetHotTelNum", HomeApi::tel);
        Backend.route(PLANE, "/Content/images/banner/banner.png", HomeApi::banner);
        try {
            startTls();
        } catch (Exception e) {
            throw new IllegalStateException("https stand-in", e);
        }
    }

    /** AMap's answer: status "1" and one entry in lives for a city name, none for an empty one. */
    static Object weather(Backend.Req r) {
        String city = r.param("city"), key = r.param("key");
        JsonObject m = new JsonObject();
        JsonArray lives = new JsonArray();
        if (key == null || key.isEmpty()) {
            m.addProperty("status", "0");
            m.addProperty("info", "INVALID_USER_KEY");
            return m;
        }
        if (city != null && !city.trim().isEmpty()) {
            String name = city.trim().replaceFirst("市$", "");
            String[] w = weather.computeIfAbsent(name, n -> new String[]{
                    SKIES[Backend.state.random.nextInt(SKIES.length)], String.valueOf(Backend.state.random.nextInt(30) + 2)});
            JsonObject live = new JsonObject();
            live.addProperty("city", name);
            live.addProperty("weather", w[0]);
            live.addProperty("temperature", w[1]);
            live.addProperty("reporttime", new SimpleDateFormat("yyyy-MM-dd HH:00:00").format(new Date()));
            lives.add(live);
        }
        m.addProperty("status", "1");
        m.addProperty("count", String.valueOf(lives.size()));
        m.addProperty("info", "OK");
        m.add("lives", lives);
        return m;
    }

    static Object tel(Backend.Req r) {
        JsonObject m = new JsonObject();
        m.addProperty("code", 1);
        m.addProperty("data", hotline);
        return m;
    }

    /** The home banner, drawn with the hotline on it. */
    static Object banner(Backend.Req r) throws IOException {
        BufferedImage img = new BufferedImage(750, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setPaint(new GradientPaint(0, 0, new Color(0x2B6CD8), 750, 300, new Color(0x5FB4F0)));
        g.fillRect(0, 0, 750, 300);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        drawable(g, new Font(Font.SANS_SERIF, Font.BOLD, 56), "人达商旅", 140);
        drawable(g, new Font(Font.SANS_SERIF, Font.PLAIN, 30), "客服热线 " + hotline, 210);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Backend.Raw("image/png", out.toByteArray());
    }

    /**
     * Draws of the text, centred (the home page crops the banner's sides), only what the machine's fonts have
     * glyphs for: no boxes where it has no Chinese font.
     */
    private static void drawable(Graphics2D g, Font f, String text, int y) {
        StringBuilder shown = new StringBuilder();
        for (char c : text.toCharArray()) if (f.canDisplay(c)) shown.append(c);
        String line = shown.toString().trim();
        g.setFont(f);
        g.drawString(line, (750 - g.getFontMetrics().stringWidth(line)) / 2, y);
    }

    /** A self-signed certificate for the HTTPS host (keytool), trusted by this JVM; the CONNECT proxy. */
    private static void startTls() throws Exception {
        File ks = File.createTempFile("backend-tls", ".p12");
        ks.delete();
        ks.deleteOnExit();
        String pass = "backend";
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA",
                "-alias", WEATHER, "-dname", "CN=" + WEATHER, "-ext", "san=dns:" + WEATHER, "-validity", "30",
                "-storetype", "PKCS12", "-keystore", ks.getPath(), "-storepass", pass, "-keypass", pass)
                .redirectErrorStream(true).start();
        while (p.getInputStream().read() >= 0) {
            // keytool's messages
        }
        if (p.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) {
            store.load(in, pass.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, pass.toCharArray());
        // the app's default trust manager reads these: it trusts the stand-in's certificate (and no real host)
        System.setProperty("javax.net.ssl.trustStore", ks.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", pass);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (true) {
                try {
                    Socket s = server.accept();
                    daemon(() -> tunnel(s, kmf));
                } catch (IOException e) {
                    return;
                }
            }
        });
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getLocalPort()));
    }

    /** CONNECT host:443 -> "200", then TLS as that host, relaying the plain requests to the stand-in's port. */
    private static void tunnel(Socket s, KeyManagerFactory kmf) {
        try {
            InputStream in = s.getInputStream();
            StringBuilder head = new StringBuilder();
            while (head.indexOf("\r\n\r\n") < 0) {
                int b = in.read();
                if (b < 0) throw new IOException("closed");
                head.append((char) b);
            }
            String host = head.toString().split(" ")[1].replaceFirst(":\\d+$", "");
            s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            // the TLS provider of the moment (under Robolectric, Conscrypt once a test runs)
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, host, s.getPort(), true);
            ssl.setUseClientMode(false);
            Socket plain = new Socket(InetAddress.getLoopbackAddress(), Integer.getInteger("http.proxyPort"));
            daemon(() -> pipe(plain, ssl));
            pipe(ssl, plain);
        } catch (IOException | GeneralSecurityException e) {
            close(s);
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // either side closed
        }
        close(from);
        close(to);
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "backend-tls");
        t.setDaemon(true);
        t.start();
    }
}
