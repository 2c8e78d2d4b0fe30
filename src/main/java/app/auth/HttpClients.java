package app.auth;

import bf.e0_2;
import bf.f0_2;

import app.dispatch.MultiTypeHandler;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class HttpClients implements HttpClientProvider {
    public static final HttpClients instance = new HttpClients();

    public static final f0_2 apiHttpClient;
    static {
        e0_2 apiBuilder = new e0_2();

        MultiTypeHandler handler = new MultiTypeHandler(10);
        apiBuilder.j = handler;

        bf.h_2 cache = (bf.h_2) NetworkConfig.apiCache.getValue();
        apiBuilder.k = cache;

        // The cache-control interceptor is added ahead of the header one, and the list keeps that
        // order.
        ApiInterceptor headersInterceptor = new ApiInterceptor(2);
        ArrayList interceptors = apiBuilder.c;
        interceptors.add(headersInterceptor);

        ApiInterceptor apiInterceptor = new ApiInterceptor(0);
        interceptors.add(apiInterceptor);

        apiBuilder.f = true;

        TimeUnit timeUnit = TimeUnit.SECONDS;
        xd.j_2.f("unit", timeUnit);
        // All three limits are set to 30, with the unit checked as seconds.
        apiBuilder.s = cf.b_2.b(30L);

        xd.j_2.f("unit", timeUnit);
        apiBuilder.u = cf.b_2.b(30L);

        xd.j_2.f("unit", timeUnit);
        apiBuilder.t = cf.b_2.b(30L);

        apiHttpClient = new f0_2(apiBuilder);
    }

    public static final f0_2 imageHttpClient;
    static {
        // The image client sets no timeouts or handler here. It uses its own cache and only the
        // image-header interceptor.
        e0_2 imageBuilder = new e0_2();

        bf.h_2 cache = (bf.h_2) NetworkConfig.imageCache.getValue();
        imageBuilder.k = cache;

        ApiInterceptor imageInterceptor = new ApiInterceptor(1);
        ArrayList interceptors = imageBuilder.c;
        interceptors.add(imageInterceptor);

        imageHttpClient = new f0_2(imageBuilder);
    }
}
