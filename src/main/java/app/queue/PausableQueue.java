/*
 * Values passed to k while inactive wait in pending and reach super.k in arrival order once g
 * makes the queue active; h makes it inactive again.
 */
package app.queue;

import androidx.lifecycle.i0_2;

import java.util.LinkedList;

public final class PausableQueue extends i0_2 {

    public final LinkedList pending = new LinkedList();

    public boolean active;

    // Becoming active delivers every value that was held back while inactive.
    @Override
    public final void g() {
        // Set before draining so that each k call in the loop forwards the value instead of
        // queuing it again.
        this.active = true;
        while (!this.pending.isEmpty()) {
            k(this.pending.poll());
        }
    }

    @Override
    public final void h() {
        this.active = false;
    }

    @Override
    public final void k(Object obj) {
        if (this.active) {
            super.k(obj);
        } else {
            this.pending.add(obj);
        }
    }
}
