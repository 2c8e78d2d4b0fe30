// Stand-in for kotlin.jvm.internal.MutablePropertyReference1Impl under a renamed name (runtime.MutablePropertyReference1Impl), built from
// owner, name and signature; the work is done by app.kotlin.MutablePropertyReference.
package runtime;

public class MutablePropertyReference1Impl extends app.kotlin.MutablePropertyReference {
    public MutablePropertyReference1Impl(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
