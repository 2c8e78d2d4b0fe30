// Stand-in for the compiled name of PhotoView's OnScaleChangedListener whose method lost its
// parameters (b()); a scale change calls b().
package y5;

import com.github.chrisbanes.photoview.OnScaleChangedListener;

public interface f_2 extends OnScaleChangedListener {
    void b();

    @Override
    default void onScaleChange(float scaleFactor, float focusX, float focusY) {
        b();
    }
}
