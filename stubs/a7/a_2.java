// Stand-in for androidx.security.crypto.MasterKey.Builder (androidx.security:security-crypto is
// served by no registry here): q() = setKeyScheme(AES256_GCM), b() = build(). The key itself is made
// in the Android Keystore by Tink when l2.b_2 first opens the preferences with it.
package a7;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class a_2 {
    /** The default master key alias of security-crypto. */
    private static final String DEFAULT_ALIAS = "_androidx_security_master_key_";

    private boolean aes256Gcm;

    public a_2(Context context) {
        context.getApplicationContext();
    }

    public a_2 q() {
        aes256Gcm = true;
        return this;
    }

    public l2.c_2 b() throws GeneralSecurityException, IOException {
        if (!aes256Gcm) {
            throw new IllegalArgumentException("build() called before setKeyScheme.");
        }
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(DEFAULT_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build();
        return new l2.c_2(DEFAULT_ALIAS, spec);
    }
}
