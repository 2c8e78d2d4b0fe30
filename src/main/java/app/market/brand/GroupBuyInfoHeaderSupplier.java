/*
 * Two suppliers for MarketGroupBuyInfoActivity. Kind 0 builds the screen's ScopedViewModelFactory
 * from intent extras, and any other kind inflates the header layout.
 */
package app.market.brand;

import android.app.Application;

import app.account.ScopedViewModelFactory;
import wd.a_2;
import app.kotlin.NullChecks;
import app.product.query.ProductQueryTask;
import kotlin.reflect.KProperty;
import app.layout.ColorStateUtil;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.market.MarketGroupBuyInfoActivity;

public final class GroupBuyInfoHeaderSupplier implements a_2 {

    public final int kind;

    public final MarketGroupBuyInfoActivity activity;

    public GroupBuyInfoHeaderSupplier(MarketGroupBuyInfoActivity marketGroupBuyInfoActivity, int i) {
        this.kind = i;
        this.activity = marketGroupBuyInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = MarketGroupBuyInfoActivity.propertyDelegates;
                // The brand id extra is required, and checkNotNull throws when key_brand_id is
                // missing. key_category_id may be absent, in which case null is passed to the
                // factory.
                String str = this.activity.getIntent().getStringExtra("key_brand_id");
                NullChecks.checkNotNull(str);
                String stringExtra = this.activity.getIntent().getStringExtra("key_category_id");
                ProductQueryTask productQueryTask = new ProductQueryTask(2);
                ProductQueryTask productQueryTask2 = new ProductQueryTask(5);
                // checkExpressionNotNull keeps a null Application from reaching the factory.
                Application application = this.activity.getApplication();
                NullChecks.checkExpressionNotNull("getApplication(...)", application);
                return new ScopedViewModelFactory(str, stringExtra, productQueryTask, productQueryTask2, application);
            default:
                KProperty[] kPropertyArr2 = MarketGroupBuyInfoActivity.propertyDelegates;
                // Returns the market_group_buy_info_header layout inflated for the activity with
                // no parent view.
                return ColorStateUtil.inflateView(this.activity, R.layout.market_group_buy_info_header, null, 6);
        }
    }
}
