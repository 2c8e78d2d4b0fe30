// Stand-in for the helper R8 made for enums it stores as ordinal + 1 (y.f_2), as androidx.security.crypto's
// MasterKey.Builder switches on its KeyScheme: d = the ordinal of such a value.
package y;

public final class f_2 {
    private f_2() {
    }

    public static int d(int value) {
        return value - 1;
    }
}
