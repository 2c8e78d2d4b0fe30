package app.util.concurrent;

public final class Failure {
    static {
        new Failure(new CodedException(0, "Failure occurred while trying to finish a future."));
    }
    public final Throwable cause;

    public Failure(Throwable cause) {
        // reading the flag makes sure ResultHolder is initialized
        boolean fastCreate = ResultHolder.FAST_CREATE;
        // Throws NullPointerException when cause is null, so cause is never null afterwards.
        cause.getClass();
        this.cause = cause;
    }
}
