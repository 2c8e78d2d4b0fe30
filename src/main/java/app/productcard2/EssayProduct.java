/*
 * Immutable PageData for an essay-style product card. It carries id, category, title, price info,
 * link, images, essay text, status, sale flag, discount text, two cashback amounts and an optional
 * overlay image. The PageData getters map onto these fields: destination is the link, link info is
 * the price info, section is the category and children are the images. Label, selection flag,
 * target URL and item list are fixed values, and equals, hashCode and toString fold those fixed
 * values in alongside the fields.
 */
package app.productcard2;

import java.util.List;

import app.link.CategoryType;
import app.link.Destination;
import app.link.LinkInfo;
import app.link.PageData;
import bundles.BundleFactory;
import errors.ErrorHandler;
import hashing.HashUtils;
import tw.com.norsatix.norsatix.data.image.OverlayImage;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

public final class EssayProduct implements PageData {
    public final CategoryType category;
    public final int cashDiscount;
    public final int cashback;
    public final String discountText;
    public final String essayText;
    public final String id;
    public final List images;
    public final boolean isOnSale;
    public final LinkV2 link;
    public final OverlayImage overlayImage;
    public final PriceInfo priceInfo;
    public final String status;
    public final String title;

    /**
     * Only category goes through xd.j_2.f. Yet equals and hashCode call methods on id, title,
     * priceInfo, link, images, essayText, status and discountText, so a null in any of those fails
     * there with NullPointerException.
     */
    public EssayProduct(String id, CategoryType category, String title, PriceInfo priceInfo, LinkV2 link, List images, String essayText, String status, boolean isOnSale, String discountText, int cashback, int cashDiscount, OverlayImage overlayImage) {
        xd.j_2.f("category", category);
        this.id = id;
        this.category = category;
        this.title = title;
        this.priceInfo = priceInfo;
        this.link = link;
        this.images = images;
        this.essayText = essayText;
        this.status = status;
        this.isOnSale = isOnSale;
        this.discountText = discountText;
        this.cashback = cashback;
        this.cashDiscount = cashDiscount;
        this.overlayImage = overlayImage;
    }

    @Override
    public final Destination getDestination() {
        return this.link;
    }

    @Override
    public final String getLabel2() {
        // The same for every essay product; toString prints it as groupBuyId, and hashCode folds
        // it in as a constant.
        return "1";
    }

    @Override
    public final LinkInfo getLinkInfo() {
        // The PriceInfo serves as the LinkInfo; AbstractProductCardView.bindPrice reads the price
        // text from its path.
        return this.priceInfo;
    }

    @Override
    public final CategoryType getSection() {
        return this.category;
    }

    @Override
    public final String getTargetUrl() {
        return "";
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean isSelected2() {
        // Never selected; hashCode adds Boolean.hashCode(false) to match.
        return false;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final List getItems() {
        // Every instance returns the same shared kd.r_2.p object; toString prints the same object
        // as optionInfoList.
        return kd.r_2.p;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EssayProduct) {
            EssayProduct other = (EssayProduct) obj;
            // Fields are compared in declaration order and the check stops at the first mismatch;
            // primitives use == and the rest use equals.
            if (this.id.equals(other.id) && xd.j_2.a(this.category, other.category) && this.title.equals(other.title) && this.priceInfo.equals(other.priceInfo) && this.link.equals(other.link) && this.images.equals(other.images)) {
                kd.r_2 emptyList = kd.r_2.p;
                if (emptyList.equals(emptyList) && this.essayText.equals(other.essayText) && this.status.equals(other.status) && this.isOnSale == other.isOnSale && this.discountText.equals(other.discountText) && this.cashback == other.cashback && this.cashDiscount == other.cashDiscount && xd.j_2.a(this.overlayImage, other.overlayImage)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final List getChildren() {
        return this.images;
    }

    @Override
    public final int hashCode() {
        // 49 is the hash of the fixed group-buy id "1"
        int idHash = (this.id.hashCode() * 31 + 49) * 31;
        // Worked start: an id of "a" (hash 97) gives idHash = (97*31+49)*31 = 94736. The category
        // hash is added and the sum, times 31, feeds the title step.
        int titleHash = BundleFactory.mixString((this.category.hashCode() + idHash) * 31, 961, this.title);
        int priceHash = (this.priceInfo.hashCode() + titleHash) * 31;
        int linkHash = ErrorHandler.mixObject(this.link, priceHash, 31);
        // Images, the constant 1, essayText, status, isOnSale and discountText are folded in a
        // single chain. Reordering these calls changes every hash value.
        int discountHash = BundleFactory.mixString(HashUtils.mixBoolean(BundleFactory.mixString(BundleFactory.mixString(((this.images.hashCode() + linkHash) * 31 + 1) * 31, 31, this.essayText), 31, this.status), 31, this.isOnSale), 31, this.discountText);
        int cashbackHash = HashUtils.mixInt(this.cashback, discountHash, 31);
        int cashDiscountHash = HashUtils.mixInt(this.cashDiscount, cashbackHash, 31);
        OverlayImage overlayImage = this.overlayImage;
        // overlayImage is the one field treated as nullable here; null contributes 0.
        int overlayHash = (cashDiscountHash + (overlayImage == null ? 0 : overlayImage.hashCode())) * 31;
        // Boolean.hashCode(false) is 1237, added after the final multiply by 31.
        return Boolean.hashCode(false) + overlayHash;
    }

    @Override
    public final String toString() {
        // groupBuyId, brand and isAdult appear as fixed text, not as fields.
        return "EssayProduct(id=" + this.id + ", groupBuyId=1, category=" + this.category + ", title=" + this.title + ", brand=, priceInfo=" + this.priceInfo + ", link=" + this.link + ", images=" + this.images + ", optionInfoList=" + kd.r_2.p + ", essayText=" + this.essayText + ", status=" + this.status + ", isOnSale=" + this.isOnSale + ", discountText=" + this.discountText + ", cashback=" + this.cashback + ", cashDiscount=" + this.cashDiscount + ", overlayImage=" + this.overlayImage + ", isAdult=false)";
    }
}
