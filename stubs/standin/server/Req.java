/*
 * Stand-in for the app's REST backend (the real server can't be had): one incoming request.
 * Wraps MockWebServer's RecordedRequest: the path with leading slashes and the query string
 * removed, the parameters (query string merged with a JSON or form body, the body winning),
 * headers, cookies and multipart parts.
 */
package standin.server;

import okhttp3.mockwebserver.RecordedRequest;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Req {
    /** One part of a multipart body. */
    public record Part(String name, String filename, String contentType, byte[] bytes) {
    }

    private final RecordedRequest raw;
    private final String method;
    private final String path;
    private final byte[] body;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<String[]> responseHeaders = new ArrayList<>();

    Req(RecordedRequest raw) {
        this.raw = raw;
        this.method = raw.getMethod() == null ? "GET" : raw.getMethod().toUpperCase(Locale.ROOT);
        String target = raw.getPath() == null ? "/" : raw.getPath();
        int q = target.indexOf('?');
        this.path = normalizePath(q >= 0 ? target.substring(0, q) : target);
        this.body = raw.getBody().readByteArray();
        if (q >= 0) {
            parseForm(target.substring(q + 1), params);
        }
        readBodyParams();
    }

    /** "api/x", "/api/x" and "//api//x/" all become "api/x". */
    public static String normalizePath(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void readBodyParams() {
        String type = contentType().toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty() || type.startsWith("multipart/")) {
            return;
        }
        if (type.contains("x-www-form-urlencoded")) {
            parseForm(text, params);
        } else if (type.contains("json") || text.startsWith("{")) {
            try {
                params.putAll(Json.parseObject(text));
            } catch (IOException e) {
                throw ApiError.fail("请求体不是有效的 JSON: " + e.getMessage());
            }
        }
    }

    private static void parseForm(String query, Map<String, Object> into) {
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq >= 0 ? pair.substring(0, eq) : pair, StandardCharsets.UTF_8);
            String value = eq >= 0 ? URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8) : "";
            into.put(key, value);
        }
    }

    public RecordedRequest raw() {
        return raw;
    }

    public String method() {
        return method;
    }

    /** Normalized path, e.g. "api/login/index". */
    public String path() {
        return path;
    }

    public byte[] body() {
        return body;
    }

    /** Query and body values merged; JSON numbers that are whole are Long. */
    public Map<String, Object> params() {
        return Collections.unmodifiableMap(params);
    }

    public boolean has(String name) {
        Object v = params.get(name);
        return v != null && !String.valueOf(v).isEmpty();
    }

    public Object value(String name) {
        return params.get(name);
    }

    /** The value as text (numbers without ".0"), or null when absent or JSON null. */
    public String str(String name) {
        Object v = params.get(name);
        return v == null ? null : String.valueOf(v).trim();
    }

    public String str(String name, String fallback) {
        String v = str(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    /** The value as a long; fallback when absent; 1500 when it is not a number. */
    public long number(String name, long fallback) {
        String v = str(name);
        if (v == null || v.isEmpty()) {
            return fallback;
        }
        try {
            return v.contains(".") ? (long) Double.parseDouble(v) : Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw ApiError.fail("参数 " + name + " 应为数字");
        }
    }

    public int integer(String name, int fallback) {
        return (int) number(name, fallback);
    }

    public String header(String name) {
        return raw.getHeader(name);
    }

    public String contentType() {
        String type = raw.getHeader("Content-Type");
        return type == null ? "" : type;
    }

    /** A cookie from the Cookie header(s), or null. */
    public String cookie(String name) {
        for (String header : raw.getHeaders().values("Cookie")) {
            for (String pair : header.split(";")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).trim().equals(name)) {
                    return pair.substring(eq + 1).trim();
                }
            }
        }
        return null;
    }

    /** Adds a header to this request's answer (e.g. Set-Cookie). */
    public void addResponseHeader(String name, String value) {
        responseHeaders.add(new String[]{name, value});
    }

    List<String[]> responseHeaders() {
        return responseHeaders;
    }

    /** "http://host:port" as the client addressed this server (from the Host header). */
    public String origin(String fallback) {
        String host = raw.getHeader("Host");
        return host == null || host.isEmpty() ? fallback : "http://" + host;
    }

    /** The parts of a multipart body (any multipart subtype); empty when the body is not multipart. */
    public List<Part> parts() {
        List<Part> parts = new ArrayList<>();
        String boundary = boundary(contentType());
        if (boundary == null) {
            return parts;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            int headersStart = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), start) + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart - 2);
            if (headersStart < 2 || headersEnd < 0) {
                break;
            }
            int end = indexOf(body, nextDelimiter, headersEnd + 4);
            if (end < 0) {
                throw ApiError.fail("multipart 请求体不完整");
            }
            String headers = new String(body, headersStart, Math.max(0, headersEnd - headersStart),
                    StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, end);
            parts.add(part(headers, content));
            at = end + 2;
        }
        return parts;
    }

    private static Part part(String headers, byte[] content) {
        String name = null;
        String filename = null;
        String type = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-disposition")) {
                name = headerParam(value, "name");
                filename = headerParam(value, "filename");
            } else if (key.equals("content-type")) {
                type = value;
            }
        }
        return new Part(name, filename, type, content);
    }

    private static String boundary(String contentType) {
        if (!contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            return null;
        }
        return headerParam(contentType, "boundary");
    }

    /** A parameter such as name="file" of a header value. */
    private static String headerParam(String headerValue, String param) {
        for (String piece : headerValue.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(param)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
