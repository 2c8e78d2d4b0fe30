package permission;

import android.util.Log;

import java.util.Arrays;

import app.coroutine3.FlowWrapper;

import g.b_2;

import androidx.fragment.app.FragmentActivity;
import s1.l0_2;
import s1.p0_2;
import s1.q0_2;
import s1.y_2;

import app.kotlin.j_2;

public final class PermissionRequester implements b_2 {
    public final p0_2 fragmentManager;

    public PermissionRequester(FragmentActivity activity) {
        j_2.f("activity", activity);
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public FlowWrapper requestPermissions(String... permissions) {
        j_2.f("permissions", permissions);
        p0_2 manager = this.fragmentManager;
        // Reuses the fragment tagged "a", so repeated requests share one launcher and one result
        // flow. Only a PermissionFragment found under that tag counts.
        y_2 found = manager.D("a");
        PermissionFragment permissionFragment = found instanceof PermissionFragment ? (PermissionFragment) found : null;
        // If none exists, a new one is added under the same tag so later lookups find it.
        if (permissionFragment == null) {
            permissionFragment = new PermissionFragment();
            s1.a_2 transaction = new s1.a_2(manager);
            transaction.g(0, permissionFragment, "a", 1);
            transaction.f();
        }
        String[] permissionsCopy = Arrays.copyOf(permissions, permissions.length);
        j_2.f("permissions", permissionsCopy);
        String[] requested = Arrays.copyOf(permissionsCopy, permissionsCopy.length);
        permissionFragment.launched = true;
        permissionFragment.launcher.a(requested);
        // Callers read results from the fragment's shared flow, not from the launch call.
        return new FlowWrapper(permissionFragment.permissionFlow, 1);
    }

    @Override
    public void d(Object obj) {
        g.a_2 activityResult = (g.a_2) obj;
        p0_2 manager = this.fragmentManager;
        // Takes the most recently queued pending request. An empty queue only logs a warning.
        l0_2 pending = (l0_2) manager.E.pollLast();
        if (pending == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = pending.p;
        int requestCode = pending.q;
        // The result goes only to the fragment whose id was recorded with the request. If that
        // fragment is gone, the result is dropped with a warning.
        y_2 fragment = manager.c.h(who);
        if (fragment != null) {
            fragment.y(requestCode, activityResult.p, activityResult.q);
            return;
        }
        Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
    }

    public PermissionRequester(y_2 fragment) {
        this.fragmentManager = fragment.i();
    }

    public PermissionRequester(q0_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
