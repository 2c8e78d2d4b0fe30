/*
 * Handles taps on BridgePageDialog's two text views by the position given at construction.
 * Position 0 marks ConfirmationState enabled, pushes true into its badgeFlow and runs
 * primaryAction; any other value runs secondaryAction. Both paths then call Y(false, false) on the
 * dialog.
 */
package app.dialog2;

import android.view.View;

import app.event.ConfirmationState;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BridgePageClickListener implements View.OnClickListener {
    public final int position;
    public final BridgePageDialog dialog;

    public BridgePageClickListener(BridgePageDialog bridgePageDialog, int i) {
        this.position = i;
        this.dialog = bridgePageDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        BridgePageDialog bridgePageDialog = this.dialog;
        switch (i) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = BridgePageDialog.DELEGATED_PROPERTIES;
                // Both state updates happen before primaryAction runs, so the action already sees
                // enabled as true and the flow holding TRUE.
                ConfirmationState.enabled = true;
                MutableStateFlow badgeFlow = ConfirmationState.badgeFlow;
                Boolean bool = Boolean.TRUE;
                // getClass() throws NullPointerException if badgeFlow is null, before setValue is
                // reached.
                badgeFlow.getClass();
                badgeFlow.setValue(bool);
                bridgePageDialog.primaryAction.invoke();
                bridgePageDialog.Y(false, false);
                return;
            default:
                kotlin.reflect.KProperty[] kPropertyArr2 = BridgePageDialog.DELEGATED_PROPERTIES;
                bridgePageDialog.secondaryAction.invoke();
                bridgePageDialog.Y(false, false);
                return;
        }
    }
}
