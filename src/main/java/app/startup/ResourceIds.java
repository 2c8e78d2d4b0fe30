package app.startup;

/**
 * Static int arrays of resource ids only. Callers reading entries by index depend on order, so
 * keep each array's order.
 */
public abstract class ResourceIds {

    public static final int[] counterSpaceAttrs = new int[]{
            2130969018,
            2130969021,
    };
    public static final int[] fabAttrs = new int[]{
            2130968591,
            2130969076,
            2130969080,
    };
    public static final int[] tabLayoutAttrs = new int[]{
            2130968628,
            2130969386,
    };
    public static final int[] shimmerAttrs = new int[]{
            2130969190,
            2130969625,
            2130969735,
    };
    public static final int[] gradientMaskAttrs = new int[]{
            2130968974,
            2130968975,
            2130968976,
            2130969215,
            2130969220,
    };
    public static final int[] textColorAttrs = new int[]{
            2130968962,
    };
}
