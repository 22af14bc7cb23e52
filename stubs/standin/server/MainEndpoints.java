/*
 * Stand-in for the app's REST backend (the real server can't be had): the app-wide endpoints.
 * GET api/activity/index answers the splash/flash info (image, activity_url, url_link from the
 * seed's "flash") and the update offer for the update dialog: given the app's ?version= and
 * ?platform=, it looks at the seed's "app_versions" of that platform and, when a newer one exists,
 * adds new_version, url, content and is_force (1 when any skipped newer release is marked
 * is_force, else 0).
 */
package standin.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MainEndpoints {
    private final Store store;

    private MainEndpoints(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        MainEndpoints e = new MainEndpoints(server.store());
        server.on("api/activity/index", e::flashInfo);
    }

    private Object flashInfo(Req req) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (store.object("flash") instanceof Map<?, ?> flash) {
            flash.forEach((k, v) -> out.put(String.valueOf(k), v));
        }
        out.put("is_force", 0);
        String version = req.str("version");
        if (version == null || version.isEmpty()) {
            return out;
        }
        int platform = req.integer("platform", 1);
        List<Map<String, Object>> releases =
                store.where("app_versions", r -> Store.same(r.get("platform"), platform));
        Map<String, Object> latest = null;
        for (Map<String, Object> r : releases) {
            if (latest == null || compareVersions(str(r.get("version")), str(latest.get("version"))) > 0) {
                latest = r;
            }
        }
        if (latest == null || compareVersions(version, str(latest.get("version"))) >= 0) {
            return out;
        }
        boolean force = false;
        for (Map<String, Object> r : releases) {
            if (compareVersions(version, str(r.get("version"))) < 0 && truthy(r.get("is_force"))) {
                force = true;
            }
        }
        out.put("new_version", latest.get("version"));
        out.put("url", latest.get("url"));
        out.put("content", latest.get("content"));
        out.put("is_force", force ? 1 : 0);
        return out;
    }

    /** Compares dotted versions by number: 1.10.0 is newer than 1.9.2. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean truthy(Object o) {
        return o instanceof Boolean b ? b : o instanceof Number n && n.longValue() > 0;
    }
}
