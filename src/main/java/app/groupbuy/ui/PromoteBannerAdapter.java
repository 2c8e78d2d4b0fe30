/*
 * Displays promotion banner images in a RecyclerView. Each cell is inflated from the banner layout
 * into a BannerViewHolder, and every holder receives the same click lambda created with this
 * adapter. Binding loads the image of the item at that position into the holder's ImageView.
 */
package app.groupbuy.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callback.DispatchLambda;
import image.ImageLoader;
import kotlin.collections.EmptyList;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.market.PromoteBannerItem;

public final class PromoteBannerAdapter extends RecyclerView.Adapter {
    public final ViewStyler binder;
    /**
     * Elements must be PromoteBannerItem because binding casts them. It starts empty, so no cells
     * are shown until the list is assigned.
     */
    public List items;
    public final DispatchLambda itemClickListener;

    public PromoteBannerAdapter(ViewStyler viewStyler) {
        this.binder = viewStyler;
        this.items = EmptyList.INSTANCE;
        // Created once with code 10 and this adapter, then shared by every holder made in
        // onCreateViewHolder.
        this.itemClickListener = new DispatchLambda(10, this);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder i2Var, int i) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) i2Var;
        ImageView imageView = bannerViewHolder.bannerImage;
        Context context = imageView.getContext();
        // The image is loaded with the view's own context straight into the recycled ImageView,
        // replacing whatever that holder showed before.
        ImageLoader.loadDefault(context, ((PromoteBannerItem) this.items.get(i)).image, imageView, 0, 0, 0, false, 120);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_promotion_banner, viewGroup, false);
        return new BannerViewHolder(viewInflate, this.itemClickListener);
    }
}
