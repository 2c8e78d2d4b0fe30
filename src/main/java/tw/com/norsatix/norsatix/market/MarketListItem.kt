package tw.com.norsatix.norsatix.market

import tw.com.norsatix.norsatix.data.groupbuy.MarketGroupBuyInfoCard
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.market.MarketTopSaleCategory
import tw.com.norsatix.norsatix.data.product.Product

/**
 * A row of the brand market page (MarketNewBrandViewModel.dataList), in the order the page shows
 * them: the brand header, its categories, the group buy header and cards, the subject header,
 * titles and subjects, the top sale categories, the footer (where the filter tabs sit) and the
 * product rows of two products each.
 */
sealed class MarketListItem {

    class BrandHeaderItem(
        val sales: String,
        val rating: Float,
        val reviewCount: String,
        val imageUrl: String,
        val name: String,
        val description: String?
    ) : MarketListItem()

    class CategoriesItem(val categories: List<Any>) : MarketListItem()

    class GroupBuyHeaderItem(val hasMore: Boolean) : MarketListItem()

    class GroupBuyCardItem(
        val groupBuyCard: MarketGroupBuyInfoCard,
        val extraData: List<Any>,
        val isAlphaLastItem: Boolean
    ) : MarketListItem()

    class SubjectHeaderItem : MarketListItem()

    class SubjectTitlesItem(val titles: List<String>) : MarketListItem()

    /** A subject's products, each with its sold count. */
    class SubjectItem(
        val subtitle: String,
        val link: LinkV2,
        val playlist: List<Pair<Product, Int>>
    ) : MarketListItem()

    /** A top sale category's products, each with its sold count. */
    class TopSaleCategoryItem(
        val category: MarketTopSaleCategory,
        val extraData: List<Pair<Product, Int>>
    ) : MarketListItem()

    class FooterItem : MarketListItem()

    class ItemRowItem(val productList: List<MarketProductItem>) : MarketListItem()
}
