/*
 * Converts colors between sRGB ARGB ints and the CAM16 appearance model, including its CAM16-UCS
 * coordinates. fromInt runs the forward path: linearize, convert to XYZ, then cone responses,
 * discount the illuminant, compress, and derive hue, lightness, chroma and UCS values. fromJch
 * builds an instance from lightness, chroma and hue and computes only the UCS values. toArgb runs
 * the inverse path back to XYZ and then to ARGB. Both factories use ViewingConditions.DEFAULT,
 * while toArgb takes its conditions as an argument, so a round trip matches its input only when
 * DEFAULT is passed.
 */
package color.cam16;

import android.graphics.Color;

import com.google.android.material.color.utilities.ColorUtils;

/**
 * CAM16, a color appearance model: hue, chroma and lightness, together with the CAM16-UCS
 * coordinates J*, a* and b*.
 */
public final class Cam16 {
    // CAM16-UCS coordinates J*, a* and b*.
    public final float justLightness;
    /**
     * Despite its name, this holds a*, which both factories compute as M* times the cosine of the
     * hue.
     */
    public final float justChroma;
    /**
     * Despite its name, this holds b*, which is M* times the sine of the hue.
     */
    public final float justHue;

    // Lightness in CAM16.
    public final float lightness;

    // Chroma in CAM16.
    public final float chroma;

    // Hue in CAM16, in degrees.
    public final float hue;

    /**
     * Arguments arrive in the order hue, chroma, lightness, J*, a*, b*; j goes to lightness, and
     * q, m and s go to the UCS fields.
     */
    public Cam16(float hue, float chroma, float j, float q, float m, float s) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = j;
        justLightness = q;
        justChroma = m;
        justHue = s;
    }

    /**
     * Create a CAM16 color from a color in the sRGB color space, under the default viewing
     * conditions.
     *
     * @param argb ARGB representation of a color.
     * @return CAM16 color.
     */
    public static Cam16 fromInt(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Only the red, green and blue channels are read; the alpha of argb is ignored.
        float redL = ColorMath.linearized(Color.red(argb));
        float greenL = ColorMath.linearized(Color.green(argb));
        float blueL = ColorMath.linearized(Color.blue(argb));
        // Transform to xyz.
        float x = ColorMath.SRGB_TO_XYZ[0][0] * redL
                + ColorMath.SRGB_TO_XYZ[0][1] * greenL
                + ColorMath.SRGB_TO_XYZ[0][2] * blueL;
        float y = ColorMath.SRGB_TO_XYZ[1][0] * redL
                + ColorMath.SRGB_TO_XYZ[1][1] * greenL
                + ColorMath.SRGB_TO_XYZ[1][2] * blueL;
        float z = ColorMath.SRGB_TO_XYZ[2][0] * redL
                + ColorMath.SRGB_TO_XYZ[2][1] * greenL
                + ColorMath.SRGB_TO_XYZ[2][2] * blueL;
        // Transform xyz to 'cone'/'rgb' responses
        float rC = ColorMath.XYZ_TO_CAM16RGB[0][0] * x
                + ColorMath.XYZ_TO_CAM16RGB[0][1] * y
                + ColorMath.XYZ_TO_CAM16RGB[0][2] * z;
        float gC = ColorMath.XYZ_TO_CAM16RGB[1][0] * x
                + ColorMath.XYZ_TO_CAM16RGB[1][1] * y
                + ColorMath.XYZ_TO_CAM16RGB[1][2] * z;
        float bC = ColorMath.XYZ_TO_CAM16RGB[2][0] * x
                + ColorMath.XYZ_TO_CAM16RGB[2][1] * y
                + ColorMath.XYZ_TO_CAM16RGB[2][2] * z;
        // Discount illuminant
        float rD = viewingConditions.rgbD[0] * rC;
        float gD = viewingConditions.rgbD[1] * gC;
        float bD = viewingConditions.rgbD[2] * bC;
        // Chromatic adaptation
        float rAF = (float) Math.pow(Math.abs(rD) * viewingConditions.fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * viewingConditions.fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * viewingConditions.fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        // Redness-greenness and yellowness-blueness
        float a = (float) (gA * -12.0 + rA * 11.0 + (double) bA) / 11.0F;
        float b = (float) (rA + gA - (double) bA * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        // Achromatic response to color
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // Hue
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // CAM16 lightness
        float lightness = (float) Math.pow(p2 * viewingConditions.nbb / viewingConditions.aw,
                viewingConditions.z * viewingConditions.surround) * 100.0F;
        // Result discarded.
        Math.sqrt(lightness / 100.0F);
        float awPlusFour = viewingConditions.aw + 4.0F;
        // CAM16 chroma
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb
                * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma scales with the square root of lightness: at a lightness of 25, chroma is alpha
        // times 0.5.
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        // Result discarded.
        Math.sqrt(alpha * viewingConditions.surround / awPlusFour);
        // CAM16-UCS coordinates
        float mstar = (float) Math.log(viewingConditions.fLRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        // J* = 1.7J / (1 + 0.007J): a J of 100 gives 170 / 1.7 = 100, and a J of 50 gives about
        // 62.96.
        return new Cam16(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    /**
     * Create a CAM16 color from lightness, chroma and hue.
     *
     * @param j lightness in CAM16
     * @param chroma chroma in CAM16
     * @param hue hue in CAM16
     * @return CAM16 instance within the DEFAULT viewing conditions.
     */
    public static Cam16 fromJch(float j, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        // Result discarded.
        Math.sqrt(jRatio);
        float awPlusFour = viewingConditions.aw + 4.0F;
        // Colorfulness M is fLRoot times chroma, matching the M* formula used in fromInt.
        float m = viewingConditions.fLRoot * chroma;
        // Result discarded.
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * viewingConditions.surround / awPlusFour);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        // The hue is taken in degrees and not normalized, so 370 is stored as 370 while a* and b*
        // equal those for 10.
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Converts this color to ARGB under the given viewing conditions.
     */
    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // A zero chroma or zero lightness gives alpha 0, which avoids dividing by sqrt(0) for
        // black.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        // This inverts the alpha formula in fromInt; 1.1111 is 1/0.9, which undoes the 0.9 power
        // on t.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73),
                1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // ac inverts the lightness power: A = aw × (J/100)^(1/(surround·z)).
        float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0,
                1.0 / viewingConditions.surround / viewingConditions.z);
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma is solved from t, the eccentricity term and p2. When t is 0, as for a gray, gamma,
        // a and b are all 0, and each adapted response equals 460·p2/1403.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        float flScale = 100.0F / viewingConditions.fl;
        // This undoes the compression step in fromInt. max(0, …) clamps the base to 0 once |rA|
        // exceeds 400, where the denominator turns negative, and 2.38095 is 1/0.42, which undoes
        // the 0.42 power.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        // Dividing by rgbD undoes the discount-illuminant step of fromInt.
        float rF = rC / viewingConditions.rgbD[0];
        float gF = gC / viewingConditions.rgbD[1];
        float bF = bC / viewingConditions.rgbD[2];
        float x = ColorMath.CAM16RGB_TO_XYZ[0][0] * rF
                + ColorMath.CAM16RGB_TO_XYZ[0][1] * gF
                + ColorMath.CAM16RGB_TO_XYZ[0][2] * bF;
        float y = ColorMath.CAM16RGB_TO_XYZ[1][0] * rF
                + ColorMath.CAM16RGB_TO_XYZ[1][1] * gF
                + ColorMath.CAM16RGB_TO_XYZ[1][2] * bF;
        float z = ColorMath.CAM16RGB_TO_XYZ[2][0] * rF
                + ColorMath.CAM16RGB_TO_XYZ[2][1] * gF
                + ColorMath.CAM16RGB_TO_XYZ[2][2] * bF;
        return ColorUtils.argbFromXyz(x, y, z);
    }
}
