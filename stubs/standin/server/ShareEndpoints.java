/*
 * Stand-in for the app's REST backend (the real server can't be had): what the share screens send.
 *  - api/live/report_live {live_id, msg, report_msg}: the session user reports a live room with
 *    one of the share board's reasons; kept in the store's "live_reports" for review.
 */
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class ShareEndpoints {
    private final StandInServer server;
    private final Store store;

    private ShareEndpoints(StandInServer server) {
        this.server = server;
        this.store = server.store();
    }

    static void register(StandInServer server) {
        ShareEndpoints s = new ShareEndpoints(server);
        server.on("api/live/report_live", s::reportLive);
    }

    private Object reportLive(Req req) {
        Map<String, Object> user = server.requireUser(req);
        String reason = req.str("report_msg", req.str("msg", ""));
        if (!req.has("live_id")) {
            throw ApiError.fail("缺少直播 id");
        }
        if (reason.isEmpty()) {
            throw ApiError.fail("请选择举报类型");
        }
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("live_id", req.number("live_id", 0));
        report.put("user_id", user.get("id"));
        report.put("msg", req.str("msg", reason));
        report.put("report_msg", reason);
        report.put("created_at", StandInServer.now());
        Map<String, Object> stored = store.insert("live_reports", report);
        StandInServer.log("live " + report.get("live_id") + " reported by user " + user.get("id") + ": " + reason);
        return stored;
    }
}
