/*
 * One page of category products as returned by MarketL2Activity.fetchPageData, with cursor
 * metadata.
 */
package tw.com.norsatix.norsatix.ec.market.data

import java.io.Serializable

data class CategoryItemsInfo(val meta: CategoryItemsMeta?, val data: ArrayList<CategoryProd>?) : Serializable
