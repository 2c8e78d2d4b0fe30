// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under a renamed name (app.kotlin.PropertyReferenceAdapter), built from the owner
// class and the getter signature; the work is done by app.kotlin.PropertyReference1Impl.
package app.kotlin;

public class PropertyReferenceAdapter extends app.kotlin.PropertyReference1Impl {
    public PropertyReferenceAdapter(Class owner, String signature) {
        super(owner, signature);
    }
}
