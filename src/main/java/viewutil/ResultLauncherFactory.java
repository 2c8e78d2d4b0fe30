package viewutil;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

/**
 * Registers an activity-result launcher on a fragment. Whatever the started screen returns is
 * handed to the callback as a g.a_2 (result code and intent), the form the app's callbacks read.
 */
public final class ResultLauncherFactory {

    private ResultLauncherFactory() {
    }

    public static ActivityResultLauncher register(Fragment fragment, wd.l callback) {
        return fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> callback.j(g.a_2.of(result)));
    }
}
