/*
 * Turns an integer count into badge text and puts it on a TextView, as a two-argument suspend
 * lambda. invoke casts the first argument to a Number and the second to a Continuation. create
 * then makes a fresh instance with the same view and mode that holds the count, and invokeSuspend
 * runs on that copy with Unit. Both modes map the count the same way; they differ only in the
 * order of the tests.
 */
package app.search.ui;

import android.widget.TextView;

import app.kotlin.Intrinsics;
import com.google.android.gms.internal.measurement.ResultChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import wd.p_2;
import kotlin.Unit;
import widgets.TextUtil;

public final class BadgeTextUpdater extends SuspendLambda implements p_2<Object, Object, Object> {
    /**
     * Set only by create on the new copy, so the instance built by the constructor keeps 0 here.
     */
    public int count;
    public final int mode;
    public final TextView badgeView;

    public BadgeTextUpdater(TextView view, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.badgeView = view;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // Mode 0 and every other mode take exactly the same steps.
        switch (this.mode) {
            case 0: {
                int intValue = ((Number) object1).intValue();
                Continuation continuation = (Continuation) object2;
                return ((BadgeTextUpdater) (this.create(intValue, continuation))).invokeSuspend(Unit.INSTANCE);
            }
        }
        int intValue = ((Number) object1).intValue();
        Continuation continuation = (Continuation) object2;
        return ((BadgeTextUpdater) (this.create(intValue, continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.mode) {
            case 0:
                BadgeTextUpdater badgeTextUpdater = new BadgeTextUpdater(this.badgeView, continuation, 0);
                badgeTextUpdater.count = ((Number) object).intValue();
                return badgeTextUpdater;
        }
        BadgeTextUpdater badgeTextUpdater = new BadgeTextUpdater(this.badgeView, continuation, 1);
        badgeTextUpdater.count = ((Number) object).intValue();
        return badgeTextUpdater;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.mode) {
            case 0:
                ResultChecks.throwOnFailure(object);
                int count = this.count;
                // Worked cases: 150 gives "99+", 7 gives "7", and 0 or -3 give null, so no number
                // is shown for a non-positive count.
                String display = count > 99
                        ? "99+"
                        : count > 0
                        ? String.valueOf(count)
                        : null;
                Intrinsics.c(this.badgeView);
                TextView badge = this.badgeView;
                TextUtil.applyText(badge, display);
                return Unit.INSTANCE;
        }
        ResultChecks.throwOnFailure(object);
        int count = this.count;
        // Same result as the mode 0 branch with the tests nested the other way: 100 gives "99+", 1
        // gives "1", 0 gives null.
        String display = count > 0
                ? count > 99
                ? "99+"
                : String.valueOf(count)
                : null;
        Intrinsics.c(this.badgeView);
        TextView badge = this.badgeView;
        TextUtil.applyText(badge, display);
        return Unit.INSTANCE;
    }
}
