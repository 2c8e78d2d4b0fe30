/*
 * Holds a ProductImageOverlayView root together with its ShapeableImageView and TextView children,
 * all set once by the constructor, and getRoot returns the root. ProductImageCardBinding and
 * ProdDetailViewBinding each hold a field of this same root type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import tw.com.norsatix.norsatix.view.ProductImageOverlayView;

/**
 * Holds the views of product_image_overlay_view. Every field is set once in the constructor.
 */
public final class ProductImageOverlayBinding implements ViewBinding {
    @NonNull
    public final ProductImageOverlayView rootView;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView text;

    public ProductImageOverlayBinding(@NonNull ProductImageOverlayView rootView,
            @NonNull ShapeableImageView image, @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public ProductImageOverlayView getRoot() {
        return rootView;
    }
}
