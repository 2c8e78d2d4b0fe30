package math;

/**
 * Interpolation helper.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * Moves from base by fraction t of the step from b to a: base + t * (a - b). With base equal
     * to b this is the linear interpolation from b to a.
     */
    public static float mix(float a, float b, float t, float base) {
        return base + t * (a - b);
    }
}
