// Stand-in for androidx.core.content.res.ViewingConditions (package-private in the real library) under
// the package of the color.cam16.Cam16 copy: the CAM16 viewing conditions as floats. DEFAULT hands on to
// Material's public ViewingConditions.DEFAULT (the same default: D65 white, L* 50 background, average
// surround); the values Material keeps private are derived from its public ones by the CAM16 formulas
// (fl = flRoot^4, ncb = nbb, z = 1.48 + sqrt(n)) and, for the average surround, c = 0.69 and nc = 1.
package color.cam16;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT = fromMaterial(
            com.google.android.material.color.utilities.ViewingConditions.DEFAULT);

    public final float n;
    public final float aw;
    public final float nbb;
    public final float ncb;
    public final float surround;
    public final float nc;
    public final float[] rgbD;
    public final float fl;
    public final float fLRoot;
    public final float z;

    public ViewingConditions(float n, float aw, float nbb, float ncb, float surround, float nc,
            float[] rgbD, float fl, float fLRoot, float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surround = surround;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.z = z;
    }

    private static ViewingConditions fromMaterial(
            com.google.android.material.color.utilities.ViewingConditions conditions) {
        double[] d = conditions.getRgbD();
        float[] rgbD = {(float) d[0], (float) d[1], (float) d[2]};
        float flRoot = (float) conditions.getFlRoot();
        float n = (float) conditions.getN();
        float nbb = (float) conditions.getNbb();
        return new ViewingConditions(n, (float) conditions.getAw(), nbb, nbb, 0.69f, 1.0f, rgbD,
                (float) Math.pow(flRoot, 4.0), flRoot, (float) (1.48 + Math.sqrt(n)));
    }
}
