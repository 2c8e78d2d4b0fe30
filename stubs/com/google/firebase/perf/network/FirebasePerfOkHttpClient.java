// Stand-in for Firebase Performance (com.google.firebase:firebase-perf, not served by any registry
// here): the network-trace wrapper of OkHttp; it records no trace and hands the call to OkHttp.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
