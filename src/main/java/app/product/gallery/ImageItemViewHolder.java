/*
 * Holder for one gallery image. Its item view is the binding root cast to FrameLayout, and the
 * binding is kept for onBindViewHolder.
 */
package app.product.gallery;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ConfirmCardBinding;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final ConfirmCardBinding binding;

    public ImageItemViewHolder(ConfirmCardBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
