/*
 * Throwable carrying an int code; its fillInStackTrace returns the exception for every code
 * without calling the parent, so no stack is captured on construction.
 */
package app.util.concurrent;

public final class CodedException extends Throwable {
    public final int code;
    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    @Override
    public final Throwable fillInStackTrace() {
        int n = this.code;
        synchronized (this) {
            switch (n) {
                case 0:
                    return this;
                default:
                    break;
            }
        }
        return this;
    }
}
