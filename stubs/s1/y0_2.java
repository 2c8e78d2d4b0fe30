// Stand-in for the compiled name of the fragment's view LifecycleOwner (FragmentViewLifecycleOwner):
// c = initialize (s is then its LifecycleRegistry); hands on to the real view lifecycle owner.
package s1;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class y0_2 implements LifecycleOwner {
    public final LifecycleOwner owner;
    public LifecycleRegistry s;

    public y0_2(LifecycleOwner owner) {
        this.owner = owner;
        this.s = (LifecycleRegistry) owner.getLifecycle();
    }

    public void c() {
        this.s = (LifecycleRegistry) owner.getLifecycle();
    }

    /** getLifecycle */
    public Lifecycle n() {
        return owner.getLifecycle();
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
