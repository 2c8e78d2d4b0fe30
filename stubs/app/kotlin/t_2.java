// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the app's renamed name app.kotlin.t_2: a mutable cell
// whose value field is p (the real class is final and names its field element).
package app.kotlin;

public final class t_2 {
    public Object p;
}
