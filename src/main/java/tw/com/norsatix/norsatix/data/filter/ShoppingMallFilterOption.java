/*
 * Holds one option inside a shopping mall filter category as a display name and a value string,
 * both required. These two fields alone decide equality, the hash code and the text form.
 */
package tw.com.norsatix.norsatix.data.filter;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.util.concurrent.Support;

import app.kotlin.Checks;

@JsonClass(generateAdapter = true)
public final class ShoppingMallFilterOption {
    public final String name;

    public final String value;

    /**
     * Stores both strings after passing each one to Checks.checkNotNullParameter. No trimming or
     * other change is applied.
     */
    public ShoppingMallFilterOption(@Json(name = "name") String name, @Json(name = "value") String value) {
        Checks.checkNotNullParameter("name", name);
        Checks.checkNotNullParameter("value", value);
        this.name = name;
        this.value = value;
    }

    public final ShoppingMallFilterOption copy(@Json(name = "name") String name, @Json(name = "value") String value) {
        Checks.checkNotNullParameter("name", name);
        Checks.checkNotNullParameter("value", value);
        return new ShoppingMallFilterOption(name, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingMallFilterOption)) {
            return false;
        }
        ShoppingMallFilterOption shoppingMallFilterOption = (ShoppingMallFilterOption) obj;
        if (!Checks.areEqual(this.name, shoppingMallFilterOption.name)) {
            return false;
        }
        return Checks.areEqual(this.value, shoppingMallFilterOption.value);
    }

    @Override
    public final int hashCode() {
        // Multiplies the hash of name by 31 and adds the hash of value, wrapping on overflow. For
        // example, name "a" (97) and value "b" (98) give 97 * 31 + 98 = 3105.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Support.concatAll("ShoppingMallFilterOption(name=", this.name, ", value=", this.value, ")");
    }
}
