package app.product.gallery;

import android.graphics.RectF;

import com.github.chrisbanes.photoview.OnMatrixChangedListener;

import app.viewbinding.ConfirmCardBinding;
import tw.com.norsatix.norsatix.ec.market.imagegallery.PhotoView2;

/**
 * Hands a gallery page's zoom to the adapter's listener each time the photo's matrix changes, so
 * the gallery overlay follows the zoom of the page on screen.
 */
public final class GalleryMatrixListener implements OnMatrixChangedListener {
    public final ProductImageGalleryAdapter adapter;
    public final ConfirmCardBinding binding;

    public GalleryMatrixListener(ProductImageGalleryAdapter adapter, ConfirmCardBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onMatrixChanged(RectF rect) {
        GalleryVisibilityHandler listener = adapter.listener;
        if (listener != null) {
            listener.j(((PhotoView2) binding.confirmButton).getScale());
        }
    }
}
