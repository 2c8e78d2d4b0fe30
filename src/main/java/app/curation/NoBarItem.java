package app.curation;

/**
 * Bar state of a curation page whose condition is neither an amount nor a quantity.
 */
public final class NoBarItem extends BarItem {
    public static final NoBarItem INSTANCE = new NoBarItem();

    private NoBarItem() {
        super();
    }
}
