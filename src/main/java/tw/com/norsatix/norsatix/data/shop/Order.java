/*
 * Gson-mapped, Serializable record of an order's review: the free-text comment, goods and service
 * ratings, coupon figures and the list of reviewed products. The comment, both ratings and the
 * products can be changed through setters. The three coupon values have no setters, so they are
 * set only when the object is built from JSON.
 */
package tw.com.norsatix.norsatix.data.shop;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {
    public static final String KEY_EXTRA_ORDER = "key.extra.order";
    public static final String KEY_EXTRA_ORDER_ID = "key.extra.order.id";

    private String comment;
    @SerializedName("goods_rating")
    private int goodsRating;
    /**
     * The JSON key service_rating fills serverRating, so the getter and setter carry the field's
     * name, not the key's.
     */
    @SerializedName("service_rating")
    private int serverRating;
    @SerializedName("max_coupon_of_review")
    private int maxCoupon;
    @SerializedName("each_coupon_of_review")
    private int eachCoupon;
    @SerializedName("coupon")
    private int currentCoupon;
    /**
     * The JSON key items supplies this list, which stays null if the key is absent.
     */
    @SerializedName("items")
    private List<Product> products;

    public String getComment() {
        return comment;
    }

    public int getCurrentCoupon() {
        return currentCoupon;
    }

    public int getEachCoupon() {
        return eachCoupon;
    }

    public int getGoodsRating() {
        return goodsRating;
    }

    public int getMaxCoupon() {
        return maxCoupon;
    }

    public List<Product> getProducts() {
        return products;
    }

    public int getServerRating() {
        return serverRating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setGoodsRating(int goodsRating) {
        this.goodsRating = goodsRating;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setServerRating(int serverRating) {
        this.serverRating = serverRating;
    }
}
