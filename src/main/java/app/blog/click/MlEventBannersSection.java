/*
 * Home list section of type ML_EVENT_BANNERS that wraps one ShoppingMallBranchMlEventBanner. The
 * constructor passes it to xd.j_2.f before storing it.
 */
package app.blog.click;

import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchMlEventBanner;

public final class MlEventBannersSection extends HomeSection {
    public final ShoppingMallBranchMlEventBanner bannerInfo;

    public MlEventBannersSection(ShoppingMallBranchMlEventBanner shoppingMallBranchMlEventBanner) {
        super(HomeSectionType.ML_EVENT_BANNERS);
        xd.j_2.f("bannerInfo", shoppingMallBranchMlEventBanner);
        this.bannerInfo = shoppingMallBranchMlEventBanner;
    }
}
