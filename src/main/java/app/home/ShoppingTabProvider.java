/*
 * Zero-argument suppliers, chosen by kind, that return a ViewModelStoreOwner derived from the
 * stored source object; kind 11 returns a RatingViewHelper instead. Providers can be nested, so
 * one instance's a() may delegate to another's, and the owner is resolved only when a() is called.
 */
package app.home;

import androidx.lifecycle.ViewModelStoreOwner;

import com.aids61517.easyratingview.EasyRatingView;

import app.branch.BranchEntranceFragment;
import account.deletion.CheckStoreProvider;
import account.deletion.NoticesOwnerProvider;
import featuredproducts.FeaturedProductsListFragment;
import featuredproducts.FeaturedProductsFragment;
import rating.RatingViewHelper;
import refund.FillStateSupplier;
import refund.RefundFillStateAccessor;
import refund.RefundSelectProductAccessor;

public final class ShoppingTabProvider extends xd.k implements wd.a_2 {
    public final int kind;
    /**
     * The required type depends on kind; a source of the wrong class throws ClassCastException
     * when a() runs, not at construction.
     */
    public final Object source;

    public ShoppingTabProvider(int i, Object obj) {
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object a() {
        // Kinds 0, 7, 9 and 12 return source itself; 11 wraps it in a new RatingViewHelper. The
        // rest call the nested supplier's a() and cast the result to ViewModelStoreOwner, so 1, 8, 10 and the
        // default expect another ShoppingTabProvider as source.
        switch (this.kind) {
            case 0:
                return (TabShoppingFragment) this.source;
            case 1:
                // Kinds 1, 8, 10 and the default behave the same; for example,
                // ShoppingTabProvider(1, ShoppingTabProvider(0, fragment)).a() yields that
                // fragment.
                return (ViewModelStoreOwner) ((ShoppingTabProvider) this.source).a();
            case 2:
                // Kinds 2 to 6 call a() on a provider class from another feature and cast its
                // result.
                return (ViewModelStoreOwner) ((RefundFillStateAccessor) this.source).a();
            case 3:
                return (ViewModelStoreOwner) ((FillStateSupplier) this.source).a();
            case 4:
                return (ViewModelStoreOwner) ((RefundSelectProductAccessor) this.source).a();
            case 5:
                return (ViewModelStoreOwner) ((CheckStoreProvider) this.source).a();
            case 6:
                return (ViewModelStoreOwner) ((NoticesOwnerProvider) this.source).a();
            case 7:
                return (FeaturedProductsFragment) this.source;
            case 8:
                return (ViewModelStoreOwner) ((ShoppingTabProvider) this.source).a();
            case 9:
                return (FeaturedProductsListFragment) this.source;
            case 10:
                return (ViewModelStoreOwner) ((ShoppingTabProvider) this.source).a();
            case 11:
                // A new helper is built on each call, so repeated calls do not share one instance.
                return new RatingViewHelper((EasyRatingView) this.source);
            case 12:
                return (BranchEntranceFragment) this.source;
            default:
                return (ViewModelStoreOwner) ((ShoppingTabProvider) this.source).a();
        }
    }
}
