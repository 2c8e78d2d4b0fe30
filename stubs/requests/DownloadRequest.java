// Stand-in for the result type (not identified) of a library task that AccessibilityCompatDelegate's
// continuation follows (renamed requests.DownloadRequest): the continuation only casts the result to it,
// so it carries nothing.
package requests;

public final class DownloadRequest {
    private DownloadRequest() {
    }
}
