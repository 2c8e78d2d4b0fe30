package tw.com.norsatix.norsatix.api.service

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Shopping cart endpoints of the older layer. Both answer with the ids of the items in the cart
 * under "shoppingcart_item_ids".
 */
interface CartService {

    @GET("api/v1/shoppingcart/items")
    fun cartCount(): Call<Map<String, Any>>

    /**
     * Adds the items given as a JSON list of group id, item id and number, for the device id.
     */
    @FormUrlEncoded
    @POST("api/v1/shoppingcart/summary")
    fun cartSummary(
        @Field("items") items: String,
        @Field("anonymous_id") anonymousId: String
    ): Call<Map<String, Any>>
}
