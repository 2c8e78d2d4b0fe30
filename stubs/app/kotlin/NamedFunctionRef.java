// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a renamed name (app.kotlin.NamedFunctionRef); the work is done
// by app.kotlin.FunctionReference.
package app.kotlin;

public class NamedFunctionRef extends FunctionReference {
    public NamedFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
