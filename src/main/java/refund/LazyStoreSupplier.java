/*
 * Produces a ViewModelStore or creation extras from a lazily resolved ViewModelStoreOwner, for use
 * as a ViewModelLazy producer. Every branch reads the lazy, so the owner is resolved on the first
 * call and reused afterwards. Indexes 0, 2, 4, 6, 8, 10 and 12 return the owner's ViewModelStore.
 * Branches of equal parity are identical, so 0 and 2 behave the same. Any index below 0 or above
 * 12 takes the extras path; for example, 14 returns extras even though it is even.
 */
package refund;

import androidx.lifecycle.ViewModelStoreOwner;

public final class LazyStoreSupplier extends xd.k implements wd.a_2 {

    /**
     * Any int is accepted; it only selects store or extras.
     */
    public final int index;

    /**
     * Declared as Object but always a kotlin.Lazy, since the only constructor takes one; every
     * branch casts it back.
     */
    public final Object lazy;

    public LazyStoreSupplier(kotlin.Lazy lazy, int i) {
        super(0);
        this.index = i;
        this.lazy = lazy;
    }

    @Override
    public final Object a() {
        // Only the default branch assigns this; it stays null when the owner has no default
        // factory.
        androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner = null;
        // Odd indexes supply creation extras, falling back to the empty extras.
        switch (this.index) {
            case 0:
                // getValue resolves the owner on the first call; in FillUserInfoFragment this lazy
                // is unsynchronized.
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                // For example, a Fragment or ComponentActivity owner gives its own default extras,
                // while a plain ViewModelStoreOwner gives CreationExtras.Empty.INSTANCE.
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner2 = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner : null;
                return extrasOwner2 != null ? extrasOwner2.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner3 = storeOwner2 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner2 : null;
                return extrasOwner3 != null ? extrasOwner3.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner4 = storeOwner3 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner3 : null;
                return extrasOwner4 != null ? extrasOwner4.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue()).getViewModelStore();
            case 7:
                ViewModelStoreOwner storeOwner4 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner5 = storeOwner4 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner4 : null;
                return extrasOwner5 != null ? extrasOwner5.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 8:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue()).getViewModelStore();
            case 9:
                ViewModelStoreOwner storeOwner5 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner6 = storeOwner5 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner5 : null;
                return extrasOwner6 != null ? extrasOwner6.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 10:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue()).getViewModelStore();
            case 11:
                ViewModelStoreOwner storeOwner6 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory extrasOwner7 = storeOwner6 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner6 : null;
                return extrasOwner7 != null ? extrasOwner7.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            case 12:
                return ((ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue()).getViewModelStore();
            // Covers every index not listed, including negatives, with the same extras rule as the
            // odd branches.
            default:
                ViewModelStoreOwner storeOwner7 = (ViewModelStoreOwner) ((kotlin.Lazy) this.lazy).getValue();
                if (storeOwner7 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    extrasOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner7;
                }
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }
}
