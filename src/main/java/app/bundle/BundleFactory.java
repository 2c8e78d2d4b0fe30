/*
 * Static steps used by generated toString, hashCode and bundle code, each a one-line forward or
 * formula with no shared state. The four string-finishing methods appendBoolean, buildListString,
 * completeString and finishParams all pass their arguments unchanged to
 * helpers.BundleFactory.appendBoolean. bundleOf and create both go to
 * helpers.BundleFactory.create, so callers may use either name. The six hash steps share one
 * formula.
 */
package app.bundle;

import android.os.Bundle;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes,
 * and the analytics parameter bundles.
 */
public final class BundleFactory {

    /**
     * Private, so the class only holds static methods.
     */
    private BundleFactory() {
    }

    public static String appendBoolean(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String buildListString(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        return helpers.BundleFactory.create(key1, value1, key2, value2);
    }

    /**
     * Adds the value's hash, then multiplies, wrapping silently on int overflow; a null value
     * throws NullPointerException. With hash 0, multiplier 31 and "a" (hash 97), the result is (0
     * + 97) * 31 = 3007.
     */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String completeString(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static Bundle create(String key1, String value1, String key2, String value2) {
        return helpers.BundleFactory.create(key1, value1, key2, value2);
    }

    public static String finishParams(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder startParams(String prefix, String separator, Object second, Object first, String nextLabel) {
        return helpers.BundleFactory.beginDescription(prefix, separator, second, first, nextLabel);
    }

    /**
     * String concatenation turns a null value into "null"; wrap("(", 5, ")") gives "(5)".
     */
    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
