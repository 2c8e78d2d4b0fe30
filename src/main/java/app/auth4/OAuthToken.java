/*
 * Immutable holder of a user token, access token, refresh token and expiry time, compared by value
 * across all four fields. EMPTY is the shared instance with every token null and expiredAt set to
 * Long.MAX_VALUE. equals, hashCode and toString all read the same four fields, so two tokens that
 * print alike are also equal.
 */
package app.auth4;

import app.error.ErrorHandler;

public final class OAuthToken {
    public static final OAuthToken EMPTY = new OAuthToken(null, null, null, Long.MAX_VALUE);
    public final String accessToken;
    public final Long expiredAt;
    public final String refreshToken;
    public final String userToken;

    /**
     * Arguments run user, access, refresh, expiry, which is not the field declaration order, so
     * callers must follow the parameter order; expiredAt is a boxed Long and may be null.
     */
    public OAuthToken(String str, String str2, String str3, Long l) {
        this.userToken = str;
        this.accessToken = str2;
        this.refreshToken = str3;
        this.expiredAt = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OAuthToken)) {
            return false;
        }
        OAuthToken oAuthToken = (OAuthToken) obj;
        if (!xd.j_2.a(this.userToken, oAuthToken.userToken)) {
            return false;
        }
        if (!xd.j_2.a(this.accessToken, oAuthToken.accessToken)) {
            return false;
        }
        if (!xd.j_2.a(this.refreshToken, oAuthToken.refreshToken)) {
            return false;
        }
        if (!xd.j_2.a(this.expiredAt, oAuthToken.expiredAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with a multiplier of 31 and counts null as 0; for EMPTY the three null
     * tokens give 0 and Long.MAX_VALUE hashes to Integer.MIN_VALUE, so EMPTY.hashCode() is
     * -2147483648.
     */
    public final int hashCode() {
        String str = this.userToken;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.accessToken;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.refreshToken;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l = this.expiredAt;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode3 + i;
    }

    public final String toString() {
        StringBuilder beginBuilder = ErrorHandler.beginBuilder("OAuthToken(userToken=", this.userToken, ", accessToken=", this.accessToken, ", refreshToken=");
        beginBuilder.append(this.refreshToken);
        beginBuilder.append(", expiredAt=");
        beginBuilder.append(this.expiredAt);
        beginBuilder.append(")");
        return beginBuilder.toString();
    }
}
