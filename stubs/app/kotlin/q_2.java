// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the app's renamed name app.kotlin.q_2: a mutable cell
// whose value field is p (the real class is final and names its field element).
package app.kotlin;

public final class q_2 {
    public boolean p;
}
