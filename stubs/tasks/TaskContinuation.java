// Stand-in for com.google.android.gms.tasks.SuccessContinuation under a renamed name
// (tasks.TaskContinuation): then(result) is handed on to apply, and the task it returns is the
// continuation's task.
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public interface TaskContinuation extends SuccessContinuation<Object, Object> {
    PendingResult apply(Object result);

    @Override
    default Task<Object> then(Object result) {
        return apply(result).task;
    }
}
