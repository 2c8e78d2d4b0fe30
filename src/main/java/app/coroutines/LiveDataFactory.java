/*
 * Another kind-indexed supplier whose a() returns a new object on every call. Almost every kind
 * returns a plain androidx.lifecycle.i0_2. Kind 12 returns one that has already been passed
 * Idle.INSTANCE through k, and kind 20 returns a PausableQueue. View models in this package wrap
 * these suppliers in jd.j_2 fields: QAPostListViewModel uses kinds 18 to 28, and
 * QACategoryViewModel uses kind 29.
 */
package app.coroutines;

import app.fetch.Idle;
import app.queue.PausableQueue;

public final class LiveDataFactory implements wd.a_2 {
    /**
     * Only 0 to 28 are listed. Any other value, such as the 29 used by QACategoryViewModel, takes
     * the default branch and gets a plain i0_2.
     */
    public final int kind;

    public LiveDataFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new androidx.lifecycle.i0_2();
            case 1:
                return new androidx.lifecycle.i0_2();
            case 2:
                return new androidx.lifecycle.i0_2();
            case 3:
                return new androidx.lifecycle.i0_2();
            case 4:
                return new androidx.lifecycle.i0_2();
            case 5:
                return new androidx.lifecycle.i0_2();
            case 6:
                return new androidx.lifecycle.i0_2();
            case 7:
                return new androidx.lifecycle.i0_2();
            case 8:
                return new androidx.lifecycle.i0_2();
            case 9:
                return new androidx.lifecycle.i0_2();
            case 10:
                return new androidx.lifecycle.i0_2();
            case 11:
                return new androidx.lifecycle.i0_2();
            case 12:
                // Kind 12 is the only case that calls k on the new object before returning it,
                // passing Idle.INSTANCE.
                androidx.lifecycle.i0_2 liveData = new androidx.lifecycle.i0_2();
                liveData.k(Idle.INSTANCE);
                return liveData;
            case 13:
                return new androidx.lifecycle.i0_2();
            case 14:
                return new androidx.lifecycle.i0_2();
            case 15:
                return new androidx.lifecycle.i0_2();
            case 16:
                return new androidx.lifecycle.i0_2();
            case 17:
                return new androidx.lifecycle.i0_2();
            case 18:
                return new androidx.lifecycle.i0_2();
            case 19:
                return new androidx.lifecycle.i0_2();
            case 20:
                // QAPostListViewModel builds eventState from kind 20, so that field yields a
                // PausableQueue, not an i0_2, and callers must cast accordingly.
                return new PausableQueue();
            case 21:
                return new androidx.lifecycle.i0_2();
            case 22:
                return new androidx.lifecycle.i0_2();
            case 23:
                return new androidx.lifecycle.i0_2();
            case 24:
                return new androidx.lifecycle.i0_2();
            case 25:
                return new androidx.lifecycle.i0_2();
            case 26:
                return new androidx.lifecycle.i0_2();
            case 27:
                return new androidx.lifecycle.i0_2();
            case 28:
                return new androidx.lifecycle.i0_2();
            default:
                return new androidx.lifecycle.i0_2();
        }
    }
}
