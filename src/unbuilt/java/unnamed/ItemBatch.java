package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A batch of items of a segment.
 *
 * @see SegmentHeader
 * @see SegmentItem
 */
public final class ItemBatch {

  /** The index of the batch inside the segment. */
  public final int index;

  /** The header of the segment to which this batch belongs. */
  public final SegmentHeader header;

  /** Items within the batch. */
  public final ImmutableList<SegmentItem> items;

  /**
   * Creates a batch of items.
   *
   * @param index The index number of the batch
   * @param header The header of the segment the items belong to
   * @param items List of items within the batch
   */
  public ItemBatch(int index, SegmentHeader header, List<SegmentItem> items) {
    this.index = index;
    this.header = header;
    // Takes a snapshot, so later changes to the caller's list are not seen. Guava's copy rejects
    // null elements.
    this.items = ImmutableList.copyOf(items);
  }
}
