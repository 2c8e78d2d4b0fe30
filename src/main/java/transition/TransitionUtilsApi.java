/*
 * Overrides every view helper of TransitionUtilsBase to call the View's transition alpha,
 * transition visibility, bounds and matrix methods directly. It catches no NoSuchMethodError and
 * reads none of the base class's static availability flags.
 */
package transition;

import android.graphics.Matrix;
import android.view.View;

public final class TransitionUtilsApi extends TransitionUtilsBase {

    @Override
    public final float getViewAlpha(View view) {
        // Reads and writes transition alpha, not the value of View.getAlpha.
        return view.getTransitionAlpha();
    }

    @Override
    public final void setViewAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void setViewFlags(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
