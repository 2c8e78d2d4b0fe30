/*
 * View model that resolves a url by sending an HTTP request through an OkHttpClient and suspending
 * the calling coroutine until a response callback resumes it. Urls that lack an http or https
 * scheme skip the request. For those, a format-error event carrying the url is dispatched to
 * Amplitude, and the url is returned as given. The two holders built in the constructor come from
 * ObjectFactory selectors 1 and 2.
 */
package viewmodel;


import analytics.FacebookContentTracker;
import analytics2.Analytics;
import analytics2.AnalyticsTracker;
import analytics2.EventTarget;
import analytics2.SessionTracker;
import app.actions.CouponRepository;
import app.deeplink.ObjectFactory;
import app.fetch.BaseViewModel;
import app.input.ResponseCallback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import dispatch.l;
import jd.j_2;

import java.util.Map;

public final class UrlResolverViewModel extends BaseViewModel {
    public final AnalyticsTracker analytics;
    public final j_2 configLazy;
    public final SessionTracker entranceTracker;
    public final j_2 urlLazy;

    public UrlResolverViewModel(SessionTracker sessionTracker, CouponRepository couponRepository, FacebookContentTracker facebookContentTracker, AnalyticsTracker analyticsTracker) {
        xd.j_2.f("entranceTrackingHandler", sessionTracker);
        xd.j_2.f("remoteConfigManager", couponRepository);
        xd.j_2.f("facebookAnalyticHelper", facebookContentTracker);
        xd.j_2.f("analyticsManager", analyticsTracker);
        this.entranceTracker = sessionTracker;
        this.analytics = analyticsTracker;
        this.configLazy = new j_2(new ObjectFactory(1));
        // urlLazy must yield an OkHttpClient, because resolveUrl casts its value to one.
        this.urlLazy = new j_2(new ObjectFactory(2));
    }

    public static final Object resolveUrl(UrlResolverViewModel urlResolverViewModel, String url, kotlin.coroutines.Continuation continuation) {
        xd.j_2.f("url", url);
        if (!kotlin.text.StringsKt.startsWith(url, "http://", false) && !kotlin.text.StringsKt.startsWith(url, "https://", false)) {
            Map map = kd.u_2.h0(new kotlin.Pair("url", url));
            Analytics.instance.dispatch(EventTarget.AMPLITUDE, "Url format error", map);
            // Returned directly without suspending, so the caller receives the original url as the
            // result.
            return url;
        }
        l cancellableContinuation = new l(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        cancellableContinuation.u();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        OkHttpClient client = (OkHttpClient) urlResolverViewModel.urlLazy.getValue();
        client.getClass();
        // The call is enqueued asynchronously through FirebasePerfOkHttpClient so that Firebase
        // Performance can record it. ResponseCallback is given the continuation, the url and this
        // view model so it can complete the call.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), new ResponseCallback(cancellableContinuation, url, urlResolverViewModel, 25));
        return cancellableContinuation.t();
    }
}
