/*
 * Forwards each page index selected in a ViewPager2 to the product detail view's setPageNumber, so
 * the view's page number follows every swipe or programmatic page change.
 */
package app.checkout.paymentshipping;

import androidx.viewpager2.widget.ViewPager2;

import tw.com.norsatix.norsatix.ec.market.view.ProdDetailView;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ProdDetailView detailView;

    public PageChangeListener(ProdDetailView prodDetailView) {
        super();
        this.detailView = prodDetailView;
    }

    public final void onPageSelected(int i) {
        int i2 = ProdDetailView.STABILITY;
        this.detailView.setPageNumber(i);
    }
}
