/*
 * Wraps an InputConnection so that committed rich content goes to a callback first, and reaches
 * the wrapped connection only when the callback returns false.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CallbackHolder callback;

    public ContentInputConnection(InputConnection inputConnection, CallbackHolder callbackHolder) {
        super(inputConnection, false);
        this.callback = callbackHolder;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        MultiRouter multiRouter = null;
        // Null content, or an API level below 25, hands the callback a null router instead of a
        // wrapped content object.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            multiRouter = new MultiRouter(0, new ContentInfoImpl(inputContentInfo));
        }
        if (this.callback.onCommitContent(multiRouter, i, bundle)) {
            return true;
        }
        // When the callback declines, the original content, flags and options pass unchanged to
        // the wrapped connection.
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
