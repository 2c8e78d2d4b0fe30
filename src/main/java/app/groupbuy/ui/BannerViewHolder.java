/*
 * Holds the banner image of one promotion cell and routes a tap anywhere on the cell to the shared
 * dispatch lambda.
 */
package app.groupbuy.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.DispatchLambda;
import app.click.ClickDispatcher;

import tw.com.norsatix.norsatix.R;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView bannerImage;

    public BannerViewHolder(View view, DispatchLambda dispatchLambda) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.iv_banner);
        this.bannerImage = (ImageView) viewFindViewById;
        // The listener goes on the whole cell, not just the image, and carries code 16 and this
        // holder along with the lambda.
        view.setOnClickListener(new ClickDispatcher((Object) dispatchLambda, 16, (Object) this));
    }
}
