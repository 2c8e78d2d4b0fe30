// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the app's renamed name, with the constructors
// its subclasses call: (arity, owner, name, signature, flags) and (arity, receiver, owner, name, signature,
// flags, extraFlags). The other renamed copies (app.kotlin.h_2, xd.h_2, FunctionRef, FunctionReferenceBase)
// extend it.
package app.kotlin;

public class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
