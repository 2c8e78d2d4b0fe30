package usecase

import app.fetch.RequestExecutor
import app.marketcategory.CategoryPathParams
import app.marketcategory.CategoryPinParams
import app.search2.RequestUtils.requestAndMap
import curation.CurationParams
import pagination.PageParams
import params.ProductInfoParams
import params.RecommendProductsParams
import payrequest.PayByCreditCardRequest
import push.StringParams
import service.ShoppingUserApiService
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.base.UseCase.NoParams

/**
 * One market request per instance, picked by the kind fixed at construction. Each kind casts
 * input to its own params class, so params of the wrong class throw ClassCastException. Kinds
 * that nothing in the app builds fall through to the category summary branch.
 */
class GetMarketCategoryInfoUseCase(val kind: Int) : RequestExecutor() {

    val repository = ShoppingUserApiService()

    override suspend fun perform(input: Any?): Either<Exception, Any?> {
        val api = repository.shoppingService
        return when (kind) {
            // Credit-card installments of one payment; the value is the payment id.
            0 -> repository.requestAndMap(api.getPaymentInstallment((input as StringParams).value))
            1 -> repository.requestAndMap(api.payCreditCard((input as PayByCreditCardRequest).data))
            // The product page's info, its categories, recommendations (20 a page) and related products.
            2 -> (input as ProductInfoParams).let { repository.requestAndMap(api.getProductInfo(it.productId, it.groupId)) }
            3 -> repository.requestAndMap(api.getProductCategories((input as ProductInfoParams).productId))
            4 -> (input as RecommendProductsParams).let {
                repository.requestAndMap(api.getRecommendProducts(it.productId, PAGE_SIZE, it.page, it.viewedProductIds))
            }
            5 -> repository.requestAndMap(api.getRelatedProducts((input as ProductInfoParams).productId))
            6 -> repository.requestAndMap(api.getCurationBar((input as CurationParams).curationName))
            // The curation path with its brand and category filters (null for none); the sort is left out.
            7 -> (input as CurationParams).let {
                repository.requestAndMap(api.getCuration(it.curationName, it.brandIds, it.categoryIds, null, PAGE_SIZE, 1))
            }
            9 -> {
                val params = input as PageParams
                repository.requestAndMap(api.getFeaturedProducts(params.tab, params.page, PAGE_SIZE))
            }
            10 -> {
                input as NoParams
                repository.requestAndMap(api.getMenus())
            }
            11 -> {
                input as NoParams
                repository.requestAndMap(api.getPanels())
            }
            // The category screen's info, with its pinned group buys.
            12 -> {
                val params = input as CategoryPinParams
                repository.requestAndMap(api.getCategories(params.l1Path, params.l2Path, params.pinnedGbIds))
            }
            else -> {
                val params = input as CategoryPathParams
                repository.requestAndMap(api.getCategorySummary(params.l1Path, params.l2Path))
            }
        }
    }

    private companion object {
        // Featured products are ranked 20 to a page.
        const val PAGE_SIZE = 20
    }
}
