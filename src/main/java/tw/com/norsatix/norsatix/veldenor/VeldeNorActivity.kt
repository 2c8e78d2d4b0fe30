/*
 * Shows a view model's item list in a recycler view under a toolbar and a tab bar, with a floating
 * top button. onCreate binds the layout, hands the listener objects kept as fields to the toolbar,
 * tabs and adapter, styles the top button, and subscribes seven view model streams. Only after
 * that does it reset the page state, set the view model's path from eventId and launch the load,
 * so the observers are in place before any value arrives. scrollToPosition smooth-scrolls the list
 * to a row and applies an offset only to some divider rows.
 */
package tw.com.norsatix.norsatix.veldenor

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.veldenor.handlers.VeldeNorCallbacks
import app.veldenor.handlers.DividerItem
import app.veldenor.handlers.FloorEndedHandler
import app.veldenor.handlers.VeldeNorListeners
import app.veldenor.handlers.VeldeNorCallback
import app.veldenor.handlers.VeldeNorProviders
import app.veldenor.handlers.VeldeNorViewModel
import app.blog.click.MultiClickListener
import app.blog.list.BlogArticleScrollListener
import app.actions2.SuspendTaskRunner
import app.databinding.VeldeNorActivityBinding
import app.decoration.DividerSpec
import app.decoration.ViewTypeItemDecoration
import app.fetch.BaseActivity
import app.fetch.EmptyPayload
import app.insets.WindowInsetsHelper
import app.search.ui.MenuState
import app.search.ui.NavigationState
import app.styles.ColorResolver
import app.util.DimensionUtils
import kotlinx.coroutines.launch
import qa.discuss.ObserverDelegate
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.extension.bindContentView
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.ui.MenuTabLayoutView
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

class VeldeNorActivity : BaseActivity() {

    val binding: VeldeNorActivityBinding by viewBinding(VeldeNorActivityBinding::inflate)

    /**
     * Resolved on first access through the activity's ViewModelStore and default creation extras,
     * with the factory supplied by VeldeNorProviders code 4.
     */
    val viewModel: VeldeNorViewModel by ViewModelLazy(
        VeldeNorViewModel::class,
        { viewModelStore },
        VeldeNorProviders(this, 4),
        { defaultViewModelCreationExtras }
    )
    /**
     * Both lazies are computed on first read; eventId is first read in onCreate when it becomes
     * the view model's path.
     */
    val topic: String by lazy(VeldeNorProviders(this, 2))
    val eventId: String by lazy(VeldeNorProviders(this, 3))
    var currentTitle = ""
    val header by lazy { AccelerateDecelerateInterpolator() }
    /** The scroll listener's handle on the header interpolator. */
    @JvmField
    val headerLazy = jd.j_2 { header }
    /**
     * The top button starts translated down by 65 dp, the value applied in onCreate.
     */
    @JvmField
    val bottomOffset = DimensionUtils.dpToPx(65)
    @JvmField
    var scrolled = false
    val navCallback = VeldeNorListeners(this, 5)
    /**
     * Forced into existence in onCreate, where it is passed to the adapter.
     */
    val itemConfig: FloorEndedHandler by lazy(VeldeNorProviders(this, 1))
    /** The floor-ended coroutine's handle on itemConfig. */
    @JvmField
    val eventLazy = jd.j_2 { itemConfig }
    /**
     * These listener objects are built once per activity instance and then shared with the
     * adapter, the toolbar and the tabs.
     */
    val tabSelectedListener = VeldeNorListeners(this, 0)
    val updateTabClipRadius = androidx.recyclerview.widget.OwnerScrollListener(11, this)
    val scrollListener = BlogArticleScrollListener(1, this)
    val groupBuyClickListener = VeldeNorListeners(this, 1)
    val productClickListener = VeldeNorListeners(this, 2)
    val couponClickListener = VeldeNorCallbacks(this, 0)
    val favoriteClickListener = VeldeNorCallbacks(this, 1)
    val shareClickListener = VeldeNorListeners(this, 4)

    /**
     * With no adapter the view type is null and the offset stays 0. For example, position 3 with
     * view type 7 and hidden false scrolls with an offset of dpToPx(-10); with hidden true, or
     * with any other view type, it scrolls with offset 0.
     */
    fun scrollToPosition(position: Int) {
        val viewType = binding.recyclerView.adapter?.getItemViewType(position)
        var offset = 0
        // Group-buy title rows (view type 7) get an extra offset unless flagged
        if (viewType != null && viewType == 7) {
            // These casts assume the adapter set in onCreate and that view-type-7 rows hold a
            // DividerItem; anything else throws.
            val adapter = binding.recyclerView.adapter as VeldeNorAdapter
            val item = adapter.data[position] as DividerItem
            if (!item.hidden) {
                offset = DimensionUtils.dpToPx(-10)
            }
        }
        // The cast holds only because onCreate installs this layout manager type.
        val layoutManager = binding.recyclerView.layoutManager as SmoothWithOffsetLinearLayoutManager
        layoutManager.smoothScrollToPositionWithOffset(position, offset)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding is attached before any view in it is read below.
        bindContentView(binding)
        val root: ConstraintLayout = binding.root
        WindowInsetsHelper.applyInsets(root)

        val toolbar: NorsaTixNewToolbar = binding.toolbar
        toolbar.setScreenPath(VeldeNorProviders<String>(this, 0))
        toolbar.setCoroutineScope(lifecycleScope)
        toolbar.setNavigationState(NavigationState(this))
        toolbar.setMenuState(MenuState(R.menu.menu_product_default, navCallback))

        val tabLayout: MenuTabLayoutView = binding.tabLayout
        tabLayout.setTabSelectedListener(tabSelectedListener)
        tabLayout.setMenuItemClickListener(VeldeNorListeners(this, 3))

        val recyclerView: RecyclerView = binding.recyclerView
        val context = recyclerView.context
        recyclerView.layoutManager = SmoothWithOffsetLinearLayoutManager(context, 6, 0)
        recyclerView.adapter = VeldeNorAdapter(
            lifecycleScope,
            itemConfig,
            groupBuyClickListener,
            productClickListener,
            couponClickListener,
            favoriteClickListener,
            shareClickListener
        )
        // Each addDivider call maps one key to a spacing spec: -5 gets 80 dp, 1 gets 5 dp and 2
        // gets 10 dp, all transparent, while 8 gets a white 4 dp divider.
        val decoration = ViewTypeItemDecoration(recyclerView, 0, 0, R.color.transparent, 16)
        decoration.addDivider(-5, DividerSpec(DimensionUtils.dpToPx(80), R.color.transparent, 1))
        decoration.addDivider(1, DividerSpec(DimensionUtils.dpToPx(5), R.color.transparent, 1))
        decoration.addDivider(2, DividerSpec(DimensionUtils.dpToPx(10), R.color.transparent, 1))
        decoration.addDivider(8, DividerSpec(DimensionUtils.dpToPx(4), R.color.white, 1))
        recyclerView.addItemDecoration(decoration)
        recyclerView.addOnScrollListener(scrollListener)

        // The top button background is a white rectangle with 8 dp corners and a 1 dp light
        // stroke, wrapped in a ripple of the ripple color.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = DimensionUtils.dpToPx(8).toFloat()
        drawable.setColor(ColorResolver.getColor(this, R.color.white))
        drawable.setStroke(DimensionUtils.dpToPx(1), ColorResolver.getColor(this, R.color.white_F0F0F0))
        val list = ColorStateList.valueOf(ColorResolver.getColor(this, R.color.ripple))
        val topButton: ImageView = binding.topButton
        topButton.translationY = bottomOffset.toFloat()
        topButton.background = RippleDrawable(list, drawable, null)
        topButton.setImageResource(2131231154)
        topButton.setOnClickListener(MultiClickListener(15, this))

        // Every stream is observed with the activity as lifecycle owner, so values arrive only
        // while it is started. Each ObserverDelegate uses code 20 and forwards to VeldeNorCallback
        // indexes 0 through 6 in order.
        viewModel.pageState.observe(this, ObserverDelegate(VeldeNorCallback(this, 0), 20))
        viewModel.backgroundUrl.observe(this, ObserverDelegate(VeldeNorCallback(this, 1), 20))
        viewModel.items.observe(this, ObserverDelegate(VeldeNorCallback(this, 2), 20))
        viewModel.tabs.observe(this, ObserverDelegate(VeldeNorCallback(this, 3), 20))
        viewModel.floorEnded.observe(this, ObserverDelegate(VeldeNorCallback(this, 4), 20))
        viewModel.title.observe(this, ObserverDelegate(VeldeNorCallback(this, 5), 20))
        viewModel.shareEvent.observe(this, ObserverDelegate(VeldeNorCallback(this, 6), 20))

        // Reset the page state, then start the view model's work
        val model = viewModel
        // The page state is set after its observer is registered, so the observer receives this
        // reset once the activity is active.
        model.pageState.value = EmptyPayload
        // The path is assigned before the launch, since the launched task works on this model.
        model.path = eventId
        // The job runs in viewModelScope, so it is cancelled only when the view model is cleared,
        // not when the activity is.
        model.viewModelScope.launch(block = SuspendTaskRunner(model, null, 16))
    }

    companion object {
        /** The delegated properties of this screen, as the Java callers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(
            VeldeNorActivity::binding,
            VeldeNorActivity::viewModel,
            VeldeNorActivity::topic,
            VeldeNorActivity::eventId,
            VeldeNorActivity::header,
            VeldeNorActivity::itemConfig,
        )
    }
}
