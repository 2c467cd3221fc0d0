package stubserver;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Part of the stand-in server: the home screen's counts and the app's update check. */
final class HomeApi {
    private HomeApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("GET", "/index/statisticsTotalCount", r -> {
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("deviceNum", DeviceApi.bound(store).size());
            count.put("noticeNum", store.table("notices").size());
            count.put("planNum", store.table("plans").size());
            count.put("programNum", store.table("programs").size());
            return count;
        });
        // The app posts this to its own absolute host; served here under the same path, without a
        // token. data is the JSON text of the newest version for the deviceType, "" when none.
        server.open("POST", "/device/list/apkVersionByDeviceType", r -> {
            String deviceType = Values.str(r.json().get("deviceType"));
            List<Map<String, Object>> versions = store.where("appVersions",
                    v -> deviceType.isEmpty() || deviceType.equals(Values.str(v.get("deviceType"))));
            return versions.stream()
                    .max(Comparator.comparingLong(v -> Values.longOf(v.get("versionNo"), 0)))
                    .map(v -> Json.write(FileApi.withFile(v, server)))
                    .orElse("");
        });
    }
}
