// Stand-in for the compiled name of androidx.core.content.ContextCompat: c = getNoBackupFilesDir.
package i0;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public final class a_2 {

    private a_2() {
    }

    public static File c(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
