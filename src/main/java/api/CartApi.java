package api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import tw.com.norsatix.norsatix.data.shoppingcart.AddShoppingCartItem;
import tw.com.norsatix.norsatix.data.shoppingcart.AddShoppingCartResult;

/**
 * Retrofit service for the shopping cart.
 */
public interface CartApi {
    /**
     * Adds a product option to the cart; the result holds the ids of every item now in it.
     */
    @POST("api/v1/shoppingcart/items")
    Call<AddShoppingCartResult> addItem(@Body AddShoppingCartItem item);

    /**
     * The ids of the items in the cart, under "shoppingcart_item_ids".
     */
    @GET("api/v1/shoppingcart/items")
    Call<Map<String, Object>> getCartCount();
}
