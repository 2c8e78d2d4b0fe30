package app.auth;

import android.os.Build;

import androidx.lifecycle.g1_2;

import bf.a0_2;
import bf.k0_2;
import bf.l0_2;
import bf.w_2;
import bf.x_2;

import context.AppContextProvider;

import emoji.EmojiSpanProcessor;

import app.search2.o_2;

import o9.p_2;

import query.QueryParser;

import tw.com.norsatix.norsatix.NorsaTixApp;

import app.user.UserSession;

import app.android.AndroidUtils;

import view.ViewFinder;

public final class ApiInterceptor implements a0_2 {
    // 0: API request headers, 1: image request headers, anything else: cache control handling
    public final int type;

    public ApiInterceptor(int type) {
        this.type = type;
    }

    @Override
    public final l0_2 a(gf.f_2 chain) {
        switch (type) {
            case 0:
                p_2 requestWithOriginalHeaders = chain.e;
                g1_2 requestBuilder = requestWithOriginalHeaders.o();

                requestBuilder.b("Accept", "application/json");

                jd.j_2 apiCache = NetworkConfig.apiCache;
                requestBuilder.u("User-Agent", QueryParser.getUserAgent());

                EmojiSpanProcessor encoder = NetworkConfig.connectionPool;
                encoder.getClass();

                NorsaTixApp app = NorsaTixApp.instance;
                String apiVersion = AndroidUtils.getAppVersionName(AppContextProvider.getApp());
                requestBuilder.b("api-version", apiVersion);

                requestBuilder.b("device-type", "android");
                requestBuilder.b("Platform", "android.app");

                requestBuilder.c();

                // Both tokens must be non-null, and an empty string means absent. The OAuth token
                // wins: user-token is sent only when it is empty, and neither header is sent when
                // both are.
                String token = TokenManager.accessToken;
                String userToken = TokenManager.userToken;

                String xOAuthToken = token;
                if (xOAuthToken.length() > 0) {
                    requestBuilder.b("X-OAuth-Token", xOAuthToken);
                } else if (userToken.length() > 0) {
                    requestBuilder.b("user-token", userToken);
                }

                String fingerprint = Build.FINGERPRINT;
                // Robolectric test runs report this fingerprint, and the anonymous id is not added
                // under them.
                boolean isRobolectric = "robolectric".equals(fingerprint);

                if (!isRobolectric) {
                    UserSession session = UserSession.INSTANCE;
                    String amplitudeId = UserSession.getAmplitudeUserId();
                    requestBuilder.b("anonymous-id", amplitudeId);
                }

                p_2 finalRequest = requestBuilder.c();
                return chain.b(finalRequest);

            case 1:
                p_2 imageRequest = chain.e;
                g1_2 imageBuilder = imageRequest.o();

                imageBuilder.b("Accept", "image/webp");

                jd.j_2 sharedCache = NetworkConfig.apiCache;
                imageBuilder.u("User-Agent", QueryParser.getUserAgent());

                imageBuilder.c();
                p_2 finalImageRequest = imageBuilder.c();
                return chain.b(finalImageRequest);

            default:
                // Both headers are read before forceNetwork is stripped, so the marker still
                // steers this request but is not sent on.
                p_2 request = chain.e;
                x_2 headers = (x_2) request.d;
                String responseCacheControl = headers.b("Cache-Control");
                String forceNetworkHeader = headers.b("forceNetwork");

                g1_2 builder = request.o();
                ((w_2) builder.s).h("forceNetwork");
                p_2 cleanRequest = builder.c();

                if (ViewFinder.hasValue(forceNetworkHeader)) {
                    // Only the exact value "true" forces the network; any other value leaves
                    // Cache-Control as sent. An empty control string removes the header instead of
                    // setting it blank.
                    boolean isForceNetwork = "true".equals(forceNetworkHeader);
                    if (isForceNetwork) {
                        g1_2 cleanBuilder = cleanRequest.o();
                        bf.i_2 forceNetworkControl = bf.i_2.n;
                        String controlString = forceNetworkControl.toString();

                        if (controlString.length() == 0) {
                            ((w_2) cleanBuilder.s).h("Cache-Control");
                        } else {
                            cleanBuilder.u("Cache-Control", controlString);
                        }

                        cleanRequest = cleanBuilder.c();
                    }
                }

                l0_2 originalResponse = chain.b(cleanRequest);
                k0_2 responseBuilder = originalResponse.j();

                // The response gets the request's Cache-Control, or "no-cache" when that was
                // missing or empty. This replaces whatever the server sent.
                String finalResponseControl = responseCacheControl;
                if (finalResponseControl == null || finalResponseControl.length() == 0) {
                    finalResponseControl = "no-cache";
                }

                w_2 responseHeaders = responseBuilder.f;
                responseHeaders.getClass();
                o_2.c("Cache-Control");
                o_2.d(finalResponseControl, "Cache-Control");
                responseHeaders.h("Cache-Control");
                responseHeaders.c("Cache-Control", finalResponseControl);

                return responseBuilder.a();
        }
    }
}
