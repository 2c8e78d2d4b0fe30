package posting;

import app.async2.AsyncTaskWorker;

/**
 * A Runnable posted to the main looper, chosen by kind. Kind 12 finishes an AsyncTaskWorker once
 * its result has been posted: the worker's state becomes 3 (finished). No caller shows another
 * kind, so other kinds throw.
 */
public final class ResultPoster implements Runnable {
    public final Object owner;
    public final Object result;
    public final int kind;
    public final boolean flag;

    public ResultPoster(Object owner, Object result, int kind, boolean flag) {
        this.owner = owner;
        this.result = result;
        this.kind = kind;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 12:
                ((AsyncTaskWorker) this.owner).state = 3;
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
