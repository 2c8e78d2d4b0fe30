/*
 * Static wrapper that passes new bounds straight to View.setLeftTopRightBottom.
 */
package transition;

import android.view.View;

public abstract class ViewTransformUtils {

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
