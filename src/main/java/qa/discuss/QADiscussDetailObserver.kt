/*
 * Applies values delivered by observers to the views and fields of a QADiscussDetailActivity, with
 * caseId deciding how p1 is cast and used. Cases 0 through 9 apply the current state: the item
 * cache, page index, list versus state view, loading dialog, toolbar title, adapter data, counters
 * and the liked flag. Case 10 slides the answer input into view. Every later case receives a
 * nullable OneShotValue and returns early when p1 or its take() result is null. Some state is
 * shared between cases: pageIndex is written by case 1 and read by the else branch, and
 * itemFactory.cache is filled by cases 0 and 14.
 */
package qa.discuss

import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import analytics2.TrackingEvent
import app.actions.LinkRouter
import app.android.AndroidUtils.showToast
import app.android.AndroidUtils.showToastText
import app.layout.ColorStateUtil.screenWidth
import app.fetch.EmptyPayload
import app.fetch.LoadingState
import app.fetch.ResultBase
import listupdate.ListUpdate
import app.queue.OneShotValue
import app.search2.RequestUtils.createLoadingDialog
import app.search2.RequestUtils.showLoading
import tw.com.norsatix.norsatix.extension.hide
import tw.com.norsatix.norsatix.extension.show
import app.user.UserSession
import app.util2.makeVisible
import animation2.AnimatedProperty
import animation2.AnimationRegistry
import animation2.ViewPropertyAnimation
import kotlinx.coroutines.launch
import qa.detail.IntBoolPair
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.qa.PostQuestionActivity
import tw.com.norsatix.norsatix.qa.QADiscussDetailActivity
import tw.com.norsatix.norsatix.ui.recyclerview.layoutmanager.SmoothWithOffsetLinearLayoutManager

/**
 * Observer callbacks of [QADiscussDetailActivity]; [caseId] selects which observed value is handled.
 */
class QADiscussDetailObserver(val activity: QADiscussDetailActivity,
                              val caseId: Int) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (caseId) {
      0 -> {
        @Suppress("UNCHECKED_CAST") val map = p1 as Map<Int, IntBoolPair>
        activity.itemFactory.cache.putAll(map)
      }
      1 -> {
        // The else branch reads this stored index as the position to scroll to.
        activity.pageIndex = p1 as Int
      }
      2 -> {
        val state = p1 as ResultBase
        // EmptyPayload shows the list; any other ResultBase hides the list and hands the state to
        // stateView to display.
        if (state == EmptyPayload) {
          activity.binding.recyclerView.show()
        }
        else {
          activity.binding.recyclerView.hide()
          activity.binding.stateView.setViewState(state)
        }
      }
      3 -> {
        val state = p1 as ResultBase
        // The previous dialog is dismissed before the holder is replaced, so a new loading dialog
        // never leaves an earlier one open. Any state other than LoadingState.INSTANCE sets the
        // holder to null.
        activity.stateHolder?.dismiss()
        activity.stateHolder = if (state == LoadingState.INSTANCE) activity.lifecycleOwner.createLoadingDialog(
            activity) else null
      }
      4 -> {
        val title = p1 as String
        // Unlike case 5, this case also stores the title in discussState and sets the toolbar
        // title from a coroutine launched on lifecycleOwner instead of directly.
        activity.discussState.title = title
        activity.lifecycleOwner.launch {
          activity.binding.toolbar.setTitle(title)
        }
      }
      5 -> {
        val title = p1 as String
        activity.binding.toolbar.setTitle(title)
      }
      6 -> {
        val update = p1 as ListUpdate
        QADiscussDetailActivity.findDiscussAdapter(activity).submitData(update)
      }
      7 -> {
        val count = p1 as Int
        QADiscussDetailActivity.findDiscussAdapter(activity).container?.setLikeCount(count)
      }
      8 -> {
        val count = p1 as Int
        QADiscussDetailActivity.findDiscussAdapter(activity).container?.setAnswerCount(count)
      }
      9 -> {
        val isLiked = p1 as Boolean
        QADiscussDetailActivity.findDiscussAdapter(activity).container?.setLiked(isLiked)
        activity.binding.answerInputView.setLiked(isLiked)
      }
      10 -> {
        // Slide the answer input in from below, starting at its own measured height
        activity.binding.answerInputView.makeVisible()
        // The view is measured with an exact screen width and an unspecified height, so
        // measuredHeight is its full natural height even before layout. For example, a height of
        // 120 px puts the view 120 px below its resting place, and it then moves linearly to 0
        // over 300 ms.
        activity.binding.answerInputView.measure(
            View.MeasureSpec.makeMeasureSpec(screenWidth(activity), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val translateY = activity.binding.answerInputView.measuredHeight.toFloat()
        activity.binding.answerInputView.translationY = translateY
        ViewPropertyAnimation(activity.binding.answerInputView, AnimatedProperty.TRANSLATION_Y, translateY, 0f,
            300, LinearInterpolator(), null).run {
          AnimationRegistry.startAnimation(activity.lifecycleOwner, this, 0)
        }
      }
      11 -> {
        // A null p1 or a null take() result ends the call without touching the input view.
        val value = p1 as OneShotValue<Unit>? ?: return
        value.take() ?: return
        with(activity.binding.answerInputView) {
          clearInput()
          setEditing(false)
        }
      }
      12 -> {
        val value = p1 as OneShotValue<Unit>? ?: return
        value.take() ?: return
        showToast(activity, R.string.qa_discuss_detail_delete_answer_success)
      }
      13 -> {
        val value = p1 as OneShotValue<Unit>? ?: return
        value.take() ?: return
        activity.binding.answerInputView.setEditing(true)
      }
      14 -> {
        @Suppress("UNCHECKED_CAST") val value = p1 as OneShotValue<Pair<Int, IntBoolPair>>?
            ?: return
        value.take()?.let { (i, v) ->
          activity.itemFactory.apply {
            // The cache entry is written before its index is emitted, so code reacting to the
            // emitted index sees the updated entry.
            cache[i] = v
            flow.tryEmit(i)
          }
        }
      }
      15 -> {
        val value = p1 as OneShotValue<Throwable>? ?: return
        value.take()?.let { showToastText(activity, it.message ?: "") }
      }
      16 -> {
        val value = p1 as OneShotValue<Unit>? ?: return
        value.take()?.run {
          LinkRouter.openEmailLogin(activity, TrackingEvent.DO_SOMETHING_ON_QA_PAGE)
        }
      }
      17 -> {
        val value = p1 as OneShotValue<Pair<Boolean, Boolean>>? ?: return
        // The item list and its order depend on isSelf: the post's own author gets edit and delete
        // entries, while other users get a home entry. Both lists include share and one
        // follow-related entry chosen by isFollowed.
        value.take()?.let { (isSelf, isFollowed) ->
          val items = if (isSelf) listOf(ActionSheetItem.EDIT_POST, ActionSheetItem.SHARE,
              if (isFollowed) ActionSheetItem.FOLLOW else ActionSheetItem.UNFOLLOW, ActionSheetItem.DELETE_POST) else listOf(
              if (isFollowed) ActionSheetItem.FOLLOW else ActionSheetItem.UNFOLLOW, ActionSheetItem.SHARE, ActionSheetItem.HOME)
          val bottomSheet = ActionBottomSheet(activity, activity.lifecycleOwner, items,
              activity.toolbarListener)
          with(bottomSheet) {
            setTitle(R.string.qa_discuss_detail_action_sheet_title)
            setBehaviorState(3)
            activity.lifecycleOwner.showLoading(bottomSheet)
          }
        }
      }
      18 -> {
        val value = p1 as OneShotValue<PostQuestionDetail>? ?: return
        value.take()?.let {
          // This return leaves invoke itself, so a logged-out user gets no activity start.
          if (UserSession.isLoggedOut()) return
          Intent(activity, PostQuestionActivity::class.java).apply {
            putExtra("category_question_detail", it)
          }.run {
            activity.startActivity(this)
          }
        }
      }
      19 -> {
        val value = p1 as OneShotValue<Unit>? ?: return
        value.take() ?: return
        showToast(activity, R.string.qa_discuss_detail_followed)
      }
      20 -> {
        val value = p1 as OneShotValue<Unit>? ?: return
        value.take() ?: return
        showToast(activity, R.string.qa_discuss_detail_unfollowed)
      }
      21 -> {
        val value = p1 as OneShotValue<Unit>? ?: return
        value.take() ?: return
        showToast(activity, R.string.message_delete_success)
        // The toast is shown first, and then the activity closes.
        activity.finish()
      }
      else -> {
        // The remaining cases scroll to the pageIndex stored by case 1 with an offset of 0, then
        // clear the answer input and leave editing mode.
        val value = p1 as OneShotValue<Unit>? ?: return
        value.take() ?: return
        (activity.binding.recyclerView.layoutManager as SmoothWithOffsetLinearLayoutManager)
            .smoothScrollToPositionWithOffset(activity.pageIndex, 0)
        with(activity.binding.answerInputView) {
          clearInput()
          setEditing(false)
        }
      }
    }
  }
}
