// Stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener under a renamed name
// (app.input.CallbackHolder): the listener that ContentInputConnection offers committed rich content
// to first. The content arrives as the tree's own InputContentInfoCompat copy (MultiRouter kind 0),
// which the real listener type cannot take.
package app.input;

import android.os.Bundle;

public interface CallbackHolder {
    /** Returns true when the content was handled, so the wrapped connection never sees it. */
    boolean onCommitContent(MultiRouter content, int flags, Bundle opts);
}
