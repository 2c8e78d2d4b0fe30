// Stand-in for com.google.android.gms.tasks.Task under a renamed name (tasks.PendingResult): holds
// the real task it stands for.
package tasks;

import com.google.android.gms.tasks.Task;

public final class PendingResult {
    public final Task<Object> task;

    public PendingResult(Task<Object> task) {
        this.task = task;
    }
}
