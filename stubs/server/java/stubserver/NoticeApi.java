/*
 * Notices live only in the in-memory Store, and nothing is sent to any device. Each device's
 * publish result is set at once from its stored deviceStatus: an "OFFLINE" device is marked failed
 * (3) and any other is marked published (2). After every change, an active notice's status is
 * worked out again from these results. A notice with no devices therefore drops to 0 even though
 * add first sets it to 2. The config is read back only when noticeConfigEncry decrypts with
 * NOTICE_KEY. Otherwise the previous config is kept.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Part of the stand-in server: notices (scrolling text on the devices). A notice record holds the
 * CmsNoticeInfo and CmsNoticeDetail fields, its noticeConfig, the encrypted config and content as
 * the app sent them, and "devices": one {deviceId, publishStatus} per device (2 published, 3 failed:
 * an offline device fails). noticeStatus uses the plan codes (0 unassigned, 2 playing, 3 some devices
 * failed, 5 stopped); an active notice (0 to 3) follows its devices.
 */
final class NoticeApi {
    /** The key the app encrypts noticeConfigEncry with (AES/CBC/NoPadding, key as IV, "0"-padded). */
    static final String NOTICE_KEY = "DES_KEY_PLACEHOLDER";

    private NoticeApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("GET", "/deviceNotice/pageList", r -> {
            String content = r.param("noticeContent");
            List<String> statuses = Values.ids(r.param("noticeStatus"));
            String playStatus = r.param("PlayStatus");
            String publishStatus = r.param("publishStatus");
            List<Map<String, Object>> rows = store.where("notices", n -> Values.matches(n.get("noticeContent"), content)
                    && (statuses.isEmpty() || statuses.contains(Values.str(n.get("noticeStatus"))))
                    && (Values.empty(playStatus) || playStatus.equals(Values.str(playStatus(n))))
                    && (Values.empty(publishStatus) || publishStatus.equals(Values.str(publishStatus(n)))));
            rows.sort(Comparator.comparingLong((Map<String, Object> n) -> Values.longOf(n.get("id"), 0)).reversed());
            return Store.page(rows.stream().map(n -> noticeInfo(server, n)).collect(Collectors.toList()),
                    r.intParam("pageNo", 1), r.intParam("pageSize", 30));
        });
        // publishStatus=3 asks for the failed devices only.
        server.on("GET", "/deviceNotice/detail/{code}", r -> {
            Map<String, Object> notice = find(store, r.param("code"));
            String status = r.param("publishStatus");
            Map<String, Object> detail = Values.pick(notice, "author", "code", "createDatetime", "createId", "id",
                    "noticeContent", "orgId", "state", "topOrgId", "updateDatetime", "updateId");
            detail.replaceAll((k, v) -> Values.str(v));
            detail.put("startDatetime", Values.str(notice.get("startDatetime")));
            detail.put("endDatetime", Values.str(notice.get("endDatetime")));
            detail.put("title", Values.str(notice.get("title")));
            detail.put("noticeConfig", notice.get("noticeConfig"));
            detail.put("noticeStatus", Values.intOf(notice.get("noticeStatus"), 0));
            detail.put("playStatus", playStatus(notice));
            detail.put("publishStatus", publishStatus(notice));
            detail.put("version", Values.intOf(notice.get("version"), 1));
            List<String> ids = new ArrayList<>();
            List<Object> devices = new ArrayList<>();
            for (Object item : Values.list(notice.get("devices"))) {
                Map<String, Object> entry = Values.map(item);
                ids.add(Values.str(entry.get("deviceId")));
                Map<String, Object> device = store.find("devices", "id", entry.get("deviceId"));
                if (device != null && (Values.empty(status) || status.equals(Values.str(entry.get("publishStatus"))))) {
                    Map<String, Object> info = DeviceApi.deviceInfo(store, device);
                    info.put("publishStatus", Values.intOf(entry.get("publishStatus"), 0));
                    devices.add(info);
                }
            }
            detail.put("deviceIdsList", ids);
            detail.put("deviceList", devices);
            detail.put("num", ids.size());
            return detail;
        });
        server.on("POST", "/deviceNotice/add", r -> {
            Map<String, Object> body = r.json();
            if (Values.empty(body.get("noticeContent"))) {
                throw new StubServer.ApiError(400, "缺少参数 noticeContent");
            }
            Map<String, Object> notice = new LinkedHashMap<>();
            String id = store.nextId();
            notice.put("id", id);
            notice.put("code", "NT" + id);
            notice.put("author", r.user.get("nickname"));
            notice.put("userNickname", r.user.get("nickname"));
            notice.put("auditorNickname", r.user.get("nickname"));
            notice.put("orgId", r.user.get("orgId"));
            notice.put("topOrgId", r.user.get("topOrgId"));
            notice.put("state", "ENABLE");
            notice.put("title", "");
            notice.put("createDatetime", Values.now());
            notice.put("createId", Values.str(r.user.get("userId")));
            notice.put("version", 1);
            notice.put("isNoticeOffLine", false);
            notice.put("noticeStatus", 2);
            notice.put("devices", new ArrayList<>());
            notice.put("noticeConfig", defaultConfig(store));
            write(store, notice, body, r.user);
            store.insert("notices", notice);
            addDevices(store, notice, body.get("deviceIds"), body.get("deviceGroupIds"));
            changed(notice);
            return "";
        });
        // A non-empty device choice replaces the notice's devices.
        server.on("PUT", "/deviceNotice/updateNotice/{noticeId}", r -> {
            Map<String, Object> notice = find(store, r.param("noticeId"));
            Map<String, Object> body = r.json();
            write(store, notice, body, r.user);
            if (!Values.ids(body.get("deviceIds")).isEmpty() || !Values.ids(body.get("deviceGroupIds")).isEmpty()) {
                notice.put("devices", new ArrayList<>());
                addDevices(store, notice, body.get("deviceIds"), body.get("deviceGroupIds"));
            }
            changed(notice);
            return "";
        });
        server.on("PUT", "/deviceNotice/offlineNotice/{id}", r -> {
            Map<String, Object> notice = find(store, r.param("id"));
            notice.put("noticeStatus", 5);
            notice.put("isNoticeOffLine", true);
            changed(notice);
            return "";
        });
        server.on("DELETE", "/deviceNotice/delete", r -> {
            store.remove("notices", "id", find(store, r.require("id")).get("id"));
            return "";
        });
        server.on("DELETE", "/deviceNotice/batchDelete", r -> {
            for (String id : Values.ids(r.require("ids"))) {
                store.remove("notices", "id", find(store, id).get("id"));
            }
            return "";
        });
        // The copy holds the same text and settings, unassigned.
        server.on("POST", "/deviceNotice/copyNotice/{id}", r -> {
            Map<String, Object> copy = new LinkedHashMap<>(find(store, r.param("id")));
            String id = store.nextId();
            copy.put("id", id);
            copy.put("code", "NT" + id);
            copy.put("devices", new ArrayList<>());
            copy.put("noticeStatus", 0);
            copy.put("isNoticeOffLine", false);
            copy.put("createDatetime", Values.now());
            copy.put("createId", Values.str(r.user.get("userId")));
            copy.put("updateDatetime", Values.now());
            store.insert("notices", copy);
            return "";
        });
        server.on("POST", "/deviceNotice/addNoticeDevices/{code}", r -> {
            Map<String, Object> notice = find(store, r.param("code"));
            addDevices(store, notice, r.json().get("deviceIds"), r.json().get("deviceGroupIds"));
            changed(notice);
            return "";
        });
        server.on("DELETE", "/deviceNotice/batchDelNoticeDevices/{code}", r -> {
            Map<String, Object> notice = find(store, r.param("code"));
            List<String> ids = named(store, r.param("deviceIds"), r.param("deviceGroupIds"));
            Values.list(notice.get("devices")).removeIf(e -> ids.contains(Values.str(Values.map(e).get("deviceId"))));
            changed(notice);
            return "";
        });
        // Re-publishing reaches the listed devices again: each one that is online now succeeds.
        server.on("PUT", "/deviceNotice/rePublicNoticeDevices/{code}", r -> {
            Map<String, Object> notice = find(store, r.param("code"));
            List<String> ids = named(store, r.param("deviceIds"), r.param("deviceGroupIds"));
            for (Object item : Values.list(notice.get("devices"))) {
                Map<String, Object> entry = Values.map(item);
                Map<String, Object> device = store.find("devices", "id", entry.get("deviceId"));
                if (device != null && ids.contains(Values.str(device.get("id")))) {
                    entry.put("publishStatus", "OFFLINE".equals(device.get("deviceStatus")) ? 3 : 2);
                }
            }
            changed(notice);
            return "";
        });
    }

    /** Takes a device out of every notice (when it is unbound). */
    static void dropDevice(Store store, String deviceId) {
        for (Map<String, Object> notice : store.table("notices")) {
            if (Values.list(notice.get("devices")).removeIf(e -> deviceId.equals(Values.str(Values.map(e).get("deviceId"))))) {
                changed(notice);
            }
        }
    }

    static Map<String, Object> find(Store store, String key) {
        Map<String, Object> notice = store.find("notices", "id", key);
        if (notice == null) {
            notice = store.find("notices", "code", key);
        }
        if (notice == null) {
            throw new StubServer.ApiError(404, "通知不存在");
        }
        return notice;
    }

    /** A notice as CmsNoticeInfo reads it. */
    private static Map<String, Object> noticeInfo(StubServer server, Map<String, Object> n) {
        Map<String, Object> info = Values.pick(n, "auditorNickname", "author", "code", "createDatetime", "createId", "id",
                "noticeContent", "orgId", "state", "topOrgId", "updateDatetime", "updateId", "userNickname");
        info.replaceAll((k, v) -> Values.str(v));
        List<String> ids = new ArrayList<>();
        int success = 0;
        for (Object item : Values.list(n.get("devices"))) {
            Map<String, Object> entry = Values.map(item);
            ids.add(Values.str(entry.get("deviceId")));
            if (Values.intOf(entry.get("publishStatus"), 0) != 3) {
                success++;
            }
        }
        info.put("deviceIds", String.join(",", ids));
        info.put("deviceGroupIds", new ArrayList<>());
        info.put("isNoticeOffLine", Values.bool(n.get("isNoticeOffLine")));
        info.put("noticeStatus", Values.intOf(n.get("noticeStatus"), 0));
        info.put("playStatus", playStatus(n));
        info.put("publishStatus", publishStatus(n));
        info.put("successDeviceCount", success);
        info.put("totalDeviceCount", ids.size());
        info.put("totalDeviceGroupCount", 0);
        info.put("userPhoto", FileApi.url(server, "avatar-" + Values.str(n.get("createId")) + "-200x200.png"));
        info.put("version", Values.intOf(n.get("version"), 1));
        return info;
    }

    /** 1 while the notice plays on some device, else 0. */
    private static int playStatus(Map<String, Object> n) {
        int status = Values.intOf(n.get("noticeStatus"), 0);
        return status == 2 || status == 3 ? 1 : 0;
    }

    /** 3 when some device failed, 2 when every device has it, 0 without devices. */
    private static int publishStatus(Map<String, Object> n) {
        List<Object> devices = Values.list(n.get("devices"));
        if (devices.stream().anyMatch(e -> Values.intOf(Values.map(e).get("publishStatus"), 0) == 3)) {
            return 3;
        }
        return devices.isEmpty() ? 0 : 2;
    }

    /** Text, encrypted fields and the config (read from noticeConfigEncry when the key opens it). */
    private static void write(Store store, Map<String, Object> notice, Map<String, Object> body, Map<String, Object> user) {
        if (!Values.empty(body.get("noticeContent"))) {
            notice.put("noticeContent", Values.str(body.get("noticeContent")));
        }
        notice.put("noticeConfigEncry", Values.str(body.get("noticeConfigEncry")));
        notice.put("noticeContentEncry", Values.str(body.get("noticeContentEncry")));
        Map<String, Object> config = config(Values.str(body.get("noticeConfigEncry")));
        if (config != null) {
            config.put("id", Values.str(notice.get("id")));
            config.put("noticeId", Values.str(notice.get("id")));
            notice.put("noticeConfig", config);
            notice.put("startDatetime", Values.str(config.get("startDatetime")));
            notice.put("endDatetime", Values.str(config.get("endDatetime")));
        } else {
            Map<String, Object> kept = new LinkedHashMap<>(Values.map(notice.get("noticeConfig")));
            kept.put("id", Values.str(notice.get("id")));
            kept.put("noticeId", Values.str(notice.get("id")));
            notice.put("noticeConfig", kept);
        }
        notice.put("updateDatetime", Values.now());
        notice.put("updateId", Values.str(user.get("userId")));
    }

    /** The config the app encrypted, or null when it can't be read (an empty or unreadable text). */
    static Map<String, Object> config(String encrypted) {
        String plain = UserApi.decrypt(encrypted, NOTICE_KEY);
        int end = plain.lastIndexOf('}');
        if (!plain.startsWith("{") || end < 0) {
            return null;
        }
        Object config = Values.parsed(plain.substring(0, end + 1));
        return config instanceof Map ? Values.map(config) : null;
    }

    private static Map<String, Object> defaultConfig(Store store) {
        Map<String, Object> config = store.find("noticeConfigDefaults", "id", "default");
        return config == null ? new LinkedHashMap<>() : new LinkedHashMap<>(config);
    }

    private static void addDevices(Store store, Map<String, Object> notice, Object deviceIds, Object groupIds) {
        List<Object> devices = Values.list(notice.get("devices"));
        for (Map<String, Object> device : DeviceApi.devicesOf(store, deviceIds, groupIds)) {
            String id = Values.str(device.get("id"));
            if (devices.stream().noneMatch(e -> id.equals(Values.str(Values.map(e).get("deviceId"))))) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("deviceId", id);
                entry.put("publishStatus", "OFFLINE".equals(device.get("deviceStatus")) ? 3 : 2);
                devices.add(entry);
            }
        }
        notice.put("devices", devices);
    }

    /** The ids named directly and through groups. */
    private static List<String> named(Store store, String deviceIds, String groupIds) {
        List<String> ids = new ArrayList<>(Values.ids(deviceIds));
        for (String groupId : Values.ids(groupIds)) {
            DeviceApi.devicesOfGroup(store, groupId).forEach(d -> ids.add(Values.str(d.get("id"))));
        }
        return ids;
    }

    private static void changed(Map<String, Object> notice) {
        int status = Values.intOf(notice.get("noticeStatus"), 0);
        if (status >= 0 && status <= 3) {
            int published = publishStatus(notice);
            notice.put("noticeStatus", published);
        }
        notice.put("updateDatetime", Values.now());
    }
}
