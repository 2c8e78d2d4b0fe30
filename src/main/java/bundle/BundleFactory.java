/*
 * Gathers one-line steps for data-class toString, hashCode and JSON writing, plus a Bundle of two
 * key-value pairs. Most string and JSON methods pass their arguments unchanged to
 * helpers.BundleFactory, and several names lead to the same call. The hash methods compute (hash +
 * value.hashCode()) * multiplier themselves, and three methods build a prefix-value-suffix string
 * locally. A caller starts a builder, appends fields, finishes with a suffix, and threads the
 * running hash from one field's call to the next.
 */
package bundle;

import android.os.Bundle;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes,
 * and the analytics parameter bundles.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    /**
     * Passes capacity, text and expression unchanged to helpers.BundleFactory.adapterName and
     * returns its String. buildString (int form), checkedString, describe, describeAdapter,
     * generatedName and l make the same call.
     */
    public static String abbreviate(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * One hashCode step: the running hash plus the value's hash, times the multiplier. With hash
     * 1, Integer 5 and multiplier 31 this gives (1 + 5) * 31 = 186. A null value throws
     * NullPointerException, and large results wrap around in int arithmetic.
     */
    public static int accumulateHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Same step as accumulateHash. The word list in the name does not change the math, which uses
     * value.hashCode() of whatever object is passed.
     */
    public static int addListHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addStringHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Hands the builder, value and suffix to helpers.BundleFactory.appendBoolean and returns its
     * String. appendBoolean, appendBooleanAndBuild, appendBooleanAndClose, appendLast, appendList,
     * appendSuffix and q make the same call, so the name does not pick a different path.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String appendBoolean(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String appendBooleanAndBuild(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String appendBooleanAndClose(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String appendLast(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String appendList(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String appendSuffix(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    public static String buildString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * Plain concatenation, so a null value appears as the text null; prefix "Item(id=", value 7
     * and suffix ")" give "Item(id=7)".
     */
    public static String buildString(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The separator comes before the two values in this parameter list, and all five go to
     * helpers.BundleFactory.beginDescription in this order. r makes the identical call.
     */
    public static StringBuilder buildString(String prefix, String separator, Object second, Object first, String nextLabel) {
        return helpers.BundleFactory.beginDescription(prefix, separator, second, first, nextLabel);
    }

    /**
     * Both key-value pairs go in order to helpers.BundleFactory.create, as in create below, and
     * the Bundle comes back from that helper.
     */
    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        return helpers.BundleFactory.create(key1, value1, key2, value2);
    }

    public static String checkedString(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * Same hash step as accumulateHash, with the running hash first and the value last. Some
     * helper classes such as c2.HashUtils put the value first, so check the argument order when
     * switching between them.
     */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineText(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Same result as the three-argument buildString.
     */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static Bundle create(String key1, String value1, String key2, String value2) {
        return helpers.BundleFactory.create(key1, value1, key2, value2);
    }

    /**
     * Despite its name this returns a hash step, (hash + value.hashCode()) * multiplier, and
     * builds no label.
     */
    public static int createDropdownChoiceLabel(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String describe(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    public static String describeAdapter(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    public static String generatedName(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    /**
     * Same hash step as accumulateHash: hash 0, value "a" (97) and multiplier 31 give 3007.
     */
    public static int h(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Unlike concat, this returns the builder before toString, so the caller can keep appending
     * fields.
     */
    public static StringBuilder join(String prefix, Object value, String suffix) {
        StringBuilder builder = new StringBuilder();
        // StringBuilder.append(Object) writes a null value as the text null instead of throwing.
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /**
     * Same adapterName call as abbreviate.
     */
    public static String l(int capacity, String text, String expression) {
        return helpers.BundleFactory.adapterName(capacity, text, expression);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixListHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixStringHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Same appendBoolean call as appendAndBuild.
     */
    public static String q(StringBuilder builder, Object value, String suffix) {
        return helpers.BundleFactory.appendBoolean(builder, value, suffix);
    }

    /**
     * Same beginDescription call as the five-argument buildString, arguments in the same order.
     */
    public static StringBuilder r(String prefix, String separator, Object second, Object first, String nextLabel) {
        return helpers.BundleFactory.beginDescription(prefix, separator, second, first, nextLabel);
    }

    /**
     * Forwards the value, its adapter, the writer and the name of the following field to
     * helpers.BundleFactory.encodeIntThenName. Each write method below makes the same call, and
     * the Boolean or Int parts of their names do not change it. Any IOException is passed to the
     * caller.
     */
    public static void s(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeBoolean(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeBooleanAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeBooleanValue(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeInt(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeIntAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeIntThenName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeIntValue(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        helpers.BundleFactory.encodeIntThenName(value, adapter, writer, nextName);
    }
}
