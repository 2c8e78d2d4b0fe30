/*
 * Holds the base string helpers that the other helper classes call, plus the hash-folding step.
 * appendAll and appendValuesAndBuild append four parts in order, appendAndBuild appends a value
 * and a suffix and returns the text, and appendTwoInts starts a new builder. Most of the other
 * string members are one-line forwards to appendAll, appendAndBuild or appendValuesAndBuild, so a
 * change to those three reaches every caller. No state is kept between calls.
 */
package hashing;

/**
 * Shared steps of the compiled toString and hashCode code of the data classes.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * Every int member here computes (hash + value.hashCode()) * multiplier; with hash 0, an
     * Integer 7 and multiplier 31 this gives 217. A null value throws NullPointerException, and
     * sums past Integer.MAX_VALUE wrap instead of failing.
     */
    public static int addBooleanHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addIntHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * Appends in argument order and returns the very builder passed in, so the caller's builder is
     * changed and can take more appends.
     */
    public static StringBuilder appendAll(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        return builder;
    }

    /**
     * StringBuilder.append(Object) writes the text null for a null value, so a null field shows as
     * null in the result instead of throwing.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    /**
     * appendFields, appendPair and appendValues forward unchanged to appendAll and return the open
     * builder.
     */
    public static StringBuilder appendFields(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return appendAll(builder, part1, part2, part3, part4);
    }

    public static String appendIntField(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String appendLast(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static StringBuilder appendPair(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return appendAll(builder, part1, part2, part3, part4);
    }

    /**
     * Starts a fresh builder in the order prefix, first, separator, second, nextLabel, which
     * differs from the parameter order; for example first 3, second 4, prefix "Size(w=", separator
     * ", h=" and nextLabel ", d=" give "Size(w=3, h=4, d=". The builder is returned open for the
     * rest of the fields.
     */
    public static StringBuilder appendTwoInts(Object first, Object second, String prefix, String separator, String nextLabel) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    public static StringBuilder appendValues(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return appendAll(builder, part1, part2, part3, part4);
    }

    /**
     * Does the same appends as appendAll but returns the finished String; the builder still holds
     * the text afterwards.
     */
    public static String appendValuesAndBuild(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        builder.append(part1);
        builder.append(part2);
        builder.append(part3);
        builder.append(part4);
        return builder.toString();
    }

    public static String closeString(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String closeStringWithField(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return appendValuesAndBuild(builder, part1, part2, part3, part4);
    }

    /**
     * The value-first members (combine, combineInt, combineIntHash, hashCombineInt, hashInt, mix,
     * mixInt, mixIntHash, addIntHash) and the value-last ones give the same result; only the
     * declared order of the arguments differs.
     */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineIntHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /**
     * concatNullable takes the same path as the other closing members; a null value becomes the
     * text null, as in appendAndBuild.
     */
    public static String concatNullable(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String concatSuffix(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String endToString(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finishBuilder(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static String finishConcat(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return appendValuesAndBuild(builder, part1, part2, part3, part4);
    }

    public static String finishFields(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return appendValuesAndBuild(builder, part1, part2, part3, part4);
    }

    public static int hashBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String m(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }

    public static int mix(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixBooleanHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixInt(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixIntHash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String n(StringBuilder builder, Object part1, Object part2, Object part3, Object part4) {
        return appendValuesAndBuild(builder, part1, part2, part3, part4);
    }
}
