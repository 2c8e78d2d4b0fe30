package app.callback;

import androidx.lifecycle.l;
import androidx.lifecycle.l1_2;

import jd.d_2;

/**
 * Producers over a lazily resolved owner: even kinds return the owner's store,
 * odd kinds what the owner provides through androidx.lifecycle.l, or the empty
 * fallback when it does not implement it.
 */
public final class ViewModelAccessor extends xd.k implements wd.a_2 {
    /**
     * Parity selects the producer: even values 0 to 28 return the owner's store, and every other
     * value takes the provider path.
     */
    public final int kind;
    /**
     * Held as Object and cast to d_2 on every read, so any other argument type fails only when a
     * producer runs.
     */
    public final Object lazyStoreOwner;

    /**
     * The owner is not read here; getValue is called only inside a(), once per call.
     */
    public ViewModelAccessor(d_2 lazyStoreOwner, int kind) {
        super(0);
        this.kind = kind;
        this.lazyStoreOwner = lazyStoreOwner;
    }

    @Override
    public final Object a() {
        // Each branch reads the owner again, so every call works on whatever getValue returns at
        // that moment.
        switch (kind) {
            case 0:
                // Even kinds never check the owner's type; an owner that is not an l1_2 fails this
                // cast with a ClassCastException.
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 1: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                // An owner that is an l1_2 but not an l is not an error: it yields the w1.a_2.b
                // fallback.
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                // For example, kind 7 with an owner that implements l returns its h(); the same
                // owner without l returns the fallback.
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 2:
                // Even kinds from 2 to 28 behave exactly as kind 0.
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 3: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 4:
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 5: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 6:
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 7: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 8:
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 9: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 10:
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 11: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 12:
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 13: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 14:
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 15: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 16:
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 17: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 18:
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 19: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 20:
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 21: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 22:
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 23: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 24:
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 25: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 26:
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            case 27: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
            case 28:
                return ((l1_2) ((d_2) lazyStoreOwner).getValue()).m();
            // Catches kind 29 and every value outside 0 to 28. Negative even values such as -2
            // land here, so they get the provider path, not the store.
            default: {
                l1_2 owner = (l1_2) ((d_2) lazyStoreOwner).getValue();
                l defaultFactory =
                        owner instanceof l
                                ? (l) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.h()
                        : w1.a_2.b;
            }
        }
    }
}
