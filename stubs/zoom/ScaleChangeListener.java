// Stand-in for PhotoView's OnScaleChangedListener under the name the code gives it, whose method
// takes no parameters (onScaleChanged()); a scale change calls onScaleChanged().
package zoom;

import com.github.chrisbanes.photoview.OnScaleChangedListener;

public interface ScaleChangeListener extends OnScaleChangedListener {
    void onScaleChanged();

    @Override
    default void onScaleChange(float scaleFactor, float focusX, float focusY) {
        onScaleChanged();
    }
}
