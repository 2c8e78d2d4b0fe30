package tw.com.norsatix.norsatix.base;

import android.content.Context;

import bf.f0_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import jd.d_2;

import network.ClientHolder;
import app.auth.HttpClients;

import tw.com.norsatix.norsatix.NorsaTixApp;

import app.util2.n_2;

/**
 * Glide module that hands Glide's registry a component built from the app's image OkHttp client.
 */
public final class OkHttpLibraryGlideModule extends n_2 {

    @Override
    public final void h(Context context, Glide glide, Registry registry) {

        // 讓 Glide 以 App 的 OkHttp client 載入網路圖片
        if (context instanceof NorsaTixApp) {

            NorsaTixApp norsaTixApp = (NorsaTixApp) context;

            // getClass() on a null HttpClients throws NullPointerException here, before the static
            // image client is read.
            HttpClients httpClients = (HttpClients) (ClientHolder) ((d_2) norsaTixApp.dependencies).getValue();
            httpClients.getClass();

            f0_2 okHttpClient = HttpClients.imageHttpClient;
            registry.j(new u3.b_2(okHttpClient));
        }
    }
}
