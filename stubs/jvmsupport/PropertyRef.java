// Stand-in for kotlin.jvm.internal.MutablePropertyReference1Impl under a renamed name (jvmsupport.PropertyRef), built from
// owner, name and signature; the work is done by app.kotlin.MutablePropertyReference.
package jvmsupport;

public class PropertyRef extends app.kotlin.MutablePropertyReference {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
