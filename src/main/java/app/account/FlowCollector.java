/*
 * Handles values from two event streams for a SettingViewModel: variant 0 takes a CartEvent and
 * variant 1 a NotificationEvent. f never does the work on the receiving instance. It asks n for a
 * fresh FlowCollector with the same owner and variant, then calls q on that copy with Unit. q does
 * not look at the event: variant 0 starts checkForAppUpdate, and variant 1 either re-arms the
 * first-load flag or emits a one-shot syllabus event at once.
 */
package app.account;

import androidx.lifecycle.i0_2;

import app.settings.NotificationEvent;
import app.cart.events.CartEvent;

// Reacts to cart events and action events for the settings screen.
public final class FlowCollector extends pd.i_2 implements wd.p_2<Object, Object, Object> {
    /**
     * Variant 0 handles CartEvent. Any other value handles NotificationEvent.
     */
    public final int variant;

    public final SettingViewModel owner;

    public FlowCollector(SettingViewModel settingViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.owner = settingViewModel;
    }

    @Override
    public final Object f(Object input, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (variant) {
            case 0:
                FlowCollector collector = (FlowCollector) n((CartEvent) input, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                collector.q(unit);
                return unit;
            default:
                return ((FlowCollector) n((NotificationEvent) input, continuation)).q(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * The input event is not stored; only the owner and the variant carry over to the new
     * instance.
     */
    @Override
    public final kotlin.coroutines.Continuation n(Object input, kotlin.coroutines.Continuation continuation) {
        switch (variant) {
            case 0:
                return new FlowCollector(owner, continuation, 0);
            default:
                return new FlowCollector(owner, continuation, 1);
        }
    }

    @Override
    public final Object q(Object result) {
        int i = variant;
        SettingViewModel settingViewModel = owner;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                kotlin.reflect.KProperty[] properties = SettingViewModel.propertyDelegates;
                settingViewModel.checkForAppUpdate();
                return unit;
            default:
                // Without loaded data the event is remembered and emitted once the data arrives.
                if (settingViewModel.userSyllabus == null) {
                    // SyllabusHandler checks isFirstLoad right after storing a syllabus, so
                    // setting it here makes the next loaded syllabus push the one-shot event.
                    settingViewModel.isFirstLoad = true;
                } else {
                    // With data present the event is emitted now, but only while
                    // notificationSettingVisible, read through property delegate entry 2, is true;
                    // otherwise nothing happens.
                    if (((Boolean) settingViewModel.notificationSettingVisible.getValue(SettingViewModel.propertyDelegates[2], settingViewModel)).booleanValue()) {
                        ((i0_2) settingViewModel.syllabusEventDelegate.getValue()).k(new app.queue.OneShotValue(unit));
                    }
                }
                return unit;
        }
    }

}
