// Stand-in for kotlin.jvm.internal.PropertyReference0Impl under the app's renamed name app.kotlin.o_2; it is
// the real class with the constructor its caller uses.
package app.kotlin;

public class o_2 extends kotlin.jvm.internal.PropertyReference0Impl {
    public o_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
