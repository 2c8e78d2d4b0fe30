/*
 * Reacts to touch-exploration changes by toggling whether a dropdown icon is exposed to
 * accessibility services. It wraps a CallbackHolder whose owner must be a DropdownIconController.
 * Equality and hash both follow that holder, so two listeners over equal holders compare equal.
 */
package accessibility;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import java.util.WeakHashMap;

import callbacks.CallbackHolder;
import textfield.DropdownIconController;
import view.ViewHelpers;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final CallbackHolder delegate;

    public TouchExplorationListener(CallbackHolder callbackHolder) {
        this.delegate = callbackHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TouchExplorationListener) && this.delegate.equals(((TouchExplorationListener) obj).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The cast throws ClassCastException if the holder's owner is of any other type.
        DropdownIconController controller = (DropdownIconController) this.delegate.owner;
        TextView textView = controller.textView;
        // Only a text view with input type 0, meaning no editable input, is handled; a missing
        // text view also returns early.
        if (textView == null || textView.getInputType() != 0) {
            return;
        }
        View view = controller.iconView;
        // While touch exploration is on, the icon is hidden from accessibility.
        int importance = enabled ? 2 : 1;
        WeakHashMap views = ViewHelpers.weakViews;
        view.setImportantForAccessibility(importance);
    }
}
