// Stand-in for the app's own HTTP API (not available): one call's parameters (query, form,
// multipart or JSON body), its token and the store it works on.
package com.daldevel.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Request {

    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final StubServer server;
    public final Store store;
    public final String path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, Upload> files = new HashMap<>();
    /** Every uploaded file in order, also those sharing a field name (e.g. "file[]"). */
    public final List<Upload> uploads = new ArrayList<>();
    public JsonObject json;
    private final String headerToken;

    Request(StubServer server, String path, HttpExchange exchange) throws IOException {
        this.server = server;
        this.store = server.store;
        this.path = path;
        this.headerToken = exchange.getRequestHeaders().getFirst("token");
        parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else if (type.startsWith("application/json")) {
            JsonElement element = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (element.isJsonObject()) {
                json = element.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        }
    }

    /** A name sent twice (the app's own field and a common parameter) keeps its first non-empty value. */
    private void put(String name, String value) {
        String old = params.get(name);
        if (old == null || old.isEmpty()) {
            params.put(name, value);
        }
    }

    private void parseForm(String text) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        // ISO-8859-1 maps bytes to chars one to one, so file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                files.put(name, new Upload(fileName, bytes));
                uploads.add(files.get(name));
            } else if (name != null) {
                put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String key) {
        int at = head.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = head.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return head.substring(start, head.indexOf('"', start));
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

    public String str(String name) {
        return params.get(name);
    }

    public String str(String name, String def) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? def : value;
    }

    /** The value, or ApiError 400 when it is missing or empty. */
    public String need(String name, String msg) throws ApiError {
        String value = str(name, null);
        if (value == null) {
            throw new ApiError(400, msg);
        }
        return value;
    }

    public int num(String name, int def) {
        try {
            return (int) Double.parseDouble(str(name, ""));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double dbl(String name, double def) {
        try {
            return Double.parseDouble(str(name, ""));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Token from a form field or query parameter `token`, else from the `token` header. */
    public String token() {
        return str("token", headerToken == null ? "" : headerToken);
    }

    public JsonObject userOrNull() {
        return store.userByToken(token());
    }

    /** The signed-in user, or ApiError 401 (log-in expired) when the token is unknown. */
    public JsonObject user() throws ApiError {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new ApiError(401, "登录已过期，请重新登录");
        }
        return user;
    }
}
