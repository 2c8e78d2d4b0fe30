// Stand-in for androidx.core's XYZ-to-ARGB conversion (ColorUtils.XYZToColor) under a renamed name
// (colorspace.XyzToArgb): hands on to Material's public ColorUtils.argbFromXyz (XYZ on the 0..100 scale).
package colorspace;

import com.google.android.material.color.utilities.ColorUtils;

public final class XyzToArgb {
    private XyzToArgb() {
    }

    public static int convert(float x, float y, float z) {
        return ColorUtils.argbFromXyz(x, y, z);
    }
}
