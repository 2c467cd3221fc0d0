package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Part of the stand-in server: plans (the program list) and their programs. A plan record holds the
 * fields of the app's CmsPlanInfo, CmsPlanDetail and Plan, its programId, and "devices": one
 * {deviceId, publishStatus} per device (2 published, 3 failed: an offline device fails). Plan
 * publishStatus codes are the app's: 0 unassigned, 1 publishing, 2 playing, 3 some devices failed,
 * 4 audited (auditStatus 2: not passed), 5 stopped, 6 ended, 7 paused; an active plan (0 to 3)
 * follows its devices. A playing plan is the nowPlan of the devices it reached.
 */
final class PlanApi {
    private static final String[] STATUS_NAMES = {"未分配", "发布中", "播放中", "部分未完成", "已审核", "已停播", "已结束", "已暂停"};

    private PlanApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("GET", "/plan/list/pageList", r -> {
            String name = r.param("name");
            List<String> statuses = Values.ids(r.param("publishStatus"));
            List<Map<String, Object>> rows = store.where("plans", p -> Values.matches(p.get("name"), name)
                    && (statuses.isEmpty() || statuses.contains(Values.str(p.get("publishStatus"))))
                    && same(p, "auditStatus", r.param("auditStatus"))
                    && same(p, "publishWay", r.param("publishWay"))
                    && same(p, "id", r.param("id")));
            rows.sort(Comparator.comparingLong((Map<String, Object> p) -> Values.longOf(p.get("id"), 0)).reversed());
            return Store.page(rows.stream().map(p -> plan(store, p)).collect(Collectors.toList()),
                    r.intParam("pageNo", 1), r.intParam("pageSize", 30));
        });
        // publishStatus=3 asks for the failed devices only.
        server.on("GET", "/plan/list/detail/{code}", r -> {
            Map<String, Object> plan = find(store, r.param("code"));
            Map<String, Object> detail = plan(store, plan);
            String status = r.param("publishStatus");
            List<Map<String, Object>> devices = new ArrayList<>();
            for (Object item : Values.list(plan.get("devices"))) {
                Map<String, Object> entry = Values.map(item);
                Map<String, Object> device = store.find("devices", "id", entry.get("deviceId"));
                if (device != null && (Values.empty(status) || status.equals(Values.str(entry.get("publishStatus"))))) {
                    Map<String, Object> info = DeviceApi.deviceInfo(store, device);
                    info.put("publishStatus", Values.intOf(entry.get("publishStatus"), 0));
                    devices.add(info);
                }
            }
            detail.put("deviceList", Values.list(Store.page(devices, r.intParam("current", 1),
                    r.intParam("pageSize", 50)).get("list")));
            return detail;
        });
        server.on("GET", "/program/getProgramDetail/{id}", r -> {
            Map<String, Object> program = store.find("programs", "id", r.param("id"));
            if (program == null) {
                throw new StubServer.ApiError(404, "节目不存在");
            }
            Map<String, Object> detail = Values.asText(new LinkedHashMap<>(program), "publishJson");
            detail.put("plans", store.where("plans", p -> Values.str(program.get("id")).equals(Values.str(p.get("programId"))))
                    .stream().map(p -> plan(store, p)).collect(Collectors.toList()));
            return detail;
        });
        server.on("PUT", "/plan/list/offlinePlan/{id}", r -> {
            Map<String, Object> plan = find(store, r.param("id"));
            plan.put("publishStatus", 5);
            changed(store, plan);
            return "";
        });
        server.on("PUT", "/plan/list/onlinePlan/{id}", r -> {
            Map<String, Object> plan = find(store, r.param("id"));
            plan.put("publishStatus", 2);
            changed(store, plan);
            return "";
        });
        server.on("DELETE", "/plan/list/delete", r -> {
            delete(store, find(store, r.require("id")));
            return "";
        });
        server.on("DELETE", "/plan/list/batchDelete", r -> {
            for (String id : Values.ids(r.require("ids"))) {
                delete(store, find(store, id));
            }
            return "";
        });
        // The copy is a new, unassigned plan "<name> copy" with its own copy of the program.
        server.on("POST", "/plan/list/copyPlan/{id}", r -> {
            Map<String, Object> source = find(store, r.param("id"));
            Map<String, Object> program = store.find("programs", "id", source.get("programId"));
            Map<String, Object> copy = new LinkedHashMap<>(source);
            String id = store.nextId();
            String name = Values.str(source.get("name")) + " copy";
            for (int n = 2; taken(store, name, null); n++) {
                name = Values.str(source.get("name")) + " copy " + n;
            }
            copy.put("id", id);
            copy.put("code", "PL" + id);
            copy.put("name", name);
            copy.put("devices", new ArrayList<>());
            copy.put("publishStatus", 0);
            stamp(copy, r.user, true);
            if (program != null) {
                Map<String, Object> programCopy = new LinkedHashMap<>(program);
                String programId = store.nextId();
                programCopy.put("id", programId);
                programCopy.put("code", "PG" + programId);
                programCopy.put("name", name);
                stamp(programCopy, r.user, true);
                store.insert("programs", programCopy);
                copy.put("programId", programId);
                copy.put("playConfig", playConfigFor(Values.parsed(source.get("playConfig")), programCopy));
            }
            store.insert("plans", copy);
            return "";
        });
        server.on("POST", "/plan/list/checkName", r -> {
            if (taken(store, r.require("name"), null)) {
                throw new StubServer.ApiError(1002, "名称已存在");
            }
            return "";
        });
        server.on("POST", "/plan/list/quickPublish", r -> {
            Map<String, Object> body = r.json();
            String name = Values.str(body.get("name")).trim();
            if (name.isEmpty()) {
                throw new StubServer.ApiError(400, "缺少参数 name");
            }
            if (taken(store, name, null)) {
                throw new StubServer.ApiError(1002, "名称已存在");
            }
            Map<String, Object> plan = new LinkedHashMap<>();
            String id = store.nextId();
            plan.put("id", id);
            plan.put("code", "PL" + id);
            plan.put("orgId", r.user.get("orgId"));
            plan.put("topOrgId", r.user.get("topOrgId"));
            plan.put("auditStatus", 1);
            plan.put("auditor", r.user.get("userId"));
            plan.put("auditorNickname", r.user.get("nickname"));
            plan.put("auditDatetime", Values.now());
            plan.put("auditReason", "");
            plan.put("planSourceFrom", "APP");
            plan.put("planSourceType", "QUICK");
            plan.put("planFrom", "APP");
            plan.put("publishType", 0);
            plan.put("type", 0);
            plan.put("state", "ENABLE");
            plan.put("tags", new ArrayList<>());
            plan.put("description", "");
            plan.put("themeName", "");
            plan.put("transferZipFile", "");
            plan.put("zipFile", "");
            plan.put("version", 1);
            stamp(plan, r.user, true);
            Map<String, Object> program = new LinkedHashMap<>();
            String programId = store.nextId();
            program.put("id", programId);
            program.put("code", "PG" + programId);
            program.put("orgId", r.user.get("orgId"));
            program.put("topOrgId", r.user.get("topOrgId"));
            program.put("editHtml", "");
            program.put("extraInfo", "");
            program.put("htmlStr", "");
            program.put("publishHtml", "");
            program.put("programStatus", 1);
            program.put("state", "ENABLE");
            program.put("useNum", 1);
            program.put("version", 1);
            stamp(program, r.user, true);
            plan.put("programId", programId);
            plan.put("devices", new ArrayList<>());
            fill(store, plan, program, body);
            store.insert("programs", program);
            store.insert("plans", plan);
            setDevices(store, plan, body);
            plan.put("publishStatus", 2);
            changed(store, plan);
            return "";
        });
        // Edits the plan named by planId; a non-empty device choice replaces its devices.
        server.on("POST", "/plan/list/quickUpdatePlan", r -> {
            Map<String, Object> body = r.json();
            Map<String, Object> plan = find(store, Values.str(body.get("planId")));
            String name = Values.str(body.get("name")).trim();
            if (!name.isEmpty() && taken(store, name, plan)) {
                throw new StubServer.ApiError(1002, "名称已存在");
            }
            Map<String, Object> program = store.find("programs", "id", plan.get("programId"));
            if (program == null) {
                throw new StubServer.ApiError(404, "节目不存在");
            }
            fill(store, plan, program, body);
            stamp(plan, r.user, false);
            stamp(program, r.user, false);
            if (!Values.ids(body.get("deviceIds")).isEmpty() || !Values.ids(body.get("deviceGroups")).isEmpty()) {
                plan.put("devices", new ArrayList<>());
                setDevices(store, plan, body);
            }
            changed(store, plan);
            return "";
        });
        server.on("POST", "/plan/list/addPlanDevices/{code}", r -> {
            Map<String, Object> plan = find(store, r.param("code"));
            for (Map<String, Object> device : DeviceApi.devicesOf(store, r.param("deviceIds"), r.param("deviceGroupIds"))) {
                if (entry(plan, device) == null) {
                    Values.list(plan.get("devices")).add(newEntry(device));
                }
            }
            changed(store, plan);
            return "";
        });
        server.on("DELETE", "/plan/list/batchDelPlanDevice/{id}", r -> {
            Map<String, Object> plan = find(store, r.param("id"));
            List<String> ids = Values.ids(r.require("deviceIds"));
            Values.list(plan.get("devices")).removeIf(e -> ids.contains(Values.str(Values.map(e).get("deviceId"))));
            changed(store, plan);
            return "";
        });
        // Re-publishing reaches the listed devices again: each one that is online now succeeds.
        server.on("PUT", "/plan/list/rePublicPlanDevices/{id}", r -> {
            Map<String, Object> plan = find(store, r.param("id"));
            for (String id : Values.ids(r.require("deviceIds"))) {
                Map<String, Object> device = store.find("devices", "id", id);
                Map<String, Object> entry = device == null ? null : entry(plan, device);
                if (entry != null) {
                    entry.put("publishStatus", newEntry(device).get("publishStatus"));
                }
            }
            changed(store, plan);
            return "";
        });
    }

    /** Takes a device out of every plan (when it is unbound). */
    static void dropDevice(Store store, String deviceId) {
        for (Map<String, Object> plan : store.table("plans")) {
            if (Values.list(plan.get("devices")).removeIf(e -> deviceId.equals(Values.str(Values.map(e).get("deviceId"))))) {
                changed(store, plan);
            }
        }
    }

    /** A plan found by id or by code. */
    static Map<String, Object> find(Store store, String key) {
        Map<String, Object> plan = store.find("plans", "id", key);
        if (plan == null) {
            plan = store.find("plans", "code", key);
        }
        if (plan == null) {
            throw new StubServer.ApiError(404, "计划不存在");
        }
        return plan;
    }

    /** A plan as CmsPlanInfo, CmsPlanDetail and Plan read it (one map serves all three). */
    static Map<String, Object> plan(Store store, Map<String, Object> p) {
        Map<String, Object> out = Values.without(p, "devices", "programId");
        Values.asText(out, "playConfig");
        List<String> ids = new ArrayList<>();
        int success = 0;
        int failed = 0;
        for (Object item : Values.list(p.get("devices"))) {
            Map<String, Object> entry = Values.map(item);
            ids.add(Values.str(entry.get("deviceId")));
            if (Values.intOf(entry.get("publishStatus"), 0) == 3) {
                failed++;
            } else {
                success++;
            }
        }
        int status = Values.intOf(p.get("publishStatus"), 0);
        out.put("StatusName", status == 4 && Values.intOf(p.get("auditStatus"), 0) == 2 ? "审核未通过"
                : status >= 0 && status < STATUS_NAMES.length ? STATUS_NAMES[status] : "已下线");
        out.put("deviceIds", ids);
        out.put("deviceIdsByString", String.join(",", ids));
        out.put("num", ids.size());
        out.put("totalDeviceCount", ids.size());
        out.put("totalDeviceGroupCount", 0);
        out.put("successDeviceCount", String.valueOf(success));
        out.put("failDeviceCount", String.valueOf(failed));
        Map<String, Object> program = store.find("programs", "id", p.get("programId"));
        List<Object> programs = new ArrayList<>();
        List<Object> publishJsons = new ArrayList<>();
        if (program != null) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", Values.str(program.get("id")));
            entry.put("time", Values.intOf(program.get("totalTime"), 0));
            entry.put("resolutionHeight", Values.intOf(program.get("resolutionHeight"), 0));
            entry.put("resolutionWidth", Values.intOf(program.get("resolutionWidth"), 0));
            programs.add(entry);
            publishJsons.add(Values.asText(new LinkedHashMap<>(program), "publishJson").get("publishJson"));
            out.put("previewImgUrl", Values.str(program.get("previewImgUrl")));
            out.put("previewUrl", Values.str(program.get("previewImgUrl")));
        }
        out.put("planForProgramsList", programs);
        out.put("publishJsonList", publishJsons);
        out.put("playDatetime", Values.str(p.get("startDatetime")) + " - " + Values.str(p.get("endDatetime")));
        out.replaceAll((k, v) -> v == null ? "" : v);
        for (String field : new String[] {"auditStatus", "planPreference", "playMode", "playStrategy", "publishStatus",
            "publishType", "publishWay", "syncMultiScreen", "type", "version"}) {
            out.put(field, Values.intOf(p.get(field), 0));
        }
        if (!(out.get("tags") instanceof List)) {
            out.put("tags", new ArrayList<>());
        }
        return out;
    }

    /** The plan and program settings of a CmsProgramPublishRequest body. */
    private static void fill(Store store, Map<String, Object> plan, Map<String, Object> program, Map<String, Object> body) {
        Map<String, Object> vo = Values.map(body.get("programVO"));
        String name = Values.str(body.get("name")).trim();
        if (!name.isEmpty()) {
            plan.put("name", name);
        }
        plan.put("playMode", Values.intOf(body.get("playMode"), 0));
        plan.put("playStrategy", Values.intOf(body.get("planPlayStrategy"), 0));
        plan.put("planPreference", Values.intOf(body.get("planPreference"), 0));
        plan.put("publishWay", Values.intOf(body.get("publishWay"), 0));
        plan.put("syncMultiScreen", Values.intOf(body.get("syncMultiScreen"), 0));
        plan.put("startDatetime", Values.str(body.get("startDatetime")));
        plan.put("endDatetime", Values.str(body.get("endDatetime")));
        plan.put("publishDatetime", Values.now());
        plan.put("traceTime", Values.now());
        program.put("name", Values.empty(vo.get("name")) ? plan.get("name") : Values.str(vo.get("name")));
        program.put("deviceType", Values.empty(vo.get("deviceType")) ? "LCD" : Values.str(vo.get("deviceType")));
        program.put("resolutionWidth", Values.intOf(vo.get("resolutionWidth"), 1920));
        program.put("resolutionHeight", Values.intOf(vo.get("resolutionHeight"), 1080));
        program.put("totalSize", Values.str(vo.get("totalSize")));
        program.put("totalTime", Values.intOf(vo.get("totalTime"), 0));
        program.put("publishJson", Values.str(vo.get("publishJson")));
        List<Object> resourceIds = new ArrayList<>();
        String preview = "";
        for (Object screen : Values.list(Values.map(Values.parsed(vo.get("publishJson"))).get("screens"))) {
            for (Object item : Values.list(Values.map(screen).get("materials"))) {
                Map<String, Object> material = Values.map(item);
                resourceIds.add(Values.str(material.get("id")));
                if (preview.isEmpty()) {
                    preview = Values.str(Values.empty(material.get("previewUrl")) ? material.get("url") : material.get("previewUrl"));
                }
            }
        }
        program.put("resourceIds", resourceIds);
        program.put("previewImgUrl", preview);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("endTime", Values.str(body.get("endTime")));
        config.put("id", 1);
        config.put("week", body.get("week") == null ? new ArrayList<>() : body.get("week"));
        config.put("month", body.get("month") == null ? new ArrayList<>() : body.get("month"));
        config.put("startTime", Values.str(body.get("startTime")));
        config.put("type", Values.empty(body.get("dateType")) ? "day" : Values.str(body.get("dateType")));
        config.put("showWorkInfo", Values.intOf(body.get("showWorkInfo"), 0));
        plan.put("playConfig", playConfigFor(List.of(config), program));
    }

    /** The play config list with its programList naming program. */
    private static List<Object> playConfigFor(Object playConfig, Map<String, Object> program) {
        List<Object> configs = new ArrayList<>();
        for (Object item : Values.list(playConfig)) {
            Map<String, Object> config = new LinkedHashMap<>(Values.map(item));
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("id", Values.str(program.get("id")));
            entry.put("key", Values.str(program.get("id")));
            entry.put("name", Values.str(program.get("name")));
            entry.put("previewImgUrl", Values.str(program.get("previewImgUrl")));
            entry.put("seq", 1);
            entry.put("totalTime", Values.intOf(program.get("totalTime"), 0));
            config.put("programList", List.of(entry));
            configs.add(config);
        }
        return configs;
    }

    private static void setDevices(Store store, Map<String, Object> plan, Map<String, Object> body) {
        for (Map<String, Object> device : DeviceApi.devicesOf(store, body.get("deviceIds"), body.get("deviceGroups"))) {
            if (entry(plan, device) == null) {
                Values.list(plan.get("devices")).add(newEntry(device));
            }
        }
    }

    private static Map<String, Object> newEntry(Map<String, Object> device) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("deviceId", Values.str(device.get("id")));
        entry.put("publishStatus", "OFFLINE".equals(device.get("deviceStatus")) ? 3 : 2);
        return entry;
    }

    private static Map<String, Object> entry(Map<String, Object> plan, Map<String, Object> device) {
        if (!(plan.get("devices") instanceof List)) {
            plan.put("devices", new ArrayList<>());
        }
        for (Object item : Values.list(plan.get("devices"))) {
            if (Values.str(device.get("id")).equals(Values.str(Values.map(item).get("deviceId")))) {
                return Values.map(item);
            }
        }
        return null;
    }

    /** After a change: an active plan's status follows its devices; every device's nowPlan follows. */
    private static void changed(Store store, Map<String, Object> plan) {
        int status = Values.intOf(plan.get("publishStatus"), 0);
        if (status >= 0 && status <= 3) {
            List<Object> devices = Values.list(plan.get("devices"));
            boolean failed = devices.stream().anyMatch(e -> Values.intOf(Values.map(e).get("publishStatus"), 0) == 3);
            plan.put("publishStatus", failed ? 3 : devices.isEmpty() ? 0 : 2);
        }
        plan.put("updateDatetime", Values.now());
        for (Map<String, Object> device : store.table("devices")) {
            refreshDevice(store, device);
        }
    }

    /** The device plays the last active plan that reached it; without one an online device idles. */
    private static void refreshDevice(Store store, Map<String, Object> device) {
        Map<String, Object> playing = null;
        for (Map<String, Object> plan : store.table("plans")) {
            int status = Values.intOf(plan.get("publishStatus"), 0);
            Map<String, Object> entry = entry(plan, device);
            if ((status == 2 || status == 3) && entry != null && Values.intOf(entry.get("publishStatus"), 0) == 2) {
                playing = plan;
            }
        }
        if (playing != null) {
            device.put("nowPlanId", Values.str(playing.get("id")));
            device.put("nowProgramId", Values.str(playing.get("programId")));
            device.put("playStatus", "PLAY");
            if ("IDLE".equals(device.get("deviceStatus"))) {
                device.put("deviceStatus", "ONLINE");
            }
        } else {
            device.put("nowPlanId", "");
            device.put("nowProgramId", "");
            device.put("playStatus", "IDLE");
            if ("ONLINE".equals(device.get("deviceStatus"))) {
                device.put("deviceStatus", "IDLE");
            }
        }
    }

    private static void delete(Store store, Map<String, Object> plan) {
        store.remove("plans", "id", plan.get("id"));
        Object programId = plan.get("programId");
        if (store.find("plans", "programId", programId) == null) {
            store.remove("programs", "id", programId);
        }
        for (Map<String, Object> device : store.table("devices")) {
            refreshDevice(store, device);
        }
    }

    private static boolean taken(Store store, String name, Map<String, Object> except) {
        for (Map<String, Object> p : store.table("plans")) {
            if (p != except && name.equals(Values.str(p.get("name")))) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(Map<String, Object> record, String field, String value) {
        return Values.empty(value) || value.equals(Values.str(record.get(field)));
    }

    private static void stamp(Map<String, Object> record, Map<String, Object> user, boolean created) {
        if (created) {
            record.put("createDatetime", Values.now());
            record.put("createId", Values.str(user.get("userId")));
            record.put("userNickname", user.get("nickname"));
        }
        record.put("updateDatetime", Values.now());
        record.put("updateId", Values.str(user.get("userId")));
    }
}
