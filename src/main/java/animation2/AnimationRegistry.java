package animation2;

import app.actions.ActionLambda;
import app.kotlin.Intrinsics;
import collections.CollectionUtils;
import core.Pair2;
import dispatch.AsyncHandle;
import dispatch.Cancellable;
import dispatch.CompletionListener;
import dispatch.ContextElementProvider;
import dispatch.CoroutineLauncher;
import dispatch.Dispatchers;
import mainthread.MainDispatcherHolder;
import scheduler.CoroutineContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Tracks running ViewPropertyAnimation jobs per view id as (property, job) pairs, so a new tween
 * of the same property on the same view replaces the old one.
 */
public final class AnimationRegistry {
    /**
     * Keyed by View.getId(). Views sharing an id, including View.NO_ID (-1), share one list.
     */
    public static final LinkedHashMap animationJobs = new LinkedHashMap();

    /**
     * Cancels every tracked job for the view id and leaves its list empty in the map. Ids never
     * registered are ignored.
     */
    public static void cancelAnimations(int i) {
        List list = (List) animationJobs.get(i);
        if (list != null) {
            Iterator it = CollectionUtils.toList(list).iterator();
            while (it.hasNext()) {
                ((Cancellable) ((Pair2) it.next()).second).cancel(null);
            }
            list.clear();
        }
    }

    /**
     * Only ViewPropertyAnimation is tracked, so other tweens pass through untouched. An unseen
     * view id gets an empty list registered.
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
                // Properties are enum constants, so identity comparison is exact.
                if (((Pair2) obj).first == viewPropertyAnimation.property) {
                    break;
                }
            }
            Pair2 pair2 = (Pair2) obj;
            if (pair2 != null) {
                Cancellable job = (Cancellable) pair2.second;
                // The pair is removed even when its job already ended, so finished entries do not
                // pile up.
                list.remove(pair2);
                AsyncHandle handle = (AsyncHandle) job;
                // Only a job still running is cancelled. One already completed or cancelled is
                // simply dropped.
                if (!handle.isCompleted() && !handle.isCancelled()) {
                    job.cancel(null);
                }
            }
        }
    }

    /**
     * Stops any running tween of the same view and property, launches the new one on the immediate
     * main dispatcher, then records its job.
     */
    public static void startAnimation(ContextElementProvider contextElementProvider, TweenAnimation tweenAnimation, int i) {
        Intrinsics.f("coroutineScope", contextElementProvider);
        Intrinsics.f("animationBody", tweenAnimation);
        // This must run before the new job is added, so only the previous job for this property is
        // found and cancelled.
        cancelExisting(tweenAnimation);
        CoroutineContext coroutineContext = Dispatchers.a;
        AsyncHandle job = CoroutineLauncher.launch(contextElementProvider, MainDispatcherHolder.dispatcher.immediate, null, new ProgressAnimationCoroutine(i, tweenAnimation, null), 2);
        ActionLambda actionLambda = new ActionLambda(tweenAnimation, 17, contextElementProvider);
        job.invokeOnCompletion(true, new CompletionListener(0, actionLambda));
        if (tweenAnimation instanceof ViewPropertyAnimation) {
            ViewPropertyAnimation viewPropertyAnimation = (ViewPropertyAnimation) tweenAnimation;
            Integer valueOf = Integer.valueOf(viewPropertyAnimation.view.getId());
            LinkedHashMap linkedHashMap = animationJobs;
            List list = (List) linkedHashMap.get(valueOf);
            if (list == null) {
                list = new ArrayList();
                linkedHashMap.put(valueOf, list);
            }
            list.add(new Pair2(viewPropertyAnimation.property, job));
        }
    }
}
