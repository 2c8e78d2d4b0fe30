/*
 * Builds the Q&A discussion home screen: a three-page pager with tabs titled from a string array,
 * a category list and an explore list, and a toolbar with a drawer icon. QaPageChangeListener
 * switches which list is visible for each page. Setup in L wires the adapters, launches two
 * category loads in QACategoryViewModel, and observes four of its LiveData values through
 * HomeFragmentCallback kinds 0 to 3. Handlers are built once in the constructor and reused every
 * time the view is set up, and z registers the back-press handler.
 */
package qa.discuss;

import android.content.Context;
import android.view.View;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.action.ViewActionSupplier;
import app.callback.BackPressHandler;
import app.callback.DispatchLambda;
import app.callback.ProviderLambda;
import app.callback.ViewModelAccessor;
import app.coroutines.CategoryLoadBlock;
import app.coroutines.QACategoryViewModel;
import app.databinding.TabNewDiscussHomeFragmentBinding;
import app.event.EventFlows;
import app.cart.events.FilePath;
import app.fetch.BaseActivity;
import app.fetch.LayoutFragment;
import app.history.BrowsingHistoryPagerAdapter;
import app.history.TabTitleBinder;
import app.main.FactorySupplier;
import app.search.ui.NavigationIcon;
import app.search.ui.NavigationState;
import com.google.android.gms.internal.measurement.b4_2;
import tw.com.norsatix.norsatix.R;

public final class DiscussHomeFragment extends LayoutFragment {
    /**
     * Holds the single property reference that getBinding passes to the binding delegate.
     */
    public static final kotlin.reflect.KProperty[] delegates;
    public final jb.r_2 binding;
    public final int layoutId;
    public final DispatchLambda itemClickHandler;
    public final BackPressHandler lifecycleObserver;
    public final ViewActionSupplier navigationHandler;
    public final QaPageChangeListener pageCallback;
    /**
     * QACategoryViewModel is created on the first getValue; its store and creation extras come
     * from the same lazy owner.
     */
    public final ViewModelLazy viewModel;

    static {
        xd.n_2 propertyReference = new xd.n_2(DiscussHomeFragment.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/TabNewDiscussHomeFragmentBinding;");
        xd.u_2.a.getClass();
        delegates = new kotlin.reflect.KProperty[]{propertyReference};
    }

    public DiscussHomeFragment() {
        this.layoutId = R.layout.tab_new_discuss_home_fragment;
        this.binding = app.ui2.CommonUtils.bindViewBindingFragment(this, TabNewDiscussHomeBindingFactory.BINDER);
        ProviderLambda providerLambda = new ProviderLambda(27, this);
        FactorySupplier factorySupplier = new FactorySupplier(4);
        ProviderLambda providerLambda2 = new ProviderLambda(28, providerLambda);
        // NONE skips locking, so the lazy owner must first be read from a single thread.
        kotlin.Lazy lazy = b4_2.j(kotlin.LazyThreadSafetyMode.NONE, providerLambda2);
        // ViewModelLazy takes the class first, then the store producer, the factory producer and
        // the extras producer, in that order.
        this.viewModel = new ViewModelLazy(xd.u_2.a(QACategoryViewModel.class), new ViewModelAccessor(lazy, 24), factorySupplier, new ViewModelAccessor(lazy, 25));
        this.lifecycleObserver = new BackPressHandler(this, 12, false);
        this.navigationHandler = new ViewActionSupplier(26, this);
        this.itemClickHandler = new DispatchLambda(28, this);
        this.pageCallback = new QaPageChangeListener(this);
    }

    public final TabNewDiscussHomeFragmentBinding getBinding() {
        return (TabNewDiscussHomeFragmentBinding) this.binding.q(this, delegates[0]);
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(this.layoutId);
    }

    @Override
    public final void z(Context context) {
        xd.j_2.f("context", context);
        super.z(context);
        // Passing this fragment as owner ties the back-press callback to the fragment's lifecycle,
        // so the dispatcher drops it when that lifecycle is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.lifecycleObserver);
    }

    @Override
    public final void H() {
        this.U = true;
        // The "/qa" path event is posted only while the first page shows; QaPageChangeListener
        // posts the same event when the pager returns to that page.
        if (getBinding().viewPager.getCurrentItem() == 0) {
            FilePath event = new FilePath("/qa");
            EventFlows eventFlows = EventFlows.INSTANCE;
            EventFlows.post(event);
        }
    }

    @Override
    public final void L(View view) {
        xd.j_2.f("view", view);
        // The toolbar shows the drawer icon and sends its taps to navigationHandler.
        getBinding().toolbar.setNavigationState(new NavigationState((BaseActivity) requireActivity(), NavigationIcon.DRAWER, this.navigationHandler));
        ViewPager2 viewPager2 = getBinding().viewPager;
        androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
        xd.j_2.e("getChildFragmentManager(...)", childFragmentManager);
        s1.y0_2 viewLifecycleOwner = q();
        viewLifecycleOwner.c();
        androidx.lifecycle.LifecycleRegistry lifecycle = viewLifecycleOwner.s;
        xd.j_2.f("lifecycle", lifecycle);
        // The child fragment manager manages the pager's fragments, which keeps them inside this
        // fragment.
        viewPager2.setAdapter(new BrowsingHistoryPagerAdapter(childFragmentManager, lifecycle, 3));
        viewPager2.registerOnPageChangeCallback(this.pageCallback);
        String[] stringArray = requireActivity().getResources().getStringArray(R.array.new_tab_discuss_title);
        xd.j_2.e("getStringArray(...)", stringArray);
        // Tab titles come from new_tab_discuss_title by position; the mediator's autoRefresh flag
        // is true, so the tabs are rebuilt when the adapter's data changes.
        new com.google.android.material.tabs.TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager, true, new TabTitleBinder(stringArray, 1)).attach();
        RecyclerView recyclerView = getBinding().categoryList;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Context context = recyclerView.getContext();
        xd.j_2.e("getContext(...)", context);
        // Row taps in the category list go to itemClickHandler.
        recyclerView.setAdapter(new QaCategoryAdapter(context, this.itemClickHandler));
        RecyclerView recyclerView2 = getBinding().exploreCategoryList;
        recyclerView2.getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
        QaMultiTypeAdapter qaMultiTypeAdapter = new QaMultiTypeAdapter(0);
        // View types 0, 1 and 2 must match the ItemType ordinals HEADER, CATEGORY and DIVIDER,
        // because BaseListItem reports its ordinal as the view type; reordering the enum would
        // pair rows with the wrong layouts.
        qaMultiTypeAdapter.addItemType(0, R.layout.tab_explore_category_header);
        qaMultiTypeAdapter.addItemType(1, R.layout.tab_explore_category_item);
        qaMultiTypeAdapter.addItemType(2, R.layout.tab_explore_category_divider);
        recyclerView2.setAdapter(qaMultiTypeAdapter);
        ViewModelLazy viewModelLazy = this.viewModel;
        QACategoryViewModel qACategoryViewModel = (QACategoryViewModel) viewModelLazy.getValue();
        // Two CategoryLoadBlock jobs are launched in a scope obtained from the view model each
        // time the view is set up, so recreating the view starts them again.
        ie.b0_2.q(androidx.lifecycle.y0_2.g(qACategoryViewModel), null, null, new CategoryLoadBlock(qACategoryViewModel, null, 1), 3);
        QACategoryViewModel qACategoryViewModel2 = (QACategoryViewModel) viewModelLazy.getValue();
        ie.b0_2.q(androidx.lifecycle.y0_2.g(qACategoryViewModel2), null, null, new CategoryLoadBlock(qACategoryViewModel2, null, 3), 3);
        // Each of the four view model values is observed with a fresh owner from q() and its own
        // HomeFragmentCallback kind, 0 to 3 in order.
        androidx.lifecycle.i0_2 entryData = (androidx.lifecycle.i0_2) ((QACategoryViewModel) viewModelLazy.getValue()).entryState.getValue();
        s1.y0_2 owner2 = q();
        HomeFragmentCallback homeFragmentCallback = new HomeFragmentCallback(this, 0);
        entryData.e(owner2, new ObserverDelegate(homeFragmentCallback, 5));
        androidx.lifecycle.i0_2 pageData = (androidx.lifecycle.i0_2) ((QACategoryViewModel) viewModelLazy.getValue()).pageState.getValue();
        s1.y0_2 owner3 = q();
        HomeFragmentCallback homeFragmentCallback2 = new HomeFragmentCallback(this, 1);
        pageData.e(owner3, new ObserverDelegate(homeFragmentCallback2, 5));
        androidx.lifecycle.i0_2 questionData = (androidx.lifecycle.i0_2) ((QACategoryViewModel) viewModelLazy.getValue()).questionState.getValue();
        s1.y0_2 owner4 = q();
        HomeFragmentCallback homeFragmentCallback3 = new HomeFragmentCallback(this, 2);
        questionData.e(owner4, new ObserverDelegate(homeFragmentCallback3, 5));
        androidx.lifecycle.i0_2 countData = (androidx.lifecycle.i0_2) ((QACategoryViewModel) viewModelLazy.getValue()).countState.getValue();
        s1.y0_2 owner5 = q();
        HomeFragmentCallback homeFragmentCallback4 = new HomeFragmentCallback(this, 3);
        countData.e(owner5, new ObserverDelegate(homeFragmentCallback4, 5));
    }
}
