// Stand-in for com.google.android.gms.tasks.Tasks under a renamed name (tasks.TaskResults):
// forValue hands on to Tasks.forResult.
package tasks;

import com.google.android.gms.tasks.Tasks;

public final class TaskResults {
    private TaskResults() {
    }

    public static PendingResult forValue(Object value) {
        return new PendingResult(Tasks.forResult(value));
    }
}
