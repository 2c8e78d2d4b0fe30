/*
 * Holds the display state for one question's article: bindQuestionDetail copies a QAQuestionDetail
 * into five observable values, formatting the author line through a string resource and the time
 * through DateFormatter. Views observing these values see nothing until bindQuestionDetail runs,
 * and the nested Factory passes in the Application and formatter.
 */
package tw.com.norsatix.norsatix.qa.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData as y
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.base.BaseViewModel
import tw.com.norsatix.norsatix.data.qa.QAQuestionDetail
import tw.com.norsatix.norsatix.extension.imageUrl
import tw.com.norsatix.norsatix.extension.toDisplayText
import tw.com.norsatix.norsatix.util.DateFormatter

class QADiscussDetailArticleViewModel(
    private val application: Application,
    private val dateUtil: DateFormatter
) : BaseViewModel() {
    // 作者的頭像
    val authorAvatarUrl: y<String> by lazy {
        y()
    }

    // 作者的名字
    val authorName: y<String> by lazy {
        y()
    }

    // 文章發文的時間
    val postTime: y<String> by lazy {
        y()
    }

    // 文章描述
    val content: y<String> by lazy {
        y()
    }

    // 要顯示的圖
    val attachImageUrl: y<Pair<String?, Boolean>> by lazy {
        y()
    }

    /**
     * Uses setValue, so it must be called on the main thread; each call replaces all five values.
     */
    fun bindQuestionDetail(questionDetail: QAQuestionDetail) {
        authorAvatarUrl.value = questionDetail.author.avatarUrl
        // The qa_author format string combines nickname and parental title into one line.
        authorName.value = application.getString(
            R.string.qa_author,
            questionDetail.author.nickname,
            questionDetail.author.parentalTitle
        )
        postTime.value = dateUtil.format(questionDetail.createdAt)
        content.value = questionDetail.content.toDisplayText()
        // The first value is null when the question has no image; the second says whether to mask
        // it.
        attachImageUrl.value = questionDetail.image?.imageUrl() to questionDetail.meta.isNeedMaskImage
    }

    class Factory(
        private val application: Application,
        private val dateUtil: DateFormatter = DateFormatter.defaultInstance
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is not checked, so this factory suits only requests for this view model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return QADiscussDetailArticleViewModel(application, dateUtil) as T
        }
    }
}
