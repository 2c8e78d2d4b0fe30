// Stand-in for androidx.security.crypto.MasterKey (androidx.security:security-crypto is served by no
// registry here): the alias of an AES-256 GCM key in the Android Keystore and the spec it was made
// with. l2.b_2 hands the alias on to Tink, which makes and uses the key.
package l2;

import android.security.keystore.KeyGenParameterSpec;

public final class c_2 {
    private final String keyAlias;
    private final KeyGenParameterSpec spec;

    public c_2(String keyAlias, KeyGenParameterSpec spec) {
        this.keyAlias = keyAlias;
        this.spec = spec;
    }

    /** The Keystore alias, as Tink's master key URI wants it. */
    String getKeyAlias() {
        return keyAlias;
    }
}
