/*
 * Stand-in for the app's REST backend (the real server can't be had): JSON helpers.
 * Reads and writes plain Map/List/String/Number/Boolean trees with Moshi's Object adapter, and
 * turns JSON numbers that are whole (Moshi reads every number as Double) into Long, so ids, codes
 * and timestamps go back out as 12 rather than 12.0.
 */
package standin.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    private Json() {
    }

    /** Parses JSON text into mutable LinkedHashMap/ArrayList trees with whole numbers as Long. */
    public static Object parse(String text) throws IOException {
        return copy(ADAPTER.fromJson(text));
    }

    /** Parses a JSON object; anything else is an IOException. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> parseObject(String text) throws IOException {
        Object value = parse(text);
        if (!(value instanceof Map)) {
            throw new IOException("expected a JSON object");
        }
        return (Map<String, Object>) value;
    }

    /** Writes a tree as JSON (map entries whose value is null are left out). */
    public static String write(Object value) {
        return ADAPTER.toJson(value);
    }

    /** Deep copy of a tree: maps and lists become new mutable ones, whole Doubles become Long. */
    public static Object copy(Object value) {
        if (value instanceof Map<?, ?> map) {
            Map<String, Object> out = new LinkedHashMap<>();
            map.forEach((k, v) -> out.put(String.valueOf(k), copy(v)));
            return out;
        }
        if (value instanceof List<?> list) {
            List<Object> out = new ArrayList<>(list.size());
            list.forEach(v -> out.add(copy(v)));
            return out;
        }
        if (value instanceof Double d && d == Math.rint(d) && !d.isInfinite() && Math.abs(d) < 9.0e15) {
            return d.longValue();
        }
        return value;
    }

    /** Shallow-typed deep copy of a record. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> copyRecord(Map<String, Object> record) {
        return (Map<String, Object>) copy(record);
    }
}
