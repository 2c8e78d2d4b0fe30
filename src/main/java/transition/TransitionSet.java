/*
 * Groups child transitions and forwards lifecycle calls, value capture, configuration and seeking
 * to them. When playTogether is set the children all run at once; otherwise they run one after
 * another in list order. prepareAnimators must run before seeking, because it fills each child's
 * startOffset and the set's totalDuration, and animateTo uses these to reach only the children its
 * time range touches. The interpolator, root flag, propagation and epicenter are recorded as bits
 * in flags, so addTransition can hand them to children added later. start attaches listeners to
 * the children, then starts either all of them or only the first.
 */
package transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import androidx.transition.TransitionPropagation;

import androidx.transition.Transition.EpicenterCallback;


public final class TransitionSet extends Transition {

    /**
     * True runs every child in parallel; false runs them in sequence, so list order decides each
     * child's startOffset.
     */
    public boolean playTogether;

    /**
     * Children in play order; addTransition and clone set each child's parent to the set that owns
     * it.
     */
    public ArrayList<Transition> transitions = new ArrayList<>();

    public boolean started;

    /**
     * Bits for the settings already pushed to the children, which addTransition replays onto
     * children added later.
     */
    public int flags;

    /**
     * Set by start to the number of children it attached listeners to.
     */
    public int transitionCount;

    /**
     * Each bit marks one forwarded setting; the values only need to be distinct.
     */
    private static final int FLAG_INTERPOLATOR = 1;
    private static final int FLAG_PROPAGATION = 4;
    private static final int FLAG_ROOT_MASK = 2;
    private static final int FLAG_EPICENTER = 8;

    @Override
    public final Transition addListener(TransitionListener listener) {
        // Returns this set rather than the result of super, so chained calls stay on the set.
        super.addListener(listener);
        return this;
    }

    @Override
    public final void applyRootFlag() {
        // Recorded so that children added afterwards also receive the root flag.
        flags |= FLAG_ROOT_MASK;

        ArrayList<Transition> list = transitions;

        for (int i = 0; i < list.size(); i++) {
            list.get(i).applyRootFlag();
        }
    }

    /**
     * Seeks from one play time to another, both relative to this set's start. A root set always
     * proceeds; a nested set returns at once when both times lie before 0 or both lie after
     * totalDuration, because its children are then untouched.
     */
    @Override
    public final void animateTo(long from, long to) {
        long total = totalDuration;
        if (parent == null || !(from < 0 && to < 0 || from > total && to > total)) {
            boolean forward;
            // forward is true only when time increases; equal times count as backward.
            if (from < to) {
                forward = true;
            } else {
                forward = false;
            }
            // Leaving the range [0, totalDuration] through either end clears ended and sends
            // START_EVENT with the direction.
            if (from >= 0 && to < 0
                    || from <= total && to > total) {
                ended = false;
                notifyListeners(this, TransitionEvent.START_EVENT, forward);
            }
            if (playTogether) {
                // In parallel mode every child shares the set's timeline, so each gets the same
                // two times.
                for (int i = 0; i < transitions.size(); i++) {
                    transitions.get(i).animateTo(from, to);
                }
            } else {
                // Index of the first child after the first one whose start offset is past `to`
                int endIndex = 1;
                // Example: offsets 0, 100 and 250 with to = 120 stop the scan at index 2, so
                // prevIndex is 1, the last child starting at or before to. A set with one child
                // ends with endIndex 1 and prevIndex 0.
                while (true) {
                    if (endIndex >= transitions.size()) {
                        endIndex = transitions.size();
                        break;
                    }
                    if (transitions.get(endIndex).startOffset > to) {
                        break;
                    }
                    endIndex++;
                }
                int prevIndex = endIndex - 1;
                // Backward or standing still: walk from prevIndex toward later children, giving
                // each child times relative to its own offset, and stop at the first child that
                // had not yet started at from.
                if (from >= to) {
                    for (int i = prevIndex; i < transitions.size(); ++i) {
                        Transition childTransition = transitions.get(i);
                        long startOffset = childTransition.startOffset;
                        long relativeToStart = from - startOffset;
                        if (relativeToStart < 0) {
                            break;
                        }
                        childTransition.animateTo(relativeToStart, to - startOffset);
                    }
                } else {
                    // Forward: walk from prevIndex toward earlier children and stop after the
                    // first one already running at from. Example with from = 50, to = 120 and
                    // offsets 0 and 100: child 1 gets (-50, 20), child 0 gets (50, 120), then the
                    // loop stops.
                    for (int i = prevIndex; i >= 0; --i) {
                        Transition childTransition = transitions.get(i);
                        long startOffset = childTransition.startOffset;
                        long relativeToStart = from - startOffset;
                        childTransition.animateTo(relativeToStart, to - startOffset);
                        if (relativeToStart >= 0) {
                            break;
                        }
                    }
                }
            }

            // Only a nested set reports END_EVENT, and only when the range enters [0,
            // totalDuration] from outside; ended is set only when entering from beyond the end.
            if (parent != null && (from > total && to <= total
                    || from < 0 && to >= 0)) {
                if (from > total) {
                    ended = true;
                }
                notifyListeners(this, TransitionEvent.END_EVENT, forward);
            }
        }
    }

    @Override
    public final void setCurrentTime(long currentTime) {
        // The time is stored even when it is negative, but only non-negative times reach the
        // children; addTransition reuses the stored value.
        this.currentPlayTime = currentTime;

        if(currentTime >= 0 && transitions != null) {
            ArrayList<Transition> list = transitions;
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCurrentTime(currentTime);
            }
        }
    }

    @Override
    public final Transition clone() {
        // Each child is replaced in the copy by its own clone, which is reparented to the copy so
        // its parent link does not point back at this set.
        TransitionSet clone = (TransitionSet) super.clone();
        clone.transitions = new ArrayList<>();
        for (int i = 0; i < transitions.size(); i++) {
            Transition child = transitions.get(i).clone();
            clone.transitions.add(child);
            child.parent = clone;
        }
        return clone;
    }

    @Override
    public final void pause(View view) {
        // The set pauses itself first, then each child with the same view; resume and cancel below
        // follow the same order.
        super.pause(view);

        ArrayList<Transition> list = transitions;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).pause(view);
        }
    }

    @Override
    public final void resume(View view) {
        super.resume(view);

        ArrayList<Transition> list = transitions;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).resume(view);
        }
    }

    @Override
    public final void setEpicenter(EpicenterCallback epicenterCallback) {
        // Recorded so that children added later get the same callback.
        flags |= FLAG_EPICENTER;
        this.epicenterCallback = epicenterCallback;

        ArrayList<Transition> list = transitions;

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setEpicenter(epicenterCallback);
        }
    }

    @Override
    public final void cancel() {
        super.cancel();

        ArrayList<Transition> list = transitions;

        for (int i = 0; i < list.size(); i++) {
            list.get(i).cancel();
        }
    }

    @Override
    public final void captureEndValues(TransitionValues values) {
        View view = values.view;

        // A view is offered to the children only when the set itself targets it. Each child that
        // also targets it writes into the same TransitionValues and is listed in
        // targetedTransitions. The start and from-start captures below follow the same rule.
        if(isValidTarget(view)) {
            ArrayList<Transition> list = transitions;

            for (int i = 0; i < list.size(); i++) {
                Transition child = list.get(i);
                if (child.isValidTarget(view)) {
                    child.captureEndValues(values);
                    values.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void captureStartValues(TransitionValues values) {
        View view = values.view;
        if(isValidTarget(view)) {
            ArrayList<Transition> list = transitions;

            for (int i = 0; i < list.size(); i++) {
                Transition child = list.get(i);
                if (child.isValidTarget(view)) {
                    child.captureStartValues(values);
                    values.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void captureValuesFromStart(TransitionValues values) {
        View view = values.view;

        if(isValidTarget(view)) {
            ArrayList<Transition> list = transitions;

            for (int i = 0; i < list.size(); i++) {
                Transition child = list.get(i);
                if (child.isValidTarget(view)) {
                    child.captureValuesFromStart(values);

                    values.targetedTransitions.add(child);
                }
            }
        }
    }

    @Override
    public final void prepareAnimators() {
        // This local sum shadows the field until the last line. Each child is prepared first so
        // its totalDuration is known. Example: durations 100, 150 and 50 give offsets 0, 100 and
        // 250 and a total of 300 in sequence, or a total of 150 in parallel, where offsets are
        // left unchanged.
        long totalDuration = 0;

        ChildTransitionListener listener = new ChildTransitionListener(this, 0);
        for (int i = 0; i < transitions.size(); i++) {
            Transition child = transitions.get(i);
            child.addInternalListener(listener);

            child.prepareAnimators();
            long duration = child.totalDuration;
            if (playTogether) {
                totalDuration = Math.max(totalDuration, duration);
            } else {
                child.startOffset = totalDuration;
                totalDuration += duration;
            }
        }
        this.totalDuration = totalDuration;
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues,
            TransitionValuesMaps endValues,
            ArrayList startValuesList,
            ArrayList endValuesList) {

        // The set's own delay is added to a child's positive delay, or replaces a zero or negative
        // one. This applies to every child in parallel mode and only to the first child in
        // sequence mode. Example: a set delay of 200 with a child delay of 50 gives 250; with a
        // child delay of 0 it gives 200.
        long startDelay = this.startDelay;
        ArrayList<Transition> list = transitions;

        int i = 0;

        for (; i < list.size(); ++i) {
            Transition child = transitions.get(i);

            if (startDelay > 0 && (playTogether || i == 0)) {
                long childStartDelay = child.startDelay;
                if (childStartDelay > 0) {
                    child.setStartDelay(startDelay + childStartDelay);
                } else {
                    child.setStartDelay(startDelay);
                }
            }
            child.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
        }
    }

    @Override
    public final void start() {
        // With no children, the set reports start and end at once and adds no listeners.
        if (transitions.isEmpty()) {
            notifyStart();
            notifyEnd();
            return;
        }
        ChildTransitionListener listener = new ChildTransitionListener();
        listener.owner = this;

        ArrayList<Transition> list = transitions;

        for (int i = 0; i < list.size(); i++) {
            list.get(i).addInternalListener(listener);
        }
        transitionCount = transitions.size();
        if (playTogether) {
            list = transitions;

            for (int i = 0; i < list.size(); i++) {
                list.get(i).start();
            }
        } else {
            // Each child gets a listener built from its successor, one per consecutive pair; then
            // only the first child is started here.
            for (int i = 1; i < transitions.size(); i++) {
                Transition previousTransition = transitions.get(i - 1);
                Transition currentTransition = transitions.get(i);

                previousTransition.addInternalListener(new ChildTransitionListener(currentTransition, 2));
            }
            Transition firstTransition = transitions.get(0);
            if (firstTransition != null) {
                firstTransition.start();
            }
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Only stored here; the delay reaches the children in createAnimators.
        this.startDelay = startDelay;
    }

    @Override
    public final void setInterpolator(TimeInterpolator interpolator) {
        // Recorded before forwarding so that later children get the same interpolator; the set
        // keeps it too.
        flags |= FLAG_INTERPOLATOR;
        ArrayList<Transition> list = transitions;

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setInterpolator(interpolator);
            }
        }
        this.interpolator = interpolator;
    }

    @Override
    public final void setPropagation(TransitionPropagation transitionPropagation) {
        super.setPropagation(transitionPropagation);
        // Marks propagation for later children after the set has stored its own.
        flags |= FLAG_PROPAGATION;

        ArrayList<Transition> list = transitions;

        if(list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setPropagation(transitionPropagation);
            }
        }
    }

    @Override
    public final String toStringWithIndent(String str) {
        // Each child is printed on its own line with two more spaces of indent, so nested sets
        // show as a tree.
        String result = super.toStringWithIndent(str);
        for (int i = 0; i < transitions.size(); i++) {
            result += "\n" + transitions.get(i).toStringWithIndent(str + "  ");
        }
        return result;
    }

    public final void addTransition(Transition transition) {
        // Reparents the child, brings it to the stored play time when that is non-negative, then
        // replays each setting whose bit is set.
        transitions.add(transition);
        transition.parent = this;
        long currentPlayTime = this.currentPlayTime;
        if (currentPlayTime >= 0) {
            transition.setCurrentTime(currentPlayTime);
        }
        if ((flags & FLAG_INTERPOLATOR) != 0) {
            transition.setInterpolator(interpolator);
        }
        if ((flags & FLAG_ROOT_MASK) != 0) {
            transition.applyRootFlag();
        }
        if ((flags & FLAG_PROPAGATION) != 0) {
            transition.setPropagation(propagation);
        }
        if ((flags & FLAG_EPICENTER) != 0) {
            transition.setEpicenter(epicenterCallback);
        }
    }

    @Override
    public final boolean isTransitionRequired() {
        // True when any child needs to run; an empty set returns false.
        ArrayList<Transition> list = transitions;

        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).isTransitionRequired()) {
                return true;
            }
        }
        return false;
    }

}
