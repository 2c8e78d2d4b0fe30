/*
 * Supplies one object per call to a(), chosen by the kind fixed at construction. Most kinds return
 * a new androidx.lifecycle.i0_2. Other kinds return a PausableQueue, a RecycledViewPool, one of
 * several view-model factories wired with fresh dependencies, or the shared HttpClients.instance.
 * QACategoryViewModel wraps kinds 0 to 2 in its state fields.
 */
package app.coroutines;

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import usecase.GetMarketCategoryInfoUseCase;
import refund.RefundSelectProductFragment;
import tw.com.norsatix.norsatix.NorsaTixApp;
import app.account.ScopedViewModelFactory;
import app.action.ViewModelFactory;
import app.auth.HttpClients;
import app.browsing.RepositoryFetch;
import app.browsing.RepositoryUpdate;
import app.queue.PausableQueue;
import app.tracking.TrackPurchaseUseCase;
import app.webbridge.WebViewDependencies;

public final class DependencyFactory implements wd.a_2 {
    /**
     * Selects the branch in a(). Values 0 to 28 have explicit cases, and any other value falls to
     * default, which returns a new i0_2.
     */
    public final int kind;

    public DependencyFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        // Every branch builds a new object on each call except kind 10, which returns the same
        // HttpClients.instance every time.
        switch (this.kind) {
            case 0:
                return new androidx.lifecycle.i0_2();
            case 1:
                return new androidx.lifecycle.i0_2();
            case 2:
                return new androidx.lifecycle.i0_2();
            case 3:
                return new androidx.lifecycle.i0_2();
            case 4:
                return new androidx.lifecycle.i0_2();
            case 5:
                return new androidx.lifecycle.i0_2();
            case 6:
                return new androidx.lifecycle.i0_2();
            case 7:
                return new androidx.lifecycle.i0_2();
            case 8:
                return new androidx.lifecycle.i0_2();
            case 9:
                return new PausableQueue();
            case 10:
                // Reading this static field forces NorsaTixApp to be class-initialized before the
                // shared client is handed out.
                NorsaTixApp app = NorsaTixApp.instance;
                return HttpClients.instance;
            case 11:
                // Each call constructs new use-case and repository objects, so no two factories
                // returned here share those dependencies.
                return new ScopedViewModelFactory(new GetMarketCategoryInfoUseCase(11), new RepositoryUpdate(0), new RepositoryFetch(8), new RepositoryFetch(10));
            case 12:
                return new androidx.lifecycle.i0_2();
            case 13:
                return new androidx.lifecycle.i0_2();
            case 14:
                return new androidx.lifecycle.i0_2();
            case 15:
                return new WebViewDependencies(new TrackPurchaseUseCase());
            case 16:
                return new RecycledViewPool();
            case 17:
                return new RecycledViewPool();
            case 18:
                // As in kind 10, reading a static field first makes sure
                // RefundSelectProductFragment is initialized before the factory is built.
                kotlin.reflect.KProperty[] refundProperties = RefundSelectProductFragment.delegatedProperties;
                return new account.deletion.ViewModelFactory(1);
            case 19:
                // Kinds 18 and 19 differ only in the integer passed to the deletion
                // ViewModelFactory, 1 versus 0.
                return new account.deletion.ViewModelFactory(0);
            case 20:
                return new ViewModelFactory(new RepositoryUpdate(0), 3);
            case 21:
                return new androidx.lifecycle.i0_2();
            case 22:
                return new androidx.lifecycle.i0_2();
            case 23:
                return new androidx.lifecycle.i0_2();
            case 24:
                return new androidx.lifecycle.i0_2();
            case 25:
                return new androidx.lifecycle.i0_2();
            case 26:
                return new androidx.lifecycle.i0_2();
            case 27:
                return new ViewModelFactory(new RepositoryFetch(17), 4);
            case 28:
                return new androidx.lifecycle.i0_2();
            default:
                return new androidx.lifecycle.i0_2();
        }
    }

    /**
     * This constructor ignores its argument and fixes kind at 10, so a() on such an instance
     * always yields HttpClients.instance.
     */
    public DependencyFactory(NorsaTixApp app) {
        this.kind = 10;
    }
}
