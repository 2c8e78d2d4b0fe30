/*
 * Handles a like tap on a community item by toggling the provider's like state and count locally,
 * logging an analytics event on likes, and sending the like request on Dispatchers.IO. It then
 * refreshes the view and posts a CommunityEvent without waiting for that request. onDestroy
 * cancels the shared scope.
 */
package tw.com.norsatix.norsatix.blog.community

import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.blog.usecase.CommunityDataSource

class CommunityPresenter(private val view: CommunityView,
                         private val sendLikeBlogAndQACase: CommunityDataSource,
                         private val coroutineScope: CoroutineScope = MainScope())
  : CommunityLikeListener {

  override fun onDestroy() {
    coroutineScope.cancel()
  }

  override fun onLikeClicked(provider: CommunityContract.Provider) = provider.run {
    toggleLike()
    // toggleLike runs first, so isUserLiked holds the new state: an unliked item becomes liked,
    // its count rises by one and "Like:<type>" is tracked.
    if (isUserLiked) {
      likeCountAdd()
      Analytics.run {
        getInstance().trackEvent("Like:$type")
      }
    } else {
      likeCountSubtract()
    }
    // The request's result is never read here.
    coroutineScope.launch(Dispatchers.IO) {
      sendLikeBlogAndQACase.executeForResult(CommunityDataSource.LikeQuestionParams(questionId))
    }
    view.updateLike(provider)
    EventBus.getDefault().post(CommunityEvent(provider))
  }
}
