/*
 * Applies observed values from MgmActivity's view model to its views. Each instance pairs the
 * activity with an index, and each invoke call handles one value. Indices 0 to 2 feed the state
 * view and the list adapter, index 3 builds the invited-count header, and the rest handle one-shot
 * events for login, web pages and sharing. The event branches act only when take() returns a
 * non-null value.
 */
package app.callback

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.actions.LinkRouter
import app.actions.ShareManager
import app.fetch.ResultBase
import app.queue.OneShotValue
import listupdate.ListUpdate
import listupdate.LoadMoreState
import app.layout.ColorStateUtil
import analytics2.TrackingEvent
import app.util.DimensionUtils
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.web.NewWebViewActivity
import tw.com.norsatix.norsatix.mine.MgmActivity
import tw.com.norsatix.norsatix.mine.MgmAdapter

/**
 * Observer callbacks of [MgmActivity], chosen by [index].
 */
class MgmLambda(val activity: MgmActivity, val index: Int) : wd.l<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Unit result shared by every branch.
        val v = Unit
        return when (index) {
            0 -> {
                val mgmActivity = activity
                // A null state throws at the !! below.
                val viewState = p1 as ResultBase?
                mgmActivity.getBinding().stateView.setViewState(viewState!!)
                v
            }
            1 -> {
                val mgmActivity = activity
                val bindingProperties = p1 as ListUpdate
                // The recycler's adapter must be an MgmAdapter, or the cast throws.
                val adapter = mgmActivity.getBinding().recyclerView.adapter as MgmAdapter
                adapter.submitData(bindingProperties)
                v
            }
            2 -> {
                val mgmActivity = activity
                val loadMoreState = p1 as LoadMoreState?
                val adapter = mgmActivity.getBinding().recyclerView.adapter as MgmAdapter
                // A null load-more state throws at the !!.
                adapter.dispatchState(loadMoreState!!)
                v
            }
            3 -> {
                val mgmActivity = activity
                val inviteNum = p1 as Int
                // The header binding must already exist, or the !! throws.
                val binding = mgmActivity.headerBinding!!
                val titleTextView = binding.titleText
                val headerTextBuilder = SpannableStringBuilder()
                headerTextBuilder.append(mgmActivity.getString(R.string.invited_friend_list_title_start))
                val spanPairxxxxx = arrayOf(
                    AbsoluteSizeSpan(DimensionUtils.toPx(24)),
                    ForegroundColorSpan(ColorStateUtil.getColor(mgmActivity, R.color.pink_f6798d))
                )
                // The count is padded with spaces and given a size span and a pink color span. For
                // example, 3 becomes " 3 ", three characters starting at startOfNum.
                val startOfNum = headerTextBuilder.length
                val numString = " $inviteNum "
                headerTextBuilder.append(numString)
                for(spanu in spanPairxxxxx) {
                    headerTextBuilder.setSpan(spanu, startOfNum, headerTextBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // The ending text is appended after the spans are set. Because each span's end is
                // exclusive, this text stays outside them.
                headerTextBuilder.append(mgmActivity.getString(R.string.invited_friend_list_title_end))
                val headerSpannableString = SpannedString(headerTextBuilder)
                titleTextView.text = headerSpannableString
                v
            }
            4 -> {
                val mgmActivity = activity
                val oneShotEvent = p1 as OneShotValue<TrackingEvent>?
                val event = oneShotEvent?.take()
                // Opens login through the activity's result launcher, passing the taken tracking
                // event.
                if (event != null) {
                    LinkRouter.openLoginFromLauncher(mgmActivity, mgmActivity.resultLauncher, event)
                }
                v
            }
            5 -> {
                val mgmActivity = activity
                val urlEvent = p1 as OneShotValue<String>?
                val url = urlEvent?.take()
                if (url != null) {
                    // The taken URL is passed to the web view screen under "keyRootUrl".
                    val intent = Intent(mgmActivity, NewWebViewActivity::class.java).also {
                        it.putExtra("keyRootUrl", url)
                    }
                    mgmActivity.startActivity(intent)
                }
                v
            }
            else -> {
                // Covers every index not matched above, and shares the taken text through
                // ShareManager.
                val mgmActivity = activity
                val shareTextEvent = p1 as OneShotValue<String>?
                val shareText = shareTextEvent?.take()
                if (shareText != null) {
                    ShareManager.shareText(mgmActivity, shareText)
                }
                v
            }
        }
    }
}
