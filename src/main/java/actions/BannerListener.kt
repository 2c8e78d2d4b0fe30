package actions

import androidx.fragment.app.FragmentActivity
import app.actions.LinkRouter
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import sections.BannerSection
import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchAdapter

/**
 * A tap on a page of a branch's banner slider opens that banner's url. Kind 8 is the one the
 * branch adapter builds.
 */
class BannerListener(
    val section: BannerSection,
    val banner: Banner<*, *>,
    val adapter: ShoppingMallBranchAdapter,
    val kind: Int,
) : OnBannerListener<Any> {

    override fun OnBannerClick(data: Any?, position: Int) {
        val bannerData = section.banners[position]
        LinkRouter.openUrl(banner.context as FragmentActivity, bannerData.bannerUrl, true)
    }
}
