// Stand-in for the result type (not identified) of a library task that AccessibilityCompatDelegate's
// continuation follows (renamed requests.ResumeRequest): the continuation only casts the result to it,
// so it carries nothing.
package requests;

public final class ResumeRequest {
    private ResumeRequest() {
    }
}
