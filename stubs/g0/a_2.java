// Stand-in for androidx.core's R.styleable under its compiled name (g0.a_2): d = GradientColor,
// e = GradientColorItem.
package g0;

public final class a_2 {
    public static final int[] d = androidx.core.R.styleable.GradientColor;
    public static final int[] e = androidx.core.R.styleable.GradientColorItem;

    private a_2() {
    }
}
