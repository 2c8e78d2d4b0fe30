package tw.com.norsatix.norsatix.ec.groupbuy_type_b.data

import tw.com.norsatix.norsatix.R

/**
 * One floor of the group-buy page. viewType is the floor's layout (open-box sections use 10 plus
 * their index); order and subOrder place the floor when the list is sorted. Items compare by
 * identity, so the adapter can find and remove the exact instances it added.
 */
sealed class AdapterItem(val viewType: Int, val order: Int, val subOrder: Int = -1) {

    class CoverItem : AdapterItem(R.layout.floor_groupbuy_b_cover, 0)

    class IntroItem : AdapterItem(R.layout.floor_groupbuy_b_intro, 1)

    class PromotionListItem : AdapterItem(R.layout.floor_groupbuy_b_promotion_list, 2)

    class FeatureItem : AdapterItem(R.layout.floor_groupbuy_b_feature, 3)

    class HeartbeatBuyNowItem : AdapterItem(R.layout.floor_groupbuy_b_heartbeat_buy_now_view, 4)

    class CategoriesItem : AdapterItem(R.layout.floor_groupbuy_b_prod_classification_tab, 5)

    class PromotionBannerItem : AdapterItem(R.layout.floor_groupbuy_b_promotion_banner, 6)

    class ReviewsItem : AdapterItem(R.layout.floor_groupbuy_b_reviews_v2, 7)

    class InstallmentItem : AdapterItem(R.layout.floor_groupbuy_b_installment_layout, 8)

    class RecommendItem : AdapterItem(R.layout.floor_groupbuy_b_recommend, 9)

    /** Where the tab bar sits; the tab floors follow it. */
    class PlaceholderItem : AdapterItem(R.layout.floor_groupbuy_b_tablayout, 10)

    /** One open-box section of the overview tab. */
    class OpenboxItem(val index: Int) : AdapterItem(10 + index, 11, index)

    /** The reviews tab. */
    class ProductTabItem : AdapterItem(R.layout.group_buy_review_list_section, 12)

    /** The rules/details tab. */
    class DetailTabItem : AdapterItem(R.layout.floor_groupbuy_b_caution, 13)

    class BottomSpaceItem : AdapterItem(R.layout.floor_groupbuy_b_bottom_space, 14)

    object ItemSorter {
        private val comparator = compareBy<AdapterItem>({ it.order }, { it.subOrder })

        /** Puts the floors in page order; open-box sections keep their index order. */
        @JvmStatic
        fun sort(items: MutableList<AdapterItem>) {
            items.sortWith(comparator)
        }
    }
}
