/*
 * Holds a timestamp, a count and four lists of items and sections in final fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ListingSnapshot {
    public final int count;
    public final List<ItemModel> items;
    public final List<SectionModel> sections;
    public final long timestamp;
    public final List<SectionModel> headers;
    public final List<SectionModel> footers;

    public ListingSnapshot(long elapsedRealtime, int batchCount, List<ItemModel> items, List<SectionModel> sections, List<SectionModel> headers, List<SectionModel> footers) {
        this.timestamp = elapsedRealtime;
        this.count = batchCount;
        // Each list is wrapped in an unmodifiable view, so callers can't change it through this
        // object, but later changes to the passed list still show; a null list throws
        // NullPointerException.
        this.items = Collections.unmodifiableList(items);
        this.sections = Collections.unmodifiableList(sections);
        this.headers = Collections.unmodifiableList(headers);
        this.footers = Collections.unmodifiableList(footers);
    }
}
