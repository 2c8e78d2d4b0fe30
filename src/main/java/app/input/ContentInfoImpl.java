/*
 * Adapts the platform InputContentInfo to ContentInfo: each interface call is forwarded to the
 * single wrapped instance held in info.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoImpl implements ContentInfo {
    public final InputContentInfo info;

    public ContentInfoImpl(Object obj) {
        // The cast throws ClassCastException unless obj is an InputContentInfo;
        // ContentInputConnection passes the object it receives in commitContent.
        this.info = (InputContentInfo) obj;
    }

    public ContentInfoImpl(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.info = new InputContentInfo(uri, clipDescription, uri2);
    }

    @Override // app.input.ContentInfo
    public ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override // app.input.ContentInfo
    public Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override // app.input.ContentInfo
    public void requestPermission() {
        this.info.requestPermission();
    }

    @Override // app.input.ContentInfo
    public Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override // app.input.ContentInfo
    public Object getInfo() {
        // Returns the wrapped platform object itself, typed only as Object.
        return this.info;
    }
}
