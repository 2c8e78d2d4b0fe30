// Stand-in for kotlin.jvm.internal.Lambda under a renamed name (xd.k); it is the real Lambda with the
// constructor its subclasses call.
package xd;

public abstract class k<R> extends kotlin.jvm.internal.Lambda<R> {
    public k(int arity) {
        super(arity);
    }
}
