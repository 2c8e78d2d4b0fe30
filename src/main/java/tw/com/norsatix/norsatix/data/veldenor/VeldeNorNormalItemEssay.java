/*
 * Pairs two required strings, color and background, taken from JSON keys of the same names, and
 * compares, hashes and prints them by value.
 */
package tw.com.norsatix.norsatix.data.veldenor;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import app.util.concurrent.Support;

@JsonClass(generateAdapter = true)
public final class VeldeNorNormalItemEssay {
    public final String background;
    public final String color;

    public VeldeNorNormalItemEssay(@Json(name = "color") String color, @Json(name = "background") String background) {
        super();
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(background, "background");
        this.color = color;
        this.background = background;
    }

    /**
     * Both arguments must be passed and non-null; there are no defaults.
     */
    public final VeldeNorNormalItemEssay copy(@Json(name = "color") String color, @Json(name = "background") String background) {
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(background, "background");
        return new VeldeNorNormalItemEssay(color, background);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof VeldeNorNormalItemEssay)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.color, ((VeldeNorNormalItemEssay)other).color)) {
            return false;
        }
        return Intrinsics.areEqual(this.background, ((VeldeNorNormalItemEssay)other).background) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Example: color "a" (hash 97) and background "b" (hash 98) give 97 × 31 + 98 = 3105.
        // Swapping the two strings gives 98 × 31 + 97 = 3135, so the order of the fields changes
        // the hash.
        return this.background.hashCode() + this.color.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return Support.concatAll("VeldeNorNormalItemEssay(color=", this.color, ", background=", this.background, ")");
    }
}
