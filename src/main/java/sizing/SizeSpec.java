package sizing;

/**
 * A fixed cell size in pixels, given to an adapter that lays every new cell out at that width and
 * height.
 */
public final class SizeSpec {
    public final int width;
    public final int height;

    public SizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
