// Stand-in for the compiled name of androidx.activity.result.ActivityResultLauncher: wraps the
// launcher that registerForActivityResult returns; a = launch.
package g;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class h_2<I> extends ActivityResultLauncher<I> {
    public final ActivityResultLauncher<I> launcher;

    public h_2(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public void a(I input) {
        launch(input);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }

    /** A callback that hands the app's callback its result under the compiled result name. */
    public static androidx.activity.result.ActivityResultCallback callback(final androidx.activity.result.ActivityResultCallback callback) {
        return new androidx.activity.result.ActivityResultCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onActivityResult(Object result) {
                callback.onActivityResult(a_2.of(result));
            }
        };
    }
}
