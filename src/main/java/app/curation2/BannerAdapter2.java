/*
 * Shows promotion banners in a RecyclerView, one image cell per banner. onCreateViewHolder
 * inflates the banner cell and hands the adapter's itemClickListener to each new holder.
 * onBindViewHolder loads that banner's image into the holder's image view and installs a click
 * handler that carries the holder and the banner. The banners list must be set before the list is
 * shown, because getItemCount reads its size directly and throws NullPointerException on null.
 */
package app.curation2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.curation.SinglePromotionBanner;

import app.dialog.ClickDispatcher;
import app.image.ImageLoader;

import wd.l;

import app.kotlin.j_2;

public final class BannerAdapter2 extends RecyclerView.Adapter {
    public kotlin.jvm.functions.Function1 itemClickListener;
    public List banners;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.banners.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        j_2.f("viewHolder", viewHolder);
        // Each element is cast to SinglePromotionBanner, and the position must lie inside banners.
        SinglePromotionBanner singlePromotionBanner = (SinglePromotionBanner) this.banners.get(i);
        j_2.f("data", singlePromotionBanner);

        ImageView bannerView = viewHolder.bannerView;
        j_2.c(bannerView);
        ImageLoader.load(bannerView, singlePromotionBanner.bannerImage, false, 6);
        // The click handler is replaced on every bind, so a recycled view reports the banner it
        // currently shows and not the one it showed before.
        bannerView.setOnClickListener(new ClickDispatcher(viewHolder, 10, singlePromotionBanner));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.f("parent", viewGroup);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_promotion_banner, viewGroup, false);
        j_2.c(inflate);
        kotlin.jvm.functions.Function1 function1 = this.itemClickListener;
        return new BannerViewHolder(inflate, function1);
    }
}
