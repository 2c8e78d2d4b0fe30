// Stand-in for Firebase Performance's logger (com.google.firebase.perf.logging.AndroidLogger; Firebase
// Performance is not served) under its compiled name: d() = getInstance(), a(message) = info(message),
// which writes the message to Logcat.
package pb;

import android.util.Log;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 d() {
        return INSTANCE;
    }

    public void a(String message) {
        Log.i("FirebasePerformance", message);
    }
}
