package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Part of the stand-in server: reading the loosely typed values of requests and records. */
final class Values {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Values() {
    }

    /** The current time as the app's records write it: "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static LocalDateTime time(Object value) {
        try {
            return LocalDateTime.parse(str(value), TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Text of a value; "" for null. Whole doubles lose their ".0". */
    static String str(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    static boolean empty(Object value) {
        return str(value).isEmpty();
    }

    static int intOf(Object value, int fallback) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return (int) Double.parseDouble(str(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static long longOf(Object value, long fallback) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(str(value));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean bool(Object value) {
        return value instanceof Boolean ? (Boolean) value : "true".equals(str(value)) || "1".equals(str(value));
    }

    /** Ids sent as "a,b", as a JSON list, or as one number; blanks dropped. */
    static List<String> ids(Object value) {
        List<String> ids = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                ids.addAll(ids(item));
            }
        } else {
            for (String id : str(value).split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    /** A copy of record holding only the named fields (absent ones as null). */
    static Map<String, Object> pick(Map<String, Object> record, String... fields) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String field : fields) {
            out.put(field, record.get(field));
        }
        return out;
    }

    /** A copy of record without the named fields. */
    static Map<String, Object> without(Map<String, Object> record, String... fields) {
        Map<String, Object> out = new LinkedHashMap<>(record);
        out.keySet().removeAll(Arrays.asList(fields));
        return out;
    }

    /** Fields the app reads as a String holding JSON: kept as structures here, written out as text. */
    static Map<String, Object> asText(Map<String, Object> record, String... fields) {
        for (String field : fields) {
            Object value = record.get(field);
            if (value != null && !(value instanceof String)) {
                record.put(field, Json.write(value));
            }
        }
        return record;
    }

    /** A value that the app reads as JSON text, parsed back; null when it isn't JSON. */
    static Object parsed(Object value) {
        if (!(value instanceof String)) {
            return value;
        }
        try {
            return Json.parse((String) value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    /** Whether text contains keyword, ignoring case; an empty keyword matches everything. */
    static boolean matches(Object text, String keyword) {
        return keyword == null || keyword.isEmpty() || str(text).toLowerCase().contains(keyword.toLowerCase());
    }
}
