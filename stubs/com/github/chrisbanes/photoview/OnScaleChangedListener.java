// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served by any registry here):
// told each time a pinch changes the photo's scale.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
