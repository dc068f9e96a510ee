// Stand-in for the app's own HTTP API (not available): the in-memory data, seeded from the data
// file. Each top-level array of the file is a table of JSON rows; "settings" is one object.
package com.daldevel.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.stream.Collectors;

public class Store {

    public final JsonObject settings;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    /** Issued SMS codes by mobile + "|" + type, and the last one per mobile. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsCodes = new HashMap<>();
    private final List<Long> smsSendTimes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    /** Reads the data file; strings starting with "img/" become image URLs on this server. */
    Store(Path dataFile, String host) throws IOException {
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            root = new JsonParser().parse(reader).getAsJsonObject();
        }
        root = (JsonObject) resolveImages(root, host);
        settings = root.has("settings") ? root.getAsJsonObject("settings") : new JsonObject();
        for (Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
                tables.put(e.getKey(), rows);
            }
        }
    }

    private static JsonElement resolveImages(JsonElement element, String host) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), resolveImages(e.getValue(), host));
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(resolveImages(item, host));
            }
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("img/")) {
            return new JsonPrimitive(host + element.getAsString());
        }
        return element;
    }

    /** The live rows of a table (created empty when the file has none). */
    public List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** Rows whose field equals the value (compared as text); all rows when the value is null or empty. */
    public List<JsonObject> where(String table, String field, String value) {
        return match(rows(table), field, value);
    }

    public static List<JsonObject> match(List<JsonObject> rows, String field, String value) {
        if (value == null || value.isEmpty()) {
            return new ArrayList<>(rows);
        }
        return rows.stream().filter(row -> value.equals(text(row, field))).collect(Collectors.toList());
    }

    public JsonObject byId(String table, String id) {
        List<JsonObject> found = where(table, "id", id == null || id.isEmpty() ? "-" : id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Appends the row with the next free id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonObject r : rows(table)) {
            max = Math.max(max, number(r, "id"));
        }
        row.addProperty("id", max + 1);
        rows(table).add(row);
        return row;
    }

    public static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public static int number(JsonObject row, String field) {
        try {
            return (int) Double.parseDouble(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public JsonObject userByMobile(String mobile) {
        List<JsonObject> found = where("users", "mobile", mobile == null || mobile.isEmpty() ? "-" : mobile);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized String issueToken(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, number(user, "id"));
        return token;
    }

    /** Points every token of one user at another (a WeChat account merged into a phone account). */
    synchronized void moveTokens(JsonObject from, JsonObject to) {
        int fromId = number(from, "id");
        tokens.replaceAll((token, id) -> id == fromId ? number(to, "id") : id);
    }

    public synchronized JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("users", String.valueOf(id));
    }

    synchronized String issueSmsCode(String mobile, String type) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(mobile + "|" + type, code);
        lastSmsCodes.put(mobile, code);
        smsSendTimes.add(System.currentTimeMillis());
        return code;
    }

    /** Checks and uses up the code issued to the mobile for that type. */
    synchronized void checkSmsCode(String mobile, String type, String code) throws ApiError {
        if (code == null || !code.equals(smsCodes.get(mobile + "|" + type))) {
            throw new ApiError(400, "验证码错误");
        }
        smsCodes.remove(mobile + "|" + type);
    }

    public synchronized String lastSmsCode(String mobile) {
        return lastSmsCodes.get(mobile);
    }

    synchronized int smsSentSince(long time) {
        return (int) smsSendTimes.stream().filter(t -> t >= time).count();
    }
}
