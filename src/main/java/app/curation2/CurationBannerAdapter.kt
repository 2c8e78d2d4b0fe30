/*
 * Supplies the pages of a banner ViewPager from a list of cover images: an item whose youtubeId
 * has text becomes a CurationYoutubeView, and any other item becomes an image cell.
 * instantiateItem inflates the page, adds it to the pager's container and returns the view itself
 * as the page key, which isViewFromObject compares against. A video page is registered on the
 * banner as its youtubeView and starts from the saved play time. destroyItem stores that time
 * back, removes the player container and clears the banner's reference before the page leaves the
 * container.
 */
package app.curation2

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import app.events.ImageUrlHelper
import app.image.ImageLoader
import app.search.ui.ViewClickDispatcher
import app.text.ViewFinder
import app.layout.ColorStateUtil
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.data.curation.CoverImg
import tw.com.norsatix.norsatix.ec.market_curation.view.CurationYoutubeView
import tw.com.norsatix.norsatix.ec.market_curation.view.MarketCurationBannerView

class CurationBannerAdapter(
  private val banner: MarketCurationBannerView,
  @JvmField
  val items: List<CoverImg>
) : PagerAdapter() {
  // Play time of the video page, kept while its page is destroyed so the player resumes there.
  private var playProgress = 0f

  override fun getCount(): Int {
    return items.size
  }

  override fun isViewFromObject(view: View, any: Any): Boolean {
    return view == any
  }

  override fun instantiateItem(collection: ViewGroup, position: Int): Any {
    val item = items[position]
    val inflater = ColorStateUtil.layoutInflater(collection.context)
    val youtubeId = item.youtubeId

    val img = item.images
    // The layout is chosen per item: an item goes to the video layout when ViewFinder.hasText
    // accepts its youtubeId, and to the image layout otherwise.
    val view = if (ViewFinder.hasText(youtubeId)) {
      val videoView = inflater.inflate(
        R.layout.cell_curation_video,
        collection,
        false
      ) as CurationYoutubeView
      videoView.setImgUrl(ImageUrlHelper.getUrl(img))
      // 把影片 id 跟播放時間設定進去
      videoView.videoId = item.youtubeId!!
      videoView.startProgress = playProgress
      // destroyItem finds this container by its player_container id and removes it, and the top of
      // the container is constrained to the top of iv_video_img.
      val container = FrameLayout(videoView.context)
      container.setId(R.id.player_container)
      val lp = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
      )
      lp.setMargins(0, 0, 0, 0)
      lp.topToTop = R.id.iv_video_img
      container.layoutParams = lp
      videoView.addView(container)
      // The player is shown at once only when a previous page left a positive progress; with the
      // initial 0 it is not shown here.
      if (playProgress > 0) {
        // 已有播放進度
        videoView.showPlayer()
      }
      banner.youtubeView = videoView
      videoView
    } else {
      // 一般banner
      val itemView = inflater.inflate(
        R.layout.cell_curation_img,
        collection,
        false
      )
      val imgView = itemView.findViewById<ImageView>(R.id.iv_img)
      // Stores the page position on the image view so it can be read back from the view; for
      // example, the third item carries 2.
      imgView.setTag(R.id.item_index, position)
      ImageLoader.load(imgView, ImageUrlHelper.getUrl(img))
      imgView.setOnClickListener(
        ViewClickDispatcher(
          20,
          banner
        )
      )
      itemView
    }
    collection.addView(view)

    return view
  }

  override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
    if (view is CurationYoutubeView) {
      playProgress = view.getPlayProgress()
      val youtubeView = view
      val playerView = youtubeView.findViewById<View>(R.id.player_container)
      if (playerView != null) {
        youtubeView.removeView(playerView)
      }
      // The identity check ensures the reference is cleared only when the banner still points at
      // this page, so a video page that was registered more recently keeps its reference.
      if (banner.youtubeView === view) {
        banner.youtubeView = null
      }
    }
    collection.removeView(view as View)
  }
}
