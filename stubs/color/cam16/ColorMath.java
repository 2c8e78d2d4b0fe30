// Stand-in for androidx.core.content.res.CamUtils (package-private in the real library) under the
// package of the color.cam16.Cam16 copy: the CAM16 matrices as floats and sRGB linearization, which
// hands on to Material's public ColorUtils.linearized (0..100 scale).
package color.cam16;

import com.google.android.material.color.utilities.ColorUtils;

public final class ColorMath {
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.86206786f, -1.01125463f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.01584150f, -0.03412294f, 1.04996444f}};

    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    private ColorMath() {
    }

    public static float linearized(int rgbComponent) {
        return (float) ColorUtils.linearized(rgbComponent);
    }
}
