// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a renamed name (xd.h_2); the work is done by
// app.kotlin.FunctionReference.
package xd;

public class h_2 extends app.kotlin.FunctionReference {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
