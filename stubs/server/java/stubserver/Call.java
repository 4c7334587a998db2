/*
 * Stand-in for the operator's servers: one HTTP request and its answer (path matching, query, form and
 * multipart bodies, JSON replies).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Call {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** For replies read by kotlinx.serialization, where a nullable field must still be present. */
    static final Gson GSON_NULLS = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    /** One part of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    final StubServer server;
    final HttpExchange exchange;
    final String method;
    final List<String> segments = new ArrayList<>();
    final Map<String, String> query;
    String host;
    List<String> path;

    private byte[] body;
    private Map<String, String> form;
    private List<Part> parts;
    private boolean answered;

    Call(StubServer server, HttpExchange exchange) {
        this.server = server;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        for (String s : exchange.getRequestURI().getRawPath().split("/")) {
            if (!s.isEmpty()) segments.add(decode(s, false));
        }
        this.query = parsePairs(exchange.getRequestURI().getRawQuery());
    }

    private static String decode(String s, boolean plusIsSpace) {
        return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parsePairs(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(k, true), decode(v, true));
        }
        return map;
    }

    /**
     * The path matched against a pattern of segments ("mtet/bills/v1/bill/*" - "*" takes one segment);
     * the taken segments, or null when the method or path differs.
     */
    String[] match(String method, String pattern) {
        if (!this.method.equals(method)) return null;
        String[] p = pattern.split("/");
        if (p.length != path.size()) return null;
        List<String> taken = new ArrayList<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].equals("*")) taken.add(path.get(i));
            else if (!p[i].equals(path.get(i))) return null;
        }
        return taken.toArray(new String[0]);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    byte[] body() throws IOException {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }
        return body;
    }

    /** Form fields of a application/x-www-form-urlencoded body (empty map for any other body). */
    Map<String, String> form() throws IOException {
        if (form == null) {
            String type = header("Content-Type");
            form = type != null && type.startsWith("application/x-www-form-urlencoded")
                    ? parsePairs(new String(body(), StandardCharsets.UTF_8)) : new LinkedHashMap<>();
        }
        return form;
    }

    /** A form field, else a query parameter of that name. */
    String param(String name) throws IOException {
        String v = form().get(name);
        return v != null ? v : query.get(name);
    }

    JsonObject jsonBody() throws IOException {
        return GSON.fromJson(new String(body(), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** Parts of a multipart/form-data body. */
    List<Part> parts() throws IOException {
        if (parts != null) return parts;
        parts = new ArrayList<>();
        String type = header("Content-Type");
        if (type == null || !type.startsWith("multipart/")) return parts;
        String boundary = null;
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return parts;
        byte[] b = body();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, delimiter, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(b, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = java.util.Arrays.copyOfRange(b, headerEnd + 4, Math.max(headerEnd + 4, contentEnd));
            String name = null, fileName = null, contentType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring(13).trim();
                }
            }
            parts.add(new Part(name, fileName, contentType, content));
            pos = next;
        }
        return parts;
    }

    private static String attribute(String header, String attr) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(attr + "=")) return p.substring(attr.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    boolean answered() {
        return answered;
    }

    void send(int code, String contentType, byte[] bytes) throws IOException {
        answered = true;
        if (contentType != null) exchange.getResponseHeaders().set("Content-Type", contentType);
        if (code == 204 || bytes == null) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    void json(int code, JsonElement body) throws IOException {
        send(code, "application/json; charset=UTF-8", imagesHere(GSON.toJson(body)));
    }

    void jsonWithNulls(int code, JsonElement body) throws IOException {
        send(code, "application/json; charset=UTF-8", imagesHere(GSON_NULLS.toJson(body)));
    }

    /** The app loads the images the data names itself, so their host's URLs point at this stand-in. */
    private byte[] imagesHere(String json) {
        return json.replace("https://" + Images.HOST + "/", server.baseUrl() + "/" + Images.HOST + "/").getBytes(StandardCharsets.UTF_8);
    }

    /** {"data": value} */
    void data(int code, JsonElement value) throws IOException {
        JsonObject o = new JsonObject();
        o.add("data", value);
        json(code, o);
    }

    /** An error body the app's error readers take: {"errors":[{"source","title","detail"}]}. */
    void error(int code, String title, String detail) throws IOException {
        error(code, null, title, detail);
    }

    void error(int code, String source, String title, String detail) throws IOException {
        JsonObject e = new JsonObject();
        if (source != null) e.addProperty("source", source);
        e.addProperty("title", title);
        e.addProperty("detail", detail);
        com.google.gson.JsonArray errors = new com.google.gson.JsonArray();
        errors.add(e);
        JsonObject o = new JsonObject();
        o.add("errors", errors);
        json(code, o);
    }

    void html(int code, String html) throws IOException {
        send(code, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    void redirect(String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        send(302, null, null);
    }

    void setHeader(String name, String value) {
        exchange.getResponseHeaders().set(name, value);
    }

    /** The base URL of this request's host as the app sees it through the stand-in, ending in "/". */
    String hostBase() {
        return server.baseUrl() + "/" + host + "/";
    }

}
