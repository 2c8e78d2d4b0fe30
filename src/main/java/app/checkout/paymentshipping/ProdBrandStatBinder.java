/*
 * Callback that fills one brand statistic TextView from BrandData using
 * ProdBrandView.formatCountLabel. The kind field picks the statistic: 0 writes ratingCount with
 * the market_rating_count string. Any other value writes sellVolume with the market_sell_volume
 * string.
 */
package app.checkout.paymentshipping;

import android.widget.TextView;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.market.view.ProdBrandView;

public final class ProdBrandStatBinder implements wd.l {
    public final ProdBrandView brandView;
    public final BrandData data;
    public final int kind;

    public ProdBrandStatBinder(ProdBrandView prodBrandView, BrandData brandData, int i) {
        this.kind = i;
        this.brandView = prodBrandView;
        this.data = brandData;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.kind;
        kotlin.reflect.KProperty[] kPropertyArr = ProdBrandView.$$delegatedProperties;
        ProdBrandView prodBrandView = this.brandView;
        BrandData brandData = this.data;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The argument must be a TextView; anything else throws ClassCastException before either
        // branch runs.
        TextView textView = (TextView) obj;
        switch (i) {
            case 0:
                xd.j_2.f("this$0", prodBrandView);
                xd.j_2.f("$data", brandData);
                xd.j_2.f("$this$addContentItem", textView);
                textView.setText(prodBrandView.formatCountLabel(brandData.ratingCount, R.string.market_rating_count));
                break;
            default:
                xd.j_2.f("this$0", prodBrandView);
                xd.j_2.f("$data", brandData);
                xd.j_2.f("$this$addContentItem", textView);
                textView.setText(prodBrandView.formatCountLabel(brandData.sellVolume, R.string.market_sell_volume));
                break;
        }
        // The same value kotlin.Unit.INSTANCE is returned whichever branch ran.
        return unit;
    }
}
