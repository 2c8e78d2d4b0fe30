package producer;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Supplies the owner of a fragment's view model: kind 9 returns the fragment itself, kind 10 asks
 * the producer it wraps and hands the answer on as a ViewModelStoreOwner.
 */
public final class OwnerProducer implements wd.a_2 {
    public final int kind;
    public final Object target;

    public OwnerProducer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        if (this.kind == 10) {
            return (ViewModelStoreOwner) ((wd.a_2) this.target).a();
        }
        return this.target;
    }
}
