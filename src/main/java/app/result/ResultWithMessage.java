/*
 * Pairs a ProductHelpers result with a message string; both are fixed at construction and neither
 * is checked for null.
 */
package app.result;

public final class ResultWithMessage {
    public final android.support.v4.media.session.ProductHelpers result;
    public final String message;

    public ResultWithMessage(android.support.v4.media.session.ProductHelpers result, String message) {
        this.result = result;
        this.message = message;
    }
}
