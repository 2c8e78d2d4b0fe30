package app.util;

import android.os.Bundle;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes,
 * and the analytics parameter bundles.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        return helpers.BundleFactory.create(key1, value1, key2, value2);
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
