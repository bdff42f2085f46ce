/*
 * StubServer: a stand-in for the app's server, which can't be had.
 *
 * It answers the app's Retrofit endpoints (mvp/model/api, POST with JSON bodies) from an
 * in-memory store loaded from JSON that a user or a test gives it, and from the request itself
 * (ids, paging, filters); a multipart body is read as an object of its fields. Nothing is
 * answered from data baked into this code. The store is one JsonObject of named collections
 * and objects, e.g. {"version": {...}, "members": [...]}.
 *
 * Besides the endpoints it
 *  - records every request it gets (path and raw body; a multipart body as the object read from
 *    it), see requests() and bodies(path);
 *  - serves GET /files/<name> from the folder named by the data key "filesDir" (a relative
 *    folder is resolved against the data file's folder, or the working directory when the data
 *    came as a string), so image URLs in the data can point at the stand-in itself;
 *  - replaces the text {{server}} in the data with its own address (http://127.0.0.1:PORT),
 *    so data can name its files without knowing the port beforehand;
 *  - answers a path listed in the data's "errors" object ({"/app/update": {"code": "0500",
 *    "message": "..."}}) with that error envelope instead of calling its handler.
 *
 * Adding an endpoint: write a method with the Handler signature (request body, store) -> reply
 * and register it by its path in register(). ok(data) and error(code, message) build the
 * BaseResponse envelope; collection(store, name) gives a named list of the store.
 *
 * Use: StubServer s = StubServer.start(0, json); ... s.url() ...; s.stop();
 * Or run: java stubserver.StubServer PORT DATA_FILE   (binds 127.0.0.1 only, runs until killed)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One endpoint: takes the request body and the store, returns the JSON reply. */
    public interface Handler {
        JsonElement handle(JsonObject body, JsonObject store);
    }

    /** The code the app reads as success (BaseResponse.isSuccess). */
    public static final String OK = "0200";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> handlers = new HashMap<>();
    private final List<String[]> requests = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private JsonObject store;
    private Path filesDir;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        register();
    }

    /** Maps each path the app calls to its handler. New endpoints go here. */
    private void register() {
        // MainApi
        handlers.put("/app/update", StubServer::appUpdate);
        // MessageApi
        handlers.put("/stat/event", StubServer::statEvent);
        AccountEndpoints.register(handlers);
        HomeEndpoints.register(handlers);
        StudyEndpoints.register(handlers);
        ProfileEndpoints.register(handlers);
        TeamEndpoints.register(handlers);
        ProductEndpoints.register(handlers);
        WebEndpoints.register(handlers);
        CustomerEndpoints.register(handlers);
        RenewalEndpoints.register(handlers);
        WalletEndpoints.register(handlers);
        PointsEndpoints.register(handlers);
        PosterEndpoints.register(handlers);
        CollectEndpoints.register(handlers);
        FeedEndpoints.register(handlers);
        InvitationEndpoints.register(handlers);
        OfficeEndpoints.register(handlers);
        MessageEndpoints.register(handlers);
    }

    // ---- endpoints ------------------------------------------------------------------------

    /**
     * Version check (MainApi.updateApp), reply BaseResponse<VersionResponse>. The store's
     * "version" is one object, or a list of them told apart by "deviceType" (the app sends "1").
     * currentTimeMillis is the server's clock unless the data fixes it.
     */
    static JsonElement appUpdate(JsonObject body, JsonObject store) {
        JsonElement version = store.get("version");
        if (version != null && version.isJsonArray()) {
            version = find(version.getAsJsonArray(), "deviceType", str(body, "deviceType"));
        }
        if (version == null || !version.isJsonObject()) {
            return error("0404", "no version data");
        }
        JsonObject data = version.getAsJsonObject().deepCopy();
        if (!data.has("currentTimeMillis")) {
            data.addProperty("currentTimeMillis", System.currentTimeMillis());
        }
        return ok(data);
    }

    /** Statistics event (MessageApi.sendStatEvent): kept in the store's list "events". */
    static JsonElement statEvent(JsonObject body, JsonObject store) {
        collection(store, "events").add(body.deepCopy());
        return ok(JsonNull.INSTANCE);
    }

    // ---- helpers for handlers ---------------------------------------------------------------

    /** BaseResponse envelope for success: code "0200" and the data. */
    public static JsonObject ok(JsonElement data) {
        JsonObject reply = envelope(OK, "操作成功");
        reply.addProperty("success", "true");
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply;
    }

    /** BaseResponse envelope for a failure: the given code (never "0200") and message. */
    public static JsonObject error(String code, String message) {
        JsonObject reply = envelope(code, message);
        reply.addProperty("success", "false");
        reply.add("data", JsonNull.INSTANCE);
        return reply;
    }

    /** BaseResponse reads "message" through getMessage() and "msg" through getMsg(): set both. */
    private static JsonObject envelope(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.addProperty("msg", message);
        return reply;
    }

    /** The store's list under this name, created empty if it is missing. */
    public static JsonArray collection(JsonObject store, String name) {
        if (!store.has(name) || !store.get(name).isJsonArray()) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    /** The first object in the list whose field equals the value as text, or null. */
    public static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && value != null && value.equals(str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One page of a list; page counts from 1. */
    public static JsonArray page(JsonArray list, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < list.size() && i < from + size; i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /** A field of the object as text, or null when absent or JSON null. */
    public static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- lifecycle and API for tests ------------------------------------------------------

    /** Starts on 127.0.0.1 with data given as a JSON string; port 0 takes any free port. */
    public static StubServer start(int port, String jsonData) throws IOException {
        return start(port, jsonData, Paths.get(""));
    }

    /** Starts with data read from a file; a relative "filesDir" is taken from its folder. */
    public static StubServer start(int port, Path dataFile) throws IOException {
        Path base = dataFile.toAbsolutePath().getParent();
        return start(port, new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8), base);
    }

    private static StubServer start(int port, String jsonData, Path base) throws IOException {
        StubServer s = new StubServer(port);
        String text = jsonData.replace("{{server}}", "http://127.0.0.1:" + s.port());
        JsonElement data = JsonParser.parseString(text);
        if (!data.isJsonObject()) {
            throw new IllegalArgumentException("stub server data must be a JSON object");
        }
        s.store = data.getAsJsonObject();
        String dir = str(s.store, "filesDir");
        s.filesDir = dir == null ? null : base.resolve(dir).toAbsolutePath().normalize();
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL, with the trailing slash Retrofit wants: http://127.0.0.1:PORT/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The live store; read it (e.g. "events") under synchronized (s.store()) while running. */
    public JsonObject store() {
        return store;
    }

    /** Requests received so far, in order: {path, raw body}. */
    public List<String[]> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The parsed bodies of the requests received on one path, in order. */
    public List<JsonObject> bodies(String path) {
        List<JsonObject> out = new ArrayList<>();
        for (String[] r : requests()) {
            if (r[0].equals(path)) {
                out.add(parseBody(r[1]));
            }
        }
        return out;
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] bytes;
            try (InputStream in = ex.getRequestBody()) {
                bytes = in.readAllBytes();
            }
            String raw = new String(bytes, StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject multipart = type != null && type.startsWith("multipart/")
                    ? parseMultipart(new String(bytes, StandardCharsets.ISO_8859_1), type) : null;
            if (multipart != null) {
                raw = multipart.toString();
            }
            synchronized (requests) {
                requests.add(new String[] {path, raw});
            }
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Handler handler = handlers.get(path);
            if (handler == null) {
                sendJson(ex, 404, error("0404", "no such endpoint: " + path));
                return;
            }
            JsonObject body = parseBody(raw);
            if (body == null) {
                sendJson(ex, 400, error("0400", "request body is not a JSON object"));
                return;
            }
            JsonElement reply;
            synchronized (store) {
                JsonObject errors = store.has("errors") && store.get("errors").isJsonObject()
                        ? store.getAsJsonObject("errors") : null;
                JsonObject planned = errors != null && errors.has(path) ? errors.getAsJsonObject(path) : null;
                reply = planned != null
                        ? error(planned.has("code") ? str(planned, "code") : "0500", str(planned, "message"))
                        : handler.handle(body, store);
            }
            sendJson(ex, 200, reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, error("0500", "stub server failed: " + e));
        } finally {
            ex.close();
        }
    }

    /** Empty body reads as {}; anything that is not a JSON object reads as null. */
    private static JsonObject parseBody(String raw) {
        if (raw == null || raw.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(raw);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A multipart/form-data body as one object: each text part is a field under its name; a file
     * part is {"filename", "size", "base64"} (the bytes as the request carried them). A name that
     * comes more than once becomes a list. Null when the body has no boundary.
     */
    static JsonObject parseMultipart(String latin, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        JsonObject out = new JsonObject();
        for (String part : latin.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            JsonElement value;
            if (file.find()) {
                JsonObject f = new JsonObject();
                byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
                f.addProperty("filename", file.group(1));
                f.addProperty("size", data.length);
                f.addProperty("base64", java.util.Base64.getEncoder().encodeToString(data));
                value = f;
            } else {
                value = new com.google.gson.JsonPrimitive(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
            JsonElement before = out.get(name.group(1));
            if (before == null) {
                out.add(name.group(1), value);
            } else {
                JsonArray list = before.isJsonArray() ? before.getAsJsonArray() : new JsonArray();
                if (!before.isJsonArray()) {
                    list.add(before);
                }
                list.add(value);
                out.add(name.group(1), list);
            }
        }
        return out;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = filesDir == null ? null : filesDir.resolve(name).normalize();
        if (file == null || !file.startsWith(filesDir) || !Files.isRegularFile(file)) {
            sendJson(ex, 404, error("0404", "no such file: " + name));
            return;
        }
        String type = Files.probeContentType(file);
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        send(ex, 200, Files.readAllBytes(file));
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, status, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** java stubserver.StubServer PORT DATA_FILE: serves until killed. */
    public static void main(String[] args) throws IOException, InterruptedException {
        if (args.length != 2) {
            System.err.println("usage: java stubserver.StubServer PORT DATA_FILE");
            System.exit(2);
        }
        StubServer s = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("stub server at " + s.url() + " with data " + args[1]);
        new CountDownLatch(1).await();
    }
}
