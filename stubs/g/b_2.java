// Stand-in for the compiled name of androidx.activity.result.ActivityResultCallback: the app's
// callbacks implement onActivityResult under its compiled name d.
package g;

import androidx.activity.result.ActivityResultCallback;

public interface b_2<O> extends ActivityResultCallback<O> {
    void d(O result);

    @Override
    @SuppressWarnings("unchecked")
    default void onActivityResult(O result) {
        d((O) a_2.of(result));
    }
}
