/*
 * Banner carousel adapter that shows each ShoppingMallBranchBannerData entry as a full-size image.
 * onCreateHolder makes a holder around a bare ImageView, and onBindView fills that view from one
 * banner entry.
 */
package app.blog.click;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import image.ImageLoader;
import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchBannerData;

public final class BranchBannerAdapter extends BannerAdapter {
    public BranchBannerAdapter(List list) {
        super(list);
    }

    public final void onBindView(Object obj, Object obj2, int i, int i2) {
        // The banner library passes the holder and the data untyped. They must be the holder made
        // by onCreateHolder and a ShoppingMallBranchBannerData, or these casts throw.
        BannerImageHolder bannerImageHolder = (BannerImageHolder) obj;
        ShoppingMallBranchBannerData shoppingMallBranchBannerData = (ShoppingMallBranchBannerData) obj2;
        xd.j_2.f("holder", bannerImageHolder);
        xd.j_2.f("data", shoppingMallBranchBannerData);
        ImageView imageView = bannerImageHolder.imageView;
        // The banner name also serves as the image's accessibility label.
        imageView.setContentDescription(shoppingMallBranchBannerData.bannerName);
        ImageLoader.load(imageView, shoppingMallBranchBannerData.bannerImage, false, 4);
    }

    public final Object onCreateHolder(ViewGroup viewGroup, int i) {
        xd.j_2.f("parent", viewGroup);
        return new BannerImageHolder(new ImageView(viewGroup.getContext()));
    }
}
