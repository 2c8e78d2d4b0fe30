/*
 * Node pairing a task with the executor that runs it, chained through the mutable next field;
 * EMPTY has neither a task nor an executor.
 */
package app.util.concurrent;

import java.util.concurrent.Executor;

public final class ExecutionListener {
    public static final ExecutionListener EMPTY = new ExecutionListener(null, null);
    public final Runnable task;
    public final Executor executor;
    public ExecutionListener next;

    public ExecutionListener(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
}
