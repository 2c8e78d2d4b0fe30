/*
 * Value holder for a page name, whose equality, hash and text form all depend on that name alone.
 */
package app.marketcategory;

import app.kotlin.Intrinsics;
import helpers.BundleFactory;

public final class TrackingData {

    public final String pageName;

    public TrackingData(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingData)) {
            return false;
        }
        TrackingData that = (TrackingData) other;
        // Two instances are equal exactly when their page names compare equal.
        if (!Intrinsics.areEqual(pageName, that.pageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return pageName.hashCode();
    }

    @Override
    public final String toString() {
        // E.g. a page name of home gives "TrackingData(pageName=home)".
        return BundleFactory.concat("TrackingData(pageName=", pageName, ")");
    }
}
