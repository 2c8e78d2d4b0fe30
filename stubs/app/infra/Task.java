// Stand-in for the background side of androidx.loader's ModernAsyncTask (package-private in the
// real library): execute is its doInBackground, run by AsyncTaskWorker on a worker thread. The
// app's loaders would implement it.
package app.infra;

public interface Task {
    void execute();
}
