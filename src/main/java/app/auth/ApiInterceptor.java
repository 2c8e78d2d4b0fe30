/*
 * Adds headers to outgoing OkHttp requests, or rewrites cache control, depending on the type fixed
 * at construction. Type 0 adds JSON, client, version, platform, credential and anonymous-id
 * headers for API calls. Type 1 adds a webp Accept header and the shared User-Agent for image
 * calls. Any other type strips a local forceNetwork flag, can force a network fetch, and sets the
 * response's Cache-Control. HttpClients installs type 2 ahead of type 0 on the API client, and
 * type 1 on the image client.
 */
package app.auth;

import android.os.Build;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import context.AppContextProvider;

import emoji.EmojiSpanProcessor;

import query.QueryParser;

import tw.com.norsatix.norsatix.NorsaTixApp;

import app.user.UserSession;

import app.android.AndroidUtils;

import view.ViewFinder;

public final class ApiInterceptor implements Interceptor {
    // 0: API request headers, 1: image request headers, anything else: cache control handling
    public final int type;

    public ApiInterceptor(int type) {
        this.type = type;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (type) {
            case 0:
                Request requestWithOriginalHeaders = chain.request();
                Request.Builder requestBuilder = requestWithOriginalHeaders.newBuilder();

                // addHeader appends, so an Accept header the caller already set is kept alongside
                // application/json.
                requestBuilder.addHeader("Accept", "application/json");

                jd.j_2 apiCache = NetworkConfig.apiCache;
                // header() replaces any existing User-Agent, unlike the addHeader calls, so a
                // caller's own value never goes out.
                requestBuilder.header("User-Agent", QueryParser.getUserAgent());

                EmojiSpanProcessor encoder = NetworkConfig.connectionPool;
                encoder.getClass();

                NorsaTixApp app = NorsaTixApp.instance;
                String apiVersion = AndroidUtils.getAppVersionName(AppContextProvider.getApp());
                requestBuilder.addHeader("api-version", apiVersion);

                requestBuilder.addHeader("device-type", "android");
                requestBuilder.addHeader("Platform", "android.app");

                requestBuilder.build();

                String token = TokenManager.accessToken;
                String userToken = TokenManager.userToken;

                // At most one credential is sent. A non-empty access token wins, and the user
                // token is used only when the access token is empty: accessToken "" with userToken
                // "u1" sends just user-token: u1, and both empty sends neither. accessToken must
                // not be null, because length() is called on it first.
                String xOAuthToken = token;
                if (xOAuthToken.length() > 0) {
                    requestBuilder.addHeader("X-OAuth-Token", xOAuthToken);
                } else if (userToken.length() > 0) {
                    requestBuilder.addHeader("user-token", userToken);
                }

                String fingerprint = Build.FINGERPRINT;
                // Under Robolectric the fingerprint is "robolectric", so the anonymous-id step,
                // including its read of UserSession, is skipped there.
                boolean isRobolectric = "robolectric".equals(fingerprint);

                if (!isRobolectric) {
                    UserSession session = UserSession.INSTANCE;
                    String amplitudeId = UserSession.getAmplitudeUserId();
                    requestBuilder.addHeader("anonymous-id", amplitudeId);
                }

                Request finalRequest = requestBuilder.build();
                return chain.proceed(finalRequest);

            case 1:
                Request imageRequest = chain.request();
                Request.Builder imageBuilder = imageRequest.newBuilder();

                imageBuilder.addHeader("Accept", "image/webp");

                jd.j_2 sharedCache = NetworkConfig.apiCache;
                imageBuilder.header("User-Agent", QueryParser.getUserAgent());

                imageBuilder.build();
                Request finalImageRequest = imageBuilder.build();
                return chain.proceed(finalImageRequest);

            default:
                Request request = chain.request();
                Headers headers = request.headers();
                // Both headers are read before any rewrite, so the response later echoes the
                // caller's own Cache-Control and not the forced one.
                String responseCacheControl = headers.get("Cache-Control");
                String forceNetworkHeader = headers.get("forceNetwork");

                Request.Builder builder = request.newBuilder();
                // forceNetwork is removed on every pass, whatever its value, so it never goes out
                // on the wire.
                builder.removeHeader("forceNetwork");
                Request cleanRequest = builder.build();

                if (ViewFinder.hasValue(forceNetworkHeader)) {
                    boolean isForceNetwork = "true".equals(forceNetworkHeader);
                    // Only the exact, case-sensitive string "true" forces the network; "True" or
                    // "1" leave the request's Cache-Control as sent.
                    if (isForceNetwork) {
                        Request.Builder cleanBuilder = cleanRequest.newBuilder();
                        CacheControl forceNetworkControl = CacheControl.FORCE_NETWORK;
                        String controlString = forceNetworkControl.toString();

                        // An empty directive string removes the header; otherwise the forced
                        // directive replaces any Cache-Control the caller set.
                        if (controlString.length() == 0) {
                            cleanBuilder.removeHeader("Cache-Control");
                        } else {
                            cleanBuilder.header("Cache-Control", controlString);
                        }

                        cleanRequest = cleanBuilder.build();
                    }
                }

                Response originalResponse = chain.proceed(cleanRequest);
                Response.Builder responseBuilder = originalResponse.newBuilder();

                // Falls back to no-cache when the request had no Cache-Control or an empty one. A
                // request with max-age=60 yields a response with max-age=60, while a request
                // carrying only forceNetwork: true yields no-cache.
                String finalResponseControl = responseCacheControl;
                if (finalResponseControl == null || finalResponseControl.length() == 0) {
                    finalResponseControl = "no-cache";
                }

                responseBuilder.header("Cache-Control", finalResponseControl);

                return responseBuilder.build();
        }
    }
}
