/*
 * RecyclerView adapter showing one image per element of items: onCreateViewHolder inflates the
 * item layout and attaches a ViewClickDispatcher, and onBindViewHolder loads the element at the
 * bound position into the holder's productImage through ImageLoader.
 */
package app.productcard2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.color.ColorStateUtil;
import app.image.ImageLoader;
import app.link.ProdImage;
import app.search.ui.ViewClickDispatcher;

import tw.com.norsatix.norsatix.R;

public final class ProductImageAdapter extends RecyclerView.Adapter {
    public final ImageLoadSource listener;
    /**
     * Public and replaceable; getItemCount reads its size directly, so after assigning a new list
     * the RecyclerView must be notified before it redraws. Starts as kd.r_2.p.
     */
    public List items;

    public ProductImageAdapter(ImageLoadSource imageLoadSource) {
        this.listener = imageLoadSource;
        this.items = kd.r_2.p;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductImageViewHolder productImageViewHolder = (ProductImageViewHolder) holder;
        xd.j_2.f("holder", productImageViewHolder);
        // Every element must be a ProdImage, or this cast throws ClassCastException.
        ImageLoader.load(productImageViewHolder.productImage, (ProdImage) this.items.get(position), 6);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        xd.j_2.f("parent", parent);
        Context context = parent.getContext();
        xd.j_2.e("getContext(...)", context);
        // attachToRoot is false because RecyclerView attaches the item view itself; passing parent
        // still gives the view its layout parameters.
        View inflate = ColorStateUtil.inflaterFor(context).inflate(R.layout.product_card_image_view_item_image, parent, false);
        // The listener is attached once per created view, not on each bind.
        inflate.setOnClickListener(new ViewClickDispatcher(17, this));
        inflate.setNestedScrollingEnabled(false);
        return new ProductImageViewHolder(inflate);
    }
}
