package sections;

import java.util.List;

import app.blog.click.HomeSection;
import app.blog.click.HomeSectionType;

import tw.com.norsatix.norsatix.data.shopping.ShoppingMallBranchBannerData;

/**
 * BANNERS home section: the branch's banner slider, one page per banner.
 */
public final class BannerSection extends HomeSection {
    public final List<ShoppingMallBranchBannerData> banners;

    public BannerSection(List<ShoppingMallBranchBannerData> banners) {
        super(HomeSectionType.BANNERS);
        this.banners = banners;
    }
}
