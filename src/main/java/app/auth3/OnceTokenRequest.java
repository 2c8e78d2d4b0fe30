/*
 * Immutable request carrying one once-token string, fixed at construction.
 */
package app.auth3;

public final class OnceTokenRequest {

    public final String onceToken;

    public OnceTokenRequest(String onceToken) {
        this.onceToken = onceToken;
    }
}
