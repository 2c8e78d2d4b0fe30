/*
 * Immutable wrapper holding one merge token string, fixed at construction.
 */
package app.auth3;

public final class MergeTokenHolder {

    public final String mergeToken;

    public MergeTokenHolder(String mergeToken) {
        this.mergeToken = mergeToken;
    }
}
