// Stand-in for androidx.transition's Transition.TransitionNotification (package-private there): the events
// that transition.Transition.notifyListeners hands to each listener.
package transition;

public enum TransitionEvent {
    START_EVENT,
    END_EVENT,
    CANCEL_EVENT,
    PAUSE_EVENT,
    RESUME_EVENT;

    void dispatch(TransitionListener listener, Transition transition, boolean isReverse) {
        switch (this) {
            case START_EVENT:
                listener.onTransitionStart(transition, isReverse);
                break;
            case END_EVENT:
                listener.onTransitionEnd(transition, isReverse);
                break;
            case CANCEL_EVENT:
                listener.onTransitionCancel(transition);
                break;
            case PAUSE_EVENT:
                listener.onTransitionPause(transition);
                break;
            default:
                listener.onTransitionResume(transition);
                break;
        }
    }
}
