/*
 * Shows the user's subscriptions as a paged list where a row can be swiped left to unsubscribe,
 * with an undo action and separate empty and need-login states. onViewCreated starts loading, sets
 * up the adapter, gap decoration and swipe helper, wires the buttons, and only then subscribes to
 * the view model's LiveData. The view model owns the list: each list it emits is diffed against
 * the adapter's current data. The swipe callback paints a hand-measured red view under the moving
 * row and passes the row's adapter position to the view model.
 */
package tw.com.norsatix.norsatix.mine

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.google.android.material.snackbar.Snackbar
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.NewBaseFragment
import tw.com.norsatix.norsatix.core.usecase.user.AddSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.DeleteSubscribeCase
import tw.com.norsatix.norsatix.core.usecase.user.SendReadUserProfileBadgeCase
import tw.com.norsatix.norsatix.data.user.UserSubscribe
import tw.com.norsatix.norsatix.databinding.UserSubscribeFragmentBinding
import tw.com.norsatix.norsatix.event.ReloadEvent
import tw.com.norsatix.norsatix.extension.color
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.screenWidth
import tw.com.norsatix.norsatix.extension.toPx
import tw.com.norsatix.norsatix.extension.toResultBase
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.mine.usecase.GetUserSubscribeCase
import tw.com.norsatix.norsatix.mine.viewmodel.UserSubscribeViewModel
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.view.recyclerview.OnLoadMoreListener
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.DefaultGapStrategy
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2

class UserSubscribeFragment : NewBaseFragment() {
    override fun provideLayoutId(): Int? = R.layout.user_subscribe_fragment

    private val binding by viewBinding(UserSubscribeFragmentBinding::bind)
    private val viewModel by viewModels<UserSubscribeViewModel> {
        UserSubscribeViewModel.ViewModelFactory(
            GetUserSubscribeCase(),
            AddSubscribeCase(),
            DeleteSubscribeCase(),
            SendReadUserProfileBadgeCase()
        )
    }

    /**
     * Assigned in onViewCreated; the observers and createDiffCallback read it, so observeViewModel
     * must stay after the assignment.
     */
    private lateinit var adapter: UserSubscribeAdapter

    /**
     * Drag directions are 0 and only leftward swipes are allowed, so rows can't be reordered.
     */
    private val swipeCallback = object : ItemTouchHelper.SimpleCallback(
        0,
        ItemTouchHelper.LEFT
    ) {

        // Lazy because this object is built when the fragment is constructed, before it has a
        // context; requireContext first runs on the first swipe draw.
        private val context by lazy { requireContext() }
        // Computed once from the screen width, so the background always spans the full screen
        // rather than the row's own width.
        private val widthSpec by lazy {
            View.MeasureSpec.makeMeasureSpec(context.screenWidth, View.MeasureSpec.EXACTLY)
        }

        // Red "delete" background drawn behind a row while it is swiped
        private val backgroundView by lazy {
            // This layout is never attached to a window; updateBackgroundHeight measures and lays
            // it out by hand, and onChildDraw paints it straight onto the canvas.
            val layout = ConstraintLayout(context)
            layout.id = View.generateViewId()
            layout.setBackgroundResource(R.color.red_d0021b)

            val imageView = ImageView(layout.context).apply {
                id = View.generateViewId()
                setImageResource(R.drawable.icon_nav_dark_trash)
            }
            layout.addView(imageView)

            val textView = TextView(layout.context).apply {
                id = View.generateViewId()
                setText(R.string.delete)
                textSize = 12f
                setTextColor(context.color(R.color.white))
            }
            layout.addView(textView)

            // Icon and label form a vertical chain centred in the row, with the label centred
            // under the icon and the icon 22dp from the right edge, so they are revealed first as
            // the row slides left.
            ConstraintSet().apply {
                clone(layout)
                setVerticalChainStyle(imageView.id, 2)
                center(textView.id, imageView.id, ConstraintSet.START, 0, imageView.id, ConstraintSet.END, 0, 0.5f)
                addToVerticalChain(imageView.id, ConstraintSet.PARENT_ID, textView.id)
                addToVerticalChain(textView.id, imageView.id, ConstraintSet.PARENT_ID)
                connect(imageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 22.dp)
                connect(textView.id, ConstraintSet.TOP, imageView.id, ConstraintSet.BOTTOM, 4.dp)
                applyTo(layout)
            }
            layout
        }

        private fun updateBackgroundHeight(height: Int) {
            // Measure and layout are redone only when the row height changes. For example, the
            // first 240px row lays it out, and later 240px rows reuse that layout.
            if (backgroundView.height != height) {
                val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)

                backgroundView.measure(widthSpec, heightSpec)
                backgroundView.layout(0, 0, context.screenWidth, height)
            }
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // super applies the swipe offset to the row. ItemTouchHelper invokes this while
            // drawing beneath the item views, so the background shows only where the sliding row
            // uncovers it.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            val itemView = viewHolder.itemView
            c.apply {
                // The canvas is shared with the rest of the list drawing, so the translate to the
                // row's top must be undone by restore.
                save()
                translate(0f, itemView.top.toFloat())
                updateBackgroundHeight(itemView.height)
                backgroundView.draw(this)
                restore()
            }
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = false

        // The position is read before unsubscribeAt changes the list. The snackbar's undo action
        // calls recoverSubscribe on the view model.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val adapterPosition = viewHolder.adapterPosition
            Snackbar.make(binding.root, R.string.delete_subscribe_success, Snackbar.LENGTH_LONG)
                .setAction(R.string.recovery_subscribe) {
                    viewModel.recoverSubscribe()
                }
                .show()
            viewModel.unsubscribeAt(adapterPosition)
        }
    }


    private fun observeViewModel() {
        // The stateView switches between content, empty and need-login states using the views
        // registered in onViewCreated.
        viewModel.pageState.observe(viewLifecycleOwner, Observer { state ->
            binding.stateView.setViewState(state.toResultBase())
        })

        // Each emitted list is diffed against what the adapter currently shows rather than
        // replacing it outright.
        viewModel.dataList.observe(viewLifecycleOwner, Observer { list ->
            adapter.setNewDiffData(createDiffCallback(list), true)
        })

        viewModel.recyclerViewLoadMoreState.observe(viewLifecycleOwner, Observer { state ->
            adapter.setLoadMoreState(state)
        })
    }

    /**
     * The old list is the adapter's data at construction time, and the new list is the one just
     * emitted.
     */
    private fun createDiffCallback(list: List<UserSubscribe>) = object : BaseQuickDiffCallback<UserSubscribe>(list) {
        init {
            setOldList(adapter.data)
        }

        override fun areItemsTheSame(oldItem: UserSubscribe, newItem: UserSubscribe): Boolean {
            // Identity needs both id and type. An entry keeping its id but changing type counts as
            // a removal plus an insertion.
            return oldItem.id == newItem.id &&
                    oldItem.type == newItem.type
        }

        override fun areContentsTheSame(oldItem: UserSubscribe, newItem: UserSubscribe): Boolean {
            // equals compares only id and type, so the shown fields are compared here.
            return oldItem.title == newItem.title && oldItem.price == newItem.price &&
                    oldItem.badgeList == newItem.badgeList && oldItem.closedMaskText == newItem.closedMaskText &&
                    oldItem.itemSoldCount == newItem.itemSoldCount && oldItem.image == newItem.image
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the adapter and observers exist. LiveData hands the latest value
        // to observeViewModel's observers when they subscribe, so early results are not lost.
        viewModel.loadData()
        viewModel.sendReadUserProfileBadge()

        // Registered on the view lifecycle, so the handler follows view creation and destruction
        // rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.lifecycleHandler)

        adapter = UserSubscribeAdapter(binding.recyclerView)
        // Scrolling to the end calls loadMore; the resulting state comes back through
        // recyclerViewLoadMoreState.
        adapter.setOnLoadMoreListener(
            binding.recyclerView,
            onLoadMoreListener = OnLoadMoreListener { viewModel.loadMore() }
        )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // The gap width is the screen width minus 30dp.
        val gapStrategy = DefaultGapStrategy(
            width = binding.recyclerView.context.screenWidth - 30.dp
        )
        1.toPx
        binding.recyclerView.addItemDecoration(
            GapItemDecorationV2(
                binding.recyclerView,
                0,
                1,
                defaultStyle = gapStrategy
            )
        )

        // Attaching the helper is what enables swipe-to-delete on this list.
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // Opens login tagged as coming from the follow page.
        binding.needLoginRootView.btnLogin.setOnClickListener {
            Navigator.openLogin(requireContext(), LoginEntranceAction.CLICK_LOGIN_ON_FOLLOW_PAGE)
        }

        // Posts a ReloadEvent on ChannelBus; the fragment itself does not reload here.
        binding.emptyRootView.btnGoHome.setOnClickListener {
            ChannelBus.post(ReloadEvent())
        }

        // These views must be registered before observation starts, so the first page state can
        // show them.
        binding.stateView.setEmptyView(binding.emptyRootView.root)
        binding.stateView.setNeedLoginView(binding.needLoginRootView.root)

        observeViewModel()
    }

}
