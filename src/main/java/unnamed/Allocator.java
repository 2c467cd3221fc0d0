package unnamed;

import androidx.media3.exoplayer.upstream.Allocation;
/** Data source that supplies {@link Allocation allocations}. */
public interface Allocator {
  /** A node in a chain of allocations. */
  interface AllocationNode {
    Allocation getAllocation();
    /**
     * Each node links to the next, so a single node passed to release(AllocationNode) can stand
     * for a whole chain.
     */
    AllocationNode next();
  }

  /**
   * Returns the length of each individual {@link Allocation}.
   *
   * @return The individual allocation length, in bytes.
   */
  int getIndividualAllocationLength();

  /** Returns an allocation. */
  Allocation allocate();

  /** Releases an allocation back to the allocator. */
  void release(Allocation allocation);

  /** Releases an allocation node back to the allocator. */
  void release(AllocationNode allocationNode);

  void trim();

  /** Gets how many bytes have been allocated in total. */
  int getTotalBytesAllocated();
}
