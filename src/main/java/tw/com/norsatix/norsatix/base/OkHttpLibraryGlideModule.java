/*
 * Makes Glide fetch GlideUrl images through the app's image OkHttpClient by replacing the
 * GlideUrl-to-InputStream loader with an OkHttpUrlLoader factory. This happens only when the
 * context Glide passes in is a NorsaTixApp; for any other context Glide keeps its default loader.
 */
package tw.com.norsatix.norsatix.base;

import android.content.Context;

import okhttp3.OkHttpClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

import kotlin.Lazy;

import app.auth.HttpClientProvider;
import app.auth.HttpClients;

import tw.com.norsatix.norsatix.NorsaTixApp;

import com.bumptech.glide.module.LibraryGlideModule;

public final class OkHttpLibraryGlideModule extends LibraryGlideModule {

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {

        // 讓 Glide 以 App 的 OkHttp client 載入網路圖片
        if (context instanceof NorsaTixApp) {

            NorsaTixApp norsaTixApp = (NorsaTixApp) context;

            // getValue() initializes the app's lazy dependency holder on first use, before the
            // image client is read from the static field on HttpClients.
            HttpClients httpClients = (HttpClients) (HttpClientProvider) ((Lazy) norsaTixApp.lazyDependencies).getValue();
            httpClients.getClass();

            OkHttpClient okHttpClient = HttpClients.imageHttpClient;
            registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
        }
    }
}
