/*
 * Forwards a click on a MarketCategoryAdapter row to one of the adapter's callbacks, chosen by
 * mode: mode 0 calls groupBuyClickListener and any other mode calls emptyClickListener. The
 * clicked view itself is not used.
 */
package app.marketcategory;

import android.view.View;

import app.kotlin.Intrinsics;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryAdapter;

public final class AdapterClickListener implements View.OnClickListener {

    public final int mode;
    public final MarketCategoryAdapter adapter;

    public AdapterClickListener(MarketCategoryAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                this.adapter.groupBuyClickListener.invoke();
                return;
            }
            // Every non-zero mode lands here.
            default: {
                MarketCategoryAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter("this$0", adapter);
                adapter.emptyClickListener.invoke();
                return;
            }
        }
    }
}
