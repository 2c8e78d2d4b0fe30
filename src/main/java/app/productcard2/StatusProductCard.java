/*
 * Immutable product card model implementing PaymentOption. Getters expose the constructor fields
 * through the interface, and the fixed values are returned as constants rather than stored. equals
 * compares all stored fields, hashCode folds stored fields and constants in one order, and
 * toString prints both, so the three describe the same card.
 */
package app.productcard2;

import java.util.List;

import app.groupbuy5.PaymentOption;
import app.link.CategoryType;
import app.link.Destination;
import app.link.LinkInfo;
import tw.com.norsatix.norsatix.data.button.ActionButtonInfo;
import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.RichPriceInfo;

// Product card with a status text and an action button. The group-buy id ("1"), isAdult (false),
// campaign text ("") and end time (0) are fixed values.
public final class StatusProductCard implements PaymentOption {

    /**
     * productId is what getId returns and the first value folded into the hash.
     */
    public final String productId;
    public final CategoryType category;
    public final String title;
    public final String brand;
    public final RichPriceInfo priceInfo;
    public final LinkV2 link;
    public final List images;
    public final List optionInfoList;
    public final List badges;
    public final String coverMask;
    public final int itemSoldCount;
    public final String promotionText;
    public final String statusText;
    public final ActionButtonInfo actionButton;
    public final boolean isAdult;

    /**
     * Only id, category, brand, optionInfoList and promotionText pass through xd.j_2.f; the other
     * arguments are stored as given, and actionButton is the only reference field hashCode allows
     * to be null.
     */
    public StatusProductCard(String id, CategoryV3 category, String title, String brand, RichPriceInfo priceInfo, LinkV2 link, List images, List optionInfoList, List badges, String coverMask, int itemSoldCount, String promotionText, String statusText, ActionButtonInfo actionButton, boolean isAdult) {
        xd.j_2.f("id", id); xd.j_2.f("category", category); xd.j_2.f("brand", brand); xd.j_2.f("optionInfoList", optionInfoList); xd.j_2.f("promotionText", promotionText);
        productId = id; this.category = category; this.title = title; this.brand = brand; this.priceInfo = priceInfo; this.link = link; this.images = images; this.optionInfoList = optionInfoList; this.badges = badges; this.coverMask = coverMask; this.itemSoldCount = itemSoldCount; this.promotionText = promotionText; this.statusText = statusText; this.actionButton = actionButton; this.isAdult = isAdult;
    }

    // region PaymentOption interface impl

    @Override
    public final String getId() { return productId; }

    @Override
    public final String getLabel2() { return "1"; } // groupBuyId

    @Override
    public final String getLabel() { return ""; } // campaignText

    @Override
    public final String getTitle() { return title; }

    @Override
    public final List getItems() { return optionInfoList; }

    @Override
    public final CategoryType getSection() { return category; }

    @Override
    public final long getAmount() { return 0; } // endTime

    /**
     * Returns the isAdult constructor argument, while isSelected2 returns a constant false.
     */
    @Override
    public final boolean isSelected() { return isAdult; } // isMultipleOptions

    @Override
    public final boolean isSelected2() { return false; } // isAdult

    @Override
    public final List getChildren() { return images; }

    @Override
    public final LinkInfo getLinkInfo() { return priceInfo; }

    @Override
    public final Destination getDestination() { return link; }

    /**
     * Returns the brand field, not a separately stored value.
     */
    @Override
    public final String getTargetUrl() { return brand; }

    // endregion

    // region equals / hashCode

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StatusProductCard)) return false;
        StatusProductCard o = (StatusProductCard) obj;
        // The fixed group-buy id, campaign text and end time are the same for every card, so only
        // stored fields are compared. Title, priceInfo, link, images, badges, coverMask and
        // statusText call equals on this card's field directly and so must be non-null here.
        return xd.j_2.a(productId, o.productId) &&
                xd.j_2.a(category, o.category) &&
                title.equals(o.title) &&
                xd.j_2.a(brand, o.brand) &&
                priceInfo.equals(o.priceInfo) &&
                link.equals(o.link) &&
                images.equals(o.images) &&
                xd.j_2.a(optionInfoList, o.optionInfoList) &&
                badges.equals(o.badges) &&
                coverMask.equals(o.coverMask) &&
                itemSoldCount == o.itemSoldCount &&
                xd.j_2.a(promotionText, o.promotionText) &&
                statusText.equals(o.statusText) &&
                xd.j_2.a(actionButton, o.actionButton) &&
                isAdult == o.isAdult;
    }

    @Override
    public final int hashCode() {
        // Worked start: if productId's hash is 0, h is (0 * 31 + 49) * 31 = 1519 before category
        // is added; int overflow simply wraps.
        int h = ((productId.hashCode()) * 31 + 49) * 31; // 49 = "1".hashCode(), the fixed group-buy id
        h = (h + category.hashCode()) * 31;
        h = (h + title.hashCode()) * 31;
        h = (h + brand.hashCode()) * 31;
        h = (h + priceInfo.hashCode()) * 31;
        h = (h + link.hashCode()) * 31;
        h = (h + images.hashCode()) * 31;
        h = (h + optionInfoList.hashCode()) * 31;
        h = (h + badges.hashCode()) * 31;
        h = (h + coverMask.hashCode()) * 31;
        h = (h + itemSoldCount) * 31;
        h = (h + promotionText.hashCode()) * 31;
        h = (h + statusText.hashCode()) * 31;
        h = (h + (actionButton == null ? 0 : actionButton.hashCode())) * 31;
        // Adds 1237, which is Boolean.hashCode(false); the empty string hashes to 0, so
        // multiplying by 961 = 31 * 31 covers its step without an addition.
        h = (h + Boolean.hashCode(false)) * 961; // fixed isAdult, then the empty campaign text
        // Long.hashCode(0L) is 0, so this step only multiplies by 31.
        h = (h + Long.hashCode(0L)) * 31; // fixed end time
        // The stored isAdult field comes last, adding 1231 when true and 1237 when false.
        return (h + Boolean.hashCode(isAdult));
    }

    // endregion

    @Override
    public final String toString() {
        // Prints isAdult=false and the stored isAdult as isMultipleOptions, matching what
        // isSelected2 and isSelected return.
        return "StatusProductCard(id=" + productId + ", groupBuyId=1, category=" + category + ", title=" + title +
                ", brand=" + brand + ", priceInfo=" + priceInfo + ", link=" + link + ", images=" + images +
                ", optionInfoList=" + optionInfoList + ", badges=" + badges + ", coverMask=" + coverMask +
                ", itemSoldCount=" + itemSoldCount + ", promotionText=" + promotionText + ", statusText=" + statusText +
                ", actionButton=" + actionButton + ", isAdult=false, campaignText=, endTime=0, isMultipleOptions=" + isAdult + ")";
    }
}
