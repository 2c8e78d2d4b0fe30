/*
 * Produces one of two values on request, chosen by the kind fixed at construction.
 * UserSubscribeFragment and SwipeDeleteCallback wrap instances of it, and SwipeDeleteCallback uses
 * kind 1.
 */
package app.history;

import android.app.Application;

import app.account.ViewModelFactory;
import cart.AddToCartHandler;
import app.sync.AddToCartTask;
import app.sync.FcmTokenTask;
import app.browsing.RepositoryFetch;
import push.ModifiedSubscribeUseCase;

public final class ViewModelFactoryProvider implements wd.a_2 {
    public final int kind;
    public final UserSubscribeFragment host;

    public ViewModelFactoryProvider(UserSubscribeFragment userSubscribeFragment, int i) {
        this.kind = i;
        this.host = userSubscribeFragment;
    }

    /**
     * Kind 0 builds the wish-list view model factory from the host activity's Application. Any
     * other kind returns host.requireContext(), which SwipeDeleteCallback casts to Context.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = UserSubscribeFragment.bindingProperties;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so kind 0 can only be produced after attachment.
                Application application = this.host.requireActivity().getApplication();
                xd.j_2.e("getApplication(...)", application);
                // The cart handler gets the Application, so it does not hold the activity itself.
                return new ViewModelFactory(new RepositoryFetch(4), new ModifiedSubscribeUseCase(0), new ModifiedSubscribeUseCase(1), new FcmTokenTask(4), new AddToCartHandler(application, new AddToCartTask(), 1, false));
            default:
                // The same attachment rule applies here: requireContext throws when the fragment
                // has no context.
                return this.host.requireContext();
        }
    }
}
