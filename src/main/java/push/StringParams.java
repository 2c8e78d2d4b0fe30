/*
 * Holds one string value with no check and identity-based equality.
 */
package push;

public final class StringParams {

    public final String value;

    public StringParams(String str) {
        this.value = str;
    }
}
