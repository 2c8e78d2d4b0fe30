/*
 * Holds one item read from JSON: a menu title, a title, an optional title image, a highlight flag,
 * an end time, an essay and a product list, all compared by value. The constructor and copy reject
 * null for every reference except titleImage, so code reading an instance can rely on the other
 * four being present. equals, hashCode and toString visit the seven fields in constructor order,
 * so a new field must be added to all of them and to copy.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import bundle.BundleFactory;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import errors.ErrorHandler;

import hashing.HashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tw.com.norsatix.norsatix.data.image.Image;

@JsonClass(generateAdapter = true)
public final class VeldeNorNormalItem {
    public final long endTime;
    public final VeldeNorNormalItemEssay essay;
    public final boolean isScheduledHighlight;
    public final String menuTitle;
    /**
     * Raw type. The constructor and the adapter fill it with VeldeNorNormalItemProduct
     * elements.
     */
    public final List products;
    public final String title;
    public final Image titleImage;

    public VeldeNorNormalItem(@Json(name = "menu_title") String menuTitle, @Json(name = "title") String title, @Json(name = "title_image") Image titleImage, @Json(name = "is_scheduled_highlight") boolean isScheduledHighlight, @Json(name = "end_at") long endTime, @Json(name = "essay") VeldeNorNormalItemEssay essay, @Json(name = "products") List<VeldeNorNormalItemProduct> products) {
        super();
        Intrinsics.checkNotNullParameter(menuTitle, "menuTitle");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(essay, "essay");
        Intrinsics.checkNotNullParameter(products, "products");
        this.menuTitle = menuTitle;
        this.title = title;
        this.titleImage = titleImage;
        this.isScheduledHighlight = isScheduledHighlight;
        this.endTime = endTime;
        this.essay = essay;
        this.products = products;
    }

    /**
     * Every argument must be passed; nothing defaults to this instance's values. To change one
     * field, pass all the others from this instance.
     */
    public final VeldeNorNormalItem copy(@Json(name = "menu_title") String menuTitle, @Json(name = "title") String title, @Json(name = "title_image") Image titleImage, @Json(name = "is_scheduled_highlight") boolean isScheduledHighlight, @Json(name = "end_at") long endTime, @Json(name = "essay") VeldeNorNormalItemEssay essay, @Json(name = "products") List<VeldeNorNormalItemProduct> products) {
        Intrinsics.checkNotNullParameter(menuTitle, "menuTitle");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(essay, "essay");
        Intrinsics.checkNotNullParameter(products, "products");
        return new VeldeNorNormalItem(menuTitle, title, titleImage, isScheduledHighlight, endTime, essay, products);
    }

    @Override
    public final boolean equals(Object other) {
        // Two items are equal only when all seven fields match. Intrinsics.areEqual treats two
        // nulls as equal, which matters for titleImage.
        if(this == other) {
            return true;
        }
        if(!(other instanceof VeldeNorNormalItem)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.menuTitle, ((VeldeNorNormalItem)other).menuTitle)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((VeldeNorNormalItem)other).title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.titleImage, ((VeldeNorNormalItem)other).titleImage)) {
            return false;
        }
        if(this.isScheduledHighlight != ((VeldeNorNormalItem)other).isScheduledHighlight) {
            return false;
        }
        if(this.endTime != ((VeldeNorNormalItem)other).endTime) {
            return false;
        }
        if(!Intrinsics.areEqual(this.essay, ((VeldeNorNormalItem)other).essay)) {
            return false;
        }
        return Intrinsics.areEqual(this.products, ((VeldeNorNormalItem)other).products) ? true : false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from menuTitle's hash times 31 and folds in the other fields in the same
        // order that equals compares them, with 31 as the multiplier at each step. A null
        // titleImage adds 0, so it is the one field that may be null here without throwing.
        int hash = BundleFactory.addStringHash(this.menuTitle.hashCode() * 0x1F, 0x1F, this.title);
        Image titleImage = this.titleImage;
        return this.products.hashCode() + (this.essay.hashCode() + ErrorHandler.addLongHash(this.endTime, HashUtils.addBooleanHash((hash + (titleImage == null ? 0 : titleImage.hashCode())) * 0x1F, 0x1F, this.isScheduledHighlight), 0x1F)) * 0x1F;
    }

    @Override
    public final String toString() {
        // The builder starts with the class name, menuTitle and title. The remaining fields follow
        // in constructor order, and the text ends with a closing parenthesis.
        StringBuilder builder = ErrorHandler.startBuilder("VeldeNorNormalItem(menuTitle=", this.menuTitle, ", title=", this.title, ", titleImage=");
        builder.append(this.titleImage);
        builder.append(", isScheduledHighlight=");
        builder.append(this.isScheduledHighlight);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", essay=");
        builder.append(this.essay);
        builder.append(", products=");
        builder.append(this.products);
        builder.append(")");
        return builder.toString();
    }
}
