/*
 * Shows a question's answers with a composer for posting, editing and attaching a picture to an
 * answer. The ViewModel is built from intent extras: the question detail, the first page of
 * answers, the answer count and an optional answer to edit. onCreate registers the ViewModel's
 * lifecycle handler, wires the views in initView and then subscribes in observeViewModel. User
 * actions such as send, like, delete, pick for edit, load more and attach or clear a picture go to
 * the ViewModel. Its LiveData and events then update the adapter, the count header, the input
 * text, the attachment preview, the loading dialog and login navigation.
 */
package tw.com.norsatix.norsatix.qa

import app.search.ui.NavigationState
import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.data.qa.QAAnswer
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail
import tw.com.norsatix.norsatix.extension.dp
import tw.com.norsatix.norsatix.extension.empty
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.inflate
import tw.com.norsatix.norsatix.extension.show
import tw.com.norsatix.norsatix.extension.showDialog
import tw.com.norsatix.norsatix.extension.showLoadingDialog
import tw.com.norsatix.norsatix.qa.adapter.QAAnswerAdapter
import tw.com.norsatix.norsatix.qa.usecase.DeleteAnswerUseCase
import tw.com.norsatix.norsatix.qa.usecase.EditQAAnswerCase
import tw.com.norsatix.norsatix.qa.usecase.GetAnswerListUseCase
import tw.com.norsatix.norsatix.qa.usecase.GetQAQuestionAnswerPersonalizeCase
import tw.com.norsatix.norsatix.qa.usecase.PostQALikeAnswerCase
import tw.com.norsatix.norsatix.qa.usecase.PostQAPostAnswerCase
import tw.com.norsatix.norsatix.qa.usecase.PostQAUnlikeAnswerCase
import tw.com.norsatix.norsatix.qa.viewmodel.QAAnswerListViewModel
import tw.com.norsatix.norsatix.util.ErrorHandler
import tw.com.norsatix.norsatix.util.KeyboardHelper
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.util.permission.RequestPermissionHandler
import tw.com.norsatix.norsatix.util.selectpicture.SelectPictureHandler
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager
import tw.com.norsatix.norsatix.view.recyclerview.gapitemdecorationv2.GapItemDecorationV2

class QAAnswerListActivity : NewBaseActivity() {

    /**
     * Question header from qa_answer_list_header, installed as the adapter's header view; it stays
     * null until initView runs.
     */
    private var headerView: View? = null

    /**
     * Second header, inserted at adapter index 1. It is read by the count observer and by the
     * edit-success scroll, so it must be assigned in initView before observeViewModel subscribes.
     */
    private lateinit var answerCountHeaderView: View

    /**
     * The loading dialog currently on screen. It is dismissed before a new one is stored, so at
     * most one stays open.
     */
    private var dialog: Dialog? = null

    /**
     * Created lazily on first access, which is the addObserver call in onCreate. The question
     * detail and answer list are force-unwrapped, so launching without either extra throws. The
     * count defaults to 0 and the edit answer may be null.
     */
    private val viewModel by viewModels<QAAnswerListViewModel> {
        val questionDetail =
                intent.getParcelableExtra<QAQuestionDetail>(KEY_QUESTION_DETAIL)!!
        val answerList = intent.getParcelableArrayListExtra<QAAnswer>(KEY_ANSWER_LIST)!!
        val answerCount = intent.getIntExtra(KEY_ANSWER_COUNT, 0)
        val editAnswer = intent.getParcelableExtra<QAAnswer>(KEY_EDIT_ANSWER)

        QAAnswerListViewModel.Factory(questionDetail, answerList, answerCount, editAnswer,
                GetAnswerListUseCase(), GetQAQuestionAnswerPersonalizeCase(), PostQALikeAnswerCase(),
                PostQAUnlikeAnswerCase(), PostQAPostAnswerCase(), EditQAAnswerCase(),
                DeleteAnswerUseCase())
    }

    /**
     * Sets up the toolbar, list, input watcher and buttons. The observers depend on the adapter
     * and the count header created here.
     */
    private fun initView() {
        findViewById<NorsaTixNewToolbar>(R.id.toolbar).apply {
            title = getString(R.string.qa_discuss_answer_list_title)
            setNavigationState(NavigationState(this@QAAnswerListActivity))
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            // This manager type is required, because the edit-success observer casts to it for
            // smoothScrollToPositionWithOffset.
            layoutManager = SmoothWithOffsetLinearLayoutManager(context)
            val answerAdapter = QAAnswerAdapter(this@QAAnswerListActivity, this, answerAdapterListener)
            // The adapter triggers this callback when the list needs another page; the resulting
            // state returns through loadMoreState.
            answerAdapter.setOnLoadMoreListener(this) {
                viewModel.loadMore()
            }

            headerView = createHeaderView().also { answerAdapter.setHeaderView(it) }

            // Added at index 1, after the question header, so answers begin below both headers.
            answerCountHeaderView = this@QAAnswerListActivity.inflate(
                    R.layout.qa_answer_list_answer_count_header, this).also {
                answerAdapter.addHeaderView(it, 1)
            }

            adapter = answerAdapter

            1.dp
            addItemDecoration(
                    GapItemDecorationV2(this, 0, 1, R.color.divider)
            )
        }

        // Toggles the send button only when its state actually changes. The first typed character
        // shows it and clearing the text hides it. A second character finds the button already
        // visible and does nothing.
        findViewById<EditText>(R.id.messageEdit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                (s?.toString() ?: String.empty).also { content ->
                    if (content.isEmpty() && findViewById<ImageView>(R.id.sendButton).isVisible) {
                        // Animates the show or hide inside inputLayout instead of letting the
                        // button snap in or out.
                        TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.inputLayout))
                        findViewById<ImageView>(R.id.sendButton).hide()
                    } else if (content.isNotEmpty() && findViewById<ImageView>(R.id.sendButton).isGone) {
                        TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.inputLayout))
                        findViewById<ImageView>(R.id.sendButton).show()
                    }
                }
            }
        })

        // Hides the keyboard and asks for storage permission. Once permission is granted, it
        // offers the R.array.photo choices and passes the tapped index to chooseSelectPictureMode.
        findViewById<ImageView>(R.id.ivImageInput).setOnClickListener {
            KeyboardHelper.hide(this)

            RequestPermissionHandler(lifecycleScope).requestAllPermissionGrant(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                AlertDialog.Builder(this)
                        .setTitle(R.string.message_select_photo)
                        .setItems(R.array.photo) { dialogInterface, which ->
                            chooseSelectPictureMode(which)
                            dialogInterface.dismiss()
                        }
                        .also { lifecycleScope.showDialog(it) }
            }
        }

        // Sends the raw text. The field is not cleared here; the answer-success or edit-success
        // observer clears it after the ViewModel reports the result.
        findViewById<ImageView>(R.id.sendButton).setOnClickListener {
            findViewById<EditText>(R.id.messageEdit).text.toString().also { answer ->
                viewModel.sendAnswer(answer)
                KeyboardHelper.hide(this@QAAnswerListActivity)
            }
        }

        findViewById<ImageView>(R.id.ivImageDismiss).setOnClickListener {
            // The attachedBitmap observer then hides the preview and re-enables the photo button.
            viewModel.clearAttachedBitmap()
        }

        // Leaves edit mode and also empties the input, so no stale edit text stays behind.
        findViewById<ImageView>(R.id.editCancelButton).setOnClickListener {
            viewModel.cancelEdit()
            findViewById<EditText>(R.id.messageEdit).setText(String.empty)
            KeyboardHelper.hide(this@QAAnswerListActivity)
        }

        // A launch flag that focuses the input and opens the keyboard right away.
        if (intent.getBooleanExtra(KEY_IS_WANNA_TYPING, false)) {
            findViewById<EditText>(R.id.messageEdit).requestFocus()
            KeyboardHelper.show(this@QAAnswerListActivity)
        }
    }

    private fun observeViewModel() {
        viewModel.questionDetail.observe(this) { questionDetailData ->
            questionDetailData?.also { questionDetail ->
                (supportFragmentManager.findFragmentById(R.id.articleFragment) as? QADiscussDetailArticleFragment)?.loadQuestion(
                        questionDetail)
            }
        }

        // Each new list replaces the adapter contents through submitData.
        viewModel.answerList.observe(this) { answers ->
            with(findViewById<RecyclerView>(R.id.recyclerView).adapter as QAAnswerAdapter) {
                answers.also { submitData(it) }
            }
        }

        // A like toggle delivers a full updated list, submitted the same way. An event whose
        // content is null is ignored.
        viewModel.likeStateChangeEvent.observe(this) { event ->
            event?.content?.also {
                with(findViewById<RecyclerView>(R.id.recyclerView).adapter as QAAnswerAdapter) {
                    it.also { submitData(it) }
                }
            }
        }

        viewModel.loadMoreState.observe(this) { loadMoreState ->
            with(findViewById<RecyclerView>(R.id.recyclerView).adapter as QAAnswerAdapter) {
                loadMoreState.also { setLoadMoreState(it) }
            }
        }

        // A count of 0 shows the no-answer title. Any other count is formatted into the answer
        // title; for example, 3 gives qa_discuss_detail_answer_title filled with 3.
        viewModel.totalAnswerCount.observe(this) { count ->
            answerCountHeaderView.findViewById<TextView>(R.id.answerTitle).text = (
                    if (count == null || count != 0) {
                        getString(R.string.qa_discuss_detail_answer_title, count)
                    } else {
                        getString(R.string.qa_discuss_detail_no_answer_title)
                    }
                    )
        }

        // After a successful edit, scrolls to position 1, the count header, offset by that
        // header's measured height, and then empties the input.
        viewModel.editSuccessEvent.observe(this) { event ->
            event?.content?.also {
                (findViewById<RecyclerView>(R.id.recyclerView).layoutManager as SmoothWithOffsetLinearLayoutManager)
                        .smoothScrollToPositionWithOffset(
                                1, answerCountHeaderView.height)

                findViewById<EditText>(R.id.messageEdit).setText(String.empty)
            }
        }

        // A posted answer empties the input; the list itself updates through answerList.
        viewModel.answerSuccessEvent.observe(this) { event ->
            event?.content?.also {
                findViewById<EditText>(R.id.messageEdit).setText(String.empty)
            }
        }

        viewModel.needLoginEvent.observe(this) { event ->
            event?.content?.also {
                // Opens login with the QA-page entrance action when an action needs a signed-in
                // user.
                Navigator.openLogin(this, LoginEntranceAction.DO_SOMETHING_ON_QA_PAGE)
            }
        }

        // A null bitmap hides the preview and re-enables the photo button. A non-null bitmap shows
        // the preview and disables the button, so only one picture can be attached at a time.
        viewModel.attachedBitmap.observe(this) { bitmap ->
            findViewById<Group>(R.id.postAnswerAttachGroup).visibility =
                    if (bitmap == null) View.GONE else View.VISIBLE

            findViewById<ImageView>(R.id.attachImageView).setImageBitmap(bitmap)

            findViewById<ImageView>(R.id.ivImageInput).apply {
                if (bitmap == null) {
                    setImageResource(R.drawable.icon_keyboard_photo)
                    isEnabled = true
                } else {
                    setImageResource(R.drawable.icon_keyboard_photo_disable)
                    isEnabled = false
                }
            }
        }

        viewModel.loadingViewState.observe(this) { state ->
            when (state) {
                is ViewState.LoadingState -> {
                    // Dismisses any previous dialog before showing a new one, so repeated loading
                    // states do not stack dialogs.
                    dialog?.dismiss()
                    dialog = lifecycleScope.showLoadingDialog(this)
                }

                is ViewState.Idle -> {
                    dialog?.dismiss()
                    dialog = null
                }

                else -> {}
            }
        }

        viewModel.errorEvent.observe(this) { event ->
            event?.content?.also { error ->
                ErrorHandler.showError(this, error)
            }
        }

        // Leaving edit mode hides the cancel button and empties the input. Entering edit mode only
        // shows the button; the text comes from editAnswerEvent.
        viewModel.isEditMode.observe(this) { isInEditMode ->
            when (isInEditMode) {
                true -> findViewById<ImageView>(R.id.editCancelButton).show()

                false -> {
                    findViewById<ImageView>(R.id.editCancelButton).hide()
                    findViewById<EditText>(R.id.messageEdit).setText(String.empty)
                }
            }
        }

        // Fills the input with the chosen answer and puts the cursor after its last character.
        viewModel.editAnswerEvent.observe(this) { event ->
            event?.content?.also { answer ->
                findViewById<EditText>(R.id.messageEdit).apply {
                    setText(answer.content)
                    setSelection(answer.content.length)
                }
            }
        }
    }

    /**
     * Runs the picker in a coroutine on lifecycleScope. It collects the emitted URIs and passes
     * each non-null one to the ViewModel; null URIs are skipped.
     */
    private fun chooseSelectPictureMode(mode: Int) {
        lifecycleScope.launch {
            // Dialog item 0 takes a new picture, any other item selects an existing one
            val selectMode = when (mode) {
                0 -> SelectPictureHandler.Mode.TAKE_PICTURE
                1 -> SelectPictureHandler.Mode.SELECT_PICTURE
                else -> SelectPictureHandler.Mode.SELECT_PICTURE
            }

            SelectPictureHandler(this@QAAnswerListActivity)
                    .pickImage(selectMode)
                    .collect { uri ->
                        uri?.let { viewModel.selectPicture(it) }
                    }
        }
    }

    /**
     * Inflated against the RecyclerView, the same way the count header is inflated in initView.
     */
    private fun createHeaderView(): View = inflate(
            R.layout.qa_answer_list_header, findViewById<RecyclerView>(R.id.recyclerView))

    /**
     * Forwards adapter callbacks to the ViewModel, passing positions through unchanged, so they
     * must match the ViewModel's list indices.
     */
    private val answerAdapterListener = object : QAAnswerAdapter.QAAnswerActionListener {
        override fun onAnswerSelected(answer: QAAnswer) {
            viewModel.editAnswer(answer)
        }

        override fun onLikeChanged(position: Int, toLike: Boolean) {
            viewModel.clickLikeButton(position, toLike)
        }

        override fun onAnswerDeleted(position: Int) {
            viewModel.deleteAnswer(position)
        }
    }

    /**
     * setContentView comes first so the findViewById calls work. initView must come before
     * observeViewModel because the observers cast the adapter and use answerCountHeaderView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qa_answer_list_activity)

        lifecycle.addObserver(viewModel.lifecycleHandler)

        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Logs the screen on every resume, not just on the first creation.
        Analytics.getInstance().logScreen("QA Answer Detail")
    }

    /**
     * Intent extra keys; being private, only this class reads them.
     */
    companion object {
        private const val KEY_QUESTION_DETAIL = "key_question_detail"
        private const val KEY_ANSWER_LIST = "key_answer_list"
        private const val KEY_ANSWER_COUNT = "key_answer_count"
        private const val KEY_EDIT_ANSWER = "key_edit_answer"
        private const val KEY_IS_WANNA_TYPING = "key_is_wanna_typing"
    }
}
