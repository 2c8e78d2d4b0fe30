/*
 * Shows the replies to one forum question in a list and lets the user post a new reply with text
 * and/or a photo, revise an existing reply, or delete one. ForumItemUseCase results pass through
 * formatAndAddComments into the shared comments list, which the inner PostDetailAdapter reads by
 * position. Revising mode starts when a ReplyEditEvent sets replyForRevising and ends after a
 * successful update. EventBus handlers receive events only between onStart and onStop, and
 * onDestroy writes the reply count back to the provider through a sticky CommunityEvent.
 * PhotoHelper holds the photo state, so activity results and permission results must be forwarded
 * to it.
 */
package tw.com.norsatix.norsatix.blog

import app.search.ui.NavigationIcon
import app.search.ui.NavigationState
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import org.apache.commons.lang3.StringUtils
import tw.com.norsatix.norsatix.image.ImageLoader
import tw.com.norsatix.norsatix.NorsaTixApp
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.analytics.LoginEntranceAction
import tw.com.norsatix.norsatix.base.MetaResult
import tw.com.norsatix.norsatix.base.NewBaseActivity
import tw.com.norsatix.norsatix.blog.community.CommunityContract
import tw.com.norsatix.norsatix.blog.community.CommunityEvent
import tw.com.norsatix.norsatix.blog.usecase.CommentUseCase
import tw.com.norsatix.norsatix.blog.usecase.DeleteReplyUseCase
import tw.com.norsatix.norsatix.blog.usecase.ForumItemUseCase
import tw.com.norsatix.norsatix.blog.usecase.ReplyUpdateUseCase
import tw.com.norsatix.norsatix.core.user.NorsaTixUser
import tw.com.norsatix.norsatix.data.post.Comment
import tw.com.norsatix.norsatix.databinding.DfPostDetailBinding
import tw.com.norsatix.norsatix.enumeration.PhotoEditOption
import tw.com.norsatix.norsatix.enumeration.PhotoEditOptionWithRemoveBtn
import tw.com.norsatix.norsatix.errorhandling.ErrorHandler
import tw.com.norsatix.norsatix.event.CloseCommentListEvent
import tw.com.norsatix.norsatix.event.DataChangedEvent
import tw.com.norsatix.norsatix.event.FinishPostEvent
import tw.com.norsatix.norsatix.event.PhotoChangedEvent
import tw.com.norsatix.norsatix.event.ReplyEditEvent
import tw.com.norsatix.norsatix.extension.bindContentView
import tw.com.norsatix.norsatix.extension.inflate
import tw.com.norsatix.norsatix.extension.isNotNullOrEmpty
import tw.com.norsatix.norsatix.extension.viewBinding
import tw.com.norsatix.norsatix.listener.CommentListListener
import tw.com.norsatix.norsatix.ui.`GeneralDialog$Builder`
import tw.com.norsatix.norsatix.util.ActivityResultHelper
import tw.com.norsatix.norsatix.util.AppInfo
import app.actions.WebViewAndDateUtils
import tw.com.norsatix.norsatix.util.ConnectionUtils
import tw.com.norsatix.norsatix.util.DialogFactory
import tw.com.norsatix.norsatix.util.ToastUtil
import tw.com.norsatix.norsatix.util.InstallmentTagHelper
import tw.com.norsatix.norsatix.util.KeyboardHelper
import tw.com.norsatix.norsatix.util.Logger
import tw.com.norsatix.norsatix.util.Navigator
import tw.com.norsatix.norsatix.util.PhotoHelper
import tw.com.norsatix.norsatix.util.RxDialog
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar
import tw.com.norsatix.norsatix.view.ReplyCellView

/**
 * Displays the replies of a blog post and the bar for writing or revising a reply.
 */
class CommentListPostActivity : NewBaseActivity() {

    /**
     * Backing list that PostDetailAdapter reads directly. It is replaced only when a load returns
     * at least one reply, then sorted by replyDate, oldest first.
     */
    private val comments: ArrayList<Comment> = ArrayList()
    private var replyAdapter: PostDetailAdapter? = null

    private var commentInput: EditText? = null
    private var submitButton: Button? = null

    private var loadingFooter: View? = null
    private var endPageFooter: View? = null
    /**
     * Set just before the reload that follows a successful new reply. The next successful load
     * scrolls to the last row and then clears the flag.
     */
    private var pendingScroll = false
    private val photoHelper by lazy { PhotoHelper(this) }
    /**
     * Non-null means revising mode: the submit button reads "update", submitting sends an update
     * instead of a new reply, and back asks for confirmation first.
     */
    private var replyForRevising: Comment? = null
    /**
     * When true, the update request sends hasPhotoUrl as false, so the reply's existing server
     * photo is not kept.
     */
    private var hasPressedRemovePhoto = false
    /**
     * Both extras are required. The lazy getters fail on first access if the extra is absent.
     */
    private val provider: CommunityContract.Provider by lazy { intent.getSerializableExtra("provider") as CommunityContract.Provider }
    private val questionId: String by lazy { intent.getStringExtra("questionId")!! }
    private val binding: DfPostDetailBinding by viewBinding(DfPostDetailBinding::inflate)

    /**
     * Forwarding here lets PhotoHelper receive camera and gallery results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoHelper.onActivityResult(requestCode, resultCode, data)
        ActivityResultHelper.handleRequestCode(requestCode, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(binding)
        with(binding) {

            // Headers are added before the adapter is set, which older Android versions require.
            replyAdapter = PostDetailAdapter(this@CommentListPostActivity)
            listView.addHeaderView(InstallmentTagHelper.createHeaderView(this@CommentListPostActivity, listView))
            listView.adapter = replyAdapter
            listView.setHeaderDividersEnabled(true)

            // The loading footer stays until the first successful load. The end-page footer is
            // created here but is only added after that load.
            loadingFooter = inflate(R.layout.layout_footer_loading_more, listView, false)
            listView.addFooterView(loadingFooter)

            endPageFooter = inflate(R.layout.cell_footer_end_page, listView, false)
            endPageFooter!!.setOnClickListener { Toast.makeText(this@CommentListPostActivity, getString(R.string.is_last_item), Toast.LENGTH_SHORT).show() }

            // The load runs asynchronously, and its result is applied on the main thread after
            // onCreate has finished wiring the comment bar.
            loadQuestionPost()

            commentInput = layoutCommentBar.editText
            submitButton = layoutCommentBar.submitButton
            // Restores revising mode after recreation so the button label matches the mode.
            savedInstanceState?.let {
                replyForRevising = it.getSerializable("key.reply.for.revising") as Comment?
                hasPressedRemovePhoto = it.getBoolean("key.has.pressed.remove.photo.btn")
                if (isRevising) {
                    submitButton!!.setText(R.string.update)
                }
            }
            // In revising mode the current text is copied into the reply object, because the
            // update request reads its content from that object. A new reply needs login;
            // otherwise the keyboard is hidden and the login screen opens.
            submitButton!!.setOnClickListener {
                if (isRevising) {
                    replyForRevising!!.comment_content = replyText
                    submitRevisedReplyFromClick()
                    return@setOnClickListener
                } else {
                    if (NorsaTixUser.isLoggedIn) {
                        submitNewReplyFromClick()
                        return@setOnClickListener
                    }
                    KeyboardHelper.hide(commentInput!!)
                    Navigator.openLogin(this@CommentListPostActivity, LoginEntranceAction.CLICK_REPLY_ON_BLOG_DETAIL)
                }
            }

            setupToolbar()

            // The dialog with a remove option appears only when canSubmit reports a photo exists,
            // either local or already attached to the reply being revised.
            layoutCommentBar.imagePreviewOfDfpostdetail.setOnClickListener {
                val df: Dialog
                if (canSubmit()) {
                    df = attachPhotoOptionsWithRemove(DialogFactory.createPhotoEditDialogWithRemove(this@CommentListPostActivity))
                } else {
                    df = attachPhotoOptions(DialogFactory.createPhotoEditDialog(this@CommentListPostActivity))
                }
                compositeDisposable.add(RxDialog.show(df).subscribe())
            }
        }
    }

    override fun onDestroy() {
        // The count comes from the adapter, which is created in onCreate. It is posted as a sticky
        // event so a screen that registers later can still pick up the updated provider.
        provider.setCommentCount(replyAdapter!!.count)
        EventBus.getDefault().postSticky(CommunityEvent(provider))
        super.onDestroy()
    }

    /**
     * The sticky copy is removed so it does not finish this screen again when it is opened later.
     */
    fun onEvent(event: FinishPostEvent) {
        finish()
        EventBus.getDefault().removeStickyEvent(FinishPostEvent::class.java)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        photoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        Analytics.getInstance().logScreen("CommentListPostDF", null)
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current and preallocated photo paths are saved with the revising state so photo work
        // can survive recreation.
        photoHelper.photoPath()?.let { outState.putString(PhotoHelper.KEY_PHOTO_PATH, photoHelper.photoPath()) }
        outState.putSerializable("comments", comments)
        outState.putSerializable("key.reply.for.revising", replyForRevising)
        outState.putBoolean("key.has.pressed.remove.photo.btn", hasPressedRemovePhoto)
        outState.putString("preallocatedPhotoPath", photoHelper.preallocatedPhotoPath())
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Enters revising mode: the remove flag is reset for the new reply and the bar is filled with
     * its text and photo.
     */
    fun onEvent(event: ReplyEditEvent) {
        replyForRevising = event.reply
        hasPressedRemovePhoto = false
        submitButton!!.setText(R.string.update)
        showReplyForRevising(replyForRevising!!)
    }

    /**
     * The preview shows whatever path PhotoHelper now holds. The sticky event is removed so it is
     * handled once.
     */
    fun onEvent(event: PhotoChangedEvent) {
        showAttachedPhoto(photoHelper.photoPath())
        EventBus.getDefault().removeStickyEvent(PhotoChangedEvent::class.java)
    }

    private val replyText: String
        get() = commentInput!!.editableText.toString()

    private fun finishActivity() {
        EventBus.getDefault().post(CloseCommentListEvent())
        finish()
    }

    /**
     * Each post_date is parsed with the pattern below. On success the Date goes into replyDate and
     * post_date becomes relative time text. On ParseException the error is logged and the comment
     * is still added, with both fields unchanged. A null list throws.
     */
    private fun formatAndAddComments(list: ArrayList<Comment>?) {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        for (comment in list!!) {
            try {
                val date = sdf.parse(comment.post_date)
                comment.replyDate = date
                comment.post_date = WebViewAndDateUtils.formatRelativeTime(date, this)
            } catch (e: ParseException) {
                Logger.log(e)
            }

            comments.add(comment)
        }
    }

    private val isRevising: Boolean
        get() = replyForRevising != null

    /**
     * Traced cases: a new reply with no local photo gives false. A revision with no local photo
     * and no existing photo URL gives false. Every other case gives true.
     */
    private fun canSubmit(): Boolean {
        if (!isRevising) {
            if (photoHelper.photoPath() == null) {
                return false
            }
        } else if (photoHelper.photoPath() == null && !replyForRevising!!.attachedPhotoURL.isNotNullOrEmpty()) {
            return false
        }
        return true
    }

    private fun setupToolbar() {
        with(binding) {
            toolbar.setTitle(provider.title)
            // The back icon goes through handleBack so an unfinished revision asks before leaving.
            toolbar.setNavigationState(NavigationState(this@CommentListPostActivity, NavigationIcon.BACK, {
                handleBack()
                true
            }))
        }
    }

    /**
     * Does nothing when offline. The fetch runs on the IO dispatcher and the result is folded back
     * on the main thread. On failure, an error that ErrorHandler does not handle is logged.
     */
    private fun loadQuestionPost() {
        if (ConnectionUtils.isNetworkAvailable(this@CommentListPostActivity)) {
            lifecycleScope.launch {
                val param = withContext(Dispatchers.IO) { ForumItemUseCase().executeForResult(ForumItemUseCase.Params(questionId)) }
                param.fold({
                    if (!ErrorHandler.handle(this@CommentListPostActivity, it)) {
                        Logger.logError("QuestionService.getForumItem(String item_id, Callback<ForumItem> item)", "QuestionPostDialogFragment.loadQuestionPost()", it)
                    }
                }, { result: MetaResult<ArrayList<Comment>> ->
                    with(binding) {
                        listView.removeFooterView(loadingFooter)
                        // On a reload the loading footer is already gone and the end footer is
                        // present, so the count is 1 and the end footer is not added a second
                        // time.
                        if (listView.footerViewsCount == 0) {
                            listView.addFooterView(endPageFooter)
                        }
                    }
                    try {
                        val loaded = result.data
                        // An empty or null result keeps the old list but still notifies the
                        // adapter.
                        if (loaded != null && loaded.size > 0) {
                            if (comments.size > 0) {
                                comments.clear()
                            }
                            formatAndAddComments(loaded)
                            // Sorting relies on replyDate, so any exception here, including one
                            // from a comment whose date did not parse, is caught and logged below.
                            comments.sortWith(Comparator { o1, o2 -> o1.replyDate.compareTo(o2.replyDate) })
                        }
                        replyAdapter!!.notifyDataSetChanged()
                        if (pendingScroll) {
                            with(binding) {
                                // Header rows count as list positions. With 5 replies and 1
                                // header, position 5 selects the last reply.
                                listView.setSelection(replyAdapter!!.count - 1 + listView.headerViewsCount)
                            }
                            pendingScroll = false
                        }
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                })
            }
        }
    }

    /**
     * Leaving during a revision asks for confirmation first. Otherwise the screen closes and posts
     * CloseCommentListEvent.
     */
    private fun handleBack() {
        if (isRevising) {
            showUnsavedDialog()
        } else {
            finishActivity()
        }
    }

    /**
     * Returns the bar to new-reply state: no photo, camera icon, empty text, and "reply" on the
     * button.
     */
    private fun resetReplyState() {
        photoHelper.clearPhoto()
        with(binding) {
            layoutCommentBar.imagePreviewOfDfpostdetail.setImageResource(R.drawable.btn_comment_camera)
        }
        commentInput!!.setText("")
        submitButton!!.setText(R.string.reply)
    }

    /**
     * Wires each option's button in the dialog. Camera and gallery start PhotoHelper, other
     * options only dismiss, and a missing button id fails the cast.
     */
    private fun attachPhotoOptions(dialog: Dialog): Dialog {
        for (option in PhotoEditOption.values()) {
            (dialog.findViewById<View>(option.btnID) as Button).setOnClickListener {
                when (option) {
                    PhotoEditOption.SOURCE_CAMERA -> photoHelper.takePhoto()
                    PhotoEditOption.SOURCE_PHOTO_GALLERY -> photoHelper.pickFromGallery()
                    else -> {
                    }
                }
                dialog.dismiss()
            }
        }
        return dialog
    }

    /**
     * REMOVE_PHOTO sets hasPressedRemovePhoto so a following update drops the server photo. It
     * also clears the local photo and restores the camera icon.
     */
    private fun attachPhotoOptionsWithRemove(dialog: Dialog): Dialog {
        for (btn in PhotoEditOptionWithRemoveBtn.values()) {
            (dialog.findViewById<View>(btn.btnID) as Button).setOnClickListener {
                when (btn) {
                    PhotoEditOptionWithRemoveBtn.SOURCE_CAMERA -> photoHelper.takePhoto()
                    PhotoEditOptionWithRemoveBtn.SOURCE_PHOTO_GALLERY -> photoHelper.pickFromGallery()
                    PhotoEditOptionWithRemoveBtn.REMOVE_PHOTO -> {
                        hasPressedRemovePhoto = true
                        photoHelper.clearPhoto()
                        with(binding) {
                            layoutCommentBar.imagePreviewOfDfpostdetail.setImageResource(R.drawable.btn_comment_camera)
                        }
                    }
                    else -> {
                    }
                }
                dialog.dismiss()
            }
        }
        return dialog
    }

    /**
     * The existing photo is loaded only when its URL is non-empty. A null comment_content shows as
     * empty text.
     */
    private fun showReplyForRevising(comment: Comment) {
        if (!StringUtils.isEmpty(comment.attachedPhotoURL)) {
            with(binding) {
                ImageLoader.load(comment.attachedPhotoURL, layoutCommentBar.imagePreviewOfDfpostdetail, false)
            }
        }
        commentInput!!.setText(StringUtils.defaultString(comment.comment_content))
    }

    /**
     * No dialog is shown while finishing. "Give up" closes through finishActivity; cancel only
     * dismisses.
     */
    private fun showUnsavedDialog() {
        if (isFinishing) {
            return
        }
        val builder = `GeneralDialog$Builder`(this).apply {
            setTitleRes(R.string.you_have_not_finished_revising_yet_wanna_leave_directly_question_mark)
            setRightButton(R.string.give_up, DialogInterface.OnClickListener { _, _ -> finishActivity() })
            setLeftButton(R.string.cancel, null)
        }

        compositeDisposable.add(RxDialog.show(builder.create()).subscribe())
    }

    /**
     * An empty or null path leaves the preview as it was.
     */
    private fun showAttachedPhoto(photo: String?) {
        if (!StringUtils.isEmpty(photo)) {
            with(binding) {
                layoutCommentBar.imagePreviewOfDfpostdetail.visibility = View.VISIBLE
                ImageLoader.load(this@CommentListPostActivity, photo, layoutCommentBar.imagePreviewOfDfpostdetail, false)
            }
        }
    }

    /**
     * Rejects a reply with neither text nor photo. When offline it returns silently.
     */
    private fun submitNewReplyFromClick() {
        if (StringUtils.isEmpty(photoHelper.photoPath()) && StringUtils.isEmpty(replyText)) {
            Toast.makeText(NorsaTixApp.appContext(), getString(R.string.cant_reply_empty_message), Toast.LENGTH_SHORT).show()
            return
        }

        if (!ConnectionUtils.isNetworkAvailable(this)) {
            return
        }

        if (photoHelper.hasPhoto()) {
            lifecycleScope.launch {
                // The photo file is prepared on the IO dispatcher. If preparation yields null,
                // nothing is sent.
                val file = withContext(Dispatchers.IO) { photoHelper.preparePhotoFile() }
                file?.let {
                    uploadNewReply(file)
                }
            }
        } else {
            uploadNewReply(null)
        }
    }

    /**
     * Loading is shown before the request starts. On failure, the failure toast appears only when
     * ErrorHandler does not handle the error.
     */
    private fun uploadNewReply(file: File?) {
        //show loading
        AppInfo.showLoading(this@CommentListPostActivity, getString(R.string.reply_uploading))

        lifecycleScope.launch {
            val param = withContext(Dispatchers.IO) { CommentUseCase().executeForResult(CommentUseCase.Params(questionId, replyText, file)) }
            param.fold({
                AppInfo.dismissLoading()
                if (!ErrorHandler.handle(this@CommentListPostActivity, it)) {
                    ToastUtil.show(this@CommentListPostActivity, getString(R.string.reply_submit_fail))
                } else {
                    AppInfo.dismissLoading()
                }
            }, {
                try {
                    // pendingScroll is set before the reload so the fresh list scrolls down to the
                    // new reply. The finally block dismisses loading even if clearing the bar
                    // throws.
                    pendingScroll = true
                    loadQuestionPost()
                    commentInput!!.setText("")
                    photoHelper.clearPhoto()
                    with(binding) {
                        layoutCommentBar.imagePreviewOfDfpostdetail.setImageResource(R.drawable.btn_comment_camera)
                    }
                    //hide keyboard
                    KeyboardHelper.hide(commentInput!!)
                } catch (e: Exception) {
                    Logger.logException(e)
                } finally {
                    AppInfo.dismissLoading()
                }
            })
        }
    }

    /**
     * When offline it returns silently and revising mode stays active.
     */
    private fun submitRevisedReplyFromClick() {
        if (!ConnectionUtils.isNetworkAvailable(this)) {
            return
        }

        lifecycleScope.launch {
            //show loading
            AppInfo.showLoading(this@CommentListPostActivity, getString(R.string.update_uploading))

            val param = withContext(Dispatchers.IO) {
                val reply = replyForRevising!!
                val file = photoHelper.preparePhotoFile()
                // Example: a reply with a photo URL whose remove button was pressed gives false,
                // so the server drops the photo. An untouched reply with a URL gives true.
                val hasPhotoUrl = reply.attachedPhotoURL.length > 0 && !hasPressedRemovePhoto
                ReplyUpdateUseCase().executeForResult(ReplyUpdateUseCase.Params(questionId, reply.getComment_id(), reply.getComment_content(), file, hasPhotoUrl))
            }
            // On failure a toast appears only for errors ErrorHandler does not handle. Revising
            // mode stays, so the user can retry.
            param.fold({
                if (!ErrorHandler.handle(this@CommentListPostActivity, it)) {
                    ToastUtil.show(this@CommentListPostActivity, getString(R.string.update_failed))
                }
            }, { comment ->
                AppInfo.dismissLoading()
                KeyboardHelper.hide(commentInput!!)
                resetReplyState()
                // Must run before replyForRevising is cleared, because updateRevisedReply reads
                // it.
                updateRevisedReply(comment)
                replyForRevising = null
            })
            // Runs after either branch, so loading is dismissed on failure too.
            AppInfo.dismissLoading()
        }
    }

    /**
     * Copies the server's photo URL, a "/medium" sized URL and the text into the revised reply,
     * then refreshes the list. The visible row changes only when that object is the same instance
     * held in comments.
     */
    private fun updateRevisedReply(comment: Comment) {
        replyForRevising!!.attachedPhotoURL = comment.attachedPhotoURL
        replyForRevising!!.mediumAttachedPhotoURL = AppInfo.toSizedPhotoUrl(comment.attachedPhotoURL, "/medium")
        replyForRevising!!.comment_content = comment.comment_content
        replyAdapter!!.notifyDataSetChanged()
    }

    /**
     * Rows read the activity's comments list by position. getItem returns null and getItemId
     * returns 0, so only positions identify rows.
     */
    inner class PostDetailAdapter(context: Context) : BaseAdapter(), CommentListListener {

        private val inflater by lazy {
            LayoutInflater.from(context)
        }

        /**
         * Tracks the reply id, shows loading and deletes on the IO dispatcher. On success it
         * removes the reply locally and posts DataChangedEvent. Loading is dismissed on both
         * paths.
         */
        private val onDeleteCommentClick: (Comment) -> Unit = { comment ->
            val eventProperty = HashMap<String, String>()
            eventProperty["key.analytics.reply.id"] = comment.getComment_id()
            Analytics.getInstance().trackEventWithProperties("Delete Reply", eventProperty)

            //show loading
            AppInfo.showLoading(context, context.getString(R.string.deletion_in_progress))
            lifecycleScope.launch {
                val param = withContext(Dispatchers.IO) { DeleteReplyUseCase().executeForResult(DeleteReplyUseCase.Params(comment.comment_id)) }
                param.fold({
                    AppInfo.dismissLoading()
                    if (!ErrorHandler.handle(context, it)) {
                        ToastUtil.show(context, context.getString(R.string.deletion_failure))
                    }
                }, {
                    try {
                        removeComment(comment)
                        onCommentsChanged()
                        EventBus.getDefault().post(DataChangedEvent())
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                    AppInfo.dismissLoading()
                })
            }
        }

        /**
         * Removal uses the list's equality check, and the list is refreshed only when something
         * was actually removed.
         */
        override fun removeComment(comment: Comment) {
            if (comments.remove(comment)) {
                notifyDataSetChanged()
            }
        }

        override fun onCommentsChanged() {
        }

        override fun getCount(): Int {
            return comments.size
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled rows are reused. The cast assumes the root of cell_reply is a
            // ReplyCellView.
            val view = convertView ?: inflater.inflate(R.layout.cell_reply, parent, false)
            val commentView = view as ReplyCellView
            val reply = comments[position]
            commentView.bind(reply, questionId, this, onDeleteCommentClick)
            return view
        }

    }
}
