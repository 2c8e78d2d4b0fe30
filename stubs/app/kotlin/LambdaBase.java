// Stand-in for kotlin.jvm.internal.Lambda under a renamed name (app.kotlin.LambdaBase); it is the real Lambda with the
// constructor its subclasses call.
package app.kotlin;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
