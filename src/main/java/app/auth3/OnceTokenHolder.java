/*
 * Immutable wrapper holding one once-token string, fixed at construction.
 */
package app.auth3;

public final class OnceTokenHolder {

    public final String onceToken;

    public OnceTokenHolder(String onceToken) {
        this.onceToken = onceToken;
    }
}
