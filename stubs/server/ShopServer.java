/*
 * Stand-in for the shop's server (Conn.HTTP names a host that can't be had here): a small HTTP
 * server on 127.0.0.1 that answers the app's requests from shop.json beside it. Every answer is
 * computed from the request: the member comes from the "token" header, lists are filtered by the
 * posted fields and paged by "page". An answer has code 0, or another code with a message.
 * The app reaches it through the system property xgapp.server (see BaseAsyPostForm).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServer {
    /** Rows per page of every list. */
    public static final int PER_PAGE = 5;

    private final HttpServer httpServer;
    /** shop.json, changed in memory by the requests that change the shop. */
    public final JSONObject data;
    private final Map<String, Route> routes = new HashMap<>();

    /** Answers one path; returns the "result" of a successful answer or throws Refusal. */
    interface Route {
        Object answer(Request request) throws Exception;
    }

    /** A refused request: its code and message go back to the app. */
    static class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Request {
        final Map<String, String> form;
        /** The files of a multipart request by field; form holds their file names. */
        final Map<String, byte[]> files = new HashMap<>();
        /** The signed-in member, or null for a guest. */
        final JSONObject member;

        Request(Map<String, String> form, JSONObject member) {
            this.form = form;
            this.member = member;
        }

        String get(String name) {
            String value = form.get(name);
            return value == null ? "" : value;
        }

        int page() throws Refusal {
            String page = form.get("page");
            try {
                int number = page == null ? 1 : Integer.parseInt(page);
                if (number >= 1) {
                    return number;
                }
            } catch (NumberFormatException ignored) {
            }
            throw new Refusal(1, "页码错误");
        }
    }

    public ShopServer(int port) throws IOException, JSONException {
        data = new JSONObject(read(ShopServer.class.getResourceAsStream("shop.json")));
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        httpServer.createContext("/", this::handle);
        CouponRoutes.register(this);
        GoodsRoutes.register(this);
        MemberRoutes.register(this);
        AddressRoutes.register(this);
        GroupBargainRoutes.register(this);
        SearchRoutes.register(this);
        MyRoutes.register(this);
        HomeRoutes.register(this);
        NearbyRoutes.register(this);
        OrderRoutes.register(this);
    }

    /** Answers path (relative to Conn.SERVICE) with route. */
    void route(String path, Route route) {
        routes.put(path, route);
    }

    public ShopServer start() {
        httpServer.start();
        return this;
    }

    public void stop() {
        httpServer.stop(0);
    }

    /** The address that stands in for Conn.HTTP. */
    public String url() {
        return "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/v2\\.0/", "");
            Route route = routes.get(path);
            try {
                if (route == null) {
                    throw new Refusal(404, "no such path: " + path);
                }
                Object result;
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                boolean multipart = type != null && type.startsWith("multipart/form-data");
                Request request = new Request(multipart ? new HashMap<>() : form(read(exchange.getRequestBody())),
                        member(exchange.getRequestHeaders().getFirst("token")));
                if (multipart) {
                    multipart(read(exchange.getRequestBody(), StandardCharsets.ISO_8859_1), type, request);
                }
                synchronized (data) {
                    result = route.answer(request);
                }
                answer.put("code", 0).put("message", "success").put("result", result);
            } catch (Refusal refusal) {
                answer.put("code", refusal.code).put("message", refusal.getMessage());
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] body = answer.toString().getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject member(String token) {
        JSONArray users = data.optJSONArray("users");
        for (int i = 0; token != null && !token.isEmpty() && i < users.length(); i++) {
            if (token.equals(users.optJSONObject(i).optString("token"))) {
                return users.optJSONObject(i);
            }
        }
        return null;
    }

    /** One page of rows with the paging figures the app reads. */
    static JSONObject page(JSONArray rows, Request request) throws Exception {
        int page = request.page();
        JSONArray data = new JSONArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(rows.length(), page * PER_PAGE); i++) {
            data.put(rows.get(i));
        }
        return new JSONObject().put("total", rows.length()).put("per_page", PER_PAGE)
                .put("current_page", page).put("data", data);
    }

    /** Seconds from now until the given "yyyy-MM-dd HH:mm:ss" time; 0 once it has passed. */
    static long secondsUntil(String time) throws ParseException {
        long at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time).getTime();
        return Math.max(0, (at - System.currentTimeMillis()) / 1000);
    }

    static boolean contains(JSONArray array, String value) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (value.equals(array.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** Text parts of a multipart body go to the form, file parts to files (their names to the form). */
    private static void multipart(String body, String type, Request request) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile(" name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) {
                continue;
            }
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (name.group(3) != null) {
                request.files.put(name.group(1), value);
            }
            request.form.put(name.group(1), name.group(3) != null ? name.group(3) : new String(value, StandardCharsets.UTF_8));
        }
    }

    private static String read(InputStream in) throws IOException {
        return read(in, StandardCharsets.UTF_8);
    }

    private static String read(InputStream in, Charset charset) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), charset);
        }
    }
}
