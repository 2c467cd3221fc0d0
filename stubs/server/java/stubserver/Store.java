package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Part of the stand-in server: its tables of records, in memory, seeded from a JSON file. */
public final class Store {
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** base replaces "{base}" in the seed: the server's own address, for the media URLs. */
    @SuppressWarnings("unchecked")
    Store(Path seed, String base) throws IOException {
        String text = Files.readString(seed, StandardCharsets.UTF_8).replace("{base}", base);
        Map<String, Object> data = (Map<String, Object>) Json.parse(text);
        data.forEach((name, rows) -> {
            List<Map<String, Object>> table = new ArrayList<>();
            for (Object row : (List<Object>) rows) {
                table.add((Map<String, Object>) row);
            }
            tables.put(name, table);
        });
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<Map<String, Object>> where(String name, Predicate<Map<String, Object>> test) {
        return table(name).stream().filter(test).collect(Collectors.toList());
    }

    /** The record whose field equals value (compared as text), or null. */
    public synchronized Map<String, Object> find(String name, String field, Object value) {
        for (Map<String, Object> row : table(name)) {
            if (String.valueOf(row.get(field)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    public Map<String, Object> get(String name, String field, Object value) {
        Map<String, Object> row = find(name, field, value);
        if (row == null) {
            throw new StubServer.ApiError(404, "记录不存在");
        }
        return row;
    }

    public synchronized Map<String, Object> insert(String name, Map<String, Object> row) {
        table(name).add(row);
        return row;
    }

    public synchronized boolean remove(String name, String field, Object value) {
        return table(name).removeIf(row -> String.valueOf(row.get(field)).equals(String.valueOf(value)));
    }

    public String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    /**
     * One page of rows, as the app's CmsPageResponse reads it; pageNo starts at 1 (0 reads as 1).
     * A pageSize of 0 means every row on page 1.
     */
    public static Map<String, Object> page(List<Map<String, Object>> rows, int pageNo, int pageSize) {
        pageNo = Math.max(1, pageNo);
        if (pageSize <= 0) {
            pageSize = Math.max(1, rows.size());
        }
        int from = Math.min(rows.size(), Math.max(0, (pageNo - 1) * pageSize));
        int to = Math.min(rows.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", new ArrayList<>(rows.subList(from, to)));
        page.put("pageCount", (rows.size() + pageSize - 1) / pageSize);
        page.put("pageNo", pageNo);
        page.put("totalCount", rows.size());
        return page;
    }
}
