// Stand-in for kotlin.jvm.internal.MutablePropertyReference1Impl under the app's renamed name, built from
// owner, name and signature. The other renamed copies (app.kotlin.l, xd.l, runtime.PropertyRef,
// runtime.MutablePropertyReference1Impl) extend it.
package app.kotlin;

public class MutablePropertyReference extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public MutablePropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
