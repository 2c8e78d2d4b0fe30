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
                activity.s().d()
            }
            else -> {
                val position = activity.binding.photoPager.currentItem
                // A null coverImages makes the click do nothing.
                val img = activity.coverImages?.get(position) ?: return
                // The tag holds whether the caption is expanded. It must already be a Boolean
                // before the first click, or this cast throws.
                if (activity.binding.descriptionText.tag as Boolean) {
                    // Collapsing brings back the five-line limit and the caption text.
                    activity.binding.descriptionText.maxLines = 5
                    activity.binding.descriptionText.tag = false
                    activity.binding.descriptionText.text = img.caption
                } else if (ge.k.L(
                        activity.binding.descriptionText.text.toString(),
                        activity.getString(R.string.ellipsis_view_all)
                    )
                ) {
                    // The caption expands only when ge.k.L accepts the shown text against the
                    // view-all ellipsis string. Otherwise the tag is reset to false.
                    activity.binding.descriptionText.maxLines = Int.MAX_VALUE
                    activity.binding.descriptionText.text = img.caption
                    activity.binding.descriptionText.tag = true
                } else {
                    activity.binding.descriptionText.tag = false
                }
            }
        }
    }
}
