package unnamed;

import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Provides a {@link ViewGroup} for rendering ads and details of the {@link ViewReason}s drawn
 * over it.
 */
public interface AdViewProvider {

  /** Returns the {@link ViewGroup} used to render ad user interface (UI) elements. */
  ViewGroup getAdViewGroup();

  /**
   * Returns details of {@linkplain ViewReason views} drawn on top of the {@link
   * #getAdViewGroup() ViewGroup}. Empty by default.
   */
  default List<ViewReason> getAdOverlayInfos() {
    return ImmutableList.of();
  }
}
