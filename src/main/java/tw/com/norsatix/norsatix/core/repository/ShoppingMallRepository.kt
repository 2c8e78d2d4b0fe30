/*
 * Loads a shopping-mall page and its filter categories from ShoppingMallService through
 * BaseRepository.request. The page response is reshaped from a ShoppingMallEntity into the
 * ShoppingMall model, while the filter categories are returned as parsed with no transform.
 */
package tw.com.norsatix.norsatix.core.repository

import tw.com.norsatix.norsatix.api.ApiClients
import tw.com.norsatix.norsatix.api.ApiDataResult
import tw.com.norsatix.norsatix.base.BaseRepository
import tw.com.norsatix.norsatix.base.Either
import tw.com.norsatix.norsatix.data.filter.ShoppingMallFilterCategory
import tw.com.norsatix.norsatix.data.image.Image
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2
import tw.com.norsatix.norsatix.data.product.PriceInfo
import tw.com.norsatix.norsatix.entity.mall.ShoppingMallEntity
import tw.com.norsatix.norsatix.extension.text
import tw.com.norsatix.norsatix.mall.service.ShoppingMallService
import tw.com.norsatix.norsatix.newdata.mall.GroupBuyItem
import tw.com.norsatix.norsatix.newdata.mall.ShoppingMall

class ShoppingMallRepository(
    private val moshiApiShoppingMallService: ShoppingMallService = ApiClients.ApiServices.shoppingMallService
) : BaseRepository {

    suspend fun getShoppingMall(path: String, page: Int, params: Map<String, String>) =
        request(moshiApiShoppingMallService.shoppingMall(path, page, params), ::getShoppingMallTransform)

    private fun getShoppingMallTransform(result: ApiDataResult<ShoppingMallEntity>): ShoppingMall {
        // Only the first entity in the result's data is mapped; any later entries are ignored.
        val entity = result.data.first()
        return ShoppingMall(
            entity.title,
            entity.nextPage,
            LinkV2(entity.path, entity.url),
            entity.productList.map {
                // Each product becomes a GroupBuyItem. Its single image URL fills all four Image
                // slots, and its link pairs String.text() with the product url. The price info
                // takes price and originalPrice, with String.text() in the third slot and the
                // fixed string "TWD" in the last.
                GroupBuyItem(
                    it.id,
                    it.title,
                    it.description,
                    LinkV2(String.text(), it.url),
                    Image(it.image, it.image, it.image, it.image),
                    PriceInfo(it.price, it.originalPrice, String.text(), "TWD"),
                    it.totalSoldCount,
                    it.rating,
                    it.isHidePrice
                )
            }
        )
    }

    /**
     * No transform is given, so the parsed category list is returned unchanged.
     */
    suspend fun getShoppingFilterCategories(key: String, value: String): Either<Throwable, List<ShoppingMallFilterCategory>> = request(
        moshiApiShoppingMallService.filterCategories(key, value)
    )
}
