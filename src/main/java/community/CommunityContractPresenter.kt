package community

import app.params.ApiCallTask
import app.params.BranchIdParams
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import likes.ArticleProviderListener
import sg.ArticleProvider
import sg.ArticleProviderEvent

/**
 * The like button of a screen that shows one ArticleProvider. It does the job of the older
 * layer's blog.community.CommunityPresenter for the newer types: flips the like, counts it,
 * sends it, redraws the screen and tells the other screens through a sticky ArticleProviderEvent.
 */
class CommunityContractPresenter(
    private val view: ArticleProviderListener,
    private val likeTask: ApiCallTask,
    @JvmField val scope: CoroutineScope,
) {
    fun toggleLike(provider: ArticleProvider) {
        // Toggle first so isUserLiked below reads the new state.
        provider.toggleLike()
        if (provider.isUserLiked) {
            provider.incrementLikes()
        } else {
            provider.decrementLikes()
        }
        // The request is not awaited, so the screen and the event show the local toggle at once.
        scope.launch(Dispatchers.IO) {
            likeTask.execute<BranchIdParams, Any?>(BranchIdParams(provider.questionId))
        }
        view.onArticleChanged(provider)
        // Sticky, so a list that registers later still finds the latest change.
        EventBus.getDefault().postSticky(ArticleProviderEvent(provider))
    }
}
