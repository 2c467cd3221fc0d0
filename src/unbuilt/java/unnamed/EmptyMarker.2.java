package unnamed;

/**
 * Declares nothing of its own and only implements jq6.
 */
public final class EmptyMarker implements jq6 {
}
