/*
 * Binds a banner layout whose root is a MarketCurationBannerView. The static bind looks up a title
 * text, an oval page-info text and a ViewPager among the children of an already inflated root,
 * then the constructor stores them and the root in final fields. Callers then read those fields or
 * getRoot. No inflate method is defined here, so the view tree must exist before bind is called.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market_curation.view.MarketCurationBannerView;
import tw.com.norsatix.norsatix.ui.OvalTextView;

/**
 * Holds the views of market_curation_banner_view. Every field is set once in the constructor.
 */
public final class MarketCurationBannerViewBinding implements ViewBinding {
    @NonNull
    public final MarketCurationBannerView rootView;

    @NonNull
    public final TextView bannerTitleText;

    @NonNull
    public final OvalTextView tvPageInfo;

    @NonNull
    public final ViewPager viewPager;

    public MarketCurationBannerViewBinding(@NonNull MarketCurationBannerView rootView,
            @NonNull TextView bannerTitleText, @NonNull OvalTextView tvPageInfo,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.bannerTitleText = bannerTitleText;
        this.tvPageInfo = tvPageInfo;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public MarketCurationBannerView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketCurationBannerViewBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after break missingId it still holds
        // the id whose lookup returned null. The lookups run in a fixed order, so if several
        // children are absent, only the first in this order is reported.
        int id;
        missingId: {
            id = R.id.bannerTitleText;
            TextView bannerTitleText = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitleText == null) {
                break missingId;
            }

            id = R.id.tv_page_info;
            OvalTextView tvPageInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPageInfo == null) {
                break missingId;
            }

            // The viewPager field is filled from the layout id vp_banner, so here the field name
            // and the id differ.
            id = R.id.vp_banner;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root of any other class fails here with
            // ClassCastException, even after all three children were found.
            return new MarketCurationBannerViewBinding((MarketCurationBannerView) rootView, bannerTitleText, tvPageInfo, viewPager);
        }
        // getResourceName returns the full name in package:type/entry form. For example, an absent
        // tv_page_info is reported with type id and entry tv_page_info after the fixed message
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
