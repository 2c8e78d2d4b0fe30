// Stand-in for androidx.transition's Transition.TransitionListener as the app's copy of the transition
// engine (transition.Transition) calls it; the real interface takes the real Transition, so it cannot be used.
package transition;

public interface TransitionListener {
    void onTransitionStart(Transition transition, boolean isReverse);

    void onTransitionEnd(Transition transition, boolean isReverse);

    void onTransitionCancel(Transition transition);

    void onTransitionPause(Transition transition);

    void onTransitionResume(Transition transition);
}
