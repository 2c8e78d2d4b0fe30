/*
 * Fetches a package's PackageInfo with no extra flags, picking the getPackageInfo overload that
 * matches the platform level.
 */
package app.pm;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.kotlin.j_2;

public abstract class PackageInfoHelper {

    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        j_2.f("packageName", packageName);
        // From API 33 the int-flag overload is deprecated in favour of PackageInfoFlags, and both
        // branches ask for flags 0. A package that is not installed makes either call throw
        // NameNotFoundException to the caller.
        if (Build.VERSION.SDK_INT >= 33) {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
            j_2.c(packageInfo);
            return packageInfo;
        }
        PackageInfo packageInfo2 = packageManager.getPackageInfo(packageName, 0);
        j_2.c(packageInfo2);
        return packageInfo2;
    }
}
