/*
 * An Android screen for one Q&A discussion: a toolbar, a list of the question and its answers, a
 * floating button and an answer input box. onCreate wires every view, hands the shared
 * discussState and a set of listener fields to the list adapter, then observes more than twenty
 * LiveData streams of the view model before asking it to load with refresh(). discussState is
 * shared by the adapter, the lifecycle (through its loader) and onResume, which clears its flags.
 * openDiscussPage turns the case id into a share link and hands a message built from it to the
 * share sheet.
 */
package tw.com.norsatix.norsatix.qa

import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItem
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2
import app.input.MultiRouter
import app.callbacks.OnTouchCallback
import app.actions.ShareManager
import app.actions.ShareType
import app.actions.WebViewAndDateUtils
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.OwnerScrollListener
import g9.ActivityBinder
import app.fetch.BaseActivity
import androidx.appcompat.app.AlertDialog
import app.search.ui.MenuState
import app.search.ui.NavigationState
import app.search.ui.ViewClickDispatcher
import app.ui2.bindViewBinding
import qa.discuss.DiscussDetailActions
import qa.discuss.DiscussDetailCallbacks
import qa.discuss.DiscussDetailLinkHandler
import qa.discuss.PostDraft
import qa.discuss.ObserverDelegate
import qa.discuss.QADiscussDetailObserver
import qa.discuss.QaDiscussDetailBindingFactory
import app.infra.ComponentHub
import t5.DimensionUtils
import qa.detail.AnswerInputState
import qa.detail.DetailItemType
import qa.detail.TapDetector
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.databinding.QaDiscussDetailActivityBinding
import tw.com.norsatix.norsatix.qa.view.QADiscussDetailAdapter
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager
import app.coroutines.QuestionViewModel
import app.dispatch.MultiTypeHandler

class QADiscussDetailActivity : BaseActivity() {
    val binding by bindViewBinding { QaDiscussDetailBindingFactory.INFLATER.j(it) as QaDiscussDetailActivityBinding }
    /**
     * Like answerId below, the holder itself is exposed; openDiscussPage reads it through .value
     * and uses its string form as the share key.
     */
    @JvmField
    val caseId = jd.j_2(DiscussDetailActions(this, 8))
    /** Read through getValue() by the Java callers, so the lazy holder itself is exposed. */
    @JvmField
    val answerId = jd.j_2(DiscussDetailActions(this, 1))
    /**
     * Built on first access, which is the loader registration in onCreate; the cast throws if the
     * action returns anything other than a PostDraft.
     */
    val discussState: PostDraft by lazy { DiscussDetailActions(this, 2).invoke() as PostDraft }
    /**
     * Scoped to this activity by the viewModels delegate, so it is created on the first observe
     * call in onCreate and the same instance is returned after a configuration change.
     */
    val viewModel: QuestionViewModel by viewModels(factoryProducer = { DiscussDetailActions(this, 3).invoke() as ViewModelProvider.Factory })
    var pageIndex: Int = 0
    var pageCount: Int = 0
    var stateHolder: AlertDialog? = null
    /**
     * Handed to the adapter as its item-building argument; it is created once per activity
     * instance.
     */
    val itemFactory = AnswerInputState()
    /**
     * Listener fields are built once per activity, so the adapter, toolbar menu and answer input
     * all hold these same instances.
     */
    val menuListener = DiscussDetailCallbacks(this, 1)
    val toolbarListener = DiscussDetailLinkHandler(this, 0)
    val questionClickListener = ComponentHub(27, this)
    val likeListener = DiscussDetailCallbacks(this, 2)
    val replyListener = DiscussDetailActions(this, 4)
    val moreListener = DiscussDetailLinkHandler(this, 1)
    val reportListener = MultiRouter(22, this)
    val shareListener = DiscussDetailActions(this, 5)
    val deleteListener = DiscussDetailActions(this, 9)
    val editListener = DiscussDetailCallbacks(this, 3)
    val followListener = DiscussDetailCallbacks(this, 4)
    val voteListener = DiscussDetailCallbacks(this, 5)
    val commentListener = DiscussDetailCallbacks(this, 6)
    val bookmarkListener = DiscussDetailCallbacks(this, 0)
    val answerInputListener = MultiTypeHandler(28, this)

    companion object {
        /**
         * The delegated properties of this screen in declaration order, as the Java callers read
         * them (Kotlin's own synthetic array is not visible to Java).
         */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            QADiscussDetailActivity::binding, QADiscussDetailActivity::caseId, QADiscussDetailActivity::answerId,
            QADiscussDetailActivity::discussState, QADiscussDetailActivity::viewModel
        )

        // Valid only after onCreate has set the adapter; before that the adapter is null and the
        // cast throws.
        fun findDiscussAdapter(activity: QADiscussDetailActivity) =
            activity.binding.recyclerView.adapter as QADiscussDetailAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityBinder.bind(this, binding)
        val root = binding.root
        WebViewAndDateUtils.applyInsetsListener(root)
        // Registering in onCreate lets the loader receive this activity's later lifecycle events;
        // an observer added after a state also gets catch-up events up to the current state.
        lifecycle.addObserver(discussState.loader)

        // Inside apply, the toolbar is the receiver, so the activity is named explicitly for each
        // listener.
        binding.toolbar.apply {
            setScreenPath(DiscussDetailActions(this@QADiscussDetailActivity, 0))
            setNavigationState(NavigationState(this@QADiscussDetailActivity))
            setMenuState(MenuState(R.menu.menu_qa_discuss_detail, menuListener))
            setOnTouchListener(OnTouchCallback(1, this@QADiscussDetailActivity))
        }

        binding.recyclerView.apply {
            layoutManager = SmoothWithOffsetLinearLayoutManager(context)
            // Arguments are positional: six of the listeners share the type
            // DiscussDetailCallbacks, so swapping two of them still compiles but sends clicks to
            // the wrong handler.
            adapter = QADiscussDetailAdapter(
                this,
                lifecycleOwner,
                itemFactory,
                discussState,
                questionClickListener,
                likeListener,
                replyListener,
                moreListener,
                reportListener,
                shareListener,
                deleteListener,
                editListener,
                followListener,
                voteListener,
                commentListener,
                bookmarkListener,
            )
            // Every gap uses the same grey and the same last argument; only the height differs: 20
            // dp for section titles, both loading rows and the no-answer row, 10 dp for search
            // trends and 1 dp for the more-answer row.
            addItemDecoration(
                GapItemDecorationV2(this).apply {
                    // This gap is keyed by the raw value -5 rather than by a DetailItemType, and
                    // it is the tallest at 140 dp.
                    setGapItem(
                        -5,
                        GapItem(DimensionUtils.dpToPx(140), R.color.grey_f5f4f9, 1),
                    )
                    setGapItemByType(
                        DetailItemType.SECTION_TITLE,
                        GapItem(DimensionUtils.dpToPx(20), R.color.grey_f5f4f9, 1),
                    )
                    setGapItemByType(
                        DetailItemType.RECOMMEND_PRODUCTS_LOADING,
                        GapItem(DimensionUtils.dpToPx(20), R.color.grey_f5f4f9, 1),
                    )
                    setGapItemByType(
                        DetailItemType.ANSWERS_LOADING,
                        GapItem(DimensionUtils.dpToPx(20), R.color.grey_f5f4f9, 1),
                    )
                    setGapItemByType(
                        DetailItemType.MORE_ANSWER,
                        GapItem(DimensionUtils.dpToPx(1), R.color.grey_f5f4f9, 1),
                    )
                    setGapItemByType(
                        DetailItemType.NO_ANSWER,
                        GapItem(DimensionUtils.dpToPx(20), R.color.grey_f5f4f9, 1),
                    )
                    setGapItemByType(
                        DetailItemType.SEARCH_TRENDS,
                        GapItem(DimensionUtils.dpToPx(10), R.color.grey_f5f4f9, 1),
                    )
                },
            )
            // Taps and scrolls on the list are added after the adapter and decoration, so they act
            // on the fully configured list.
            addOnItemTouchListener(TapDetector(DiscussDetailActions(this@QADiscussDetailActivity, 7)))
            addOnScrollListener(OwnerScrollListener(6, this@QADiscussDetailActivity))
        }

        // Both the button and the input box run their work in the activity's lifecycle scope; the
        // input box reports its action button to answerInputListener.
        binding.fab.setCoroutineScope(lifecycleOwner)
        binding.fab.setOnClickListener(ViewClickDispatcher(15, this))
        binding.answerInputView.setCoroutineScope(lifecycleOwner)
        binding.answerInputView.setOnActionClickListener(answerInputListener)
        // errorRetryView is the view the state view uses for error and retry.
        binding.stateView.setErrorRetryView(binding.errorRetryView)

        // Each stream is observed with this activity as owner, so values arrive only while it is
        // at least started and the observer is removed on destroy. Every stream gets its own
        // handler number in QADiscussDetailObserver, and all of them share the same wrapper
        // argument 2.
        viewModel.refreshEvent.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 2), 2))
        viewModel.questionLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 3), 2))
        viewModel.questionTitleLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 4), 2))
        viewModel.toolbarTitleLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 5), 2))
        viewModel.answersLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 6), 2))
        viewModel.questionLikeCountLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 7), 2))
        viewModel.questionAnswerCountLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 8), 2))
        viewModel.isQuestionLikedLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 9), 2))
        viewModel.toastMessage.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 10), 2))
        viewModel.answerMapLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 0), 2))
        viewModel.likeLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 14), 2))
        viewModel.answerPositionLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 1), 2))
        viewModel.errorLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 15), 2))
        viewModel.navigationLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 16), 2))
        viewModel.menuLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 17), 2))
        viewModel.editLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 18), 2))
        viewModel.followedLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 19), 2))
        viewModel.unfollowedLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 20), 2))
        viewModel.deleteLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 21), 2))
        viewModel.answerPositionEvent.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 22), 2))
        viewModel.answerSentLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 11), 2))
        viewModel.answerDeletedEvent.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 12), 2))
        viewModel.askClickLiveData.observe(this, ObserverDelegate(QADiscussDetailObserver(this, 13), 2))
        // Called last, once the adapter, decorations and every observer exist, so the first
        // results of the load have somewhere to go.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first resume after onCreate, so
        // flags never outlive a pause.
        discussState.flags.clear()
    }

    /**
     * Shares rather than navigates: the link is built from the QA_DISCUSS type and the case id's
     * string form, then wrapped in a message of the same type and sent as text.
     */
    fun openDiscussPage() {
        val shareLink = ShareManager.buildShareLink(ShareType.QA_DISCUSS, caseId.value.toString())
        ShareManager.shareText(this, ShareManager.buildShareMessage(ShareType.QA_DISCUSS, shareLink))
    }
}
