// Stand-in for androidx.core's GradientColorInflaterCompat.ColorStops (package-private there) under its
// compiled name (ja.r_2): the colors (q) and offsets (r) of a gradient; two colors sit at 0 and 1, three
// at 0, 0.5 and 1.
package ja;

import java.util.List;

public final class r_2 {
    public final int[] q;
    public final float[] r;

    public r_2(List<Integer> colors, List<Float> offsets) {
        int size = colors.size();
        q = new int[size];
        r = new float[size];
        for (int index = 0; index < size; index++) {
            q[index] = colors.get(index);
            r[index] = offsets.get(index);
        }
    }

    public r_2(int startColor, int endColor) {
        q = new int[] {startColor, endColor};
        r = new float[] {0.0f, 1.0f};
    }

    public r_2(int startColor, int centerColor, int endColor) {
        q = new int[] {startColor, centerColor, endColor};
        r = new float[] {0.0f, 0.5f, 1.0f};
    }
}
