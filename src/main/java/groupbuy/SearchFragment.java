package groupbuy;

import android.webkit.CookieManager;

import app.cart.CartSynchronizer;
import app.user.WishlistManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import wd.p_2;

/**
 * A block launched with (scope, continuation); kind picks the work: 1 empties the followed group
 * buys and products after logout, 2 drops the web cookies after logout (main thread), 6 publishes
 * the cart's item count after a cart sync.
 */
public final class SearchFragment extends SuspendLambda implements p_2<Object, Object, Object> {
    public final int kind;

    public SearchFragment(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchFragment(2, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SearchFragment) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 1:
                WishlistManager.INSTANCE.updateSubscriptions(java.util.Collections.emptyList());
                WishlistManager.INSTANCE.updateWishlist(java.util.Collections.emptyList());
                break;
            case 2:
                CookieManager.getInstance().removeAllCookies(null);
                break;
            default:
                CartSynchronizer.updateFlow.setValue(CartSynchronizer.pendingItems.size());
                break;
        }
        return Unit.INSTANCE;
    }
}
