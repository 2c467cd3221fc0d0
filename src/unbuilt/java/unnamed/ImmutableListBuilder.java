package unnamed;

import com.google.android.gms.internal.cast.zzfh;

import java.util.Arrays;
import java.util.Objects;

/**
 * A builder for immutable {@link zzfh} list instances.
 */
public final class ImmutableListBuilder extends ArrayBasedBuilder {

  public ImmutableListBuilder() {
    super(4);
  }

  /**
   * Returns an immutable list containing the elements
   * that have been added to this builder so far.
   */
  public final zzfh build() {
    // Marks the array as possibly shared with the returned list, so the next add copies it first
    // instead of changing that list.
    forceCopy = true;
    return zzfh.zzi(contents, size);
  }

  /**
   * Adds {@code element} to the immutable list being constructed.
   *
   * @param element the {@code element} to add
   * @return this {@code Builder} instance
   * @throws NullPointerException if {@code element} is null
   */
  public final ImmutableListBuilder add(Object element) {
    Objects.requireNonNull(element);
    int minCapacity = size + 1;
    Object[] contents = this.contents;
    int length = contents.length;
    if (length < minCapacity) {
      this.contents = Arrays.copyOf(contents, CollectionBuilder.expandedCapacity(length, minCapacity));
      // Growing already writes into a new array, so sharing with an earlier built list has ended.
      forceCopy = false;
    } else if (forceCopy) {
      // the array is shared with a built list, so copy before writing
      this.contents = contents.clone();
      forceCopy = false;
    }
    this.contents[size++] = element;
    return this;
  }
}
