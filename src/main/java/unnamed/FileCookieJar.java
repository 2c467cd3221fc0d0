/*
 * Keeps cookies in one in-memory list, guarded by the instance lock, and treats the file as a
 * snapshot of that list. The constructor reads the file once. Each saveFromResponse updates the
 * list and rewrites the whole file, while loadForRequest only reads the list and prunes expired
 * entries. Without a file the jar works from memory alone.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies that servers set and sends them back on matching requests. Persistent
 * cookies are also written to a file, one "url TAB Set-Cookie" line each, and read back when the
 * jar is created, so they outlive the process.
 */
public class FileCookieJar implements CookieJar {

    private final File file;
    private final List<Entry> entries = new ArrayList<>();

    /**
     * Pairs each cookie with the URL it came from, because a Set-Cookie line can only be parsed
     * back against a URL.
     */
    private static final class Entry {
        final HttpUrl url;
        final Cookie cookie;

        Entry(HttpUrl url, Cookie cookie) {
            this.url = url;
            this.cookie = cookie;
        }
    }

    public FileCookieJar(File file) {
        this.file = file;
        load();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            Iterator<Entry> it = entries.iterator();
            while (it.hasNext()) {
                Cookie old = it.next().cookie;
                // Name, domain and path identify a cookie, so a newer copy replaces the old one;
                // an already expired cookie removes the old copy and is not added, which is how a
                // server deletes one.
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) entries.add(new Entry(url, cookie));
        }
        save();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        Iterator<Entry> it = entries.iterator();
        while (it.hasNext()) {
            Cookie cookie = it.next().cookie;
            // Expired cookies leave the list here; the file is only rewritten on the next
            // saveFromResponse.
            if (cookie.expiresAt() <= now) it.remove();
            else if (cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    private void load() {
        if (file == null || !file.isFile()) return;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int tab = line.indexOf('\t');
                if (tab < 0) continue;
                HttpUrl url = HttpUrl.parse(line.substring(0, tab));
                Cookie cookie = url == null ? null : Cookie.parse(url, line.substring(tab + 1));
                // Lines without a tab, with an unparsable URL or cookie, or holding a session
                // cookie are skipped; a read error empties the whole list.
                if (cookie != null && cookie.persistent()) entries.add(new Entry(url, cookie));
            }
        } catch (IOException e) {
            entries.clear();
        }
    }

    private void save() {
        if (file == null) return;
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) return;
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            for (Entry entry : entries) {
                // Session cookies stay in memory only, so they end with the process.
                if (!entry.cookie.persistent()) continue;
                writer.write(entry.url.toString());
                writer.write('\t');
                writer.write(entry.cookie.toString());
                writer.write('\n');
            }
        } catch (IOException ignored) {
            // the cookies stay in memory for this process
        }
    }
}
