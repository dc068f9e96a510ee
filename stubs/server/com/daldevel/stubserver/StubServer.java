// Stand-in for the app's own HTTP API (not available): a loopback HTTP server answering the app's
// endpoints under /api/ from an in-memory store, and placeholder images under /img/<name>.png.
package com.daldevel.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class StubServer {

    /** Computes a reply's data from the call; throws ApiError for any code other than 200. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    public static final String DEFAULT_DATA = "stubs/server-data.json";

    public final Store store;
    private final HttpServer http;
    private final String host;
    private final Map<String, Handler> endpoints = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubServer(int port, Path dataFile) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        String address = loopback instanceof Inet6Address ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
        host = "http://" + address + ":" + http.getAddress().getPort() + "/";
        store = new Store(dataFile, host);
        AppEndpoints.register(this);
        LoginEndpoints.register(this);
        CourseEndpoints.register(this);
        OrderEndpoints.register(this);
        OrgEndpoints.register(this);
        PracticeEndpoints.register(this);
        HomeEndpoints.register(this);
        MeEndpoints.register(this);
        EloquenceEndpoints.register(this);
        AudioEndpoints.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
    }

    /** Starts on the port (0 for a free one) with the data file named by -Dyunxueyouke.stubdata or stubs/server-data.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("yunxueyouke.stubdata", DEFAULT_DATA)));
    }

    public static StubServer start(int port, Path dataFile) throws IOException {
        return new StubServer(port, dataFile);
    }

    /** Usage: StubServer [port [data-file]]; keeps serving until the process ends. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Stub server: " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** The API base to give the app (-Dyunxueyouke.api), ending in "/". */
    public String baseUrl() {
        return host + "api/";
    }

    public String imageUrl(String name) {
        return host + "img/" + name + ".png";
    }

    /** The last SMS code issued to the mobile, or null. */
    public String smsCode(String mobile) {
        return store.lastSmsCode(mobile);
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers the handler of one endpoint path, e.g. "login/login". */
    public void on(String path, Handler handler) {
        endpoints.put(path, handler);
    }

    /** PageBean of the rows for the call's `page` (from 1) and `size`; 404 when that page is empty. */
    public static JsonObject page(Request request, List<JsonObject> rows) throws ApiError {
        int size = Math.max(1, request.num("size", 10));
        int page = Math.max(1, request.num("page", 1));
        int from = (page - 1) * size;
        if (from >= rows.size()) {
            throw new ApiError(404, "暂无数据");
        }
        JsonObject bean = new JsonObject();
        JsonArray lists = new JsonArray();
        rows.subList(from, Math.min(rows.size(), from + size)).forEach(lists::add);
        bean.add("lists", lists);
        bean.addProperty("count", rows.size());
        bean.addProperty("count_page", (rows.size() + size - 1) / size);
        bean.addProperty("page", page);
        bean.addProperty("size", size);
        return bean;
    }

    /** A reply whose answer is its msg, for the calls whose caller reads msg rather than data. */
    public static final class Msg {
        final String text;

        public Msg(String text) {
            this.text = text;
        }
    }

    /** A CommonBean reply carrying only its status. */
    public static JsonObject status(int status) {
        JsonObject bean = new JsonObject();
        bean.addProperty("status", status);
        return bean;
    }

    /** The rows as a list reply; 404 when empty. */
    public static <T> List<T> list(List<T> rows) throws ApiError {
        if (rows.isEmpty()) {
            throw new ApiError(404, "暂无数据");
        }
        return rows;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", path.startsWith("/img/qr_") ? EloquenceEndpoints.qrPng(path.substring(8, path.length() - 4)) : placeholderPng(path));
                return;
            }
            Handler handler = path.startsWith("/api/") ? endpoints.get(path.substring(5)) : null;
            if (handler == null) {
                System.err.println("stub server: no endpoint " + path);
                send(exchange, 404, "application/json", reply(404, "no endpoint " + path, null));
                return;
            }
            Request request = new Request(this, path.substring(5), exchange);
            byte[] body;
            synchronized (store) {
                try {
                    Object result = handler.handle(request);
                    body = result instanceof Msg ? reply(200, ((Msg) result).text, null) : reply(200, "success", gson.toJsonTree(result));
                } catch (ApiError e) {
                    body = reply(e.code, e.getMessage(), null);
                }
            }
            send(exchange, 200, "application/json; charset=utf-8", body);
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json", reply(500, String.valueOf(e), null));
        }
    }

    private byte[] reply(int code, String msg, JsonElement data) {
        JsonObject bean = new JsonObject();
        bean.addProperty("code", code);
        bean.addProperty("msg", msg);
        if (data != null) {
            bean.add("data", data);
        }
        return gson.toJson(bean).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 120x80 PNG in one colour taken from the name, with a darker frame. */
    static byte[] placeholderPng(String name) throws IOException {
        int width = 120, height = 80, rgb = name.hashCode() & 0x7f7f7f | 0x404040;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(pixels, new Deflater())) {
            for (int y = 0; y < height; y++) {
                out.write(0);
                for (int x = 0; x < width; x++) {
                    boolean frame = x < 4 || y < 4 || x >= width - 4 || y >= height - 4;
                    int c = frame ? (rgb >> 1) & 0x7f7f7f : rgb;
                    out.write(c >> 16);
                    out.write(c >> 8);
                    out.write(c);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(png);
        data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(data, "IHDR", header.toByteArray());
        chunk(data, "IDAT", pixels.toByteArray());
        chunk(data, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] content) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(content);
        out.writeInt(content.length);
        out.write(typeBytes);
        out.write(content);
        out.writeInt((int) crc.getValue());
    }
}
