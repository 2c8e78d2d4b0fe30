/*
 * Holds a banner title, a page-info text and a ViewPager under a MarketCurationBannerView root.
 * The pager is the androidx.viewpager ViewPager, not ViewPager2, so paging code must use that
 * class's adapter and page-change APIs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import tw.com.norsatix.norsatix.ec.market_curation.view.MarketCurationBannerView;
import tw.com.norsatix.norsatix.ui.OvalTextView;

/**
 * Holds the views of market_banner. Every field is set once in the constructor.
 */
public final class MarketBannerBinding implements ViewBinding {
    @NonNull
    public final MarketCurationBannerView rootView;

    @NonNull
    public final TextView bannerTitleText;

    @NonNull
    public final OvalTextView tvPageInfo;

    @NonNull
    public final ViewPager vpBanner;

    public MarketBannerBinding(@NonNull MarketCurationBannerView rootView,
            @NonNull TextView bannerTitleText, @NonNull OvalTextView tvPageInfo,
            @NonNull ViewPager vpBanner) {
        this.rootView = rootView;
        this.bannerTitleText = bannerTitleText;
        this.tvPageInfo = tvPageInfo;
        this.vpBanner = vpBanner;
    }

    @Override
    @NonNull
    public MarketCurationBannerView getRoot() {
        return rootView;
    }
}
