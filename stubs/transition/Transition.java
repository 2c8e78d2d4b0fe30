// Stand-in for androidx.transition.Transition as the app's copy of the transition engine (transition.TransitionSet)
// extends it. The real class keeps this part (seeking, internal listeners, value maps, start/end counting)
// package-private and its setters return Transition, so it cannot be extended here. A plain stand-in: it keeps
// the timing fields and the listeners and sends start/end/cancel/pause/resume to them; it runs no animators, so a
// leaf started on its own starts and ends at once.
package transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition.EpicenterCallback;
import androidx.transition.TransitionPropagation;

import java.util.ArrayList;

public abstract class Transition implements Cloneable {

    public long startDelay = -1;

    public long totalDuration;

    public long startOffset;

    public long currentPlayTime = -1;

    public Transition parent;

    public boolean ended;

    public boolean rootFlag;

    public TimeInterpolator interpolator;

    public TransitionPropagation propagation;

    public EpicenterCallback epicenterCallback;

    public ArrayList<TransitionListener> listeners = new ArrayList<>();

    public Transition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        listeners.remove(listener);
        return this;
    }

    public void addInternalListener(TransitionListener listener) {
        listeners.add(listener);
    }

    public void applyRootFlag() {
        rootFlag = true;
    }

    /**
     * Seeks from the play time to the new one: START when the play time enters [0, totalDuration], END when
     * it leaves it (as androidx's leaf seek does; there are no animators to move here).
     */
    public void animateTo(long playTime, long lastPlayTime) {
        long total = totalDuration;
        boolean isReverse = playTime < lastPlayTime;
        if ((lastPlayTime < 0 && playTime >= 0) || (lastPlayTime > total && playTime <= total)) {
            ended = false;
            notifyListeners(this, TransitionEvent.START_EVENT, isReverse);
        }
        currentPlayTime = playTime;
        if ((playTime > total && lastPlayTime <= total) || (playTime < 0 && lastPlayTime >= 0)) {
            if (playTime > total) {
                ended = true;
            }
            notifyListeners(this, TransitionEvent.END_EVENT, isReverse);
        }
    }

    public void setCurrentTime(long currentTime) {
        currentPlayTime = currentTime;
    }

    @Override
    public Transition clone() {
        try {
            Transition clone = (Transition) super.clone();
            clone.listeners = new ArrayList<>();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void pause(View sceneRoot) {
        notifyListeners(this, TransitionEvent.PAUSE_EVENT, false);
    }

    public void resume(View sceneRoot) {
        notifyListeners(this, TransitionEvent.RESUME_EVENT, false);
    }

    public void setEpicenter(EpicenterCallback epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
    }

    public void cancel() {
        notifyListeners(this, TransitionEvent.CANCEL_EVENT, false);
    }

    public abstract void captureStartValues(TransitionValues values);

    public abstract void captureEndValues(TransitionValues values);

    public void captureValuesFromStart(TransitionValues values) {
        captureStartValues(values);
    }

    /**
     * No target or exclusion lists are set through this stand-in, so every view is a target (androidx's rule
     * when no targets are given).
     */
    public boolean isValidTarget(View view) {
        return true;
    }

    /** Runs no animators, so there is nothing to prepare for seeking; totalDuration stays as set. */
    public void prepareAnimators() {
    }

    /** Creates no animators here; a transition that animates overrides this. */
    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues,
            ArrayList startValuesList, ArrayList endValuesList) {
    }

    /** With no animators to run, a started transition ends at once. */
    public void start() {
        notifyStart();
        notifyEnd();
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
    }

    public abstract boolean isTransitionRequired();

    public String toStringWithIndent(String indent) {
        StringBuilder result = new StringBuilder(indent).append(getClass().getSimpleName()).append('@')
                .append(Integer.toHexString(hashCode())).append(": ");
        if (startDelay != -1) {
            result.append("dly(").append(startDelay).append(") ");
        }
        if (interpolator != null) {
            result.append("interp(").append(interpolator).append(") ");
        }
        return result.toString();
    }

    public void notifyStart() {
        ended = false;
        notifyListeners(this, TransitionEvent.START_EVENT, false);
    }

    public void notifyEnd() {
        ended = true;
        notifyListeners(this, TransitionEvent.END_EVENT, false);
    }

    /** Listeners may remove themselves while notified, so a copy of the list is walked. */
    public void notifyListeners(Transition transition, TransitionEvent event, boolean isReverse) {
        ArrayList<TransitionListener> copy = new ArrayList<>(listeners);
        for (int i = 0; i < copy.size(); i++) {
            event.dispatch(copy.get(i), transition, isReverse);
        }
    }

    @Override
    public String toString() {
        return toStringWithIndent("");
    }
}
