/*
 * Adapter that shows one PhotoView2 page for each Image in the list it was given. Each holder gets
 * a GalleryMatrixListener once, at creation. Scale limits, the image and the shared PhotoView2
 * listener are applied on every bind, so a recycled page is reset for its new position.
 */
package app.product.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.viewbinding.ConfirmCardBinding;

import g7.f_2;

import h5.ColorStateUtil;

import image.ImageLoader;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.image.Image;
import tw.com.norsatix.norsatix.ec.market.imagegallery.PhotoView2;

import app.kotlin.j_2;

public final class ProductImageGalleryAdapter extends RecyclerView.Adapter {
    public final List images;
    public GalleryVisibilityHandler listener;
    public final PhotoView2.Listener photoViewListener;

    public ProductImageGalleryAdapter(List images, PhotoView2.Listener photoViewListener) {
        j_2.f("data", images);
        j_2.f("photoViewListener", photoViewListener);
        this.images = images;
        this.photoViewListener = photoViewListener;
    }

    public final int getItemCount() {
        return this.images.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ImageItemViewHolder.
        ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) holder;
        j_2.f("holder", imageItemViewHolder);
        // confirmButton holds the PhotoView2 because onCreateViewHolder builds the binding with
        // the photo view in that slot.
        PhotoView2 photoView2 = (PhotoView2) imageItemViewHolder.binding.confirmButton;
        // Limits of 1, 2 and 4 are set on each bind, so a recycled page starts from the same
        // limits whatever image it showed before.
        photoView2.setMinimumScale(1.0f);
        photoView2.setMediumScale(2.0f);
        photoView2.setMaximumScale(4.0f);
        Context context = photoView2.getContext();
        j_2.e("getContext(...)", context);
        ImageLoader.c(context, (Image) this.images.get(position), photoView2, 0, 120);
        photoView2.setListener(this.photoViewListener);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.f("parent", parent);
        Context context = parent.getContext();
        j_2.e("getContext(...)", context);
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only so layout parameters resolve.
        View inflate = ColorStateUtil.C(context).inflate(R.layout.prod_image_gallery_image_item, parent, false);
        int i = R.id.photoView;
        PhotoView2 photoView2 = (PhotoView2) f_2.f(inflate, R.id.photoView);
        // A layout without the photoView id ends in a NullPointerException that names the missing
        // resource.
        if (photoView2 != null) {
            ConfirmCardBinding confirmCardBinding = new ConfirmCardBinding(4, photoView2, (FrameLayout) inflate);
            ImageItemViewHolder imageItemViewHolder = new ImageItemViewHolder(confirmCardBinding);
            // The listener is attached once per created holder, not on each bind, and receives
            // this adapter and the binding.
            photoView2.setOnMatrixChangeListener(new GalleryMatrixListener(this, confirmCardBinding));
            return imageItemViewHolder;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
