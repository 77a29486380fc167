package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's web API and web sign-in, which can't be had here: a small in-memory
 * server on the loopback interface that answers every endpoint the app calls (the web API as
 * the app's code uses it, and its web sign-in) from data seeded out of stubs/server/seed.json (path
 * overridable with the system property {@code onseen.seed}). The app is pointed at it with the
 * system property {@code onseen.server} set to {@link #baseUrl()}.
 *
 * <p>Every API answer is HTTP 200 with a JSON object; failures travel inside the JSON, the way the
 * app's view models expect. The web sign-in page {@code /sSOLogin.aspx} answers with a 302 to the
 * app's redirect prefix carrying the first seeded user's tokens.
 */
public class LocalServer {

    private static final DateTimeFormatter UTC_STAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    private static final String ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    /** Profile keys stored per user and accepted by accounts/v2/edit. */
    private static final String[] PROFILE_KEYS = {"id", "firstName", "lastName", "email", "phone",
            "address", "address2", "city", "county", "state", "zip", "jobFunction", "occupation",
            "industry", "jobType", "salary", "education", "skill", "certifications", "radius"};

    /** A seeded account: its profile, its three tokens, the events it follows and its saved jobs. */
    private static final class User {
        final JsonObject profile = new JsonObject();
        String idToken, accessToken, authToken;
        final Map<String, String> follows = new LinkedHashMap<>();       // event id -> notes
        final Map<String, JsonObject> saved = new LinkedHashMap<>();     // job id -> OMJDetail
    }

    /** An event: its event object (seats kept current) and its schedules, places and messages. */
    private static final class Event {
        JsonObject json;
        int seats;
        final JsonArray schedules = new JsonArray(), places = new JsonArray(), messages = new JsonArray();
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final LocalDate today = LocalDate.now();
    private final HttpServer http;
    private final JsonObject login, appSetup;
    private final List<User> users = new ArrayList<>();
    private final Map<String, JsonObject> jobs = new LinkedHashMap<>();
    private final Map<String, Event> events = new LinkedHashMap<>();
    private final JsonArray announcements = new JsonArray();
    private final Map<String, String> captchas = new HashMap<>();   // captcha token -> answer
    private final List<JsonObject> contacts = new ArrayList<>(), reports = new ArrayList<>();

    private LocalServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        String path = System.getProperty("onseen.seed", "stubs/server/seed.json");
        JsonObject seed = JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        login = seed.getAsJsonObject("login");
        appSetup = seed.getAsJsonObject("appSetup");
        for (JsonElement e : seed.getAsJsonArray("jobs")) {
            JsonObject job = buildJob(e.getAsJsonObject());
            jobs.put(str(job, "id"), job);
        }
        for (JsonElement e : seed.getAsJsonArray("events")) {
            Event event = buildEvent(e.getAsJsonObject());
            events.put(str(event.json, "id"), event);
        }
        for (JsonElement e : seed.getAsJsonArray("announcements")) {
            JsonObject s = e.getAsJsonObject(), a = s.deepCopy();
            a.remove("created_day"); a.remove("created_time"); a.remove("expire_day");
            a.addProperty("createdOn", stamp(s.get("created_day").getAsInt(), str(s, "created_time")));
            a.addProperty("expire_date", today.plusDays(s.get("expire_day").getAsInt()).toString());
            announcements.add(a);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            User u = new User();
            for (String k : PROFILE_KEYS) if (s.has(k)) u.profile.add(k, s.get(k));
            u.idToken = str(s, "idToken");
            u.accessToken = str(s, "accessToken");
            u.authToken = str(s, "authToken");
            for (JsonElement f : s.getAsJsonArray("follows"))
                u.follows.put(str(f.getAsJsonObject(), "eventId"), str(f.getAsJsonObject(), "notes"));
            for (JsonElement j : s.getAsJsonArray("savedJobs")) {
                JsonObject o = j.getAsJsonObject();
                u.saved.put(str(o, "jobId"), detail(str(o, "notes"), o.get("status").getAsInt()));
            }
            users.add(u);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the given port (0 = any free port), seeded fresh from the seed file. */
    public static LocalServer start(int port) {
        try {
            return new LocalServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("LocalServer could not start: " + e.getMessage(), e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The answer of a captcha this server handed out (what its image shows), for callers acting as the user. */
    public synchronized String captchaAnswer(String token) {
        return captchas.get(token);
    }

    public static void main(String[] args) {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(server.baseUrl());
    }

    // region seed -> JSON shapes

    /** Turns a compact seed job into the job object that the API returns. */
    private JsonObject buildJob(JsonObject s) {
        JsonObject j = new JsonObject();
        j.addProperty("id", str(s, "id"));
        String posted = today.plusDays(s.get("posted_day").getAsInt()).toString();
        String refreshed = today.plusDays(s.get("refreshed_day").getAsInt()).toString();
        j.add("dates", obj("firstseen", posted, "lastseen", today.toString(), "posted", posted, "refreshed", refreshed));
        j.add("title", obj("value", str(s, "title")));
        j.add("description", obj("value", str(s, "description")));
        JsonObject occupation = new JsonObject();
        occupation.add("soc", obj("label", str(s, "occupation")));
        j.add("occupation", occupation);
        j.add("function", obj("label", str(s, "function")));
        j.add("employer", obj("name", str(s, "employer")));
        j.add("education", obj("label", str(s, "education")));
        JsonArray types = new JsonArray();
        for (JsonElement t : s.getAsJsonArray("jobtypes")) types.add(obj("label", t.getAsString()));
        JsonObject jobtypes = new JsonObject();
        jobtypes.add("jobtype", types);
        j.add("jobtypes", jobtypes);
        if (s.has("workkeys")) {
            JsonObject workkeys = new JsonObject();
            workkeys.add("workkey", s.get("workkeys").deepCopy());
            j.add("workkeys", workkeys);
        }
        JsonArray sources = new JsonArray();
        sources.add(obj("url", str(s, "url")));
        JsonObject source = new JsonObject();
        source.add("source", sources);
        j.add("sources", source);
        JsonObject loc = obj("city", str(s, "city"), "state", str(s, "state"), "county", str(s, "county"),
                "address", str(s, "address"));
        loc.add("latitude", s.get("lat"));
        loc.add("longitude", s.get("lng"));
        loc.add("isLocationUpdated", s.get("isLocationUpdated"));
        j.add("updatedlocation", loc);
        return j;
    }

    /** Turns a seed event (day offsets) into the event object plus its schedules, places and messages. */
    private Event buildEvent(JsonObject s) {
        Event ev = new Event();
        JsonObject e = new JsonObject();
        e.addProperty("id", str(s, "id"));
        e.addProperty("eventId", str(s, "eventId"));
        if (!str(s, "code").isEmpty()) e.addProperty("code", str(s, "code"));
        e.add("isPublic", s.get("isPublic"));
        e.addProperty("isOMJEvent", str(s, "isOMJEvent"));
        e.addProperty("OMJUserCalendar", "false");
        e.add("option", s.get("option").deepCopy());
        JsonObject d = obj("county", str(s, "county"),
                "start_date", eventDay(s, "start_day"), "start_time", str(s, "start_time"),
                "end_date", eventDay(s, "end_day"), "end_time", str(s, "end_time"),
                "description", str(s, "description"), "location", str(s, "location"),
                "event_location", str(s, "event_location"));
        d.add("lat", s.get("lat"));
        d.add("lng", s.get("lng"));
        e.add("event_detail", d);
        e.add("event_contact", s.get("contact").deepCopy());
        e.add("event_branding", obj("name", str(s, "name"), "type", str(s, "type"), "hashtag", str(s, "hashtag"),
                "logo_image", str(s, "logo_image"), "cover_image", str(s, "cover_image")));
        ev.json = e;
        setSeats(ev, s.get("seatsLeft").getAsInt());
        for (JsonElement x : s.getAsJsonArray("schedules")) {
            JsonObject sc = x.getAsJsonObject().deepCopy();
            sc.addProperty("start_date", eventDay(sc, "start_day"));
            sc.addProperty("end_date", eventDay(sc, "end_day"));
            sc.remove("start_day"); sc.remove("end_day");
            ev.schedules.add(sc);
        }
        for (JsonElement x : s.getAsJsonArray("places")) ev.places.add(x.deepCopy());
        for (JsonElement x : s.getAsJsonArray("messages")) {
            JsonObject m = x.getAsJsonObject().deepCopy();
            m.addProperty("createdOn", stamp(m.get("created_day").getAsInt(), str(m, "created_time")));
            m.remove("created_day"); m.remove("created_time");
            m.addProperty("archived", false);
            m.addProperty("isUpdate", false);
            m.addProperty("scheduled", false);
            ev.messages.add(m);
        }
        return ev;
    }

    private void setSeats(Event ev, int seats) {
        ev.seats = seats;
        ev.json.getAsJsonObject("event_detail").addProperty("seatsLeft", String.valueOf(seats));
        ev.json.addProperty("updatedSeatsLeft", String.valueOf(seats));
    }

    /** Today plus the seed's day offset, kept inside the current calendar year (the app drops other years). */
    private String eventDay(JsonObject o, String key) {
        LocalDate d = today.plusDays(o.get(key).getAsInt());
        if (d.getYear() > today.getYear()) d = LocalDate.of(today.getYear(), 12, 31);
        if (d.getYear() < today.getYear()) d = LocalDate.of(today.getYear(), 1, 1);
        return d.toString();
    }

    /** A local day offset and time of day as the API's UTC time stamp. */
    private String stamp(int dayOffset, String time) {
        return LocalDateTime.of(today.plusDays(dayOffset), LocalTime.parse(time))
                .atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).format(UTC_STAMP);
    }

    /** The user object: stored profile plus authToken and the derived fullName and fullAddress. */
    private JsonObject userJson(User u) {
        JsonObject o = u.profile.deepCopy();
        o.addProperty("authToken", u.authToken);
        o.addProperty("fullName", (str(o, "firstName") + " " + str(o, "lastName")).trim());
        String stateZip = (str(o, "state") + " " + str(o, "zip")).trim();
        List<String> parts = new ArrayList<>();
        for (String p : new String[]{str(o, "address"), str(o, "city"), stateZip}) if (!p.isEmpty()) parts.add(p);
        o.addProperty("fullAddress", String.join(", ", parts));
        return o;
    }

    // endregion

    // region HTTP plumbing

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
            Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
            if (path.equals("/sSOLogin.aspx")) {
                signIn(exchange, q);
                return;
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            User u = findUser(exchange.getRequestHeaders());
            Headers h = exchange.getRequestHeaders();
            JsonObject out = switch (exchange.getRequestMethod() + " " + path) {
                case "GET /jobs/v2/getAccountProfile" -> u == null ? fail("No account for this token") : data(userJson(u));
                case "POST /accounts/v2/edit" -> editProfile(u, body);
                case "POST /jobs/v2/getJobsFromWanted" -> searchJobs(body);
                case "GET /jobs/v2/getSavedJobsFromOMJ" -> savedJobs(u, q);
                case "POST /jobs/v2/pushJobToOMJ" -> saveJob(u, str(body, "job_id"));
                case "DELETE /jobs/v2/deleteSavedJobFromOMJ" -> wrap("data", deleteSavedJob(u, str(body, "job_id")));
                case "GET /aws/v2/getOMJCaptcha" -> captcha(q.getOrDefault("job_id", ""));
                case "POST /aws/v2/reportOMJJob" -> reportJob(u, body);
                case "PUT /aws/v2/updateJobToOMJ" -> updateJobNotes(u, body);
                case "GET /appsetup/v2/home" -> data(appSetup.deepCopy());
                case "POST /appsetup/v2" -> contact(u, body);
                case "GET /announcements/v2/getAll" -> data(announcements.deepCopy());
                case "GET /events/v2/all" -> allEvents();
                case "GET /jobs/v2/getMyEvents" -> myEvents(u, param(q, h, "accountid"));
                case "POST /jobs/v2/followEvent" -> follow(u, body, true);
                case "POST /jobs/v2/unfollowEvent" -> follow(u, body, false);
                case "PUT /aws/v2/eventnotes" -> eventNotes(u, str(body, "eventid"), str(body, "notes"));
                case "DELETE /aws/v2/eventnotes" -> eventNotes(u, str(body, "eventid"), "");
                case "GET /events/v2/getEventSchedules" -> eventList(param(q, h, "eventid"), "schedules");
                case "GET /events/v2/getEventMaps" -> eventList(param(q, h, "eventid"), "places");
                case "GET /jobs/v2/getEventMessages" -> eventList(param(q, h, "eventid"), "messages");
                default -> fail("Unknown endpoint");
            };
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(out));
        } catch (JsonParseException | IllegalStateException e) {
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(fail("The request body is not a JSON object.")));
        } catch (RuntimeException e) {
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(fail("Bad request: " + e.getMessage())));
        }
    }

    private void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** A value from the query string, else from a header of the same name (the app mixes the two). */
    private static String param(Map<String, String> q, Headers h, String name) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) v = h.getFirst(name);
        return v == null ? "" : v;
    }

    /** The caller, by its auth_token header, else by its monster_token header (id or access token). */
    private User findUser(Headers h) {
        String auth = strip(h.getFirst("auth_token")), monster = strip(h.getFirst("monster_token"));
        for (User u : users) if (!auth.isEmpty() && auth.equals(u.authToken)) return u;
        for (User u : users)
            if (!monster.isEmpty() && (monster.equals(u.idToken) || monster.equals(u.accessToken))) return u;
        return null;
    }

    private static String strip(String token) {
        if (token == null) return "";
        token = token.trim();
        return token.regionMatches(true, 0, "Bearer ", 0, 7) ? token.substring(7).trim() : token;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String str(JsonObject o, String key, String inner) {
        return o.has(key) && o.get(key).isJsonObject() ? str(o.getAsJsonObject(key), inner) : "";
    }

    private static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    private static JsonObject data(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error", message);
        return o;
    }

    /** The {"Meta": {...}} answer of the save/delete job calls. */
    private static JsonObject meta(boolean success, String message) {
        JsonObject m = obj("Type", success ? "Success" : "Failure", "Message", message);
        m.addProperty("ReturnCode", success ? 0 : 1);
        return wrap("Meta", m);
    }

    private static JsonObject detail(String notes, int status) {
        JsonObject o = obj("notes", notes);
        o.addProperty("status", status);
        return o;
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // endregion

    // region web sign-in

    private void signIn(HttpExchange exchange, Map<String, String> q) throws IOException {
        User u = null;
        for (User candidate : users) if (str(candidate.profile, "id").equals(str(login, "userId"))) u = candidate;
        if (u == null) u = users.get(0);
        String location = str(login, "redirectPrefix") + "#id_token=" + u.idToken + "&access_token=" + u.accessToken
                + "&token_type=Bearer&state=" + URLEncoder.encode(q.getOrDefault("state", ""), StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Location", location);
        send(exchange, 302, "text/html; charset=utf-8", "<html><body>Signed in. <a href=\"" + location + "\">Continue</a></body></html>");
    }

    // endregion

    // region profile

    private JsonObject editProfile(User u, JsonObject body) {
        if (u == null) return fail("Please sign in to edit your profile.");
        JsonObject next = u.profile.deepCopy();
        for (String k : PROFILE_KEYS) {
            if (k.equals("id") || !body.has(k) || body.get(k).isJsonNull()) continue;
            if (k.equals("radius")) {
                int radius = toInt(body.get(k).getAsString(), -1);
                if (radius < 0) return fail("Radius must be a whole number of miles.");
                next.addProperty(k, radius);
            } else {
                next.addProperty(k, body.get(k).getAsString().trim());
            }
        }
        if (str(next, "firstName").isEmpty() || str(next, "lastName").isEmpty() || str(next, "email").isEmpty())
            return fail("First name, last name and email are required.");
        for (String k : next.keySet().toArray(new String[0])) u.profile.add(k, next.get(k));
        return data(userJson(u));
    }

    // endregion

    // region jobs

    /** Drops the two apostrophes the app wraps around keyword, employer_name and zip. */
    private static String unquote(String s) {
        s = s.trim();
        while (s.length() >= 2 && s.startsWith("'") && s.endsWith("'")) s = s.substring(1, s.length() - 1).trim();
        return s;
    }

    private static String normalizeCounty(String s) {
        s = s.trim().toLowerCase(Locale.US);
        return s.endsWith(" county") ? s.substring(0, s.length() - 7).trim() : s;
    }

    private static boolean matches(JsonObject job, String keyword, String city, String county, String employer) {
        String kw = keyword.toLowerCase(Locale.US);
        if (!kw.isEmpty() && !str(job, "title", "value").toLowerCase(Locale.US).contains(kw)
                && !str(job, "description", "value").toLowerCase(Locale.US).contains(kw)) return false;
        if (!city.isEmpty() && !str(job, "updatedlocation", "city").equalsIgnoreCase(city.trim())) return false;
        if (!county.isEmpty() && !normalizeCounty(str(job, "updatedlocation", "county")).equals(normalizeCounty(county))) return false;
        return employer.isEmpty() || str(job, "employer", "name").toLowerCase(Locale.US)
                .contains(employer.toLowerCase(Locale.US));
    }

    /** Filters, then pages (page_index from 1); total_count counts every match. */
    private JsonObject page(List<JsonObject> all, String keyword, String city, String county, String employer,
                            String pageIndex, String pageSize) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject j : all) if (matches(j, keyword, city, county, employer)) hits.add(j);
        int size = Math.max(1, toInt(pageSize, 50)), index = Math.max(1, toInt(pageIndex, 1));
        JsonArray data = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(hits.size(), index * size); i++) data.add(hits.get(i));
        JsonObject o = data(data);
        o.addProperty("total_count", hits.size());
        return o;
    }

    private JsonObject searchJobs(JsonObject body) {
        return page(new ArrayList<>(jobs.values()), unquote(str(body, "keyword")), str(body, "city"), str(body, "county"),
                unquote(str(body, "employer_name")), str(body, "page_index"), str(body, "page_size"));
    }

    private JsonObject savedJobs(User u, Map<String, String> q) {
        if (u == null) return fail("Please sign in to see saved jobs.");
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : u.saved.entrySet()) {
            JsonObject job = jobs.get(e.getKey()).deepCopy();
            job.add("OMJDetail", e.getValue().deepCopy());
            list.add(job);
        }
        return page(list, unquote(q.getOrDefault("keyword", "")), q.getOrDefault("city", ""),
                q.getOrDefault("county", ""), unquote(q.getOrDefault("employer_name", "")),
                q.getOrDefault("page_index", "1"), q.getOrDefault("page_size", "50"));
    }

    private JsonObject saveJob(User u, String jobId) {
        if (u == null) return meta(false, "Please sign in to save jobs.");
        if (!jobs.containsKey(jobId)) return meta(false, "This job no longer exists.");
        if (u.saved.containsKey(jobId)) return meta(false, "This job is already saved.");
        u.saved.put(jobId, detail("", 0));
        return meta(true, "Job saved.");
    }

    private JsonObject deleteSavedJob(User u, String jobId) {
        if (u == null) return meta(false, "Please sign in to manage saved jobs.");
        if (u.saved.remove(jobId) == null) return meta(false, "This job is not in your saved jobs.");
        return meta(true, "Job removed.");
    }

    /** Makes a 5-character captcha for a job, drawn into a PNG; the token maps to the answer. */
    private JsonObject captcha(String jobId) {
        if (!jobs.containsKey(jobId)) return fail("Job not found.");
        StringBuilder answer = new StringBuilder();
        for (int i = 0; i < 5; i++) answer.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        BufferedImage img = new BufferedImage(200, 70, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF4F1EA));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setStroke(new BasicStroke(2));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(150 + random.nextInt(80), 150 + random.nextInt(80), 150 + random.nextInt(80)));
            g.drawLine(random.nextInt(200), random.nextInt(70), random.nextInt(200), random.nextInt(70));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 36));
        for (int i = 0; i < answer.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(80), random.nextInt(120)));
            g.drawString(String.valueOf(answer.charAt(i)), 14 + i * 36, 48 + random.nextInt(10) - 5);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            return fail("Could not make a captcha.");
        }
        String token = UUID.randomUUID().toString();
        captchas.put(token, answer.toString());
        return data(obj("captcha_token", token, "image_base64", Base64.getEncoder().encodeToString(png.toByteArray())));
    }

    private JsonObject reportJob(User u, JsonObject body) {
        String answer = captchas.get(str(body, "captcha_token"));
        if (answer == null || !answer.equalsIgnoreCase(str(body, "captcha_answer").trim()))
            return reportFailure("The captcha answer is incorrect. Please try again.");
        if (!jobs.containsKey(str(body, "job_id"))) return reportFailure("This job no longer exists.");
        int type = body.has("report_type") && !body.get("report_type").isJsonNull() ? body.get("report_type").getAsInt() : 0;
        if (type < 1 || (type > 4 && type != 10)) return reportFailure("Please choose a reason for the report.");
        captchas.remove(str(body, "captcha_token"));
        JsonObject report = body.deepCopy();
        report.addProperty("reported_by", u == null ? "" : str(u.profile, "id"));
        reports.add(report);
        return ok();
    }

    private static JsonObject reportFailure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.add("error", meta(false, message));
        return o;
    }

    private JsonObject updateJobNotes(User u, JsonObject body) {
        if (u == null) return fail("Please sign in to update notes.");
        JsonObject d = u.saved.get(str(body, "job_id"));
        if (d == null) return fail("Save this job before adding notes.");
        int status = toInt(str(body, "status"), -1);
        if (status < 0 || status > 4) return fail("Unknown job status.");
        d.addProperty("notes", str(body, "notes"));
        d.addProperty("status", status);
        return ok();
    }

    // endregion

    // region app setup, contact, announcements

    private JsonObject contact(User u, JsonObject body) {
        if (str(body, "message").trim().isEmpty()) return fail("Please write a message.");
        JsonObject message = body.deepCopy();
        message.addProperty("account_id", u == null ? "" : str(u.profile, "id"));
        contacts.add(message);
        return ok();
    }

    /** The contact messages received so far (contact-form bodies plus the sender's account_id), oldest first. */
    public synchronized List<JsonObject> contacts() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject c : contacts) copy.add(c.deepCopy());
        return copy;
    }

    // endregion

    // region events

    private JsonObject allEvents() {
        JsonArray list = new JsonArray();
        for (Event e : events.values()) list.add(e.json.deepCopy());
        return data(list);
    }

    private JsonObject myEvents(User u, String accountId) {
        if (u == null) return fail("Please sign in to see your events.");
        if (!accountId.isEmpty() && !accountId.equals(str(u.profile, "id"))) return fail("Account does not match.");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> f : u.follows.entrySet()) {
            Event e = events.get(f.getKey());
            if (e == null) continue;
            JsonObject o = e.json.deepCopy();
            o.addProperty("userId", str(u.profile, "id"));
            o.addProperty("notes", f.getValue());
            o.addProperty("OMJUserCalendar", "true");
            list.add(o);
        }
        return data(list);
    }

    private JsonObject follow(User u, JsonObject body, boolean follow) {
        if (u == null) return fail("Please sign in to follow events.");
        String accountId = str(body, "accountid");
        if (!accountId.isEmpty() && !accountId.equals(str(u.profile, "id"))) return fail("Account does not match.");
        Event e = events.get(str(body, "eventid"));
        if (e == null) return fail("Event not found.");
        if (follow) {
            if (u.follows.containsKey(str(body, "eventid"))) return fail("You are already following this event.");
            if (e.seats <= 0) return fail("Sorry, this event is full.");
            u.follows.put(str(body, "eventid"), "");
            setSeats(e, e.seats - 1);
        } else {
            if (u.follows.remove(str(body, "eventid")) == null) return fail("You are not following this event.");
            setSeats(e, e.seats + 1);
        }
        return ok();
    }

    private JsonObject eventNotes(User u, String eventId, String notes) {
        if (u == null) return fail("Please sign in to keep event notes.");
        if (!events.containsKey(eventId)) return fail("Event not found.");
        if (!u.follows.containsKey(eventId)) return fail("Follow this event to keep notes on it.");
        u.follows.put(eventId, notes);
        return ok();
    }

    private JsonObject eventList(String eventId, String which) {
        Event e = events.get(eventId);
        if (e == null) return fail("Event not found.");
        JsonArray list = switch (which) {
            case "schedules" -> e.schedules;
            case "places" -> e.places;
            default -> e.messages;
        };
        return data(list.deepCopy());
    }

    // endregion
}
