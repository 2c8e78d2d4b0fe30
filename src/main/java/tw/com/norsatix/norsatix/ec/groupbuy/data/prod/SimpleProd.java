/*
 * Describes a listed product as read by Gson: title, prices as strings, image, status, badges,
 * adult flag and options. Its helpers work out display facts from these fields. The image falls
 * back to the best entry of the images set, the link type is recognised by substrings of the URL,
 * and the discount check compares the two prices as integers. Products are equal, and hash alike,
 * by item id alone.
 */
package tw.com.norsatix.norsatix.ec.groupbuy.data.prod;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tw.com.norsatix.norsatix.blog.model.Images;
import tw.com.norsatix.norsatix.ec.badge.ProdBadge;
import tw.com.norsatix.norsatix.ec.common.link.Linkable;

public class SimpleProd implements Serializable, Linkable {
    @SerializedName("image")
    private String image;
    @SerializedName("images")
    private Images images;

    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private String price;
    @SerializedName("original_price")
    private String originalPrice;

    @SerializedName("url")
    private String url;

    @SerializedName("status")
    private String status;

    @SerializedName("hide_price")
    private boolean hidePrice;

    @SerializedName("tags")
    private String[] tags;

    @SerializedName("notify")
    private boolean notify;

    @SerializedName("badges")
    List<ProdBadge> prodBadges;

    @SerializedName("closed")
    boolean closed;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("is_adult")
    private boolean isAdult;

    @SerializedName("options")
    private ArrayList<ProdOption> prodOptions;

    @Override
    public String getUrl() {
        return url;
    }

    // if image is null, then return best image from images
    public String getImage() {
        if (this.image != null) {
            return this.image;
        }

        if (this.images != null) {
            // The chosen image is cached in the image field, so later calls return it without
            // consulting images again.
            this.image = this.images.getBestImage();
        }

        return this.image;
    }

    public boolean isAdult() { return this.isAdult; };

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }

        if (!(obj instanceof SimpleProd)) { return false; }

        SimpleProd p = (SimpleProd) obj;

        // Two products with null item ids count as equal, which matches hashCode giving 0 for a
        // null id.
        return this.itemId != null ? this.itemId.equals(p.itemId) : p.itemId == null;
    }

    public List<ProdBadge> getProdBadges() {
        return this.prodBadges;
    }

    /**
     * Get the status of the product
     */
    public String getStatus() {
        return this.status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGroupBuy() {
        // This is a plain substring match anywhere in the URL, so any URL containing "groupbuy"
        // qualifies.
        return !TextUtils.isEmpty(url) && url.contains("groupbuy");
    }

    @Override
    public int hashCode() {
        return this.itemId != null ? this.itemId.hashCode() : 0;
    }

    public boolean hasNoDiscount() {
        if (TextUtils.isEmpty(this.price) || TextUtils.isEmpty(this.originalPrice)) {
            return true;
        }

        // Prices parse as whole numbers: price "80" with original "100" gives 80 >= 100, which is
        // false, so a discount exists, and equal prices count as no discount. Text that is not an
        // integer makes parseInt throw NumberFormatException.
        return Integer.parseInt(this.price) >= Integer.parseInt(this.originalPrice);
    }

    @SerializedName("isRecommendation")
    private boolean isRecommendation = false;

    public boolean isMarketEvent() {
        return !TextUtils.isEmpty(url) && url.contains("market/category/event");
    }
}
