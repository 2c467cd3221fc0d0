package unnamed;

import androidx.media3.common.Tracks;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
/**
 * The result of a track selection, holding a configuration and a selection for each renderer.
 */
public final class TrackSelectorResult {

    /**
     * The length of the result.
     */
    public final int length;

    /**
     * The deprecated constructor sets this to Tracks.EMPTY.
     */
    public final Tracks rendererConfigurations;

    /**
     * The renderer configurations. A null entry indicates the renderer is disabled.
     */
    public final RendererConfiguration[] renderers;

    /**
     * The selection for each renderer.
     */
    public final ExoTrackSelection[] selections;

    public final Object info;

    /**
     * @param renderers Per-renderer configuration.
     * @param selections Per-renderer track selections.
     * @param info An opaque object.
     * @param rendererConfigurations Information about the selected tracks.
     */
    public TrackSelectorResult(RendererConfiguration[] renderers, ExoTrackSelection[] selections,
                               Tracks rendererConfigurations, Object info) {
        // Entry i of renderers pairs with entry i of selections, so both arrays must be the same
        // length.
        Assertions.checkArgument(renderers.length == selections.length);
        this.renderers = renderers;
        // Only selections is copied. The renderers array is shared with the caller, so later
        // writes to it show here.
        this.selections = selections.clone();
        this.rendererConfigurations = rendererConfigurations;
        this.info = info;
        // This equals both renderers.length and selections.length.
        this.length = renderers.length;
    }

    @Deprecated
    public TrackSelectorResult(RendererConfiguration[] renderers, ExoTrackSelection[] selections, Object info) {
        this(renderers, selections, Tracks.EMPTY, info);
    }

    /**
     * Returns whether this result is equivalent to {@code other} for the renderer at the given index.
     * See {@link #isEquivalent(TrackSelectorResult)} for the definition of equivalence.
     *
     * @param other The other {@link TrackSelectorResult}.
     * @param index The renderer index to check for equivalence.
     * @return Whether this result is equivalent to {@code other} for the renderer with the given
     *     index.
     */
    public boolean isEquivalent(TrackSelectorResult other, int index) {
        if (other == null) {
            return false;
        }
        // An index out of range for either result throws ArrayIndexOutOfBoundsException.
        return Util.areEqual(renderers[index], other.renderers[index])
                && Util.areEqual(selections[index], other.selections[index]);
    }

    /**
     * Returns whether this result is equivalent to {@code other}. Two results are equivalent if
     * {@code this.renderers[i]} is equivalent to {@code other.renderers[i]} and {@code
     * this.selections[i]} is equivalent to {@code other.selections[i]} for all i.
     *
     * @param other The other {@link TrackSelectorResult}.
     * @return Whether this result is equivalent to {@code other}.
     */
    public boolean isEquivalent(TrackSelectorResult other) {
        // After the length check every index is in range for both results, because each result's
        // arrays have equal length.
        if (other == null || other.selections.length != selections.length) {
            return false;
        }
        for (int i = 0; i < selections.length; i++) {
            if (!isEquivalent(other, i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns whether the renderer is enabled as per this result.
     *
     * @param index The renderer index.
     * @return Whether the renderer is enabled.
     */
    public boolean isRendererEnabled(int index) {
        // A null configuration marks the renderer as disabled.
        return renderers[index] != null;
    }
}
