/*
 * View-model factory that builds one of five view models chosen by index, handing each the one
 * dependency kept in singletons. The no-argument constructor fixes index 0 with
 * SearchSingletons.INSTANCE, and the AuthAction constructor fixes index 2. The RequestExecutor
 * constructor takes any index. a ignores its Class argument and casts singletons to the type the
 * index requires.
 */
package app.action;

import app.actions.AppPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j1_2;

import app.fetch.RequestExecutor;

import account.deletion.AccountDeletionCheckViewModel;
import account.deletion.AccountDeletionNoticesViewModel;

import app.browsing.RepositoryFetch;
import app.browsing.RepositoryUpdate;

import search.SearchSingletons;

import app.mall.route.ProductRouteSource;

import app.auth2.AuthAction;

import accountlogin.SocialLoginViewModel;

public final class ViewModelFactory extends j1_2 {
    public final int index;
    /**
     * Held as Object and cast in a, so the stored object must match the index. For example, index
     * 1 needs a ProductRouteSource, and any other type fails with ClassCastException when a runs.
     */
    public final Object singletons;

    public ViewModelFactory(RequestExecutor requestExecutor, int index) {
        this.index = index;
        this.singletons = requestExecutor;
    }

    public ViewModelFactory() {
        this.index = 0;
        this.singletons = SearchSingletons.INSTANCE;
    }

    public ViewModelFactory(AuthAction authAction) {
        this.index = 2;
        AppPreferences appPreferences = AppPreferences.instance;
        this.singletons = authAction;
    }

    @Override
    public final ViewModel a(Class cls) {
        int index = this.index;
        Object obj = this.singletons;
        // Indices 0–3 map one to one, and every other value, including negatives, builds an
        // AccountDeletionNoticesViewModel from a RepositoryFetch.
        switch (index) {
            case 0:
                SearchSingletons searchSingletons = (SearchSingletons) obj;
                return new QuerySuggestionViewModel(searchSingletons);
            case 1:
                ProductRouteSource productRouteSource = (ProductRouteSource) obj;
                return new ProductReviewViewModel(productRouteSource);
            case 2:
                AuthAction authAction = (AuthAction) obj;
                AppPreferences appPreferences = AppPreferences.instance;
                return new SocialLoginViewModel(authAction);
            case 3:
                RepositoryUpdate repositoryUpdate = (RepositoryUpdate) obj;
                return new AccountDeletionCheckViewModel(repositoryUpdate);
            default:
                RepositoryFetch repositoryFetch = (RepositoryFetch) obj;
                return new AccountDeletionNoticesViewModel(repositoryFetch);
        }
    }
}
