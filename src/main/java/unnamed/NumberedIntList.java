package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Links an integer to a list of integers. */
public final class NumberedIntList {
  public final int key;
  public final ImmutableList<Integer> items;

  public NumberedIntList(int key, List<Integer> items) {
    this.key = key;
    this.items = ImmutableList.copyOf(items);
  }
}
