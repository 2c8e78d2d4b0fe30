// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served by any registry here):
// told of a single tap on the photo, with x and y as fractions (0..1) of the shown image.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
