package app.login2;

import java.util.Map;

import jd.m_2;

import sf.d_2;

import tw.com.norsatix.norsatix.api.result.ApiSingleDataResult;

import io.annotations.c_2;
import io.annotations.e_2;
import io.annotations.o_2;

/**
 * Token, login, email confirmation and once_token merge calls return a string-keyed map inside
 * ApiSingleDataResult. Signup, forgotten-password, mail merge and mail verify-email calls return
 * d_2<m_2> and carry no such map.
 */
public interface AuthApi {
    /**
     * renewToken sends no fields of its own. refreshToken below is the call that takes a token
     * argument.
     */
    @o_2("api/auth/v4/token/renew")
    d_2<ApiSingleDataResult<Map<String, Object>>> renewToken();

    @e_2
    @o_2("api/auth/token")
    d_2<ApiSingleDataResult<Map<String, Object>>> refreshToken(@c_2("refresh_token") String refreshToken);

    @e_2
    @o_2("api/auth/v4/email/signup")
    d_2<m_2> signUpWithEmail(@c_2("email") String email, @c_2("password") String password, @c_2("nickname") String nickname, @c_2("action") String action);

    @e_2
    @o_2("api/auth/v4/verify-email")
    d_2<ApiSingleDataResult<Map<String, Object>>> confirmEmail(@c_2("once_token") String onceToken);

    @e_2
    @o_2("api/auth/v4/email/login")
    d_2<ApiSingleDataResult<Map<String, Object>>> loginWithEmail(@c_2("email") String email, @c_2("password") String password, @c_2("anonymous_id") String anonymousId);

    @e_2
    @o_2("api/auth/v4/facebook/login")
    d_2<ApiSingleDataResult<Map<String, Object>>> loginWithFacebook(@c_2("access_token") String facebookAccessToken, @c_2("anonymous_id") String anonymousId);

    @e_2
    @o_2("api/auth/v4/google/login")
    d_2<ApiSingleDataResult<Map<String, Object>>> loginWithGoogle(@c_2("code") String googleCode, @c_2("anonymous_id") String anonymousId);

    @e_2
    @o_2("api/auth/v4/mail/forget-password")
    d_2<m_2> forgetPassword(@c_2("email") String email);

    @e_2
    @o_2("api/auth/v4/mail/merge-account")
    d_2<m_2> mergeAccount(@c_2("merge_token") String mergeToken);

    @e_2
    @o_2("api/auth/v4/merge-account")
    d_2<ApiSingleDataResult<Map<String, Object>>> mergeAccountOnce(@c_2("once_token") String onceToken);

    @e_2
    @o_2("api/auth/v4/mail/verify-email")
    d_2<m_2> verifyEmail(@c_2("email") String email, @c_2("action") String action);
}
