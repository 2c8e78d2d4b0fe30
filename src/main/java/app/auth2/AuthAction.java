/*
 * Runs one of six authentication calls against the login service, chosen by the kind given to the
 * constructor and dispatched in perform. Each call goes through RequestUtils.requestAndMap with
 * the LoginResultParser held here, which also supplies the service. Kinds 0 and 1 map the reply
 * through parseTokenPair, and the others pass null as the mapper. perform casts its argument to
 * the type of the chosen kind: none is read for kind 0, RefreshParams for 1, EmailHolder for 2,
 * MergeTokenHolder for 3, SignUpParams for 4 and EmailActionRequest for any other kind.
 */
package app.auth2;

import android.util.Base64;

import app.auth3.EmailActionRequest;
import app.auth3.EmailHolder;
import app.auth3.MergeTokenHolder;
import app.auth3.SignUpParams;
import app.fetch.RequestExecutor;
import app.login2.LoginResultParser;
import app.search2.RequestUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;

public final class AuthAction extends RequestExecutor {
    /**
     * Selects the branch taken in perform and is fixed at construction.
     */
    public final int kind;
    public final LoginResultParser repository;

    /**
     * Every kind, including 0 and any value outside 1 to 5, gets its own new LoginResultParser, so
     * kind only changes what perform does.
     */
    public AuthAction(int i10) {
        this.kind = i10;
        switch (i10) {
            case 1:
                this.repository = new LoginResultParser();
                return;
            case 2:
                this.repository = new LoginResultParser();
                return;
            case 3:
                this.repository = new LoginResultParser();
                return;
            case 4:
                this.repository = new LoginResultParser();
                return;
            case 5:
                this.repository = new LoginResultParser();
                return;
            default:
                this.repository = new LoginResultParser();
                return;
        }
    }

    @Override
    public final Object perform(Object obj, Continuation awaitContinuation) {
        switch (this.kind) {
            // Kind 0 sends renewToken with no input and converts the single-data result into a
            // token pair.
            case 0: {
                LoginResultParser loginResultParser = this.repository;
                return RequestUtils.requestAndMap(loginResultParser, loginResultParser.getLoginService().renewToken(), false,
                        (Function1<Object, Object>) result -> loginResultParser.parseTokenPair((ApiSingleDataResult) result), awaitContinuation);
            }
            // Same mapping as kind 0, but it sends the refresh token taken from RefreshParams.
            case 1: {
                String refreshToken = ((RefreshParams) obj).refreshToken;
                LoginResultParser loginResultParser2 = this.repository;
                return RequestUtils.requestAndMap(loginResultParser2, loginResultParser2.getLoginService().refreshToken(refreshToken), false,
                        (Function1<Object, Object>) result -> loginResultParser2.parseTokenPair((ApiSingleDataResult) result), awaitContinuation);
            }
            case 2: {
                String email = ((EmailHolder) obj).email;
                LoginResultParser loginResultParser3 = this.repository;
                // Passes null in place of a mapper, as kinds 3 and 4 and the default do.
                return RequestUtils.requestAndMap(loginResultParser3, loginResultParser3.getLoginService().forgetPassword(email), false, null, awaitContinuation);
            }
            case 3: {
                String mergeToken = ((MergeTokenHolder) obj).mergeToken;
                LoginResultParser loginResultParser4 = this.repository;
                return RequestUtils.requestAndMap(loginResultParser4, loginResultParser4.getLoginService().mergeAccount(mergeToken), false, null, awaitContinuation);
            }
            case 4: {
                SignUpParams signUpParams = (SignUpParams) obj;
                String password = signUpParams.password;
                // The password is sent as Base64 of its UTF-8 bytes, and flag 2 is Base64.NO_WRAP,
                // so the string has no line breaks; for example "abc" becomes "YWJj".
                byte[] bytes = password.getBytes(kotlin.text.Charsets.UTF_8);
                String encodeToString = Base64.encodeToString(bytes, 2);
                String email = signUpParams.email;
                String name = signUpParams.name;
                String action = signUpParams.action;
                LoginResultParser loginResultParser5 = this.repository;
                // Sign-up is the only call that passes true as the third argument of
                // requestAndMap.
                return RequestUtils.requestAndMap(loginResultParser5, loginResultParser5.getLoginService().signUpWithEmail(email, encodeToString, name, action), true, null, awaitContinuation);
            }
            default: {
                // Every kind other than 0 to 4 lands here and expects an EmailActionRequest: the
                // verification mail for that email and entrance action.
                EmailActionRequest emailActionRequest = (EmailActionRequest) obj;
                String action = emailActionRequest.action;
                String email = emailActionRequest.email;
                LoginResultParser loginResultParser6 = this.repository;
                return RequestUtils.requestAndMap(loginResultParser6, loginResultParser6.getLoginService().verifyEmail(email, action), false, null, awaitContinuation);
            }
        }
    }
}
