package utils;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static String buildPath(String prefix, String value) {
        return prefix + value;
    }

    public static float lerp(float start, float fraction, float scale, float offset) {
        return (start - fraction) * scale + offset;
    }
}
