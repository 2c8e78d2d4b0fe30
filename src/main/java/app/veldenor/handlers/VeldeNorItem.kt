package app.veldenor.handlers

import app.groupbuy6.GroupBuyInfo
import app.productcard2.EssayProduct
import com.chad.library.adapter.base.entity.MultiItemEntity
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorCoupon
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorDeluxeItemRowItem
import tw.com.norsatix.norsatix.data.veldenor.VeldeNorNormalItemEssay

/**
 * One row of the campaign page. The item type is the view type that VeldeNorAdapter registers for
 * the row's layout.
 */
sealed class VeldeNorItem(private val type: Int) : MultiItemEntity {
    override fun getItemType(): Int = type
}

class BannerItem(val backgroundUrl: String, val foregroundUrl: String) : VeldeNorItem(0)

class CouponsItem(val coupons: List<VeldeNorCoupon>) : VeldeNorItem(1)

class ExpertItem(val image: Image, val name: String, val color: String, val content: String) : VeldeNorItem(2)

/** The countdown of floor [floorIndex], the floor's tab index as its product rows carry it. */
class CountdownItem(val endDateInMillis: Long, val floorIndex: Int) : VeldeNorItem(3)

class DeluxeItemsItem(
    val items: List<VeldeNorDeluxeItemRowItem>,
    val hasTopMargin: Boolean,
    val hasBottomMargin: Boolean
) : VeldeNorItem(4)

class TitleItem(val title: String, val titleImageUrl: String, val textColor: String) : VeldeNorItem(5)

class NormalItemsItem(
    val items: List<EssayProduct>,
    val essay: VeldeNorNormalItemEssay?,
    val scheduledHighlight: Boolean,
    val floorIndex: Int,
    val hasLargeMargin: Boolean,
    val hasSmallMargin: Boolean
) : VeldeNorItem(6)

/** The title row of a group-buy section, drawn between two decoration lines. */
class DividerItem(val title: String, val colorHex: String, val hidden: Boolean) : VeldeNorItem(7)

class GroupBuyItemsItem(val title: String, val items: List<GroupBuyInfo>, val hasBottomPadding: Boolean) : VeldeNorItem(8)

class GroupBuySeeMoreItem(val text: String, val link: LinkV2, val hasBottomPadding: Boolean) : VeldeNorItem(9)
