/*
 * Stand-in for the app's own HTTP API server, which can't be had. It listens on 127.0.0.1, takes
 * every request the app makes (GET query or form POST, any path), dispatches it by its "m" and "a"
 * parameters to the handlers that the modules register, and answers with the JSON the app's beans
 * read. Modules keep in memory what requests change, starting from the data files in
 * stubs/server-data (or the folder the system property "stubserver.data" names).
 */
package cn.tellanor.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    /** Answers one request; returns the JSON body (a JsonObject, or any object Gson can write). */
    public interface Handler {
        Object handle(ApiRequest request) throws ApiError;
    }

    /** A group of handlers with the state they share. */
    public interface Module {
        void register(StubServer server);
    }

    /** Thrown by a handler to answer with another ret code and message. */
    public static final class ApiError extends Exception {
        public final int ret;

        public ApiError(int ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StubServer running;

    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<Class<?>, Module> modules = new LinkedHashMap<>();
    private final List<ApiRequest> log = Collections.synchronizedList(new ArrayList<ApiRequest>());
    private final File dataDir;
    private HttpServer http;

    public StubServer() {
        this(new File(System.getProperty("stubserver.data", "stubs/server-data")));
    }

    public StubServer(File dataDir) {
        this.dataDir = dataDir;
        for (Module module : Modules.all()) {
            modules.put(module.getClass(), module);
            module.register(this);
        }
    }

    /** Starts a fresh server on the given port (0 picks a free one) and makes it the running one. */
    public static synchronized StubServer start(int port) throws IOException {
        stopRunning();
        StubServer server = new StubServer();
        server.listen(port);
        running = server;
        return server;
    }

    public static synchronized StubServer running() {
        return running;
    }

    public static synchronized void stopRunning() {
        if (running != null) {
            running.stop();
            running = null;
        }
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is pointed at, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void on(String m, String a, Handler handler) {
        handlers.put(key(m, a), handler);
    }

    @SuppressWarnings("unchecked")
    public <T extends Module> T module(Class<T> type) {
        return (T) modules.get(type);
    }

    /** Every request answered so far, oldest first. */
    public List<ApiRequest> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Reads stubs/server-data/&lt;name&gt;.json. */
    public JsonElement data(String name) {
        File file = new File(dataDir, name + ".json");
        try (Reader reader = new InputStreamReader(new java.io.FileInputStream(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("stub server data missing: " + file, e);
        }
    }

    /** Answers one request as the server does: by m and a, in the ret/msg envelope. */
    public JsonObject dispatch(ApiRequest request) {
        log.add(request);
        Handler handler = handlers.get(key(request.m(), request.a()));
        JsonObject body;
        if (handler == null) {
            body = new JsonObject();
            body.addProperty("ret", -1);
            body.addProperty("msg", "unknown request " + request.m() + "/" + request.a());
            return body;
        }
        try {
            Object result = handler.handle(request);
            JsonElement tree = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
            body = tree != null && tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
            if (tree != null && !tree.isJsonObject() && !tree.isJsonNull()) {
                body.add("data", tree);
            }
            if (!body.has("ret")) body.addProperty("ret", 0);
            if (!body.has("msg")) body.addProperty("msg", "ok");
        } catch (ApiError e) {
            body = new JsonObject();
            body.addProperty("ret", e.ret);
            body.addProperty("msg", e.getMessage());
        }
        return body;
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (servePage(exchange)) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] in = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (in.length > 0) {
            String text = new String(in, StandardCharsets.UTF_8);
            if (type != null && type.contains("json")) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            } else {
                parseForm(text, params);
            }
        }
        ApiRequest request = new ApiRequest(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), params);
        byte[] out = GSON.toJson(dispatch(request)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * A web page the app opens (a GET of a .html path): the file of that path under the data
     * folder's "web" folder, or 404. Returns false for every other request.
     */
    private boolean servePage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equalsIgnoreCase(exchange.getRequestMethod()) || path == null || !path.endsWith(".html")) {
            return false;
        }
        log.add(new ApiRequest("GET", path, new LinkedHashMap<String, String>()));
        File file = new File(new File(dataDir, "web"), path.replace("..", ""));
        byte[] out = file.isFile() ? java.nio.file.Files.readAllBytes(file.toPath())
                : "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(file.isFile() ? 200 : 404, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
        return true;
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    private static String key(String m, String a) {
        return (m == null ? "" : m.toLowerCase(Locale.ROOT)) + "/" + (a == null ? "" : a.toLowerCase(Locale.ROOT));
    }
}
