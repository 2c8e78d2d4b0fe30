// Stand-in for kotlin.jvm.internal.Lambda under a renamed name (app.kotlin.ArityFunction); it is the real Lambda
// with the constructor its subclass calls.
package app.kotlin;

public abstract class ArityFunction<R> extends kotlin.jvm.internal.Lambda<R> {
    public ArityFunction(int arity) {
        super(arity);
    }
}
