/*
 * Callback that receives one PermissionResult together with a Context.
 */
package permission;

import android.content.Context;

public interface PermissionCallback {
    void onPermissionResult(Context context, PermissionResult permissionResult);
}
