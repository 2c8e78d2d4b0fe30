package tw.com.norsatix.norsatix.ec.market

/**
 * Which market category list a MarketCategoryBaseActivity shows: CategorySourceDefault for a
 * first-level category (MarketL1Activity), MarketPageConfigs for a second-level one
 * (MarketL2Activity). It picks the tracking page name and the Algolia add-to-cart event.
 */
enum class CategorySource {
    CategorySourceDefault,
    MarketPageConfigs,
}
