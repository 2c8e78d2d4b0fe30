/*
 * Adapter for a strip of thumbnails, one ShapeableImageView per Image, with the thumbnail at
 * selectedIndex outlined by its holder's border drawable. Holders are created with a
 * DispatchLambda built from 15 and this adapter, and each bind sets a ClickDispatcher on the item
 * root. Nothing in this class writes selectedIndex.
 */
package app.product.gallery;

import java.util.List;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.callback.DispatchLambda;

import app.callbacks.ClickDispatcher;

import app.viewbinding.ConfirmCardBinding;

import h5.ColorStateUtil;

import g7.f_2;

import image.ImageLoader;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.image.Image;

import wd.l;

import app.kotlin.j_2;

public final class ProductNavigationAdapter extends RecyclerView.Adapter {
    public final List images;
    public final l itemClickListener;
    /**
     * The field defaults to 0, so the first thumbnail is outlined until another index is assigned.
     * The border is set only in onBindViewHolder, so after a change the old and new positions must
     * be rebound for it to move.
     */
    public int selectedIndex;

    public ProductNavigationAdapter(List images, GalleryVisibilityHandler itemClickListener) {
        j_2.f("data", images);
        j_2.f("itemClickListener", itemClickListener);
        this.images = images;
        this.itemClickListener = itemClickListener;
    }

    public final int getItemCount() {
        return this.images.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NavigationItemViewHolder navigationItemViewHolder = (NavigationItemViewHolder) holder;
        j_2.f("holder", navigationItemViewHolder);
        Image image = (Image) this.images.get(position);
        // For example, with selectedIndex 2 only position 2 gets the border, and an index outside
        // 0 to size-1 outlines none.
        boolean isSelected = this.selectedIndex == position;
        j_2.f("item", image);
        ConfirmCardBinding confirmCardBinding = navigationItemViewHolder.binding;
        ShapeableImageView shapeableImageView = (ShapeableImageView) confirmCardBinding.confirmButton;
        Context context = shapeableImageView.getContext();
        j_2.e("getContext(...)", context);
        ImageLoader.c(context, image, shapeableImageView, 0, 120);
        // Setting null on unselected items matters because a recycled holder may still carry the
        // border from a selected position.
        shapeableImageView.setForeground(isSelected ? navigationItemViewHolder.borderDrawable : null);
        ((FrameLayout) confirmCardBinding.root).setOnClickListener(new ClickDispatcher(26, navigationItemViewHolder));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.f("parent", parent);
        Context context = parent.getContext();
        j_2.e("getContext(...)", context);
        // Inflation follows the same rules as the image adapter: attachToRoot is false, and a
        // missing imageView id throws a NullPointerException that names it.
        View inflate = ColorStateUtil.C(context).inflate(R.layout.prod_image_gallery_navigation_item, parent, false);
        int i = R.id.imageView;
        ShapeableImageView shapeableImageView = (ShapeableImageView) f_2.f(inflate, R.id.imageView);
        if (shapeableImageView != null) {
            ConfirmCardBinding confirmCardBinding = new ConfirmCardBinding(5, shapeableImageView, (FrameLayout) inflate);
            return new NavigationItemViewHolder(confirmCardBinding, new DispatchLambda(15, this));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
