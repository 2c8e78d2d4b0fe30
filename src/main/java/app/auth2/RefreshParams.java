/*
 * Holds the refresh token that AuthAction kind 1 reads, with equality and hashing based on that
 * single field and toString printing it as Params(refreshToken=...).
 */
package app.auth2;

import helpers.BundleFactory;

import app.kotlin.j_2;

public final class RefreshParams {
    public final String refreshToken;

    public RefreshParams(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check returns false for null and for any other type before the cast
        // below.
        if (!(obj instanceof RefreshParams)) {
            return false;
        }
        RefreshParams refreshParams = (RefreshParams) obj;
        // The result depends only on what j_2.a returns for the two tokens.
        if (!j_2.a(this.refreshToken, refreshParams.refreshToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.refreshToken.hashCode();
    }

    @Override
    public final String toString() {
        return BundleFactory.concat("Params(refreshToken=", this.refreshToken, ")");
    }
}
