/*
 * Shows a market category page for one main and one subcategory by filling in the hooks of
 * MarketCategoryBaseActivity. setupSortBar copies both category keys out of the launching intent.
 * fetchHeadData and fetchPageData then build repository requests from those fields, so both
 * fetches depend on them being set first. The remaining hooks log an analytics screen with the two
 * keys and open a share dialog titled from the toolbar.
 */
package tw.com.norsatix.norsatix.ec.market

import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import tw.com.norsatix.norsatix.R
import tw.com.norsatix.norsatix.analytics.Analytics
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.ec.data.ApiResponse
import tw.com.norsatix.norsatix.ec.data.ShoppingData
import tw.com.norsatix.norsatix.ec.market.data.CategoryDataInfo
import tw.com.norsatix.norsatix.ec.market.data.CategoryItemsInfo
import tw.com.norsatix.norsatix.ec.market.repository.CategoryDataRepository
import tw.com.norsatix.norsatix.ec.market.repository.CategoryItemsRepository2
import tw.com.norsatix.norsatix.util.AppInfo
import tw.com.norsatix.norsatix.util.DialogFactory
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar

class MarketL2Activity : MarketCategoryBaseActivity() {

    protected fun getAnalyticsScreenName(): String = "Market SubCategory"


    override fun onShareClick() {
        val dialog = DialogFactory.newInstance(this, R.layout.dialog_share)
        AppInfo.ShareLauncher.setupShareDialog(this, dialog, categoryUrl, buildShareTitle(), mainCategory, subCategory)

        dialog.show()
    }

    override suspend fun fetchHeadData(): Either<Throwable, ShoppingData<CategoryDataInfo>> {
        // The !! throws NullPointerException if either intent extra was missing, because
        // setupSortBar stores whatever getStringExtra returns, null included.
        val request = CategoryDataRepository.CategoryDataRequest(mainCategory!!, subCategory!!)
        return CategoryDataRepository().execute(request)
    }

    override suspend fun fetchPageData(pageCursor: String): Either<Throwable, CategoryItemsInfo> {
        val request = CategoryItemsRepository2.CategoryItemsRequest(mainCategory!!, subCategory!!, brandNames, pageCursor, sortCondition)
        return CategoryItemsRepository2().execute(request)
    }

    override fun getListType(): CategorySource = CategorySource.MarketPageConfigs

    override fun refreshOnResume() {
        val trackProps = mapOf("keyMainCat" to mainCategory, "keySubCat" to subCategory)
        // The backslash escapes the dollar sign so Kotlin keeps it as literal text instead of
        // reading it as a string template.
        Analytics.getInstance().logPrefixedScreen("\$mall-category-brand", getAnalyticsScreenName(), trackProps)
    }

    override fun setupSortBar() {

        mainCategory = intent.getStringExtra("key_main_category")
        subCategory = intent.getStringExtra("key_subcategory")

    }


    protected fun buildShareTitle(): String {
        val toolbar: Toolbar = findViewById<NorsaTixNewToolbar>(R.id.toolbar)
        // TextUtils.isEmpty treats a null title like an empty one, so an untitled toolbar formats
        // an empty string into the resource instead of a null.
        val titleText = if (TextUtils.isEmpty(toolbar.title)) "" else toolbar.title
        return getString(R.string.norsatix_add_title, titleText)
    }
}
