// Stand-in for the app's back end (not the real thing): a small HTTP server on the JDK's
// HttpServer that answers the app's REST endpoints (accounts and tokens, profile, guests, billing
// profiles, restaurants, restaurant and hotel lists, hotels, availability, bookings, reviews,
// configuration, editorial, geo-ip, newsletter, membership) and the search endpoint that the
// search-client stand-in (stubs/com/algolia/search) calls. Every answer is computed from the data
// set it ships (data.json beside this file) and from what the app stored since start (in memory).
// Tokens are HS256 JWTs it signs itself with a key made at start.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves the app's endpoints from one route table. handle collapses repeated slashes, drops a
 * leading /api, and takes the first registered route whose pattern matches and whose method equals
 * the request's; it answers 405 where only the method differs and 404 where no pattern matches.
 * Handlers run one at a time under the instance's lock, so the in-memory stores need no other
 * guarding; a handler returns a JSON tree, any object Gson can serialise, or a Reply for another
 * status, and fails by throwing HttpError, or IllegalArgumentException (including
 * NumberFormatException) for a 400. A 200 with no body is sent as 204. The constructor copies the
 * data set's users, guests and lists, turning each list's ids into item objects, while
 * buildRecords fills the search records from the data set alone; hotel availability, prices and
 * booking checks all count rooms against the same confirmed bookings.
 */
public final class BackendStandIn {
    public static final int DEFAULT_PORT = 8089;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final long TOKEN_SECONDS = 24 * 3600;

    private final JsonObject data;
    private final byte[] signingKey = new byte[32];
    private final AtomicLong ids = new AtomicLong(100_000);
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    // search records, built from the data set
    private final List<JsonObject> restaurantRecords = new ArrayList<>();
    private final List<JsonObject> locationRecords = new ArrayList<>();
    private final List<JsonObject> cityRecords = new ArrayList<>();
    private final List<JsonObject> hotelRecords = new ArrayList<>();
    private final List<JsonObject> articleRecords = new ArrayList<>();

    // what the app stores (starts from the data set's users and lists)
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> guests = new ArrayList<>();
    private final List<JsonObject> billingProfiles = new ArrayList<>();
    private final List<JsonObject> restaurantLists = new ArrayList<>();
    private final List<JsonObject> hotelLists = new ArrayList<>();
    private final List<JsonObject> bookings = new ArrayList<>();
    private final Map<String, JsonObject> newsletter = new LinkedHashMap<>();
    private final List<JsonObject> passwordResets = new ArrayList<>();
    private final List<JsonObject> mails = new ArrayList<>();

    public BackendStandIn() {
        this(loadData());
    }

    public BackendStandIn(JsonObject data) {
        this.data = data;
        new SecureRandom().nextBytes(signingKey);
        buildRecords();
        for (JsonElement u : data.getAsJsonArray("users")) users.add(u.getAsJsonObject().deepCopy());
        for (JsonElement l : data.getAsJsonArray("restaurant_lists")) {
            JsonObject list = l.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement r : list.remove("restaurants").getAsJsonArray()) items.add(listItem(list, "restaurant_id", r));
            list.add("items", items);
            stamp(list, true);
            restaurantLists.add(list);
        }
        for (JsonElement l : data.getAsJsonArray("hotel_lists")) {
            JsonObject list = l.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement h : list.remove("hotels").getAsJsonArray()) items.add(listItem(list, "property_id", h));
            list.add("items", items);
            stamp(list, true);
            hotelLists.add(list);
        }
        // each user's own guest profile, as the registration makes it
        for (JsonElement g : data.getAsJsonArray("guests")) {
            JsonObject guest = g.getAsJsonObject().deepCopy();
            guest.addProperty("owner", s(guest, "customer_id"));
            guests.add(guest);
        }
        registerRoutes();
    }

    /** Starts serving on the port (0: any free port) and returns the port bound. */
    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Port from the first argument, else 8089. Binds the loopback address. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        int bound = new BackendStandIn().start(port);
        System.out.println("Back-end stand-in on http://localhost:" + bound + "/ (search: same host)");
    }

    /**
     * The data set: the file named by the system property backend.data, else backend/data.json on
     * the class path, else stubs/backend/data.json in the working folder or a folder above it, or
     * above the folder this class was loaded from (target/classes of the build).
     */
    static JsonObject loadData() {
        try {
            String named = System.getProperty("backend.data");
            if (named != null) return JsonParser.parseString(Files.readString(new File(named).toPath())).getAsJsonObject();
            try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend/data.json")) {
                if (in != null) return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            List<File> starts = new ArrayList<>(List.of(new File(System.getProperty("user.dir"))));
            try {
                starts.add(new File(BackendStandIn.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (Exception ignored) {
                // no code source: the working folder alone is searched
            }
            for (File start : starts) {
                for (File dir = start.getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
                    File f = new File(dir, "stubs/backend/data.json");
                    if (f.isFile()) return JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("back-end stand-in: can't read its data set", e);
        }
        throw new IllegalStateException("back-end stand-in: data.json not found (set -Dbackend.data=PATH)");
    }

    // =====================================================================================
    // HTTP plumbing
    // =====================================================================================

    private interface Handler { Object handle(Req req) throws Exception; }

    private record Route(String method, Pattern pattern, Handler handler) {}

    /** An error answer: status and a {"detail": ...} body (or the given body). */
    static final class HttpError extends RuntimeException {
        final int status;
        final JsonElement body;

        HttpError(int status, String detail) {
            super(detail);
            this.status = status;
            this.body = obj("detail", detail);
        }

        HttpError(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    /** A reply with a status other than 200. */
    private record Reply(int status, Object body) {}

    final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final HttpExchange ex;
        final String body;
        Matcher m;

        Req(HttpExchange ex, String path, String body) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = path;
            this.query = decodePairs(ex.getRequestURI().getRawQuery());
            this.body = body;
        }

        String g(int i) { return URLDecoder.decode(m.group(i), StandardCharsets.UTF_8); }

        JsonElement jsonAny() {
            if (body.isBlank()) throw new HttpError(400, "A JSON body is required.");
            try {
                return JsonParser.parseString(body);
            } catch (JsonParseException e) {
                throw new HttpError(400, "Malformed JSON: " + e.getMessage());
            }
        }

        JsonObject json() {
            JsonElement e = jsonAny();
            if (!e.isJsonObject()) throw new HttpError(400, "A JSON object is required.");
            return e.getAsJsonObject();
        }

        Map<String, String> form() { return decodePairs(body); }

        String q(String name) { String v = query.get(name); return v == null || v.isEmpty() ? null : v; }

        int qInt(String name, int dflt) {
            String v = q(name);
            if (v == null) return dflt;
            try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new HttpError(400, name + " must be a number."); }
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }

        /** The signed-in user from the bearer token; 401 without a valid one. */
        JsonObject user() {
            String auth = header("Authorization");
            if (auth == null || auth.isBlank()) throw new HttpError(401, "Authentication credentials were not provided.");
            String token = auth.replaceFirst("^(?i)(Bearer|JWT|Token)\\s+", "").trim();
            JsonObject claims = verify(token);
            if (claims == null) throw new HttpError(401, obj("detail", "Given token not valid for any token type", "code", "token_not_valid"));
            JsonObject u = find(users, "customer_id", claims.get("customer_id").getAsLong());
            if (u == null) throw new HttpError(401, "User not found.");
            return u;
        }

        String clientIp() {
            String fwd = header("X-Forwarded-For");
            if (fwd != null && !fwd.isBlank()) return fwd.split(",")[0].trim();
            return ex.getRemoteAddress().getAddress().getHostAddress();
        }
    }

    private void route(String method, String regex, Handler h) {
        routes.add(new Route(method, Pattern.compile("^" + regex + "/?$"), h));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        JsonElement body;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/api/")) path = path.substring(4);
            String text;
            try (InputStream in = ex.getRequestBody()) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            Req req = new Req(ex, path, text);
            Route found = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (r.method.equals(req.method)) { found = r; req.m = m; break; }
            }
            if (found == null) throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found: " + path);
            Object result;
            synchronized (this) { result = found.handler.handle(req); }
            status = 200;
            if (result instanceof Reply r) { status = r.status; result = r.body; }
            body = result == null ? null : result instanceof JsonElement e ? e : GSON.toJsonTree(result);
        } catch (HttpError e) {
            status = e.status;
            body = e.body;
        } catch (IllegalArgumentException e) {
            status = 400;
            body = obj("detail", String.valueOf(e.getMessage()));
        } catch (Exception e) {
            status = 500;
            body = obj("detail", e.toString());
        }
        byte[] bytes = body == null ? new byte[0] : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        if (body != null) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (status == 204 || bytes.length == 0) {
            ex.sendResponseHeaders(status == 200 ? 204 : status, -1);
        } else {
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
        }
        ex.close();
    }

    private static Map<String, String> decodePairs(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.putIfAbsent(k, v);
        }
        return out;
    }

    // =====================================================================================
    // small JSON helpers
    // =====================================================================================

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        return GSON.toJsonTree(v);
    }

    /** The elements of a JSON array (written without the newer Gson helpers, so any Gson 2.8+ will do). */
    static List<JsonElement> list(JsonArray a) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e);
        return out;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k, long dflt) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return dflt;
        try { return e.getAsLong(); } catch (RuntimeException ex) { throw new HttpError(400, k + " must be a number."); }
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return false;
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? p.getAsBoolean() : p.isNumber() ? p.getAsInt() != 0 : Boolean.parseBoolean(p.getAsString()) || "1".equals(p.getAsString());
    }

    static JsonObject find(List<JsonObject> list, String key, Object value) {
        String want = String.valueOf(value);
        for (JsonObject o : list) if (want.equals(s(o, key))) return o;
        return null;
    }

    static JsonObject findIn(JsonArray list, String key, Object value) {
        String want = String.valueOf(value);
        for (JsonElement e : list) if (want.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private static String required(JsonObject body, String field, Map<String, List<String>> errors) {
        String v = s(body, field);
        if (v == null || v.isBlank()) errors.computeIfAbsent(field, k -> new ArrayList<>()).add("This field is required.");
        return v == null ? null : v.trim();
    }

    private static void failIf(Map<String, List<String>> errors) {
        if (errors.isEmpty()) return;
        JsonObject o = new JsonObject();
        errors.forEach((k, v) -> o.add(k, GSON.toJsonTree(v)));
        throw new HttpError(400, o);
    }

    private static boolean isEmail(String s) {
        return s != null && s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static void stamp(JsonObject o, boolean created) {
        if (created && !o.has("create_time")) o.addProperty("create_time", now());
        o.addProperty("modified_time", now());
    }

    private static String sha256(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Offset/limit paging of a list into {count, next, previous, results}. */
    private static JsonObject page(Req req, List<JsonObject> all, int defaultLimit) {
        int limit = Math.max(1, req.qInt("limit", defaultLimit));
        int offset = Math.max(0, req.qInt("offset", 0));
        List<JsonObject> slice = all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + limit));
        String base = req.path + "?limit=" + limit + "&offset=";
        return obj("count", all.size(),
                "next", offset + limit < all.size() ? base + (offset + limit) : null,
                "previous", offset > 0 ? base + Math.max(0, offset - limit) : null,
                "results", arr(slice));
    }

    /** Sorts by the ordering parameter: "field" ascending, "-field" descending. */
    private static void order(List<JsonObject> list, String ordering) {
        if (ordering == null || ordering.isBlank()) return;
        boolean desc = ordering.startsWith("-");
        String field = desc ? ordering.substring(1) : ordering;
        Comparator<JsonObject> c = Comparator.comparing(o -> String.valueOf(s(o, field)).toLowerCase(Locale.ROOT));
        list.sort(desc ? c.reversed() : c);
    }

    // =====================================================================================
    // tokens: HS256 JWTs with the customer_id and user_id claims the app reads
    // =====================================================================================

    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();

    String issueToken(JsonObject user) {
        long iat = Instant.now().getEpochSecond();
        String header = B64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        JsonObject claims = obj("token_type", "access", "customer_id", l(user, "customer_id", 0), "user_id", l(user, "user_id", 0),
                "email", s(user, "email"), "iat", iat, "exp", iat + TOKEN_SECONDS, "jti", Long.toString(ids.incrementAndGet()));
        String payload = B64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return header + "." + payload + "." + B64.encodeToString(hmac(header + "." + payload));
    }

    /** The claims of a token this server signed and that has not expired, else null. */
    JsonObject verify(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) return null;
        if (!MessageDigest.isEqual(B64.encodeToString(hmac(parts[0] + "." + parts[1])).getBytes(StandardCharsets.UTF_8),
                parts[2].getBytes(StandardCharsets.UTF_8))) return null;
        JsonObject claims = decodePayload(parts[1]);
        if (claims == null || l(claims, "exp", 0) < Instant.now().getEpochSecond()) return null;
        return claims;
    }

    private static JsonObject decodePayload(String part) {
        try {
            return JsonParser.parseString(new String(Base64.getUrlDecoder().decode(part), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // =====================================================================================
    // the data set as the app sees it
    // =====================================================================================

    private JsonObject country(String code) { return find(all("countries"), "code", code); }
    private JsonObject region(String slug) { return find(all("regions"), "slug", slug); }
    private JsonObject city(String slug) { return find(all("cities"), "slug", slug); }
    private JsonObject hotel(Object id) { return find(all("hotels"), "id", id); }

    private List<JsonObject> all(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    /** A restaurant by id or slug; drafts are not served. */
    private JsonObject restaurant(String idOrSlug) {
        for (JsonObject r : all("restaurants")) {
            if ((idOrSlug.equals(s(r, "id")) || idOrSlug.equals(s(r, "slug"))) && "Published".equals(s(r, "status"))) return r;
        }
        return null;
    }

    private static JsonObject geo(JsonObject o) {
        return obj("lat", d(o, "lat"), "lng", d(o, "lng"));
    }

    private static String slugOf(String label) {
        return String.join("-", SearchEngine.words(label));
    }

    /** The words a person reads for an award's code, each capitalised as the hotels' distinctions are (THREE_STARS: "Three Stars"). */
    private static String awardLabel(String code) {
        return Pattern.compile("_").splitAsStream(code.toLowerCase(Locale.ROOT)).filter(w -> !w.isEmpty())
                .map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining(" "));
    }

    private void buildRecords() {
        Map<String, Integer> perCountry = new HashMap<>(), perRegion = new HashMap<>(), perCity = new HashMap<>();
        for (JsonObject r : all("restaurants")) {
            JsonObject c = city(s(r, "city_slug")), rg = region(s(c, "region_slug")), co = country(s(c, "country_code"));
            JsonArray cuisines = new JsonArray();
            for (JsonElement x : r.getAsJsonArray("cuisines")) cuisines.add(obj("label", x.getAsString(), "slug", slugOf(x.getAsString())));
            JsonArray facilities = new JsonArray();
            for (JsonElement x : r.getAsJsonArray("facilities")) facilities.add(obj("label", x.getAsString(), "slug", slugOf(x.getAsString())));
            JsonObject green = b(r, "green_star") ? obj("slug", "sustainable_gastronomy") : null;
            JsonObject rec = obj("objectID", s(r, "id"), "identifier", s(r, "id"), "slug", s(r, "slug"), "name", s(r, "name"),
                    "status", s(r, "status"), "_geoloc", geo(r), "image", "/img/restaurants/" + s(r, "id") + ".jpg",
                    "price", r.get("price"), "currency", s(r, "currency"), "currency_symbol", s(r, "currency_symbol"),
                    "cuisines", cuisines, "facilities", facilities, "michelin_award", s(r, "michelin_award"), "chef", s(r, "chef"),
                    "new_table", l(r, "new_table", 0), "green_star", green, "distinction_with_gastronomy", green,
                    "city", obj("name", s(c, "name"), "slug", s(c, "slug")),
                    "region", obj("name", s(rg, "name"), "slug", s(rg, "slug")),
                    "country", obj("code", s(co, "code"), "name", s(co, "name"), "slug", s(co, "slug")),
                    "price_category", obj("code", s(r, "price_category")), "booking_provider", s(r, "booking_provider"),
                    "online_booking", l(r, "online_booking", 0), "take_away", l(r, "take_away", 0),
                    "with_michelin_guide_hotels", l(r, "with_michelin_guide_hotels", 0), "days_open", r.get("days_open"));
            restaurantRecords.add(rec);
            if ("Published".equals(s(r, "status"))) {
                perCountry.merge(s(co, "code"), 1, Integer::sum);
                perRegion.merge(s(rg, "slug"), 1, Integer::sum);
                perCity.merge(s(c, "slug"), 1, Integer::sum);
            }
        }
        for (JsonObject co : all("countries")) {
            locationRecords.add(obj("objectID", "country-" + s(co, "code"), "location_type", "COUNTRY", "label", s(co, "name"),
                    "country_code", s(co, "code"), "country_name", s(co, "name"),
                    "restaurants", perCountry.getOrDefault(s(co, "code"), 0), "_geoloc", geo(co)));
        }
        for (JsonObject rg : all("regions")) {
            JsonObject co = country(s(rg, "country_code"));
            locationRecords.add(obj("objectID", "region-" + s(rg, "slug"), "location_type", "REGION",
                    "label", s(rg, "name") + ", " + s(co, "name"), "region_slug", s(rg, "slug"), "region_name", s(rg, "name"),
                    "country_code", s(co, "code"), "country_name", s(co, "name"),
                    "restaurants", perRegion.getOrDefault(s(rg, "slug"), 0), "_geoloc", geo(rg)));
        }
        for (JsonObject c : all("cities")) {
            JsonObject rg = region(s(c, "region_slug")), co = country(s(c, "country_code"));
            locationRecords.add(obj("objectID", "city-" + s(c, "slug"), "location_type", "CITY",
                    "label", s(c, "name") + ", " + s(rg, "name") + ", " + s(co, "name"),
                    "city_slug", s(c, "slug"), "city_name", s(c, "name"), "region_slug", s(rg, "slug"), "region_name", s(rg, "name"),
                    "country_code", s(co, "code"), "country_name", s(co, "name"),
                    "restaurants", perCity.getOrDefault(s(c, "slug"), 0), "_geoloc", geo(c)));
            JsonObject names = c.has("translations") ? c.getAsJsonObject("translations").deepCopy() : new JsonObject();
            names.addProperty("en", s(c, "name"));
            cityRecords.add(obj("objectID", s(c, "slug"), "name", s(c, "name"), "nameTranslations", names,
                    "region", s(rg, "name"), "regionTranslations", obj("en", s(rg, "name")), "region_slug", s(rg, "slug"),
                    "country_code", s(co, "code"), "country", s(co, "name"), "countryLabelTranslations", obj("en", s(co, "name")),
                    "source", "cities", "_geoloc", geo(c), "city", obj("slug", s(c, "slug"), "name", s(c, "name"))));
        }
        for (JsonObject h : all("hotels")) {
            JsonObject c = city(s(h, "city_slug")), co = country(s(c, "country_code"));
            hotelRecords.add(obj("objectID", s(h, "id"), "objectType", "hotel", "name", s(h, "name"), "_geoloc", geo(h),
                    "michelin_guide_url", "/hotels/" + s(c, "slug") + "/" + s(h, "slug"), "city", s(c, "name"),
                    "neighborhood", s(h, "neighborhood"), "country_name", s(co, "name"), "is_plus", b(h, "is_plus")));
        }
        articleRecords.addAll(all("articles"));
    }

    private JsonObject restaurantDetails(JsonObject r) {
        JsonObject rec = find(restaurantRecords, "identifier", s(r, "id"));
        JsonObject hours = new JsonObject();
        List<String> open = new ArrayList<>();
        for (JsonElement d : r.getAsJsonArray("days_open")) open.add(d.getAsString().toLowerCase(Locale.ROOT));
        for (DayOfWeek day : DayOfWeek.values()) {
            String name = day.name().toLowerCase(Locale.ROOT);
            JsonArray slots = new JsonArray();
            if (open.contains(name)) {
                slots.add(obj("closed", false, "opens", "12:00", "closes", "14:30"));
                slots.add(obj("closed", false, "opens", "19:00", "closes", "22:30"));
            } else {
                slots.add(obj("closed", true, "opens", null, "closes", null));
            }
            hours.add(name, slots);
        }
        String award = s(r, "michelin_award");
        JsonObject price = r.getAsJsonObject("price");
        return obj("id", l(r, "id", 0), "name", s(r, "name"), "address", s(r, "address"), "slug", s(r, "slug"),
                "booking", "".equals(s(r, "booking_provider")) ? null : obj("provider", s(r, "booking_provider"), "online", b(r, "online_booking"),
                        "url", s(r, "booking_url"), "is_valid", s(r, "booking_url") != null),
                "chef", obj("name", s(r, "chef")), "city", rec.get("city"), "region", rec.get("region"), "country", rec.get("country"),
                "closing_periods", new JsonArray(),
                "cuisine", rec.getAsJsonArray("cuisines").size() == 0 ? null : rec.getAsJsonArray("cuisines").get(0),
                "currency", s(r, "currency"), "currency_symbol", s(r, "currency_symbol"), "geoloc", geo(r),
                "description", s(r, "description"),
                "images", arr(List.of(obj("copyright", null, "identifier", s(r, "id") + "-1", "url", s(rec, "image")))),
                "distinction", obj("name", award, "label", awardLabel(award), "slug", award.toLowerCase(Locale.ROOT).replace('_', '-')),
                "guide_name", s(rec.getAsJsonObject("country"), "name"),
                "price", obj("low", SearchEngine.text(price.getAsJsonPrimitive("low")), "high", SearchEngine.text(price.getAsJsonPrimitive("high"))),
                "sustainable_gastronomy", b(r, "green_star") ? obj("slug", "sustainable_gastronomy", "label", "Green star") : null,
                "services", arr(list(r.getAsJsonArray("facilities")).stream().map(f -> obj("label", f.getAsString(), "slug", slugOf(f.getAsString()))).toList()),
                "phone", s(r, "phone"), "website", s(r, "website"), "loved", false, "bookmarked", false,
                "url", "/restaurant/" + s(rec.getAsJsonObject("city"), "slug") + "/" + s(r, "slug"),
                "opening_times", String.join(", ", open), "is_new_table", b(r, "new_table"),
                "price_category", rec.get("price_category"), "hours_of_operation", hours);
    }

    // =====================================================================================
    // routes
    // =====================================================================================

    private void registerRoutes() {
        // search (called by the search-client stand-in)
        route("POST", "/1/indexes/\\*/queries", this::multiSearch);
        route("POST", "/1/indexes/([^/]+)/query", this::indexSearch);
        // accounts and tokens
        route("POST", "/account/v1/token", this::signIn);
        route("POST", "/account/v1/token-google", this::socialSignIn);
        route("POST", "/account/v1/register", this::register);
        route("POST", "/account/v1/user-email", this::userEmail);
        route("POST", "/account/v1/token-verify", this::tokenVerify);
        route("POST", "/account/v1/password-reset", this::passwordReset);
        route("POST", "/account/v1/password-change", this::passwordChange);
        // profile
        route("GET", "/account/v1/customers/(\\d+)", this::customer);
        route("PUT", "/account/v1/customers/(\\d+)", this::updateProfile);
        route("PUT", "/account/v1/customers/(\\d+)/profile_image", this::uploadImage);
        route("DELETE", "/account/v1/customers/(\\d+)/profile_image", this::deleteImage);
        route("GET", "/account/v1/user-mapping", this::userMapping);
        // guests and billing profiles
        route("GET", "/account/v1/customer-guest-profiles", req -> ownedPage(req, guests));
        route("POST", "/account/v1/customer-guest-profiles", req -> saveGuest(req, null));
        route("PUT", "/account/v1/customer-guest-profiles/([^/]+)", req -> saveGuest(req, req.g(1)));
        route("DELETE", "/account/v1/customer-guest-profiles/([^/]+)", req -> deleteOwned(req, guests, req.g(1)));
        route("GET", "/account/v1/customer-billing-profiles", req -> ownedPage(req, billingProfiles));
        route("POST", "/account/v1/customer-billing-profiles", req -> saveBilling(req, null));
        route("PUT", "/account/v1/customer-billing-profiles/(\\d+)", req -> saveBilling(req, req.g(1)));
        route("DELETE", "/account/v1/customer-billing-profiles/(\\d+)", req -> deleteOwned(req, billingProfiles, req.g(1)));
        // newsletter, geo-ip, configuration, editorial
        route("POST", "/account/v1/mg-newsletter-subscription", this::subscribe);
        route("GET", "/geoip/v1", this::geoIp);
        route("GET", "/configuration/[\\w.-]+\\.json", req -> data.getAsJsonObject("config").deepCopy());
        route("GET", "/media/ecs/global/json/(.+)/([^/]+\\.json)", this::editorial);
        // restaurants and restaurant lists
        route("GET", "/v1\\.7/restaurants/([^/]+)", this::restaurantDetail);
        route("GET", "/list/v1/restaurant-list", req -> userLists(req, restaurantLists, false));
        route("POST", "/list/v1/restaurant-list", req -> saveList(req, restaurantLists, null, false));
        route("GET", "/list/v1/restaurant-list/(\\d+)", req -> renderList(visibleList(req, restaurantLists, req.g(1)), false));
        route("PATCH", "/list/v1/restaurant-list/(\\d+)", req -> saveList(req, restaurantLists, req.g(1), false));
        route("DELETE", "/list/v1/restaurant-list/(\\d+)", req -> deleteList(req, restaurantLists, req.g(1)));
        route("POST", "/list/v1/restaurant-list/(\\d+)", req -> addItems(req, restaurantLists, req.g(1), false));
        route("DELETE", "/list/v1/restaurant-list/(\\d+)/([^/]+)", req -> deleteItem(req, restaurantLists, req.g(1), req.g(2), "restaurant_id"));
        route("GET", "/list/v2/restaurant/([^/]+)/lovers", req -> lovers(req, restaurantLists, "restaurant_id", req.g(1)));
        // hotel lists, hotel lovers and reviews
        route("GET", "/list/v1/hotel-list", req -> userLists(req, hotelLists, true));
        route("POST", "/list/v1/hotel-list", req -> saveList(req, hotelLists, null, true));
        route("GET", "/list/v1/hotel-list/(\\d+)", req -> renderList(visibleList(req, hotelLists, req.g(1)), true));
        route("PUT", "/list/v1/hotel-list/(\\d+)", req -> saveList(req, hotelLists, req.g(1), true));
        route("DELETE", "/list/v1/hotel-list/(\\d+)", req -> deleteList(req, hotelLists, req.g(1)));
        route("POST", "/list/v1/hotel-list/(\\d+)", req -> addItems(req, hotelLists, req.g(1), true));
        route("DELETE", "/list/v1/hotel-list/(\\d+)/([^/]+)", req -> deleteItem(req, hotelLists, req.g(1), req.g(2), "property_id"));
        route("GET", "/list/v2/hotel/([^/]+)/lovers", req -> lovers(req, hotelLists, "property_id", req.g(1)));
        route("GET", "/hotel/v2/hotels/([^/]+)/reviews", this::hotelReviews);
        // hotel search, availability, property info
        route("GET", "/suggest/all", this::suggest);
        route("GET", "/_api/term_search", this::termSearch);
        route("GET", "/_api/availability", this::availabilityPrices);
        route("GET", "/bear/v3/availability", this::availability);
        route("GET", "/bear/property_info", this::propertyInfo);
        // bookings and reservations
        route("POST", "/bear/v3/booking", this::createBooking);
        route("GET", "/bear/v3/account/booking", this::reservations);
        route("POST", "/bear/booking", this::cancelBooking);
        route("POST", "/bear/sendmail", this::sendMail);
        // membership
        route("GET", "/bear/v2/account/(\\d+)/tablet-plus", req -> obj("data", membership(own(req))));  // the account is named by its customer id, as the app sends it
        route("PATCH", "/bear/v2/account/(\\d+)/tablet-plus", this::updateMembership);
        route("GET", "/bear/pluschargeamount", this::membershipPrice);
        route("POST", "/promo_api/v1/promo_user", this::promoUser);
        route("POST", "/bear/tablet-plus", this::purchaseMembership);
    }

    // ---- search ----

    private JsonObject searchOne(Req req, String indexName, JsonObject params) {
        String app = req.header("X-Application-Id"), key = req.header("X-Api-Key");
        // Any non-blank application id and key pass here, whatever their values, unlike the
        // Algolia service, which answers 403 to a key that is not valid for the application.
        if (app == null || app.isBlank() || key == null || key.isBlank()) throw new HttpError(403, "Search needs an application id and key.");
        for (JsonElement e : data.getAsJsonObject("search").getAsJsonArray("indices")) {
            JsonObject def = e.getAsJsonObject();
            String name = s(def, "name"), prefix = s(def, "prefix");
            if (!(indexName.equals(name) || (prefix != null && indexName.startsWith(prefix)))) continue;
            String language = prefix == null ? null : indexName.substring(prefix.length()).replaceFirst("^-", "");
            List<JsonObject> records = switch (s(def, "source")) {
                case "restaurants" -> restaurantRecords;
                case "locations" -> locationRecords;
                case "cities" -> cityRecords;
                case "hotels" -> hotelRecords;
                case "articles" -> articleRecords;
                default -> throw new IllegalStateException("unknown source " + s(def, "source"));
            };
            if (language != null && !language.isEmpty()) {
                records = records.stream().filter(r -> !r.has("languages") || r.getAsJsonArray("languages").contains(new JsonPrimitive(language))).toList();
            }
            List<String> searchable = list(def.getAsJsonArray("searchable")).stream().map(JsonElement::getAsString).toList();
            return SearchEngine.search(indexName, records, searchable, params);
        }
        throw new HttpError(404, obj("message", "Index " + indexName + " does not exist", "status", 404));
    }

    private Object indexSearch(Req req) {
        return searchOne(req, req.g(1), req.body.isBlank() ? new JsonObject() : req.json());
    }

    private Object multiSearch(Req req) {
        JsonElement requests = req.json().get("requests");
        if (requests == null || !requests.isJsonArray()) throw new HttpError(400, "requests: a list is required.");
        JsonArray results = new JsonArray();
        for (JsonElement r : requests.getAsJsonArray()) {
            JsonObject params = r.getAsJsonObject();
            String index = s(params, "indexName");
            if (index == null) throw new HttpError(400, "indexName is required in each request.");
            results.add(searchOne(req, index, params));
        }
        return obj("results", results);
    }

    // ---- accounts and tokens ----

    private JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users) if (email.trim().equalsIgnoreCase(s(u, "email"))) return u;
        return null;
    }

    private static boolean passwordOk(JsonObject user, String password) {
        return password != null && sha256(s(user, "email") + ":" + password).equals(s(user, "password_sha256"));
    }

    private Object signIn(Req req) {
        JsonObject body = req.json();
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String username = required(body, "username", errors);
        String password = required(body, "password", errors);
        failIf(errors);
        JsonObject user = userByEmail(username);
        if (user == null || !passwordOk(user, password)) throw new HttpError(401, "No active account found with the given credentials");
        return obj("token", issueToken(user));
    }

    /** The sign-in provider is not served here: its id token's payload is read, not checked. */
    private Object socialSignIn(Req req) {
        JsonObject body = req.json();
        JsonObject token = body.has("token") && body.get("token").isJsonObject() ? body.getAsJsonObject("token") : null;
        String idToken = s(token, "id_token");
        if (idToken == null || idToken.split("\\.").length < 2) throw new HttpError(400, obj("token", List.of("An id_token is required.")));
        JsonObject claims = decodePayload(idToken.split("\\.")[1]);
        String email = s(claims, "email");
        if (!isEmail(email)) throw new HttpError(401, "The id token carries no e-mail address.");
        JsonObject user = userByEmail(email);
        if (user == null) user = newUser(email, null, s(claims, "given_name"), s(claims, "family_name"), "en", 4, 2);
        return obj("token", issueToken(user));
    }

    private JsonObject newUser(String email, String password, String first, String last, String language, long siteId, int type) {
        long n = ids.incrementAndGet();
        JsonObject user = obj("customer_id", n, "user_id", n + 500_000, "email", email.trim().toLowerCase(Locale.ROOT),
                "password_sha256", password == null ? null : sha256(email.trim().toLowerCase(Locale.ROOT) + ":" + password),
                "first_name", first == null ? "" : first, "last_name", last == null ? "" : last, "phone", "", "language_code", language,
                "language_id", 1, "site_id", siteId, "is_name_public", false, "description", "", "created_time", now(),
                "plus_until", null, "type", type);
        users.add(user);
        // a new account's default lists (its loved restaurants and stays), empty, as the data set's users have them
        for (List<JsonObject> store : List.of(restaurantLists, hotelLists)) {
            JsonObject list = obj("id", ids.incrementAndGet(), "user_id", l(user, "user_id", 0), "name", "Favourites", "description", "",
                    "is_default", true, "is_public", false, "items", new JsonArray());
            stamp(list, true);
            store.add(list);
        }
        return user;
    }

    private Object register(Req req) {
        JsonObject body = req.json();
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String email = required(body, "username", errors);
        String p1 = required(body, "password1", errors);
        String p2 = required(body, "password2", errors);
        String first = required(body, "first_name", errors);
        String last = required(body, "last_name", errors);
        if (email != null && !isEmail(email)) errors.computeIfAbsent("username", k -> new ArrayList<>()).add("Enter a valid email address.");
        if (email != null && userByEmail(email) != null) errors.computeIfAbsent("username", k -> new ArrayList<>()).add("A user with that email already exists.");
        if (p1 != null && p1.length() < 8) errors.computeIfAbsent("password1", k -> new ArrayList<>()).add("This password is too short. It must contain at least 8 characters.");
        if (p1 != null && !p1.equals(p2)) errors.computeIfAbsent("non_field_errors", k -> new ArrayList<>()).add("The two password fields didn't match.");
        failIf(errors);
        String language = s(body, "language_code");
        JsonObject user = newUser(email, p1, first, last, language == null ? "en" : language, l(body, "site_id", 4), 1);
        return new Reply(201, obj("token", issueToken(user)));
    }

    private Object userEmail(Req req) {
        JsonObject body = req.json();
        String email = s(body, "email");
        if (!isEmail(email)) throw new HttpError(400, obj("email", List.of("Enter a valid email address.")));
        JsonObject user = userByEmail(email);
        if (user == null) throw new HttpError(404, "No user with this e-mail address.");
        return obj("first_name", s(user, "first_name"), "is_active", true, "type", l(user, "type", 1));
    }

    private Object tokenVerify(Req req) {
        String token = s(req.json(), "token");
        if (token == null) throw new HttpError(400, obj("token", List.of("This field is required.")));
        if (verify(token) == null) throw new HttpError(401, obj("detail", "Token is invalid or expired", "code", "token_not_valid"));
        return new JsonObject();
    }

    private Object passwordReset(Req req) {
        JsonObject body = req.json();
        String email = s(body, "email");
        if (!isEmail(email)) throw new HttpError(400, obj("email", List.of("Enter a valid email address.")));
        passwordResets.add(obj("email", email, "site_id", l(body, "site_id", 0), "known", userByEmail(email) != null, "time", now()));
        return obj("detail", "Password reset e-mail has been sent.");
    }

    private Object passwordChange(Req req) {
        JsonObject user = req.user();
        JsonObject body = req.json();
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String old = required(body, "old_password", errors);
        String p1 = required(body, "new_password1", errors);
        String p2 = required(body, "new_password2", errors);
        failIf(errors);
        if (!passwordOk(user, old)) errors.computeIfAbsent("old_password", k -> new ArrayList<>()).add("Your old password was entered incorrectly.");
        if (p1.length() < 8) errors.computeIfAbsent("new_password1", k -> new ArrayList<>()).add("This password is too short.");
        if (!p1.equals(p2)) errors.computeIfAbsent("new_password2", k -> new ArrayList<>()).add("The two password fields didn't match.");
        failIf(errors);
        user.addProperty("password_sha256", sha256(s(user, "email") + ":" + p1));
        return obj("detail", "New password has been saved.");
    }

    // ---- profile ----

    /** The signed-in user, who must be the customer named in the path (group 1). */
    private JsonObject own(Req req) {
        JsonObject user = req.user();
        if (!req.g(1).equals(s(user, "customer_id"))) {
            throw find(users, "customer_id", req.g(1)) == null ? new HttpError(404, "Not found.") : new HttpError(403, "You do not have permission to perform this action.");
        }
        return user;
    }

    /** The signed-in customer's own profile, or another customer's public one: no contact details, the last name as its owner shows it. */
    private Object customer(Req req) {
        if (req.header("Authorization") != null && req.g(1).equals(s(req.user(), "customer_id"))) return profile(req.user());
        JsonObject u = find(users, "customer_id", req.g(1));
        if (u == null) throw new HttpError(404, "Not found.");
        boolean named = b(u, "is_name_public");
        return obj("id", l(u, "customer_id", 0), "customer_id", l(u, "customer_id", 0), "user_id", l(u, "user_id", 0),
                "first_name", s(u, "first_name"), "last_name", named ? s(u, "last_name") : initial(s(u, "last_name")),
                "description", s(u, "description"), "is_name_public", named, "image_path", s(u, "image_path"));
    }

    private static JsonObject profile(JsonObject u) {
        return obj("id", l(u, "customer_id", 0), "customer_id", l(u, "customer_id", 0), "user_id", l(u, "user_id", 0),
                "first_name", s(u, "first_name"), "last_name", s(u, "last_name"), "description", s(u, "description"),
                "is_name_public", b(u, "is_name_public"), "email", s(u, "email"), "language_id", l(u, "language_id", 0),
                "phone", s(u, "phone"), "site_id", l(u, "site_id", 0), "image_path", s(u, "image_path"),
                "created_time", s(u, "created_time"));
    }

    private Object updateProfile(Req req) {
        JsonObject user = own(req);
        JsonObject body = req.json();
        String email = s(body, "email");
        if (email != null && !isEmail(email)) throw new HttpError(400, obj("email", List.of("Enter a valid email address.")));
        if (email != null && userByEmail(email) != null && userByEmail(email) != user) throw new HttpError(400, obj("email", List.of("This e-mail address is in use.")));
        for (String k : List.of("first_name", "last_name", "description", "email", "phone", "site_id", "is_name_public", "language_id")) {
            if (body.has(k) && !body.get(k).isJsonNull()) user.add(k, body.get(k));
        }
        return profile(user);
    }

    private Object uploadImage(Req req) {
        JsonObject user = own(req);
        String image = s(req.json(), "profile_image");
        if (image == null || image.isBlank()) throw new HttpError(400, obj("profile_image", List.of("No image was submitted.")));
        long n = ids.incrementAndGet();
        String path = "/media/customers/" + s(user, "customer_id") + "/profile_" + n + ".jpg";
        user.addProperty("image_path", path);
        return obj("image_path", path, "thumbnail_image_path", path.replace(".jpg", "_thumb.jpg"), "profile_image", path);
    }

    private Object deleteImage(Req req) {
        JsonObject user = own(req);
        if (s(user, "image_path") == null) throw new HttpError(404, "No profile image.");
        user.add("image_path", JsonNull.INSTANCE);
        return new Reply(204, null);
    }

    private Object userMapping(Req req) {
        String customer = req.q("customer_id"), userId = req.q("user_id");
        if (customer == null && userId == null) throw new HttpError(400, "customer_id or user_id is required.");
        JsonObject u = customer != null ? find(users, "customer_id", customer) : find(users, "user_id", userId);
        if (u == null) throw new HttpError(404, "Not found.");
        boolean named = b(u, "is_name_public");
        return obj("id", l(u, "user_id", 0), "user_id", l(u, "user_id", 0), "customer_id", l(u, "customer_id", 0),
                "first_name", s(u, "first_name"), "last_name", named ? s(u, "last_name") : initial(s(u, "last_name")),
                "image_path", s(u, "image_path"));
    }

    private static String initial(String name) {
        return name == null || name.isEmpty() ? "" : name.charAt(0) + ".";
    }

    // ---- guests and billing profiles (owned by the signed-in customer) ----

    private Object ownedPage(Req req, List<JsonObject> store) {
        JsonObject user = req.user();
        List<JsonObject> mine = store.stream().filter(o -> s(o, "owner").equals(s(user, "customer_id")))
                .map(o -> { JsonObject c = o.deepCopy(); c.remove("owner"); return c; })
                .collect(Collectors.toCollection(ArrayList::new));
        order(mine, req.q("ordering"));
        return page(req, mine, 50);
    }

    private JsonObject owned(JsonObject user, List<JsonObject> store, String id) {
        JsonObject o = find(store, "id", id);
        if (o == null || !s(o, "owner").equals(s(user, "customer_id"))) throw new HttpError(404, "Not found.");
        return o;
    }

    private static JsonObject withoutOwner(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.remove("owner");
        return c;
    }

    private Object deleteOwned(Req req, List<JsonObject> store, String id) {
        store.remove(owned(req.user(), store, id));
        return new Reply(204, null);
    }

    private Object saveGuest(Req req, String id) {
        JsonObject user = req.user();
        JsonObject body = req.json();
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String first = required(body, "first_name", errors);
        String last = required(body, "last_name", errors);
        String email = s(body, "email");
        if (email != null && !email.isBlank() && !isEmail(email)) errors.computeIfAbsent("email", k -> new ArrayList<>()).add("Enter a valid email address.");
        failIf(errors);
        JsonObject guest = id == null ? obj("id", Long.toString(ids.incrementAndGet()), "owner", s(user, "customer_id"), "created_time", now())
                : owned(user, guests, id);
        guest.addProperty("first_name", first);
        guest.addProperty("last_name", last);
        guest.addProperty("phone", s(body, "phone") == null ? "" : s(body, "phone"));
        guest.addProperty("email", email);
        guest.addProperty("customer_id", l(user, "customer_id", 0));
        if (id == null) guests.add(guest);
        return id == null ? new Reply(201, withoutOwner(guest)) : withoutOwner(guest);
    }

    private Object saveBilling(Req req, String id) {
        JsonObject user = req.user();
        JsonObject body = req.json();
        Map<String, List<String>> errors = new LinkedHashMap<>();
        String number = required(body, "encrypted_account_number", errors);
        String type = required(body, "account_type", errors);
        String expiry = required(body, "expiration_date", errors);
        for (String f : List.of("address_line1", "city", "country_code", "postal_code")) required(body, f, errors);
        if (expiry != null) {
            LocalDate lastDay = expiryDate(expiry);
            if (lastDay == null) errors.computeIfAbsent("expiration_date", k -> new ArrayList<>()).add("Use MM/YY or YYYY-MM.");
            else if (lastDay.isBefore(LocalDate.now())) errors.computeIfAbsent("expiration_date", k -> new ArrayList<>()).add("The card has expired.");
        }
        failIf(errors);
        JsonObject p = id == null ? obj("id", ids.incrementAndGet(), "owner", s(user, "customer_id")) : owned(user, billingProfiles, id);
        String digits = number.replaceAll("\\D", "");
        String last4 = digits.length() >= 4 ? digits.substring(digits.length() - 4) : "****";
        for (String f : List.of("address_line1", "address_line2", "city", "country_code", "postal_code", "state_province", "name_on_account")) {
            p.add(f, body.has(f) ? body.get(f) : JsonNull.INSTANCE);
        }
        p.addProperty("account_type", type);
        p.addProperty("expiration_date", expiryDate(expiry) + "T00:00:00");
        p.addProperty("account_number", "XXXX-XXXX-XXXX-" + last4);
        p.addProperty("account_number_token", sha256(number).substring(0, 24));
        if (id == null) billingProfiles.add(p);
        return id == null ? new Reply(201, withoutOwner(p)) : withoutOwner(p);
    }

    private static LocalDate expiryDate(String s) {
        Matcher a = Pattern.compile("(\\d{1,2})/(\\d{2}|\\d{4})").matcher(s.trim());
        Matcher b = Pattern.compile("(\\d{4})-(\\d{1,2})(-\\d{1,2})?").matcher(s.trim());
        int year, month;
        if (a.matches()) { month = Integer.parseInt(a.group(1)); year = Integer.parseInt(a.group(2)); if (year < 100) year += 2000; }
        else if (b.matches()) { year = Integer.parseInt(b.group(1)); month = Integer.parseInt(b.group(2)); }
        else return null;
        if (month < 1 || month > 12) return null;
        return LocalDate.of(year, month, 1).plusMonths(1).minusDays(1);
    }

    // ---- newsletter, geo-ip, editorial, restaurants ----

    private Object subscribe(Req req) {
        JsonObject body = req.json();
        String email = s(body, "email");
        if (!isEmail(email)) throw new HttpError(400, obj("email", List.of("Enter a valid email address.")));
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (newsletter.containsKey(key)) return obj("message", email + " is already subscribed.");
        JsonObject sub = body.deepCopy();
        sub.addProperty("time", now());
        newsletter.put(key, sub);
        return new Reply(201, obj("message", email + " is subscribed."));
    }

    private Object geoIp(Req req) {
        String ip = req.clientIp();
        for (JsonElement e : data.getAsJsonArray("geoip")) {
            JsonObject rule = e.getAsJsonObject();
            if (!inCidr(ip, s(rule, "cidr"))) continue;
            JsonObject co = country(s(rule, "country_code"));
            return obj("result", obj("location", obj("is_eu", b(co, "is_eu")), "country_code", s(co, "code"), "country_name", s(co, "name"),
                    "ip", ip));
        }
        throw new HttpError(404, "No location for " + ip);
    }

    private static boolean inCidr(String ip, String cidr) {
        try {
            String[] p = cidr.split("/");
            byte[] a = InetAddress.getByName(ip).getAddress(), net = InetAddress.getByName(p[0]).getAddress();
            if (a.length != net.length) return false;
            int bits = Integer.parseInt(p[1]);
            for (int i = 0; i < a.length && bits > 0; i++, bits -= 8) {
                int mask = bits >= 8 ? 0xff : (0xff << (8 - bits)) & 0xff;
                if ((a[i] & mask) != (net[i] & mask)) return false;
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /**
     * Editorial blocks: "mguide[/LANG]" + "mguide_start_REGION.json" for the restaurant start page,
     * "mguide" + "hotel_start_content[_LANG].json" for the hotel one.
     */
    private Object editorial(Req req) {
        String source = req.g(1), file = req.g(2);
        Matcher rest = Pattern.compile("mguide_start_(\\w+)\\.json").matcher(file);
        Matcher hot = Pattern.compile("hotel_start_content(?:_(\\w+))?\\.json").matcher(file);
        String kind, region, lang;
        if (rest.matches()) {
            kind = "restaurant";
            region = rest.group(1);
            lang = source.startsWith("mguide/") ? source.substring(7) : "en";
        } else if (hot.matches()) {
            kind = "hotel";
            region = "*";
            lang = hot.group(1) == null ? "en" : hot.group(1);
        } else {
            throw new HttpError(404, "No editorial file " + source + "/" + file);
        }
        if (!source.equals("mguide") && !source.startsWith("mguide/")) throw new HttpError(404, "No editorial source " + source);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject e : all("editorial")) {
            if (!kind.equals(s(e, "kind"))) continue;
            JsonArray regions = e.getAsJsonArray("regions");
            if (!regions.contains(new JsonPrimitive("*")) && !regions.contains(new JsonPrimitive(region))) continue;
            JsonArray content = new JsonArray();
            if (e.has("content_hotels")) {
                for (JsonElement id : e.getAsJsonArray("content_hotels")) {
                    JsonObject h = hotel(id.getAsString());
                    JsonObject c = city(s(h, "city_slug"));
                    content.add(obj("objectID", "hotel-" + s(h, "id"), "property_id", s(h, "id"), "title", s(h, "name"),
                            "subtitle", s(c, "name"), "image_1", s(h.getAsJsonArray("images").get(0).getAsJsonObject(), "hotrooms_large_url"),
                            "url", "/hotels/" + s(c, "slug") + "/" + s(h, "slug"), "location_id", s(c, "slug"),
                            "restaurant_id", null, "staylist_id", null, "arrival", null, "departure", null, "rating", null));
                }
            }
            items.add(obj("objectID", s(e, "objectID"), "type", s(e, "type"), "applies_to", e.get("applies_to"),
                    "content", content, "header", translated(e.getAsJsonObject("header"), lang),
                    "subheader", translated(e.getAsJsonObject("subheader"), lang), "iphone_styles", e.get("iphone_styles"), "order", l(e, "order", 0),
                    "article", e.get("article"), "new_restaurants", e.get("new_restaurants")));
        }
        items.sort(Comparator.comparingLong(o -> l(o, "order", 0)));
        return arr(items);
    }

    private static String translated(JsonObject texts, String lang) {
        if (texts == null) return null;
        return texts.has(lang) ? s(texts, lang) : s(texts, "en");
    }

    private Object restaurantDetail(Req req) {
        JsonObject r = restaurant(req.g(1));
        if (r == null) throw new HttpError(404, "No restaurant " + req.g(1));
        JsonObject details = restaurantDetails(r);
        String user = req.header("Authorization") == null ? null : s(verify(req.header("Authorization").replaceFirst("^(?i)(Bearer|JWT|Token)\\s+", "")), "user_id");
        if (user != null) {
            for (JsonObject list : restaurantLists) {
                if (user.equals(s(list, "user_id")) && findIn(list.getAsJsonArray("items"), "restaurant_id", s(r, "id")) != null) {
                    details.addProperty(b(list, "is_default") ? "loved" : "bookmarked", true);
                }
            }
        }
        return details;
    }

    // ---- restaurant and hotel lists ----

    private JsonObject listItem(JsonObject list, String key, JsonElement value) {
        JsonElement v = "property_id".equals(key) ? new JsonPrimitive(value.getAsLong()) : new JsonPrimitive(value.getAsString());
        return obj("id", ids.incrementAndGet(), "list_id", l(list, "id", 0), key, v, "create_time", now());
    }

    private JsonObject renderList(JsonObject list, boolean hotels) {
        JsonObject out = obj("id", l(list, "id", 0), "user_id", l(list, "user_id", 0), "is_default", b(list, "is_default"),
                "is_public", b(list, "is_public"), "name", s(list, "name"), "description", s(list, "description"),
                "create_time", s(list, "create_time"), "modified_time", s(list, "modified_time"));
        JsonArray items = new JsonArray();
        for (JsonElement e : list.getAsJsonArray("items")) items.add(hotels ? hotelItem(e.getAsJsonObject()) : restaurantItem(e.getAsJsonObject()));
        if (hotels) {
            out.add("arrival_date", list.has("arrival_date") ? list.get("arrival_date") : JsonNull.INSTANCE);
            out.add("departure_date", list.has("departure_date") ? list.get("departure_date") : JsonNull.INSTANCE);
            out.add("hotels", items);
        } else {
            out.add("restaurants", items);
        }
        return out;
    }

    private JsonObject restaurantItem(JsonObject item) {
        JsonObject r = restaurant(s(item, "restaurant_id"));
        return obj("id", l(item, "id", 0), "restaurant_list_id", l(item, "list_id", 0), "restaurant_id", s(item, "restaurant_id"),
                "create_time", s(item, "create_time"), "details", r == null ? null : restaurantDetails(r));
    }

    private JsonObject hotelItem(JsonObject item) {
        JsonObject h = hotel(s(item, "property_id"));
        JsonObject c = city(s(h, "city_slug")), co = country(s(c, "country_code"));
        long loved = hotelLists.stream().filter(l -> b(l, "is_default") && findIn(l.getAsJsonArray("items"), "property_id", s(h, "id")) != null).count();
        return obj("id", l(item, "id", 0), "hotel_list_id", l(item, "list_id", 0), "property_id", l(h, "id", 0),
                "name", s(h, "name"), "city", s(c, "name"), "state_province", s(region(s(c, "region_slug")), "name"),
                "country_name", s(co, "name"), "neighborhood", s(h, "neighborhood"), "feedback_stats", h.get("feedback"),
                "image_urls", h.get("images"), "is_plus", b(h, "is_plus"), "loved_count", loved, "num_reviews", reviewsOf(s(h, "id")).size());
    }

    /** A list the caller may see: public ones, and the signed-in user's own. */
    private JsonObject visibleList(Req req, List<JsonObject> store, String id) {
        JsonObject list = find(store, "id", id);
        if (list == null) throw new HttpError(404, "Not found.");
        if (b(list, "is_public")) return list;
        if (!s(req.user(), "user_id").equals(s(list, "user_id"))) throw new HttpError(404, "Not found.");
        return list;
    }

    private JsonObject ownList(Req req, List<JsonObject> store, String id) {
        JsonObject user = req.user();
        JsonObject list = find(store, "id", id);
        if (list == null || !s(user, "user_id").equals(s(list, "user_id"))) throw new HttpError(404, "Not found.");
        return list;
    }

    private Object userLists(Req req, List<JsonObject> store, boolean hotels) {
        String userId = req.q("user_id");
        if (userId == null) throw new HttpError(400, "user_id is required.");
        String me = req.header("Authorization") == null ? null : s(req.user(), "user_id");
        JsonArray out = new JsonArray();
        for (JsonObject list : store) {
            if (userId.equals(s(list, "user_id")) && (b(list, "is_public") || userId.equals(me))) out.add(renderList(list, hotels));
        }
        return out;
    }

    private Object saveList(Req req, List<JsonObject> store, String id, boolean hotels) {
        JsonObject user = req.user();
        JsonObject body = req.json();
        JsonObject list;
        if (id == null) {
            Map<String, List<String>> errors = new LinkedHashMap<>();
            required(body, "name", errors);
            failIf(errors);
            list = obj("id", ids.incrementAndGet(), "user_id", l(user, "user_id", 0), "items", new JsonArray(), "is_default", false, "is_public", false);
        } else {
            list = ownList(req, store, id);
            if (body.has("name") && (s(body, "name") == null || s(body, "name").isBlank())) throw new HttpError(400, obj("name", List.of("This field may not be blank.")));
        }
        for (String k : List.of("name", "description", "is_public", "is_default", "arrival_date", "departure_date")) {
            if (body.has(k)) list.add(k, body.get(k));
        }
        if (b(list, "is_default")) {
            for (JsonObject other : store) if (other != list && s(other, "user_id").equals(s(list, "user_id"))) other.addProperty("is_default", false);
        }
        stamp(list, id == null);
        if (id == null) store.add(list);
        return id == null ? new Reply(201, renderList(list, hotels)) : renderList(list, hotels);
    }

    private Object deleteList(Req req, List<JsonObject> store, String id) {
        store.remove(ownList(req, store, id));
        return new Reply(204, null);
    }

    private Object addItems(Req req, List<JsonObject> store, String id, boolean hotels) {
        JsonObject list = ownList(req, store, id);
        JsonElement body = req.jsonAny();
        JsonArray wanted = body.isJsonArray() ? body.getAsJsonArray() : arr(List.of(body));
        String key = hotels ? "property_id" : "restaurant_id";
        JsonArray added = new JsonArray();
        for (JsonElement w : wanted) {
            String ref = w.isJsonObject() ? s(w.getAsJsonObject(), key) : null;
            if (ref == null) throw new HttpError(400, obj(key, List.of("This field is required.")));
            if (hotels ? hotel(ref) == null : restaurant(ref) == null) throw new HttpError(400, obj(key, List.of("Unknown id " + ref + ".")));
            String canonical = hotels ? ref : s(restaurant(ref), "id");
            JsonObject item = findIn(list.getAsJsonArray("items"), key, canonical);
            if (item == null) {
                item = listItem(list, key, new JsonPrimitive(canonical));
                list.getAsJsonArray("items").add(item);
            }
            added.add(hotels ? hotelItem(item) : restaurantItem(item));
        }
        stamp(list, false);
        return new Reply(201, added);
    }

    /** The item named by its own id or by the restaurant / property it holds. */
    private Object deleteItem(Req req, List<JsonObject> store, String listId, String itemRef, String key) {
        JsonObject list = ownList(req, store, listId);
        JsonArray items = list.getAsJsonArray("items");
        JsonObject item = findIn(items, key, itemRef);
        if (item == null) item = findIn(items, "id", itemRef);
        if (item == null) throw new HttpError(404, "Not found.");
        items.remove(item);
        stamp(list, false);
        return new Reply(204, null);
    }

    /** Users whose public lists hold the restaurant or hotel. */
    private Object lovers(Req req, List<JsonObject> store, String key, String ref) {
        boolean hotels = key.equals("property_id");
        if (hotels ? hotel(ref) == null : restaurant(ref) == null) throw new HttpError(404, "Not found.");
        String canonical = hotels ? ref : s(restaurant(ref), "id");
        Map<String, JsonObject> byUser = new LinkedHashMap<>();
        for (JsonObject list : store) {
            if (!b(list, "is_public") || findIn(list.getAsJsonArray("items"), key, canonical) == null) continue;
            JsonObject u = find(users, "user_id", s(list, "user_id"));
            if (u == null || byUser.containsKey(s(u, "user_id"))) continue;
            byUser.put(s(u, "user_id"), obj("user_id", l(u, "user_id", 0), "customer_id", l(u, "customer_id", 0),
                    "first_name", s(u, "first_name"), "last_name", b(u, "is_name_public") ? s(u, "last_name") : initial(s(u, "last_name")),
                    "image_path", s(u, "image_path"), "list_id", l(list, "id", 0), "list_name", s(list, "name")));
        }
        return page(req, new ArrayList<>(byUser.values()), 20);
    }

    private List<JsonObject> reviewsOf(String propertyId) {
        return all("hotel_reviews").stream().filter(r -> propertyId.equals(s(r, "property_id"))).collect(Collectors.toCollection(ArrayList::new));
    }

    /** A hotel's reviews, in the app's review shape: the reviewer (first name), the stay, the rating and text as answers. */
    private Object hotelReviews(Req req) {
        if (hotel(req.g(1)) == null) throw new HttpError(404, "Not found.");
        String lang = req.q("language_code");
        List<JsonObject> reviews = reviewsOf(req.g(1));
        reviews.sort(Comparator.<JsonObject>comparingInt(r -> lang != null && lang.equals(s(r, "language")) ? 0 : 1)
                .thenComparing(r -> s(r, "date"), Comparator.reverseOrder()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : reviews) {
            JsonObject u = find(users, "user_id", s(r, "user_id"));
            out.add(obj("id", l(r, "id", 0), "create_time", s(r, "date"), "review_status", null, "review_metric_responses", arr(List.of()),
                    "language", obj("id", null, "code", s(r, "language")),
                    "customer", obj("user_id", l(r, "user_id", 0), "first_name", s(u, "first_name"), "image_path", null,
                            "thumbnail_image_path", null, "has_public_hotel_lists", null),
                    "booking", obj("arrival_date", s(r, "date")),
                    "review_question_responses", arr(List.of(
                            obj("id", 1, "review_question", obj("id", 1, "question", "Overall"), "response", s(r, "rating")),
                            obj("id", 4, "review_question", obj("id", 4, "question", s(r, "title")), "response", s(r, "text"))))));
        }
        JsonObject page = page(req, out, 10);
        page.addProperty("average_rating", reviews.stream().mapToDouble(r -> d(r, "rating")).average().orElse(0));
        return page;
    }

    // ---- hotels: prices, availability, search ----

    private record Plan(long id, String token, String label, boolean refundable, double factor) {}

    private static final List<Plan> PLANS = List.of(
            new Plan(1, "flex", "Flexible rate", true, 1.0),
            new Plan(2, "advance", "Advance purchase, non-refundable", false, 0.9));

    /** The last-minute rate: offered on a stay that starts within LAST_MINUTE_DAYS days (see lastMinuteRates). */
    private static final Plan LAST_MINUTE = new Plan(3, "last_minute", "Last minute, non-refundable", false, 0.8);
    private static final int LAST_MINUTE_DAYS = 7;
    /** Every plan that a booking may hold: the regular ones and the last-minute one. */
    private static final List<Plan> BOOKABLE_PLANS = java.util.stream.Stream.concat(PLANS.stream(), java.util.stream.Stream.of(LAST_MINUTE)).collect(Collectors.toList());

    /** The customers' countries whose prices the app shows without taxes (its NAFTA codes). */
    private static final List<String> TAX_EXCLUSIVE_COUNTRIES = List.of("USA", "CAN", "MEX");

    private static LocalDate date(String s, String name) {
        if (s == null || s.isBlank()) throw new HttpError(400, name + " is required.");
        try {
            return LocalDate.parse(s.trim().substring(0, Math.min(10, s.trim().length())));
        } catch (DateTimeParseException e) {
            throw new HttpError(400, name + " must be a date (YYYY-MM-DD).");
        }
    }

    private static void checkStay(LocalDate arrival, LocalDate departure) {
        if (!departure.isAfter(arrival)) throw new HttpError(400, "departure must be after arrival.");
        if (arrival.isBefore(LocalDate.now().minusDays(1))) throw new HttpError(400, "arrival is in the past.");
        if (ChronoUnit.DAYS.between(arrival, departure) > 30) throw new HttpError(400, "Stays are limited to 30 nights.");
    }

    private double fx(String currency) {
        JsonObject rates = data.getAsJsonObject("currencies");
        if (currency == null || !rates.has(currency.toUpperCase(Locale.ROOT))) throw new HttpError(400, "Unknown currency " + currency + ".");
        return rates.get(currency.toUpperCase(Locale.ROOT)).getAsDouble();
    }

    private double convert(double amount, String from, String to) {
        return Math.round(amount / fx(from) * fx(to) * 100) / 100.0;
    }

    private static JsonObject room(JsonObject h, String roomType) {
        return findIn(h.getAsJsonArray("rooms"), "room_type", roomType);
    }

    /** Rooms of this type still free on the night of the date. */
    private long free(JsonObject h, JsonObject room, LocalDate night) {
        long taken = bookings.stream().filter(bk -> "CONFIRMED".equals(s(bk, "status")) && s(bk, "property_id").equals(s(h, "id"))
                && s(bk, "room_type").equals(s(room, "room_type"))
                && !LocalDate.parse(s(bk, "arrival")).isAfter(night) && LocalDate.parse(s(bk, "departure")).isAfter(night)).count();
        return l(room, "count", 0) - taken;
    }

    private long freeForStay(JsonObject h, JsonObject room, LocalDate arrival, LocalDate departure) {
        long min = Long.MAX_VALUE;
        for (LocalDate n = arrival; n.isBefore(departure); n = n.plusDays(1)) min = Math.min(min, free(h, room, n));
        return min;
    }

    /** A night's price: weekends cost a fifth more, and the last free room of its type 15% more. */
    private double nightly(JsonObject h, JsonObject room, LocalDate night) {
        boolean weekend = night.getDayOfWeek() == DayOfWeek.FRIDAY || night.getDayOfWeek() == DayOfWeek.SATURDAY;
        return d(room, "rate") * (weekend ? 1.2 : 1.0) * (free(h, room, night) <= 1 ? 1.15 : 1.0);
    }

    /** The bookable rates of a room for a stay, or an empty list. */
    private JsonArray rates(JsonObject h, JsonObject room, LocalDate arrival, LocalDate departure, int adults, int roomsWanted, String currency) {
        return rates(h, room, arrival, departure, adults, roomsWanted, currency, PLANS);
    }

    /**
     * The room's last-minute rate for a stay, or an empty list: it is offered on a stay that starts within
     * LAST_MINUTE_DAYS days, on a room type of which a room stays free beside those wanted (the last one is
     * not sold off), and only where it costs less than [lowest], the hotel's lowest regular rate for the stay.
     */
    private JsonArray lastMinuteRates(JsonObject h, JsonObject room, LocalDate arrival, LocalDate departure, int adults, int roomsWanted, String currency, double lowest) {
        if (arrival.isAfter(LocalDate.now().plusDays(LAST_MINUTE_DAYS)) || freeForStay(h, room, arrival, departure) <= roomsWanted) return new JsonArray();
        JsonArray offer = rates(h, room, arrival, departure, adults, roomsWanted, currency, List.of(LAST_MINUTE));
        return cheapest(offer) < lowest ? offer : new JsonArray();
    }

    /** The hotel's lowest regular rate (its total) for the stay, over its rooms. */
    private double lowestRegular(JsonObject h, LocalDate arrival, LocalDate departure, int adults, int roomsWanted, String currency) {
        double lowest = Double.MAX_VALUE;
        for (JsonElement r : h.getAsJsonArray("rooms")) lowest = Math.min(lowest, cheapest(rates(h, r.getAsJsonObject(), arrival, departure, adults, roomsWanted, currency)));
        return lowest;
    }

    private JsonArray rates(JsonObject h, JsonObject room, LocalDate arrival, LocalDate departure, int adults, int roomsWanted, String currency, List<Plan> plans) {
        JsonArray out = new JsonArray();
        long nights = ChronoUnit.DAYS.between(arrival, departure);
        if (adults > l(room, "max_adults", 0) || nights < l(h, "min_nights", 1) || freeForStay(h, room, arrival, departure) < roomsWanted) return out;
        String propCur = s(h, "currency");
        double tax = d(h, "tax_rate");
        for (Plan plan : plans) {
            JsonArray days = new JsonArray();
            double subtotalProp = 0;
            for (LocalDate n = arrival; n.isBefore(departure); n = n.plusDays(1)) {
                double amount = Math.round(nightly(h, room, n) * plan.factor * 100) / 100.0;
                subtotalProp += amount;
                days.add(obj("date", n.toString(), "amount", convert(amount, propCur, currency), "amount_prop_curr", amount, "product_id", s(room, "room_type"),
                        "rate_category_id", plan.id, "num_rooms_avail", freeForStay(h, room, n, n.plusDays(1))));
            }
            double totalProp = Math.round(subtotalProp * (1 + tax) * 100) / 100.0;
            double subtotal = convert(subtotalProp, propCur, currency), total = convert(totalProp, propCur, currency);
            double deposit = plan.refundable ? 0 : total;
            String key = B64.encodeToString(String.join("|", s(h, "id"), s(room, "room_type"), Long.toString(plan.id),
                    arrival.toString(), departure.toString(), Integer.toString(adults)).getBytes(StandardCharsets.UTF_8));
            out.add(obj("rate_plan", plan.id, "rate_type_policy_id", plan.token, "rate_label", plan.label, "rate_label_token", plan.token,
                    "cancellation", plan.refundable ? "Free cancellation until " + arrival.minusDays(2) : "Non-refundable",
                    "deposit_policy", plan.refundable ? "Pay at the hotel" : "Full payment at booking",
                    "date_amount", days, "subtotal", subtotal, "subtotal_prop_curr", subtotalProp,
                    "subtotal_tax_exclusive", subtotal, "subtotal_tax_exclusive_prop_curr", subtotalProp,
                    "subtotal_with_resort_fee", subtotal, "subtotal_tax_exclusive_with_resort_fee", subtotal,
                    "total", total, "total_prop_curr", totalProp, "total_with_tax", total, "display_total_with_tax", total,
                    "display_total_with_tax_prop_curr", totalProp, "display_total_taxes", Math.round((total - subtotal) * 100) / 100.0,
                    "deposit_amount", deposit, "display_deposit_amount", deposit, "display_due_prop", Math.round((total - deposit) * 100) / 100.0,
                    "display_subtotal_key", "subtotal", "rate_key", key, "provider", "stand-in", "promo", null,
                    "plus_eligible", b(h, "is_plus"), "meal_plan", null, "tablet_charges", !plan.refundable, "sign_in_for_lower_rate", false,
                    "service_charge", new JsonArray()));
        }
        return out;
    }

    private static double cheapest(JsonArray rates) {
        return cheapest(rates, "total");
    }

    private static double cheapest(JsonArray rates, String amount) {
        double min = Double.MAX_VALUE;
        for (JsonElement r : rates) min = Math.min(min, d(r.getAsJsonObject(), amount));
        return min;
    }

    private JsonObject hotelOr404(String id) {
        JsonObject h = id == null ? null : hotel(id.trim());
        if (h == null) throw new HttpError(404, "No property " + id);
        return h;
    }

    private Object availability(Req req) {
        JsonObject h = hotelOr404(req.q("property"));
        String currency = req.q("currency") == null ? s(h, "currency") : req.q("currency");
        int adults = Math.max(1, req.qInt("adult_count", 2));
        int los = Math.max(1, req.qInt("los", 1));
        if ("calendar".equals(req.q("page"))) {
            String startText = req.q("calendar_start") != null ? req.q("calendar_start") : req.q("arrival");
            LocalDate start = startText == null ? LocalDate.now() : date(startText, "calendar_start");
            JsonObject days = new JsonObject();
            for (int i = 0; i < 60; i++) {
                LocalDate a = start.plusDays(i), dep = a.plusDays(los);
                double best = Double.MAX_VALUE;
                for (JsonElement r : h.getAsJsonArray("rooms")) best = Math.min(best, cheapest(rates(h, r.getAsJsonObject(), a, dep, adults, 1, currency)));
                boolean open = best < Double.MAX_VALUE && !a.isBefore(LocalDate.now());
                days.add(a.toString(), obj("available", open, "price", open ? Math.round(best / (1 + d(h, "tax_rate")) * 100) / 100.0 : 0,
                        "display_total_with_tax", open ? best : null, "promo", null, "min_nights", l(h, "min_nights", 1)));
            }
            return obj("response", days);
        }
        LocalDate arrival = date(req.q("arrival"), "arrival");
        LocalDate departure = req.q("departure") != null ? date(req.q("departure"), "departure") : arrival.plusDays(los);
        checkStay(arrival, departure);
        // lar: the lowest regular rate a night, as the app shows rates to the customer's country (with or without taxes)
        String country = req.q("customer_country_code");
        String shown = country != null && TAX_EXCLUSIVE_COUNTRIES.contains(country) ? "subtotal" : "total";
        long nights = ChronoUnit.DAYS.between(arrival, departure);
        JsonArray rooms = new JsonArray();
        // the last-minute section holds no rates where none is offered
        JsonObject lmt = obj("room_title", "", "room_type", 0, "total_guest_occupancy", "", "rates", new JsonArray());
        double lar = Double.MAX_VALUE, lowest = Double.MAX_VALUE;
        for (JsonElement e : h.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            JsonArray rs = rates(h, room, arrival, departure, adults, 1, currency);
            if (rs.size() == 0) continue;
            rooms.add(obj("room_type", l(room, "room_type", 0), "room_title", s(room, "title"), "max_occupancy_adult", l(room, "max_adults", 0), "rates", rs));
            lar = Math.min(lar, Math.round(cheapest(rs, shown) / nights * 100) / 100.0);
            lowest = Math.min(lowest, cheapest(rs));
        }
        for (JsonElement e : h.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            JsonArray offer = lastMinuteRates(h, room, arrival, departure, adults, 1, currency, lowest);
            if (offer.size() > 0 && (lmt.getAsJsonArray("rates").size() == 0 || cheapest(offer) < cheapest(lmt.getAsJsonArray("rates")))) {
                lmt = obj("room_title", s(room, "title"), "room_type", l(room, "room_type", 0), "total_guest_occupancy", s(room, "max_adults"), "rates", offer);
            }
        }
        if (rooms.size() == 0) lar = 0;
        return obj("response", arr(List.of(obj("property", s(h, "id"), "prop_currency", s(h, "currency"), "availability", rooms, "lmt", lmt,
                "lar", lar, "min_display_lar", lar))));
    }

    private Object availabilityPrices(Req req) {
        LocalDate arrival = date(req.q("arr"), "arr"), departure = date(req.q("dep"), "dep");
        checkStay(arrival, departure);
        String currency = req.q("currency") == null ? "USD" : req.q("currency");
        int rooms = Math.max(1, req.qInt("nR", 1));
        int adults = 1;
        for (String a : (req.q("nA") == null ? "2" : req.q("nA")).split(",")) adults = Math.max(adults, Integer.parseInt(a.trim()));
        if (req.q("hotels") == null) throw new HttpError(400, "hotels is required.");
        long nights = ChronoUnit.DAYS.between(arrival, departure);
        JsonObject out = new JsonObject();
        for (String id : req.q("hotels").split(",")) {
            JsonObject h = hotel(id.trim());
            if (h == null) continue;
            double best = Double.MAX_VALUE;
            for (JsonElement r : h.getAsJsonArray("rooms")) best = Math.min(best, cheapest(rates(h, r.getAsJsonObject(), arrival, departure, adults, rooms, currency)));
            if (best == Double.MAX_VALUE) continue;
            double perNight = Math.round(best / nights * 100) / 100.0;
            double perNightNoTax = Math.round(perNight / (1 + d(h, "tax_rate")) * 100) / 100.0;
            out.add(s(h, "id"), obj("min_display_lar", perNightNoTax, "min_display_lar_curr", currency.toUpperCase(Locale.ROOT),
                    "lar", perNightNoTax, "larRateType", 1, "has_lmt", false, "avg_night", perNightNoTax,
                    "display_avg_night_total_with_tax", perNight, "avg_night_curr", currency.toUpperCase(Locale.ROOT),
                    "is_plus_member_promo", false, "is_member_promo", false, "highlighted_rate_titles", new JsonObject()));
        }
        return out;
    }

    private JsonObject hotelDetails(JsonObject h) {
        JsonObject c = city(s(h, "city_slug")), rg = region(s(c, "region_slug")), co = country(s(c, "country_code"));
        JsonArray amenityIds = new JsonArray();
        for (JsonElement a : h.getAsJsonArray("amenities")) amenityIds.add(a.getAsJsonObject().get("id"));
        // the hotel's room types, keyed by room type, as the details screen reads them
        JsonObject rooms = new JsonObject();
        for (JsonElement e : h.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            rooms.add(s(room, "room_type"), obj("id", l(room, "room_type", 0), "room_title", s(room, "title"),
                    "total_guest_occupancy", s(room, "max_adults"), "max_occupancy_adult", l(room, "max_adults", 0),
                    "max_occupancy_child", 0, "primary_bedding_option", 1, "images", room.has("images") ? room.get("images") : new JsonArray()));
        }
        JsonArray privileges = new JsonArray();
        if (b(h, "is_plus")) privileges.add("Room upgrade on arrival");
        return obj("id", s(h, "id"), "hotel_id", s(h, "id"), "room", rooms, "plus_amenities", obj("member_only_privileges", privileges), "hotel_slug", s(h, "slug"), "name", s(h, "name"), "city", s(c, "name"),
                "state_province", s(rg, "name"), "country_name", s(co, "name"), "hotel_content", s(h, "content"), "images", h.get("images"),
                "criteria", h.get("criteria"), "phone", s(h, "phone"),
                "coordinates", obj("latitude", d(h, "lat"), "longitude", d(h, "lng"), "zoom_level", 15.0),
                "hotel_amenities", h.get("amenities"), "amenities_ids", amenityIds, "is_plus", b(h, "is_plus"),
                "neighborhood", s(h, "neighborhood"), "address", h.get("address"), "num_reviews", reviewsOf(s(h, "id")).size(),
                "check_in_time", d(h, "check_in_time"), "check_out_time", d(h, "check_out_time"), "feedback_stats", h.get("feedback"),
                "bookmarked", false, "loved", false, "isSelected", false, "currency", s(h, "currency"), "commission_rate", 0.0,
                "location", obj("location_slug", s(c, "slug"), "id", Math.abs(s(c, "slug").hashCode()), "name", s(c, "name")),
                "credit_card_ids", arr(List.of(new JsonPrimitive("1"), new JsonPrimitive("2"))), "res_on_request", 0,
                "hotel_policy", "Check-in from " + (int) d(h, "check_in_time") + ":00, check-out until " + (int) d(h, "check_out_time") + ":00.",
                "supports_availability_calendar", 1, "distinction", h.get("distinction"), "sustainability", h.get("sustainability"));
    }

    private Object propertyInfo(Req req) {
        JsonObject out = new JsonObject();
        for (String id : String.valueOf(req.q("property")).split(",")) {
            JsonObject h = hotelOr404(id);
            out.add(s(h, "id"), hotelDetails(h));
        }
        return obj("response", out);
    }

    private Object suggest(Req req) {
        List<String> words = SearchEngine.words(req.q("term"));
        int size = Math.max(1, req.qInt("size", 10));
        String lang = req.q("language") == null ? "en" : req.q("language");
        JsonArray out = new JsonArray();
        if (words.isEmpty()) return out;
        for (JsonObject c : all("cities")) {
            JsonObject rg = region(s(c, "region_slug")), co = country(s(c, "country_code"));
            String names = s(c, "name") + " " + (c.has("translations") ? c.getAsJsonObject("translations").toString() : "") + " " + s(co, "name");
            if (!matchesAll(names, words) || out.size() >= size) continue;
            JsonObject tr = c.getAsJsonObject("translations");
            String label = tr != null && tr.has(lang) ? s(tr, lang) : s(c, "name");
            List<JsonObject> inCity = all("hotels").stream().filter(h -> s(c, "slug").equals(s(h, "city_slug"))).toList();
            out.add(obj("category", "location", "category_label", "Destinations", "label", label + ", " + s(co, "name"),
                    "city", s(c, "name"), "state_province", s(rg, "name"), "country_name", s(co, "name"), "location_id", s(c, "slug"),
                    "property_id", arr(inCity.stream().map(h -> (JsonElement) new JsonPrimitive(l(h, "id", 0))).toList()),
                    "hotel_id", new JsonArray(), "lat", d(c, "lat"), "lng", d(c, "lng"), "is_plus", null, "neighborhood", null,
                    "isNearMe", false, "searchQuery", req.q("term"), "distinction", null));
        }
        for (JsonObject h : all("hotels")) {
            JsonObject c = city(s(h, "city_slug")), co = country(s(c, "country_code"));
            if (!matchesAll(s(h, "name") + " " + s(h, "neighborhood"), words) || out.size() >= size) continue;
            out.add(obj("category", "hotel", "category_label", "Hotels", "label", s(h, "name"), "city", s(c, "name"),
                    "state_province", s(region(s(c, "region_slug")), "name"), "country_name", s(co, "name"),
                    "location_id", s(c, "slug"), "property_id", arr(List.of(new JsonPrimitive(l(h, "id", 0)))),
                    "hotel_id", arr(List.of(new JsonPrimitive(l(h, "id", 0)))), "lat", d(h, "lat"), "lng", d(h, "lng"),
                    "is_plus", b(h, "is_plus"), "neighborhood", s(h, "neighborhood"), "isNearMe", false, "searchQuery", req.q("term"),
                    "distinction", h.get("distinction")));
        }
        return out;
    }

    private static boolean matchesAll(String text, List<String> query) {
        List<String> words = SearchEngine.words(text);
        return query.stream().allMatch(q -> words.stream().anyMatch(w -> w.startsWith(q)));
    }

    /** How many users keep the hotel in their default (loved) list. */
    private long lovedCount(long propertyId) {
        return hotelLists.stream().filter(list -> b(list, "is_default")).filter(list -> list(list.getAsJsonArray("items")).stream()
                .anyMatch(e -> l(e.getAsJsonObject(), "property_id", -1) == propertyId)).count();
    }

    private Object termSearch(Req req) {
        List<JsonObject> hotels = all("hotels");
        String resultType;
        String location = req.q("location_id"), query = req.q("query");
        Map<String, Double> distance = new HashMap<>();
        if (location != null) {
            resultType = "location";
            hotels = hotels.stream().filter(h -> {
                JsonObject c = city(s(h, "city_slug"));
                return location.equalsIgnoreCase(s(c, "slug")) || location.equalsIgnoreCase(s(c, "region_slug")) || location.equalsIgnoreCase(s(c, "country_code"));
            }).toList();
        } else if (req.q("latitude") != null && req.q("longitude") != null) {
            resultType = "geo";
            double[] at = {Double.parseDouble(req.q("latitude")), Double.parseDouble(req.q("longitude"))};
            double km = req.q("distance") == null || Double.parseDouble(req.q("distance")) <= 0 ? 25 : Double.parseDouble(req.q("distance"));
            for (JsonObject h : hotels) distance.put(s(h, "id"), SearchEngine.distance(at, new double[]{d(h, "lat"), d(h, "lng")}) / 1000);
            hotels = hotels.stream().filter(h -> distance.get(s(h, "id")) <= km).sorted(Comparator.comparingDouble(h -> distance.get(s(h, "id")))).toList();
        } else if (query != null) {
            resultType = "text";
            List<String> words = SearchEngine.words(query);
            hotels = hotels.stream().filter(h -> {
                JsonObject c = city(s(h, "city_slug"));
                return matchesAll(s(h, "name") + " " + s(h, "neighborhood") + " " + s(c, "name") + " " + s(country(s(c, "country_code")), "name"), words);
            }).toList();
        } else {
            resultType = "all";
        }
        boolean dated = req.q("arrDate") != null && req.q("depDate") != null;
        LocalDate arrival = dated ? date(req.q("arrDate"), "arrDate") : null, departure = dated ? date(req.q("depDate"), "depDate") : null;
        if (dated) checkStay(arrival, departure);
        int adults = req.q("nA") == null ? 2 : Integer.parseInt(req.q("nA").split(",")[0].trim());
        int rooms = Math.max(1, req.qInt("nR", 1));
        JsonArray out = new JsonArray();
        for (JsonObject h : hotels) {
            JsonObject c = city(s(h, "city_slug")), co = country(s(c, "country_code"));
            JsonObject item = obj("id", s(h, "id"), "property_id", l(h, "id", 0), "name", s(h, "name"), "city", s(c, "name"),
                    "country_name", s(co, "name"), "neighborhood", s(h, "neighborhood"), "lat", d(h, "lat"), "lng", d(h, "lng"),
                    "is_plus", b(h, "is_plus"), "distinction", h.get("distinction"), "images", h.get("images"),
                    "feedback_stats", h.get("feedback"), "distance_km", distance.get(s(h, "id")),
                    "url", "/hotels/" + s(c, "slug") + "/" + s(h, "slug"));
            if (dated) {
                double best = Double.MAX_VALUE;
                for (JsonElement r : h.getAsJsonArray("rooms")) best = Math.min(best, cheapest(rates(h, r.getAsJsonObject(), arrival, departure, adults, rooms, s(h, "currency"))));
                item.addProperty("available", best < Double.MAX_VALUE);
                item.add("lar", best < Double.MAX_VALUE ? new JsonPrimitive(best) : JsonNull.INSTANCE);
            }
            // The app reads each hit in the search index's form: the hotel's record under "_source".
            item.addProperty("_id", s(h, "id"));
            item.add("_source", obj("id", s(h, "id"), "property_id", l(h, "id", 0), "hotel_id", l(h, "id", 0), "hotel_name", s(h, "name"),
                    "hotel_slug", s(h, "slug"), "city", s(c, "name"), "state_province", s(region(s(c, "region_slug")), "name"),
                    "country_name", s(co, "name"), "country_code", s(c, "country_code"), "neighborhood", s(h, "neighborhood"),
                    "coordinates", obj("lat", d(h, "lat"), "lon", d(h, "lng")), "currency", s(h, "currency"), "is_plus", b(h, "is_plus"),
                    "distinction", h.get("distinction"), "images", h.get("images"), "feedback_stats", h.get("feedback"),
                    "hotel_amenities", h.get("amenities"), "num_reviews", reviewsOf(s(h, "id")).size(),
                    "loved_count", lovedCount(l(h, "id", 0)), "loved", false, "bookmarked", false, "res_on_request", 0, "bookable", true));
            out.add(item);
        }
        return obj("additional_hotels", false, "hotels", out, "result_type", resultType);
    }

    // ---- bookings and reservations ----

    private JsonObject ownBilling(JsonObject user, String id) {
        JsonObject p = id == null ? null : find(billingProfiles, "id", id);
        if (p == null || !s(p, "owner").equals(s(user, "customer_id"))) throw new HttpError(400, obj("billing", List.of("Unknown billing profile " + id + ".")));
        return p;
    }

    private static void checkCvv(String cvv) {
        if (cvv == null || !cvv.matches("\\d{3,4}")) throw new HttpError(400, obj("cvv", List.of("The security code must be 3 or 4 digits.")));
    }

    private Object createBooking(Req req) {
        JsonObject user = req.user();
        JsonObject body = req.json();
        JsonObject h = hotelOr404(s(body, "property_id"));
        LocalDate arrival = date(s(body, "arrival"), "arrival"), departure = date(s(body, "departure"), "departure");
        checkStay(arrival, departure);
        JsonObject billing = body.has("billing") && body.get("billing").isJsonObject() ? body.getAsJsonObject("billing") : new JsonObject();
        JsonObject profile = ownBilling(user, s(billing, "billing_id"));
        checkCvv(s(billing, "cvv"));
        JsonArray wanted = body.has("room_rate") && body.get("room_rate").isJsonArray() ? body.getAsJsonArray("room_rate") : new JsonArray();
        if (wanted.size() == 0) throw new HttpError(400, obj("room_rate", List.of("At least one room is required.")));
        String currency = s(body, "user_currency") == null ? s(h, "currency") : s(body, "user_currency");
        fx(currency);
        long group = ids.incrementAndGet();
        JsonArray results = new JsonArray();
        long firstBooking = 0;
        // The rooms of one request are priced as the request found them and kept together at the
        // end; the rooms of a type asked before count against that type's free rooms.
        List<JsonObject> made = new ArrayList<>();
        Map<String, Integer> asked = new HashMap<>();
        for (int i = 0; i < wanted.size(); i++) {
            JsonObject rr = wanted.get(i).getAsJsonObject();
            JsonObject room = room(h, s(rr, "room_id"));
            int adults = (int) l(rr, "adult_count", 1);
            Plan plan = BOOKABLE_PLANS.stream().filter(p -> p.token.equals(s(rr, "rate_id")) || Long.toString(p.id).equals(s(rr, "rate_id"))).findFirst().orElse(null);
            int roomsWanted = room == null ? 1 : asked.merge(s(room, "room_type"), 1, Integer::sum);
            JsonArray rates = room == null || plan == null ? new JsonArray() : plan == LAST_MINUTE
                    ? lastMinuteRates(h, room, arrival, departure, adults, roomsWanted, currency, lowestRegular(h, arrival, departure, adults, roomsWanted, currency)) : rates(h, room, arrival, departure, adults, roomsWanted, currency);
            JsonObject rate = null;
            for (JsonElement r : rates) if (l(r.getAsJsonObject(), "rate_plan", 0) == plan.id) rate = r.getAsJsonObject();
            JsonObject result = obj("request_order", i, "room_id", s(rr, "room_id"), "rate_id", s(rr, "rate_id"), "customer_id", l(user, "customer_id", 0),
                    "external_confirmation_number", "", "invalid_fields", new JsonArray());
            JsonObject earlier = room == null || plan == null ? null : bookings.stream().filter(bk -> "CONFIRMED".equals(s(bk, "status"))
                    && s(bk, "customer_id").equals(s(user, "customer_id")) && s(bk, "property_id").equals(s(h, "id"))
                    && s(bk, "room_type").equals(s(room, "room_type")) && l(bk, "plan", 0) == plan.id
                    && s(bk, "arrival").equals(arrival.toString()) && s(bk, "departure").equals(departure.toString())
                    && s(bk, "created") != null && Instant.parse(s(bk, "created")).isAfter(Instant.now().minus(10, ChronoUnit.MINUTES))).findFirst().orElse(null);
            int code = 1;
            String error = null;
            if (earlier != null) {
                // the same room sent again within minutes: a retry after the answer was lost
                code = 20;
                error = "This room was already booked and confirmed as " + s(earlier, "reservation_number") + ".";
            } else if (rate == null) {
                error = room == null ? "Unknown room " + s(rr, "room_id") : plan == null ? "Unknown rate " + s(rr, "rate_id")
                        : "The room is not available for these dates and guests.";
            } else if (repriced(rr, rate)) {
                code = 39;
                error = "The price has changed since the room was chosen: the stay now costs " + d(rate, "total") + " " + currency + ".";
            } else if (!arrival.isAfter(LocalDate.now())) {
                code = 102;
                error = "The hotel confirms same-day arrivals itself and could not confirm this one now.";
            }
            if (error != null) {
                result.addProperty("booking_id", earlier == null ? 0 : l(earlier, "booking_id", 0));
                result.addProperty("confirmation_number", earlier == null ? "" : s(earlier, "reservation_number"));
                result.addProperty("result", "error");
                result.addProperty("error", code);
                result.addProperty("error_msg", error);
                results.add(result);
                continue;
            }
            long id = ids.incrementAndGet();
            if (firstBooking == 0) firstBooking = id;
            JsonObject guest = rr.has("guest") && rr.get("guest").isJsonObject() ? rr.getAsJsonObject("guest") : new JsonObject();
            JsonObject bk = obj("booking_id", id, "group_id", group, "customer_id", l(user, "customer_id", 0), "property_id", s(h, "id"),
                    "room_type", s(room, "room_type"), "plan", plan.id, "arrival", arrival.toString(), "departure", departure.toString(),
                    "adults", adults, "children", l(rr, "child_count", 0), "billing_profile_id", l(profile, "id", 0),
                    "guest", obj("first_name", s(guest, "first_name") == null ? s(user, "first_name") : s(guest, "first_name"),
                            "last_name", s(guest, "last_name") == null ? s(user, "last_name") : s(guest, "last_name"),
                            "email", s(guest, "email") == null ? s(user, "email") : s(guest, "email"), "city", s(guest, "city") == null ? "" : s(guest, "city")),
                    "status", "CONFIRMED", "currency", currency, "rate", rate, "reservation_number", "R" + id,
                    "message", s(rr, "message"), "created", now(), "plus", isPlus(user) ? 1 : 0);
            made.add(bk);
            result.addProperty("booking_id", id);
            result.addProperty("confirmation_number", "R" + id);
            result.addProperty("result", "confirmed");
            result.add("error", JsonNull.INSTANCE);
            result.add("error_msg", JsonNull.INSTANCE);
            results.add(result);
        }
        bookings.addAll(made);
        return obj("request", obj("POST", "/bear/v3/booking"),
                "response", obj("arrival", arrival.toString(), "departure", departure.toString(), "property_id", s(h, "id"),
                        "room_rate", results, "booking_id", firstBooking));
    }

    /** Whether a night the request was quoted (daily_rates, in the hotel's currency) now costs otherwise. */
    private static boolean repriced(JsonObject rr, JsonObject rate) {
        if (!rr.has("daily_rates") || !rr.get("daily_rates").isJsonArray()) return false;
        for (JsonElement e : rr.getAsJsonArray("daily_rates")) {
            JsonObject quoted = e.getAsJsonObject();
            String date = s(quoted, "date") == null ? "" : s(quoted, "date").substring(0, Math.min(10, s(quoted, "date").length()));
            JsonObject now = findIn(rate.getAsJsonArray("date_amount"), "date", date);
            if (now == null || Math.abs(d(now, "amount_prop_curr") - d(quoted, "amount")) > 0.005) return true;
        }
        return false;
    }

    private JsonObject reservation(JsonObject bk) {
        JsonObject h = hotel(s(bk, "property_id"));
        JsonObject room = room(h, s(bk, "room_type"));
        JsonObject rate = bk.getAsJsonObject("rate");
        Plan plan = BOOKABLE_PLANS.stream().filter(p -> p.id == l(bk, "plan", 0)).findFirst().orElseThrow();
        double total = d(rate, "total_prop_curr"), sub = d(rate, "subtotal_prop_curr");
        double deposit = plan.refundable ? 0 : total;
        return obj("booking_id", l(bk, "booking_id", 0), "group_id", l(bk, "group_id", 0), "customer_id", l(bk, "customer_id", 0),
                "arrival_date", s(bk, "arrival") + "T00:00:00", "departure_date", s(bk, "departure") + "T00:00:00", "billing_profile_id", l(bk, "billing_profile_id", 0),
                "hotel_city", s(city(s(h, "city_slug")), "name"), "hotel_name", s(h, "name"), "prop_id", l(h, "id", 0),
                "status_code", "CONFIRMED".equals(s(bk, "status")) ? "confirmed" : s(bk, "status"), "room_type", s(room, "title"),
                "room_info_text", s(room, "title") + ", up to " + s(room, "max_adults") + " adults",
                "amenity_paragraph", list(h.getAsJsonArray("amenities")).stream().map(a -> s(a.getAsJsonObject(), "amenity")).collect(Collectors.joining(", ")),
                "view_paragraph", null, "occupancy_paragraph", l(bk, "adults", 0) + " adults, " + l(bk, "children", 0) + " children",
                "guest_info", bk.get("guest"), "reservation_number", s(bk, "reservation_number"),
                "num_adults", l(bk, "adults", 0), "num_children", l(bk, "children", 0), "billing_info", null,
                "total_deposit_prop", deposit, "deposit_prop", deposit, "due_prop", Math.round((total - deposit) * 100) / 100.0,
                "rate_label", plan.label, "provider_id", "stand-in", "total_subtotal_prop", sub, "subtotal_tax_exclusive", sub,
                "total_total_prop", total, "total_with_tax", total, "service_charges", new JsonArray(), "rate_currency_code", s(h, "currency"),
                "cancel_policy", s(rate, "cancellation"), "tablet_plus", l(bk, "plus", 0),
                "room_rates", arr(list(rate.getAsJsonArray("date_amount")).stream().map(n -> obj("date", s(n.getAsJsonObject(), "date"), "amount", d(n.getAsJsonObject(), "amount_prop_curr"))).toList()),
                "plus_amenities", obj("member_only_privileges", arr(b(h, "is_plus") ? List.of(new JsonPrimitive("Room upgrade on arrival")) : List.<JsonPrimitive>of())),
                "rate_rules_text", s(rate, "deposit_policy"), "display_total_taxes_prop_curr", Double.toString(Math.round((total - sub) * 100) / 100.0));
    }

    private Object reservations(Req req) {
        JsonObject user = req.user();
        List<JsonObject> mine = bookings.stream().filter(bk -> s(bk, "customer_id").equals(s(user, "customer_id"))).toList();
        if (req.q("booking_id") != null) {
            JsonObject bk = find(mine, "booking_id", req.q("booking_id"));
            if (bk == null) throw new HttpError(404, "No booking " + req.q("booking_id"));
            return obj("response", arr(List.of(reservation(bk))));
        }
        if (req.q("group_id") != null) {
            List<JsonObject> group = mine.stream().filter(bk -> req.q("group_id").equals(s(bk, "group_id"))).map(this::reservation).toList();
            if (group.isEmpty()) throw new HttpError(404, "No booking group " + req.q("group_id"));
            return obj("response", arr(group));
        }
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        mine.stream().sorted(Comparator.comparing((JsonObject bk) -> s(bk, "arrival")).reversed())
                .forEach(bk -> groups.computeIfAbsent(s(bk, "group_id"), k -> new ArrayList<>()).add(reservation(bk)));
        List<List<JsonObject>> all = new ArrayList<>(groups.values());
        int perPage = Math.max(1, req.qInt("per_page", 10));
        int page = Math.max(1, req.qInt("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) out.add(arr(all.get(i)));
        return obj("response", out, "total", all.size(), "page", page, "per_page", perPage);
    }

    private Object cancelBooking(Req req) {
        JsonObject user = req.user();
        if (!"1".equals(req.q("cancel"))) throw new HttpError(400, "cancel=1 is required.");
        JsonObject body = req.json();
        if (l(body, "customer_id", 0) != l(user, "customer_id", 0)) throw new HttpError(403, "You do not have permission to perform this action.");
        JsonObject bk = find(bookings, "booking_id", l(body, "booking_id", 0));
        if (bk == null || !s(bk, "customer_id").equals(s(user, "customer_id"))) throw new HttpError(404, "No booking " + s(body, "booking_id"));
        String error = null;
        int code = 4; // the cancellation policy refuses
        if (!"CONFIRMED".equals(s(bk, "status"))) { error = "The booking is already cancelled."; code = 2; }
        else if (l(bk, "plan", 0) != 1) error = "The rate is non-refundable.";
        else if (LocalDate.parse(s(bk, "arrival")).isBefore(LocalDate.now().plusDays(2))) error = "Free cancellation has ended.";
        if (error != null) return obj("response", arr(List.of(obj("cancellation_number", null, "result", error, "error", code))));
        bk.addProperty("status", "CANCELLED");
        bk.addProperty("cancel_reason", l(body, "reason", 0));
        return obj("response", arr(List.of(obj("cancellation_number", "C" + s(bk, "booking_id"), "result", "CANCELLED", "error", 0))));
    }

    private Object sendMail(Req req) {
        Map<String, String> form = req.form();
        JsonObject user = find(users, "customer_id", form.get("customer_id"));
        if (user == null) throw new HttpError(404, obj("request", obj("POST", "sendmail"), "response", null, "error", obj("reason", "Unknown customer.")));
        if (!isEmail(form.get("from")) || !isEmail(form.get("to"))) {
            throw new HttpError(400, obj("request", obj("POST", "sendmail"), "response", null, "error", obj("reason", "from and to must be e-mail addresses.")));
        }
        JsonObject mail = GSON.toJsonTree(form).getAsJsonObject();
        mail.addProperty("id", ids.incrementAndGet());
        mail.addProperty("time", now());
        mails.add(mail);
        return obj("request", obj("POST", "sendmail"), "response", "Message " + s(mail, "id") + " queued for " + form.get("to"), "error", null);
    }

    // ---- membership ----

    private static boolean isPlus(JsonObject user) {
        String until = s(user, "plus_until");
        return until != null && !LocalDate.parse(until).isBefore(LocalDate.now());
    }

    /** A free trial is offered to a user who is no member only where a test's own data says so (trial_available): no user of the data set has it. */
    private JsonObject membership(JsonObject u) {
        String until = s(u, "plus_until");
        return obj("user_id", l(u, "user_id", 0), "customer_id", l(u, "customer_id", 0), "is_plus_member", isPlus(u),
                "expiration_date", until, "days_left", isPlus(u) ? ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(until)) : 0,
                "currency", s(u, "currency"), "locale", s(u, "locale"), "autorenew", b(u, "autorenew") ? 1 : 0, "trial_available", !isPlus(u) && b(u, "trial_available"),
                "start_date", s(u, "plus_since"), "canceled", 0);
    }

    private Object updateMembership(Req req) {
        JsonObject user = own(req);
        JsonObject body = req.json();
        if (body.has("currency")) fx(s(body, "currency"));
        for (String k : List.of("currency", "locale", "language", "autorenew")) if (body.has(k)) user.add(k, body.get(k));
        return membership(user);
    }

    private double plusPrice(String currency) {
        JsonObject prices = data.getAsJsonObject("plus_membership").getAsJsonObject("prices");
        if (currency == null) throw new HttpError(400, "currency is required.");
        String c = currency.toUpperCase(Locale.ROOT);
        return prices.has(c) ? prices.get(c).getAsDouble() : convert(prices.get("USD").getAsDouble(), "USD", c);
    }

    private Object membershipPrice(Req req) {
        String currency = req.q("currency");
        double amount = plusPrice(currency);
        return obj("currency", currency.toUpperCase(Locale.ROOT), "amount", amount, "locale", req.q("locale"),
                "days", l(data.getAsJsonObject("plus_membership"), "days", 365),
                "formatted_amount", String.format(Locale.ROOT, "%.2f %s", amount, currency.toUpperCase(Locale.ROOT)));
    }

    private static void checkTerms(Map<String, String> form) {
        if (!"true".equalsIgnoreCase(form.get("accept_terms_and_conditions")) && !"1".equals(form.get("accept_terms_and_conditions"))) {
            throw new HttpError(400, obj("accept_terms_and_conditions", List.of("The terms must be accepted.")));
        }
    }

    /** The promotion form (with an e-mail, for a new account; without, for the signed-in user) is checked; no payment is taken. */
    private Object promoUser(Req req) {
        Map<String, String> form = req.form();
        checkTerms(form);
        checkCvv(form.get("card_security_code"));
        String currency = form.getOrDefault("currency_code", "USD");
        fx(currency);
        if (form.containsKey("email")) {
            String email = form.get("email");
            Map<String, List<String>> errors = new LinkedHashMap<>();
            if (!isEmail(email)) errors.computeIfAbsent("email", k -> new ArrayList<>()).add("Enter a valid email address.");
            else if (userByEmail(email) != null) errors.computeIfAbsent("email", k -> new ArrayList<>()).add("A user with that email already exists.");
            String password = form.getOrDefault("password", "");
            if (password.length() < 8) errors.computeIfAbsent("password", k -> new ArrayList<>()).add("This password is too short.");
            for (String f : List.of("first_name", "last_name", "cardholder_name", "encrypted_account_number", "account_type")) {
                if (form.getOrDefault(f, "").isBlank()) errors.computeIfAbsent(f, k -> new ArrayList<>()).add("This field is required.");
            }
            LocalDate expiry = expiryDate(form.getOrDefault("expiration_month", "") + "/" + form.getOrDefault("expiration_year", ""));
            if (expiry == null || expiry.isBefore(LocalDate.now())) errors.computeIfAbsent("expiration_month", k -> new ArrayList<>()).add("The card has expired or the date is invalid.");
            failIf(errors);
            throw unpaid();
        }
        ownBilling(req.user(), form.get("billing_profile_id"));
        throw unpaid();
    }

    /** No payment is taken here, so a membership is never granted: purchases answer unpaid. */
    private static HttpError unpaid() {
        return new HttpError(402, "Payment was not taken: this stand-in takes no payments, and the membership stays unpaid.");
    }

    private Object purchaseMembership(Req req) {
        JsonObject user = req.user();
        Map<String, String> form = req.form();
        checkTerms(form);
        checkCvv(form.get("card_security_code"));
        ownBilling(user, form.get("billing_profile_id"));
        plusPrice(form.getOrDefault("currency_code", "USD"));
        throw unpaid();
    }
}
