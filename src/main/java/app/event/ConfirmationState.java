package app.event;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The age confirmation of the bridge page: enabled is set once the user confirms, and badgeFlow
 * publishes the confirmed state to the product cards that mask adult items.
 */
public final class ConfirmationState {
    public static boolean enabled;
    public static final MutableStateFlow badgeFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private ConfirmationState() {
    }
}
