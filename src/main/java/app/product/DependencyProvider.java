/*
 * Acts as a no-argument supplier: each invoke call switches on the id given at construction and
 * returns a freshly built object, with nothing cached here. GroupBuyPageViewModel hands instances
 * with ids 19 to 27 to j_2 holders, one per live-data field.
 */
package app.product;

import androidx.lifecycle.i0_2;

import analytics2.SessionTracker;

import le.h0_2;

import wd.a_2;

import tw.com.norsatix.norsatix.launch.LaunchActivity;

import viewmodel.ViewModelFactory;

/**
 * id picks what invoke builds. Id 1 gives a MutableSharedFlow with no replay and no buffer, id 28 a ViewModelFactory, and every
 * other id, including unknown ones, a new i0_2. Each call builds a new object, so any sharing
 * comes from the caller caching the result.
 */
public final class DependencyProvider implements a_2 {
    /**
     * Fixed at construction, so a given provider always yields the same kind of object; negative
     * or out-of-range ids fall to the default branch.
     */
    public final int id;

    public DependencyProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 2 through 27 return the same as the default branch, so only 1 and 28 differ.
        switch (this.id) {
            case 0:
                return new i0_2();
            case 1:
                // The three arguments go straight to h0_2.b; the result is whatever that call
                // returns.
                return h0_2.b(0, 0, 7);
            case 2:
                return new i0_2();
            case 3:
                return new i0_2();
            case 4:
                return new i0_2();
            case 5:
                return new i0_2();
            case 6:
                return new i0_2();
            case 7:
                return new i0_2();
            case 8:
                return new i0_2();
            case 9:
                return new i0_2();
            case 10:
                return new i0_2();
            case 11:
                return new i0_2();
            case 12:
                return new i0_2();
            case 13:
                return new i0_2();
            case 14:
                return new i0_2();
            case 15:
                return new i0_2();
            case 16:
                return new i0_2();
            case 17:
                return new i0_2();
            case 18:
                return new i0_2();
            case 19:
                return new i0_2();
            case 20:
                return new i0_2();
            case 21:
                return new i0_2();
            case 22:
                return new i0_2();
            case 23:
                return new i0_2();
            case 24:
                return new i0_2();
            case 25:
                return new i0_2();
            case 26:
                return new i0_2();
            case 27:
                return new i0_2();
            case 28:
                int requestCode = LaunchActivity.INITIAL_CODE;
                // A new SessionTracker is built on every call as well, so factories from two
                // invocations share no tracker.
                return new ViewModelFactory(new SessionTracker());
            default:
                return new i0_2();
        }
    }
}
