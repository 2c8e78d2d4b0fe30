/*
 * Runs a no-argument callback after an activity result or after a permission request, with kind
 * choosing the behavior. As an activity-result receiver, d runs the callback only for a result
 * code of -1, whatever the kind. As a permission receiver, kind 2 handles the
 * notification-permission states itself. Every other kind hands the result and the callback to
 * MultiTypeHandler.handleGalleryPermission.
 */
package app.callback2;

import android.content.Context;

import app.android.AndroidUtils;
import app.dispatch.MultiTypeHandler;

import kotlin.NoWhenBranchMatchedException;

import permission.PermissionCallback;
import permission.PermissionResult;

import tw.com.norsatix.norsatix.R;

import app.kotlin.j_2;

public final class PermissionResultCallback implements g.b_2, PermissionCallback {
    public final int kind;
    public final wd.a_2 callback;

    public PermissionResultCallback(int i, wd.a_2 callback) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public void d(Object obj) {
        int i = this.kind;
        wd.a_2 callback = this.callback;
        g.a_2 activityResult = (g.a_2) obj;
        // Both branches do the same thing, so kind has no effect on activity results.
        switch (i) {
            case 0:
                j_2.f("$loginSuccessCallback", callback);
                j_2.f("it", activityResult);
                // -1 is Activity.RESULT_OK
                if (activityResult.p == -1) {
                    callback.a();
                }
                return;
            default:
                j_2.f("$loginSuccessCallback", callback);
                j_2.f("it", activityResult);
                if (activityResult.p == -1) {
                    callback.a();
                }
                return;
        }
    }

    @Override
    public void onPermissionResult(Context context, PermissionResult permissionResult) {
        switch (this.kind) {
            case 2:
                j_2.f("context", context);
                j_2.f("permission", permissionResult);
                // State ordinal 0 runs the callback. Ordinal 1 only shows the denied toast.
                // Ordinal 2 shows the toast and then opens the notification settings. Any other
                // ordinal throws NoWhenBranchMatchedException.
                int ordinal = permissionResult.state.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        AndroidUtils.showToast(context, R.string.post_notifications_permission_denied);
                        AndroidUtils.openNotificationSettings(context);
                        return;
                    }
                    AndroidUtils.showToast(context, R.string.post_notifications_permission_denied);
                    return;
                }
                this.callback.a();
                return;
            default:
                j_2.f("context", context);
                j_2.f("permission", permissionResult);
                MultiTypeHandler.handleGalleryPermission(context, permissionResult, this.callback);
                return;
        }
    }

    /**
     * The first argument is ignored, and only callback and kind are stored, as in the other
     * constructor.
     */
    public PermissionResultCallback(Object obj, wd.a_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }
}
