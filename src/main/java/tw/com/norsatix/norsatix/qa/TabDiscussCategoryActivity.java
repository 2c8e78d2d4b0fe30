/*
 * Shows a paged, pull-to-refresh list of Q&A posts from a QAPostListViewModel, for either a
 * category or a tag. sourceIdLazy holds a tag id, where 0 means none, and stageIdLazy holds a
 * category id. Sharing and createFactory both read these two ids, and createFactory also copies
 * the category and tag_category Intent extras into a PostViewModelFactory. onCreate first attaches
 * the coupon overlay controller and then either replays items the view model already holds or
 * starts a load. It next wires the toolbar, search view, list, action button, refresh layout and
 * filter text, and finally attaches eleven observers.
 */
package tw.com.norsatix.norsatix.qa;

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.DefaultGapStrategy;
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2;
import app.actions.CouponOverlayController;
import app.actions.ShareManager;
import app.actions.ShareType;
import app.actions.WebViewAndDateUtils;
import g9.ActivityBinder;
import androidx.activity.result.ActivityResultLauncher;
import analytics2.Analytics;
import app.fetch.BaseActivity;
import app.fetch.LoadingState;
import app.ui2.CommonUtils;
import app.callback.DispatchLambda;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.contract.ActivityResultContracts;
import app.databinding.TabDiscussCategoryActivityBinding;
import jb.ViewBindingProperty;
import dimension.DimensionUtils;
import qa.discuss.CategoryScreenSupplier;
import qa.discuss.DiscussCategoryCallback;
import qa.discuss.ObserverDelegate;
import qa.discuss.TabDiscussCategoryAction;
import qa.discuss.TabDiscussCategoryActivityInflater;
import qa.discuss.TabDiscussCategoryClickListener;
import qa.discuss.TabDiscussCategoryRefresher;
import dispatch.CoroutineLauncher;
import app.layout.ColorStateUtil;
import jd.j_2;
import listupdate.ListUpdate;
import listupdate.ListUpdateOperation;
import app.queue.PausableQueue;
import kotlin.reflect.KProperty;
import app.callback2.PermissionResultCallback;
import app.kotlin.PropertyReferenceAdapter;
import app.kotlin.Reflection;
import app.qa.QaPostSource;
import app.search.ui.MenuState;
import app.search.ui.NavigationState;
import app.coroutines.PostViewModelFactory;
import app.coroutines.QAPostListViewModel;
import app.coroutines.QaPostCoroutine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.qa.QACategory;
import tw.com.norsatix.norsatix.qa.adapter.TabNewDiscussAdapter;
import tw.com.norsatix.norsatix.ui.recyclerview.BaseRecyclerAdapter;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;

public final class TabDiscussCategoryActivity extends BaseActivity {

    public static final KProperty[] BINDING_PROPERTIES =
            { (KProperty) new PropertyReferenceAdapter(TabDiscussCategoryActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/TabDiscussCategoryActivityBinding;") };

    public final ViewBindingProperty bindingDelegate;

    /**
     * Its value is read as a Number and used as the category id.
     */
    public final j_2 stageIdLazy;

    /**
     * Its value is read as a Number and used as the tag id. A value of 0 selects the category
     * path.
     */
    public final j_2 sourceIdLazy;

    public final j_2 eventBusLazy;

    public final ViewModelLazy viewModelLazy;

    public String tagText;

    public final ActivityResultLauncher resultLauncher;

    /**
     * Holds the CouponOverlayController that onCreate adds as a lifecycle observer.
     */
    public final j_2 overlayLazy;

    public final DispatchLambda dispatchLambda;

    public TabDiscussCategoryActivity() {
        super();
        this.bindingDelegate = CommonUtils.bindViewBinding(this, TabDiscussCategoryActivityInflater.INFLATER);
        final CategoryScreenSupplier stageIdAction = new CategoryScreenSupplier(this, 4);
        this.stageIdLazy = new j_2(stageIdAction);
        final CategoryScreenSupplier sourceIdAction = new CategoryScreenSupplier(this, 5);
        this.sourceIdLazy = new j_2(sourceIdAction);
        final CategoryScreenSupplier eventBusAction = new CategoryScreenSupplier(this, 6);
        this.eventBusLazy = new j_2(eventBusAction);
        final CategoryScreenSupplier factory = new CategoryScreenSupplier(this, 1);
        // TabDiscussCategoryAction 0 supplies the store, CategoryScreenSupplier 1 the factory, and
        // TabDiscussCategoryAction 1 the creation extras.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QAPostListViewModel.class), new TabDiscussCategoryAction(this, 0), factory, new TabDiscussCategoryAction(this, 1));
        final String text = "";
        this.tagText = text;
        final CategoryScreenSupplier resultAction = new CategoryScreenSupplier(this, 2);
        final ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Results of the StartActivityForResult contract go to CategoryScreenSupplier variant 2,
        // wrapped in PermissionResultCallback 1.
        this.resultLauncher = this.u(new PermissionResultCallback(1, resultAction), contract);
        final CategoryScreenSupplier overlayAction = new CategoryScreenSupplier(this, 3);
        this.overlayLazy = new j_2(overlayAction);
        this.dispatchLambda = new DispatchLambda(27, this);
    }

    public final TabDiscussCategoryActivityBinding binding() {
        return (TabDiscussCategoryActivityBinding) this.bindingDelegate.getValue(this, BINDING_PROPERTIES[0]);
    }

    /**
     * The link the share menu sends: the tag's when the screen shows a tag, else the category's,
     * the same choice the screen path makes.
     */
    public final String getShareLink() {
        int tagId = ((Number) this.sourceIdLazy.getValue()).intValue();
        // With sourceId 7 the link is built as QA_TAG with "7", whatever the category. With
        // sourceId 0 and stageId 12 it is QA_CATEGORY with "12".
        if (tagId == 0) {
            int categoryId = ((Number) this.stageIdLazy.getValue()).intValue();
            return ShareManager.buildShareLink(ShareType.QA_CATEGORY, String.valueOf(categoryId));
        }
        return ShareManager.buildShareLink(ShareType.QA_TAG, String.valueOf(tagId));
    }

    public static final PostViewModelFactory createFactory(final TabDiscussCategoryActivity activity) {
        final Intent intent = activity.getIntent();
        final Object parcelableExtra;
        // Same API 33 split as for "category" below. A missing extra leaves a null category, which
        // is cast and passed on unchanged.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra("category", QACategory.class);
        } else {
            final Object value = intent.getParcelableExtra("category");
            parcelableExtra = value;
        }
        final QACategory category = (QACategory) parcelableExtra;
        final Intent intent2 = activity.getIntent();
        Object parcelableExtra2;
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra2 = intent2.getParcelableExtra("tag_category", QACategory.class);
        } else {
            final Object value2 = intent2.getParcelableExtra("tag_category");
            parcelableExtra2 = value2;
        }
        final QACategory tagCategory = (QACategory) parcelableExtra2;
        // Argument order: category, tag category, QaPostSource 8, QaPostSource 9, then the
        // category id and tag id as ints.
        return new PostViewModelFactory(category, tagCategory, new QaPostSource(8), new QaPostSource(9), ((Number) activity.stageIdLazy.getValue()).intValue(), ((Number) activity.sourceIdLazy.getValue()).intValue());
    }

    public final QAPostListViewModel viewModel() {
        return (QAPostListViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBinder.bind(this, binding());
        final ConstraintLayout root = binding().root;
        WebViewAndDateUtils.applyInsetsListener(root);
        final CouponOverlayController overlayController = (CouponOverlayController) this.overlayLazy.getValue();
        // A newly added observer is brought up to the activity's current lifecycle state, then
        // follows every later event.
        getLifecycle().addObserver(overlayController);
        final QAPostListViewModel viewModel = this.viewModel();
        final ArrayList items = viewModel.items;
        // When the view model already holds items, such as one kept across a configuration change,
        // a copy of them is posted to loadingState as a single ADD ListUpdate and no new load
        // starts. With no items, errorState is set to LOADING and a load begins.
        if (!items.isEmpty()) {
            ((MutableLiveData) viewModel.loadingState.getValue()).setValue(new ListUpdate(ListUpdateOperation.ADD, CollectionsKt.toList(items)));
        }
        else {
            ((MutableLiveData) viewModel.errorState.getValue()).setValue(LoadingState.LOADING);
            // With no category object, QaPostCoroutine variant 1 runs in the view model's scope.
            // Otherwise initialize() is called instead.
            if (viewModel.category == null) {
                final QAPostListViewModel qaPostListViewModel = viewModel;
                CoroutineLauncher.launch(y0_2.g(qaPostListViewModel), null, null, new QaPostCoroutine(viewModel, null, 1), 3);
            }
            else {
                viewModel.initialize();
            }
        }
        NorsaTixNewToolbar toolbar = binding().toolbar;
        toolbar.setNavigationState(new NavigationState(this, null, null, 6));
        final int menuRes = R.menu.menu_qa_discuss_category;
        final DispatchLambda toolbarCallback = dispatchLambda;
        // Pairs menu_qa_discuss_category with dispatchLambda, so menu presses go to DispatchLambda
        // 27.
        toolbar.setMenuState(new MenuState(menuRes, toolbarCallback, null, 4));
        // Tapping the search view runs CategoryScreenSupplier variant 0.
        binding().searchView.setViewClickListener(new CategoryScreenSupplier(this, 0));
        final RecyclerView recycler = binding().recyclerView;
        recycler.getContext();
        recycler.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(recycler.getContext()));
        final Context context = recycler.getContext();
        final TabNewDiscussAdapter adapter = new TabNewDiscussAdapter(context, recycler);
        // Load-more and the swipe refresh below each get their own TabDiscussCategoryRefresher,
        // both built on this activity.
        BaseRecyclerAdapter.bindLoadMore(adapter, (RecyclerView) recycler, new TabDiscussCategoryRefresher(this));
        recycler.setAdapter((RecyclerView.Adapter) adapter);
        final Context widthContext = recycler.getContext();
        final int screenWidth = ColorStateUtil.screenWidth(widthContext);
        final int left_padding = 15;
        final int right_padding = 15;
        // Same width rule as the search screen: screen width minus dpToPx(30). With a 1080 px
        // screen and dpToPx(30) returning 90, DefaultGapStrategy gets 990.
        recycler.addItemDecoration((RecyclerView.ItemDecoration) new GapItemDecorationV2((RecyclerView) recycler, 0, 1, R.color.divider, new DefaultGapStrategy(screenWidth - DimensionUtils.dpToPx(left_padding + right_padding))));
        // The action button uses click listener variant 0 and the filter's type text uses variant
        // 1.
        binding().actionButton.setOnClickListener(new TabDiscussCategoryClickListener(this, 0));
        final SwipeRefreshLayout swipeRefreshLayout = binding().refreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.accent);
        swipeRefreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) new TabDiscussCategoryRefresher(this));
        // typeText lives in the nested filterLayout binding, not directly on the root binding.
        binding().filterLayout.typeText.setOnClickListener(new TabDiscussCategoryClickListener(this, 1));
        ((MutableLiveData) this.viewModel().categoryNameState.getValue()).observe(this, new ObserverDelegate(new DiscussCategoryCallback(this, 0), 3));
        ((MutableLiveData) this.viewModel().loadingState.getValue()).observe(this, new ObserverDelegate(new DiscussCategoryCallback(this, 1), 3));
        ((PausableQueue) this.viewModel().eventState.getValue()).observe(this, new ObserverDelegate(new DiscussCategoryCallback(this, 7), 3));
        ((MutableLiveData) this.viewModel().emptyState.getValue()).observe(this, new ObserverDelegate(new DiscussCategoryCallback(this, 2), 3));
        ((MutableLiveData) this.viewModel().errorState.getValue()).observe(this, new ObserverDelegate(new DiscussCategoryCallback(this, 3), 3));
        ((MutableLiveData) this.viewModel().categoryTitleState.getValue()).observe(this, new ObserverDelegate(new DiscussCategoryCallback(this, 4), 3));
        ((MutableLiveData) this.viewModel().postsState.getValue()).observe(this, new ObserverDelegate(new DiscussCategoryCallback(this, 5), 3));
        ((MutableLiveData) this.viewModel().refreshState.getValue()).observe(this, new ObserverDelegate(new DiscussCategoryCallback(this, 8), 3));
        ((MutableLiveData) this.viewModel().selectedCategoryState.getValue()).observe(this, new ObserverDelegate(new DiscussCategoryCallback(this, 6), 3));
        ((MutableLiveData) this.viewModel().scrollState.getValue()).observe(this, new ObserverDelegate(new DiscussCategoryCallback(this, 9), 3));
        ((MutableLiveData) this.viewModel().titleState.getValue()).observe(this, new ObserverDelegate(new DiscussCategoryCallback(this, 10), 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Analytics instance = Analytics.instance;
        // Sends "QA Discuss Category List" on every resume.
        instance.trackScreen("QA Discuss Category List");
    }
}
