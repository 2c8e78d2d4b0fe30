// Stand-in for a renamed androidx.core.content.ContextCompat.getColor (three names for the same
// call); shares its implementation with i0.b_2.
package i0;

import android.content.Context;

public final class ColorResolver {

    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return b_2.a(context, id);
    }

    public static int resolve(Context context, int id) {
        return b_2.a(context, id);
    }

    public static int resolveColor(Context context, int id) {
        return b_2.a(context, id);
    }
}
