/*
 * An okio AsyncTimeout that closes its socket when the timeout fires, so reads or writes blocked
 * on that socket end with an exception instead of waiting on. Close failures are logged, not
 * thrown, because timedOut runs on okio's timeout watchdog thread; only AssertionErrors that the
 * helper check does not match propagate. newTimeoutException builds the SocketTimeoutException
 * that is reported for the timed-out call.
 */
package app.net;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketTimeoutCloser extends okio.AsyncTimeout {
    public final Socket socket;

    public SocketTimeoutCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            // Closing the socket is the timeout action; I/O blocked on it then fails.
            socket.close();
        } catch (Exception e) {
            // Logged at WARNING with the socket's string form, so a failed close does not escape
            // timedOut.
            Logger logger = IoLogging.logger;
            Level level = Level.WARNING;
            StringBuilder sb = new StringBuilder("Failed to close timed out socket ");
            Object message = socket;
            sb.append(message);
            logger.log(level, sb.toString(), e);
        } catch (AssertionError error) {
            // Assertion errors the helper does not recognise are rethrown
            if (com.bumptech.glide.LiveDataAndSocketHelpers.isGetsocknameFailure(error)) {
                Logger logger2 = IoLogging.logger;
                Level level2 = Level.WARNING;
                StringBuilder sb2 = new StringBuilder("Failed to close timed out socket ");
                Object message2 = socket;
                sb2.append(message2);
                logger2.log(level2, sb2.toString(), error);
                return;
            }
            throw error;
        }
    }

    public final IOException newTimeoutException(IOException cause) {
        // A new exception is made on each call, so initCause below acts on one with no cause set
        // yet.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A null cause leaves the timeout exception without a cause.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }
}
