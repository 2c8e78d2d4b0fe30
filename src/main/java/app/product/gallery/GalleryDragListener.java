package app.product.gallery;

import android.graphics.Color;

import tw.com.norsatix.norsatix.ec.market.imagegallery.PhotoView2;

/**
 * Drag-to-close of the gallery pages: while a photo is dragged the overlay hides and the black
 * background fades out with the drag; a release far enough closes the gallery, any other release
 * fades the background back to black.
 */
public final class GalleryDragListener implements PhotoView2.Listener {
    public final ImageGalleryFragment fragment;

    public GalleryDragListener(ImageGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDrag(PhotoView2 view, float fraction) {
        fragment.setDragging(true);
        fragment.hideOverlay();
        fragment.updateBackgroundColor(Color.BLACK, fraction, Color.TRANSPARENT);
    }

    @Override
    public void onRelease(PhotoView2 view, boolean dismiss) {
        fragment.setDragging(false);
        if (dismiss) {
            fragment.dismiss();
        } else {
            fragment.animateBackgroundColor(Color.BLACK);
        }
    }
}
