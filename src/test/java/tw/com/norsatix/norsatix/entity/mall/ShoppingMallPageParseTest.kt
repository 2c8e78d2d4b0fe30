/*
 * Reads one JSON mall page through the adapter and checks the mapped fields, then shows that a
 * product with no price key fails the whole read. setUp installs the app's Moshi builder before
 * asking defaultMoshi for the adapter. body wraps any first product in the same page, so the two
 * tests differ only in that product.
 */
package tw.com.norsatix.norsatix.entity.mall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import tw.com.norsatix.norsatix.api.ApiDataResult
import tw.com.norsatix.norsatix.util.moshi.MoshiBuilder
import tw.com.norsatix.norsatix.util.moshi.MoshiHelper

/**
 * The body of GET v3/shopping/{path} (one page of a shopping mall), read as ShoppingMallRepository
 * reads it: ApiDataResult<ShoppingMallEntity>, through the Moshi that the app builds at start.
 */
class ShoppingMallPageParseTest {

    private lateinit var adapter: JsonAdapter<ApiDataResult<ShoppingMallEntity>>

    @Before
    fun setUp() {
        // As NorsaTixAppDelegate does when the app starts.
        MoshiHelper.moshiBuilder = MoshiBuilder().build()
        // Asked for only after moshiBuilder is set above, in start-up order; the parameterized
        // type gives ApiDataResult its ShoppingMallEntity argument.
        adapter = MoshiHelper.defaultMoshi.adapter(
            Types.newParameterizedType(ApiDataResult::class.java, ShoppingMallEntity::class.java)
        )
    }

    @Test
    fun readsMallPage() {
        val result = adapter.fromJson(body(PRODUCT_1))!!

        val page = result.data.first()
        assertEquals("Strollers", page.title)
        // The JSON key next_page 2 arrives as nextPage, and path comes from the path key, not from
        // url.
        assertEquals(2, page.nextPage)
        assertEquals("mall/baby/strollers", page.path)
        assertEquals(2, page.productList.size)
        val product = page.productList[0]
        assertEquals("gb-1001", product.id)
        // Prices stay strings with their commas: "1,990" is not parsed as a number.
        assertEquals("1,990", product.price)
        assertEquals("2,490", product.originalPrice)
        assertEquals(4.5f, product.rating)
        // The second product has empty price strings yet still reads, with hide_price true.
        assertEquals(false, product.isHidePrice)
        assertEquals(true, page.productList[1].isHidePrice)
        // tracking_data becomes a map, so gb_ids is read by its key.
        assertEquals("gb-1001", result.trackingData!!["gb_ids"])
        // The body carries page_meta, yet meta stays null.
        assertEquals(null, result.meta)
    }

    @Test(expected = JsonDataException::class)
    fun productWithoutPriceIsRefused() {
        // Cutting the price line together with its comma leaves valid JSON with no price key,
        // unlike the second product's empty string, and the read throws.
        adapter.fromJson(body(PRODUCT_1.replace(""""price": "1,990",""", "")))
    }

    private fun body(firstProduct: String) = """
        {
          "data": [
            {
              "title": "Strollers",
              "next_page": 2,
              "url": "https://shop.example/mall/baby/strollers",
              "path": "mall/baby/strollers",
              "products": [
                $firstProduct,
                {
                  "id": "gb-1002",
                  "desc": "Members only",
                  "image": "https://shop.example/img/gb-1002.jpg",
                  "url": "https://shop.example/groupbuy/gb-1002",
                  "original_price": "",
                  "price": "",
                  "title": "Travel system",
                  "total_sold_count": 0,
                  "review_rating": 0,
                  "hide_price": true
                }
              ]
            }
          ],
          "tracking_data": { "gb_ids": "gb-1001" },
          "page_meta": { "total": 2 }
        }
    """.trimIndent()

    private companion object {
        // A raw string whose price line, comma included, is the exact text the second test cuts.
        const val PRODUCT_1 = """{
                  "id": "gb-1001",
                  "desc": "Light stroller, folds with one hand",
                  "image": "https://shop.example/img/gb-1001.jpg",
                  "url": "https://shop.example/groupbuy/gb-1001",
                  "original_price": "2,490",
                  "price": "1,990",
                  "title": "City stroller",
                  "total_sold_count": 128,
                  "review_rating": 4.5,
                  "hide_price": false
                }"""
    }
}
