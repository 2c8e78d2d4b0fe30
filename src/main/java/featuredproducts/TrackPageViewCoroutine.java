/*
 * A suspend lambda that runs one of three analytics jobs chosen by kind, each reading strings from
 * its pair. Kinds 0 and 2 do the same thing: they log a screen view with path (first) and page
 * title (second), then start a CoroutineTask for both strings on the IO dispatcher through
 * CoroutineLauncher. Kind 1 treats first as a menu title and sends a "Viewed Menu" event on page
 * "$menu/" to amplitudeTarget and then firebaseTarget. invoke goes through create, so each run
 * uses a fresh instance that keeps kind and pair.
 */
package featuredproducts;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.ResultChecks;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import app.callback.CoroutineTask;
import app.kotlin.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import dispatch.CoroutineLauncher;
import dispatch.MainDispatchers;
import app.util.concurrent.Support;
import wd.p_2;
import kotlin.Pair;
import kotlin.Unit;
import app.tracking.TrackingPaymentAction;

public final class TrackPageViewCoroutine extends SuspendLambda implements p_2<Object, Object, Object> {
    /**
     * Any value other than 0 or 1 takes the default branches, which repeat kind 0's steps.
     */
    public final int kind;
    /**
     * Kinds 0 and 2 cast both parts of the pair to String; kind 1 uses only first.
     */
    public final Pair pair;

    public TrackPageViewCoroutine(Pair pair2, Continuation continuation, int i11) {
        super(2, continuation);
        this.kind = i11;
        this.pair = pair2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i11 = this.kind;
        CoroutineScope contextElementProvider = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i11) {
            case 0:
                // Each branch builds a new instance via create and runs invokeSuspend on it with
                // Unit, so this receiver acts only as a template.
                return ((TrackPageViewCoroutine) create(contextElementProvider, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TrackPageViewCoroutine) create(contextElementProvider, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TrackPageViewCoroutine) create(contextElementProvider, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // coroutines.impl.ContinuationImpl2
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not used; only kind, pair and the new continuation carry over.
        switch (this.kind) {
            case 0:
                return new TrackPageViewCoroutine(this.pair, continuation, 0);
            case 1:
                return new TrackPageViewCoroutine(this.pair, continuation, 1);
            default:
                return new TrackPageViewCoroutine(this.pair, continuation, 2);
        }
    }

    @Override // coroutines.impl.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        int i11 = this.kind;
        MainDispatchers mainDispatchers = MainDispatchers.instance;
        Unit unit = Unit.INSTANCE;
        Pair pair2 = this.pair;
        switch (i11) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                String first = (String) pair2.getFirst();
                Object second = pair2.getSecond();
                // second is cast to String before logging, so a non-String second throws
                // ClassCastException before any screen view is logged.
                AnalyticsTracker.logScreenView(first, (String) second);
                String path = (String) pair2.getFirst();
                String pageTitle = (String) second;
                TrackingPaymentAction callback = new TrackingPaymentAction(4);
                Intrinsics.checkNotNullParameter("path", path);
                Intrinsics.checkNotNullParameter("pageTitle", pageTitle);
                kotlinx.coroutines.CoroutineDispatcher schedulerDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The launched task is not awaited, so this returns Unit while the IO work may
                // still be running.
                CoroutineLauncher.launch(mainDispatchers, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(path, pageTitle, callback, null, 25), 2);
                return unit;
            case 1:
                ResultChecks.throwOnFailure(obj);
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
                String str = (String) pair2.getFirst();
                Intrinsics.checkNotNullParameter("menuTitle", str);
                AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
                // amplitudeTarget is checked first. With neither target set, the error names
                // amplitudeTarget; with only firebaseTarget missing, the event has already gone to
                // amplitudeTarget before the throw.
                if (amplitudeTracker != null) {
                    // Example: a first value of "Deals" sends menu_title "Deals" under page
                    // "$menu/" and event "Viewed Menu".
                    Support.sendEvent("menu_title", str, amplitudeTracker, "$menu/", "Viewed Menu");
                    FirebaseTracker firebaseTracker = AnalyticsTracker.firebaseTarget;
                    if (firebaseTracker != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("menu_title", str);
                        // selectContentWithPage is called on the class, so firebaseTracker serves
                        // only as the null check above.
                        FirebaseTracker.selectContentWithPage("$menu/", "Viewed Menu", bundle);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseTarget");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("amplitudeTarget");
                throw null;
            default:
                ResultChecks.throwOnFailure(obj);
                AnalyticsTracker analyticsTracker3 = AnalyticsTracker.instance;
                String first2 = (String) pair2.getFirst();
                Object second2 = pair2.getSecond();
                // Same steps as kind 0, including the String cast of second before anything is
                // logged.
                AnalyticsTracker.logScreenView(first2, (String) second2);
                String path2 = (String) pair2.getFirst();
                String pageTitle2 = (String) second2;
                TrackingPaymentAction callback2 = new TrackingPaymentAction(4);
                Intrinsics.checkNotNullParameter("path", path2);
                Intrinsics.checkNotNullParameter("pageTitle", pageTitle2);
                kotlinx.coroutines.CoroutineDispatcher schedulerDispatcher2 = kotlinx.coroutines.Dispatchers.getDefault();
                // As in kind 0, the task is launched with the IO dispatcher and Unit is returned
                // at once.
                CoroutineLauncher.launch(mainDispatchers, kotlinx.coroutines.Dispatchers.getIO(), null, new CoroutineTask(path2, pageTitle2, callback2, null, 25), 2);
                return unit;
        }
    }
}
