package app.groupbuy

import androidx.viewpager.widget.ViewPager
import tw.com.norsatix.norsatix.data.curation.CoverImg
import tw.com.norsatix.norsatix.ec.market_curation.view.MarketCurationBannerView

/**
 * Page changes of a curation banner's pager. Kind 1 keeps the banner's "page / count" label on
 * the selected cover; while the label is hidden (paused) it is left alone, and showing it again
 * refreshes it from the pager.
 */
class BannerPageListener(
    private val banner: MarketCurationBannerView,
    private val coverImgs: List<CoverImg>,
    private val kind: Int
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            1 -> if (!banner.paused && position in coverImgs.indices) {
                banner.updatePageInfo(position)
            }
            else -> throw UnsupportedOperationException("BannerPageListener kind $kind")
        }
    }
}
