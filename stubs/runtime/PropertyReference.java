// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under a renamed name (runtime.PropertyReference), built from the owner
// class and the getter signature; the work is done by app.kotlin.PropertyReference1Impl.
package runtime;

public class PropertyReference extends app.kotlin.PropertyReference1Impl {
    public PropertyReference(Class owner, String signature) {
        super(owner, signature);
    }
}
