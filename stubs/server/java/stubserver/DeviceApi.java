/*
 * Registers device, group and organisation routes on the StubServer over the Store tables devices,
 * groups and orgs. Lookups go through device, byMac and group, which throw ApiError 404, with
 * device and byMac treating an unbound record as absent; devicesOf merges ids and group members in
 * first-seen order and fails on any id that is unknown or unbound. moveTo keeps a device's
 * groupId, orgId and topOrgId in step with its group. orgSubtree repeats passes over orgs until
 * none is added, and topOrg follows parentId up to the root. The response builders pick fields and
 * turn nulls into "" or numbers to fit the app's types.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Part of the stand-in server: devices, their groups and organisations, and binding a device by
 * its code. A device record holds the CmsDeviceInfo fields, its one groupId, and the state that
 * control commands set (ControlApi). Unbound devices (registerStatus false) stay out of the lists
 * until /app/bunding binds them; deleting a device unbinds it again.
 */
final class DeviceApi {
    /** The fields of the app's CmsDeviceInfo. */
    static final String[] DEVICE_INFO = {"code", "createDatetime", "createId", "deviceIp", "deviceStatus",
        "deviceType", "downloadRateOfPackage", "downloadStatus", "groupIds", "groups", "heartbeatTime", "height",
        "id", "isDormancy", "isMergeDel", "mac", "name", "nowPlanId", "nowPlanName", "nowProgramId",
        "onlineStatus", "orgId", "orgName", "playStatus", "registerStatus", "sn", "state", "tags", "topOrgId",
        "type", "updateDatetime", "updateId", "version", "width", "wireMac", "wirelessMac", "screen",
        "apkVersion", "publishStatus"};

    private DeviceApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("GET", "/device/list/listPage", r -> {
            List<Map<String, Object>> rows = filter(store, r).stream()
                    .map(d -> deviceInfo(store, d)).collect(Collectors.toList());
            return Store.page(rows, r.intParam("pageNo", 1), r.intParam("pageSize", 30));
        });
        server.on("GET", "/device/list/deviceDetail/{id}", r -> detail(store, device(store, r.param("id"))));
        server.on("PUT", "/device/list/updateDevice/{id}", r -> {
            Map<String, Object> device = device(store, r.param("id"));
            Map<String, Object> body = r.json();
            if (!Values.empty(body.get("name"))) {
                device.put("name", Values.str(body.get("name")));
            }
            if (!Values.empty(body.get("groupId"))) {
                moveTo(store, device, group(store, Values.str(body.get("groupId"))));
            }
            device.put("updateDatetime", Values.now());
            return "";
        });
        server.on("DELETE", "/device/list/batchDelDevices", r -> {
            for (String id : Values.ids(r.require("deviceIds"))) {
                Map<String, Object> device = device(store, id);
                device.put("registerStatus", false);
                device.put("groupId", null);
                device.put("nowPlanId", "");
                device.put("nowProgramId", "");
                PlanApi.dropDevice(store, id);
                NoticeApi.dropDevice(store, id);
            }
            return "";
        });
        server.on("POST", "/device/group/moveDevice", r -> {
            Map<String, Object> group = group(store, Values.str(r.json().get("groupMoveId")));
            for (String id : Values.ids(r.json().get("deviceIds"))) {
                moveTo(store, device(store, id), group);
            }
            return "";
        });
        // A code that names an unbound device (its code or sn) binds it under the name and group.
        server.on("POST", "/app/bunding", r -> {
            Map<String, Object> body = r.json();
            String code = Values.str(body.get("code")).trim();
            Map<String, Object> device = null;
            for (Map<String, Object> d : store.table("devices")) {
                if (!code.isEmpty() && (code.equals(Values.str(d.get("code"))) || code.equals(Values.str(d.get("sn"))))) {
                    device = d;
                }
            }
            if (device == null) {
                throw new StubServer.ApiError(1003, "设备码无效");
            }
            if (Values.bool(device.get("registerStatus"))) {
                throw new StubServer.ApiError(1003, "设备已被绑定");
            }
            if (Values.empty(body.get("name"))) {
                throw new StubServer.ApiError(400, "缺少参数 name");
            }
            device.put("name", Values.str(body.get("name")));
            moveTo(store, device, group(store, Values.str(body.get("groupId"))));
            device.put("registerStatus", true);
            device.put("registerDatetime", Values.now());
            device.put("updateDatetime", Values.now());
            return "";
        });
        server.on("GET", "/device/group/appList", r -> {
            Set<String> orgs = orgSubtree(store, r.param("orgId"));
            return store.where("groups", g -> orgs.contains(Values.str(g.get("orgId")))).stream()
                    .map(g -> groupInfo(store, g)).collect(Collectors.toList());
        });
        server.on("POST", "/device/group/app/add", r -> {
            String name = Values.str(r.json().get("name")).trim();
            String orgId = Values.str(r.json().get("orgId"));
            if (name.isEmpty()) {
                throw new StubServer.ApiError(400, "缺少参数 name");
            }
            if (store.find("orgs", "id", orgId) == null) {
                orgId = Values.str(r.user.get("orgId"));
            }
            String org = orgId;
            if (!store.where("groups", g -> name.equals(g.get("name")) && org.equals(g.get("orgId"))).isEmpty()) {
                throw new StubServer.ApiError(1002, "分组名称已存在");
            }
            Map<String, Object> group = new LinkedHashMap<>();
            String id = store.nextId();
            group.put("id", id);
            group.put("code", String.valueOf(20000 + Integer.parseInt(id)));
            group.put("name", name);
            group.put("orgId", orgId);
            group.put("topOrgId", topOrg(store, orgId));
            group.put("description", "");
            group.put("state", "ENABLE");
            group.put("createDatetime", Values.now());
            group.put("updateDatetime", Values.now());
            group.put("createId", r.user.get("userId"));
            group.put("updateId", r.user.get("userId"));
            group.put("version", 1);
            store.insert("groups", group);
            return "";
        });
        server.on("GET", "/device/group/list", r -> {
            String name = r.param("name");
            Set<String> orgs = orgSubtree(store, r.param("orgId"));
            List<Map<String, Object>> rows = store.where("groups",
                    g -> Values.matches(g.get("name"), name) && orgs.contains(Values.str(g.get("orgId")))).stream()
                    .map(g -> {
                        Map<String, Object> row = Values.without(g);
                        row.put("orgName", orgName(store, Values.str(g.get("orgId"))));
                        row.put("num", devicesOfGroup(store, Values.str(g.get("id"))).size());
                        return row;
                    }).collect(Collectors.toList());
            return Store.page(rows, r.intParam("pageNo", 1), r.intParam("pageSize", 30));
        });
        server.on("GET", "/device/group/groupDetail", r -> {
            Map<String, Object> group = group(store, r.require("id"));
            Map<String, Object> detail = Values.without(group);
            detail.put("orgName", orgName(store, Values.str(group.get("orgId"))));
            detail.put("devices", devicesOfGroup(store, Values.str(group.get("id"))).stream()
                    .map(d -> groupDevice(store, d)).collect(Collectors.toList()));
            return detail;
        });
        server.on("GET", "/org/listTreeOrgs", r -> store.where("orgs", o -> Values.empty(o.get("parentId"))).stream()
                .map(o -> orgNode(store, o)).collect(Collectors.toList()));
    }

    /** Bound devices, in seed order. */
    static List<Map<String, Object>> bound(Store store) {
        return store.where("devices", d -> Values.bool(d.get("registerStatus")));
    }

    static Map<String, Object> device(Store store, String id) {
        Map<String, Object> device = store.find("devices", "id", id);
        if (device == null || !Values.bool(device.get("registerStatus"))) {
            throw new StubServer.ApiError(404, "设备不存在");
        }
        return device;
    }

    static Map<String, Object> byMac(Store store, String mac) {
        for (Map<String, Object> d : bound(store)) {
            if (mac.equalsIgnoreCase(Values.str(d.get("mac")))) {
                return d;
            }
        }
        throw new StubServer.ApiError(404, "设备不存在");
    }

    /** The bound devices named by ids and by the groups named by groupIds, each once. */
    static List<Map<String, Object>> devicesOf(Store store, Object ids, Object groupIds) {
        Set<String> wanted = new LinkedHashSet<>(Values.ids(ids));
        for (String groupId : Values.ids(groupIds)) {
            for (Map<String, Object> d : devicesOfGroup(store, groupId)) {
                wanted.add(Values.str(d.get("id")));
            }
        }
        List<Map<String, Object>> devices = new ArrayList<>();
        for (String id : wanted) {
            devices.add(device(store, id));
        }
        return devices;
    }

    static List<Map<String, Object>> devicesOfGroup(Store store, String groupId) {
        return store.where("devices",
                d -> Values.bool(d.get("registerStatus")) && groupId.equals(Values.str(d.get("groupId"))));
    }

    /** A device as the app's CmsDeviceInfo reads it, with its group, organisation and plan names. */
    static Map<String, Object> deviceInfo(Store store, Map<String, Object> d) {
        Map<String, Object> info = Values.pick(d, DEVICE_INFO);
        info.remove("publishStatus");
        String groupId = Values.str(d.get("groupId"));
        Map<String, Object> group = store.find("groups", "id", groupId);
        info.put("groupIds", group == null ? new ArrayList<>() : List.of(Values.intOf(groupId, 0)));
        info.put("groups", group == null ? new ArrayList<>() : List.of(Values.str(group.get("name"))));
        info.put("orgName", orgName(store, Values.str(d.get("orgId"))));
        Map<String, Object> plan = store.find("plans", "id", d.get("nowPlanId"));
        info.put("nowPlanName", plan == null ? "" : plan.get("name"));
        info.put("tags", d.get("tags") == null ? new ArrayList<>() : d.get("tags"));
        return info;
    }

    /** A device as DeviceDetailInfo reads it. */
    static Map<String, Object> detail(Store store, Map<String, Object> d) {
        Map<String, Object> info = deviceInfo(store, d);
        Map<String, Object> detail = Values.pick(d, "activeTime", "apkVersion", "boardModel", "devicePosition",
                "deviceStatus", "deviceType", "deviceVersion", "downloadStatus", "freeSpace", "height", "isDormancy",
                "mac", "name", "onlineStatus", "playStatus", "powerOnDatetime", "registerDatetime", "registerStatus",
                "runningMemory", "screenDisplay", "sn", "timeZone", "totalSpace", "width", "wireMac", "wirelessMac");
        detail.put("backLight", d.get("backLight"));
        detail.put("volume", d.get("volume"));
        detail.put("commandSuccess", true);
        detail.put("deviceTime", Values.now());
        detail.put("deviceTypeOnBoard", Values.str(d.get("deviceType")));
        detail.put("screenType", Values.str(d.get("screenType")));
        detail.put("ip", Values.str(d.get("deviceIp")));
        detail.put("orgName", info.get("orgName"));
        detail.put("groupName", ((List<?>) info.get("groups")).isEmpty() ? "" : ((List<?>) info.get("groups")).get(0));
        detail.put("nowPlan", Values.str(info.get("nowPlanName")));
        Map<String, Object> program = store.find("programs", "id", d.get("nowProgramId"));
        detail.put("nowProgram", program == null ? "" : Values.str(program.get("name")));
        detail.put("runningTime", ControlApi.runningHours(d) + "h");
        detail.put("tags", info.get("tags"));
        detail.replaceAll((k, v) -> v == null ? "" : v);
        for (String field : new String[] {"backLight", "height", "isDormancy", "timeZone", "volume", "width"}) {
            detail.put(field, Values.intOf(d.get(field), 0));
        }
        detail.put("registerStatus", Values.bool(d.get("registerStatus")));
        return detail;
    }

    /** A device as the group detail's Device reads it: numbers where it has Int or Long fields. */
    private static Map<String, Object> groupDevice(Store store, Map<String, Object> d) {
        Map<String, Object> device = Values.pick(d, "createDatetime", "deviceStatus", "downloadRateOfPackage",
                "downloadStatus", "heartbeatTime", "mac", "name", "nowProgramId", "onlineStatus", "playStatus",
                "registerStatus", "sn", "state", "type", "updateDatetime", "wireMac", "wirelessMac");
        device.replaceAll((k, v) -> v == null ? "" : v);
        for (String field : new String[] {"createId", "height", "id", "isDormancy", "isMergeDel", "nowPlanId", "orgId",
            "topOrgId", "updateId", "version", "width"}) {
            device.put(field, Values.intOf(d.get(field), -1));
        }
        device.put("code", Values.longOf(d.get("code"), -1));
        Map<String, Object> plan = store.find("plans", "id", d.get("nowPlanId"));
        device.put("planName", plan == null ? "" : plan.get("name"));
        device.put("tags", d.get("tags") == null ? new ArrayList<>() : d.get("tags"));
        return device;
    }

    private static Map<String, Object> groupInfo(Store store, Map<String, Object> g) {
        Map<String, Object> info = Values.pick(g, "code", "createDatetime", "createId", "description", "id", "name",
                "orgId", "state", "topOrgId", "updateDatetime", "updateId");
        info.replaceAll((k, v) -> Values.str(v));
        info.put("groupId", Values.str(g.get("id")));
        info.put("version", Values.intOf(g.get("version"), 0));
        info.put("deviceList", devicesOfGroup(store, Values.str(g.get("id"))).stream()
                .map(d -> Values.str(d.get("id"))).collect(Collectors.toList()));
        return info;
    }

    static Map<String, Object> group(Store store, String id) {
        Map<String, Object> group = store.find("groups", "id", id);
        if (group == null) {
            throw new StubServer.ApiError(404, "分组不存在");
        }
        return group;
    }

    private static void moveTo(Store store, Map<String, Object> device, Map<String, Object> group) {
        device.put("groupId", group.get("id"));
        device.put("orgId", group.get("orgId"));
        device.put("topOrgId", topOrg(store, Values.str(group.get("orgId"))));
        device.put("updateDatetime", Values.now());
    }

    /** The list filters of /device/list/listPage; an empty parameter filters nothing. */
    private static List<Map<String, Object>> filter(Store store, StubServer.Request r) {
        List<Predicate<Map<String, Object>>> tests = new ArrayList<>();
        String name = r.param("name");
        tests.add(d -> Values.matches(d.get("name"), name));
        equal(tests, r, "mac", "mac");
        equal(tests, r, "sn", "sn");
        equal(tests, r, "ip", "deviceIp");
        equal(tests, r, "id", "id");
        equal(tests, r, "width", "width");
        equal(tests, r, "height", "height");
        equal(tests, r, "nowPlanId", "nowPlanId");
        equal(tests, r, "onlineStatus", "onlineStatus");
        equal(tests, r, "playStatus", "playStatus");
        equal(tests, r, "deviceProductType", "deviceType");
        if (!Values.empty(r.param("orgId"))) {
            Set<String> orgs = orgSubtree(store, r.param("orgId"));
            tests.add(d -> orgs.contains(Values.str(d.get("orgId"))));
        }
        if (!Values.empty(r.param("groupIds"))) {
            List<String> groups = Values.ids(r.param("groupIds"));
            tests.add(d -> groups.contains(Values.str(d.get("groupId"))));
        }
        if (!Values.empty(r.param("deviceIdsList"))) {
            List<String> ids = Values.ids(r.param("deviceIdsList"));
            tests.add(d -> ids.contains(Values.str(d.get("id"))));
        }
        String status = r.param("deviceStatus");
        if (!Values.empty(status)) {
            // The filter's "normal" entry is sent as PLAY: an online device that is not asleep.
            tests.add(d -> "PLAY".equals(status) ? "ONLINE".equals(d.get("deviceStatus"))
                    && Values.intOf(d.get("isDormancy"), 0) == 0 : status.equals(d.get("deviceStatus")));
        }
        String upgrade = r.param("upgradeState");
        if (!Values.empty(upgrade)) {
            String latest = ControlApi.latestDeviceApk(store).get("versionName").toString();
            tests.add(d -> "0".equals(upgrade) == latest.equals(Values.str(d.get("apkVersion"))));
        }
        boolean unbound = "false".equals(r.param("registerStatus"));
        return store.where("devices", d -> Values.bool(d.get("registerStatus")) != unbound
                && tests.stream().allMatch(t -> t.test(d)));
    }

    private static void equal(List<Predicate<Map<String, Object>>> tests, StubServer.Request r, String param,
            String field) {
        String value = r.param(param);
        if (!Values.empty(value)) {
            tests.add(d -> value.equals(Values.str(d.get(field))));
        }
    }

    /** The organisation and every one below it; every organisation when orgId is empty. */
    static Set<String> orgSubtree(Store store, String orgId) {
        Set<String> orgs = new LinkedHashSet<>();
        if (Values.empty(orgId)) {
            store.table("orgs").forEach(o -> orgs.add(Values.str(o.get("id"))));
            return orgs;
        }
        orgs.add(orgId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (Map<String, Object> o : store.table("orgs")) {
                if (orgs.contains(Values.str(o.get("parentId"))) && orgs.add(Values.str(o.get("id")))) {
                    grew = true;
                }
            }
        }
        return orgs;
    }

    static String orgName(Store store, String orgId) {
        Map<String, Object> org = store.find("orgs", "id", orgId);
        return org == null ? "" : Values.str(org.get("orgName"));
    }

    static String topOrg(Store store, String orgId) {
        Map<String, Object> org = store.find("orgs", "id", orgId);
        while (org != null && !Values.empty(org.get("parentId"))) {
            org = store.find("orgs", "id", org.get("parentId"));
        }
        return org == null ? orgId : Values.str(org.get("id"));
    }

    private static Map<String, Object> orgNode(Store store, Map<String, Object> org) {
        Map<String, Object> node = new LinkedHashMap<>();
        String id = Values.str(org.get("id"));
        node.put("title", Values.str(org.get("orgName")));
        node.put("value", id);
        node.put("topOrgId", topOrg(store, id));
        List<Map<String, Object>> children = store.where("orgs", o -> id.equals(Values.str(o.get("parentId"))))
                .stream().map(o -> orgNode(store, o)).collect(Collectors.toList());
        node.put("children", children.isEmpty() ? Collections.emptyList() : children);
        return node;
    }
}
