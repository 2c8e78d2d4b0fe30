/*
 * Clickable span that, when clicked, asks the host's node to perform a stored action with the
 * span's id attached.
 */
package accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ActionClickableSpan extends ClickableSpan {
    public final int actionId;
    public final AccessibilityActionHost host;
    public final int spanId;

    public ActionClickableSpan(int spanId, AccessibilityActionHost accessibilityActionHost, int actionId) {
        this.spanId = spanId;
        this.host = accessibilityActionHost;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The span id travels in the arguments bundle under this key, alongside actionId.
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.nodeInfo.performAction(this.actionId, bundle);
    }
}
