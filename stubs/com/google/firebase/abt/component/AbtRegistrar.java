// Stand-in for Firebase A/B Testing (com.google.firebase:firebase-abt, not served by any registry
// here): the registrar's factory for its component. There are no experiments here, so the
// component it builds holds nothing.
package com.google.firebase.abt.component;

public final class AbtRegistrar {

    private AbtRegistrar() {
    }

    public static Object create(Object container) {
        return new AbtComponent();
    }

    /** The A/B testing component: no experiments are served. */
    public static final class AbtComponent {
    }
}
