/*
 * Supplies ViewModel plumbing from an owner that is resolved only when needed. a() takes no
 * arguments: it reads the Lazy, casts its value to ViewModelStoreOwner, and returns either that
 * owner's ViewModelStore or its default CreationExtras. The kind fixed at construction picks the
 * result, and cases 0 to 28 come in store and extras pairs with identical bodies. The owner is not
 * cached here: every call to a() reads the Lazy again.
 */
package app.callback;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/**
 * Producers over a lazily resolved owner: even kinds return the owner's store,
 * odd kinds what the owner provides through androidx.lifecycle.HasDefaultViewModelProviderFactory, or the empty
 * fallback when it does not implement it.
 */
public final class ViewModelAccessor extends xd.k implements wd.a_2 {
    /**
     * Only values 0 to 28 select a case by parity. Every value outside that range, including even
     * ones such as 30 or -2, falls to the default branch and returns creation extras.
     */
    public final int kind;
    /**
     * Held as Object and cast to Lazy on every read, so any other argument type fails only when a
     * producer runs.
     */
    public final Object lazyStoreOwner;

    /**
     * The Lazy is stored without being read, so constructing the accessor never resolves the
     * owner. A null Lazy is accepted here and fails only when a() dereferences it.
     */
    public ViewModelAccessor(Lazy lazyStoreOwner, int kind) {
        super(0);
        this.kind = kind;
        this.lazyStoreOwner = lazyStoreOwner;
    }

    /**
     * Returns a ViewModelStore for store kinds and a CreationExtras for extras kinds, both typed
     * as Object, so callers cast to the type their kind produces.
     */
    @Override
    public final Object a() {
        // Worked example: kind 6 returns the store, kind 7 returns the extras, and kind 29 reaches
        // the default branch, which also returns the extras.
        switch (kind) {
            case 0:
                // Even kinds never check the owner's type; an owner that is not an ViewModelStoreOwner fails this
                // cast with a ClassCastException.
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            case 1: {
                // Odd kinds also cast to ViewModelStoreOwner before the interface test, so an
                // owner that is not a ViewModelStoreOwner throws ClassCastException here too. Only
                // the HasDefaultViewModelProviderFactory check is optional.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                // An owner that is an ViewModelStoreOwner but not an l is not an error: it yields the androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE
                // fallback.
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                // getDefaultViewModelCreationExtras is called on each read and its result is not
                // kept.
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            // Kinds 2, 4, 6 and every even kind up to 28 repeat the kind 0 body exactly, so
            // changing one store case leaves the others as they were.
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            // Kinds 3, 5 and every odd kind up to 27 repeat the kind 1 body, and the default
            // branch repeats it too.
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            // No case catches anything, so an exception from the Lazy's getValue propagates out of
            // a() unchanged.
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                // The extras come back directly from the owner's own
                // getDefaultViewModelCreationExtras; nothing is added to them here.
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 8:
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 10:
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            // Between 0 and 28 the choice depends only on parity: kind % 2 == 0 gives the store
            // and 1 gives the extras.
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 12:
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            // The cast result is not checked for null. The only null handling in this class is the
            // instanceof test in the extras cases.
            case 14:
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 16:
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 18:
                // A Lazy holding null passes the cast. Store kinds then throw NullPointerException
                // on getViewModelStore, while extras kinds fail the instanceof test and return
                // CreationExtras.Empty.INSTANCE.
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            case 19: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            // kind is final and set once in the constructor, so a given instance returns the same
            // kind of result on every call.
            case 20:
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            case 21: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 22:
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            case 23: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 24:
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            case 25: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 26:
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            case 27: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            // Kind 28 is the last explicit store case; even values of 30 and above never reach it.
            case 28:
                return ((ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue()).getViewModelStore();
            // Reached by 29 and by any value outside 0 to 28, this branch returns creation extras,
            // never a store.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyStoreOwner).getValue();
                HasDefaultViewModelProviderFactory defaultFactory =
                        owner instanceof HasDefaultViewModelProviderFactory
                                ? (HasDefaultViewModelProviderFactory) owner
                                : null;
                // This uses the same fallback as the odd cases: an owner without
                // HasDefaultViewModelProviderFactory yields CreationExtras.Empty.INSTANCE.
                return defaultFactory != null
                        ? defaultFactory.getDefaultViewModelCreationExtras()
                        : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
