package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;

/**
 * Base of the banner and grid sections. The type string passed in is discarded.
 */
public abstract class ShoppingMenuSection {
    // The section type is declared for JSON only and is not stored.
    private ShoppingMenuSection(@Json(name = "type") String str) {
    }

    // The int argument is ignored; only the type is passed on.
    public ShoppingMenuSection(int ignored, String str) {
        this(str);
    }
}
