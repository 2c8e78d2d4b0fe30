// Stand-in for the compiled name of androidx.activity.result.ActivityResult (the real class is
// final, so results of the real contracts are copied into it): p = result code, q = the intent.
package g;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final int p;
    public final Intent q;

    public a_2(int resultCode, Intent data) {
        this.p = resultCode;
        this.q = data;
    }

    /** The same result under this name (results of the real contracts arrive as ActivityResult). */
    public static Object of(Object result) {
        if (result instanceof ActivityResult) {
            ActivityResult activityResult = (ActivityResult) result;
            return new a_2(activityResult.getResultCode(), activityResult.getData());
        }
        return result;
    }
}
