package com.bumptech.glide;

/**
 * Base of the app's animation and step callbacks: n runs when the step starts, m when it ends and
 * l when it is cancelled; each does nothing unless a subclass overrides it. b rejects a null
 * provided value.
 */
public abstract class AnimationStepCallback {

    public void l() {
    }

    public void m() {
    }

    public void n() {
    }

    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
