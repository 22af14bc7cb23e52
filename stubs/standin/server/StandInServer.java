/*
 * Stand-in for the app's REST backend (the real server can't be had). A small HTTP server on
 * okhttp's MockWebServer that does the backend's work over an in-memory Store seeded from
 * stubs/seed.json:
 *  - routing: one handler per path ("api/x", "/api/x" and "api//x?q=1" are the same path), for
 *    GET and POST; request values are the JSON (or form) body merged with the query string;
 *  - the app's envelope {code, msg, data}: 1200 "Success", 1500 with a readable message, 1503 when
 *    a call needs a session and has none;
 *  - the session: login sets the cookie access-token, later calls send it back;
 *  - pages {page, size, total, list}; uploads (api/file/upload, multipart) kept in memory and
 *    served at /files/<name>; generated placeholder pictures at /placeholder/<label>.png and small
 *    HTML pages from the seed at /pages/<name>.
 * Server-relative links in answers ("/files/..", "/placeholder/..", "/pages/..") are made absolute
 * with the Host the client used, so an emulator reaching the host as 10.0.2.2 gets links it can
 * load. Endpoints live in MainEndpoints, UserEndpoints and one such file per area; a new one is a
 * single on(path, handler).
 * Run alone: java -cp <classpath> standin.server.StandInServer [port, default 18080] [seed.json]
 */
package standin.server;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class StandInServer {
    public static final int DEFAULT_PORT = 18080;
    public static final String SESSION_COOKIE = "access-token";
    public static final int SUCCESS = 1200;
    public static final int DEFAULT_PAGE_SIZE = 20;

    /** Answers one request: returns the envelope's data (may be null), or a MockResponse as is. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** What a handler answers for a request that is not its own: the path's earlier handler gets it. */
    public static final Object PASS = new Object();

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Store store;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Handler> prefixRoutes = new ConcurrentHashMap<>();
    private volatile boolean captchaRequired = true;
    private MockWebServer server;

    /** A server over the default seed: -Dstandin.seed, else stubs/seed.json, else /seed.json on the classpath. */
    public StandInServer() throws IOException {
        this(loadDefaultSeed());
    }

    public StandInServer(Path seedFile) throws IOException {
        this(Store.fromSeed(seedFile));
    }

    public StandInServer(Store store) {
        this.store = store;
        onPrefix("files/", this::serveFile);
        onPrefix("placeholder/", this::servePlaceholder);
        onPrefix("pages/", this::servePage);
        on("api/file/upload", this::upload);
        MainEndpoints.register(this);
        UserEndpoints.register(this);
        MyEndpoints.register(this);
        GoodsEndpoints.register(this);
        BookstoreEndpoints.register(this);
        OrderEndpoints.register(this);
        ClubEndpoints.register(this);
        MessageEndpoints.register(this);
        LiveEndpoints.register(this);
        DailyEndpoints.register(this);
        ShareEndpoints.register(this);
        HomeEndpoints.register(this);
    }

    // ---- lifecycle ---------------------------------------------------------------------------

    /** Starts on 127.0.0.1 (loopback only); port 0 picks a free port. */
    public synchronized void start(int port) throws IOException {
        if (server != null) {
            throw new IllegalStateException("already started");
        }
        MockWebServer s = new MockWebServer();
        s.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // MockWebServer keeps every request in a queue for takeRequest(); drop one per
                // request so a long run does not hold every upload in memory.
                try {
                    s.takeRequest(0, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return StandInServer.this.dispatch(request);
            }
        });
        s.start(InetAddress.getByName("127.0.0.1"), port);
        server = s;
        log("listening on " + url());
    }

    public synchronized void shutdown() throws IOException {
        if (server != null) {
            try {
                server.shutdown();
            } catch (IOException e) {
                // The socket is closed; a request thread of a busy machine still ending is no fault.
                log("stopped, " + e.getMessage());
            }
            server = null;
            log("stopped");
        }
    }

    /** "http://127.0.0.1:<port>/", the base URL to give the app (meta-data base_url). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        if (server == null) {
            throw new IllegalStateException("not started");
        }
        return server.getPort();
    }

    public Store store() {
        return store;
    }

    // ---- what tests read -----------------------------------------------------------------------

    /** The latest SMS code "sent" to this phone, or null. */
    public String smsCode(String phone) {
        return store.smsCode(phone);
    }

    /** The latest SMS code "sent" to any phone, or null. */
    public String lastSmsCode() {
        return store.lastSmsCode();
    }

    /** The text of the latest captcha picture, or null. */
    public String lastCaptchaText() {
        return store.lastCaptchaText();
    }

    /** Whether sending an SMS code needs a right captcha_code first (default true). */
    public void setCaptchaRequired(boolean required) {
        captchaRequired = required;
    }

    public boolean captchaRequired() {
        return captchaRequired;
    }

    // ---- routing -----------------------------------------------------------------------------

    /**
     * Registers the handler of a path (any leading slash; GET and POST alike). A path that several
     * callers share with other bodies may get one handler each: the latest is asked first, and one
     * that answers PASS hands the request to the one before it.
     */
    public StandInServer on(String path, Handler handler) {
        routes.merge(Req.normalizePath(path), handler, (earlier, latest) -> req -> {
            Object out = latest.handle(req);
            return out == PASS ? earlier.handle(req) : out;
        });
        return this;
    }

    /** Registers a handler for every path under a prefix such as "files/". */
    public StandInServer onPrefix(String prefix, Handler handler) {
        prefixRoutes.put(Req.normalizePath(prefix) + "/", handler);
        return this;
    }

    private MockResponse dispatch(RecordedRequest raw) {
        Req req = null;
        try {
            req = new Req(raw);
            Handler handler = handlerFor(req.path());
            if (handler == null) {
                log(req.method() + " /" + req.path() + " -> 404 (no such endpoint)");
                return envelope(req, ApiError.FAILED, "没有这个接口: " + req.path(), null).setResponseCode(404);
            }
            Object out;
            synchronized (store) {
                out = handler.handle(req);
            }
            if (out == PASS) {
                log(req.method() + " /" + req.path() + " -> 404 (no handler took it)");
                return envelope(req, ApiError.FAILED, "没有这个接口: " + req.path(), null).setResponseCode(404);
            }
            if (out instanceof MockResponse response) {
                return response;
            }
            log(req.method() + " /" + req.path() + " -> " + SUCCESS);
            return envelope(req, SUCCESS, "Success", out);
        } catch (ApiError e) {
            String where = req == null ? raw.getPath() : req.method() + " /" + req.path();
            log(where + " -> " + e.code() + " " + e.getMessage());
            return envelope(req, e.code(), e.getMessage(), null);
        } catch (Exception e) {
            log((req == null ? raw.getPath() : req.method() + " /" + req.path()) + " -> error " + e);
            e.printStackTrace(System.out);
            return envelope(req, ApiError.FAILED, "服务器内部错误: " + e, null);
        }
    }

    private Handler handlerFor(String path) {
        Handler exact = routes.get(path);
        if (exact != null) {
            return exact;
        }
        for (Map.Entry<String, Handler> e : prefixRoutes.entrySet()) {
            if (path.startsWith(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    /** The JSON envelope {code, msg, data}; msg is never null. */
    private MockResponse envelope(Req req, int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg == null ? "" : msg);
        if (data != null) {
            body.put("data", absoluteLinks(Json.copy(data), req == null ? url() : req.origin(url())));
        }
        MockResponse response = new MockResponse()
                .setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Json.write(body));
        if (req != null) {
            for (String[] h : req.responseHeaders()) {
                response.addHeader(h[0], h[1]);
            }
        }
        return response;
    }

    /** Turns "/files/..", "/placeholder/.." and "/pages/.." strings into links on origin. */
    @SuppressWarnings("unchecked")
    private Object absoluteLinks(Object value, String origin) {
        if (value instanceof Map<?, ?> map) {
            ((Map<String, Object>) map).replaceAll((k, v) -> absoluteLinks(v, origin));
        } else if (value instanceof List<?> list) {
            ((List<Object>) list).replaceAll(v -> absoluteLinks(v, origin));
        } else if (value instanceof String s && s.startsWith("/")) {
            String path = Req.normalizePath(s);
            for (String prefix : prefixRoutes.keySet()) {
                if (path.startsWith(prefix)) {
                    return origin + "/" + s.replaceFirst("^/+", "");
                }
            }
        }
        return value;
    }

    // ---- sessions ----------------------------------------------------------------------------

    /** The request's live session (cookie access-token, or an access_token parameter), or null. */
    public Store.Session session(Req req) {
        String token = req.cookie(SESSION_COOKIE);
        if (token == null || token.isEmpty()) {
            token = req.str("access_token");
        }
        return store.session(token);
    }

    /** The logged-in user's record; throws the 1503 answer when there is no live session. */
    public Map<String, Object> requireUser(Req req) {
        Store.Session s = session(req);
        Map<String, Object> user = s == null ? null : store.get("users", s.userId());
        if (user == null) {
            if (s != null) {
                store.endSession(s.token());
            }
            throw ApiError.sessionExpired();
        }
        return user;
    }

    /** Starts a session for the user and sets its cookie on the answer. */
    public Store.Session startSession(Req req, long userId) {
        Store.Session s = store.newSession(userId);
        req.addResponseHeader("Set-Cookie", SESSION_COOKIE + "=" + s.token() + "; Path=/");
        return s;
    }

    /** Ends the request's session (if any) and clears its cookie. */
    public void endSession(Req req) {
        Store.Session s = session(req);
        if (s != null) {
            store.endSession(s.token());
        }
        req.addResponseHeader("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0");
    }

    // ---- pages -------------------------------------------------------------------------------

    /** One page of items as {page, size, total, list}; page (from 1) and size (default 20) come from the request. */
    public static Map<String, Object> page(Req req, List<?> items) {
        int page = Math.max(1, req.integer("page", 1));
        int size = req.integer("size", DEFAULT_PAGE_SIZE);
        if (size <= 0) {
            size = DEFAULT_PAGE_SIZE;
        }
        long from = Math.min((long) (page - 1) * size, items.size());
        long to = Math.min(from + size, items.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("page", page);
        out.put("size", size);
        out.put("total", items.size());
        out.put("list", new ArrayList<>(items.subList((int) from, (int) to)));
        return out;
    }

    // ---- uploads and served files ------------------------------------------------------------

    /** api/file/upload: every multipart part named "file" is kept; answers {"path": [links]}. */
    private Object upload(Req req) {
        Map<String, Object> user = requireUser(req);
        List<String> paths = new ArrayList<>();
        for (Req.Part part : req.parts()) {
            if (part.name() != null && !part.name().equals("file") && !part.name().equals("file[]")) {
                continue;
            }
            String ext = extension(part);
            Store.StoredFile f = store.putFile(ext, contentTypeOf(ext), part.bytes(), user.get("id"));
            log("stored upload /files/" + f.name() + " (" + part.bytes().length + " bytes, "
                    + (part.filename() == null ? "no name" : part.filename()) + ")");
            paths.add("/files/" + f.name());
        }
        if (paths.isEmpty()) {
            throw ApiError.fail("没有收到文件（multipart 字段名应为 file）");
        }
        return Map.of("path", paths);
    }

    private static String extension(Req.Part part) {
        String name = part.filename();
        if (name != null && name.matches(".*\\.[A-Za-z0-9]{1,8}")) {
            return name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        }
        byte[] b = part.bytes();
        if (b.length >= 4 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return "png";
        }
        if (b.length >= 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) {
            return "jpg";
        }
        if (b.length >= 4 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "gif";
        }
        if (b.length >= 12 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return "webp";
        }
        return "bin";
    }

    private static String contentTypeOf(String ext) {
        return switch (ext) {
            case "jpg", "jpeg" -> "image/jpeg";
            case "png" -> "image/png";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "mp4" -> "video/mp4";
            case "apk" -> "application/vnd.android.package-archive";
            case "txt" -> "text/plain; charset=utf-8";
            default -> "application/octet-stream";
        };
    }

    /** GET /files/<name>: the stored bytes. */
    private Object serveFile(Req req) {
        Store.StoredFile f = store.file(req.path().substring("files/".length()));
        if (f == null) {
            return notFound(req);
        }
        log(req.method() + " /" + req.path() + " -> 200 (" + f.bytes().length + " bytes)");
        return new MockResponse().setHeader("Content-Type", f.contentType())
                .setBody(new Buffer().write(f.bytes()));
    }

    /** GET /placeholder/<label>.png?w=&h=: a generated picture (default 200x200). */
    private Object servePlaceholder(Req req) {
        String label = req.path().substring("placeholder/".length()).replaceFirst("\\.png$", "");
        int w = Math.max(8, Math.min(1600, req.integer("w", 200)));
        int h = Math.max(8, Math.min(1600, req.integer("h", 200)));
        return new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(Images.placeholder(label, w, h)));
    }

    /** GET /pages/<name>: the seed's pages[name] {title, body} as a small HTML page. */
    private Object servePage(Req req) {
        String name = req.path().substring("pages/".length());
        Object pages = store.object("pages");
        Object page = pages instanceof Map<?, ?> m ? m.get(name) : null;
        if (!(page instanceof Map<?, ?> p)) {
            return notFound(req);
        }
        String title = escape(String.valueOf(p.get("title")));
        String body = escape(String.valueOf(p.get("body"))).replace("\n", "<br>");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + body + "</p></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    private static MockResponse notFound(Req req) {
        log(req.method() + " /" + req.path() + " -> 404");
        return new MockResponse().setResponseCode(404).setHeader("Content-Type", "text/plain; charset=utf-8")
                .setBody("not found: /" + req.path());
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- misc --------------------------------------------------------------------------------

    /** Now as the backend writes times ("yyyy-MM-dd HH:mm:ss"). */
    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** One server log line on System.out, prefixed "[standin] ". */
    public static void log(String line) {
        System.out.println("[standin] " + line);
        System.out.flush();
    }

    private static Store loadDefaultSeed() throws IOException {
        String property = System.getProperty("standin.seed");
        if (property != null && !property.isEmpty()) {
            return Store.fromSeed(Path.of(property));
        }
        Path local = Path.of("stubs", "seed.json");
        if (Files.exists(local)) {
            return Store.fromSeed(local);
        }
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IOException("no seed: set -Dstandin.seed=<file> or run from the project folder");
            }
            return Store.fromSeedJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Starts the server alone: args [port (default 18080)] [seed file]. Stop with Ctrl-C. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StandInServer s = args.length > 1 ? new StandInServer(Path.of(args[1])) : new StandInServer();
        s.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                s.shutdown();
            } catch (IOException ignored) {
                // exiting anyway
            }
        }));
        Thread.currentThread().join();
    }
}
