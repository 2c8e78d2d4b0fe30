// Stand-in for Okio's internal JVM logger (okio.Okio__JvmOkioKt.logger, private in the real library):
// the logger that a timed-out socket's failed close is reported to, under the name Okio gives it.
package app.net;

import java.util.logging.Logger;

public final class IoLogging {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private IoLogging() {
    }
}
