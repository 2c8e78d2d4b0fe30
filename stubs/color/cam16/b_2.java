// Stand-in for androidx.core.content.res.TypedArrayUtils under its compiled name (color.cam16.b_2):
// f = obtainAttributes.
package color.cam16;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.res.TypedArrayUtils;

public final class b_2 {
    private b_2() {
    }

    public static TypedArray f(Resources resources, Resources.Theme theme, AttributeSet attrs, int[] styleable) {
        return TypedArrayUtils.obtainAttributes(resources, theme, attrs, styleable);
    }
}
