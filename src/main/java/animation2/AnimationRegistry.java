/*
 * Tracks running tween jobs by view id, so starting an animation replaces any running one of the
 * same property on that view. startAnimation first cancels the recorded job for that view and
 * property, launches the new animation as a coroutine, then records the property and job as a
 * pair. cancelAnimations cancels every job recorded for one id. Only ViewPropertyAnimation
 * instances are recorded; other tweens run untracked.
 */
package animation2;

import app.actions.ActionLambda;
import app.kotlin.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import dispatch.CoroutineLauncher;
import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AnimationRegistry {
    /**
     * Maps a view id (Integer) to a list of Pair(AnimatedProperty, Job) entries.
     */
    public static final LinkedHashMap animationJobs = new LinkedHashMap();

    /** The same map as animationJobs, under the name the views read it by. */
    public static final LinkedHashMap animations = animationJobs;

    /**
     * Iterates over a copy of the list, so changes to it while jobs are cancelled can't disturb
     * the loop. The emptied list stays in the map.
     */
    public static void cancelAnimations(int i) {
        List list = (List) animationJobs.get(i);
        if (list != null) {
            Iterator it = CollectionsKt.toList(list).iterator();
            while (it.hasNext()) {
                ((Job) ((Pair) it.next()).getSecond()).cancel((java.util.concurrent.CancellationException) null);
            }
            list.clear();
        }
    }

    /**
     * Does nothing for tweens other than ViewPropertyAnimation. For a view, it creates the id's
     * list if absent, removes the first entry whose property matches, and cancels that job only if
     * it is still active.
     */
    public static void cancelExisting(TweenAnimation tweenAnimation) {
        List list;
        if (tweenAnimation instanceof ViewPropertyAnimation) {
            ViewPropertyAnimation viewPropertyAnimation = (ViewPropertyAnimation) tweenAnimation;
            Integer valueOf = Integer.valueOf(viewPropertyAnimation.view.getId());
            LinkedHashMap linkedHashMap = animationJobs;
            List list2 = (List) linkedHashMap.get(valueOf);
            if (list2 == null) {
                ArrayList arrayList = new ArrayList();
                linkedHashMap.put(valueOf, arrayList);
                list = arrayList;
            } else {
                list = list2;
            }
            Iterator it = list.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // Reference comparison is enough because properties are enum constants.
                if (((Pair) obj).getFirst() == viewPropertyAnimation.property) {
                    break;
                }
            }
            Pair pair2 = (Pair) obj;
            if (pair2 != null) {
                Job job = (Job) pair2.getSecond();
                list.remove(pair2);
                Job handle = job;
                if (!handle.isCompleted() && !handle.isCancelled()) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
            }
        }
    }

    public static void startAnimation(CoroutineScope contextElementProvider, TweenAnimation tweenAnimation, int i) {
        Intrinsics.f("coroutineScope", contextElementProvider);
        Intrinsics.f("animationBody", tweenAnimation);
        // Runs before the new pair is added, so the lookup can only find an older job.
        cancelExisting(tweenAnimation);
        CoroutineContext coroutineContext = kotlinx.coroutines.Dispatchers.getDefault();
        // Runs on the main dispatcher's immediate variant, so on the main thread the animation
        // begins without waiting for a dispatch. The int argument reaches
        // ProgressAnimationCoroutine as a long.
        Job job = CoroutineLauncher.launch(contextElementProvider, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), null, new ProgressAnimationCoroutine((long) i, tweenAnimation), 2);
        ActionLambda actionLambda = new ActionLambda(tweenAnimation, 17, contextElementProvider);
        job.invokeOnCompletion(true, true, (kotlin.jvm.functions.Function1) actionLambda);
        if (tweenAnimation instanceof ViewPropertyAnimation) {
            ViewPropertyAnimation viewPropertyAnimation = (ViewPropertyAnimation) tweenAnimation;
            Integer valueOf = Integer.valueOf(viewPropertyAnimation.view.getId());
            LinkedHashMap linkedHashMap = animationJobs;
            List list = (List) linkedHashMap.get(valueOf);
            if (list == null) {
                list = new ArrayList();
                linkedHashMap.put(valueOf, list);
            }
            list.add(new Pair(viewPropertyAnimation.property, job));
        }
    }
}
