/*
 * Configures ALPN on an SSLSocket through the SSLParameters API of Java 9 and later, and reads
 * back the negotiated protocol. A static flag records at class load whether that API is expected.
 * It is taken from the Java specification version, or, when that is not a whole number, by probing
 * for getApplicationProtocol.
 */
package app.ui2;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class Jdk9Platform extends okhttp3.internal.platform.Platform {
    public static final boolean supportsApplicationProtocols;

    static {
        // A version such as "11" parses to 11 and sets the flag; "1.8" is not an integer, so it
        // falls through to the method probe.
        String jdkVersionText = System.getProperty("java.specification.version");
        Integer version;
        if (jdkVersionText != null) {
            version = StringsKt.toIntOrNull(jdkVersionText);
        } else {
            version = null;
        }
        boolean isJava9 = false;
        if (version != null) {
            if (version >= 9) {
                isJava9 = true;
            }
        } else {
            // Without a parsable version, probe for the ALPN accessor
            try {
                SSLSocket.class.getMethod("getApplicationProtocol");
                isJava9 = true;
            } catch (NoSuchMethodException e) {
            }
        }

        supportsApplicationProtocols = isJava9;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        xd.j_2.f("protocols", protocols);
        // The parameters are edited and then written back with setSSLParameters, because changes
        // to the returned object take effect only once they are set on the socket.
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        ArrayList filtered = new ArrayList();
        // HTTP_1_0 is dropped before advertising; the rest keep their order and become protocol
        // ids through toString, e.g. [HTTP_1_0, HTTP_1_1, HTTP_2] gives http/1.1 then h2.
        Iterator iterator = protocols.iterator();

        while(iterator.hasNext()) {
            Object protocol = iterator.next();
            if (protocol != okhttp3.Protocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }

        ArrayList names = new ArrayList(kd.l.r(filtered, 10));
        Iterator nameIterator = filtered.iterator();

        while(nameIterator.hasNext()) {
            Object protocol = nameIterator.next();
            names.add(((okhttp3.Protocol)protocol).toString());
        }

        sslParameters.setApplicationProtocols((String[])names.toArray(new String[0]));
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        String negotiated;
        // Sockets without ALPN support may throw UnsupportedOperationException, which is reported
        // as no protocol.
        try {
            negotiated = sslSocket.getApplicationProtocol();
        } catch (UnsupportedOperationException e) {
            return null;
        }

        // Null (not yet decided) and empty (ALPN not used) both map to null.
        if (negotiated != null) {
            int length = negotiated.length();
            if (length != 0) {
                return negotiated;
            }
        }

        return null;
    }
}
