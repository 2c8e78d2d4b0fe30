/*
 * Handles clicks on the curation photo viewer. Kind 0 sends a back press. Any other kind toggles
 * the caption under the current page between five lines and full length, using the caption view's
 * tag as a Boolean expanded flag.
 */
package app.curation

import android.view.View
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.ec.market_curation.CurationImagePhotoActivity

class CurationImageClickListener(
    private val activity: CurationImagePhotoActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind){
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                val position = activity.getBinding().viewPager.currentItem
                // A null coverList or a null entry ends the click without changing anything.
                val img = activity.coverList?.get(position) ?: return
                // The tag must hold a Boolean before the first click, because a null tag fails
                // this cast. A true tag collapses the caption to five lines and resets its text.
                if (activity.getBinding().tvCaption.tag as Boolean) {
                    activity.getBinding().tvCaption.maxLines = 5
                    activity.getBinding().tvCaption.tag = false
                    activity.getBinding().tvCaption.text = img.caption
                } else if (activity.getBinding().tvCaption.text.toString().contains(
                        activity.getString(R.string.ellipsis_view_all)
                    )
                ) {
                    // The caption expands only when contains() accepts the shown text against the
                    // view-all ellipsis string. Otherwise the tag is reset to false.
                    activity.getBinding().tvCaption.maxLines = Int.MAX_VALUE
                    // Writing back the full caption removes the truncated "view all" text that the
                    // check above matched.
                    activity.getBinding().tvCaption.text = img.caption
                    activity.getBinding().tvCaption.tag = true
                } else {
                    activity.getBinding().tvCaption.tag = false
                }
            }
        }
    }
}
