/*
 * Holds one banner cell: the iv_banner image view, looked up once at creation, and the click
 * callback the adapter supplies.
 */
package app.curation2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;

import wd.l;

import app.kotlin.j_2;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView bannerView;
    public final kotlin.jvm.functions.Function1 itemClickListener;

    public BannerViewHolder(View view, kotlin.jvm.functions.Function1 function1) {
        super(view);
        j_2.f("itemClickListener", function1);
        this.itemClickListener = function1;
        // The cast assumes iv_banner in the inflated layout is an ImageView.
        this.bannerView = (ImageView) view.findViewById(R.id.iv_banner);
    }
}
