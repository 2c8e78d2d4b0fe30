/*
 * A two-case suspend lambda that the coupon view model attaches to event bus flows. Case 0 handles
 * coupon refresh events, and any other caseIndex handles app refresh events, but both cases run
 * the same body. For each event, invoke builds a fresh copy through create and runs invokeSuspend
 * on it straight away. If the view model's start/stop observer reports started, the body pushes an
 * empty payload into the missions live data and launches a screen job in the view model's scope.
 * Otherwise it sets refreshPending.
 */
package app.coroutine.jobs;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.LaunchedScreenJobs;
import androidx.lifecycle.y0_2;

import appevents.AppRefreshEvent;

import app.fetch.EmptyPayload;

import com.google.android.gms.internal.measurement.ResultChecks;

import kotlin.coroutines.Continuation;

import couponevents.CouponRefreshEvent;

import dispatch.CoroutineLauncher;

import wd.p_2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CouponRefreshContinuation extends SuspendLambda implements p_2<Object, Object, Object> {
    public final int caseIndex;
    public final CouponViewModel viewModel;

    public CouponRefreshContinuation(CouponViewModel viewModel, Continuation continuation, int caseIndex) {
        // The arity of 2 matches the two arguments that invoke receives: the event and the
        // continuation.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: {
                // p1 must be a CouponRefreshEvent here. An event of any other type throws
                // ClassCastException at this cast.
                CouponRefreshContinuation job = (CouponRefreshContinuation) create((CouponRefreshEvent) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend never suspends in either case, so the whole refresh runs
                // synchronously and invoke returns Unit.
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                CouponRefreshContinuation job = (CouponRefreshContinuation) create((AppRefreshEvent) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                // The event value is ignored. The copy keeps the same view model and case and only
                // takes the new continuation.
                return new CouponRefreshContinuation(this.viewModel, continuation, 0);
            }
            default: {
                return new CouponRefreshContinuation(this.viewModel, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (this.caseIndex) {
            case 0: {
                // The resume value goes through the failure check before the view model is
                // touched.
                ResultChecks.throwOnFailure(p1);
                CouponViewModel viewModel = this.viewModel;
                // Refresh right away once started, otherwise remember to refresh later
                if (viewModel.stateFlow.started) {
                    ((i0_2) viewModel.missionsLiveData$delegate.getValue()).k(EmptyPayload.INSTANCE);
                    CoroutineLauncher.launch(y0_2.g(viewModel), null, null, new LaunchedScreenJobs(viewModel, null, 3), 3);
                } else {
                    viewModel.refreshPending = true;
                }

                return Unit.INSTANCE;
            }
            default: {
                ResultChecks.throwOnFailure(p1);
                CouponViewModel viewModel = this.viewModel;
                if (viewModel.stateFlow.started) {
                    ((i0_2) viewModel.missionsLiveData$delegate.getValue()).k(EmptyPayload.INSTANCE);
                    CoroutineLauncher.launch(y0_2.g(viewModel), null, null, new LaunchedScreenJobs(viewModel, null, 3), 3);
                } else {
                    viewModel.refreshPending = true;
                }

                return Unit.INSTANCE;
            }
        }
    }
}
