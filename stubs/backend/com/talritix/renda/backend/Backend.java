package com.talritix.renda.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's servers, not the real ones: one HTTP server on 127.0.0.1 that the app reaches
 * through the JVM proxy properties (http.proxyHost/http.proxyPort). Requests come in proxy form, so each
 * is routed by host + path ("loginapi.app.example/api/Account/RDLoginNew") to a handler of one service
 * area (AccountApi, ...), which computes its answer from the request and from {@link State}.
 */
public final class Backend {

    /** One endpoint: returns a model (sent as Gson JSON), a {@link Raw} body, or null for 404. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A body that is not JSON (image, file). */
    public static final class Raw {
        final String type;
        final byte[] data;

        public Raw(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** The request: query and form fields in one map, the body as text. */
    public static final class Req {
        public final String method, host, path, body;
        public final Map<String, String> params = new HashMap<>();
        final HttpExchange ex;

        Req(HttpExchange ex, String host, String path, String body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.host = host;
            this.path = path;
            this.body = body;
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body);
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        public JsonObject json() {
            return new JsonParser().parse(body).getAsJsonObject();
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                try {
                    params.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"),
                            i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public static final State state = new State();
    public static final Gson GSON = new Gson();
    private static final Map<String, Handler> routes = new HashMap<>();
    /** The log-in service's routes (AccountApi): they answer whatever the session. */
    private static final Set<String> open = new HashSet<>();
    private static HttpServer server;

    private Backend() {
    }

    /** Adds an endpoint, e.g. route("loginapi.app.example", "/api/Account/RDLoginNew", h). */
    public static void route(String host, String path, Handler h) {
        routes.put(host + path, h);
    }

    /**
     * Starts the stand-in once (port from -Dbackend.port, else a free one) and points the JVM's HTTP
     * proxy at it. Returns the port.
     */
    public static synchronized int start() throws java.io.IOException {
        if (server == null) {
            System.setProperty("java.awt.headless", "true");
            AccountApi.register();
            open.addAll(routes.keySet());
            HomeApi.register();
            PlaneApi.register();
            TrainApi.register();
            HotelApi.register();
            CarApi.register();
            MeetingApi.register();
            ShopApi.register();
            TravelApi.register();
            MineApi.register();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.port", 0)), 0);
            server.createContext("/", Backend::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    private static void serve(HttpExchange ex) throws java.io.IOException {
        URI uri = ex.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = uri.getPath().replaceAll("/{2,}", "/");
        int status = 404;
        byte[] out = new byte[0];
        String type = "application/json; charset=utf-8";
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            Handler h = routes.get(host + path);
            // a session that a later log-in of its account took over (the weather host knows no sessions)
            boolean elsewhere = h != null && !open.contains(host + path) && !host.equals(HomeApi.WEATHER)
                    && state.replaced.contains(String.valueOf(ex.getRequestHeaders().getFirst("Token")));
            Object res = h == null || elsewhere ? null : h.handle(new Req(ex, host, path, body.toString("UTF-8")));
            if (res instanceof Raw) {
                type = ((Raw) res).type;
                out = ((Raw) res).data;
                status = 200;
            } else if (res != null) {
                out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
                status = 200;
            }
            if (elsewhere) status = 666;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " " + host + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
