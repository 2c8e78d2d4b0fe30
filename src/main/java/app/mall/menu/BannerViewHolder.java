/*
 * Keeps the single banner image of a banner row, found once from the inflated menu_category_banner
 * layout so MenuAdapter can load images into it on each bind.
 */
package app.mall.menu;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import tw.com.norsatix.norsatix.R;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView bannerImage;

    public BannerViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.iv_category_banner);
        xd.j_2.e("findViewById(...)", findViewById);
        this.bannerImage = (ImageView) findViewById;
    }
}
