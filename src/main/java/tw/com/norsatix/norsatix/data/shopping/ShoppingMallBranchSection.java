/*
 * Abstract base for listed sections; its constructors take a type string but keep no state.
 */
package tw.com.norsatix.norsatix.data.shopping;

import com.squareup.moshi.Json;

public abstract class ShoppingMallBranchSection {
    private ShoppingMallBranchSection(@Json(name = "type") String n) {
    }

    public ShoppingMallBranchSection(int ignored, String type) {
        this(type);
    }
}
