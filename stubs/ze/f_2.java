// Stand-in for kotlinx.serialization's JsonPath.Tombstone (private there) under its compiled name
// (ze.f_2): a = the marker left in a path slot whose element was popped.
package ze;

public final class f_2 {
    public static final Object a = new Object();

    private f_2() {
    }
}
