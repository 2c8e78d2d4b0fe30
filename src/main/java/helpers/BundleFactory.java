/*
 * Static helpers for data-class code and analytics: hash steps, toString pieces, Moshi value
 * writing and Bundles of two string entries. Many members are one-line forwards to adapterName,
 * appendBoolean, beginDescription, encodeIntThenName or create, so each group's behaviour lives in
 * that one method. No state is kept between calls, so the forwards can be used in place of their
 * targets.
 */
package helpers;

import android.os.Bundle;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Objects;

/**
 * Shared steps of the compiled toString, hashCode and JSON-writing code of the data classes,
 * and the analytics parameter bundles.
 */
public final class BundleFactory {

    private BundleFactory() {
    }

    /**
     * capacity only presizes the builder: a text longer than capacity is still copied in full,
     * because StringBuilder grows, so capacity 16 with a 30-character text returns all 30
     * characters. A null text is appended as the text null.
     */
    public static String adapterName(int capacity, String text, String expression) {
        // The text of a generated toString, built at its known length; expression names it for the
        // null check of the compiled code, which never fails.
        String result = new StringBuilder(capacity).append(text).toString();
        return Objects.requireNonNull(result, expression);
    }

    /**
     * Every int member here computes (hash + value.hashCode()) * multiplier; with hash 1, the
     * String "ab" (hash code 3105) and multiplier 31 this gives 3106 * 31 = 96286. A null value
     * throws NullPointerException, and overflow wraps.
     */
    public static int addListHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addStringHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Ends a description with the value and then suffix, returning the finished String;
     * appendClose and appendTail forward here, and a null value shows as the text null.
     */
    public static String appendBoolean(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendClose(StringBuilder builder, Object value, String suffix) {
        return appendBoolean(builder, value, suffix);
    }

    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        return appendBoolean(builder, value, suffix);
    }

    /**
     * The signature lists second before first, but the output order is prefix, first, separator,
     * second, nextLabel; with prefix "Pair(a=", separator ", b=", second 2, first 1 and nextLabel
     * ", c=" the builder holds "Pair(a=1, b=2, c=". The builder is returned open for the caller to
     * finish.
     */
    public static StringBuilder beginDescription(String prefix, String separator, Object second, Object first, String nextLabel) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    /**
     * buildSizedString, buildString, describe, generatedDescription, generatedToString, l and
     * sizedToString all forward their arguments unchanged to adapterName.
     */
    public static String buildSizedString(int capacity, String text, String expression) {
        return adapterName(capacity, text, expression);
    }

    public static String buildString(int capacity, String text, String expression) {
        return adapterName(capacity, text, expression);
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHashList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineListHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Uses Java string concatenation, so a null prefix, value or suffix becomes the text null; for
     * example "id=", 5 and ")" give "id=5)".
     */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Always builds a new Bundle. If key1 equals key2, the second putString replaces the first,
     * and the Bundle holds only value2 under that key.
     */
    public static Bundle create(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    public static String describe(int capacity, String text, String expression) {
        return adapterName(capacity, text, expression);
    }

    /**
     * The value goes through the adapter at the writer's current place. After that,
     * JsonWriter.name needs the writer to be inside an object, and the caller must write the named
     * property's value next. If the adapter throws IOException, the name is not written.
     */
    public static void encodeIntThenName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        // Writes the value, then the name of the property that follows it.
        adapter.toJson(writer, value);
        writer.name(nextName);
    }

    public static String generatedDescription(int capacity, String text, String expression) {
        return adapterName(capacity, text, expression);
    }

    public static String generatedToString(int capacity, String text, String expression) {
        return adapterName(capacity, text, expression);
    }

    /**
     * h computes the same step as the other int members; like them it folds in one value's hash
     * code and multiplies.
     */
    public static int h(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithList(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithString(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * jsonNamed and every void member below it forward unchanged to encodeIntThenName, whatever
     * type their names mention, so all of them write any value the given adapter accepts.
     */
    public static void jsonNamed(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void jsonNamedBoolean(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        encodeIntThenName(value, adapter, writer, nextName);
    }

    public static String l(int capacity, String text, String expression) {
        return adapterName(capacity, text, expression);
    }

    public static int mixList(int hash, int multiplier, Object value) {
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
     * newToStringBuilder, openString, r, startBuilder and startToString keep beginDescription's
     * parameter order, with second before first.
     */
    public static StringBuilder newToStringBuilder(String prefix, String separator, Object second, Object first, String nextLabel) {
        return beginDescription(prefix, separator, second, first, nextLabel);
    }

    public static StringBuilder openString(String prefix, String separator, Object second, Object first, String nextLabel) {
        return beginDescription(prefix, separator, second, first, nextLabel);
    }

    /**
     * paramsOf builds exactly what create builds, with the same rule for a repeated key.
     */
    public static Bundle paramsOf(String key1, String value1, String key2, String value2) {
        return create(key1, value1, key2, value2);
    }

    public static StringBuilder r(String prefix, String separator, Object second, Object first, String nextLabel) {
        return beginDescription(prefix, separator, second, first, nextLabel);
    }

    public static void s(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        encodeIntThenName(value, adapter, writer, nextName);
    }

    public static String sizedToString(int capacity, String text, String expression) {
        return adapterName(capacity, text, expression);
    }

    public static StringBuilder startBuilder(String prefix, String separator, Object second, Object first, String nextLabel) {
        return beginDescription(prefix, separator, second, first, nextLabel);
    }

    public static StringBuilder startToString(String prefix, String separator, Object second, Object first, String nextLabel) {
        return beginDescription(prefix, separator, second, first, nextLabel);
    }

    public static void u(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeBoolean(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeBooleanAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeBooleanThenName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeInt(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeIntAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeIntThenName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        encodeIntThenName(value, adapter, writer, nextName);
    }

    public static void writeValueAndName(Object value, JsonAdapter adapter, JsonWriter writer, String nextName) throws IOException {
        encodeIntThenName(value, adapter, writer, nextName);
    }
}
