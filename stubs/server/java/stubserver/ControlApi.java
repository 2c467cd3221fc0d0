/*
 * Registers handlers on the StubServer that read and change device maps held in its Store. Command
 * routes go through apply, which records the command on the device and in "commands" before
 * checking status, so an offline device is logged yet left unchanged; single turns a false result
 * into error 1005, while remoteCommand fails only when every chosen device is offline. Batch
 * screenshots live in "screenshotSessions" and settle from the second query on, and responses are
 * copies of the session and its entries. Versions compare as versionNo, dots stripped ("1.3.5"
 * gives 135), against latestDeviceApk, the highest versionNo with later rows winning ties.
 */
package stubserver;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in server: device control. Every command is logged in the table "commands"
 * ({deviceId, command, params, datetime, userId, applied}) and kept as the device's lastCommand;
 * the state it sets (volume, backlight, safe lock, timed power list, dormancy, version) lands in the
 * device record, so the next devicePropForControl, device list and status poll show it. An offline
 * device takes no state change. Screenshots are PNGs of this server (FileApi).
 */
final class ControlApi {
    private ControlApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("GET", "/device/list/devicePropForControl/{id}", r -> controlProps(store, DeviceApi.device(store, r.param("id"))));
        server.on("PUT", "/device/list/remoteCommand", r -> {
            Map<String, Object> body = r.json();
            String command = Values.str(body.get("command"));
            if (command.isEmpty()) {
                throw new StubServer.ApiError(400, "缺少参数 command");
            }
            List<Map<String, Object>> devices = DeviceApi.devicesOf(store, body.get("devices"), null);
            if (devices.isEmpty()) {
                throw new StubServer.ApiError(400, "请选择设备");
            }
            boolean applied = false;
            for (Map<String, Object> device : devices) {
                applied |= apply(store, device, command, body, r.user);
            }
            if (!applied) {
                throw new StubServer.ApiError(1005, "设备离线，指令未送达");
            }
            return "";
        });
        server.on("POST", "/device/list/command", r -> {
            Map<String, Object> body = r.json();
            List<Map<String, Object>> answers = new ArrayList<>();
            for (Map<String, Object> device : DeviceApi.devicesOf(store, body.get("devices"), body.get("groups"))) {
                answers.add(commandAnswer(store, device, Values.str(body.get("command"))));
            }
            return answers;
        });
        // islooper 1 is the app's status poll after sleep or wake: the device record, unchanged.
        server.on("PUT", "/device/list/deviceControlForAwaken/{mac}/{islooper}", r -> {
            Map<String, Object> device = DeviceApi.byMac(store, r.param("mac"));
            if (!"1".equals(r.param("islooper"))) {
                single(store, device, "SA_SYSTEM_AWAKEN", new LinkedHashMap<>(), r.user);
            }
            return DeviceApi.deviceInfo(store, device);
        });
        server.on("PUT", "/device/list/deviceControlForDormancy/{mac}/{islooper}", r ->
                single(store, DeviceApi.byMac(store, r.param("mac")), "SA_SYSTEM_DORMANCY", new LinkedHashMap<>(), r.user));
        server.on("PUT", "/device/list/deviceControlForReboot/{mac}", r ->
                single(store, DeviceApi.byMac(store, r.param("mac")), "SA_SYSTEM_REBOOT", new LinkedHashMap<>(), r.user));
        server.on("PUT", "/device/list/deviceControlForSystemUpgrade/{mac}", r ->
                single(store, DeviceApi.byMac(store, r.param("mac")), "SA_SYSTEM_UPGRADE", new LinkedHashMap<>(), r.user));
        server.on("PUT", "/device/list/deviceControlForCleanCache/{mac}", r ->
                single(store, DeviceApi.byMac(store, r.param("mac")), "SA_CLEAN_CACHE", new LinkedHashMap<>(), r.user));
        server.on("PUT", "/device/list/deviceControlForVolume/{mac}", r -> {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("volume", Values.intOf(r.require("volume"), 0));
            return single(store, DeviceApi.byMac(store, r.param("mac")), "SA_VOLUME_CONTROL", params, r.user);
        });
        server.on("PUT", "/device/list/deviceControlForSafeLock/{mac}", r -> {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("safeLockEnable", Values.bool(r.param("safeLockEnable")));
            params.put("safeLockValue", Values.str(r.param("safeLockValue")));
            return single(store, DeviceApi.byMac(store, r.param("mac")), "SA_SAFE_LOCK_CONTROL", params, r.user);
        });
        server.on("PUT", "/device/list/deviceControlForBackLight/{mac}", r -> {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("autoLight", Values.bool(r.param("auto")));
            if (!Values.empty(r.param("backLight"))) {
                params.put("light", Values.intOf(r.param("backLight"), 0));
            }
            return single(store, DeviceApi.byMac(store, r.param("mac")), "SA_LIGHT_CONTROL", params, r.user);
        });
        // The single-device form of the timed power list: [{enable, days, powerOnTime, powerOffTime}].
        server.on("PUT", "/device/list/deviceControlForTimePowerSwitch/{mac}", r -> {
            List<Object> powerList = new ArrayList<>();
            for (Object item : r.jsonList()) {
                Map<String, Object> slot = Values.map(item);
                Map<String, Object> power = new LinkedHashMap<>();
                power.put("autoTimer", slot.get("enable"));
                power.put("days", slot.get("days"));
                power.put("onTime", slot.get("powerOnTime"));
                power.put("offTime", slot.get("powerOffTime"));
                powerList.add(power);
            }
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("powerList", powerList);
            return single(store, DeviceApi.byMac(store, r.param("mac")), "SA_TIMER_POWER_CONTROL", params, r.user);
        });
        server.on("POST", "/device/list/deviceControlForPrintScreen/{mac}", r -> {
            Map<String, Object> device = DeviceApi.byMac(store, r.param("mac"));
            if (!awake(device)) {
                throw new StubServer.ApiError(1005, "设备离线或休眠，无法截屏");
            }
            return screenshot(server, device);
        });
        server.on("POST", "/device/list/batch/srceenshot", r -> {
            List<Map<String, Object>> devices = DeviceApi.devicesOf(store, r.json().get("devices"), r.json().get("groups"));
            if (devices.isEmpty()) {
                throw new StubServer.ApiError(400, "请选择设备");
            }
            Map<String, Object> session = new LinkedHashMap<>();
            session.put("sn", "SS" + store.nextId());
            session.put("sessionId", UUID.randomUUID().toString());
            session.put("type", "SCREENSHOT");
            session.put("count", 0);
            session.put("status", "LOADING");
            List<Object> res = new ArrayList<>();
            for (Map<String, Object> device : devices) {
                Map<String, Object> shot = new LinkedHashMap<>();
                shot.put("deviceId", Values.str(device.get("id")));
                shot.put("mac", device.get("mac"));
                shot.put("name", device.get("name"));
                shot.put("sn", device.get("sn"));
                shot.put("status", "LOADING");
                shot.put("url", "");
                res.add(shot);
            }
            session.put("res", res);
            store.insert("screenshotSessions", session);
            return copy(session);
        });
        // Each query counts; from the second on, the session is COMPLETE: a URL for every awake
        // online device, FAIL for the others.
        server.on("GET", "/device/list/query/srceenshots", r -> {
            Map<String, Object> session = store.find("screenshotSessions", "sn", r.require("sn"));
            if (session == null) {
                throw new StubServer.ApiError(404, "截屏任务不存在");
            }
            int count = Values.intOf(session.get("count"), 0) + 1;
            session.put("count", count);
            if (count >= 2 && "LOADING".equals(session.get("status"))) {
                for (Object item : Values.list(session.get("res"))) {
                    Map<String, Object> shot = Values.map(item);
                    Map<String, Object> device = store.find("devices", "id", shot.get("deviceId"));
                    if (device != null && awake(device)) {
                        shot.put("url", screenshot(server, device));
                        shot.put("status", "COMPLETE");
                    } else {
                        shot.put("status", "FAIL");
                    }
                }
                session.put("status", "COMPLETE");
            }
            return copy(session);
        });
    }

    /** Applies a command to one device and logs it; false when the device is offline. */
    static boolean apply(Store store, Map<String, Object> device, String command, Map<String, Object> body,
            Map<String, Object> user) {
        Map<String, Object> params = Values.without(body, "command", "devices");
        params.values().removeIf(v -> v == null);
        boolean applied = !"OFFLINE".equals(device.get("deviceStatus"));
        Map<String, Object> last = new LinkedHashMap<>();
        last.put("command", command);
        last.put("params", params);
        last.put("datetime", Values.now());
        last.put("applied", applied);
        device.put("lastCommand", last);
        Map<String, Object> log = new LinkedHashMap<>(last);
        log.put("deviceId", Values.str(device.get("id")));
        log.put("userId", user == null ? "" : user.get("userId"));
        store.insert("commands", log);
        if (!applied) {
            return false;
        }
        switch (command) {
            case "SA_VOLUME_CONTROL":
                int max = Values.intOf(device.get("maxVolume"), 100);
                device.put("volume", Math.max(0, Math.min(max, Values.intOf(body.get("volume"), 0))));
                break;
            case "SA_LIGHT_CONTROL":
                if (body.get("light") != null) {
                    device.put("backLight", Math.max(0, Math.min(100, Values.intOf(body.get("light"), 0))));
                }
                if (body.get("autoLight") != null) {
                    device.put("backLightAuto", Values.bool(body.get("autoLight")));
                }
                break;
            case "SA_SAFE_LOCK_CONTROL":
                device.put("safeLockEnable", Values.bool(body.get("safeLockEnable")));
                if (body.get("safeLockValue") != null) {
                    device.put("safeLockValue", Values.str(body.get("safeLockValue")));
                }
                break;
            case "SA_TIMER_POWER_CONTROL":
                setPowerList(device, Values.list(body.get("powerList")));
                break;
            case "SA_TIMER_POWER_ON":
                if (body.get("autoTimer") != null) {
                    for (Object slot : Values.list(device.get("timePowerList"))) {
                        Values.map(slot).put("timePowerEnable", Values.bool(body.get("autoTimer")));
                    }
                }
                break;
            case "SA_SYSTEM_DORMANCY":
                if (Values.intOf(device.get("isDormancy"), 0) == 0) {
                    device.put("statusBeforeDormancy", device.get("deviceStatus"));
                }
                device.put("isDormancy", 1);
                device.put("deviceStatus", "DORMANCY");
                break;
            case "SA_SYSTEM_AWAKEN":
                if (Values.intOf(device.get("isDormancy"), 0) == 1 || "DORMANCY".equals(device.get("deviceStatus"))) {
                    Object before = device.remove("statusBeforeDormancy");
                    device.put("deviceStatus", before != null && !"DORMANCY".equals(before) ? before
                            : Values.empty(device.get("nowPlanId")) ? "IDLE" : "ONLINE");
                }
                device.put("isDormancy", 0);
                break;
            case "SA_SYSTEM_REBOOT":
                device.put("powerOnDatetime", Values.now());
                break;
            case "SA_SYSTEM_UPGRADE":
                device.put("apkVersion", latestDeviceApk(store).get("versionName"));
                break;
            case "SA_CLEAN_CACHE":
                device.put("cacheCleanDatetime", Values.now());
                break;
            default:
                break;
        }
        device.put("updateDatetime", Values.now());
        return true;
    }

    /** A single-device command: "" when it reached the device, an error when it is offline. */
    private static Object single(Store store, Map<String, Object> device, String command, Map<String, Object> params,
            Map<String, Object> user) {
        if (!apply(store, device, command, params, user)) {
            throw new StubServer.ApiError(1005, "设备离线，指令未送达");
        }
        return "";
    }

    /** The power list as the app sends it ([{autoTimer, days, onTime, offTime}]) as TimePower entries. */
    private static void setPowerList(Map<String, Object> device, List<Object> powerList) {
        List<Object> timePowerList = new ArrayList<>();
        int slot = 1;
        for (Object item : powerList) {
            Map<String, Object> power = Values.map(item);
            Map<String, Object> timePower = new LinkedHashMap<>();
            timePower.put("deviceId", Values.str(device.get("id")));
            timePower.put("id", device.get("id") + "-" + slot++);
            timePower.put("timePowerConfig", Values.str(power.get("days")));
            timePower.put("timePowerEnable", Values.bool(power.get("autoTimer")));
            timePower.put("timePowerOffDatetime", Values.str(power.get("offTime")));
            timePower.put("timePowerOnDatetime", Values.str(power.get("onTime")));
            timePowerList.add(timePower);
        }
        device.put("timePowerList", timePowerList);
    }

    /** The device as CmsDeviceControlResponse reads it. */
    private static Map<String, Object> controlProps(Store store, Map<String, Object> device) {
        Map<String, Object> latest = latestDeviceApk(store);
        Map<String, Object> props = new LinkedHashMap<>();
        props.put("backlightAutoEnable", Values.bool(device.get("backLightAuto")));
        props.put("backlightCurrentValue", Values.intOf(device.get("backLight"), 0));
        props.put("backlightSetValue", Values.intOf(device.get("backLight"), 0));
        props.put("currentApkVersion", currentApk(device));
        props.put("deviceVolume", Values.intOf(device.get("volume"), 0));
        props.put("isOldVersion", !Values.str(latest.get("versionName")).equals(Values.str(device.get("apkVersion"))));
        props.put("latestApkVersion", latest);
        props.put("maxDeviceVolume", Values.intOf(device.get("maxVolume"), 100));
        props.put("powerOnDatetime", Values.str(device.get("powerOnDatetime")));
        props.put("runningHours", String.valueOf(runningHours(device)));
        props.put("safeLockEnable", Values.bool(device.get("safeLockEnable")));
        props.put("safeLockValue", Values.str(device.get("safeLockValue")));
        props.put("timePowerList", device.get("timePowerList") == null ? new ArrayList<>() : device.get("timePowerList"));
        return props;
    }

    /** CurrentApkVersion: every field is typed Any there, so none may be null. */
    private static Map<String, Object> currentApk(Map<String, Object> device) {
        Map<String, Object> apk = new LinkedHashMap<>();
        for (String field : new String[] {"apkSize", "code", "createDatetime", "createId", "description", "deviceList",
            "fileName", "id", "isUploadUrl", "md5", "size", "state", "status", "storeId", "type", "updateDatetime",
            "updateId", "upgradeStrategy", "version", "versionTime"}) {
            apk.put(field, "");
        }
        apk.put("deviceType", Values.str(device.get("deviceType")));
        apk.put("versionName", Values.str(device.get("apkVersion")));
        apk.put("versionNo", String.valueOf(versionNo(device.get("apkVersion"))));
        return apk;
    }

    private static Map<String, Object> commandAnswer(Store store, Map<String, Object> device, String command) {
        Map<String, Object> latest = latestDeviceApk(store);
        int current = versionNo(device.get("apkVersion"));
        int last = Values.intOf(latest.get("versionNo"), 0);
        String status = Values.intOf(device.get("isDormancy"), 0) == 1 ? "DORMANCY" : Values.str(device.get("deviceStatus"));
        Map<String, Object> appDevice = new LinkedHashMap<>();
        appDevice.put("deviceId", Values.intOf(device.get("id"), 0));
        appDevice.put("deviceName", Values.str(device.get("name")));
        appDevice.put("appDeviceStatusEnum", status);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("lastVersion", last);
        answer.put("lastVersionName", Values.str(latest.get("versionName")));
        answer.put("currentVersion", current);
        answer.put("isNewest", current >= last);
        answer.put("content", command);
        answer.put("updateDescription", current >= last ? "" : Values.str(device.get("name")) + ": "
                + Values.str(device.get("apkVersion")) + " -> " + latest.get("versionName") + ", "
                + Values.str(latest.get("description")));
        answer.put("volume", Values.intOf(device.get("volume"), 0));
        answer.put("deviceId", Values.intOf(device.get("id"), 0));
        answer.put("appDeviceStatusEnum", status);
        answer.put("light", Values.intOf(device.get("backLight"), 0));
        answer.put("auto", Values.bool(device.get("backLightAuto")));
        answer.put("powerOnDate", Values.str(device.get("powerOnDatetime")));
        answer.put("powerOffDate", 0);
        List<Object> slots = Values.list(device.get("timePowerList"));
        Map<String, Object> first = slots.isEmpty() ? new LinkedHashMap<>() : Values.map(slots.get(0));
        answer.put("timePowerConfig", Values.str(first.get("timePowerConfig")));
        answer.put("powerEnable", String.valueOf(Values.bool(first.get("timePowerEnable"))));
        answer.put("safeLockEnable", Values.bool(device.get("safeLockEnable")));
        answer.put("safeLockValue", Values.str(device.get("safeLockValue")));
        answer.put("appDevice", appDevice);
        return answer;
    }

    /** The newest device player version in "deviceApkVersions". */
    static Map<String, Object> latestDeviceApk(Store store) {
        Map<String, Object> latest = new LinkedHashMap<>();
        latest.put("versionNo", 0);
        latest.put("versionName", "");
        for (Map<String, Object> v : store.table("deviceApkVersions")) {
            if (Values.intOf(v.get("versionNo"), 0) >= Values.intOf(latest.get("versionNo"), 0)) {
                latest = v;
            }
        }
        return latest;
    }

    /** "1.3.5" as 135. */
    static int versionNo(Object versionName) {
        return Values.intOf(Values.str(versionName).replace(".", ""), 0);
    }

    static long runningHours(Map<String, Object> device) {
        LocalDateTime on = Values.time(device.get("powerOnDatetime"));
        return on == null || "OFFLINE".equals(device.get("deviceStatus")) ? 0
                : Math.max(0, Duration.between(on, LocalDateTime.now()).toHours());
    }

    private static boolean awake(Map<String, Object> device) {
        return !"OFFLINE".equals(device.get("deviceStatus")) && !"DORMANCY".equals(device.get("deviceStatus"))
                && Values.intOf(device.get("isDormancy"), 0) == 0;
    }

    /** A new screenshot URL for the device; it becomes the device's screen too. */
    private static String screenshot(StubServer server, Map<String, Object> device) {
        String url = FileApi.url(server, "screen-" + device.get("id") + "-" + server.store.nextId() + "-"
                + Values.intOf(device.get("width"), 1920) + "x" + Values.intOf(device.get("height"), 1080) + ".png");
        device.put("screen", url);
        return url;
    }

    private static Map<String, Object> copy(Map<String, Object> session) {
        Map<String, Object> out = new LinkedHashMap<>(session);
        List<Object> res = new ArrayList<>();
        for (Object shot : Values.list(session.get("res"))) {
            res.add(new LinkedHashMap<>(Values.map(shot)));
        }
        out.put("res", res);
        return out;
    }
}
