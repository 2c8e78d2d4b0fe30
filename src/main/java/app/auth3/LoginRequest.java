/*
 * Immutable value grouping a login type with an access token and a third-party id, all three fixed
 * when the object is built.
 */
package app.auth3;

import app.login.LoginType;

public final class LoginRequest {

    public final LoginType loginType;

    public final String accessToken;

    public final String thirdPartyId;

    public LoginRequest(LoginType loginType, String accessToken, String thirdPartyId) {
        this.loginType = loginType;
        this.accessToken = accessToken;
        this.thirdPartyId = thirdPartyId;
    }
}
