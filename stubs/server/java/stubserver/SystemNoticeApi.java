/*
 * Serves system notices from the in-memory store: a paged list, the notice active now, an unread
 * count and a call that sets one notice's flags. Every handler works through published(), which
 * keeps rows whose isPublish reads true and sorts their start text newest first, and flags(),
 * which finds or inserts the caller's row, so even listing or counting creates flag rows.
 */
package stubserver;

import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Part of the stand-in server: system notices from the operator. Only published ones are listed.
 * Each user's flags live in "systemNoticeReads" ({noticeId, userId, read, sign}): read 1 once read,
 * sign 1 once the user asked not to be reminded. /last answers the newest notice active now, and
 * the app pops it up while its sign is 0.
 */
final class SystemNoticeApi {
    private SystemNoticeApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("GET", "/systemNotice/list", r -> {
            int pageNo = r.intParam("pageNo", 1);
            int pageSize = r.intParam("pageSize", 10);
            List<Map<String, Object>> rows = published(store).stream().map(n -> {
                Map<String, Object> out = notice(store, n, r.user);
                out.put("pageNo", pageNo);
                out.put("pageSize", pageSize);
                return out;
            }).collect(Collectors.toList());
            return Store.page(rows, pageNo, pageSize);
        });
        server.on("GET", "/systemNotice/last", r -> {
            LocalDateTime now = LocalDateTime.now();
            for (Map<String, Object> n : published(store)) {
                LocalDateTime start = Values.time(n.get("startDatetime"));
                LocalDateTime end = Values.time(n.get("endDatetime"));
                // A missing or unparsable start or end leaves that side of the window open; the
                // first match in newest-first order wins, and none gives null.
                if ((start == null || !now.isBefore(start)) && (end == null || !now.isAfter(end))) {
                    return notice(store, n, r.user);
                }
            }
            return null;
        });
        server.on("GET", "/systemNotice/notRead/count", r -> (int) published(store).stream()
                .filter(n -> Values.intOf(flags(store, n, r.user).get("read"), 0) == 0).count());
        server.on("POST", "/systemNotice/remind/set", r -> {
            Map<String, Object> notice = store.find("systemNotices", "id", r.require("id"));
            if (notice == null) {
                throw new StubServer.ApiError(404, "通知不存在");
            }
            Map<String, Object> flags = flags(store, notice, r.user);
            if (!Values.empty(r.param("readStatus"))) {
                flags.put("read", Values.intOf(r.param("readStatus"), 0));
            }
            if (!Values.empty(r.param("remindStatus"))) {
                flags.put("sign", Values.intOf(r.param("remindStatus"), 0));
            }
            return "";
        });
    }

    /** Published notices, newest start first. */
    private static List<Map<String, Object>> published(Store store) {
        List<Map<String, Object>> rows = store.where("systemNotices", n -> Values.bool(n.get("isPublish")));
        rows.sort(Comparator.comparing((Map<String, Object> n) -> Values.str(n.get("startDatetime"))).reversed());
        return rows;
    }

    /** The user's flags for a notice, created unread and unsigned. */
    private static Map<String, Object> flags(Store store, Map<String, Object> notice, Map<String, Object> user) {
        String noticeId = Values.str(notice.get("id"));
        String userId = Values.str(user.get("userId"));
        for (Map<String, Object> f : store.table("systemNoticeReads")) {
            if (noticeId.equals(Values.str(f.get("noticeId"))) && userId.equals(Values.str(f.get("userId")))) {
                return f;
            }
        }
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("noticeId", noticeId);
        f.put("userId", userId);
        f.put("read", 0);
        f.put("sign", 0);
        return store.insert("systemNoticeReads", f);
    }

    /** A notice as CmsSystemNoticeResponse reads it, with this user's read and sign. */
    private static Map<String, Object> notice(Store store, Map<String, Object> n, Map<String, Object> user) {
        Map<String, Object> out = Values.pick(n, "code", "content", "endDatetime", "id", "startDatetime", "state", "title");
        out.replaceAll((k, v) -> Values.str(v));
        Map<String, Object> flags = flags(store, n, user);
        out.put("isPublish", true);
        out.put("pageNo", 1);
        out.put("pageSize", 1);
        out.put("read", Values.intOf(flags.get("read"), 0));
        out.put("sign", Values.intOf(flags.get("sign"), 0));
        out.put("userId", Values.str(user.get("userId")));
        return out;
    }
}
