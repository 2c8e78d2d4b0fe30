/*
 * Finds a MarketCurationBannerView's ViewPager and page-info TextView in the source view and
 * stores them in its fields. unbind nulls both fields and the stored target, and a repeated call
 * throws.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tw.com.norsatix.norsatix.R;

public class MarketCurationBannerView_ViewBinding implements Unbinder {
    private MarketCurationBannerView target;

    public MarketCurationBannerView_ViewBinding(MarketCurationBannerView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if either id is absent or its view has the wrong class, so
        // the inflated layout must contain both views.
        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
        target.tvPageInfo = Utils.findRequiredViewAsType(source, R.id.tv_page_info, "field 'tvPageInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        MarketCurationBannerView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpBanner = null;
        target.tvPageInfo = null;
    }
}
