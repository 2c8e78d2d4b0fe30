/*
 * Builds the Q&A search screen: it wires a toolbar, a search bar, a clear-history button, an error
 * retry view and a paged, pull-to-refresh list, then connects them to a QASearchViewModel. User
 * actions reach the view model through listener objects bound to this activity. Screen updates
 * come back through ten LiveData observers. onCreate starts two coroutines in the view model's
 * scope and, as its last step, runs a search when a keyword value is present. The binding, view
 * model, keyword and view pool are reached through accessor methods, not read from the fields
 * directly.
 */
package tw.com.norsatix.norsatix.qa;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.DefaultGapStrategy;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import app.actions.ActionLambda;
import app.actions.WebViewAndDateUtils;
import g9.ActivityBinder;
import analytics2.Analytics;
import app.fetch.BaseActivity;
import app.ui2.CommonUtils;
import app.callback.BackPressHandler;
import collector.SearchViewCollector;
import app.databinding.NewQaSearchBinding;
import jb.ViewBindingProperty;
import dimension.DimensionUtils;
import qa.discuss.NewQASearchAction;
import qa.discuss.NewQASearchRefresher;
import qa.discuss.NewQASearchSupplier;
import qa.discuss.NewQaSearchBindingInflater;
import qa.discuss.ObserverDelegate;
import qa.discuss.QASearchObserver;
import dispatch.CoroutineLauncher;
import app.layout.ColorStateUtil;
import jd.j_2;
import animation2.ViewPool;
import kotlin.reflect.KProperty;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;
import app.main.FactorySupplier;
import app.search.ui.NavigationState;
import app.search.ui.ViewClickDispatcher;
import app.coroutines.QASearchViewModel;
import app.coroutines.SearchSuggestionTask;

import android.content.Context;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.OwnerScrollListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.qa.adapter.TabNewDiscussAdapter;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

public final class NewQASearchActivity extends BaseActivity {

    /**
     * binding() reads index 0 of this one-entry array as the property argument when it fetches the
     * value from bindingDelegate.
     */
    public static final KProperty[] BINDING_PROPERTIES =
            { (KProperty) new PropertyReferenceAdapter(NewQASearchActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/NewQaSearchActivityBinding;") };

    /**
     * Built from NewQASearchAction variant 0. onCreate casts its value to String and skips the
     * initial search when that value is null.
     */
    public final j_2 queryLazy;

    public final ViewBindingProperty bindingDelegate;

    /**
     * By the ViewModelLazy constructor order, NewQASearchSupplier 0 supplies the store,
     * FactorySupplier(2) the factory and NewQASearchSupplier 1 the creation extras. The view model
     * is created or reused on the first viewModel() call.
     */
    public final ViewModelLazy viewModelLazy;

    public final j_2 viewPoolLazy;

    public final BackPressHandler backPressHandler;

    /**
     * Only creates holders and handlers. The values behind them are read later through the
     * accessors, from onCreate onward.
     */
    public NewQASearchActivity() {
        super();
        final NewQASearchAction queryAction = new NewQASearchAction(this, 0);
        this.queryLazy = new j_2(queryAction);
        this.bindingDelegate = CommonUtils.bindViewBinding(this, NewQaSearchBindingInflater.INFLATER);
        final FactorySupplier factory = new FactorySupplier(2);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QASearchViewModel.class), new NewQASearchSupplier(this, 0), factory, new NewQASearchSupplier(this, 1));
        final NewQASearchAction viewPoolAction = new NewQASearchAction(this, 1);
        this.viewPoolLazy = new j_2(viewPoolAction);
        this.backPressHandler = new BackPressHandler(10, this);
    }

    /**
     * Each call goes through bindingDelegate again. onCreate calls this repeatedly instead of
     * keeping the result.
     */
    public final NewQaSearchBinding binding() {
        return (NewQaSearchBinding) this.bindingDelegate.getValue(this, BINDING_PROPERTIES[0]);
    }

    public final QASearchViewModel viewModel() {
        return (QASearchViewModel) this.viewModelLazy.getValue();
    }

    public final ViewPool viewPool() {
        return (ViewPool) this.viewPoolLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes first because every later step reads its views from binding().
        ActivityBinder.bind(this, binding());
        final ConstraintLayout root = binding().rootView;
        WebViewAndDateUtils.applyInsetsListener(root);
        // Registering with the activity as lifecycle owner makes the dispatcher enable this
        // callback only while the activity is started and remove it on destroy.
        getOnBackPressedDispatcher().addCallback(this, this.backPressHandler);
        viewPool().registerFallbackViewType(R.layout.cell_search_tag_view, null);
        binding().toolbar.setNavigationState(new NavigationState(this, null, null, 6));
        final RecyclerView qaSearchRecyclerView = binding().recyclerView;
        qaSearchRecyclerView.getContext();
        // LinearLayoutManager built from a context alone lays items out vertically.
        qaSearchRecyclerView.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(qaSearchRecyclerView.getContext()));
        final Context context = qaSearchRecyclerView.getContext();
        final TabNewDiscussAdapter adapter = new TabNewDiscussAdapter(context, qaSearchRecyclerView);
        // Load-more gets its own NewQASearchRefresher. The refresh layout below gets a second
        // instance built on the same activity, so both paths call back into this screen.
        BaseRecyclerAdapter.bindLoadMore(adapter, (RecyclerView) qaSearchRecyclerView, new NewQASearchRefresher(this));
        qaSearchRecyclerView.setAdapter((RecyclerView.Adapter) adapter);
        final Context widthContext = qaSearchRecyclerView.getContext();
        final int screenWidth = ColorStateUtil.screenWidth(widthContext);
        final int left_padding = 15;
        final int right_padding = 15;
        // The spacing width is the screen width minus dpToPx(15 + 15 = 30). For example, on a 1080
        // px wide screen where dpToPx(30) returns 90, DefaultGapStrategy receives 990.
        qaSearchRecyclerView.addItemDecoration((RecyclerView.ItemDecoration) new GapItemDecorationV2((RecyclerView) qaSearchRecyclerView, 0, 1, R.color.divider, new DefaultGapStrategy(screenWidth - DimensionUtils.dpToPx(left_padding + right_padding))));
        qaSearchRecyclerView.addOnScrollListener((RecyclerView.OnScrollListener) new OwnerScrollListener(5, this));
        final SwipeRefreshLayout qaSearchRefreshLayout = binding().articleRefreshLayout;
        qaSearchRefreshLayout.setColorSchemeResources(R.color.accent);
        qaSearchRefreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) new NewQASearchRefresher(this));
        final NorsaTixSearchView searchBarView = binding().searchView;
        // The click listener is built with both this activity and searchBarView.
        searchBarView.setSearchClickListener(new ActionLambda(this, 7, searchBarView));
        CoroutineLauncher.launch(lifecycleOwner, null, null, new SearchViewCollector(searchBarView, this, null, 29), 3);
        binding().clearHistoryButton.setOnClickListener(new ViewClickDispatcher(14, this));
        binding().errorRetryView.setOnActionClickListener(new NewQASearchAction(this, 2));
        ((MutableLiveData) this.viewModel().popularKeywordsState.getValue()).observe(this, new ObserverDelegate(new QASearchObserver(this, 1), 0));
        ((MutableLiveData) this.viewModel().searchResults.getValue()).observe(this, new ObserverDelegate(new QASearchObserver(this, 2), 0));
        ((MutableLiveData) this.viewModel().loadingState.getValue()).observe(this, new ObserverDelegate(new QASearchObserver(this, 3), 0));
        ((MutableLiveData) this.viewModel().keywordState.getValue()).observe(this, new ObserverDelegate(new QASearchObserver(this, 4), 0));
        ((MutableLiveData) this.viewModel().questionList.getValue()).observe(this, new ObserverDelegate(new QASearchObserver(this, 5), 0));
        // getSearchState() is the one source read through a getter and observed without a
        // MutableLiveData cast.
        this.viewModel().getSearchState().observe(this, new ObserverDelegate(new QASearchObserver(this, 6), 0));
        ((MutableLiveData) this.viewModel().refreshingState.getValue()).observe(this, new ObserverDelegate(new QASearchObserver(this, 7), 0));
        ((MutableLiveData) this.viewModel().loadMoreState.getValue()).observe(this, new ObserverDelegate(new QASearchObserver(this, 8), 0));
        ((MutableLiveData) this.viewModel().errorState.getValue()).observe(this, new ObserverDelegate(new QASearchObserver(this, 9), 0));
        ((MutableLiveData) this.viewModel().emptyState.getValue()).observe(this, new ObserverDelegate(new QASearchObserver(this, 0), 0));
        final QASearchViewModel viewModel = this.viewModel();
        // SearchSuggestionTask variants 7 and 8 run in a scope obtained from the view model
        // through y0_2.g, not from the activity.
        CoroutineLauncher.launch(y0_2.g(viewModel), null, null, new SearchSuggestionTask(viewModel, null, 7), 3);
        final QASearchViewModel viewModel2 = this.viewModel();
        CoroutineLauncher.launch(y0_2.g(viewModel2), null, null, new SearchSuggestionTask(viewModel2, null, 8), 3);
        // Runs after every observer is attached, so the search's state changes reach the screen. A
        // null keyword leaves the screen with no initial search.
        final String keyword = (String) this.queryLazy.getValue();
        if (keyword != null) {
            this.viewModel().search(keyword);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Analytics instance = Analytics.instance;
        // Sends "qa_search" on every resume, so returning to this screen from another one is
        // reported again.
        instance.trackScreen("qa_search");
    }
}
