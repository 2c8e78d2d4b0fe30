/*
 * Holds one visible position for LoadMoreController. After each change it unboxes the old and new
 * values and passes them as ints to the owner's stateListener when kind is 0, or to its
 * loadStateListener otherwise. The listener is read from the owner on each change, so a listener
 * set later still applies, and a null listener skips the call.
 */
package ui.loadmore;

import kotlin.reflect.KProperty;

import property.ObservableProperty;

import wd.p_2;

public final class PositionObserver extends ObservableProperty {

    // Selects which listener of the owner is notified
    public final int kind;

    public final LoadMoreController owner;

    public PositionObserver(LoadMoreController owner, int kind) {
        super(0, -1);
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        int newPosition = ((Number) newValue).intValue();
        int oldPosition = ((Number) oldValue).intValue();

        if (kind == 0) {
            p_2 listener = owner.stateListener;
            if (listener != null) {
                listener.invoke(oldPosition, newPosition);
            }
        } else {
            p_2 listener = owner.loadStateListener;
            if (listener != null) {
                listener.invoke(oldPosition, newPosition);
            }
        }
    }

    // Built with kind 0, so ObservableProperty only ever calls afterChange.
    @Override
    public final void onChange(KProperty property, Object newValue) {
    }
}
