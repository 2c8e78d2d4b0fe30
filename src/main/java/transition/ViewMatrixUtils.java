package transition;

import android.graphics.Matrix;
import android.view.View;

/**
 * Calls View.transformMatrixToGlobal and View.transformMatrixToLocal directly. Callers catch
 * NoSuchMethodError where the methods are missing.
 */
public abstract class ViewMatrixUtils {

    public static void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public static void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
