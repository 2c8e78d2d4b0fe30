/*
 * Decides from an API exception whether the device can take a forced update and what message to
 * show. Both results are published once, at construction, into two live data holders. The code
 * reads os_min_version from the exception's data map and compares it with the device SDK level. It
 * then picks the server's message, a default update text, or a not-available text.
 */
package forceupdate;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.i0_2;

import app.fetch.BaseViewModel;

import app.di.DependencyFactory;

import java.util.Map;

import jd.j_2;

import app.kotlin.Intrinsics;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.api.result.NorsaTixException;

public final class ForceUpdateViewModel extends BaseViewModel {
    public final j_2 updateAvailable;
    public final j_2 updateMessage;

    public ForceUpdateViewModel(Application application, NorsaTixException norsaTixException) {
        super();
        Double d;
        String message = norsaTixException.message;
        DependencyFactory factory2 = new DependencyFactory(3);
        this.updateAvailable = new j_2(factory2);
        DependencyFactory factory = new DependencyFactory(4);
        this.updateMessage = new j_2(factory);
        Map data = norsaTixException.data;
        // A missing map, a missing key or a value that is not a Double all lead to a minimum of 0,
        // which every device meets.
        Object dataValue = data == null ? null : data.get("os_min_version");
        if (dataValue instanceof Double) {
            d = (Double) dataValue;
        } else {
            d = null;
        }
        // The cast truncates any fraction, so 26.0 and 26.9 both give 26.
        final int minOsVersion = (int) ((d == null ? 0.0d : d.doubleValue()));
        final int version = Build.VERSION.SDK_INT;
        final String message2 = "ForceUpdateViewModel current version = " + version;
        Intrinsics.checkNotNullParameter("msg", message2);
        final String message3 = "ForceUpdateViewModel minOSVersion = " + minOsVersion;
        Intrinsics.checkNotNullParameter("msg", message3);
        // An equal version counts as updatable: SDK 26 against a minimum of 26 gives true.
        boolean canUpdate = version >= minOsVersion;
        ((i0_2) this.updateAvailable.getValue()).k(Boolean.valueOf(canUpdate));
        i0_2 messageLiveData = (i0_2) this.updateMessage.getValue();
        // An empty server message is replaced by the default update text. When the device is below
        // the minimum, the server message is always replaced by the not-available text.
        if (canUpdate) {
            if (message.length() == 0) {
                message = application.getString(R.string.forced_update_des);
            }
        } else {
            message = application.getString(R.string.forced_update_not_available);
        }
        messageLiveData.k(message);
    }
}
