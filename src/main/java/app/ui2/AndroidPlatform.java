package app.ui2;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import ak.g_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

/**
 * Chooses TLS socket adapters at construction and delegates ALPN setup and protocol lookup to the
 * first one that accepts a socket.
 */
public final class AndroidPlatform extends ProductRepository {
    public static final boolean isApi29Supported;
    public final ArrayList adapters;

    static {
        // True only when g_2.i() holds and the device runs API 29 or later. The constructor checks
        // the same two conditions for slot 0.
        boolean supported = g_2.i() && Build.VERSION.SDK_INT >= 29;
        isApi29Supported = supported;
    }

    public AndroidPlatform() {
        mf.a_2 androidAdapter = null;
        if (g_2.i()) {
            if (Build.VERSION.SDK_INT >= 29) {
                androidAdapter = new mf.a_2();
            }
        }
        // Slot 0 stays null unless both conditions above hold. The order of the slots sets lookup
        // priority.
        mf.n_2[] socketAdapters = new mf.n_2[4]; // Элементы могут быть null
        socketAdapters[0] = androidAdapter;
        socketAdapters[1] = new mf.m_2(mf.f_2.f);
        socketAdapters[2] = new mf.m_2(mf.k.a);
        socketAdapters[3] = new mf.m_2(mf.h_2.a);
        List candidates = kd.i_2.w(socketAdapters);
        ArrayList supportedAdapters = new ArrayList();
        Iterator iterator = candidates.iterator();

        // Only adapters whose c() returns true are kept, in their original order. This list is
        // fixed for the life of the instance.
        while(iterator.hasNext()) {
            Object adapter = iterator.next();
            if (((mf.n_2)adapter).c()) {
                supportedAdapters.add(adapter);
            }
        }

        this.adapters = supportedAdapters;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        xd.j_2.f("protocols", protocols);
        Iterator iterator = this.adapters.iterator();
        Object candidate;
        // Picks the first adapter whose a() accepts this socket. If none accepts it, the loop ends
        // with null and no extensions are set.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while (!((mf.n_2)candidate).a(sslSocket));
        mf.n_2 adapter = (mf.n_2)candidate;
        if (adapter != null) {
            adapter.d(sslSocket, hostname, protocols);
        }

    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        xd.j_2.f("hostname", hostname);
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    @Override
    public final u4.g_2 buildCertificateChainCleaner(X509TrustManager trustManager) {
        mf.b_2 cleaner = null; // Может быть null
        X509TrustManagerExtensions extensions = null;

        try {
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            // The trust manager is not supported by the extensions
        }

        // A null cleaner here means the constructor above threw. The basic cleaner is used
        // instead.
        if (extensions != null) {
            cleaner = new mf.b_2(trustManager, extensions);
        }

        if (cleaner != null) {
            return cleaner;
        } else {
            return new pf.a_2(this.newBasicCleaner(trustManager));
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        Iterator iterator = this.adapters.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
        } while (!((mf.n_2)candidate).a(sslSocket));
        mf.n_2 adapter = (mf.n_2)candidate;
        // Returns null when no adapter accepts the socket.
        return adapter != null ? adapter.b(sslSocket) : null;
    }
}
