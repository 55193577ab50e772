// Backend replacement: a loopback HTTP server for the app's REST, GraphQL, ping, heartbeat, configuration and licence calls, answering from catalogue.json.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class Backend {

    public static final int DEFAULT_PORT = 18080;
    /** Sent by the datalayer's ConfigurationService in its Auth-Token header. */
    static final String DATALAYER_TOKEN = "123456789";
    static final int ERROR_SESSION_TIMEOUT = 101001;
    static final int ERROR_CUSTOMER_INVALID_DATA = 103003;
    static final int ERROR_INVALID_LOGIN = 301002;
    static final int ERROR_ACCOUNT_LOCKED = 304002;
    static final int ERROR_NOT_FOUND = 404000;
    static final int ERROR_NOTEPAD_ASSET_ALREADY_ON_LIST = 402000;
    static final int ERROR_NO_LICENSE = 403000;

    private static final ObjectMapper JSON = new ObjectMapper();
    private static Backend running;

    private final HttpServer server;
    private final Catalogue cat;
    private final String base;
    private final List<Route> routes = new ArrayList<>();

    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> wishlist = new ConcurrentHashMap<>();
    private final Map<Integer, Map<Integer, Integer>> ratings = new ConcurrentHashMap<>();
    private final Map<Integer, Map<Integer, long[]>> resume = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> hidden = new ConcurrentHashMap<>();
    private final Map<Integer, Map<String, String>> devices = new ConcurrentHashMap<>();
    private final Map<Integer, Map<Integer, Map<String, Long>>> rights = new ConcurrentHashMap<>();
    private final Map<Integer, int[]> orders = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> downloads = new ConcurrentHashMap<>();
    private final Map<String, Integer> heartbeats = new ConcurrentHashMap<>();
    private final Map<Integer, String> avsPins = new ConcurrentHashMap<>();
    private final Set<Integer> confirmedAddresses = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final AtomicInteger nextOrder = new AtomicInteger(5000);

    private Backend(int port, File catalogue) throws IOException {
        cat = new Catalogue(catalogue);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        defineRoutes();
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 (port 0 picks a free one); the catalogue comes from -Dbackend.catalogue or stubs/backend/catalogue.json. */
    public static synchronized Backend start(int port) throws IOException {
        if (running == null) {
            running = new Backend(port, new File(System.getProperty("backend.catalogue", "stubs/backend/catalogue.json")));
            running.server.start();
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public String baseUrl() {
        return base;
    }

    /** The only way an account gets a right ("subscription", "rent" or "buy") on an asset: a test calls this in-process. */
    public static synchronized void grant(String email, int assetId, String right) {
        JsonNode account = running.cat.account(email);
        running.rights.computeIfAbsent(account.path("customerId").asInt(), k -> new ConcurrentHashMap<>())
                .computeIfAbsent(assetId, k -> new ConcurrentHashMap<>()).put(right, System.currentTimeMillis());
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", DEFAULT_PORT);
        System.out.println("backend replacement listening on " + start(port).baseUrl());
    }

    // ---------------------------------------------------------------- plumbing

    private interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, String regex, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(regex);
            this.handler = handler;
        }
    }

    private static final class Req {
        String method;
        String path;
        Matcher m;
        Map<String, List<String>> query = new HashMap<>();
        Map<String, List<String>> headers;
        byte[] body;
        Integer customer;

        int id(int group) {
            return Integer.parseInt(m.group(group));
        }

        String text(int group) throws UnsupportedEncodingException {
            return URLDecoder.decode(m.group(group), "UTF-8");
        }

        String q(String name, String fallback) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? fallback : v.get(0);
        }

        int qi(String name, int fallback) {
            try {
                return Integer.parseInt(q(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** Maxpert publications: pageStart counts items from 1 (MaxpertInteractorImpl asks for page * size + 1); as an offset from 0. */
        int start() {
            return Math.max(0, qi("pageStart", 1) - 1);
        }

        /** Search, suggestions and episodes: pageStart is a page number from 1 (the search screens' first page is 1); as an offset from 0. */
        int pageOffset() {
            return (Math.max(1, qi("pageStart", 1)) - 1) * Math.max(0, qi("pageSize", 0));
        }

        List<String> qs(String name) {
            return query.getOrDefault(name, Collections.emptyList());
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        JsonNode json() throws IOException {
            return body.length == 0 ? JSON.createObjectNode() : JSON.readTree(body);
        }
    }

    private static final class Reply {
        final int status;
        final byte[] body;
        final String type;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static Reply json(int status, Object node) throws IOException {
        return new Reply(status, JSON.writeValueAsBytes(node), "application/json; charset=utf-8");
    }

    private static Reply ok(Object node) throws IOException {
        return json(200, node);
    }

    private static Reply empty(int status) {
        return new Reply(status, new byte[0], null);
    }

    /** The error body the app reads (GenericErrorMessage): {"errorCode": n, "message": "..."}. */
    private static Reply error(int status, int code, String message) throws IOException {
        ObjectNode o = JSON.createObjectNode();
        o.put("errorCode", code).put("message", message);
        return json(status, o);
    }

    private void route(String method, String regex, Handler handler) {
        routes.add(new Route(method, regex, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            r.headers = ex.getRequestHeaders();
            r.body = readAll(ex.getRequestBody());
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            r.customer = sessionCustomer(r);
            reply = dispatch(r);
        } catch (Exception e) {
            reply = error(500, -1, String.valueOf(e));
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            ex.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        if (reply.type != null) {
            ex.getResponseHeaders().add("Content-Type", reply.type);
        }
        boolean noBody = reply.body.length == 0 || reply.status == 204 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
        if (!noBody) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    private Reply dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (m.matches()) {
                pathKnown = true;
                if (route.method.equals(r.method)) {
                    r.m = m;
                    return route.handler.handle(r);
                }
            }
        }
        return pathKnown ? error(405, -1, "method not allowed") : error(404, ERROR_NOT_FOUND, "no such resource: " + r.path);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The session travels in the mxd-session header (Retrofit 2) or the JSESSIONID cookie (Retrofit 1). */
    private Integer sessionCustomer(Req r) {
        String session = sessionId(r);
        return session == null ? null : sessions.get(session);
    }

    private static String sessionId(Req r) {
        String session = r.header("mxd-session");
        String cookie = r.header("Cookie");
        if (session == null && cookie != null) {
            for (String part : cookie.split(";")) {
                if (part.trim().startsWith("JSESSIONID=")) {
                    session = part.trim().substring("JSESSIONID=".length());
                }
            }
        }
        return session;
    }

    /** Null when the request's session belongs to the customer in the path, else the error the app's login checkers react to. */
    private Reply guard(Req r, int customerId) throws IOException {
        if (r.customer == null) {
            return error(401, ERROR_SESSION_TIMEOUT, "session invalid or expired");
        }
        return r.customer == customerId ? null : error(403, ERROR_SESSION_TIMEOUT, "session belongs to another customer");
    }

    private JsonNode asset(int id) {
        return cat.assets.get(id);
    }

    private Catalogue.Personal personal(Integer customer) {
        return new Catalogue.Personal() {
            @Override
            public boolean remembered(int assetId) {
                return customer != null && wishlist.getOrDefault(customer, Collections.emptySet()).contains(assetId);
            }

            @Override
            public boolean seen(int assetId) {
                return playtimePercentage(assetId) >= 90;
            }

            @Override
            public int playtimePercentage(int assetId) {
                long[] r = customer == null ? null : resume.getOrDefault(customer, Collections.emptyMap()).get(assetId);
                int duration = asset(assetId).path("duration").asInt();
                return r == null || duration <= 0 ? 0 : (int) Math.min(100, r[0] * 100 / duration);
            }

            @Override
            public boolean hasRight(int assetId, String right) {
                return customer != null && rightOf(customer, assetId, right) != null;
            }

            @Override
            public Long resumedAt(int assetId) {
                long[] r = customer == null ? null : resume.getOrDefault(customer, Collections.emptyMap()).get(assetId);
                return r == null ? null : r[1];
            }
        };
    }

    /** A plain HTML page of a catalogue text: its first paragraph is the heading, each further one a paragraph. */
    private static Reply textPage(String text) {
        String[] parts = text.split("\n\n");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(parts[0])
                .append("</title></head><body><h1>").append(parts[0]).append("</h1>");
        for (int i = 1; i < parts.length; i++) {
            html.append("<p>").append(parts[i]).append("</p>");
        }
        return new Reply(200, html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** The grant time of a right on the asset, its season or its series; null when there is none. */
    private Long rightOf(int customer, int assetId, String right) {
        Map<Integer, Map<String, Long>> own = rights.getOrDefault(customer, Collections.emptyMap());
        for (JsonNode a = asset(assetId); a != null; a = a.has("season") ? asset(a.path("season").asInt()) : a.has("series") ? asset(a.path("series").asInt()) : null) {
            Map<String, Long> r = own.getOrDefault(a.path("id").asInt(), Collections.emptyMap());
            if (right == null && !r.isEmpty()) {
                return Collections.min(r.values());
            }
            if (r.containsKey(right)) {
                return r.get(right);
            }
        }
        return null;
    }

    private boolean entitled(int customer, JsonNode a) {
        String offer = a.path("offer").asText("svod");
        return offer.equals("tvod")
                ? rightOf(customer, a.path("id").asInt(), "rent") != null || rightOf(customer, a.path("id").asInt(), "buy") != null
                : rightOf(customer, a.path("id").asInt(), "subscription") != null;
    }

    private List<JsonNode> restList(Iterable<Integer> ids, Integer customer) {
        List<JsonNode> out = new ArrayList<>();
        for (int id : ids) {
            if (asset(id) != null) {
                out.add(cat.rest(base, asset(id), personal(customer)));
            }
        }
        return out;
    }

    private ObjectNode login(JsonNode account, String deviceId) {
        int customerId = account.path("customerId").asInt();
        String session = UUID.randomUUID().toString();
        sessions.put(session, customerId);
        Map<String, String> own = devices.computeIfAbsent(customerId, k -> new ConcurrentHashMap<>());
        String status = playbackStatus(customerId, deviceId);
        if (status.equals("possible")) {
            own.put(deviceId, deviceId);
            status = "enabled";
        }
        ObjectNode o = JSON.createObjectNode();
        o.put("sessionId", session);
        o.put("stbId", 100000 + customerId);
        o.put("pin", account.path("pin").asText());
        o.put("chromeCastDisabled", false);
        ObjectNode c = o.putObject("customer");
        c.put("customerId", customerId);
        c.put("email", account.path("email").asText());
        c.put("firstName", account.path("firstName").asText());
        c.put("lastName", account.path("lastName").asText());
        c.set("address", account.path("address").deepCopy());
        // the account's geo-restriction state; once the customer confirmed the address, access to consume
        c.set("geoRestrictions", confirmedAddresses.contains(customerId) ? JSON.createObjectNode().put("access", "consume")
                : account.path("geoRestrictions").deepCopy());
        o.putObject("playback").put("status", status);
        return o;
    }

    private String playbackStatus(int customerId, String deviceId) {
        Map<String, String> own = devices.getOrDefault(customerId, Collections.emptyMap());
        JsonNode account = accountById(customerId);
        if (own.containsKey(deviceId)) {
            return "enabled";
        }
        return own.size() < account.path("maxDevices").asInt(2) ? "possible" : "possible_after_removal";
    }

    private JsonNode accountById(int customerId) {
        for (JsonNode a : cat.root.path("accounts")) {
            if (a.path("customerId").asInt() == customerId) {
                return a;
            }
        }
        return null;
    }

    private static String firstText(JsonNode o, String... names) {
        for (String n : names) {
            if (o.hasNonNull(n)) {
                return o.path(n).asText();
            }
        }
        return "";
    }

    private Reply checkCredentials(JsonNode account, boolean ok) throws IOException {
        if (account == null || !ok) {
            return error(400, ERROR_INVALID_LOGIN, "invalid login");
        }
        return account.path("locked").asBoolean() ? error(400, ERROR_ACCOUNT_LOCKED, "account locked") : null;
    }

    // ---------------------------------------------------------------- routes

    private void defineRoutes() {
        String api = "/api/v2";
        String ifm = "/interfacemanager-2.1";

        // Login (LoginService; the Retrofit 1 LoginInterface posts the same bodies to the interface manager)
        Handler deviceLogin = r -> {
            JsonNode b = r.json();
            JsonNode account = cat.account(firstText(b, "email", "userId", "login", "username"));
            Reply bad = checkCredentials(account, account != null && account.path("password").asText().equals(firstText(b, "password", "phrase")));
            return bad != null ? bad : ok(login(account, firstText(b, "deviceId", "serialNumber")));
        };
        Handler autoLogin = r -> {
            JsonNode b = r.json();
            // The auto-login sends the device and the pin that the login handed out, no e-mail: the pin names the account
            JsonNode account = null;
            for (JsonNode a : cat.root.path("accounts")) {
                account = a.path("pin").asText().equals(firstText(b, "pin")) ? a : account;
            }
            Reply bad = checkCredentials(account, true);
            return bad != null ? bad : ok(login(account, firstText(b, "deviceId", "serialNumber")));
        };
        Handler logout = r -> {
            String session = sessionId(r);
            return session != null && sessions.remove(session) != null ? empty(204) : error(401, ERROR_SESSION_TIMEOUT, "not logged in");
        };
        Handler forgotPassword = r -> cat.account(firstText(r.json(), "email", "mail")) != null
                ? empty(204) : error(400, ERROR_CUSTOMER_INVALID_DATA, "unknown e-mail address");
        route("POST", api + "/auth/devicelogin", deviceLogin);
        route("POST", api + "/auth/autologin", autoLogin);
        route("POST", api + "/auth/logout", logout);
        route("POST", api + "/auth/forgotpassword", forgotPassword);
        route("POST", ifm + "/devicelogin", deviceLogin);
        route("POST", ifm + "/autologin", autoLogin);
        route("POST", ifm + "/logout", logout);
        route("POST", ifm + "/[^/]+/customer/forgotpassword", forgotPassword);

        // Assets, seasons, search (AssetService)
        route("GET", api + "/assets/raw", this::search);
        route("GET", api + "/assets/(\\d+)", r -> {
            JsonNode a = asset(r.id(1));
            return a == null ? error(404, ERROR_NOT_FOUND, "asset not found") : ok(cat.rest(base, a, personal(r.customer)));
        });
        route("GET", api + "/seasons/(\\d+)/episodes", r -> {
            JsonNode s = asset(r.id(1));
            if (s == null || !s.path("type").asText().equals("season")) {
                return error(404, ERROR_NOT_FOUND, "season not found");
            }
            List<Integer> ids = new ArrayList<>();
            s.path("episodes").forEach(e -> ids.add(e.asInt()));
            return ok(Catalogue.paged(restList(ids, r.customer), r.pageOffset(), r.qi("pageSize", 0)));
        });

        // Users and recommendations (UserService)
        route("GET", api + "/users/(\\d+)/watched/series", r -> {
            Reply g = guard(r, r.id(1));
            if (g != null) {
                return g;
            }
            List<JsonNode> list = restList(watchedSeries(r.customer), r.customer);
            return ok(Catalogue.paged(list, 0, list.size()));
        });
        route("POST", api + "/users/(\\d+)/userdata", r -> {
            Reply g = guard(r, r.id(1));
            if (g != null) {
                return g;
            }
            Catalogue.Personal p = personal(r.customer);
            ObjectNode o = JSON.createObjectNode();
            ObjectNode assets = o.putObject("asset_ids");
            for (JsonNode id : r.json().path("asset_ids")) {
                JsonNode a = asset(id.asInt());
                if (a != null) {
                    ObjectNode d = assets.putObject(id.asText());
                    d.put("green", false).put("remembered", p.remembered(id.asInt())).put("seen", p.seen(id.asInt()));
                    d.putObject("resumeContainer").put("playtimePercentage", p.playtimePercentage(id.asInt()));
                    d.set("salesPropertiesContainer", cat.sales(a, p));
                }
            }
            ObjectNode components = o.putObject("components");
            for (JsonNode id : r.json().path("components")) {
                components.putObject(id.asText()).put("meta_id", id.asInt()).put("meta_type", "component").putObject("component_specific_data");
            }
            return ok(o);
        });
        route("GET", api + "/users/(\\d+)/reco/(similaritems)/(\\d+)", this::reco);
        route("GET", api + "/users/(\\d+)/reco/([a-z]+)", this::reco);

        // Maxperts, reviews, components
        route("GET", api + "/maxperts/(\\d+)", r -> {
            JsonNode m = cat.maxpert(r.id(1));
            return m == null ? error(404, ERROR_NOT_FOUND, "maxpert not found") : ok(cat.restMaxpert(base, m));
        });
        route("GET", api + "/maxperts/(\\d+)/publications", r -> {
            JsonNode m = cat.maxpert(r.id(1));
            if (m == null) {
                return error(404, ERROR_NOT_FOUND, "maxpert not found");
            }
            List<JsonNode> list = new ArrayList<>();
            m.path("reviews").forEach(rv -> list.add(cat.restReview(base, m, rv, personal(r.customer))));
            return ok(Catalogue.paged(list, r.start(), r.qi("pageSize", 0)));
        });
        route("GET", api + "/reviews/(\\d+)/(\\d+)", r -> {
            JsonNode m = cat.maxpert(r.id(2));
            if (m != null) {
                for (JsonNode rv : m.path("reviews")) {
                    if (rv.path("assetId").asInt() == r.id(1)) {
                        return ok(cat.restReview(base, m, rv, personal(r.customer)));
                    }
                }
            }
            return error(404, ERROR_NOT_FOUND, "review not found");
        });
        route("GET", api + "/components/(\\d+)", r -> {
            JsonNode c = restComponent(r.id(1), r.customer);
            return c == null ? error(404, ERROR_NOT_FOUND, "component not found") : ok(c);
        });

        // Media authorisation (VideoOrderProcessService): every step ends in a lock unless a test granted a right.
        route("POST", api + "/mediaauth/(\\d+)/video/(\\d+)/([^/]+)/(start|confirmRelicense|createAvsPin|checkAvsPin|checkIdCard)", this::mediaAuth);
        // The Retrofit 1 form: an asset and quality, or one video version id without a quality.
        route("POST", ifm + "/[^/]+/mediaauth/(\\d+)/video/(\\d+)(?:/([^/]+))?/(start|confirmRelicense|checkAvsPin|checkIdCard)", this::mediaAuth);

        // Legal pages (WebInfoService)
        route("GET", api + "/pages/legal/([a-zA-Z_-]+)", r -> {
            JsonNode page = cat.root.path("legalPages").get(r.m.group(1));
            JsonNode text = page == null ? null : cat.root.path("legal").get(page.asText());
            if (text == null) {
                return error(404, ERROR_NOT_FOUND, "no such legal page");
            }
            ObjectNode o = JSON.createObjectNode();
            o.putArray("components").addObject().put("content", text.asText());
            return ok(o);
        });

        // Devices (DeviceManagerService): playback status per device and removal
        route("GET", api + "/devicemanager/(\\d+)/devices", r -> {
            Reply g = guard(r, r.id(1));
            if (g != null) {
                return g;
            }
            ArrayNode list = JSON.createArrayNode();
            devices.getOrDefault(r.customer, Collections.emptyMap()).forEach((id, name) -> list.addObject().put("deviceId", id).put("name", name));
            ObjectNode o = JSON.createObjectNode();
            o.set("devices", list);
            o.put("maxDevices", accountById(r.customer).path("maxDevices").asInt(2));
            return ok(o);
        });
        route("GET", api + "/devicemanager/(\\d+)/devices/([^/]+)/playback", r -> {
            Reply g = guard(r, r.id(1));
            if (g != null) {
                return g;
            }
            String deviceId = r.text(2);
            String status = playbackStatus(r.customer, deviceId);
            if (status.equals("possible")) {
                devices.get(r.customer).put(deviceId, r.header("deviceName") != null ? r.header("deviceName") : deviceId);
                status = "enabled";
            }
            ObjectNode o = JSON.createObjectNode();
            o.put("status", status);
            return ok(o);
        });
        route("DELETE", api + "/devicemanager/(\\d+)/devices/([^/]+)", r -> {
            Reply g = guard(r, r.id(1));
            if (g != null) {
                return g;
            }
            return devices.getOrDefault(r.customer, Collections.emptyMap()).remove(r.text(2)) != null
                    ? empty(204) : error(404, ERROR_NOT_FOUND, "device not registered");
        });

        // Interface manager: notepad (wishlist), playlists, suggestions, ratings, personal lane, playback positions, licences, keep-alive
        route("GET", ifm + "/[^/]+/notepad/(\\d+)", r -> {
            Reply g = guard(r, r.id(1));
            if (g != null) {
                return g;
            }
            List<Integer> ids = new ArrayList<>(wishlist.getOrDefault(r.customer, Collections.emptySet()));
            return ok(legacyList(filterIds(ids, r.qs("filter[]")), r));
        });
        route("POST", ifm + "/[^/]+/notepad/(\\d+)", r -> {
            Reply g = guard(r, r.id(1));
            if (g != null) {
                return g;
            }
            int id = r.json().path("contentId").asInt();
            if (asset(id) == null) {
                return error(404, ERROR_NOT_FOUND, "asset not found");
            }
            return wishlist.computeIfAbsent(r.customer, k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(id)
                    ? ok(JSON.createObjectNode().put("contentId", id))
                    : error(400, ERROR_NOTEPAD_ASSET_ALREADY_ON_LIST, "asset already on the notepad");
        });
        route("DELETE", ifm + "/[^/]+/notepad/(\\d+)/content/(\\d+)", r -> {
            Reply g = guard(r, r.id(1));
            if (g != null) {
                return g;
            }
            return wishlist.getOrDefault(r.customer, Collections.emptySet()).remove(r.id(2))
                    ? ok(JSON.createObjectNode().put("contentId", r.id(2))) : error(404, ERROR_NOT_FOUND, "asset not on the notepad");
        });
        route("GET", ifm + "/[^/]+/customer/(\\d+)/purchases", r -> ownedList(r, "buy"));
        route("GET", ifm + "/[^/]+/customer/(\\d+)/views", r -> ownedList(r, "rent"));
        route("GET", ifm + "/[^/]+/playlist/asset/(\\d+)/?", r -> {
            JsonNode a = asset(r.id(1));
            if (a == null) {
                return error(404, ERROR_NOT_FOUND, "asset not found");
            }
            int[] order = orders.get(r.qi("orderId", -1));
            if (r.customer == null || order == null || order[0] != r.customer || order[1] != r.id(1)) {
                return error(403, ERROR_NO_LICENSE, "no order for this asset");
            }
            return ok(playlist(a, r.qs("transmissionType[]"), false));
        });
        route("GET", ifm + "/[^/]+/playlist/trailer/(\\d+)", r -> {
            JsonNode a = trailerAsset(r.id(1));
            return a == null ? error(404, ERROR_NOT_FOUND, "trailer not found") : ok(playlist(a, r.qs("transmissionType[]"), true));
        });
        route("GET", ifm + "/[^/]+/suggestions/([^/]+)", r -> {
            String term = r.text(1);
            ArrayNode list = JSON.createArrayNode();
            for (JsonNode a : cat.topLevel()) {
                if (cat.matches(a, "search", term)) {
                    ObjectNode s = list.addObject();
                    int id = a.path("id").asInt();
                    String title = a.path("title").asText();
                    int at = title.toLowerCase(Locale.GERMAN).indexOf(term.toLowerCase(Locale.GERMAN));
                    s.put("assetId", id).put("value", title).put("type", a.path("type").asText());
                    s.put("highlightedValue", at < 0 ? title : title.substring(0, at) + "<b>" + title.substring(at, at + term.length()) + "</b>" + title.substring(at + term.length()));
                    s.put("descriptionShort", a.path("descriptionShort").asText());
                    s.put("coverurl", Catalogue.image(base, "cover" + id, 240, 340)).put("coverUrl", Catalogue.image(base, "cover" + id, 240, 340));
                    s.put("posterUrl", Catalogue.image(base, "poster" + id, 480, 270));
                    s.put("userAverageRating", a.path("rating").path(0).asDouble());
                }
            }
            ObjectNode o = JSON.createObjectNode();
            List<JsonNode> page = new ArrayList<>();
            list.forEach(page::add);
            o.set("suggestionList", Catalogue.paged(page, r.pageOffset(), r.qi("pageSize", 0)).path("items"));
            return ok(o);
        });
        route("GET", ifm + "/[^/]+/customer/(\\d+)/ratings/asset/(\\d+)", r -> {
            Reply g = guard(r, r.id(1));
            JsonNode a = asset(r.id(2));
            if (g != null || a == null) {
                return g != null ? g : error(404, ERROR_NOT_FOUND, "asset not found");
            }
            ObjectNode o = JSON.createObjectNode();
            o.put("contentId", r.id(2));
            o.put("value", ratings.getOrDefault(r.customer, Collections.emptyMap()).getOrDefault(r.id(2), -1)); // -1: not rated (UserRatingItem)
            o.put("averageRating", averageRating(a));
            return ok(o);
        });
        route("POST", ifm + "/[^/]+/customer/(\\d+)/ratings/asset", r -> {
            Reply g = guard(r, r.id(1));
            if (g != null) {
                return g;
            }
            JsonNode b = r.json();
            int value = b.path("value").asInt();
            if (asset(b.path("contentId").asInt()) == null || value < 1 || value > 5) {
                return error(400, ERROR_CUSTOMER_INVALID_DATA, "unknown asset or rating outside 1..5");
            }
            ratings.computeIfAbsent(r.customer, k -> new ConcurrentHashMap<>()).put(b.path("contentId").asInt(), value);
            return empty(204);
        });
        route("POST", ifm + "/[^/]+/customer/(\\d+)/personalassets", r -> {
            Reply g = guard(r, r.id(1));
            if (g != null) {
                return g;
            }
            for (JsonNode id : r.json().path("assetId")) {
                hidden.computeIfAbsent(r.customer, k -> Collections.synchronizedSet(new HashSet<>())).add(id.asInt());
                resume.getOrDefault(r.customer, new HashMap<>()).remove(id.asInt());
            }
            return empty(204);
        });
        route("POST", ifm + "/[^/]+/customer/(\\d+)/playback", r -> {
            Reply g = guard(r, r.id(1));
            if (g != null) {
                return g;
            }
            for (JsonNode p : r.json().path("playbackList")) {
                if (asset(p.path("assetId").asInt()) != null) {
                    Map<Integer, long[]> own = resume.computeIfAbsent(r.customer, k -> new ConcurrentHashMap<>());
                    long[] old = own.get(p.path("assetId").asInt());
                    if (old == null || old[1] <= p.path("eventDate").asLong()) {
                        own.put(p.path("assetId").asInt(), new long[] {p.path("playbackPosition").asLong(), p.path("eventDate").asLong()});
                    }
                }
            }
            return empty(204);
        });
        route("GET", ifm + "/[^/]+/customer/(\\d+)/licenses/dts", r -> {
            Reply g = guard(r, r.id(1));
            if (g != null) {
                return g;
            }
            ObjectNode o = JSON.createObjectNode();
            ArrayNode list = o.putArray("licenseStatusList");
            boolean versions = r.query.containsKey("videoVersionIds");
            for (String id : versions ? r.q("videoVersionIds", "").split(",") : r.qs("assetIds").toArray(new String[0])) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                int n = Integer.parseInt(id.trim());
                JsonNode a = versions ? versionAsset(n) : asset(n);
                ObjectNode l = list.addObject().put(versions ? "videoVersionId" : "assetId", n);
                Long granted = a == null ? null : rightOf(r.customer, a.path("id").asInt(), null);
                if (a == null) {
                    l.put("status", "videoNoLongerAvailable");
                } else if (granted == null || !downloads.getOrDefault(r.customer, Collections.emptySet()).contains(a.path("id").asInt())) {
                    l.put("status", "packageNotAvailable");
                } else {
                    long end = granted + (rightOf(r.customer, a.path("id").asInt(), "rent") != null ? 2L : 30L) * 24 * 3600 * 1000;
                    l.put("status", end > System.currentTimeMillis() ? "okay" : "expired");
                    if (versions) {
                        l.put("validityEndDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).format(new Date(end)));
                    } else {
                        l.put("validityEndDate", end);
                    }
                }
            }
            return ok(o);
        });
        Handler keepAlive = r -> r.customer != null ? empty(204) : error(401, ERROR_SESSION_TIMEOUT, "session invalid or expired");
        route("GET", ifm + "/[^/]+/keepalive", keepAlive);
        route("POST", ifm + "/[^/]+/keepalive", keepAlive);
        route("PUT", ifm + "/customer/(\\d+)/address/confirm", r -> {
            Reply g = guard(r, r.id(1));
            if (g != null) {
                return g;
            }
            confirmedAddresses.add(r.customer);
            return empty(204);
        });

        // Interface manager, Retrofit 1 paths ({shop_type} first): asset detail, catalogue queries, series, recommendations, teasers, CMS pages, playlists
        String shop = ifm + "/[^/]+";
        route("GET", shop + "/asset/(\\d+)", r -> {
            JsonNode a = asset(r.id(1));
            return a == null ? error(404, ERROR_NOT_FOUND, "asset not found") : ok(cat.legacy(base, a, personal(r.customer)));
        });
        route("GET", shop + "/(assets|bundle)", this::legacyQuery);
        route("GET", shop + "/customer/(\\d+)/watched/series", r -> {
            Reply g = guard(r, r.id(1));
            return g != null ? g : ok(legacyList(new ArrayList<>(watchedSeries(r.customer)), r));
        });
        route("GET", shop + "/reco/(\\d+)/([a-z]+)/?(\\d*)", this::reco);
        route("GET", shop + "/suggestions/([^/]+)/", r -> {
            List<Integer> ids = new ArrayList<>();
            for (JsonNode a : cat.topLevel()) {
                if (cat.matches(a, "search", r.text(1))) {
                    ids.add(a.path("id").asInt());
                }
            }
            return ok(legacyList(ids, r.customer, 1, r.qi("maxResults", 0)));
        });
        route("GET", shop + "/teaser/([^/]+)", r -> {
            // filter[] names the navigation node ("navigationNodeId~node"); the catalogue maps it to a stage component
            String node = r.q("filter[]", "");
            JsonNode stage = findComponent(cat.root.path("teasers").path(node.substring(node.indexOf('~') + 1)).asInt(-1));
            if (stage == null) {
                return error(404, ERROR_NOT_FOUND, "no teasers for " + node);
            }
            ObjectNode o = JSON.createObjectNode();
            o.put("teaserType", r.text(1));
            ArrayNode slots = o.putArray("teaserSlots");
            for (JsonNode slot : stage.path("slots")) {
                int id = slot.path("media").path("asset").asInt();
                slots.addObject().put("teaserId", slot.path("id").asText()).put("teaserName", slot.path("name").asText())
                        .put("image1", Catalogue.image(base, "stage" + id, 720, 1280)).put("image2", Catalogue.image(base, "stage" + id, 1280, 720))
                        .put("text", slot.path("media").path("main").path("content").asText())
                        .put("clickTargetType", asset(id).path("type").asText().equals("movie") ? "Asset" : "Bundle").put("clickTargetValue", id);
            }
            return ok(o);
        });
        route("GET", shop + "/cms", r -> {
            JsonNode page = cat.root.path("cms").get(r.q("path", ""));
            JsonNode text = page == null ? null : cat.root.path("legal").get(page.asText());
            if (text == null) {
                return error(404, ERROR_NOT_FOUND, "no such page: " + r.q("path", ""));
            }
            ObjectNode o = JSON.createObjectNode();
            o.putObject("head").put("title", text.asText().split("\n")[0]).put("metaDescription", "");
            o.putObject("body").put("content", text.asText()).put("showFooter", false).put("showHeader", false);
            return ok(o);
        });
        route("GET", shop + "/playlist/(\\d+)", r -> {
            JsonNode trailer = trailerAsset(r.id(1));
            if (trailer != null) {
                return ok(playlist(trailer, r.qs("transmissionType[]"), true));
            }
            JsonNode a = versionAsset(r.id(1));
            if (a == null) {
                return error(404, ERROR_NOT_FOUND, "video version not found");
            }
            int[] order = orders.get(r.qi("orderId", -1));
            if (r.customer == null || order == null || order[0] != r.customer || order[1] != a.path("id").asInt()) {
                return error(403, ERROR_NO_LICENSE, "no order for this video version");
            }
            return ok(playlist(a, r.qs("transmissionType[]"), false));
        });
        // The country the session's customer lives in, as a JSON string
        route("GET", ifm + "/locale/countryCode", r -> ok(r.customer == null ? "DE"
                : accountById(r.customer).path("address").path("country").asText("DE")));

        // GraphQL
        route("POST", "/graphql/?", this::graphQl);

        // Ping
        route("GET", "/ping", r -> empty(204));

        // The subscription page that SubscribeActivity's WebView loads (subscription_link): the catalogue's text as a plain page
        route("GET", "/subscribe", r -> textPage(cat.root.path("legal").path("subscription").asText()));

        // The introduction that the login screen's onboarding dialog opens (onboard_url), and the FAQ pages that My Downloads, the
        // heartbeat's and the portability's messages link to (/faq/{country}[/topic]): the catalogue's texts as plain pages; without a
        // topic, all of them
        route("GET", "/onboarding", r -> textPage(cat.root.path("onboarding").asText()));
        route("GET", "/faq/(de|at)(?:/([a-z]+))?", r -> {
            if (r.m.group(2) == null) {
                List<String> all = new ArrayList<>();
                cat.root.path("faq").forEach(text -> all.add(text.asText()));
                return textPage("Häufige Fragen\n\n" + String.join("\n\n", all));
            }
            JsonNode text = cat.root.path("faq").get(r.m.group(2));
            return text == null ? error(404, ERROR_NOT_FOUND, "no such FAQ page") : textPage(text.asText());
        });

        // Heartbeat (its base URL comes with the PlayStep this server hands out); the interval is in milliseconds (HeartbeatPingFeature)
        route("POST", "/heartbeat/v1/register", r -> {
            String data = r.json().path("data").asText();
            int[] order = orders.get(data.startsWith("order:") ? Integer.parseInt(data.substring(6)) : -1);
            if (order == null) {
                return error(403, ERROR_NO_LICENSE, "unknown order");
            }
            long streams = heartbeats.values().stream().filter(c -> c == order[0]).count();
            if (streams >= accountById(order[0]).path("maxDevices").asInt(2)) {
                return error(409, 301003, "too many concurrent streams");
            }
            String token = UUID.randomUUID().toString();
            heartbeats.put(token, order[0]);
            return empty(200).header("x-mxd-token", token).header("x-mxd-interval", "30000");
        });
        route("POST", "/heartbeat/v1/heartbeat", r -> {
            String token = r.header("x-mxd-token");
            return token != null && heartbeats.containsKey(token)
                    ? empty(200).header("x-mxd-token", token).header("x-mxd-interval", "30000") : error(404, ERROR_NOT_FOUND, "unknown heartbeat token");
        });
        route("POST", "/heartbeat/v1/finished", r -> {
            String token = r.header("x-mxd-token");
            return token != null && heartbeats.remove(token) != null ? empty(200) : error(404, ERROR_NOT_FOUND, "unknown heartbeat token");
        });

        // Datalayer configuration service
        route("POST", "/configuration", r -> DATALAYER_TOKEN.equals(r.header("Auth-Token"))
                ? ok(cat.root.path("datalayer")) : error(401, -1, "bad Auth-Token"));
        route("POST", "/initialize", r -> DATALAYER_TOKEN.equals(r.header("Auth-Token"))
                ? ok(r.json().isObject() && r.json().size() > 0) : error(401, -1, "bad Auth-Token"));

        // DRM licence service: always refuses
        route("POST", "/drm/([a-z]+)", r -> error(403, ERROR_NO_LICENSE, "licence refused"));
        route("GET", "/drm/([a-z]+)", r -> error(403, ERROR_NO_LICENSE, "licence refused"));

        // Placeholder images: solid PNGs of the named size, coloured from the name
        route("GET", "/images/([a-z]+\\d*)-(\\d{1,4})x(\\d{1,4})\\.png", r -> {
            BufferedImage img = new BufferedImage(Math.max(1, r.id(2)), Math.max(1, r.id(3)), BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((r.m.group(1).hashCode() & 0xff) / 255f, 0.45f, 0.75f);
            for (int y = 0; y < img.getHeight(); y++) {
                for (int x = 0; x < img.getWidth(); x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new Reply(200, out.toByteArray(), "image/png");
        });

        // Media of a playlist's videoUrl, Widevine protected DASH: one period with a video set and an audio set a language,
        // numbered ten-minute segments; the initialization segments hold the pssh box that a licence request is made from.
        // A trailer (free, no licence URL) is the same without protection.
        route("GET", "/media/(\\d+)/(hd|sd|trailer)/manifest\\.mpd", r -> {
            JsonNode a = asset(r.id(1));
            if (a == null) {
                return error(404, ERROR_NOT_FOUND, "asset not found");
            }
            boolean hd = r.m.group(2).equals("hd");
            String sets = (r.m.group(2).equals("trailer") ? "" : "<ContentProtection schemeIdUri=\"urn:uuid:" + WIDEVINE + "\"/>")
                    + "<SegmentTemplate timescale=\"1\" duration=\"600\""
                    + " startNumber=\"1\" initialization=\"$RepresentationID$-init.mp4\" media=\"$RepresentationID$-$Number$.m4s\"/>";
            StringBuilder mpd = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\"")
                    .append(" minBufferTime=\"PT2S\" mediaPresentationDuration=\"PT").append(seconds(a, r.m.group(2))).append("S\">\n<Period id=\"0\">\n")
                    .append("<AdaptationSet id=\"0\" contentType=\"video\" mimeType=\"video/mp4\">").append(sets)
                    .append(String.format("<Representation id=\"video\" bandwidth=\"%d\" width=\"%d\" height=\"%d\" codecs=\"avc1.640028\"/>",
                            hd ? 6000000 : 2000000, hd ? 1920 : 1024, hd ? 1080 : 576)).append("</AdaptationSet>\n");
            for (JsonNode language : a.path("languages")) {
                mpd.append("<AdaptationSet id=\"").append(language.asText()).append("\" contentType=\"audio\" mimeType=\"audio/mp4\" lang=\"")
                        .append(language.asText()).append("\">").append(sets).append("<Representation id=\"audio-").append(language.asText())
                        .append("\" bandwidth=\"128000\" audioSamplingRate=\"48000\" codecs=\"mp4a.40.2\"/></AdaptationSet>\n");
            }
            return new Reply(200, mpd.append("</Period>\n</MPD>\n").toString().getBytes(StandardCharsets.UTF_8), "application/dash+xml");
        });
        route("GET", "/media/(\\d+)/(hd|sd|trailer)/(video|audio-[a-z]+)-(init|\\d+)\\.(mp4|m4s)", r -> {
            JsonNode a = asset(r.id(1));
            boolean init = r.m.group(4).equals("init");
            if (a == null || init != r.m.group(5).equals("mp4") || !init && (r.id(4) < 1 || r.id(4) > (seconds(a, r.m.group(2)) + 599) / 600)) {
                return error(404, ERROR_NOT_FOUND, "no such segment");
            }
            if (init && r.m.group(2).equals("trailer")) {
                return new Reply(200, box("ftyp", "isom\0\0\0\1iso6dash".getBytes(StandardCharsets.US_ASCII)), "video/mp4");
            }
            // Real fragmented MP4 init segments carry track boxes in moov; here the trailer's is a
            // bare ftyp, and the protected one's moov holds only the pssh box, so no track can be
            // set up from them.
            if (init) {
                byte[] content = ("asset:" + r.id(1)).getBytes(StandardCharsets.UTF_8);
                ByteBuffer pssh = ByteBuffer.allocate(24 + content.length).putInt(0)
                        .putLong(WIDEVINE.getMostSignificantBits()).putLong(WIDEVINE.getLeastSignificantBits()).putInt(content.length).put(content);
                return new Reply(200, concat(box("ftyp", "isom\0\0\0\1iso6dash".getBytes(StandardCharsets.US_ASCII)), box("moov", box("pssh", pssh.array()))), "video/mp4");
            }
            // A real DASH media segment pairs a moof box with its mdat; each segment here is a
            // lone mdat of 1,024 bytes of one repeated value, so it carries no decodable samples.
            byte[] samples = new byte[1024];
            Arrays.fill(samples, (byte) r.path.hashCode());
            return new Reply(200, box("mdat", samples), "video/iso.segment");
        });
    }

    private static final UUID WIDEVINE = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");

    /** The length of the asset's media in seconds: the movie's, or its trailer's (90 s, as the catalogue's trailer lists give). */
    private static int seconds(JsonNode a, String quality) {
        return quality.equals("trailer") ? 90 : a.path("duration").asInt(600);
    }

    /** An ISO media box: size, type, payload. */
    private static byte[] box(String type, byte[] payload) {
        return ByteBuffer.allocate(8 + payload.length).putInt(8 + payload.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(payload).array();
    }

    private static byte[] concat(byte[] first, byte[] second) {
        return ByteBuffer.allocate(first.length + second.length).put(first).put(second).array();
    }

    /** The series of the episodes the customer has a resume position for. */
    private Set<Integer> watchedSeries(int customer) {
        Set<Integer> series = new LinkedHashSet<>();
        for (int id : resume.getOrDefault(customer, Collections.emptyMap()).keySet()) {
            if (asset(id).has("series")) {
                series.add(asset(id).path("series").asInt());
            }
        }
        return series;
    }

    /**
     * Recommendations (group 1 customer, 2 type, 3 asset id for similaritems): similar items share a genre with the asset;
     * lastwatched is the resume list, newest first; personalized is the catalogue best rated first, less what the customer removed.
     * Heimdall answers a paged collection, the interface manager (its path has {shop_type}) a legacy list.
     */
    private Reply reco(Req r) throws IOException {
        Reply g = guard(r, r.id(1));
        if (g != null) {
            return g;
        }
        List<Integer> ids = new ArrayList<>();
        String type = r.m.group(2);
        if (type.equals("similaritems")) {
            JsonNode a = r.m.groupCount() < 3 || r.m.group(3).isEmpty() ? null : asset(r.id(3));
            if (a == null) {
                return error(404, ERROR_NOT_FOUND, "asset not found");
            }
            for (JsonNode other : cat.topLevel()) {
                for (JsonNode genre : a.path("genres")) {
                    if (other != a && cat.hasGenre(other, genre.asText()) && !ids.contains(other.path("id").asInt())) {
                        ids.add(other.path("id").asInt());
                    }
                }
            }
        } else if (type.equals("lastwatched")) {
            List<Map.Entry<Integer, long[]>> watched = new ArrayList<>(resume.getOrDefault(r.customer, Collections.emptyMap()).entrySet());
            watched.sort(Comparator.comparingLong((Map.Entry<Integer, long[]> e) -> e.getValue()[1]).reversed());
            watched.forEach(e -> ids.add(e.getKey()));
        } else if (type.equals("personalized")) {
            List<JsonNode> top = new ArrayList<>(cat.topLevel());
            top.sort(Comparator.comparingDouble((JsonNode a) -> a.path("rating").path(0).asDouble()).reversed());
            for (JsonNode a : top) {
                if (!hidden.getOrDefault(r.customer, Collections.emptySet()).contains(a.path("id").asInt())) {
                    ids.add(a.path("id").asInt());
                }
            }
        } else {
            return error(404, ERROR_NOT_FOUND, "no such recommendation type: " + type);
        }
        int max = r.qi("maxResults", 20);
        return r.path.startsWith("/api/") ? ok(Catalogue.paged(restList(ids, r.customer), 0, max)) : ok(legacyList(ids, r.customer, 1, max));
    }

    private double averageRating(JsonNode a) {
        double sum = a.path("rating").path(0).asDouble() * a.path("rating").path(1).asInt();
        int count = a.path("rating").path(1).asInt();
        int id = a.path("id").asInt();
        for (Map<Integer, Integer> own : ratings.values()) {
            if (own.containsKey(id)) {
                sum += own.get(id);
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    private List<Integer> filterIds(List<Integer> ids, List<String> filters) {
        List<Integer> out = new ArrayList<>();
        for (int id : ids) {
            boolean keep = true;
            for (String f : filters) {
                keep &= f.isEmpty() || f.contains("~") || cat.passesFilter(asset(id), f);
            }
            if (keep) {
                out.add(id);
            }
        }
        return out;
    }

    /** The Retrofit 1 list shape (AssetListItemContainer, AssetContainer): {"assetList": [...], "pageInfo": {"total", "size"}}; pages count from 1. */
    private ObjectNode legacyList(List<Integer> ids, Integer customer, int page, int size) {
        List<JsonNode> list = new ArrayList<>();
        for (int id : ids) {
            if (asset(id) != null) {
                list.add(cat.legacy(base, asset(id), personal(customer)));
            }
        }
        ObjectNode paged = Catalogue.paged(list, size <= 0 ? 0 : (Math.max(1, page) - 1) * size, size);
        ObjectNode o = JSON.createObjectNode();
        o.set("assetList", paged.path("items"));
        o.putObject("pageInfo").put("total", list.size()).put("size", paged.path("items").size());
        return o;
    }

    private ObjectNode legacyList(List<Integer> ids, Req r) {
        return legacyList(ids, r.customer, r.qi("pageStart", 1), r.qi("pageSize", 0));
    }

    /** Purchases ("buy") and rentals ("rent"): only what a test granted; every other account owns nothing. */
    private Reply ownedList(Req r, String right) throws IOException {
        Reply g = guard(r, r.id(1));
        if (g != null) {
            return g;
        }
        List<Integer> ids = new ArrayList<>();
        rights.getOrDefault(r.customer, Collections.emptyMap()).forEach((id, own) -> {
            if (own.containsKey(right)) {
                ids.add(id);
            }
        });
        // sort[] orders the movies and series as the catalogue query does; anything else keeps its place after them
        List<Integer> sorted = new ArrayList<>();
        for (JsonNode a : query(Collections.emptyList(), r.q("sort[]", ""))) {
            if (ids.contains(a.path("id").asInt())) {
                sorted.add(a.path("id").asInt());
            }
        }
        ids.stream().filter(id -> !sorted.contains(id)).forEach(sorted::add);
        return ok(legacyList(filterIds(sorted, r.qs("filter[]")), r));
    }

    /** assets/raw: "type~term" filters search by title, cast or genre; named filters pick by type, tag or genre; sort[] is "field~asc|desc". */
    private Reply search(Req r) throws IOException {
        List<JsonNode> out = new ArrayList<>();
        for (JsonNode a : query(r.qs("filter[]"), r.q("sort[]", ""))) {
            out.add(cat.rest(base, a, personal(r.customer)));
        }
        return ok(Catalogue.paged(out, r.pageOffset(), r.qi("pageSize", 0)));
    }

    /** The interface manager's catalogue query: /assets over movies and series, /bundle over series, filtered and sorted as in assets/raw. */
    private Reply legacyQuery(Req r) throws IOException {
        List<Integer> ids = new ArrayList<>();
        for (String f : r.qs("filter[]")) {
            // "multiassetId~N": the seasons of series N or the episodes of season N, in their numbers' order
            JsonNode parent = f.startsWith("multiassetId~") ? asset(Integer.parseInt(f.substring(13))) : null;
            if (parent != null) {
                parent.path(parent.has("seasons") ? "seasons" : "episodes").forEach(c -> ids.add(c.asInt()));
                if (r.q("sort[]", "").endsWith("~desc")) {
                    Collections.reverse(ids);
                }
                return ok(legacyList(ids, r));
            }
        }
        for (JsonNode a : query(r.qs("filter[]"), r.q("sort[]", ""))) {
            if (r.m.group(1).equals("assets") || a.path("type").asText().equals("series")) {
                ids.add(a.path("id").asInt());
            }
        }
        return ok(legacyList(ids, r));
    }

    private List<JsonNode> query(List<String> filters, String sort) {
        List<JsonNode> hits = new ArrayList<>();
        for (JsonNode a : cat.topLevel()) {
            boolean keep = true;
            for (String f : filters) {
                keep &= f.isEmpty() || f.equals("facettedSearchResults") || cat.passesFilter(a, f);
            }
            if (keep) {
                hits.add(a);
            }
        }
        if (!sort.isEmpty()) {
            Comparator<JsonNode> c;
            switch (sort.split("~")[0]) {
                case "title":
                    c = Comparator.comparing((JsonNode a) -> a.path("title").asText().toLowerCase(Locale.GERMAN));
                    break;
                case "bestRated":
                    c = Comparator.comparingDouble(this::averageRating);
                    break;
                case "mostViewed": // the catalogue counts ratings, not views: the most rated stand for the most viewed
                    c = Comparator.comparingInt((JsonNode a) -> a.path("rating").path(1).asInt());
                    break;
                case "actuality":
                    c = Comparator.comparingInt((JsonNode a) -> a.path("productionYear").asInt());
                    break;
                default:
                    String field = sort.split("~")[0];
                    c = Comparator.comparingDouble((JsonNode a) -> a.path(field).asDouble());
            }
            hits.sort(sort.endsWith("~desc") ? c.reversed() : c);
        }
        return hits;
    }

    /** The asset of a video version id (asset id * 10, plus 1 for the HD version), as the playlists hand them out. */
    private JsonNode versionAsset(int videoVersionId) {
        JsonNode a = asset(videoVersionId / 10);
        return a != null && (videoVersionId % 10 == 0 || videoVersionId % 10 == 1 && a.path("hd").asBoolean()) ? a : null;
    }

    private JsonNode trailerAsset(int trailerId) {
        for (JsonNode a : cat.assets.values()) {
            if (a.has("trailer") && a.path("trailer").asInt() == trailerId) {
                return a;
            }
        }
        return null;
    }

    /** A playlist for the asset, with one profile per requested transmission type; a main video's licence URL points at the refusing licence service,
     *  a trailer has none and its own clear media. */
    private ObjectNode playlist(JsonNode a, List<String> transmissionTypes, boolean trailer) {
        int id = a.path("id").asInt();
        ObjectNode o = JSON.createObjectNode();
        o.put("title", a.path("title").asText()).put("copyright", "");
        ObjectNode item = o.putArray("playlistItemList").addObject();
        item.put("position", 1).put("title", a.path("title").asText()).put("copyright", "");
        ArrayNode profiles = item.putArray("profileList");
        for (String type : transmissionTypes.isEmpty() ? Collections.singletonList("mpegDashMultiLang") : transmissionTypes) {
            ObjectNode profile = profiles.addObject();
            // The older details screen takes a trailer's formats from its mp4 profile
            profile.put("transmissionType", type).put("videoType", trailer ? "mp4" : "main");
            profile.set("languageList", Catalogue.texts(a.path("languages")));
            ArrayNode formats = profile.putArray("formatList");
            for (String quality : a.path("hd").asBoolean() ? new String[] {"hd", "sd"} : new String[] {"sd"}) {
                ObjectNode f = formats.addObject();
                f.put("formatType", type).put("quality", quality).put("videoVersionId", id * 10 + (quality.equals("hd") ? 1 : 0));
                f.put("licenseUrl", trailer ? "" : base + "/drm/widevine");
                f.putArray("urlList").addObject().put("cdn", "local").put("videoUrl", base + "/media/" + id + "/" + (trailer ? "trailer" : quality) + "/manifest.mpd");
            }
        }
        return o;
    }

    private Reply mediaAuth(Req r) throws IOException {
        Reply g = guard(r, r.id(1));
        if (g != null) {
            return g;
        }
        JsonNode a = r.m.group(3) == null ? versionAsset(r.id(2)) : asset(r.id(2));
        if (a == null) {
            return error(404, ERROR_NOT_FOUND, "asset not found");
        }
        JsonNode b = r.json();
        ObjectNode step = JSON.createObjectNode();
        if (!entitled(r.customer, a)) {
            step.put("@class", a.path("offer").asText("svod").equals("tvod") ? "TvodLockStep" : "SvodLockStep");
            return ok(step);
        }
        boolean adult = a.path("fsk").asInt() >= 16;
        String op = r.m.group(4);
        String pin = avsPins.get(r.customer);
        if (adult && op.equals("createAvsPin")) {
            if (!accountById(r.customer).path("password").asText().equals(b.path("password").asText())) {
                return ok(step.put("@class", "AvsInvalidPasswordStep"));
            }
            avsPins.put(r.customer, b.path("pin").asText());
        } else if (adult && pin == null) {
            return ok(step.put("@class", "CreateAvsPinQuestionStep"));
        } else if (adult && op.equals("checkAvsPin") && !pin.equals(b.path("pin").asText())) {
            return ok(step.put("@class", "AvsInvalidPinStep"));
        } else if (adult && !op.equals("checkAvsPin")) {
            return ok(step.put("@class", "CheckAvsPinQuestionStep"));
        }
        int orderId = nextOrder.incrementAndGet();
        orders.put(orderId, new int[] {r.customer, a.path("id").asInt()});
        boolean download = b.path("baseData").path("deliveryType").asText().equals("download");
        if (download) {
            downloads.computeIfAbsent(r.customer, k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(a.path("id").asInt());
        }
        step.put("@class", download ? "DownloadStep" : "PlayStep");
        step.put("orderId", orderId);
        step.putArray("videoVersionIdList").add(a.path("id").asInt() * 10 + (a.path("hd").asBoolean() ? 1 : 0));
        step.put("resumeSessionToken", UUID.randomUUID().toString());
        if (!download) {
            step.putObject("heartbeat").put("url", base + "/heartbeat/").put("data", "order:" + orderId);
            long[] position = resume.getOrDefault(r.customer, Collections.emptyMap()).get(a.path("id").asInt());
            if (position != null) {
                // the date in the form ResumePosition parses; the app sends its event dates in milliseconds
                step.putObject("resumePosition").put("eventDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
                        .format(new Date(position[1]))).put("playbackPosition", position[0]);
            }
        }
        return ok(step);
    }

    /** REST components (ComponentService): moods and reviews by meta id. */
    private JsonNode restComponent(int metaId, Integer customer) {
        for (JsonNode mood : cat.root.path("moods")) {
            if (mood.path("meta_id").asInt() == metaId) {
                ObjectNode o = JSON.createObjectNode();
                o.put("component_type", "mood").put("meta_id", metaId);
                o.put("name_short", mood.path("title").asText()).put("name_long", mood.path("title").asText());
                List<Integer> ids = new ArrayList<>();
                mood.path("assets").forEach(id -> ids.add(id.asInt()));
                ArrayNode assets = o.putArray("assets");
                restList(ids, customer).forEach(assets::add);
                o.put("asset_count", ids.size());
                o.putObject("image_hero").put("url", Catalogue.image(base, "mood" + metaId, 1280, 720)).put("raw_width", 1280).put("raw_height", 720);
                return o;
            }
        }
        JsonNode review = cat.reviews.get(metaId);
        return review == null ? null : cat.restReview(base, cat.maxpertOfReview(metaId), review, personal(customer));
    }

    // ---------------------------------------------------------------- GraphQL

    /** A page query carries variables.path; a component query carries variables.id. Both may carry filter, pageStart and pageSize. */
    private Reply graphQl(Req r) throws IOException {
        JsonNode vars = r.json().path("variables");
        List<String> filter = new ArrayList<>();
        for (String key : new String[] {"filter", "filterList"}) {
            for (JsonNode f : vars.path(key)) {
                if (f.isTextual()) {
                    filter.add(f.asText());
                }
                f.path("genre").forEach(g -> filter.add(g.asText()));
            }
        }
        for (JsonNode f : vars.path("query").path("filter")) {
            f.path("genre").forEach(g -> filter.add(g.asText()));
        }
        int size = vars.path("pageSize").asInt(0);
        // a component's pageStart is a page number from 1 (AssetGridPresenterImpl asks for page 2 after the page's own first)
        int start = (Math.max(1, vars.path("pageStart").asInt(1)) - 1) * size;
        ObjectNode o = JSON.createObjectNode();
        if (vars.hasNonNull("path")) {
            JsonNode page = cat.root.path("pages").get(vars.path("path").asText());
            if (page == null) {
                return graphQlError(o, "page not found: " + vars.path("path").asText(), 404);
            }
            ArrayNode containers = o.putObject("data").putObject("page").putObject("components").putArray("container");
            for (JsonNode c : page) {
                ObjectNode container = containers.addObject();
                container.put("layout", c.path("layout").asText());
                ArrayNode list = container.putArray("container");
                for (JsonNode comp : c.path("components")) {
                    list.add(expand(comp, r.customer, filter, 0, size));
                }
                if (c.has("link")) {
                    container.putObject("link").put("url", c.path("link").asText());
                }
            }
            return ok(o);
        }
        if (vars.hasNonNull("id")) {
            JsonNode found = findComponent(vars.path("id").asInt());
            if (found == null) {
                return graphQlError(o, "component not found: " + vars.path("id").asText(), 404);
            }
            o.putObject("data").set("component", expand(found, r.customer, filter, start, size));
            return ok(o);
        }
        return graphQlError(o, "query needs variables.path or variables.id", 400);
    }

    private Reply graphQlError(ObjectNode o, String message, int status) throws IOException {
        o.putNull("data");
        o.putArray("errors").addObject().put("message", message).put("status", status);
        return ok(o);
    }

    private JsonNode findComponent(int metaId) {
        for (JsonNode page : cat.root.path("pages")) {
            for (JsonNode c : page) {
                for (JsonNode comp : c.path("components")) {
                    if (comp.path("meta_id").asInt(comp.path("meta").path("id").asInt()) == metaId) {
                        return comp;
                    }
                }
            }
        }
        return null;
    }

    /** A catalogue component with its asset, review and maxpert ids replaced by the objects; an objective collection filtered by genre and paged. */
    private ObjectNode expand(JsonNode comp, Integer customer, List<String> filter, int start, int size) {
        ObjectNode o = comp.deepCopy();
        Catalogue.Personal p = personal(customer);
        if (o.path("__typename").asText().equals("objectiveCollection")) {
            List<Integer> ids = new ArrayList<>();
            if (o.path("collection_type").asText().equals("resume-list")) {
                List<Map.Entry<Integer, long[]>> watched = customer == null ? new ArrayList<>()
                        : new ArrayList<>(resume.getOrDefault(customer, Collections.emptyMap()).entrySet());
                watched.sort(Comparator.comparingLong((Map.Entry<Integer, long[]> e) -> e.getValue()[1]).reversed());
                watched.forEach(e -> ids.add(e.getKey()));
            } else {
                o.path("mam_asset_ids").forEach(id -> ids.add(id.asInt()));
            }
            List<JsonNode> assets = new ArrayList<>();
            for (int id : ids) {
                boolean keep = filter.isEmpty();
                for (String f : filter) {
                    keep |= cat.passesFilter(asset(id), f);
                }
                if (keep) {
                    assets.add(cat.gql(base, asset(id), p));
                }
            }
            ObjectNode page = Catalogue.paged(assets, start, size);
            o.set("mam_asset_ids", page.path("items"));
            o.set("pageInfo", page.path("pageInfo"));
        }
        if (o.has("slots")) {
            for (JsonNode slot : o.path("slots")) {
                ObjectNode media = (ObjectNode) slot.path("media");
                int id = media.path("asset").asInt();
                media.set("asset", cat.gql(base, asset(id), p));
                ObjectNode images = media.putObject("images");
                images.putObject("backgroundPhone").put("id", id).put("fullpath", Catalogue.image(base, "stage" + id, 720, 1280));
                images.putObject("backgroundTablet").put("id", id).put("fullpath", Catalogue.image(base, "stage" + id, 1280, 720));
            }
        }
        if (o.path("__typename").asText().equals("subjectiveCollection")) {
            ArrayNode maxperts = o.putArray("maxpert");
            comp.path("maxpert").forEach(id -> maxperts.add(cat.gqlMaxpert(base, cat.maxpert(id.asInt()))));
            ArrayNode assets = o.putArray("mam_asset_ids");
            comp.path("mam_asset_ids").forEach(id -> assets.add(cat.gql(base, asset(id.asInt()), p)));
            o.putObject("images").putArray("background").addObject().put("url", Catalogue.image(base, "collection" + o.path("meta_id").asInt(), 1280, 720))
                    .put("raw_width", 1280).put("raw_height", 720);
        }
        if (o.path("__typename").asText().equals("reviewCollection")) {
            ArrayNode reviews = JSON.createArrayNode();
            for (JsonNode id : o.path("reviews")) {
                JsonNode rv = cat.reviews.get(id.asInt());
                JsonNode m = cat.maxpertOfReview(id.asInt());
                ObjectNode c = reviews.addObject();
                c.put("__typename", "review").put("meta_id", id.asInt()).put("headline", rv.path("headline").asText());
                c.putArray("mam_asset_id").add(cat.gql(base, asset(rv.path("assetId").asInt()), p));
                c.putArray("maxpert").add(cat.gqlMaxpert(base, m));
                c.putObject("images").putArray("hero").addObject().put("url", Catalogue.image(base, "review" + id.asInt(), 1280, 720))
                        .put("raw_width", 1280).put("raw_height", 720);
                c.putArray("video");
            }
            o.set("reviews", reviews);
        }
        return o;
    }
}
