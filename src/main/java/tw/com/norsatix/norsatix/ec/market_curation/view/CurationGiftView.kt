/*
 * Shows one promotion gift as an image with its threshold text, and puts a mask over it when the
 * gift is not available. Tapping it opens a full-screen gift gallery. Assigning data fills the
 * views. The tap handler reads data, giftViewClickAction and index, so the caller must set all
 * three before a tap does anything. The click action must be a CurationPromotionView, because the
 * handler casts it and uses that view's promotion details and context to launch the gallery with a
 * shared-element transition on the image.
 */
package tw.com.norsatix.norsatix.ec.market_curation.view

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.CurationGiftBinding
import app.curation2.CurationCallback
import image.ImageLoader
import java.io.Serializable
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.curation.PromotionDetail
import tw.com.norsatix.norsatix.ec.market_curation.CurationFullGiftPhotoActivity

class CurationGiftView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflation runs in init, so the lazy binding attaches to children that already exist the
     * first time it is used.
     */
    init { inflate(context, R.layout.curation_gift, this) }

    private val binding by lazy { CurationGiftBinding.bind(this) }

    var data: PromotionDetail? = null
        set(value) {
            field = value
            // A null value clears the field but leaves the previously shown image, text and mask
            // on screen.
            val promotionDetail = value ?: return
            val productDetail = promotionDetail.item

            binding.image.contentDescription = productDetail.name
            ImageLoader.load(binding.image, productDetail.smallImgUrl ?: DEFAULT_VALUE_STRING, false, 6)
            binding.thresholdText.text = promotionDetail.threshold
            // INVISIBLE rather than GONE keeps the mask's layout space while it is hidden.
            binding.mask.visibility = if (promotionDetail.isAvailable) View.INVISIBLE else View.VISIBLE
        }

    var giftViewClickAction: CurationCallback? = null

    var index: Int = 0

    override fun onFinishInflate() {
        super.onFinishInflate()

        setOnClickListener {
            openFullGiftPhoto()
        }
    }

    private fun openFullGiftPhoto() {
        if (data == null) return
        val action = giftViewClickAction ?: return
        val position = index
        val imageView: View = binding.image
        // The cast throws ClassCastException if the callback is any other CurationCallback
        // implementation.
        val promotionView = action as CurationPromotionView
        // -1 marks a gift without a position in the list
        if (position == -1) return
        val promotionInfo = promotionView.promotion?.data ?: return

        val intent = Intent()
        intent.setClass(promotionView.context, CurationFullGiftPhotoActivity::class.java)
        // The whole details list is sent along with this gift's index, so the gallery can open at
        // the tapped gift among all its siblings.
        intent.putExtra("keyFullGiftList", promotionInfo.details.toTypedArray() as Serializable)
        intent.putExtra("keyFullGiftIndex", position)
        // The position becomes the shared-element name, so each gift in the list gets a distinct
        // name: for example, index 2 gives "2".
        val transitionName = position.toString()
        imageView.transitionName = transitionName
        // The context of promotionView must be an Activity, or the cast inside this call fails.
        val options = ActivityOptions.makeSceneTransitionAnimation(
            promotionView.context as Activity,
            imageView,
            transitionName
        )
        promotionView.context.startActivity(intent, options.toBundle())
    }

    private companion object {
        const val DEFAULT_VALUE_STRING = ""
    }
}
