// Backend stand-in for tests, NOT the real server: a small working replacement of the app's REST backend.
// Start command: BackendStub.start(0) from a test, or after `mvn -o test-compile`:
//   java -cp target/test-classes:$HOME/.m2/repository/com/google/code/gson/gson/2.15.0/gson-2.15.0.jar backend.BackendStub [port]
// The app reads the web base (printed at start, e.g. http://127.0.0.1:8080/) from -Dfieldapp.web.base.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves, on 127.0.0.1 only: the API under {@code <web base>api/v1/...} (AshaApi, AuthApi, and the
 * RemoteApi dynamic-URL upload/post, which target the same paths), the uploaded files under
 * {@code <web base>storage/uploads/<name>}, and the privacy page {@code <web base>privacy-policy}.
 * Successful API answers are {@code {"status","message","data"}}; failures are the app's
 * ErrorResponse {@code {"status","message","errors":{"field":["msg"]}}}.
 */
public final class BackendStub {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern SOAKPIT_STATUS = Pattern.compile("/api/v1/soakpits/([^/]+)/update-status");
    private static final Pattern MEETING_STATUS = Pattern.compile("/api/v1/meetings/([^/]+)/update-status");
    private static final Pattern UPLOADED_FILE = Pattern.compile("/storage/uploads/([^/]+)");

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendState state = new BackendState();
    private final String webBase;
    /** Routes ("GET /api/v1/statistics") a test told the stand-in to refuse, with the status. */
    private final Map<String, Integer> refused = new ConcurrentHashMap<>();

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        AtomicInteger threads = new AtomicInteger();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub-" + threads.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        webBase = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state.load(BackendState.readSeed(), webBase);
        server.createContext("/", this::handle);
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port), seeded from stubs/backend/seed.json. */
    public static BackendStub start(int port) {
        try {
            BackendStub stub = new BackendStub(port);
            stub.server.start();
            System.out.println("[backend] stand-in listening on " + stub.webBase);
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException("backend stand-in could not start on port " + port, e);
        }
    }

    /** e.g. {@code http://127.0.0.1:PORT/}; the API base is this plus {@code api/}. */
    public String webBase() {
        return webBase;
    }

    /** The last one-time code issued for that phone (any formatting), or null. */
    public String lastOtp(String phone) {
        return state.lastOtp(phone);
    }

    /**
     * Answers every request of this route (method and path, e.g. {@code "GET /api/v1/statistics"},
     * or one page of a list: {@code "GET /api/v1/meetings?page=2"}) with the given error status
     * until {@link #allow} is called; for tests of error paths.
     */
    public void refuse(String route, int status) {
        refused.put(route, status);
    }

    /** Serves the route normally again. */
    public void allow(String route) {
        refused.remove(route);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        System.out.println("[backend] stand-in stopped (" + webBase + ")");
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStub stub = start(port);
        System.out.println("[backend] run the app with -Dfieldapp.web.base=" + stub.webBase());
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            stub.stop();
            done.countDown();
        }));
        done.await();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** One request: method, decoded path, query, body, and the signed-in user once authenticated. */
    private static final class Request {
        final HttpExchange exchange;
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] body;

        Request(HttpExchange exchange, byte[] body) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = exchange.getRequestURI().getPath();
            this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.body = body;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(query.getOrDefault("page", "1").trim()));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        /** The body as a JSON object (a form-encoded body is read into one too); {} when empty. */
        JsonObject json() {
            String contentType = header("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) {
                JsonObject o = new JsonObject();
                parseQuery(text).forEach(o::addProperty);
                return o;
            }
            if (text.isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (JsonParseException ignored) {
                // reported below
            }
            throw new BackendState.ApiError(400, "The request body must be a JSON object.");
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 500;
        try (InputStream in = exchange.getRequestBody()) {
            Request request = new Request(exchange, readAll(in));
            Response response;
            try {
                response = route(request);
            } catch (BackendState.ApiError e) {
                response = Response.json(e.status, errorBody(e.status, e.getMessage(), e.errors));
            } catch (RuntimeException e) {
                e.printStackTrace();
                response = Response.json(500, errorBody(500, "Server error: " + e, null));
            }
            status = response.status;
            send(exchange, response);
        } finally {
            System.out.println("[backend] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
            exchange.close();
        }
    }

    private static final class Response {
        final int status;
        final String contentType;
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response json(int status, JsonElement body) {
            return new Response(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, Response response) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(response.status, head ? -1 : (response.body.length == 0 ? -1 : response.body.length));
        if (!head && response.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
    }

    /** The app's ResponseModel envelope around data. */
    private static Response ok(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return Response.json(status, o);
    }

    /** The app's ErrorResponse. */
    private static JsonObject errorBody(int status, String message, Map<String, List<String>> errors) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        // A plain error (no field errors) leaves the key out: the app reads "errors" as an object
        // whenever it is there, and a JSON null there fails its parse.
        if (errors != null) {
            o.add("errors", GSON.toJsonTree(errors));
        }
        return o;
    }

    // ---------------------------------------------------------------- routes

    private Response route(Request r) {
        String key = r.method + " " + r.path;
        Integer refusal = refused.getOrDefault(key, refused.get(key + "?page=" + r.page()));
        if (refusal != null) {
            throw new BackendState.ApiError(refusal, "The stand-in refuses " + key + " (set by a test).");
        }
        switch (key) {
            case "GET /privacy-policy":
            case "HEAD /privacy-policy":
                return new Response(200, "text/html; charset=utf-8", PRIVACY_POLICY.getBytes(StandardCharsets.UTF_8));
            // ---- sign-in (no token yet)
            case "POST /api/v1/users/detail":
                return ok(200, "User found.", state.userDetail(r.json()));
            case "POST /api/v1/otp/request":
                return ok(200, "OTP sent successfully.", state.requestOtp(r.json()));
            case "POST /api/v1/otp/login":
                return ok(200, "Logged in successfully.", state.loginWithOtp(r.json()));
            case "POST /api/v1/login":
                return ok(200, "Logged in successfully.", state.loginWithPassword(r.json()));
            case "GET /api/v1/banners":
                return Response.json(200, state.bannersDocument());
            // ---- signed in
            case "POST /api/v1/logout":
                state.logout(r.header("Authorization"));
                return ok(200, "Logged out successfully.", new JsonObject());
            case "GET /api/v1/me":
                return ok(200, "User details.", state.me(user(r)));
            case "GET /api/v1/statistics":
                return ok(200, "Statistics.", state.dashboardStatistics(user(r)));
            case "GET /api/v1/services/statistics":
                return ok(200, "Service statistics.", state.serviceStatistics(user(r)));
            case "GET /api/v1/wallets/available-amount":
                return ok(200, "Wallet amount.", state.walletAmount(user(r)));
            case "GET /api/v1/wallets":
                return ok(200, "Payment history.", state.paymentHistory(user(r), r.page(), "v1/wallets"));
            case "GET /api/v1/ashaworkers/request-status":
                return ok(200, "Request status.", state.requestStatus(user(r)));
            case "GET /api/v1/ashaworker/supervisors":
                return ok(200, "Supervisors.", state.supervisorsFor(user(r)));
            case "POST /api/v1/ashaworker/supervisors/request":
                return ok(200, "Request sent to the supervisor.", state.requestSupervisor(user(r), r.json()));
            case "GET /api/v1/ashaworker/schemes":
                return ok(200, "Schemes.", state.schemesOf(user(r)));
            case "POST /api/v1/ashaworker/schemes/attach":
                return ok(200, "Scheme attached successfully.", state.attachScheme(user(r), r.json()));
            case "GET /api/v1/supervisor/ashaworkers-request/statistics":
                return ok(200, "Request statistics.", state.ashaRequestStatistics(user(r)));
            case "GET /api/v1/supervisor/ashaworkers":
                return ok(200, "ASHA workers.", state.ashaWorkers(user(r), r.query.get("status"), r.page(), "v1/supervisor/ashaworkers"));
            case "POST /api/v1/supervisor/ashaworkers/process-requests": {
                JsonObject data = state.processRequest(user(r), r.json());
                return ok(200, "Request " + data.get("status").getAsString() + ".", data);
            }
            case "GET /api/v1/soakpits":
                return ok(200, "Soak pits.", state.soakPits(user(r), r.query.get("status"), r.page(), "v1/soakpits"));
            case "POST /api/v1/soakpits":
                return ok(201, "Soak pit added successfully.", state.createSoakPit(user(r), r.json()));
            case "GET /api/v1/meetings":
                return ok(200, "Meetings.", state.meetings(user(r), r.query.get("status"), r.page(), "v1/meetings"));
            case "POST /api/v1/meetings":
                return ok(201, "Meeting created successfully.", state.createMeeting(user(r), r.json()));
            case "POST /api/v1/uploads":
                user(r);
                return upload(r);
            default:
                break;
        }
        Matcher m = SOAKPIT_STATUS.matcher(r.path);
        if (m.matches() && "POST".equals(r.method)) {
            JsonObject data = state.updateSoakPitStatus(user(r), m.group(1), r.json());
            return ok(200, "Soak pit " + data.get("status").getAsString() + ".", data);
        }
        m = MEETING_STATUS.matcher(r.path);
        if (m.matches() && "POST".equals(r.method)) {
            JsonObject data = state.updateMeetingStatus(user(r), m.group(1), r.json());
            return ok(200, "Meeting " + data.get("status").getAsString() + ".", data);
        }
        m = UPLOADED_FILE.matcher(r.path);
        if (m.matches() && ("GET".equals(r.method) || "HEAD".equals(r.method))) {
            BackendState.Upload file = state.upload(m.group(1));
            if (file == null) {
                throw new BackendState.ApiError(404, "File not found.");
            }
            return new Response(200, file.contentType, file.bytes);
        }
        if (knownPath(r.path)) {
            throw new BackendState.ApiError(405, "The " + r.method + " method is not supported for this route.");
        }
        throw new BackendState.ApiError(404, "Not found: " + r.path);
    }

    private BackendState.User user(Request r) {
        return state.authenticate(r.header("Authorization"));
    }

    /** v1/uploads (and RemoteApi's upload to a dynamic URL): keeps the first file part, answers {"url"}. */
    private Response upload(Request r) {
        String boundary = Multipart.boundary(r.header("Content-Type"));
        BackendState.Validation v = new BackendState.Validation();
        if (boundary == null) {
            v.add("file", "The upload must be multipart form data.");
            v.check();
        }
        Multipart.Part file = null;
        for (Multipart.Part part : Multipart.parse(r.body, boundary)) {
            if (part.fileName != null || file == null) {
                file = part;
                if (part.fileName != null) {
                    break;
                }
            }
        }
        if (file == null || file.content.length == 0) {
            v.add("file", "The file field is required.");
            v.check();
        }
        String name = file.fileName != null ? file.fileName : file.name;
        String url = state.storeUpload(name, file.contentType(), file.content);
        JsonObject o = new JsonObject();
        o.addProperty("url", url);
        o.addProperty("name", url.substring(url.lastIndexOf('/') + 1));
        o.addProperty("size", file.content.length);
        return Response.json(200, o);
    }

    private static boolean knownPath(String path) {
        switch (path) {
            case "/privacy-policy": case "/api/v1/users/detail": case "/api/v1/otp/request": case "/api/v1/otp/login":
            case "/api/v1/login": case "/api/v1/banners": case "/api/v1/logout": case "/api/v1/me":
            case "/api/v1/statistics": case "/api/v1/services/statistics": case "/api/v1/wallets/available-amount":
            case "/api/v1/wallets": case "/api/v1/ashaworkers/request-status": case "/api/v1/ashaworker/supervisors":
            case "/api/v1/ashaworker/supervisors/request": case "/api/v1/ashaworker/schemes":
            case "/api/v1/ashaworker/schemes/attach": case "/api/v1/supervisor/ashaworkers-request/statistics":
            case "/api/v1/supervisor/ashaworkers": case "/api/v1/supervisor/ashaworkers/process-requests":
            case "/api/v1/soakpits": case "/api/v1/meetings": case "/api/v1/uploads":
                return true;
            default:
                return SOAKPIT_STATUS.matcher(path).matches() || MEETING_STATUS.matcher(path).matches()
                        || UPLOADED_FILE.matcher(path).matches();
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static final String PRIVACY_POLICY = "<!DOCTYPE html>\n"
            + "<html lang=\"en\"><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<title>Privacy Policy</title></head>\n<body>\n"
            + "<h1>Privacy Policy</h1>\n"
            + "<p>This page is served by the test backend stand-in.</p>\n"
            + "<h2>What we collect</h2>\n"
            + "<p>Your login ID, name, phone number and the records you submit (soak pits, meetings, photos and their location).</p>\n"
            + "<h2>How we use it</h2>\n"
            + "<p>Only to verify submissions and to pay the incentives due to you.</p>\n"
            + "</body></html>\n";
}
