package presenters;

import app.explore.ExploreHomeFragment;
import app.explore.StartupCollector;
import app.params.ApiCallTask;
import dispatch.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Presenter of the explore home tab: start() loads the home data, loadNext() the next page of
 * articles through getShoppingMallFilterCase. Both run in scope, which the fragment cancels when
 * its view is destroyed; ExploreHomeCallback hands the results to target's adapter and moves
 * nextPage on.
 */
public final class MallFilterState {
    public final ApiCallTask getShoppingMallFilterCase;
    public final ExploreHomeFragment target;
    public final CoroutineScope scope = CoroutineLauncher.mainScope();
    public int nextPage = 1;

    public MallFilterState(ApiCallTask getShoppingMallFilterCase, ExploreHomeFragment target) {
        this.getShoppingMallFilterCase = getShoppingMallFilterCase;
        this.target = target;
    }

    public final void start() {
        CoroutineLauncher.launch(this.scope, null, null, new StartupCollector(this, 0), 3);
    }

    public final void loadNext() {
        CoroutineLauncher.launch(this.scope, null, null, new StartupCollector(this, 2), 3);
    }
}
