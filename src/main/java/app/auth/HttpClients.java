/*
 * Builds the app's two OkHttp clients once, at class initialization. The API client gets a cookie
 * jar, the API cache, two ApiInterceptor stages, retry on connection failure and 30-second
 * timeouts. The image client gets its own cache and the image header interceptor.
 */
package app.auth;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import app.dispatch.MultiTypeHandler;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HttpClients implements HttpClientProvider {
    public static final HttpClients instance = new HttpClients();

    public static final OkHttpClient apiHttpClient;
    static {
        OkHttpClient.Builder apiBuilder = new OkHttpClient.Builder();

        MultiTypeHandler handler = new MultiTypeHandler(10);
        apiBuilder.cookieJar(handler);

        Cache cache = (Cache) NetworkConfig.apiCache.getValue();
        apiBuilder.cache(cache);

        // Application interceptors run in the order added. The type-2 cache-control stage sees the
        // request first and the response last, so its Cache-Control is final; the type-0 header
        // stage runs after it on the way out.
        ApiInterceptor headersInterceptor = new ApiInterceptor(2);
        List interceptors = apiBuilder.interceptors();
        interceptors.add(headersInterceptor);

        ApiInterceptor apiInterceptor = new ApiInterceptor(0);
        interceptors.add(apiInterceptor);

        apiBuilder.retryOnConnectionFailure(true);

        TimeUnit timeUnit = TimeUnit.SECONDS;
        xd.j_2.f("unit", timeUnit);
        apiBuilder.connectTimeout(30L, timeUnit);

        xd.j_2.f("unit", timeUnit);
        apiBuilder.writeTimeout(30L, timeUnit);

        xd.j_2.f("unit", timeUnit);
        apiBuilder.readTimeout(30L, timeUnit);

        apiHttpClient = apiBuilder.build();
    }

    public static final OkHttpClient imageHttpClient;
    static {
        // No cookie jar or timeouts are set here, so image requests use OkHttp's defaults for
        // both.
        OkHttpClient.Builder imageBuilder = new OkHttpClient.Builder();

        Cache cache = (Cache) NetworkConfig.imageCache.getValue();
        imageBuilder.cache(cache);

        ApiInterceptor imageInterceptor = new ApiInterceptor(1);
        List interceptors = imageBuilder.interceptors();
        interceptors.add(imageInterceptor);

        imageHttpClient = imageBuilder.build();
    }
}
