// Stand-in for kotlin.jvm.internal.MutablePropertyReference1Impl under a renamed name (xd.l), built from
// owner, name and signature; the work is done by app.kotlin.MutablePropertyReference.
package xd;

public class l extends app.kotlin.MutablePropertyReference {
    public l(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
