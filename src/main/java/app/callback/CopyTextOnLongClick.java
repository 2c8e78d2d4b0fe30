/*
 * Copies a fixed string to the clipboard when a view is long-pressed, using the host fragment's
 * context fetched at click time.
 */
package app.callback;

import android.content.Context;
import android.view.View;

import app.android.AndroidUtils;

public final class CopyTextOnLongClick implements View.OnLongClickListener {
    public final MineFragment host;
	public final String text;

    public CopyTextOnLongClick(MineFragment memberFragment, String str) {
        host = memberFragment;
        text = str;
    }

    public final boolean onLongClick(View view) {
        Context context = this.host.requireContext();
        xd.j_2.c(text);
        AndroidUtils.copyToClipboard(context, text);
        // Returning true tells Android the long click was consumed.
        return true;
    }
}
