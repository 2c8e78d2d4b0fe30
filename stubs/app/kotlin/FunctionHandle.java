// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a renamed name (app.kotlin.FunctionHandle); the work is done
// by app.kotlin.FunctionReference.
package app.kotlin;

public class FunctionHandle extends FunctionReference {
    public FunctionHandle(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
