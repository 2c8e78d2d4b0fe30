/*
 * Immutable result that wraps a required list of sections and an optional two-level map of
 * tracking strings, decoded from the keys data and tracking_data; equals, hashCode and toString
 * cover both fields.
 */
package tw.com.norsatix.norsatix.data.shopping;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Map;

@JsonClass(generateAdapter = true)
public final class ShoppingMallBranchSectionsResult {
    /**
     * Declared as a raw List here, while the constructor and copy accept List<? extends
     * ShoppingMallBranchSection>.
     */
    public final List data;

    /**
     * Nullable; it is keyed by String, each value is a Map<String, String>, and an absent
     * tracking_data leaves it null.
     */
    public final Map trackingData;

    public ShoppingMallBranchSectionsResult(@Json(name = "data") List<? extends ShoppingMallBranchSection> data, @Json(name = "tracking_data") Map<String, ? extends Map<String, String>> trackingData) {
        Intrinsics.f("data", data);
        this.data = data;
        this.trackingData = trackingData;
    }

    public final ShoppingMallBranchSectionsResult copy(@Json(name = "data") List<? extends ShoppingMallBranchSection> data, @Json(name = "tracking_data") Map<String, ? extends Map<String, String>> trackingData) {
        Intrinsics.f("data", data);
        return new ShoppingMallBranchSectionsResult(data, trackingData);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShoppingMallBranchSectionsResult)) {
            return false;
        }
        ShoppingMallBranchSectionsResult result = (ShoppingMallBranchSectionsResult) other;
        if (!Intrinsics.areEqual(this.data, result.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackingData, result.trackingData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // data is dereferenced directly, while trackingData counts as 0 when null; an empty data
        // list with no tracking data hashes to 31, because an empty List's hashCode is 1.
        int dataHash = this.data.hashCode() * 31;
        Map trackingData = this.trackingData;
        return dataHash + (trackingData == null ? 0 : trackingData.hashCode());
    }

    @Override
    public final String toString() {
        return "ShoppingMallBranchSectionsResult(data=" + this.data + ", trackingData=" + this.trackingData + ")";
    }
}
