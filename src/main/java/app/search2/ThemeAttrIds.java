package app.search2;

/**
 * Fixed integer id arrays. Some ids appear in several arrays, and each array is a separate
 * constant, so editing one does not change the others.
 */
public abstract class ThemeAttrIds {
    /**
     * The same single id also appears in strokeAttrs and cornerRadiusAttrs.
     */
    public static final int[] radiusAttrs = {2130968962};
    public static final int[] titleAttrs = {2130969236, 2130969237, 2130969266, 2130969267};
    public static final int[] colorPrimaryAttrs = {2130968656};
    public static final int[] gradientAttrs = {2130969054, 2130969055};
    public static final int[] nameColorAttrs = {2130969200};
    public static final int[] ecLabelAttrs = {2130968734, 2130968968, 2130968969, 2130969062, 2130969064, 2130969068, 2130969075,
            2130969082};
    public static final int[] noPrimaryColorAttrs = {2130969259};
    public static final int[] collectAttrs = {2130968655, 2130969607, 2130969733, 2130969734};
    public static final int[] opacityAttrs = {2130968683};
    public static final int[] safeBrandsAttrs = {2130969023, 2130969024, 2130969025, 2130969953};
    public static final int[] strokeAttrs = {2130968962, 2130968975, 2130968976};
    public static final int[] lastItemAttrs = {2130968655, 2130968964, 2130968965, 2130968966, 2130968967, 2130969589, 2130969607,
            2130969733, 2130969734};
    public static final int[] useBgColorAttrs = {2130969045};
    public static final int[] numberColorAttrs = {2130968952};
    public static final int[] countdownAttrs = {2130969850, 2130969851, 2130969852};
    public static final int[] cornerRadiusAttrs = {2130968962};
}
