package positions;

/**
 * Converts an adapter position (0-based) into the position tracking reports (1-based), as the
 * search result list does for its tracking items (bindingAdapterPosition + 1).
 */
public final class PositionConverter {
    private PositionConverter() {
    }

    public static int toTrackingPosition(int adapterPosition) {
        return adapterPosition + 1;
    }
}
