/*
 * Exposes an id, title and description as PageData. Every other field is fixed at construction to
 * a shared empty or default value, so only the three constructor arguments differ between
 * instances.
 */
package app.webbridge;

import java.util.List;

import app.link.CategoryType;
import app.link.Destination;
import app.link.LinkInfo;
import app.link.PageData;

import tw.com.norsatix.norsatix.data.category.CategoryV3;
import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.product.PriceInfo;

public final class ProductInfo implements PageData {
    public final kd.r_2 emptyList;
    public final String id;
    public final String title;
    public final String description;
    public final CategoryV3 category;
    public final PriceInfo priceInfo;
    public final LinkV2 linkInfo;
    public final kd.r_2 tagList;

    /**
     * Only id, title and description come from the caller. Category, price, link and both lists
     * are set to shared constants, and tagList is the same object as emptyList.
     */
    public ProductInfo(String id, String title, String description) {
        super();
        this.id = id;
        this.title = title;
        this.description = description;
        this.category = CategoryV3.EMPTY;
        this.priceInfo = PriceInfo.DEFAULT_PRICE;
        this.linkInfo = LinkV2.EMPTY;
        this.emptyList = kd.r_2.p;
        this.tagList = emptyList;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getLabel2() {
        // Label is always empty and isSelected2 always false.
        return "";
    }

    /**
     * Answers with priceInfo, which the constructor always sets to PriceInfo.DEFAULT_PRICE.
     */
    @Override
    public LinkInfo getLinkInfo() {
        return priceInfo;
    }

    @Override
    public Destination getDestination() {
        return linkInfo;
    }

    @Override
    public CategoryType getSection() {
        return category;
    }

    @Override
    public List getItems() {
        // Returns the same object as getChildren, because tagList and emptyList share one
        // reference.
        return tagList;
    }

    @Override
    public List getChildren() {
        return emptyList;
    }

    /**
     * The target URL is the description string passed to the constructor.
     */
    @Override
    public String getTargetUrl() {
        return description;
    }

    @Override
    public boolean isSelected2() {
        return false;
    }

}
