/*
 * Supplies three lazily computed values for FeaturedProductsListFragment, chosen by kind. Kind 0
 * restarts loading: it gives EmptyPayload to the i0_2 in loadingState, clears currentUser and
 * launches FeaturedProductsCollector with 0. Kind 1 returns the "key_tab" argument. Any other kind
 * builds a FilterViewModelFactory from the application, the tab value and freshly made handlers
 * and use cases.
 */
package featuredproducts;

import android.app.Application;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.fetch.EmptyPayload;
import app.mall.filter2.FilterViewModelFactory;
import companion.FragmentCompanion;
import app.sync.AddToCartTask;
import app.kotlin.Intrinsics;
import cart.AddToCartHandler;
import dispatch.CoroutineLauncher;
import wd.a_2;
import kotlin.Unit;
import usecase.GetMarketCategoryInfoUseCase;
import push.ModifiedSubscribeUseCase;

public final class FeaturedLazyProvider implements a_2 {
    public final int kind;
    public final FeaturedProductsListFragment fragment;

    public FeaturedLazyProvider(FeaturedProductsListFragment featuredProductsListFragment, int i11) {
        this.kind = i11;
        this.fragment = featuredProductsListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object a() {
        int i11 = this.kind;
        FeaturedProductsListFragment featuredProductsListFragment = this.fragment;
        switch (i11) {
            case 0:
                FragmentCompanion tabKeys = FeaturedProductsListFragment.Companion;
                FeaturedProductsViewModel q11 = featuredProductsListFragment.getViewModel();
                ((i0_2) q11.loadingState.getValue()).k(EmptyPayload.INSTANCE);
                q11.currentUser = null;
                // The 0 here sets this launch apart from the 1 and 2 that FeaturedActionHandler
                // uses for load-more and refresh.
                CoroutineLauncher.launch(y0_2.g(q11), null, null, new FeaturedProductsCollector(q11, null, 0), 3);
                return Unit.INSTANCE;
            case 1:
                FragmentCompanion tabKeys2 = FeaturedProductsListFragment.Companion;
                Intrinsics.checkNotNullParameter("this$0", featuredProductsListFragment);
                // getString returns null when key_tab is absent, and that null goes to
                // Intrinsics.checkNotNull before anything is returned. requireArguments fails
                // earlier if the fragment has no arguments at all.
                String string = featuredProductsListFragment.requireArguments().getString("key_tab");
                Intrinsics.checkNotNull(string);
                return string;
            default:
                FragmentCompanion tabKeys3 = FeaturedProductsListFragment.Companion;
                Application application = featuredProductsListFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue("getApplication(...)", application);
                AddToCartTask addToCartTask = new AddToCartTask();
                AddToCartHandler addToCartHandler = new AddToCartHandler(application, addToCartTask, 1, false);
                // The tab value is read through the fragment's delegate at the moment the factory
                // is built.
                String str = (String) featuredProductsListFragment.tabValue$delegate.getValue();
                GetMarketCategoryInfoUseCase getMarketCategoryInfoUseCase = new GetMarketCategoryInfoUseCase(9);
                ModifiedSubscribeUseCase modifiedSubscribeUseCase = new ModifiedSubscribeUseCase(0);
                // Each call creates its own AddToCartTask, handler and two
                // ModifiedSubscribeUseCase objects (0 and 1), so factories from separate calls
                // share none of them.
                return new FilterViewModelFactory(str, getMarketCategoryInfoUseCase, addToCartHandler, modifiedSubscribeUseCase, new ModifiedSubscribeUseCase(1));
        }
    }
}
