/*
 * Holds the cart count from the JSON key shoppingcart_count, kept as a string.
 */
package tw.com.norsatix.norsatix.data.shop;

import com.google.gson.annotations.SerializedName;

public class ShoppingCart {
    @SerializedName("shoppingcart_count")
    private String count;

    public String getCount() {
        return count;
    }
}
