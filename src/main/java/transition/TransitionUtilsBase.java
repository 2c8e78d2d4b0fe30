/*
 * Gives UiUtils guarded view helpers that call View methods through small static wrappers. Each
 * helper has a static flag that starts true. The first NoSuchMethodError clears that flag, and
 * from then on the helper does nothing in every instance for the life of the process. On API level
 * 28, setViewFlags uses the UiUtils version instead and never touches its flag.
 */
package transition;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

import app.ui2.UiUtils;

public class TransitionUtilsBase extends UiUtils {

    /**
     * These flags are static, so one failure disables a helper for every instance, and nothing
     * sets them back to true.
     */
    public static boolean matrixOverrideTransform = true;
    public static boolean matrixOverrideInverse = true;
    public static boolean leftTopRightBottomAvailable = true;
    public static boolean visibilityAvailable = true;

    @Override
    public void setViewFlags(View view, int visibility) {
        // API level 28 goes to UiUtils on every call, whatever visibilityAvailable holds.
        if (Build.VERSION.SDK_INT == 28) {
            super.setViewFlags(view, visibility);
        } else if (visibilityAvailable) {
            try {
                ViewVisibilityUtils.setTransitionVisibility(view, visibility);
            } catch (NoSuchMethodError e) {
                visibilityAvailable = false;
            }
        }
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if(leftTopRightBottomAvailable) {
            try {
                ViewTransformUtils.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                leftTopRightBottomAvailable = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (matrixOverrideTransform) {
            try {
                ViewMatrixUtils.transformMatrixToGlobal(view, matrix);
            } catch (NoSuchMethodError e) {
                matrixOverrideTransform = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (matrixOverrideInverse) {
            try {
                ViewMatrixUtils.transformMatrixToLocal(view, matrix);
            } catch (NoSuchMethodError e) {
                matrixOverrideInverse = false;
            }
        }
    }
}
