/*
 * Value holder for the page-view details that PageTracker reports: the page title and three
 * feature flags. Equality, hash and string form all use the same four fields, so two instances
 * with equal values are interchangeable.
 */
package app.market.brand;

import c2.HashUtils;
import app.kotlin.Intrinsics;

public final class TrackingData {
    public final boolean hasCustomized;
    public final boolean hasGroupBuy;
    public final boolean hasSubcategory;
    public final String metaTitle;

    public TrackingData(String metaTitle, boolean hasSubcategory, boolean hasGroupBuy, boolean hasCustomized) {
        Intrinsics.checkNotNullParameter("metaTitle", metaTitle);
        this.metaTitle = metaTitle;
        this.hasSubcategory = hasSubcategory;
        this.hasGroupBuy = hasGroupBuy;
        this.hasCustomized = hasCustomized;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingData)) {
            return false;
        }
        TrackingData trackingData = (TrackingData) obj;
        // areEqual compares the titles by value; the flags are then compared in turn, stopping at
        // the first difference.
        if (!Intrinsics.areEqual(this.metaTitle, trackingData.metaTitle)) {
            return false;
        }
        if (this.hasSubcategory != trackingData.hasSubcategory) {
            return false;
        }
        if (this.hasGroupBuy != trackingData.hasGroupBuy) {
            return false;
        }
        return this.hasCustomized == trackingData.hasCustomized;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 is combined with each of the first two flags through
        // HashUtils.combine, and the last flag's Boolean hash is added; all four fields go in, so
        // equal instances hash alike.
        return Boolean.hashCode(this.hasCustomized) + HashUtils.combine(HashUtils.combine(this.metaTitle.hashCode() * 31, 31, this.hasSubcategory), 31, this.hasGroupBuy);
    }

    @Override
    public final String toString() {
        // Example: new TrackingData("Shoes", true, false, false) prints as
        // TrackingData(metaTitle=Shoes, hasSubcategory=true, hasGroupBuy=false,
        // hasCustomized=false).
        String title = this.metaTitle;
        boolean subcategory = this.hasSubcategory;
        boolean groupBuy = this.hasGroupBuy;
        boolean customized = this.hasCustomized;
        return "TrackingData(metaTitle=" + title + ", hasSubcategory=" + subcategory + ", hasGroupBuy=" + groupBuy + ", hasCustomized=" + customized + ")";
    }
}
