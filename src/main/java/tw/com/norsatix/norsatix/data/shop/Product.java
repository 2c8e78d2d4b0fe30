/*
 * Gson-mapped, Serializable product with an id, name, image and review, plus two display values: a
 * latest flag and a ranking text. Each property has plain accessors. The latest flag has two
 * spellings of getter and setter that all share one field.
 */
package tw.com.norsatix.norsatix.data.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tw.com.norsatix.norsatix.ec.review.Review;

public class Product implements Serializable {
    public static final String KEY_EXTRA_ITEM = "key.extra.item";

    private long id;

    /**
     * These empty-string defaults apply when Gson uses the implicit no-arg constructor; an
     * explicit JSON null still overwrites them.
     */
    private String name = "";
    @SerializedName("item_image")
    private String itemImage = "";
    @Expose(serialize = false)
    private boolean isLatest = false;

    @Expose(serialize = false)
    private String raking = "";

    private Review review;

    public long getId() {
        return id;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getName() {
        return name;
    }

    public String getRaking() {
        return raking;
    }

    public Review getReview() {
        return review;
    }

    public boolean isLastest() {
        return isLatest;
    }

    public boolean isLatest() {
        return isLatest;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsLastest(boolean lastest) {
        isLatest = lastest;
    }

    public void setIsLatest(boolean latest) {
        isLatest = latest;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRaking(String raking) {
        this.raking = raking;
    }

    public void setReview(Review review) {
        this.review = review;
    }

}
