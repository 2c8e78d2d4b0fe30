/*
 * Contract for reporting a page's loading progress as a single int.
 */
package app.webbridge;

public interface ProgressListener {
    void onPageProgress(int progress);
}
