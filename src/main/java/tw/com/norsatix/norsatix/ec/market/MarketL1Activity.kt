/*
 * Category screen for one main category. It supplies the shared base screen with its data
 * requests, analytics events and share text. The main category is read from the intent in
 * setupSortBar, and both fetch methods force-unwrap it, so that hook must run before any fetch.
 * The head request sends only the main category, while each page request adds the chosen brands,
 * the paging cursor and the sort condition.
 */
package tw.com.norsatix.norsatix.ec.market

import android.text.TextUtils
import android.view.View
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.ec.data.ApiResponse
import tw.com.norsatix.norsatix.ec.data.ShoppingData
import tw.com.norsatix.norsatix.ec.market.data.CategoryDataInfo
import tw.com.norsatix.norsatix.ec.market.data.CategoryItemsInfo
import tw.com.norsatix.norsatix.ec.market.repository.CategoryItemsRepository
import tw.com.norsatix.norsatix.ec.market.repository.CategoryRepository
import tw.com.norsatix.norsatix.util.ShareManager
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

class MarketL1Activity : MarketCategoryBaseActivity() {
    override fun getListType(): CategorySource =
        CategorySource.CategorySourceDefault

    /**
     * Logs a screen view on every resume, tagged with the current main category.
     */
    override fun refreshOnResume() {
        val eventParams = mapOf("keyMainCat" to mainCategory)
        Analytics.getInstance().logPrefixedScreen("\$mall-category-brand", analyticsScreenName, eventParams)
    }

    override fun setupSortBar() {
        // If the extra is missing, mainCategory stays null and the later fetches throw at the
        // force-unwrap.
        mainCategory = intent.getStringExtra("key_main_category")
    }

    override suspend fun fetchHeadData(): Either<Throwable, ShoppingData<CategoryDataInfo>> =
        CategoryRepository().fetch(
            CategoryRepository.CategoryRequest(
                mainCategory!!,
            ),
        )

    override suspend fun fetchPageData(cursor: String): Either<Throwable, CategoryItemsInfo> =
        CategoryItemsRepository().fetch(
            CategoryItemsRepository.CategoryItemsRequest(
                mainCategory!!,
                brandNames,
                cursor,
                sortCondition,
            ),
        )

    /**
     * The event records the tapped title together with the current categoryPath.
     */
    override fun onSubCategoryClicked(categoryTitle: String) {
        val params =
            mapOf(
                "clicked title" to categoryTitle,
                "path" to categoryPath,
            )
        Analytics.getInstance().logPrefixedScreen("\$mall-category-brand", "Clicked SubCategory Item", params)
    }

    override fun onShareClick() {
        ShareManager.shareViaChooser(this, ShareManager.joinTitleAndUrl(shareTitle, categoryUrl))
    }

    protected open val shareTitle: String
        get() {
            // An empty or missing toolbar title becomes an empty string, which is then inserted
            // into the norsatix_add_title format string.
            val title: String =
                if (TextUtils.isEmpty((findViewById<View>(R.id.toolbar) as NorsaTixNewToolbar).title)
                ) {
                    ""
                } else {
                    (findViewById<View>(R.id.toolbar) as NorsaTixNewToolbar).title.toString()
                }
            return getString(R.string.norsatix_add_title, title)
        }

    /**
     * Used as the screen name in the analytics call in refreshOnResume.
     */
    protected open val analyticsScreenName: String
        get() = "Market MainCategory"
}
