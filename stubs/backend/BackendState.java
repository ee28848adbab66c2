// Backend stand-in for tests, NOT the real server: the in-memory state and rules behind BackendStub.
// Start command: BackendStub.start(0) from a test, or after `mvn -o test-compile`:
//   java -cp target/test-classes:$HOME/.m2/repository/com/google/code/gson/gson/2.15.0/gson-2.15.0.jar backend.BackendStub [port]
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in knows: users, sessions, one-time codes, schemes, banners, soak pits,
 * meetings, wallet payments and uploaded files. Starts from seed.json; every method that reads or
 * changes the state is synchronized, so handler threads see one consistent store.
 */
final class BackendState {
    static final String ASHA = "asha-worker";
    static final String SUPERVISOR = "supervisor";
    static final String TOKEN_TYPE = "Bearer";
    static final String SERVICE_SOAKPIT = "Soak Pit";
    static final String SERVICE_MEETING = "Meeting";
    private static final Duration OTP_LIFETIME = Duration.ofMinutes(10);
    private static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");

    /** A failed call: HTTP status, message and optional inline errors (field -> messages). */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final Map<String, List<String>> errors;

        ApiError(int status, String message, Map<String, List<String>> errors) {
            super(message);
            this.status = status;
            this.errors = errors;
        }

        ApiError(int status, String message) {
            this(status, message, null);
        }
    }

    /** Collects field errors; throws one 422 ApiError when any were added. */
    static final class Validation {
        private final Map<String, List<String>> errors = new LinkedHashMap<>();

        void add(String field, String message) {
            errors.computeIfAbsent(field, k -> new ArrayList<>()).add(message);
        }

        boolean has(String field) {
            return errors.containsKey(field);
        }

        void check() {
            if (!errors.isEmpty()) {
                String first = errors.values().iterator().next().get(0);
                throw new ApiError(422, first, errors);
            }
        }
    }

    static final class User {
        String id, loginId, role, name, phone, email, gender, designation, dob;
        String district, block, address, village, gaonPanchayat, password, photo;
        long created;
        // ASHA only: the supervisor asked (user id) and the state of that request
        String requestSupervisorId;
        String requestStatus = "na";
        final Set<String> schemeIds = new LinkedHashSet<>();
    }

    static final class Scheme {
        String id, name, code;
    }

    static final class Banner {
        String id, title, image;
        long created;
    }

    static final class SoakPit {
        String id, ashaId, beneficiaryName, phone, schemeId, photo, latitude, longitude, aadharNo, voterId;
        String status = "pending", approvedBy;
        long created;
    }

    static final class Meeting {
        String id, ashaId, meetingDate, venue, villages, meetingType, photo, latitude, longitude;
        int participants;
        String status = "pending", approvedBy;
        long created;
    }

    static final class Payment {
        String id, userId, serviceType, mode, remarks;
        BigDecimal amount;
        long created;
    }

    static final class Upload {
        final byte[] bytes;
        final String contentType;

        Upload(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private static final class IssuedOtp {
        final String code;
        final Instant expires;

        IssuedOtp(String code, Instant expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Scheme> schemes = new LinkedHashMap<>();
    private final List<Banner> banners = new ArrayList<>();
    private final Map<String, SoakPit> soakPits = new LinkedHashMap<>();
    private final Map<String, Meeting> meetings = new LinkedHashMap<>();
    private final List<Payment> payments = new ArrayList<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, IssuedOtp> otps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> counters = new HashMap<>();
    private int pageSize = 16;
    private BigDecimal soakPitIncentive = BigDecimal.ZERO;
    private BigDecimal meetingIncentive = BigDecimal.ZERO;
    private String webBase = "";

    // ---------------------------------------------------------------- seed

    /** Reads the seed: system property backend.seed, else stubs/backend/seed.json found upwards. */
    static JsonObject readSeed() {
        String override = System.getProperty("backend.seed");
        if (override != null && !override.isEmpty()) {
            return parseSeed(Paths.get(override));
        }
        InputStream resource = BackendState.class.getResourceAsStream("/backend/seed.json");
        if (resource != null) {
            try (Reader reader = new InputStreamReader(resource, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("backend seed unreadable", e);
            }
        }
        List<Path> starts = new ArrayList<>();
        try {
            URL location = BackendState.class.getProtectionDomain().getCodeSource().getLocation();
            starts.add(Paths.get(location.toURI()));
        } catch (Exception | Error ignored) {
            // no code source (e.g. a sandboxing class loader): fall back to the working directory
        }
        starts.add(Paths.get(System.getProperty("user.dir")).toAbsolutePath());
        for (Path start : starts) {
            for (Path dir = start; dir != null; dir = dir.getParent()) {
                Path candidate = dir.resolve("stubs").resolve("backend").resolve("seed.json");
                if (Files.isRegularFile(candidate)) {
                    return parseSeed(candidate);
                }
            }
        }
        throw new IllegalStateException("backend seed not found: set -Dbackend.seed=<path to stubs/backend/seed.json>");
    }

    private static JsonObject parseSeed(Path path) {
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend seed unreadable: " + path, e);
        }
    }

    synchronized void load(JsonObject seed, String webBase) {
        this.webBase = webBase;
        if (seed.has("page_size")) {
            pageSize = seed.get("page_size").getAsInt();
        }
        JsonObject incentives = obj(seed, "incentives");
        soakPitIncentive = new BigDecimal(str(incentives, "soakpit", "0"));
        meetingIncentive = new BigDecimal(str(incentives, "meeting", "0"));
        long now = System.currentTimeMillis();

        for (JsonElement e : arr(seed, "images")) {
            JsonObject o = e.getAsJsonObject();
            byte[] png = PlaceholderPng.solid(o.get("width").getAsInt(), o.get("height").getAsInt(), str(o, "color", "#9E9E9E"));
            uploads.put(str(o, "name", null), new Upload(png, "image/png"));
        }
        for (JsonElement e : arr(seed, "schemes")) {
            JsonObject o = e.getAsJsonObject();
            Scheme s = new Scheme();
            s.id = nextId("scheme");
            s.name = str(o, "name", null);
            s.code = str(o, "code", s.id);
            schemes.put(s.id, s);
        }
        for (JsonElement e : arr(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = nextId("user");
            u.loginId = str(o, "login_id", null);
            u.role = str(o, "role", null);
            u.name = str(o, "name", null);
            u.phone = digits(str(o, "phone", ""));
            u.email = str(o, "email", null);
            u.gender = str(o, "gender", null);
            u.designation = str(o, "designation", null);
            u.dob = str(o, "dob", null);
            u.district = str(o, "district", null);
            u.block = str(o, "block", null);
            u.address = str(o, "address", null);
            u.village = str(o, "village", null);
            u.gaonPanchayat = str(o, "gaon_panchayat", null);
            u.password = str(o, "password", null);
            u.created = now - days(o);
            u.photo = str(o, "photo", null);
            if (u.photo == null) {
                u.photo = "avatar-" + u.id + ".png";
                uploads.put(u.photo, new Upload(PlaceholderPng.solid(128, 128, avatarColor(u.id)), "image/png"));
            }
            users.put(u.id, u);
        }
        // Requests and schemes refer to other users/schemes by login ID / code, so resolve them after all users exist.
        for (JsonElement e : arr(seed, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = userByLoginId(str(o, "login_id", null), str(o, "role", null));
            JsonObject request = obj(o, "request");
            if (request.has("supervisor")) {
                User supervisor = userByLoginId(str(request, "supervisor", null), SUPERVISOR);
                u.requestSupervisorId = supervisor.id;
                u.requestStatus = str(request, "status", "pending");
            }
            for (JsonElement code : arr(o, "schemes")) {
                u.schemeIds.add(schemeByCode(code.getAsString()).id);
            }
        }
        for (JsonElement e : arr(seed, "banners")) {
            JsonObject o = e.getAsJsonObject();
            Banner b = new Banner();
            b.id = nextId("banner");
            b.title = str(o, "title", null);
            b.image = str(o, "image", null);
            b.created = now - days(o);
            banners.add(b);
        }
        for (JsonElement e : arr(seed, "soakpits")) {
            JsonObject o = e.getAsJsonObject();
            SoakPit p = new SoakPit();
            p.id = nextId("soakpit");
            p.ashaId = userByLoginId(str(o, "asha", null), ASHA).id;
            p.beneficiaryName = str(o, "beneficiary_name", null);
            p.phone = str(o, "phone", null);
            p.schemeId = schemeByCode(str(o, "scheme", null)).id;
            p.photo = str(o, "photo", null);
            p.latitude = str(o, "latitude", null);
            p.longitude = str(o, "longitude", null);
            p.aadharNo = str(o, "aadhar_no", null);
            p.voterId = str(o, "voter_id", null);
            p.created = now - days(o);
            soakPits.put(p.id, p);
            String status = str(o, "status", "pending");
            if (!"pending".equals(status)) {
                decideSoakPit(p, supervisorOf(p.ashaId), status, p.created + 3_600_000L);
            }
        }
        for (JsonElement e : arr(seed, "meetings")) {
            JsonObject o = e.getAsJsonObject();
            Meeting m = new Meeting();
            m.id = nextId("meeting");
            m.ashaId = userByLoginId(str(o, "asha", null), ASHA).id;
            m.created = now - days(o);
            // without an explicit date the meeting took place on the day it was recorded
            m.meetingDate = str(o, "meeting_date",
                    DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT).withZone(ZONE).format(Instant.ofEpochMilli(m.created)));
            m.venue = str(o, "venue", null);
            m.villages = str(o, "villages", null);
            m.meetingType = str(o, "meeting_type", null);
            m.participants = o.get("participants").getAsInt();
            m.photo = str(o, "photo", null);
            m.latitude = str(o, "latitude", null);
            m.longitude = str(o, "longitude", null);
            meetings.put(m.id, m);
            String status = str(o, "status", "pending");
            if (!"pending".equals(status)) {
                decideMeeting(m, supervisorOf(m.ashaId), status, m.created + 3_600_000L);
            }
        }
        for (JsonElement e : arr(seed, "payments")) {
            JsonObject o = e.getAsJsonObject();
            addPayment(userByLoginId(str(o, "login_id", null), null).id, str(o, "service_type", null),
                    str(o, "mode", "dr"), new BigDecimal(str(o, "amount", "0")), str(o, "remarks", null), now - days(o));
        }
    }

    // ---------------------------------------------------------------- auth

    /** v1/users/detail: the pre-auth user of that login ID and role. */
    synchronized JsonObject userDetail(JsonObject body) {
        String id = trim(str(body, "id", null));
        String type = trim(str(body, "type", null));
        Validation v = new Validation();
        if (id.isEmpty()) {
            v.add("login_id", "The login ID is required.");
        }
        if (type.isEmpty()) {
            v.add("type", "The type field is required.");
        } else if (!ASHA.equals(type) && !SUPERVISOR.equals(type)) {
            v.add("type", "The selected type is invalid.");
        }
        v.check();
        User u = findByLoginId(id, type);
        if (u == null) {
            v.add("login_id", ASHA.equals(type) ? "No ASHA worker is registered with this ID." : "No supervisor is registered with this ID.");
            v.check();
        }
        return preAuth(u);
    }

    /** v1/otp/request: issues a fresh 6-digit code for a registered phone. */
    synchronized JsonObject requestOtp(JsonObject body) {
        String given = digits(str(body, "phone", ""));
        Validation v = new Validation();
        User u = null;
        if (given.isEmpty()) {
            v.add("phone", "The phone field is required.");
        } else if ((u = findByPhone(given, null)) == null) {
            v.add("phone", "No account is registered with this phone number.");
        }
        v.check();
        String phone = lastTen(u.phone);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        otps.put(phone, new IssuedOtp(code, Instant.now().plus(OTP_LIFETIME)));
        lastOtps.put(phone, code);
        System.out.println("[backend] OTP for " + phone + " (app " + str(body, "app_name", "?") + "): " + code);
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("expires_in", OTP_LIFETIME.getSeconds());
        return data;
    }

    /** v1/otp/login: checks the code issued for the phone (or for the user of id+type) and signs in. */
    synchronized JsonObject loginWithOtp(JsonObject body) {
        String phone = digits(str(body, "phone", ""));
        String type = trim(firstOf(body, "type", "role"));
        String otp = trim(firstOf(body, "otp", "code"));
        Validation v = new Validation();
        User u = null;
        if (phone.isEmpty()) {
            String id = trim(firstOf(body, "id", "login_id"));
            if (!id.isEmpty()) {
                u = findByLoginId(id, type.isEmpty() ? null : type);
                if (u == null) {
                    v.add("login_id", "No account is registered with this ID.");
                }
            } else {
                v.add("phone", "The phone field is required.");
            }
        } else {
            u = findByPhone(phone, type.isEmpty() ? null : type);
            if (u == null) {
                v.add("phone", "No account is registered with this phone number.");
            }
        }
        if (otp.isEmpty()) {
            v.add("otp", "The OTP field is required.");
        }
        v.check();
        IssuedOtp issued = otps.get(lastTen(u.phone));
        if (issued == null || Instant.now().isAfter(issued.expires) || !issued.code.equals(otp)) {
            v.add("otp", "The OTP is invalid or has expired.");
            v.check();
        }
        otps.remove(lastTen(u.phone));
        return authResponse(u, issueToken(u));
    }

    /** v1/login (legacy): login ID or phone plus password. */
    synchronized JsonObject loginWithPassword(JsonObject body) {
        String login = trim(str(body, "login", null));
        String password = str(body, "password", "");
        Validation v = new Validation();
        if (login.isEmpty()) {
            v.add("login", "The login field is required.");
        }
        if (password.isEmpty()) {
            v.add("password", "The password field is required.");
        }
        v.check();
        User u = findByLoginId(login, null);
        if (u == null && !digits(login).isEmpty()) {
            u = findByPhone(digits(login), null);
        }
        if (u == null || u.password == null || !u.password.equals(password)) {
            v.add("login", "These credentials do not match our records.");
            v.check();
        }
        return authResponse(u, issueToken(u));
    }

    /** The user of an "Authorization: Bearer <token>" header; 401 otherwise. */
    synchronized User authenticate(String header) {
        if (header != null) {
            String[] parts = header.trim().split("\\s+", 2);
            if (parts.length == 2 && parts[0].equalsIgnoreCase(TOKEN_TYPE)) {
                String userId = tokens.get(parts[1]);
                if (userId != null) {
                    return users.get(userId);
                }
            }
        }
        throw new ApiError(401, "Unauthenticated.");
    }

    synchronized void logout(String header) {
        authenticate(header);
        String[] parts = header.trim().split("\\s+", 2);
        tokens.remove(parts[1]);
    }

    synchronized JsonObject me(User u) {
        return userAttributes(u);
    }

    synchronized String lastOtp(String phone) {
        return phone == null ? null : lastOtps.get(lastTen(phone));
    }

    private String issueToken(User u) {
        byte[] bytes = new byte[30];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02x", b));
        }
        String token = sb.toString();
        tokens.put(token, u.id);
        return token;
    }

    // ---------------------------------------------------------------- ASHA onboarding

    synchronized JsonObject requestStatus(User asha) {
        requireRole(asha, ASHA);
        JsonObject data = new JsonObject();
        data.addProperty("status", asha.requestStatus);
        User sup = asha.requestSupervisorId == null ? null : users.get(asha.requestSupervisorId);
        String message;
        switch (asha.requestStatus) {
            case "approved":
                message = "Your request has been approved by " + sup.name + ".";
                break;
            case "pending":
                message = "Your request is pending with " + sup.name + ".";
                break;
            case "rejected":
                message = "Your request was rejected by " + sup.name + ". Please choose a supervisor again.";
                break;
            default:
                message = "You have not requested a supervisor yet.";
        }
        data.addProperty("message", message);
        data.add("supervisor", sup == null ? JsonNull.INSTANCE : supervisorModel(sup, asha));
        return data;
    }

    /** Supervisors of the ASHA worker's district (all supervisors when she has none). */
    synchronized JsonArray supervisorsFor(User asha) {
        requireRole(asha, ASHA);
        JsonArray list = new JsonArray();
        for (User s : users.values()) {
            if (SUPERVISOR.equals(s.role) && (asha.district == null || asha.district.equalsIgnoreCase(s.district))) {
                list.add(supervisorModel(s, asha));
            }
        }
        return list;
    }

    synchronized JsonObject requestSupervisor(User asha, JsonObject body) {
        requireRole(asha, ASHA);
        String supervisorId = trim(str(body, "supervisor_id", null));
        Validation v = new Validation();
        User sup = null;
        if (supervisorId.isEmpty()) {
            v.add("supervisor_id", "The supervisor field is required.");
        } else {
            sup = users.get(supervisorId);
            if (sup == null || !SUPERVISOR.equals(sup.role)) {
                sup = findByLoginId(supervisorId, SUPERVISOR);
            }
            if (sup == null) {
                v.add("supervisor_id", "The selected supervisor is invalid.");
            }
        }
        v.check();
        if ("pending".equals(asha.requestStatus)) {
            throw new ApiError(422, "You already have a pending request with " + users.get(asha.requestSupervisorId).name + ".");
        }
        if ("approved".equals(asha.requestStatus)) {
            throw new ApiError(422, "Your request has already been approved.");
        }
        asha.requestSupervisorId = sup.id;
        asha.requestStatus = "pending";
        JsonObject data = new JsonObject();
        data.addProperty("supervisor_id", sup.id);
        data.addProperty("status", asha.requestStatus);
        data.addProperty("name", sup.name);
        return data;
    }

    // ---------------------------------------------------------------- supervisor: ASHA requests

    synchronized JsonObject ashaRequestStatistics(User sup) {
        requireRole(sup, SUPERVISOR);
        JsonObject data = new JsonObject();
        for (String status : new String[]{"approved", "pending", "rejected"}) {
            int count = 0;
            for (User a : users.values()) {
                if (ASHA.equals(a.role) && sup.id.equals(a.requestSupervisorId) && status.equals(a.requestStatus)) {
                    count++;
                }
            }
            data.addProperty(status, count);
        }
        return data;
    }

    synchronized JsonObject ashaWorkers(User sup, String status, int page, String path) {
        requireRole(sup, SUPERVISOR);
        String wanted = statusFilter(status);
        List<User> list = new ArrayList<>();
        for (User a : users.values()) {
            if (ASHA.equals(a.role) && sup.id.equals(a.requestSupervisorId) && !"na".equals(a.requestStatus)
                    && (wanted == null || wanted.equals(a.requestStatus))) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparing((User a) -> a.name));
        List<JsonObject> rows = new ArrayList<>();
        for (User a : list) {
            rows.add(ashaModel(a));
        }
        return paginate(rows, page, path, status);
    }

    synchronized JsonObject processRequest(User sup, JsonObject body) {
        requireRole(sup, SUPERVISOR);
        String ashaId = trim(str(body, "ashaworker_id", null));
        String decision = decision(str(body, "status", null));
        Validation v = new Validation();
        if (decision == null) {
            v.add("status", "The status must be approved or rejected.");
        }
        User asha = null;
        if (ashaId.isEmpty()) {
            v.add("ashaworker_id", "The ASHA worker field is required.");
        } else {
            asha = users.get(ashaId);
            if (asha == null || !ASHA.equals(asha.role)) {
                asha = findByLoginId(ashaId, ASHA);
            }
            if (asha == null || !sup.id.equals(asha.requestSupervisorId)) {
                v.add("ashaworker_id", "No request from this ASHA worker was found.");
            }
        }
        v.check();
        if (!"pending".equals(asha.requestStatus)) {
            throw new ApiError(422, "This request has already been " + asha.requestStatus + ".");
        }
        asha.requestStatus = decision;
        JsonObject data = ashaModel(asha);
        data.addProperty("status", decision);
        return data;
    }

    // ---------------------------------------------------------------- schemes

    synchronized JsonArray schemesOf(User asha) {
        requireRole(asha, ASHA);
        JsonArray list = new JsonArray();
        for (String id : asha.schemeIds) {
            list.add(schemeModel(schemes.get(id)));
        }
        return list;
    }

    synchronized JsonObject attachScheme(User asha, JsonObject body) {
        requireRole(asha, ASHA);
        String key = trim(firstOf(body, "scheme_id", "scheme_code", "code", "scheme", "id"));
        Validation v = new Validation();
        Scheme scheme = null;
        if (key.isEmpty()) {
            v.add("scheme_id", "The scheme field is required.");
        } else {
            scheme = schemes.get(key);
            if (scheme == null) {
                scheme = findSchemeByCode(key);
            }
            if (scheme == null) {
                v.add("scheme_id", "The selected scheme is invalid.");
            } else if (asha.schemeIds.contains(scheme.id)) {
                v.add("scheme_id", "This scheme is already attached to you.");
            }
        }
        v.check();
        asha.schemeIds.add(scheme.id);
        return schemeModel(scheme);
    }

    // ---------------------------------------------------------------- soak pits

    synchronized JsonObject soakPits(User u, String status, int page, String path) {
        String wanted = statusFilter(status);
        List<SoakPit> list = new ArrayList<>();
        for (SoakPit p : soakPits.values()) {
            if (visibleTo(u, p.ashaId) && (wanted == null || wanted.equals(p.status))) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingLong((SoakPit p) -> p.created).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (SoakPit p : list) {
            rows.add(soakPitModel(p));
        }
        return paginate(rows, page, path, status);
    }

    synchronized JsonObject createSoakPit(User asha, JsonObject body) {
        requireRole(asha, ASHA);
        Validation v = new Validation();
        String name = trim(str(body, "beneficiary_name", null));
        String phone = trim(str(body, "phone", null));
        String schemeId = trim(str(body, "scheme_id", null));
        String photo = trim(str(body, "photo", null));
        if (name.isEmpty()) {
            v.add("beneficiary_name", "The beneficiary name field is required.");
        } else if (name.length() < 3) {
            v.add("beneficiary_name", "The beneficiary name must be at least 3 characters.");
        }
        if (phone.isEmpty()) {
            v.add("phone", "The phone field is required.");
        } else if (!phone.matches("\\d{10}")) {
            v.add("phone", "The phone must be 10 digits.");
        }
        if (schemeId.isEmpty()) {
            v.add("scheme_id", "The scheme field is required.");
        } else if (!schemes.containsKey(schemeId)) {
            v.add("scheme_id", "The selected scheme is invalid.");
        }
        checkPhoto(photo, v);
        v.check();
        SoakPit p = new SoakPit();
        p.id = nextId("soakpit");
        p.ashaId = asha.id;
        p.beneficiaryName = name;
        p.phone = phone;
        p.schemeId = schemeId;
        p.photo = photo;
        p.latitude = emptyToNull(str(body, "latitude", null));
        p.longitude = emptyToNull(str(body, "longitude", null));
        p.aadharNo = emptyToNull(str(body, "aadhar_no", null));
        p.voterId = emptyToNull(str(body, "voter_id", null));
        p.created = System.currentTimeMillis();
        soakPits.put(p.id, p);
        return soakPitModel(p);
    }

    synchronized JsonObject updateSoakPitStatus(User sup, String id, JsonObject body) {
        requireRole(sup, SUPERVISOR);
        SoakPit p = soakPits.get(id);
        if (p == null || !visibleTo(sup, p.ashaId)) {
            throw new ApiError(404, "Soak pit not found.");
        }
        String decision = requireDecision(body);
        if (!"pending".equals(p.status)) {
            throw new ApiError(422, "This soak pit has already been " + p.status + ".");
        }
        decideSoakPit(p, sup, decision, System.currentTimeMillis());
        return soakPitModel(p);
    }

    private void decideSoakPit(SoakPit p, User sup, String decision, long when) {
        p.status = decision;
        p.approvedBy = sup == null ? null : sup.name;
        if ("approved".equals(decision) && soakPitIncentive.signum() > 0) {
            addPayment(p.ashaId, SERVICE_SOAKPIT, "cr", soakPitIncentive,
                    "Soak pit of " + p.beneficiaryName + " approved", when);
        }
    }

    // ---------------------------------------------------------------- meetings

    synchronized JsonObject meetings(User u, String status, int page, String path) {
        String wanted = statusFilter(status);
        List<Meeting> list = new ArrayList<>();
        for (Meeting m : meetings.values()) {
            if (visibleTo(u, m.ashaId) && (wanted == null || wanted.equals(m.status))) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong((Meeting m) -> m.created).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (Meeting m : list) {
            rows.add(meetingModel(m));
        }
        return paginate(rows, page, path, status);
    }

    synchronized JsonObject createMeeting(User asha, JsonObject body) {
        requireRole(asha, ASHA);
        Validation v = new Validation();
        String date = trim(str(body, "meeting_date", null));
        String venue = trim(str(body, "venue", null));
        String villages = trim(str(body, "villages", null));
        String participants = trim(str(body, "participants", null));
        String photo = trim(str(body, "photo", null));
        if (date.isEmpty()) {
            v.add("meeting_date", "The meeting date field is required.");
        }
        if (venue.isEmpty()) {
            v.add("venue", "The venue field is required.");
        }
        if (villages.isEmpty()) {
            v.add("villages", "The villages field is required.");
        }
        int count = 0;
        if (participants.isEmpty()) {
            v.add("participants", "The participants field is required.");
        } else {
            try {
                count = Integer.parseInt(participants);
                if (count < 1) {
                    v.add("participants", "The participants must be at least 1.");
                }
            } catch (NumberFormatException e) {
                v.add("participants", "The participants must be a number.");
            }
        }
        checkPhoto(photo, v);
        v.check();
        Meeting m = new Meeting();
        m.id = nextId("meeting");
        m.ashaId = asha.id;
        m.meetingDate = date;
        m.venue = venue;
        m.villages = villages;
        String type = trim(str(body, "meeting_type", null));
        m.meetingType = type.isEmpty() ? null : type;
        m.participants = count;
        m.photo = photo;
        m.latitude = emptyToNull(str(body, "latitude", null));
        m.longitude = emptyToNull(str(body, "longitude", null));
        m.created = System.currentTimeMillis();
        meetings.put(m.id, m);
        return meetingModel(m);
    }

    synchronized JsonObject updateMeetingStatus(User sup, String id, JsonObject body) {
        requireRole(sup, SUPERVISOR);
        Meeting m = meetings.get(id);
        if (m == null || !visibleTo(sup, m.ashaId)) {
            throw new ApiError(404, "Meeting not found.");
        }
        String decision = requireDecision(body);
        if (!"pending".equals(m.status)) {
            throw new ApiError(422, "This meeting has already been " + m.status + ".");
        }
        decideMeeting(m, sup, decision, System.currentTimeMillis());
        return meetingModel(m);
    }

    private void decideMeeting(Meeting m, User sup, String decision, long when) {
        m.status = decision;
        m.approvedBy = sup == null ? null : sup.name;
        if ("approved".equals(decision) && meetingIncentive.signum() > 0) {
            addPayment(m.ashaId, SERVICE_MEETING, "cr", meetingIncentive,
                    "Meeting at " + m.venue + " approved", when);
        }
    }

    // ---------------------------------------------------------------- statistics and wallet

    /** v1/statistics: per service the wallet credits, approved and pending counts (strings). */
    synchronized JsonObject dashboardStatistics(User u) {
        JsonObject data = new JsonObject();
        data.add("soakpits", dashboardCounts(u, SERVICE_SOAKPIT, soakPitStatuses(u)));
        data.add("meetings", dashboardCounts(u, SERVICE_MEETING, meetingStatuses(u)));
        return data;
    }

    /** v1/services/statistics: approved/pending/rejected counts per service (numbers). */
    synchronized JsonObject serviceStatistics(User u) {
        JsonObject data = new JsonObject();
        data.add("meetings", statusCounts(meetingStatuses(u)));
        data.add("soakpits", statusCounts(soakPitStatuses(u)));
        return data;
    }

    synchronized JsonObject walletAmount(User u) {
        BigDecimal total = BigDecimal.ZERO;
        for (Payment p : payments) {
            if (p.userId.equals(u.id)) {
                total = "cr".equals(p.mode) ? total.add(p.amount) : total.subtract(p.amount);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("wallet", money(total));
        return data;
    }

    synchronized JsonObject paymentHistory(User u, int page, String path) {
        List<Payment> list = new ArrayList<>();
        for (Payment p : payments) {
            if (p.userId.equals(u.id)) {
                list.add(p);
            }
        }
        list.sort(Comparator.comparingLong((Payment p) -> p.created).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (Payment p : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("service_type", p.serviceType);
            o.addProperty("mode", p.mode);
            o.addProperty("amount", money(p.amount));
            o.addProperty("remarks", p.remarks);
            o.add("created", date(p.created));
            rows.add(o);
        }
        return paginate(rows, page, path, null);
    }

    private List<String> soakPitStatuses(User u) {
        List<String> list = new ArrayList<>();
        for (SoakPit p : soakPits.values()) {
            if (visibleTo(u, p.ashaId)) {
                list.add(p.status);
            }
        }
        return list;
    }

    private List<String> meetingStatuses(User u) {
        List<String> list = new ArrayList<>();
        for (Meeting m : meetings.values()) {
            if (visibleTo(u, m.ashaId)) {
                list.add(m.status);
            }
        }
        return list;
    }

    private JsonObject dashboardCounts(User u, String serviceType, List<String> statuses) {
        BigDecimal credited = BigDecimal.ZERO;
        for (Payment p : payments) {
            if ("cr".equals(p.mode) && serviceType.equals(p.serviceType) && visibleTo(u, p.userId)) {
                credited = credited.add(p.amount);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("wallet", money(credited));
        o.addProperty("approved", String.valueOf(statuses.stream().filter("approved"::equals).count()));
        o.addProperty("pending", String.valueOf(statuses.stream().filter("pending"::equals).count()));
        return o;
    }

    private static JsonObject statusCounts(List<String> statuses) {
        JsonObject o = new JsonObject();
        for (String s : new String[]{"approved", "pending", "rejected"}) {
            o.addProperty(s, statuses.stream().filter(s::equals).count());
        }
        return o;
    }

    private void addPayment(String userId, String serviceType, String mode, BigDecimal amount, String remarks, long when) {
        Payment p = new Payment();
        p.id = nextId("payment");
        p.userId = userId;
        p.serviceType = serviceType;
        p.mode = mode;
        p.amount = amount;
        p.remarks = remarks;
        p.created = when;
        payments.add(p);
    }

    // ---------------------------------------------------------------- banners and uploads

    /** v1/banners in JSON:API form: {"data":[{"type":"banners","id":..,"attributes":{..}}]}. */
    synchronized JsonObject bannersDocument() {
        JsonArray data = new JsonArray();
        List<Banner> list = new ArrayList<>(banners);
        list.sort(Comparator.comparingLong((Banner b) -> b.created).reversed());
        for (Banner b : list) {
            JsonObject attributes = new JsonObject();
            attributes.addProperty("title", b.title);
            attributes.addProperty("image_url", url(b.image));
            attributes.add("created", date(b.created));
            JsonObject resource = new JsonObject();
            resource.addProperty("type", "banners");
            resource.addProperty("id", b.id);
            resource.add("attributes", attributes);
            data.add(resource);
        }
        JsonObject document = new JsonObject();
        document.add("data", data);
        return document;
    }

    synchronized String storeUpload(String fileName, String contentType, byte[] bytes) {
        String clean = fileName == null ? "" : fileName.replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "_");
        if (clean.isEmpty() || clean.startsWith(".")) {
            clean = "file" + clean;
        }
        String name = "upload-" + nextId("upload") + "-" + clean;
        uploads.put(name, new Upload(bytes, contentType == null ? guessType(clean) : contentType));
        return url(name);
    }

    synchronized Upload upload(String name) {
        return uploads.get(name);
    }

    // ---------------------------------------------------------------- JSON models

    private JsonObject preAuth(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.loginId);
        o.addProperty("name", u.name);
        o.addProperty("role", u.role);
        o.addProperty("phone", u.phone);
        o.addProperty("district", u.district);
        o.addProperty("block", u.block);
        User sup = supervisorOf(u.id);
        o.addProperty("supervisor", sup == null ? null : sup.name);
        // the same rows the app's PreAuthUserModel.details builds
        JsonObject details = new JsonObject();
        details.addProperty(SUPERVISOR.equals(u.role) ? "SUPERVISOR ID" : "ASHA ID", u.loginId);
        details.addProperty("NAME", u.name);
        details.addProperty("DISTRICT", u.district == null ? "N/A" : u.district);
        details.addProperty("HEALTH BLOCK", u.block == null ? "N/A" : u.block);
        details.addProperty("PHONE NUMBER", u.phone == null ? "N/A" : u.phone);
        o.add("details", details);
        return o;
    }

    private JsonObject authResponse(User u, String token) {
        JsonObject resource = new JsonObject();
        resource.addProperty("user", "users");
        resource.addProperty("type", "users");
        resource.addProperty("id", u.id);
        resource.add("attributes", userAttributes(u));
        JsonObject o = new JsonObject();
        o.addProperty("token_type", TOKEN_TYPE);
        o.addProperty("access_token", token);
        o.add("user", resource);
        return o;
    }

    private JsonObject userAttributes(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("name", u.name);
        o.addProperty("email", u.email);
        o.addProperty("phone", u.phone);
        o.addProperty("role", u.role);
        o.addProperty("gender", u.gender);
        o.addProperty("designation", u.designation);
        o.addProperty("dob", u.dob);
        o.addProperty("photo", url(u.photo));
        User sup = supervisorOf(u.id);
        if (ASHA.equals(u.role)) {
            o.addProperty("asha_id", u.loginId);
            o.addProperty("supervisor_id", sup == null ? null : sup.loginId);
        } else {
            o.add("asha_id", JsonNull.INSTANCE);
            o.addProperty("supervisor_id", u.loginId);
        }
        o.addProperty("district", u.district);
        o.addProperty("block", u.block);
        o.addProperty("assigned_supervisor", sup == null ? null : sup.name);
        o.addProperty("address", u.address);
        o.addProperty("village", u.village);
        o.addProperty("gaon_panchayat", u.gaonPanchayat);
        o.add("created", date(u.created));
        return o;
    }

    private JsonObject ashaModel(User a) {
        JsonObject o = new JsonObject();
        o.addProperty("asha_id", a.loginId);
        o.addProperty("id", a.id);
        o.addProperty("name", a.name);
        o.addProperty("phone", a.phone);
        o.addProperty("district", a.district);
        o.addProperty("block", a.block);
        o.addProperty("address", a.address);
        o.addProperty("village", a.village);
        o.addProperty("gaon_panchayat", a.gaonPanchayat);
        o.addProperty("request_status", a.requestStatus);
        return o;
    }

    /** user_status is this ASHA worker's request state with that supervisor ("Available" when none). */
    private JsonObject supervisorModel(User s, User asha) {
        String status = "Available";
        String color = "#2E7D32";
        if (asha != null && s.id.equals(asha.requestSupervisorId)) {
            switch (asha.requestStatus) {
                case "pending":
                    status = "Pending";
                    color = "#F9A825";
                    break;
                case "approved":
                    status = "Approved";
                    color = "#1565C0";
                    break;
                case "rejected":
                    status = "Rejected";
                    color = "#C62828";
                    break;
                default:
                    break;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("phone", s.phone);
        o.addProperty("photo_url", url(s.photo));
        o.addProperty("supervisor_id", s.loginId);
        o.addProperty("user_status", status);
        o.addProperty("user_status_color", color);
        return o;
    }

    private static JsonObject schemeModel(Scheme s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("code", s.code);
        return o;
    }

    private JsonObject soakPitModel(SoakPit p) {
        User asha = users.get(p.ashaId);
        Scheme scheme = schemes.get(p.schemeId);
        JsonObject o = new JsonObject();
        o.addProperty("aadhar_no", p.aadharNo);
        o.addProperty("approved_by", p.approvedBy);
        o.addProperty("beneficiary_name", p.beneficiaryName);
        o.addProperty("block", asha.block);
        o.add("created", date(p.created));
        o.addProperty("created_by", asha.name);
        o.addProperty("district", asha.district);
        o.addProperty("id", p.id);
        o.addProperty("phone", p.phone);
        o.addProperty("photo_url", url(p.photo));
        o.addProperty("scheme_name", scheme == null ? null : scheme.name);
        o.addProperty("status", p.status);
        o.addProperty("voter_id", p.voterId);
        o.addProperty("scheme_id", p.schemeId);
        o.addProperty("asha_phone", asha.phone);
        o.addProperty("latitude", p.latitude);
        o.addProperty("longitude", p.longitude);
        return o;
    }

    private JsonObject meetingModel(Meeting m) {
        User asha = users.get(m.ashaId);
        JsonObject o = new JsonObject();
        o.addProperty("approved_by", m.approvedBy);
        o.addProperty("block", asha.block);
        o.add("created", date(m.created));
        o.addProperty("created_by", asha.name);
        o.addProperty("district", asha.district);
        o.addProperty("id", m.id);
        o.addProperty("latitude", m.latitude);
        o.addProperty("longitude", m.longitude);
        o.addProperty("meeting_date", m.meetingDate);
        o.addProperty("meeting_type", m.meetingType);
        o.addProperty("participants", m.participants);
        o.addProperty("photo_url", url(m.photo));
        o.addProperty("status", m.status);
        o.addProperty("venue", m.venue);
        o.addProperty("villages", m.villages);
        o.addProperty("asha_phone", asha.phone);
        return o;
    }

    /** PaginatedResponseModel: {"data":[..],"links":{first,last,prev,next},"meta":{..}}; next is null on the last page. */
    private JsonObject paginate(List<JsonObject> rows, int page, String path, String status) {
        int total = rows.size();
        int lastPage = Math.max(1, (total + pageSize - 1) / pageSize);
        int current = Math.max(1, page);
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * pageSize; i < Math.min(total, current * pageSize); i++) {
            data.add(rows.get(i));
        }
        String base = webBase + "api/" + path + "?" + (status == null || status.isEmpty() ? "" : "status=" + status + "&") + "page=";
        JsonObject links = new JsonObject();
        links.addProperty("first", base + 1);
        links.addProperty("last", base + lastPage);
        links.addProperty("prev", current > 1 ? base + Math.min(current - 1, lastPage) : null);
        links.addProperty("next", current < lastPage ? base + (current + 1) : null);
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", current);
        meta.addProperty("last_page", lastPage);
        meta.addProperty("per_page", pageSize);
        meta.addProperty("total", total);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("links", links);
        o.add("meta", meta);
        return o;
    }

    /** DateResponseModel: human ("3 days ago"), date (yyyy-MM-dd HH:mm:ss) and formatted (dd MMM yyyy). */
    private static JsonObject date(long millis) {
        Instant at = Instant.ofEpochMilli(millis);
        JsonObject o = new JsonObject();
        o.addProperty("human", human(Duration.between(at, Instant.now())));
        o.addProperty("date", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT).withZone(ZONE).format(at));
        o.addProperty("formatted", DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH).withZone(ZONE).format(at));
        return o;
    }

    private static String human(Duration ago) {
        long seconds = Math.max(0, ago.getSeconds());
        if (seconds < 60) {
            return "just now";
        }
        long[] sizes = {60, 3600, 86_400, 30 * 86_400L, 365 * 86_400L};
        String[] names = {"minute", "hour", "day", "month", "year"};
        int unit = 0;
        while (unit + 1 < sizes.length && seconds >= sizes[unit + 1]) {
            unit++;
        }
        long n = seconds / sizes[unit];
        return n + " " + names[unit] + (n == 1 ? "" : "s") + " ago";
    }

    // ---------------------------------------------------------------- helpers

    private boolean visibleTo(User viewer, String ashaId) {
        if (ASHA.equals(viewer.role)) {
            return viewer.id.equals(ashaId);
        }
        User asha = users.get(ashaId);
        return asha != null && viewer.id.equals(asha.requestSupervisorId) && "approved".equals(asha.requestStatus);
    }

    /** The supervisor who approved this ASHA worker, or null. */
    private User supervisorOf(String userId) {
        User u = users.get(userId);
        if (u == null || !ASHA.equals(u.role) || !"approved".equals(u.requestStatus)) {
            return null;
        }
        return users.get(u.requestSupervisorId);
    }

    private static void requireRole(User u, String role) {
        if (!role.equals(u.role)) {
            throw new ApiError(403, "This action is unauthorized.");
        }
    }

    /** null for no filter; 422 for a status that is not one of pending/approved/rejected. */
    private static String statusFilter(String status) {
        if (status == null || status.isEmpty() || "all".equalsIgnoreCase(status)) {
            return null;
        }
        String s = status.toLowerCase(Locale.ROOT);
        if ("verified".equals(s)) {
            return "approved";
        }
        if ("unverified".equals(s)) {
            return "pending";
        }
        if (s.equals("pending") || s.equals("approved") || s.equals("rejected")) {
            return s;
        }
        Validation v = new Validation();
        v.add("status", "The selected status is invalid.");
        v.check();
        return null;
    }

    /** approved / rejected from the words a client may send for a decision; null when unknown. */
    private static String decision(String status) {
        if (status == null) {
            return null;
        }
        switch (status.trim().toLowerCase(Locale.ROOT)) {
            case "approved": case "approve": case "accepted": case "accept": case "verified": case "verify":
            case "confirmed": case "confirm": case "complete": case "completed":
                return "approved";
            case "rejected": case "reject": case "declined": case "decline":
                return "rejected";
            default:
                return null;
        }
    }

    private static String requireDecision(JsonObject body) {
        String decision = decision(str(body, "status", null));
        if (decision == null) {
            Validation v = new Validation();
            v.add("status", "The status must be approved or rejected.");
            v.check();
        }
        return decision;
    }

    /** The photo must be a file uploaded to this stand-in (its URL or its bare name). */
    private void checkPhoto(String photo, Validation v) {
        if (photo.isEmpty()) {
            v.add("photo", "The photo field is required.");
            return;
        }
        String name = photo;
        int at = name.indexOf("/storage/uploads/");
        if (at >= 0) {
            name = name.substring(at + "/storage/uploads/".length());
        }
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        if (!uploads.containsKey(name)) {
            v.add("photo", "The photo must be an uploaded file.");
        }
    }

    private String url(String stored) {
        if (stored == null || stored.isEmpty()) {
            return null;
        }
        if (stored.startsWith("http://") || stored.startsWith("https://")) {
            return stored;
        }
        return webBase + "storage/uploads/" + stored;
    }

    private User findByLoginId(String loginId, String role) {
        for (User u : users.values()) {
            if (u.loginId.equalsIgnoreCase(loginId) && (role == null || role.equals(u.role))) {
                return u;
            }
        }
        return null;
    }

    private User findByPhone(String phone, String role) {
        String wanted = lastTen(phone);
        for (User u : users.values()) {
            if (lastTen(u.phone).equals(wanted) && (role == null || role.equals(u.role))) {
                return u;
            }
        }
        return null;
    }

    private User userByLoginId(String loginId, String role) {
        User u = findByLoginId(loginId, role);
        if (u == null) {
            throw new IllegalStateException("seed refers to unknown user " + loginId);
        }
        return u;
    }

    private Scheme findSchemeByCode(String code) {
        for (Scheme s : schemes.values()) {
            if (s.code.equalsIgnoreCase(code)) {
                return s;
            }
        }
        return null;
    }

    private Scheme schemeByCode(String code) {
        Scheme s = findSchemeByCode(code);
        if (s == null) {
            throw new IllegalStateException("seed refers to unknown scheme " + code);
        }
        return s;
    }

    private String nextId(String kind) {
        int n = counters.merge(kind, 1, Integer::sum);
        return String.valueOf(n);
    }

    private static String avatarColor(String seed) {
        String[] colors = {"#5C6BC0", "#26A69A", "#EF6C00", "#8D6E63", "#AB47BC", "#42A5F5"};
        return colors[Math.floorMod(seed.hashCode(), colors.length)];
    }

    private static String guessType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        if (lower.endsWith(".pdf")) {
            return "application/pdf";
        }
        return "application/octet-stream";
    }

    static String money(BigDecimal amount) {
        BigDecimal plain = amount.stripTrailingZeros();
        return plain.scale() < 0 ? plain.setScale(0).toPlainString() : plain.toPlainString();
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String lastTen(String phone) {
        String d = digits(phone);
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static String emptyToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private static long days(JsonObject o) {
        return o.has("days_ago") ? Math.round(o.get("days_ago").getAsDouble() * 86_400_000d) : 0L;
    }

    /** A member as a string (numbers and booleans too); def when missing or null. */
    static String str(JsonObject o, String key, String def) {
        if (o == null) {
            return def;
        }
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return def;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String firstOf(JsonObject o, String... keys) {
        for (String key : keys) {
            String value = str(o, key, null);
            if (value != null && !value.trim().isEmpty()) {
                return value;
            }
        }
        return "";
    }

    private static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
