/*
 * Applies an end icon setup chosen by mode. Only mode 0 does anything: it clears long-click
 * handling and the tooltip.
 */
package app.callbacks;

import com.google.android.material.internal.CheckableImageButton;

public final class PasswordToggleDelegate extends EndIconDelegate {
    public final int mode;

    public PasswordToggleDelegate(EndIconHost endIconHost, int mode) {
        super(endIconHost);
        this.mode = mode;
    }

    @Override
    public void setUp() {
        switch (this.mode) {
            case 0: {
                EndIconHost endIconHost = this.host;
                // The long-click listener is cleared on both the host field and the button itself,
                // and a null tooltip is passed.
                endIconHost.iconLongClickListener = null;
                CheckableImageButton iconButton = endIconHost.iconButton;
                iconButton.setOnLongClickListener(null);
                android.support.v4.media.session.ProductHelpers.setTooltip(iconButton, null);
                return;
            }
            default:
                return;
        }
    }
}
