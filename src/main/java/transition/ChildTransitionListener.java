package transition;

/**
 * The listeners a TransitionSet puts on its children, by kind: 0 drops a cancelled child from the set and ends
 * the set once no child is left; 1 (owner) starts the set when its first child starts and ends it when the
 * last running child ends; 2 starts the next child of a sequence when the previous one ends.
 */
public final class ChildTransitionListener implements TransitionListener {

    public final Transition transition;

    public final int kind;

    public TransitionSet owner;

    public ChildTransitionListener() {
        this(null, 1);
    }

    public ChildTransitionListener(Transition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public void onTransitionStart(Transition child, boolean isReverse) {
        if (kind == 1 && !owner.started) {
            owner.notifyStart();
            owner.started = true;
        }
    }

    @Override
    public void onTransitionEnd(Transition child, boolean isReverse) {
        if (kind == 1) {
            owner.transitionCount--;
            if (owner.transitionCount == 0) {
                owner.started = false;
                owner.notifyEnd();
            }
            child.removeListener(this);
        } else if (kind == 2) {
            transition.start();
            child.removeListener(this);
        }
    }

    @Override
    public void onTransitionCancel(Transition child) {
        if (kind == 0) {
            TransitionSet set = (TransitionSet) transition;
            set.transitions.remove(child);
            if (set.transitions.isEmpty()) {
                set.notifyListeners(set, TransitionEvent.CANCEL_EVENT, false);
                set.ended = true;
                set.notifyListeners(set, TransitionEvent.END_EVENT, false);
            }
        }
    }

    @Override
    public void onTransitionPause(Transition child) {
    }

    @Override
    public void onTransitionResume(Transition child) {
    }
}
