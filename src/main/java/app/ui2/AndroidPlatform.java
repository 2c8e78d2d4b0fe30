/*
 * Supplies Android-specific TLS behavior to OkHttp's Platform by delegating to a list of socket
 * adapters built once in the constructor. The constructor creates up to four candidates and keeps
 * only those reporting isSupported, in a fixed priority order. configureTlsExtensions and
 * getSelectedProtocol each scan that shared list and use the first adapter whose matchesSocket
 * accepts the socket. Cleartext checks go to the system NetworkSecurityPolicy. Certificate chain
 * cleaning prefers the platform trust manager extensions and falls back to a trust-root index when
 * those cannot wrap the given trust manager.
 */
package app.ui2;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import okhttp3.internal.platform.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class AndroidPlatform extends Platform {
    public static final boolean isApi29Supported;
    /**
     * Supported adapters in priority order: the Android 10 adapter first when present, then Play
     * provider, Conscrypt and BouncyCastle; fixed after construction and read by both socket
     * lookups.
     */
    public final ArrayList adapters;

    static {
        // True only when Platform.Companion.isAndroid() holds and the device runs API 29 or later. The constructor checks
        // the same two conditions for slot 0.
        boolean supported = Platform.Companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
        isApi29Supported = supported;
    }

    public AndroidPlatform() {
        // Created only on Android at API 29 or later; otherwise slot 0 stays null.
        Android10SocketAdapter androidAdapter = null;
        if (Platform.Companion.isAndroid()) {
            if (Build.VERSION.SDK_INT >= 29) {
                androidAdapter = new Android10SocketAdapter();
            }
        }
        SocketAdapter[] socketAdapters = new SocketAdapter[4]; // Элементы могут быть null
        socketAdapters[0] = androidAdapter;
        // The three deferred adapters wrap factories for other TLS providers and are built at any
        // API level; their isSupported result decides whether they survive the filter below.
        socketAdapters[1] = new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory());
        socketAdapters[2] = new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory());
        socketAdapters[3] = new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory());
        List candidates = kd.i_2.w(socketAdapters);
        ArrayList supportedAdapters = new ArrayList();
        Iterator iterator = candidates.iterator();

        // Keeps list order, so a supported Android 10 adapter is tried before the
        // provider-specific ones.
        while(iterator.hasNext()) {
            Object adapter = iterator.next();
            if (((SocketAdapter)adapter).isSupported()) {
                supportedAdapters.add(adapter);
            }
        }

        this.adapters = supportedAdapters;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        xd.j_2.f("protocols", protocols);
        Iterator iterator = this.adapters.iterator();
        Object candidate;
        // Linear search for the first adapter matching this socket; if none matches, candidate
        // ends as null and the socket is left untouched.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while (!((SocketAdapter)candidate).matchesSocket(sslSocket));
        SocketAdapter adapter = (SocketAdapter)candidate;
        if (adapter != null) {
            adapter.configureTlsExtensions(sslSocket, hostname, protocols);
        }

    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        xd.j_2.f("hostname", hostname);
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public final CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        AndroidCertificateChainCleaner cleaner = null; // Может быть null
        X509TrustManagerExtensions extensions = null;

        try {
            // X509TrustManagerExtensions rejects trust managers it cannot wrap with
            // IllegalArgumentException; that case is swallowed so the basic cleaner below is used
            // instead.
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            // The trust manager is not supported by the extensions
        }

        if (extensions != null) {
            cleaner = new AndroidCertificateChainCleaner(trustManager, extensions);
        }

        if (cleaner != null) {
            return cleaner;
        } else {
            // The fallback builds its cleaner from the root index that
            // Platform.buildTrustRootIndex derives from the trust manager.
            return new BasicCertificateChainCleaner(this.buildTrustRootIndex(trustManager));
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        Iterator iterator = this.adapters.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while (!((SocketAdapter)candidate).matchesSocket(sslSocket));
        SocketAdapter adapter = (SocketAdapter)candidate;
        // Null when no adapter claims the socket; otherwise the matching adapter decides the
        // result.
        return adapter != null ? adapter.getSelectedProtocol(sslSocket) : null;
    }
}
