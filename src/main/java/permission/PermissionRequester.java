/*
 * Requests runtime permissions through a PermissionFragment stored in a FragmentManager under the
 * tag "a". The constructor taking an activity uses its support manager, the one taking a y_2 uses
 * its child manager, and the third uses the given manager. requestPermissions reuses the tagged
 * fragment or adds one with commitNow. It then launches the request with a copy of the names and
 * returns the fragment's flow.
 */
package permission;

import android.util.Log;

import java.util.Arrays;

import kotlinx.coroutines.flow.Flow;


import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import s1.y_2;

import app.kotlin.j_2;

public final class PermissionRequester {
    public final FragmentManager fragmentManager;

    public PermissionRequester(FragmentActivity activity) {
        j_2.f("activity", activity);
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public Flow requestPermissions(String... permissions) {
        j_2.f("permissions", permissions);
        FragmentManager manager = this.fragmentManager;
        // Anything under tag "a" that is not a PermissionFragment counts as absent, and a new
        // fragment is added.
        androidx.fragment.app.Fragment found = manager.findFragmentByTag("a");
        PermissionFragment permissionFragment = found instanceof PermissionFragment ? (PermissionFragment) found : null;
        if (permissionFragment == null) {
            permissionFragment = new PermissionFragment();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(0, permissionFragment, "a");
            // commitNow adds the fragment synchronously, so it is in the manager before launch
            // runs. It throws if the manager has already saved its state.
            transaction.commitNow();
        }
        // The names are copied before launch, so later changes to the caller's array do not reach
        // the request.
        String[] permissionsCopy = Arrays.copyOf(permissions, permissions.length);
        j_2.f("permissions", permissionsCopy);
        String[] requested = Arrays.copyOf(permissionsCopy, permissionsCopy.length);
        permissionFragment.launched = true;
        permissionFragment.launcher.launch(requested);
        // While the tagged fragment is reused, every call returns the same flow object.
        return permissionFragment.permissionFlow;
    }

    public PermissionRequester(y_2 fragment) {
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public PermissionRequester(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
