// Stand-in for androidx.security.crypto.MasterKeys under its compiled name (l2.d_2; security-crypto is
// served by no registry here): a = the lock held while a master key is looked up and generated.
package l2;

public final class d_2 {
    public static final Object a = new Object();

    private d_2() {
    }
}
