/*
 * Shows shopping branch panels as tabs over a non-swipeable pager, keeping one root view and the
 * loaded panel list for the fragment's whole life. onViewCreated binds the shimmer, builds the
 * tabs once per root view and sets the toolbar menu. It then binds panels it already holds, or
 * loads them through BranchInfoUseCase on the IO dispatcher. Loaded results keep only
 * "branch_panel" entries, are stored in shoppingInit and are passed to the pager adapter by
 * bindPanels. Login events reload the data, panel-select events move the pager, and saved state
 * carries the panels with a save timestamp.
 */
package tw.com.norsatix.norsatix.ec.branch

import app.search.ui.MenuState
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.HostCallback
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.R.id as ViewIds
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.errorpage.ErrorDisplay
import tw.com.norsatix.norsatix.ec.branch.panel.Panel
import tw.com.norsatix.norsatix.ec.branch.usecase.BranchInfoUseCase
import tw.com.norsatix.norsatix.ec.groupbuy.adapter.ShoppingTabPagerAdapter
import tw.com.norsatix.norsatix.ec.view.GroupBuyTabPager
import tw.com.norsatix.norsatix.errorhandling.ErrorHandler
import tw.com.norsatix.norsatix.event.panel.PanelSelectEvent
import tw.com.norsatix.norsatix.event.user.ShoppingLoadedEvent
import tw.com.norsatix.norsatix.event.user.UserLoginEvent
import tw.com.norsatix.norsatix.home.HomeApiResult
import tw.com.norsatix.norsatix.ui.ShimmerController
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

class TabShoppingFragment : NewBaseFragment(), ErrorDisplay {
  /**
   * Last loaded and filtered result; null means nothing has loaded yet, which makes
   * PanelSelectEvent a no-op and makes onViewCreated load from the network.
   */
  private var shoppingInit: HomeApiResult<ArrayList<Panel>>? = null
  private var shimmerController: ShimmerController? = null
  private var hostCallback: HostCallback? = null
  /**
   * Makes ShoppingLoadedEvent go out at most once per fragment instance, even when the data
   * reloads after login.
   */
  private var eventPosted = false
  private var pagerInitialized = false
  /**
   * Reset on each onCreateView, so the first tab selection on a new view is reported as the app
   * launch.
   */
  private var branchSelected = false
  /**
   * Inflated once and reused whenever the view is recreated.
   */
  private var rootView: View? = null
  /**
   * Returns true only for the wish item, after opening the subscribe screen; the search item is
   * only tracked and returns false.
   */
  private val menuClickListener = { id: Int ->
    var intercept = false
    when (id) {
      R.id.menu_shopping_search -> {
        Analytics.getInstance()
          .trackEventWithProperties("Clicked Search Button", mapOf("entry" to "Main page"))
      }
      R.id.menu_wish -> {
        Analytics.getInstance()
          .trackEventWithProperties("Clicked MyCollection Button", mapOf("entry" to "Main page"))
        Navigator.toSubscribeActivity(requireContext())
        intercept = true
      }
    }
    intercept
  }

  override fun provideLayoutId(): Int? = R.layout.fragment_groupbuy

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    branchSelected = false
    // pagerInitialized goes false only when a new root view is inflated, so setupTabs runs once
    // per inflated view.
    if (rootView == null) {
      rootView = super.onCreateView(inflater, container, savedInstanceState)
      pagerInitialized = false
    }
    // A reused root view can still be attached to its old container, and Android rejects adding a
    // view that already has a parent.
    if (rootView?.parent != null) {
      (rootView?.parent as ViewGroup?)?.removeView(rootView)
    }
    return rootView
  }

  override fun onStart() {
    super.onStart()
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The first call creates the controller; later calls rebind it to the views of the current
    // layout and restart it.
    if (shimmerController == null) {
      shimmerController = ShimmerController(requireView().findViewById<ShimmerFrameLayout>(ViewIds.layout_shimmer_tab_area))
      shimmerController?.bindTabLayout(requireView().findViewById<TabLayout>(ViewIds.tab_layout))
    } else {
      shimmerController?.bindTabLayout(requireView().findViewById<TabLayout>(ViewIds.tab_layout))
      shimmerController?.bindShimmerLayout(requireView().findViewById<ShimmerFrameLayout>(ViewIds.layout_shimmer_tab_area))
      shimmerController?.restart()
    }

    if (!pagerInitialized) {
      setupTabs()
      pagerInitialized = true
    }
    setupToolbarMenu()
    // Without saved state, panels cached on this instance from an earlier view are bound again
    // with no network call.
    if (savedInstanceState == null) {
      if (shoppingInit == null) {
        loadShoppingData()
      } else {
        shimmerController?.stopShimmer()
        bindPanels()
      }
    } else {
      // Saved panels are only reused while the saved state is still recent
      if (savedInstanceState.containsKey(keyShoppingInit) && System.currentTimeMillis() - savedInstanceState.getLong(
          keySaveInstanceTimeOut, 0
        ) <= 2000000
      ) {
        // The timestamp is in milliseconds, so state saved 1,500,000 ms ago is reused and state
        // saved 2,500,000 ms ago is reloaded at 124.
        shimmerController?.stopShimmer()
        shoppingInit =
          savedInstanceState.getSerializable(keyShoppingInit) as HomeApiResult<ArrayList<Panel>>?
        bindPanels()
      } else {
        loadShoppingData()
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    if (shoppingInit != null) {
      // The panels and the timestamp are written together, so a restored bundle with the panel key
      // also has the time it was saved.
      outState.putSerializable(keyShoppingInit, shoppingInit)
      outState.putLong(keySaveInstanceTimeOut, System.currentTimeMillis())
    }
    super.onSaveInstanceState(outState)
  }

  override fun onStop() {
    EventBus.getDefault().unregister(this)
    super.onStop()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onPause() {
    EventBus.getDefault().unregister(this)
    shimmerController?.pause()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    shimmerController?.resume()
    Analytics.getInstance().logScreen("TabShoppingFragment")
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // hostCallback stays null when the host does not implement HostCallback.
    if (context is HostCallback) {
      hostCallback = context as HostCallback?
    }
  }

  /**
   * Wires the pager to a ShoppingTabPagerAdapter on the child fragment manager. The adapter starts
   * with no panels, which bindPanels supplies later.
   */
  private fun setupTabs() {
    requireView().findViewById<GroupBuyTabPager>(ViewIds.tab_pager).setSwipeEnabled(false)
    val adapter = ShoppingTabPagerAdapter(childFragmentManager)
    requireView().findViewById<GroupBuyTabPager>(ViewIds.tab_pager).setAdapter(adapter)
    requireView().findViewById<GroupBuyTabPager>(ViewIds.tab_pager).currentItem = 0
    requireView().findViewById<TabLayout>(ViewIds.tab_layout).addOnTabSelectedListener(object :
      TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab) {
        val index = tab.position
        // The first selection always reports panel 0 with index 0 and launched_app true, whatever
        // tab.position is; later selections report the real position.
        if (!branchSelected) {
          branchSelected = true

          val panel = adapter.getPanel(0)
          val title: String = panel?.title ?: ""
          Analytics.getInstance().trackEventWithProperties(
            "Select a branch in shopping home page", mapOf(
              "target" to panel?.target,
              "index" to 0,
              "launched_app" to true,
              "title" to title
            )
          )
        } else {
          val panel = adapter.getPanel(index)
          val title = panel?.title ?: ""
          Analytics.getInstance().trackEventWithProperties(
            "Select a branch in shopping home page", mapOf(
              "target" to panel?.target,
              "index" to index,
              "launched_app" to false,
              "title" to title
            )
          )
        }
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {}
      override fun onTabReselected(tab: TabLayout.Tab) {}
    }
    )
  }

  /**
   * Reloads the panels for the new user and removes the stored sticky copy, so it is not delivered
   * again on the next registration.
   */
  fun onEvent(event: UserLoginEvent) {
    loadShoppingData()
    EventBus.getDefault().removeStickyEvent(UserLoginEvent::class.java)
  }

  /**
   * Selects the first panel whose url contains the event url. For example, an event url "abc"
   * matches a panel url "x/abc/y".
   */
  fun onEvent(event: PanelSelectEvent) {
    if (shoppingInit == null) {
      return
    }
    val shoppingPager: GroupBuyTabPager? = view?.findViewById<GroupBuyTabPager>(ViewIds.tab_pager)
    if (shoppingPager != null) {
      var index = 0
      val panels = shoppingInit!!.data
      if (panels != null) {
        // -1 when no panel matches the event's url
        index = panels.indexOfFirst { it.url.contains(event.url) }
      }
      shoppingPager.currentItem = index
    }
    // The sticky event is cleared even when no pager view exists, so a missed selection is not
    // replayed.
    EventBus.getDefault().removeStickyEvent(PanelSelectEvent::class.java)
  }

  /**
   * Hides the tabs and the error layout while the shimmer runs. The use case runs on IO, and the
   * result is handled back in the lifecycle scope.
   */
  private fun loadShoppingData() {
    view?.findViewById<TabLayout>(ViewIds.tab_layout)?.visibility = View.GONE
    shimmerController?.startShimmer()
    view?.findViewById<ConstraintLayout>(ViewIds.layout_error)?.visibility = View.GONE
    getLifecycleScope().launch {
      val either: Either<Throwable, HomeApiResult<ArrayList<Panel>>> =
        withContext(Dispatchers.IO) {
          BranchInfoUseCase().executeForResult(UseCase.NoParams)
        }
      // On failure the tabs and the error layout are shown and ErrorHandler decides the message;
      // any exception from these steps is swallowed.
      either.fold({ error ->
        try {
          shimmerController?.stopShimmer()
          view?.findViewById<TabLayout>(ViewIds.tab_layout)?.visibility = View.VISIBLE
          view?.findViewById<ConstraintLayout>(ViewIds.layout_error)?.visibility = View.VISIBLE
          ErrorHandler.handleError(this@TabShoppingFragment, error)
        } catch (IgnoredException: Exception) {
        }
      }, { shoppingInit ->
        // Only branch panels are shown as tabs
        val iterator = shoppingInit.data?.iterator()
        if (iterator != null) {
          while (iterator.hasNext()) {
            if ("branch_panel" != iterator.next().type) {
              iterator.remove()
            }
          }
        }
        view?.findViewById<TabLayout>(ViewIds.tab_layout)?.visibility = View.VISIBLE
        shimmerController?.stopShimmer()
        hideContainer()
        // Stored after filtering, so saved state and PanelSelectEvent indices match the tab
        // positions.
        this@TabShoppingFragment.shoppingInit = shoppingInit
        bindPanels()
        if (!eventPosted) {
          eventPosted = true
          ChannelBus.post(ShoppingLoadedEvent())
        }
        // Also set once tab setup has run, so a reused view does not run tab setup again.
        pagerInitialized = true
      })
    }

  }

  /**
   * Shows only the title in the error text and makes the error layout visible; tag, loadCache and
   * highPriority are not used.
   */
  override fun showError(
    tag: String?,
    title: String?,
    loadCache: Boolean,
    highPriority: Int
  ) {
    (view?.findViewById<TextView>(ViewIds.text_error))?.text = title
    view?.findViewById<ConstraintLayout>(ViewIds.layout_error)?.visibility =
      View.VISIBLE
  }

  private fun setupToolbarMenu() {
    requireView().findViewById<NorsaTixNewToolbar>(ViewIds.toolbar).setMenuState(
      MenuState(R.menu.menu_shopping_home, menuClickListener)
    )
  }

  /**
   * Does nothing once the view is gone. Otherwise it links the tab layout to the pager before
   * passing the panels, including null data, to the adapter.
   */
  private fun bindPanels() {
    val shoppingPager = view?.findViewById<GroupBuyTabPager>(ViewIds.tab_pager)
    if (shoppingPager != null) {
      requireView().findViewById<GroupBuyTabPager>(ViewIds.tab_pager).visibility = View.VISIBLE
      val adapter = requireView().findViewById<GroupBuyTabPager>(ViewIds.tab_pager).adapter as ShoppingTabPagerAdapter
      requireView().findViewById<TabLayout>(ViewIds.tab_layout).setupWithViewPager(requireView().findViewById(
        ViewIds.tab_pager))
      adapter.setPanels(shoppingInit?.data)
    }
  }

  /**
   * Hides only the error layout; the pager and tabs keep their visibility.
   */
  fun hideContainer() {
    view?.findViewById<ConstraintLayout>(ViewIds.layout_error)?.visibility = View.GONE
  }

  companion object {
    /**
     * Bundle keys for the serialized panel result and for the time it was saved.
     */
    private const val keyShoppingInit = "ShoppingInit"
    private const val keySaveInstanceTimeOut = "keySaveInstanceTimeOut"
  }
}
