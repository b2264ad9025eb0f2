/*
 * Stand-in for a game server's KCP proxy (GoServerConnector asks it, at http://<host>:<port>/proxy,
 * to open a KCP tunnel to the game server): on 127.0.0.1 at a port of its own; every request
 * (form fields gs_ip, gs_tcp_port, protocol, protocol_params) is recorded and answered with the
 * port the tunnel would listen on ("port"), or refused with ret -1 when it is not a kcp request.
 * The app finds it through the tellanor.kcp.proxy.port setting (and, for the debug address,
 * tellanor.kcp.debug.host).
 */
package cn.tellanor.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KcpProxyServer {

    private final HttpServer http;
    private final int tunnelPort;
    private final List<Map<String, String>> requests = new ArrayList<>();

    private KcpProxyServer(HttpServer http, int tunnelPort) {
        this.http = http;
        this.tunnelPort = tunnelPort;
    }

    /** Starts on a free port; tunnels are answered at tunnelPort. */
    public static KcpProxyServer start(int tunnelPort) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final KcpProxyServer server = new KcpProxyServer(http, tunnelPort);
        http.createContext("/", server::serve);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized List<Map<String, String>> requests() {
        return new ArrayList<>(requests);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject answer = new JsonObject();
        synchronized (this) {
            requests.add(params);
        }
        if ("kcp".equals(params.get("protocol")) && params.containsKey("gs_ip")) {
            answer.addProperty("ret", 0);
            answer.addProperty("msg", "ok");
            answer.addProperty("port", tunnelPort);
        } else {
            answer.addProperty("ret", -1);
            answer.addProperty("msg", "not a kcp request");
        }
        byte[] out = StubServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
