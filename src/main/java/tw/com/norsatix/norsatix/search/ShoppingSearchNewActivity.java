/*
 * Runs a search screen that places one of four fragments (home, suggestion, result and promo) in a
 * single container. Each is added with its class simple name as both the fragment tag and the
 * back-stack name, so later calls can find it by tag or pop back to it. The isGoToResult flag
 * marks the suggestion mode entered through showSuggestion, and handleBack reads it to return to
 * the result fragment instead of popping. onCreate wires the toolbar, the search view and the
 * view-model observers, and after recreation restores the fragment references plus the flags and
 * search text that onSaveInstanceState wrote. Sharing in the view model is turned off in
 * suggestion mode and in onPause, and turned back on by handleBack, resetSearchInput and, after a
 * link was opened, onResume.
 */
package tw.com.norsatix.norsatix.search;

import app.async.SuspendTaskContinuation;

import app.callback.BackPressHandler;
import app.callback.DelegateHolder;

import app.actions.WebViewAndDateUtils;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.account.ServiceFactory;

import kotlin.reflect.KProperty;

import search.ActivityValueSupplier;
import search.ShoppingSearchResultFragment;
import search.ShoppingSearchNoResultFragment;
import search.SearchResultFragment;
import search.SearchHomeFragment;
import search.SearchActivityCallback;
import search.SearchActivityListener;
import search.ActivityBindingInflater;
import search.SearchViewCoroutine;
import search.ActivityHolder;
import search.ShoppingSearchCallback;
import search.ShoppingSearchObserver;

import g9.ActivityBinder;

import app.action.QuerySuggestionViewModel;
import app.action.SearchHistoryViewModel2;

import dispatch.b0_2;

import app.fetch.BaseActivity;

import jb.ViewBindingProperty;


import app.search.ui.MenuState;
import app.search.ui.SearchStyleType;
import app.search.ui.NavigationState;

import app.databinding.ShoppingSearchActivityBinding;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import s1.y_2;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

import app.kotlin.n_2;
import app.kotlin.q_2;
import app.kotlin.u_2;

public final class ShoppingSearchNewActivity extends BaseActivity {
    /**
     * Holds a single property reference, built once in the static block and passed to the binding
     * delegate on every getBinding call.
     */
    public static final KProperty[] bindingProperties;
    public final BackPressHandler backPressedCallback;
    public final ActivityHolder backStackListener;
    /**
     * Created eagerly, so it is never null; onCreate swaps in the framework-restored instance when
     * one is found by tag.
     */
    public ShoppingSearchNoResultFragment promoFragment;
    public final ViewModelLazy groupBuyViewModel;
    public final SearchActivityListener resultListener;
    public final SearchActivityListener focusChangeListener;
    /**
     * Lazy keyword that is read only on the first creation: null opens the history fragment, while
     * a value goes to recordSearchHistory instead.
     */
    public final jd.j_2 initialKeyword;
    public ShoppingSearchResultFragment suggestionFragment;
    /**
     * Resolved on the first getSearchViewModel call; onCreate registers observers on its state
     * holders against this activity.
     */
    public final ViewModelLazy searchViewModel;
    public SearchHomeFragment homeFragment;
    public final ViewBindingProperty binding;
    public SearchResultFragment resultFragment;
    public final SearchActivityListener menuItemListener;
    /**
     * True while in suggestion mode. showSuggestion sets it; showResultFragment, resetSearchInput
     * and handleBack clear it; it survives recreation through the saved bundle.
     */
    public boolean isGoToResult;
    /**
     * Saved and restored with the bundle; onResume reads and clears it in one step.
     */
    public boolean isOpenLink;
    /**
     * Starts true and is cleared by resetSearchInput.
     */
    public boolean isInitialState;

    static {
        n_2 bindingReference = new n_2(ShoppingSearchNewActivity.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/ShoppingSearchActivityBinding;");
        u_2.a.getClass();
        bindingProperties = new KProperty[]{bindingReference};
    }

    public ShoppingSearchNewActivity() {
        this.initialKeyword = new jd.j_2(new SearchActivityCallback(this, 0));
        this.promoFragment = new ShoppingSearchNoResultFragment();
        this.searchViewModel = new ViewModelLazy(u_2.a(SearchHistoryViewModel2.class), new ActivityValueSupplier(this, 0), new ServiceFactory(19), new ActivityValueSupplier(this, 1));
        this.groupBuyViewModel = new ViewModelLazy(u_2.a(QuerySuggestionViewModel.class), new ActivityValueSupplier(this, 2), new ServiceFactory(20), new ActivityValueSupplier(this, 3));
        this.binding = app.ui2.CommonUtils.bindViewBinding(this, ActivityBindingInflater.inflateFunction);
        this.backPressedCallback = new BackPressHandler(3, this);
        this.backStackListener = new ActivityHolder(this);
        this.menuItemListener = new SearchActivityListener(this, 0);
        this.focusChangeListener = new SearchActivityListener(this, 1);
        this.isInitialState = true;
        this.resultListener = new SearchActivityListener(this, 2);
    }


    /**
     * Back handling takes one of three paths. With one back-stack entry left, the activity
     * finishes. In suggestion mode, the result fragment is shown instead of popping. Otherwise the
     * top entry is popped synchronously so the count can be checked again at once; for example, 2
     * entries pop to 1, and then the input is cleared. The focus listener is detached first, and
     * showSuggestion attaches it again.
     */
    public final void handleBack() {
        getBinding().searchView.setFocusChangeListener(null);
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else if (this.isGoToResult) {
            this.isGoToResult = false;
            showResultFragment();
            getSearchViewModel().setShareEnabled(true);
        } else {
            getSupportFragmentManager().popBackStackImmediate();
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                resetSearchInput();
            }
        }
    }


    /**
     * Enters suggestion mode: back will return to the result fragment and sharing is off. A new
     * suggestion fragment is added only when none exists or its isAdded() is false. Otherwise the
     * existing one just receives the new keyword.
     */
    public final void showSuggestion(String str) {
        this.isGoToResult = true;
        getSearchViewModel().setShareEnabled(false);
        getBinding().searchView.setFocusChangeListener(this.focusChangeListener);
        // A fragment that was created but is no longer added, for example one popped off the
        // stack, is replaced by a new instance rather than reused.
        if (this.suggestionFragment == null || !this.suggestionFragment.isAdded()) {
            if (this.promoFragment.isAdded()) {
                // Flag 1 is POP_BACK_STACK_INCLUSIVE: the promo entry and every entry above it are
                // removed before the suggestion fragment is pushed.
                getSupportFragmentManager().popBackStack(u_2.a(ShoppingSearchNoResultFragment.class).getSimpleName(), 1);
            }
            String tag = u_2.a(ShoppingSearchResultFragment.class).getSimpleName();
            this.suggestionFragment = new ShoppingSearchResultFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            xd.j_2.e("getSupportFragmentManager(...)", fragmentManager);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.addToBackStack(tag);
            int containerId = getBinding().fragmentContainer.getId();
            ShoppingSearchResultFragment shoppingSearchResultFragment = this.suggestionFragment;
            xd.j_2.c(shoppingSearchResultFragment);
            transaction.replace(containerId, shoppingSearchResultFragment, tag);
            transaction.commit();
        }
        // Runs for both a new and a reused fragment. The keyword is delivered in a coroutine on
        // the fragment's lifecycle scope with Dispatchers.Main.immediate, so it runs inline when
        // already on the main thread.
        ShoppingSearchResultFragment shoppingSearchResultFragment2 = this.suggestionFragment;
        if (shoppingSearchResultFragment2 != null) {
            xd.j_2.f("keyword", str);
            LifecycleCoroutineScope fragmentScope = y0_2.e(shoppingSearchResultFragment2);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            b0_2.q(fragmentScope, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), null, new SuspendTaskContinuation(shoppingSearchResultFragment2, str, null, 19), 2);
        }
    }

    /**
     * Leaves suggestion mode, empties the search text and turns sharing back on. The focus
     * listener is removed before setText("").
     */
    public final void resetSearchInput() {
        this.isGoToResult = false;
        this.isInitialState = false;
        getBinding().searchView.setFocusChangeListener(null);
        getBinding().searchView.setText("");
        getSearchViewModel().setShareEnabled(true);
    }

    /**
     * Creates the result fragment once and attaches resultListener to it. If its tag is already
     * known to the manager, popping to that entry brings it back without a new transaction.
     * Otherwise any suggestion and promo entries are popped inclusively, and the result fragment
     * is pushed under its own tag.
     */
    public final void showResultFragment() {
        this.isGoToResult = false;
        if (this.resultFragment == null) {
            SearchResultFragment searchResultFragment = new SearchResultFragment();
            searchResultFragment.searchView = this.resultListener;
            this.resultFragment = searchResultFragment;
        }
        String tag = u_2.a(SearchResultFragment.class).getSimpleName();
        // Reuse the fragment already on the back stack
        if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
            // Flag 0 keeps the named entry itself, so only the entries above it are removed.
            getSupportFragmentManager().popBackStack(tag, 0);
            return;
        }
        if (this.suggestionFragment != null && this.suggestionFragment.isAdded()) {
            // Inclusive pop, so pressing back from the result that follows does not land on the
            // suggestion entry.
            getSupportFragmentManager().popBackStack(u_2.a(ShoppingSearchResultFragment.class).getSimpleName(), 1);
        }
        if (this.promoFragment.isAdded()) {
            getSupportFragmentManager().popBackStack(u_2.a(ShoppingSearchNoResultFragment.class).getSimpleName(), 1);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        xd.j_2.e("getSupportFragmentManager(...)", fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(tag);
        int containerId = getBinding().fragmentContainer.getId();
        SearchResultFragment searchResultFragment2 = this.resultFragment;
        xd.j_2.c(searchResultFragment2);
        transaction.replace(containerId, searchResultFragment2, tag);
        transaction.commit();
    }

    /**
     * The input is reset when getSupportFragmentManager().getFragments() is empty or when leaving suggestion mode, so no stale
     * keyword or isGoToResult survives into history.
     */
    public final void showHistoryFragment() {
        if (getSupportFragmentManager().getFragments().isEmpty() || this.isGoToResult) {
            resetSearchInput();
        }
        if (this.homeFragment == null) {
            this.homeFragment = new SearchHomeFragment();
        }
        String tag = u_2.a(SearchHomeFragment.class).getSimpleName();
        // As with the result fragment, an existing home entry is revealed by popping to it rather
        // than pushing a duplicate.
        if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
            getSupportFragmentManager().popBackStack(tag, 0);
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        xd.j_2.e("getSupportFragmentManager(...)", fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(tag);
        int containerId = getBinding().fragmentContainer.getId();
        SearchHomeFragment searchHomeFragment = this.homeFragment;
        xd.j_2.c(searchHomeFragment);
        transaction.replace(containerId, searchHomeFragment, tag);
        transaction.commit();
    }

    /**
     * The result fragment is checked first, so it decides the highlight style even when home is
     * also isAdded(). The result menu appears only while the suggestion fragment's isAdded() is true.
     * Otherwise an empty MenuState is used.
     */
    public final void updateToolbarState() {
        SearchStyleType styleType;
        SearchStyleType homeStyleType;
        MenuState menuState;
        if (this.resultFragment != null && this.resultFragment.isAdded()) {
            styleType = SearchStyleType.HIGHLIGHT;
        } else {
            if (this.homeFragment != null && this.homeFragment.isAdded()) {
                homeStyleType = SearchStyleType.HIGHLIGHT;
            } else {
                homeStyleType = SearchStyleType.NORMAL;
            }
            styleType = homeStyleType;
        }
        getBinding().searchView.setStyleType(styleType);
        if (this.suggestionFragment != null && this.suggestionFragment.isAdded()) {
            menuState = new MenuState(R.menu.menu_shopping_search_result, this.menuItemListener, null, 4);
        } else {
            menuState = new MenuState(0, null, null, 6);
        }
        getBinding().toolbar.setMenuState(menuState);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout constraintLayout = getBinding().root;
        xd.j_2.e("getRoot(...)", constraintLayout);
        WebViewAndDateUtils.applyInsetsListener(constraintLayout);
        // Passing this as the lifecycle owner ties the back callback to the activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        // The listener is notified after every push or pop made by the methods above.
        getSupportFragmentManager().addOnBackStackChangedListener(this.backStackListener);
        // Restore fragments and search state after recreation
        if (bundle != null) {
            y_2 restoredHome = (y_2) getSupportFragmentManager().findFragmentByTag(u_2.a(SearchHomeFragment.class).getSimpleName());
            this.homeFragment = restoredHome instanceof SearchHomeFragment ? (SearchHomeFragment) restoredHome : null;
            y_2 restoredSuggestion = (y_2) getSupportFragmentManager().findFragmentByTag(u_2.a(ShoppingSearchResultFragment.class).getSimpleName());
            this.suggestionFragment = restoredSuggestion instanceof ShoppingSearchResultFragment ? (ShoppingSearchResultFragment) restoredSuggestion : null;
            y_2 restoredResult = (y_2) getSupportFragmentManager().findFragmentByTag(u_2.a(SearchResultFragment.class).getSimpleName());
            SearchResultFragment searchResultFragment = restoredResult instanceof SearchResultFragment ? (SearchResultFragment) restoredResult : null;
            this.resultFragment = searchResultFragment;
            // A fragment recreated by the framework does not carry this plain field, so
            // resultListener is attached again.
            if (searchResultFragment != null) {
                searchResultFragment.searchView = this.resultListener;
            }
            y_2 restoredPromo = (y_2) getSupportFragmentManager().findFragmentByTag(u_2.a(ShoppingSearchNoResultFragment.class).getSimpleName());
            ShoppingSearchNoResultFragment shoppingSearchNoResultFragment = restoredPromo instanceof ShoppingSearchNoResultFragment ? (ShoppingSearchNoResultFragment) restoredPromo : null;
            // When no promo fragment was restored, the fresh instance from the constructor is
            // kept.
            if (shoppingSearchNoResultFragment != null) {
                this.promoFragment = shoppingSearchNoResultFragment;
            }

            this.isGoToResult = bundle.getBoolean("is_go_to_result");
            this.isOpenLink = bundle.getBoolean("is_open_link");
            String searchText = bundle.getString("search_text");
            // A missing saved text becomes the empty string.
            getBinding().searchView.setText(searchText == null ? "" : searchText);
        }
        boolean isFirstCreate = bundle == null;

        NorsaTixNewToolbar norsaTixNewToolbar = getBinding().toolbar;
        LifecycleCoroutineScope lifecycleScope = this.lifecycleOwner;
        norsaTixNewToolbar.setCoroutineScope(lifecycleScope);
        norsaTixNewToolbar.setNavigationState(new NavigationState(this, null, new SearchActivityCallback(this, 1), 2));

        NorsaTixSearchView norsaTixSearchView = getBinding().searchView;
        norsaTixSearchView.setSearchClickListener(new SearchActivityListener(this, 3));
        norsaTixSearchView.setClearClickListener(new SearchActivityCallback(this, 2));
        b0_2.q(lifecycleScope, null, null, new SearchViewCoroutine(this, norsaTixSearchView, null), 3);
        // The initial keyword is used only on the first creation; after recreation, the restored
        // fragments and text stand.
        if (isFirstCreate) {
            String str = (String) this.initialKeyword.getValue();
            if (str == null) {
                showHistoryFragment();
            } else {
                getSearchViewModel().recordSearchHistory(str);
            }
        }

        boolean isRestored = bundle != null;
        ((i0_2) getSearchViewModel().recentState.getValue()).e(this, new DelegateHolder(new ShoppingSearchCallback(this, 1), 11));
        ((i0_2) getSearchViewModel().historyState.getValue()).e(this, new DelegateHolder(new ShoppingSearchCallback(this, 0), 11));

        final q_2 restoredQuery = new q_2();
        // p is true only when the activity was recreated and queryState already holds a value. The
        // object is handed to the query observer.
        restoredQuery.p = isRestored && ((i0_2) getSearchViewModel().queryState.getValue()).d() != null;
        ((i0_2) getSearchViewModel().queryState.getValue()).e(this, new DelegateHolder(new ShoppingSearchObserver(restoredQuery, 0, this), 11));
        ((i0_2) getSearchViewModel().suggestionState.getValue()).e(this, new DelegateHolder(new ShoppingSearchCallback(this, 2), 11));
        ((i0_2) getSearchViewModel().keywordState.getValue()).e(this, new DelegateHolder(new ShoppingSearchCallback(this, 3), 11));
        ((i0_2) getSearchViewModel().shareState.getValue()).e(this, new DelegateHolder(new ShoppingSearchCallback(this, 4), 11));
        ((i0_2) getSearchViewModel().infoState.getValue()).e(this, new DelegateHolder(new ShoppingSearchCallback(this, 5), 11));
        ((androidx.lifecycle.LiveData) ((QuerySuggestionViewModel) this.groupBuyViewModel.getValue()).suggestionsLiveData$delegate.getValue()).observe(this, new DelegateHolder(new ShoppingSearchCallback(this, 6), 11));

        // Computed once after setup. Fragments committed above may not yet count as added, because
        // commit runs asynchronously.
        updateToolbarState();
    }

    @Override
    public final void onPause() {
        // Sharing is turned off before pausing; onResume turns it back on only when isOpenLink was
        // set.
        getSearchViewModel().setShareEnabled(false);
        super.onPause();
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Re-attaches the focus listener only after recreation in suggestion mode. It runs after
        // onCreate has already restored the text, so that setText happens with no focus listener
        // attached.
        if (bundle != null && this.isGoToResult) {
            getBinding().searchView.setFocusChangeListener(this.focusChangeListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is read and cleared together, so only the first resume after it was set turns
        // sharing back on.
        boolean wasOpenLink = this.isOpenLink;
        this.isOpenLink = false;
        if (wasOpenLink) {
            getSearchViewModel().setShareEnabled(true);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        xd.j_2.f("outState", bundle);
        // These keys must match the ones onCreate reads back from the restored bundle.
        bundle.putString("search_text", getBinding().searchView.getText());
        bundle.putBoolean("is_go_to_result", this.isGoToResult);
        bundle.putBoolean("is_open_link", this.isOpenLink);
        super.onSaveInstanceState(bundle);
    }

    public final ShoppingSearchActivityBinding getBinding() {
        return (ShoppingSearchActivityBinding) this.binding.getValue(this, bindingProperties[0]);
    }

    public final SearchHistoryViewModel2 getSearchViewModel() {
        return (SearchHistoryViewModel2) this.searchViewModel.getValue();
    }
}
