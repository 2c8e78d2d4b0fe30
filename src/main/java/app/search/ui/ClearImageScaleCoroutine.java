/*
 * Starts a scale animation on a NorsaTixSearchView's clear icon inside the CoroutineScope it is
 * invoked with. invoke casts its arguments, create builds a fresh copy that stores the scope in
 * target, and invokeSuspend runs on that copy. Mode 0 sets focused to true, then shrinks the icon
 * from scale 1 to 0 with a linear curve and a mode 0 listener, which clears focused and hides the
 * icon. Any other mode grows the icon from 0 to 1 with an overshoot curve and a mode 1 listener,
 * which shows the icon. The focused flag is shared with that listener.
 */
package app.search.ui;

import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;
import app.kotlin.Intrinsics;
import com.google.android.gms.internal.measurement.ResultChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import wd.p_2;
import kotlin.Unit;
import tw.com.norsatix.norsatix.view.NorsaTixSearchView;

public final class ClearImageScaleCoroutine extends SuspendLambda implements p_2<Object, Object, Object> {
    /**
     * Holds the object given to create; invokeSuspend casts it back to CoroutineScope, so anything
     * else fails at that cast.
     */
    public Object target;
    public final int mode;
    public final NorsaTixSearchView searchView;

    public ClearImageScaleCoroutine(NorsaTixSearchView searchView, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (mode) {
            case 0: {
                CoroutineScope contextElementProvider = (CoroutineScope) object;
                Continuation continuation = (Continuation) object2;
                return ((ClearImageScaleCoroutine) (create(contextElementProvider, continuation))).invokeSuspend(Unit.INSTANCE);
            }
        }
        CoroutineScope contextElementProvider = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        return ((ClearImageScaleCoroutine) (create(contextElementProvider, continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        switch (mode) {
            case 0:
                ClearImageScaleCoroutine clearImageScaleCoroutine = new ClearImageScaleCoroutine(this.searchView, completion, 0);
                clearImageScaleCoroutine.target = object;
                return clearImageScaleCoroutine;
        }
        ClearImageScaleCoroutine clearImageScaleCoroutine = new ClearImageScaleCoroutine(this.searchView, completion, 1);
        clearImageScaleCoroutine.target = object;
        return clearImageScaleCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                ResultChecks.throwOnFailure(result);
                CoroutineScope contextElementProvider = (CoroutineScope) target;
                // Set before the shrink starts and set back to false by the mode 0 listener, so it
                // stays true while the shrink animation runs.
                searchView.focused = true;
                ImageView imageView = searchView.clearImage;
                // A null clearImage throws here, and no animation is started.
                if (imageView != null) {
                    AnimationRegistry.startAnimation(contextElementProvider, new ViewPropertyAnimation(imageView,
                            AnimatedProperty.SCALE, 1.0f, 0.0f,
                            300,
                            new LinearInterpolator(),
                            new ClearImageAnimatorListener(searchView, 0)), 0);
                    return Unit.INSTANCE;
                }
                Intrinsics.o("clearImage");
                throw null;
        }
        ResultChecks.throwOnFailure(result);
        CoroutineScope contextElementProvider = (CoroutineScope) target;
        ImageView imageView = searchView.clearImage;
        if (imageView != null) {
            new LinearInterpolator();
            // OvershootInterpolator carries the scale slightly past 1 before it settles, so the
            // icon pops in, while the shrink in mode 0 is linear.
            AnimationRegistry.startAnimation(contextElementProvider, new ViewPropertyAnimation(imageView,
                    AnimatedProperty.SCALE, 0.0f, 1.0f,
                    300, new OvershootInterpolator(),
                    new ClearImageAnimatorListener(searchView, 1)), 0);
            return Unit.INSTANCE;
        }
        Intrinsics.o("clearImage");
        throw null;
    }
}
