/*
 * Stand-in for the app's REST backend (the real server can't be had): the in-memory data store.
 * Seeded from a JSON file (stubs/seed.json): each top-level array becomes a collection of records
 * (Map<String, Object>) to which the store assigns ids 1, 2, 3... in file order; every other
 * top-level value is kept as a named object (e.g. "flash"). It also keeps what the server issues
 * and later checks: sessions (token -> user id), SMS codes per phone, captchas, phone-change check
 * codes and uploaded files. All methods are synchronized; the server runs each request's handler
 * while holding this store's lock.
 */
package standin.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    /** How long an SMS code, a captcha or a check code stays valid. */
    public static final long CODE_TTL_MILLIS = 10 * 60 * 1000L;
    /** How long a login session lasts. */
    public static final long SESSION_TTL_SECONDS = 30L * 24 * 3600;

    /** A code the server issued: its text, for whom, and when. */
    public record Code(String owner, String text, long issuedAtMillis) {
        boolean fresh() {
            return System.currentTimeMillis() - issuedAtMillis <= CODE_TTL_MILLIS;
        }
    }

    /** A captcha: its key, the phone it was made for ("" for none), its text and when. */
    public record Captcha(String key, String phone, String text, long issuedAtMillis) {
        boolean fresh() {
            return System.currentTimeMillis() - issuedAtMillis <= CODE_TTL_MILLIS;
        }
    }

    /** An uploaded (or generated) file served at /files/<name>. */
    public record StoredFile(String name, String contentType, byte[] bytes, Object ownerId) {
    }

    /** A login session; expire is in epoch seconds (what the app's UserInfo.expire holds). */
    public record Session(String token, long userId, long expire) {
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, List<Map<String, Object>>> collections = new LinkedHashMap<>();
    private final Map<String, Long> lastIds = new HashMap<>();
    private final Map<String, Object> objects = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Code> smsCodes = new HashMap<>();
    private Code lastSms;
    private final List<Captcha> captchas = new ArrayList<>();
    private final Map<Long, Code> checkCodes = new HashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();

    /** An empty store. */
    public Store() {
    }

    /** A store seeded from a JSON file such as stubs/seed.json. */
    public static Store fromSeed(Path seedFile) throws IOException {
        return fromSeedJson(Files.readString(seedFile, StandardCharsets.UTF_8));
    }

    /** A store seeded from JSON text: {"users": [...], "flash": {...}, ...}. */
    @SuppressWarnings("unchecked")
    public static Store fromSeedJson(String json) throws IOException {
        Store store = new Store();
        for (Map.Entry<String, Object> e : Json.parseObject(json).entrySet()) {
            if (e.getValue() instanceof List<?> list) {
                for (Object item : list) {
                    if (!(item instanceof Map)) {
                        throw new IOException("seed \"" + e.getKey() + "\" must hold objects only");
                    }
                    store.insert(e.getKey(), (Map<String, Object>) item);
                }
                store.collections.computeIfAbsent(e.getKey(), k -> new ArrayList<>());
            } else {
                store.objects.put(e.getKey(), e.getValue());
            }
        }
        return store;
    }

    // ---- collections -------------------------------------------------------------------------

    /** The live list of a collection (created empty if unknown). Mutate only under the store lock. */
    public synchronized List<Map<String, Object>> list(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }

    /** Next id of a collection (ids are never reused). */
    public synchronized long nextId(String collection) {
        long id = lastIds.getOrDefault(collection, 0L) + 1;
        lastIds.put(collection, id);
        return id;
    }

    /** Adds a record, giving it the next "id" unless it has one; returns the stored record. */
    public synchronized Map<String, Object> insert(String collection, Map<String, Object> record) {
        Map<String, Object> stored = new LinkedHashMap<>(record);
        Object given = stored.get("id");
        if (given instanceof Number n) {
            lastIds.merge(collection, n.longValue(), Math::max);
        } else {
            stored.put("id", nextId(collection));
        }
        list(collection).add(stored);
        return stored;
    }

    /** The record with this id, or null. */
    public synchronized Map<String, Object> get(String collection, Object id) {
        return first(collection, "id", id);
    }

    /** The first record whose field equals value (compared as text, so 3 equals "3"), or null. */
    public synchronized Map<String, Object> first(String collection, String field, Object value) {
        for (Map<String, Object> r : list(collection)) {
            if (same(r.get(field), value)) {
                return r;
            }
        }
        return null;
    }

    /** The records matching a filter, in store order. */
    public synchronized List<Map<String, Object>> where(String collection, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list(collection)) {
            if (filter.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Removes the record with this id; true if there was one. */
    public synchronized boolean delete(String collection, Object id) {
        return list(collection).removeIf(r -> same(r.get("id"), id));
    }

    /** A named non-list seed value (e.g. "flash"), or null. */
    public synchronized Object object(String name) {
        return objects.get(name);
    }

    public synchronized void putObject(String name, Object value) {
        objects.put(name, value);
    }

    /** Compares two values as text; null equals nothing. */
    public static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    // ---- sessions ----------------------------------------------------------------------------

    /** Starts a session for a user: a random token valid SESSION_TTL_SECONDS. */
    public synchronized Session newSession(long userId) {
        String token = randomHex(16);
        long expire = System.currentTimeMillis() / 1000 + SESSION_TTL_SECONDS;
        Session s = new Session(token, userId, expire);
        sessions.put(token, s);
        return s;
    }

    /** The live session of a token, or null when unknown or expired. */
    public synchronized Session session(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s != null && s.expire() < System.currentTimeMillis() / 1000) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    public synchronized void endSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** Ends every session of a user (account deletion). */
    public synchronized void endSessionsOf(long userId) {
        sessions.values().removeIf(s -> s.userId() == userId);
    }

    // ---- SMS codes, captchas, check codes ------------------------------------------------------

    /** Issues a 6-digit code (never starting with 0, since the app sends some codes as numbers). */
    public synchronized String issueSmsCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        lastSms = new Code(phone, code, System.currentTimeMillis());
        smsCodes.put(phone, lastSms);
        return code;
    }

    /** The latest code sent to this phone (even if used or expired), or null. */
    public synchronized String smsCode(String phone) {
        Code c = smsCodes.get(phone);
        return c == null ? null : c.text();
    }

    /** The latest code sent to any phone, or null. */
    public synchronized String lastSmsCode() {
        return lastSms == null ? null : lastSms.text();
    }

    /** The phone the latest code went to, or null. */
    public synchronized String lastSmsPhone() {
        return lastSms == null ? null : lastSms.owner();
    }

    /** True and the code is used up when it matches the fresh code of this phone. */
    public synchronized boolean useSmsCode(String phone, String code) {
        Code c = phone == null ? null : smsCodes.get(phone);
        if (c == null || code == null || !c.fresh() || !sameDigits(c.text(), code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    /** Records a captcha's text; phone may be null. Returns its key. */
    public synchronized String issueCaptcha(String phone, String text) {
        String key = randomHex(8);
        captchas.add(new Captcha(key, phone == null ? "" : phone, text, System.currentTimeMillis()));
        return key;
    }

    /** The text of the latest captcha, or null. */
    public synchronized String lastCaptchaText() {
        return captchas.isEmpty() ? null : captchas.get(captchas.size() - 1).text();
    }

    /**
     * True and the captcha is used up when the text (any case) matches a fresh captcha made for
     * this phone or for no phone.
     */
    public synchronized boolean useCaptcha(String phone, String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (Iterator<Captcha> it = captchas.iterator(); it.hasNext(); ) {
            Captcha c = it.next();
            if (!c.fresh()) {
                it.remove();
            } else if (c.text().equalsIgnoreCase(text.trim()) && (c.phone().isEmpty() || c.phone().equals(phone))) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    /** Issues the check code that proves a user verified their current phone (before changing it). */
    public synchronized String issueCheckCode(long userId) {
        String code = randomHex(12);
        checkCodes.put(userId, new Code(String.valueOf(userId), code, System.currentTimeMillis()));
        return code;
    }

    public synchronized boolean useCheckCode(long userId, String code) {
        Code c = checkCodes.get(userId);
        if (c == null || code == null || !c.fresh() || !c.text().equals(code)) {
            return false;
        }
        checkCodes.remove(userId);
        return true;
    }

    // ---- files -------------------------------------------------------------------------------

    /** Keeps bytes under "<next id>.<ext>" and returns the stored file. */
    public synchronized StoredFile putFile(String ext, String contentType, byte[] bytes, Object ownerId) {
        String name = nextId("files") + "." + ext;
        StoredFile f = new StoredFile(name, contentType, bytes, ownerId);
        files.put(name, f);
        return f;
    }

    public synchronized StoredFile file(String name) {
        return files.get(name);
    }

    // ---- helpers -----------------------------------------------------------------------------

    public synchronized String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    public synchronized int randomInt(int bound) {
        return random.nextInt(bound);
    }

    /** "0123" and "123" match: the app sends some codes as numbers, dropping leading zeros. */
    private static boolean sameDigits(String expected, String given) {
        return stripZeros(expected).equals(stripZeros(given.trim()));
    }

    private static String stripZeros(String s) {
        return s.replaceFirst("^0+(?=.)", "");
    }
}
