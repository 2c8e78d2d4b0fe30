// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under a renamed name (xd.n_2), built from the owner
// class and the getter signature; the work is done by app.kotlin.PropertyReference1Impl.
package xd;

public class n_2 extends app.kotlin.PropertyReference1Impl {
    public n_2(Class owner, String signature) {
        super(owner, signature);
    }
}
