/*
 * Fragment that holds the launcher for a multiple-permission request, a coroutine scope and a
 * shared flow. PermissionRequester finds or adds it, sets launched and launches the request
 * through it, then returns permissionFlow to the caller.
 */
package permission;

import androidx.activity.result.contract.ActivityResultContracts;

import app.checkout.paymentshipping.DispatchingClickListener;

import dispatch.b0_2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import le.h0_2;

import kotlinx.coroutines.CoroutineScope;

import androidx.activity.result.ActivityResultLauncher;
import s1.y_2;

public final class PermissionFragment extends y_2 {
    /**
     * Set to true by PermissionRequester just before each launch. Nothing in this class resets it.
     */
    public boolean launched;
    public final ActivityResultLauncher launcher;
    public final CoroutineScope scope;
    public final MutableSharedFlow permissionFlow;

    public PermissionFragment() {
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        this.launcher = (ActivityResultLauncher) O(new DispatchingClickListener(3, this), contract);
        this.scope = b0_2.b();
        // The same flow object is handed to every requester that reuses this fragment.
        this.permissionFlow = h0_2.b(0, 64, 5);
    }

    @Override
    public final void C() {
        this.U = true;
        b0_2.f(this.scope);
    }
}
