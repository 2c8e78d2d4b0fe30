// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a renamed name (app.kotlin.FunctionReferenceBase); the work is done by
// app.kotlin.FunctionReference.
package app.kotlin;

public class FunctionReferenceBase extends app.kotlin.FunctionReference {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
