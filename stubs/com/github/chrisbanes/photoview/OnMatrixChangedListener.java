// Stand-in for PhotoView's matrix listener (com.github.chrisbanes:PhotoView, not served here):
// told the photo's displayed rectangle each time its zoom or position changes.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
