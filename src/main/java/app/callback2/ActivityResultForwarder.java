/*
 * Forwards an activity result to a stored callback: d casts its argument to g.a_2 and passes it to
 * callback.j. Both kind values take the same path, so kind changes nothing here.
 */
package app.callback2;

import wd.l;

import app.kotlin.j_2;

public final class ActivityResultForwarder implements g.b_2 {
    public final l callback;
    public final int kind;

    public ActivityResultForwarder(l callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void d(Object obj) {
        int i = this.kind;
        l callback = this.callback;
        // An argument that is not a g.a_2 fails this cast with ClassCastException before the
        // callback is reached.
        g.a_2 activityResult = (g.a_2) obj;
        switch (i) {
            case 0:
                j_2.f("$activityResultCallback", callback);
                j_2.f("it", activityResult);
                callback.j(activityResult);
                return;
            default:
                j_2.f("$activityResultCallback", callback);
                j_2.f("it", activityResult);
                callback.j(activityResult);
                return;
        }
    }
}
