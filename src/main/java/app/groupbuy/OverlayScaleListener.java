/*
 * Reacts to zoom changes on one gallery page. It shows that page's product overlay only near the
 * original scale. When the page is the one the activity is currently showing, it also reports the
 * new scale to the pager adapter's onScaleChangedListener. All inputs are fixed at construction,
 * so one listener serves one PhotoView.
 */
package app.groupbuy;

import com.github.chrisbanes.photoview.PhotoView;

import app.kotlin.Intrinsics;
import app.productcard2.LargeProductCard;

import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity;
import tw.com.norsatix.norsatix.view.ProductImageOverlayView;

import zoom.ScaleChangeListener;

public final class OverlayScaleListener implements ScaleChangeListener {
    public final GroupbuyGalleryTypeBActivity activity;
    public final LargeProductCard item;
    public final ProductImageOverlayView overlay;
    public final PhotoView photoView;
    /**
     * Page index that is compared with activity.currentPosition to decide whether the scale is
     * reported.
     */
    public final int position;
    public final ProductImagePagerAdapter viewModel;

    public OverlayScaleListener(ProductImageOverlayView productImageOverlayView, LargeProductCard largeProductCard, PhotoView photoView, int i, GroupbuyGalleryTypeBActivity groupbuyGalleryTypeBActivity, ProductImagePagerAdapter productImagePagerAdapter) {
        this.overlay = productImageOverlayView;
        this.item = largeProductCard;
        this.photoView = photoView;
        this.position = i;
        this.activity = groupbuyGalleryTypeBActivity;
        this.viewModel = productImagePagerAdapter;
    }

    @Override
    public final void onScaleChanged() {
        ProductImageOverlayView productImageOverlayView = this.overlay;
        Intrinsics.checkNotNull(productImageOverlayView);
        OverlayImage overlayImage = this.item.overlayImage;
        PhotoView photoView = this.photoView;
        // The overlay is shown only while the photo is at its original scale
        int visibility;
        if (overlayImage != null) {
            float scale = photoView.getScale();
            // A band of 0.01 on either side of 1. For example, a scale of 1.005 gives VISIBLE (0),
            // while 1.02 gives GONE (8).
            if (0.99f <= scale && scale <= 1.01f) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            // Without an overlay image the overlay stays GONE at any scale.
            visibility = 8;
        }
        productImageOverlayView.setVisibility(visibility);
        // Pages other than the current one update only their own overlay and do not call the
        // listener.
        if (this.position == this.activity.currentPosition) {
            this.viewModel.onScaleChangedListener.invoke(photoView.getScale());
        }
    }
}
