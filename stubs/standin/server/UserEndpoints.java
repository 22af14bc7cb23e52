/*
 * Stand-in for the app's REST backend (the real server can't be had): login and account endpoints.
 *  - api/captcha/generate: a 4-character picture captcha (data:image/png;base64 in "img", a key in
 *    "captcha_code"); its text goes to the log.
 *  - api/msg/send, api/msg/verify_phone_send: check the captcha_code typed from that picture, then
 *    "send" a 6-digit code to the phone, i.e. write it to the log and keep it in the store.
 *  - api/login/index: login_type 2 = SMS code (phone + sms_code; a new phone makes a new user),
 *    0 = phone + the account's password, 1 + third_origin "wechat" = WeChat open id,
 *    1 + "tourist" = the device code as open id;
 *    answers the UserInfo with access_token and expire and sets the access-token cookie.
 *  - api/login/logout, api/user/delete: end the session (delete also removes the user).
 *  - api/user/profile: updates the profile fields sent, answers the UserInfo.
 *  - api/user/verify_phone: checks the code sent to the current phone, answers a check_code;
 *    api/user/bind_phone: binds a phone (with its SMS code; changing a bound phone also needs that
 *    check_code), answers {phone, msg}.
 * User records live in the store's "users" collection; uid and ucode are the record id.
 */
package standin.server;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserEndpoints {
    /** The JSON names of the app's UserInfo (router/bean/UserInfoJsonAdapter). */
    public static final List<String> USER_INFO_FIELDS = List.of("access_token", "avatar", "bg_avatar",
            "birthday", "expire", "is_first", "login_at", "name", "nickname", "phone", "platform", "profile",
            "address", "puid", "puid_profile", "sex", "ucode", "uid", "version", "is_focus", "is_read",
            "verify_status", "verify", "verify_info", "verify_address", "focus", "fans", "created_at",
            "upload_bg_status", "upload_avatar_status", "upload_nickname_status", "upload_profile_status",
            "upload_nickname", "upload_avatar_url", "upload_avatar_time", "upload_bg_url", "upload_bg_time",
            "upload_profile", "verify_reason", "is_puid", "is_mnge", "joinin_time");

    /** What api/user/profile may change (LoginRepository.updateUserDetail sends these). */
    public static final List<String> PROFILE_FIELDS = List.of("avatar", "bg_avatar", "nickname", "address",
            "verify_address", "sex", "birthday", "profile", "verify_info");

    static final int LOGIN_PHONE_PASSWORD = 0;
    static final int LOGIN_THIRD_PARTY = 1;
    static final int LOGIN_SMS = 2;

    private final StandInServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    private UserEndpoints(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(StandInServer server) {
        UserEndpoints u = new UserEndpoints(server);
        u.completeSeededUsers();
        server.on("api/captcha/generate", u::captcha);
        server.on("api/msg/send", u::sendCode);
        server.on("api/msg/verify_phone_send", u::sendVerifyCode);
        server.on("api/login/index", u::login);
        server.on("api/login/logout", u::logout);
        server.on("api/user/delete", u::deleteAccount);
        server.on("api/user/profile", u::profile);
        server.on("api/user/verify_phone", u::verifyPhone);
        server.on("api/user/bind_phone", u::bindPhone);
    }

    /** The UserInfo JSON of a user record: only UserInfo's fields. */
    public static Map<String, Object> userInfo(Map<String, Object> user) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String field : USER_INFO_FIELDS) {
            Object v = user.get(field);
            if (v != null) {
                out.put(field, v);
            }
        }
        return out;
    }

    /** UserInfo plus the session's access_token and expire (epoch seconds). */
    public static Map<String, Object> userInfo(Map<String, Object> user, Store.Session session) {
        Map<String, Object> out = userInfo(user);
        if (session != null) {
            out.put("access_token", session.token());
            out.put("expire", session.expire());
        }
        return out;
    }

    // ---- users -------------------------------------------------------------------------------

    private void completeSeededUsers() {
        for (Map<String, Object> user : store.list("users")) {
            fillDefaults(user);
        }
    }

    private void fillDefaults(Map<String, Object> user) {
        user.putIfAbsent("uid", user.get("id"));
        user.putIfAbsent("ucode", user.get("id"));
        for (String field : List.of("name", "avatar", "bg_avatar", "phone", "birthday", "profile", "address",
                "verify_info", "verify_address")) {
            user.putIfAbsent(field, "");
        }
        for (String field : List.of("sex", "verify", "verify_status", "focus", "fans")) {
            user.putIfAbsent(field, 0);
        }
        user.putIfAbsent("created_at", StandInServer.now());
    }

    private Map<String, Object> newUser(Map<String, Object> fields) {
        Map<String, Object> user = store.insert("users", fields);
        fillDefaults(user);
        StandInServer.log("new user " + user.get("id") + " (" + user.get("nickname") + ")");
        return user;
    }

    private static long id(Map<String, Object> user) {
        return ((Number) user.get("id")).longValue();
    }

    // ---- captcha and codes -------------------------------------------------------------------

    private Object captcha(Req req) {
        String phone = req.has("phone") ? phone(req) : null;
        String text = Images.captchaText(random, 4);
        String key = store.issueCaptcha(phone, text);
        StandInServer.log("Captcha for " + (phone == null ? "any phone" : phone) + ": " + text);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("captcha_code", key);
        out.put("img", "data:image/png;base64,"
                + Base64.getEncoder().encodeToString(Images.captcha(text, random)));
        return out;
    }

    /** api/msg/send {phone, captcha_code}: the login / bind code. */
    private Object sendCode(Req req) {
        String phone = phone(req);
        checkCaptcha(req, phone);
        String code = store.issueSmsCode(phone);
        StandInServer.log("SMS code for " + phone + ": " + code);
        return Map.of(); // an empty object: the app takes the data as non-null
    }

    /** api/msg/verify_phone_send {phone, captcha_code}: a code while logged in (changing the phone). */
    private Object sendVerifyCode(Req req) {
        server.requireUser(req);
        return sendCode(req);
    }

    private void checkCaptcha(Req req, String phone) {
        if (!server.captchaRequired()) {
            return;
        }
        String typed = req.str("captcha_code");
        if (typed == null || typed.isEmpty()) {
            throw ApiError.fail("请输入图形验证码");
        }
        if (!store.useCaptcha(phone, typed)) {
            throw ApiError.fail("图形验证码错误或已过期");
        }
    }

    /** The request's phone without spaces; 1500 unless it is a mainland mobile number. */
    private static String phone(Req req) {
        String phone = req.str("phone");
        if (phone == null || phone.isEmpty()) {
            throw ApiError.fail("请输入手机号");
        }
        phone = phone.replaceAll("[\\s-]", "");
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.fail("手机号格式不正确");
        }
        return phone;
    }

    private void checkSmsCode(String phone, String code) {
        if (code == null || code.isEmpty()) {
            throw ApiError.fail("请输入短信验证码");
        }
        if (!store.useSmsCode(phone, code)) {
            throw ApiError.fail("短信验证码错误或已过期");
        }
    }

    // ---- login / logout ----------------------------------------------------------------------

    private Object login(Req req) {
        int type = req.integer("login_type", -1);
        Map<String, Object> user;
        boolean created = false;
        if (type == LOGIN_SMS) {
            String phone = phone(req);
            checkSmsCode(phone, req.str("sms_code"));
            user = store.first("users", "phone", phone);
            if (user == null) {
                Map<String, Object> fields = new LinkedHashMap<>();
                fields.put("phone", phone);
                fields.put("nickname", "书友" + phone.substring(phone.length() - 4));
                user = newUser(fields);
                created = true;
            }
        } else if (type == LOGIN_THIRD_PARTY) {
            String origin = req.str("third_origin", "");
            String openid = req.str("openid");
            if (openid == null || openid.isEmpty()) {
                throw ApiError.fail("缺少 openid");
            }
            String key = switch (origin) {
                case "wechat" -> "openid";
                case "tourist" -> "tourist_device";
                default -> throw ApiError.fail("不支持的登录方式: " + origin);
            };
            user = store.first("users", key, openid);
            if (user == null) {
                Map<String, Object> fields = new LinkedHashMap<>();
                fields.put(key, openid);
                String tail = openid.length() > 4 ? openid.substring(openid.length() - 4) : openid;
                fields.put("nickname", (origin.equals("wechat") ? "微信用户" : "游客") + tail);
                if (origin.equals("wechat")) {
                    fields.put("wx_nickname", fields.get("nickname"));
                }
                user = newUser(fields);
                created = true;
            }
        } else if (type == LOGIN_PHONE_PASSWORD) {
            user = store.first("users", "phone", phone(req));
            if (user == null) {
                throw ApiError.fail("该手机号尚未注册");
            }
            if (!req.str("password", "").equals(user.get("password"))) {
                throw ApiError.fail("密码错误");
            }
        } else {
            throw ApiError.fail("未知的登录方式: " + req.str("login_type"));
        }
        String loginAt = StandInServer.now();
        user.put("login_at", loginAt);
        if (req.has("version")) {
            user.put("version", req.str("version"));
        }
        if (req.has("platform")) {
            user.put("platform", req.integer("platform", 1));
        }
        if (req.has("device")) {
            user.put("device", req.str("device"));
        }
        Store.Session session = server.startSession(req, id(user));
        StandInServer.log("login user " + user.get("id") + " (" + user.get("nickname") + ")");
        Map<String, Object> out = userInfo(user, session);
        out.put("is_first", created ? 1 : 0);
        out.put("login_at", loginAt);
        return out;
    }

    private Object logout(Req req) {
        server.endSession(req);
        return null;
    }

    private Object deleteAccount(Req req) {
        Map<String, Object> user = server.requireUser(req);
        store.delete("users", user.get("id"));
        store.endSessionsOf(id(user));
        server.endSession(req);
        StandInServer.log("deleted user " + user.get("id"));
        return Map.of(); // an empty object, as the backend sends: the app takes the data as non-null
    }

    // ---- profile and phone -------------------------------------------------------------------

    private Object profile(Req req) {
        Map<String, Object> user = server.requireUser(req);
        Map<String, Object> changes = new LinkedHashMap<>();
        for (String field : PROFILE_FIELDS) {
            if (req.params().containsKey(field) && req.value(field) != null) {
                changes.put(field, checkedProfileValue(req, field));
            }
        }
        user.putAll(changes);
        return userInfo(user, server.session(req));
    }

    private static Object checkedProfileValue(Req req, String field) {
        String value = req.str(field);
        switch (field) {
            case "nickname" -> {
                if (value.isEmpty()) {
                    throw ApiError.fail("昵称不能为空");
                }
                if (value.codePointCount(0, value.length()) > 20) {
                    throw ApiError.fail("昵称不能超过 20 个字");
                }
                return value;
            }
            case "sex" -> {
                int sex = req.integer("sex", 0);
                if (sex < 0 || sex > 2) {
                    throw ApiError.fail("性别取值无效");
                }
                return sex;
            }
            case "birthday" -> {
                if (!value.isEmpty()) {
                    try {
                        if (LocalDate.parse(value).isAfter(LocalDate.now())) {
                            throw ApiError.fail("生日不能晚于今天");
                        }
                    } catch (DateTimeParseException e) {
                        throw ApiError.fail("生日格式应为 yyyy-MM-dd");
                    }
                }
                return value;
            }
            default -> {
                return value;
            }
        }
    }

    /** api/user/verify_phone {code}: proves the current phone, answers {check_code}. */
    private Object verifyPhone(Req req) {
        Map<String, Object> user = server.requireUser(req);
        String phone = String.valueOf(user.getOrDefault("phone", ""));
        if (phone.isEmpty()) {
            throw ApiError.fail("当前账号未绑定手机号");
        }
        checkSmsCode(phone, req.str("code"));
        return Map.of("check_code", store.issueCheckCode(id(user)));
    }

    /** api/user/bind_phone {phone, sms_code, check_code?}: answers {phone, msg}. */
    private Object bindPhone(Req req) {
        Map<String, Object> user = server.requireUser(req);
        String phone = phone(req);
        String current = String.valueOf(user.getOrDefault("phone", ""));
        if (phone.equals(current)) {
            throw ApiError.fail("新手机号与当前手机号相同");
        }
        Map<String, Object> owner = store.first("users", "phone", phone);
        if (owner != null && owner != user) {
            throw ApiError.fail("该手机号已绑定其他账号");
        }
        boolean change = !current.isEmpty();
        if (change && !req.has("check_code")) {
            throw ApiError.fail("请先验证当前手机号");
        }
        checkSmsCode(phone, req.str("sms_code"));
        if (change && !store.useCheckCode(id(user), req.str("check_code"))) {
            throw ApiError.fail("当前手机号验证已失效，请重新验证");
        }
        user.put("phone", phone);
        StandInServer.log("user " + user.get("id") + " phone -> " + phone);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("phone", phone);
        out.put("msg", change ? "手机号更换成功" : "手机号绑定成功");
        return out;
    }
}
