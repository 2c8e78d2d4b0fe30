/*
 * Drives the screen for writing a new question or editing an existing one. Edit mode is on when a
 * question detail is passed in. loadOptions fetches the category options first. Then it either
 * pre-fills everything from that detail, pre-selects the category matching initialCategoryId, or
 * publishes the bare list. Category, stage and image choices are properties stored through
 * delegates on LiveData, so assigning them publishes to observers. clickPost validates those
 * choices and the text, then sends an add or edit request. On success it notifies the channel bus
 * and emits a success event.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.base.UseCase
import tw.com.norsatix.norsatix.base.ViewState
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionOption
import tw.com.norsatix.norsatix.data.qa.QAPostQuestionSubOption
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail
import tw.com.norsatix.norsatix.event.qa.PostDeletedEvent
import tw.com.norsatix.norsatix.event.qa.QuestionPostedEvent
import tw.com.norsatix.norsatix.extension.LiveDataDelegates
import tw.com.norsatix.norsatix.extension.imageToBitmap
import tw.com.norsatix.norsatix.extension.decodeBitmap
import tw.com.norsatix.norsatix.qa.usecase.GetPostQuestionOptionCase
import tw.com.norsatix.norsatix.qa.usecase.PostQAAddPostCase
import tw.com.norsatix.norsatix.qa.usecase.PutQAEditPostCase
import tw.com.norsatix.norsatix.util.ChannelBus
import tw.com.norsatix.norsatix.util.EventHolder.Event
import tw.com.norsatix.norsatix.util.Logger

class PostQuestionViewModel(
    private val initialCategoryId: Int?,
    private val getPostQuestionOptionCase: GetPostQuestionOptionCase,
    private val postQAAddPostCase: PostQAAddPostCase,
    private val channelBus: ChannelBus,
    private val questionDetail: QAQuestionDetail?,
    private val putQAEditPostCase: PutQAEditPostCase
) : BaseViewModel() {

    /**
     * Builds the view model from the six values it holds. The requested modelClass is never
     * inspected.
     */
    class Factory(
        private val initialCategoryId: Int?,
        private val getPostQuestionOptionCase: GetPostQuestionOptionCase,
        private val postQAAddPostCase: PostQAAddPostCase,
        private val channelBus: ChannelBus,
        private val questionDetail: QAQuestionDetail?,
        private val putQAEditPostCase: PutQAEditPostCase,
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            // The cast to T is unchecked, so a request for a different class is not caught here.
            @Suppress("UNCHECKED_CAST")
            return PostQuestionViewModel(
                initialCategoryId,
                getPostQuestionOptionCase,
                postQAAddPostCase,
                channelBus,
                questionDetail,
                putQAEditPostCase
            ) as T
        }

    }

    /**
     * Fixed at construction; it decides between editQuestion and postQuestion and between
     * pre-filling and pre-selecting after options load.
     */
    private val editMode = questionDetail != null

    /**
     * Each LiveData is created lazily on first access through its getter below, and the same
     * instance is returned afterwards.
     */
    private val postQuestionViewState: Lazy<MutableLiveData<ViewState>> = lazy {
        MutableLiveData<ViewState>()
    }

    /**
     * The Int is the position of the currently selected entry in the list, or -1 when nothing is
     * selected.
     */
    private val questionCategoryList: Lazy<MutableLiveData<Pair<List<QAPostQuestionOption>, Int>>> =
        lazy {
            MutableLiveData<Pair<List<QAPostQuestionOption>, Int>>()
        }

    private val questionSubOptionList: Lazy<MutableLiveData<Pair<List<QAPostQuestionSubOption>, Int>>> =
        lazy {
            MutableLiveData<Pair<List<QAPostQuestionSubOption>, Int>>()
        }

    private val selectCategoryOption: Lazy<MutableLiveData<QAPostQuestionOption>> = lazy {
        MutableLiveData()
    }

    private val selectSubOption: Lazy<MutableLiveData<QAPostQuestionSubOption>> = lazy {
        MutableLiveData()
    }

    private val attachedBitmap: Lazy<MutableLiveData<Bitmap>> = lazy {
        MutableLiveData()
    }

    private val postLoadingViewState: Lazy<MutableLiveData<ViewState>> = lazy {
        MutableLiveData()
    }

    private val postErrorType: Lazy<MutableLiveData<PostError>> = lazy {
        MutableLiveData()
    }

    /**
     * Wraps the result returned by a successful add or edit request.
     */
    private val postSuccessEvent: Lazy<MutableLiveData<Event<Int>>> = lazy {
        MutableLiveData()
    }

    private val autoFillTitle: Lazy<MutableLiveData<String>> = lazy {
        MutableLiveData()
    }

    private val autoFillContent: Lazy<MutableLiveData<String>> = lazy {
        MutableLiveData()
    }

    private val errorEvent: Lazy<MutableLiveData<Event<Throwable>>> = lazy {
        MutableLiveData()
    }

    fun getQuestionCategoryListLiveData() = questionCategoryList.value

    fun getQuestionSubOptionListLiveData() = questionSubOptionList.value

    fun getSelectedCategoryOptionLiveData() = selectCategoryOption.value

    fun getSelectedSubOptionLiveData() = selectSubOption.value

    fun getBitmapLiveData() = attachedBitmap.value

    fun getAutoFillContentLiveData() = autoFillContent.value

    fun getAutoFillTitleLiveData() = autoFillTitle.value

    fun getErrorEventLiveData() = errorEvent.value

    fun getPostErrorLiveData() = postErrorType.value

    fun getPostLoadingViewStateLiveData() = postLoadingViewState.value

    fun getPostQuestionViewStateLiveData() = postQuestionViewState.value

    fun getPostSuccessEventLiveData() = postSuccessEvent.value

    /**
     * Empty until loadOptions succeeds; both publish methods do nothing while it is empty.
     */
    private var categoryOptions = emptyList<QAPostQuestionOption>()

    /**
     * These delegates are built with the LiveData from the getters above, with null as the
     * starting value. They must be declared after the lazy fields they read.
     */
    private val selectedCategoryOptionStoreDelegate: ReadWriteProperty<Any?, QAPostQuestionOption?> =
        LiveDataDelegates.delegate(getSelectedCategoryOptionLiveData(), null)

    private val selectedSubOptionStoreDelegate: ReadWriteProperty<Any?, QAPostQuestionSubOption?> =
        LiveDataDelegates.delegate(getSelectedSubOptionLiveData(), null)

    private val bitmapDelegate: ReadWriteProperty<Any?, Bitmap?> =
        LiveDataDelegates.delegate(getBitmapLiveData(), null)

    private var _selectCategoryOption: QAPostQuestionOption? by selectedCategoryOptionStoreDelegate

    private var _selectSubOption: QAPostQuestionSubOption? by selectedSubOptionStoreDelegate

    private var _attachedBitmap: Bitmap? by bitmapDelegate

    /**
     * Content is set before the options are stored and applied, so observers see Content first.
     */
    fun loadOptions() = viewModelScope.launch {
        getPostQuestionViewStateLiveData().value = ViewState.Loading

        val eitherList = withContext(Dispatchers.IO) {
            getPostQuestionOptionCase.executeForResult(UseCase.NoParams)
        }

        eitherList.fold(
            {
                getPostQuestionViewStateLiveData().value = ViewState.Error(it)
            },
            { options ->
                getPostQuestionViewStateLiveData().value = ViewState.Content
                categoryOptions = options
                if (editMode) {
                    initEditPost(options)
                } else {
                    // If no option has that id, nothing is selected or published after Content.
                    if (initialCategoryId != null) {
                        // Example: with option ids [3, 5] and initialCategoryId 5, the second
                        // option is selected. selectCategory then publishes its stages, not the
                        // category list.
                        categoryOptions.firstOrNull {
                            it.id == initialCategoryId
                        }?.let {
                            selectCategory(it)
                        }
                    } else {
                        // -1 marks that no category is selected yet.
                        getQuestionCategoryListLiveData()?.value = Pair(categoryOptions, -1)
                    }
                }
            }
        )
    }


    /**
     * Requires both a category and a stage to be selected. clickPost checks this before calling,
     * and the !! would throw otherwise. The loading state returns to Idle before either outcome is
     * published.
     */
    private suspend fun postQuestion(title: String, content: String) {
        val eitherPost = withContext(Dispatchers.IO) {
            val question = PostQAAddPostCase.Param(
                title = title,
                content = content,
                categoryId = _selectCategoryOption!!.id,
                stageId = _selectSubOption!!.id,
                imageUri = _attachedBitmap
            )

            postQAAddPostCase.executeForResult(question)
        }

        getPostLoadingViewStateLiveData().value = ViewState.Idle

        eitherPost.fold(
            {
                getErrorEventLiveData().value = Event(it)
                Logger.d(it)
            },
            {
                // The event carries the category id, not the id of the new question.
                channelBus.post(QuestionPostedEvent(_selectCategoryOption!!.id))
                getPostSuccessEventLiveData().value = Event(it)
            }
        )
    }

    /**
     * The question id is read before switching threads; the !! relies on edit mode, where
     * questionDetail is set.
     */
    private suspend fun editQuestion(title: String, content: String) {
        val questionId = questionDetail!!.detailId
        val eitherPost = withContext(Dispatchers.IO) {
            val question = PutQAEditPostCase.Param(
                questionId = questionId,
                title = title,
                content = content,
                categoryId = _selectCategoryOption!!.id,
                stageId = _selectSubOption!!.id,
                imageUri = _attachedBitmap
            )

            putQAEditPostCase.executeForResult(question)
        }

        getPostLoadingViewStateLiveData().value = ViewState.Idle

        eitherPost.fold(
            {
                getErrorEventLiveData().value = Event(it)
                Logger.d(it)
            },
            {
                // On a successful edit, a PostDeletedEvent is posted with the edited question's
                // id.
                channelBus.post(PostDeletedEvent(questionId))
                getPostSuccessEventLiveData().value = Event(it)
            }
        )
    }

    /**
     * A null uri yields null, which clears any attached image. Decoding runs off the main thread,
     * with 1024 passed to decodeBitmap.
     */
    fun selectPicture(uri: Uri?) {
        viewModelScope.launch {
            _attachedBitmap = withContext(Dispatchers.Default) {
                uri?.decodeBitmap(1024)
            }
        }
    }

    fun publishCategoryOptions() {
        if (categoryOptions.isNotEmpty()) {
            // indexOf gives -1 when the selected option is not in the list. Example: options [A,
            // B, C] with B selected publishes position 1.
            val position = _selectCategoryOption?.let { categoryOptions.indexOf(it) } ?: -1
            getQuestionCategoryListLiveData()?.value = Pair(categoryOptions, position)
        }
    }

    /**
     * With no category chosen, the category list is published instead, so the user picks a
     * category before a stage.
     */
    fun publishSubOptions() {
        if (categoryOptions.isNotEmpty()) {
            val categoryOption = _selectCategoryOption

            if (categoryOption == null) {
                getQuestionCategoryListLiveData()?.value = Pair(categoryOptions, -1)
            } else {
                val options = categoryOption.subOptions
                val position = _selectSubOption?.let { options.indexOf(it) } ?: -1

                getQuestionSubOptionListLiveData()?.value = Pair(options, position)
            }
        }
    }

    fun clearAttachedBitmap() {
        _attachedBitmap = null
    }

    /**
     * Checks run in order, and only the first failure is reported. For example, no category and an
     * empty title gives CATEGORY_NOT_SELECTED. Blank text made only of spaces passes the isEmpty
     * checks.
     */
    fun clickPost(title: String, content: String) {
        val error = when {
            _selectCategoryOption == null -> PostError.CATEGORY_NOT_SELECTED
            _selectSubOption == null -> PostError.STAGE_NOT_SELECT
            title.isEmpty() -> PostError.TITLE_EMPTY
            content.isEmpty() -> PostError.CONTENT_EMPTY
            else -> null
        }

        if (error != null) {
            getPostErrorLiveData().value = error
        } else {
            viewModelScope.launch {
                // The loading state is set on the main thread before the request suspends.
                // postQuestion or editQuestion later reset it to Idle.
                getPostLoadingViewStateLiveData().value = ViewState.LoadingState
                if (editMode) {
                    editQuestion(title, content)
                } else {
                    postQuestion(title, content)
                }
            }
        }
    }

    fun selectCategory(option: QAPostQuestionOption) {
        // The stage selection is kept only when the same category is picked again
        val isSameOption = _selectCategoryOption == option
        _selectCategoryOption = option
        if (!isSameOption) {
            _selectSubOption = null
        }
        val subOptions = option.subOptions
        // After a category change the stage was cleared, so this is -1. When the same category is
        // picked again, it is the index of the kept stage.
        val position = _selectSubOption?.let { subOptions.indexOf(it) } ?: -1
        getQuestionSubOptionListLiveData()?.value = Pair(subOptions, position)
    }

    /**
     * The stage is not checked against the current category's stage list.
     */
    fun selectSubOption(option: QAPostQuestionSubOption) {
        _selectSubOption = option
    }

    /**
     * Each value names the first failing check in clickPost, emitted through the post error
     * LiveData.
     */
    enum class PostError {
        CATEGORY_NOT_SELECTED,
        STAGE_NOT_SELECT,
        TITLE_EMPTY,
        CONTENT_EMPTY,
    }

    /**
     * Expects the question's last category and last age to match a loaded option and stage. last
     * and first throw if the lists are empty or no id matches.
     */
    private fun initEditPost(options: List<QAPostQuestionOption>) {
        val question = questionDetail!!

        val categoryId = question.categories.last().categoryId
        _selectCategoryOption = options.first { it.id == categoryId }
        val subOptions = _selectCategoryOption!!.subOptions
        val subId = question.ages.last().ageId
        _selectSubOption = subOptions.first { it.id == subId }
        getAutoFillTitleLiveData()?.value = question.detailName
        getAutoFillContentLiveData()?.value = question.content
        question.image?.let {
            // The image is converted on IO, but the property is assigned on Main because the
            // delegate writes to LiveData. If conversion throws, the trace is printed and no image
            // is attached.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val bitmap = it.imageToBitmap(1024)
                    withContext(Dispatchers.Main) {
                        _attachedBitmap = bitmap
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
