package tw.com.norsatix.norsatix;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.internal.measurement.b4_2;

import app.coroutines.DependencyFactory;

import kotlin.LazyThreadSafetyMode;

import tw.com.norsatix.norsatix.core.user.NorsaTixUser;

public class NorsaTixApp extends Application {
    public static NorsaTixApp instance;
    /**
     * The old layer's helpers that need the application: its context and a guard against repeated
     * taps.
     */
    public static final AppHelper appHelper = new AppHelper();
    public NorsaTixAppDelegate appLifecycle;
    public final Object lazyDependencies;

    public NorsaTixApp() {
        DependencyFactory dependencyFactory = new DependencyFactory(this);
        // The dependency holder is created in SYNCHRONIZED mode with this application passed to
        // its factory.
        this.lazyDependencies = b4_2.j(LazyThreadSafetyMode.SYNCHRONIZED, dependencyFactory);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance stays null until onCreate runs, so nothing may read it during construction.
        instance = this;
        this.appLifecycle = new NorsaTixAppDelegate(this);
    }

    public static NorsaTixApp getInstance() {
        return instance;
    }

    public static NorsaTixApp getAppContext() {
        return instance;
    }

    public static Context appContext() {
        return instance;
    }

    public static boolean isLoggedIn() {
        return NorsaTixUser.isLoggedIn();
    }

    public NorsaTixAppDelegate getDelegate() {
        return appLifecycle;
    }

    private PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The server reads the app's version name as its API version.
     */
    public String getApiVersion() {
        return getVersionName();
    }

    public float screenDensity() {
        return getResources().getDisplayMetrics().density;
    }

    public static final class AppHelper {
        private static final long DOUBLE_CLICK_INTERVAL = 1000;
        private long lastClickTime;

        public Context getContext() {
            return instance;
        }

        /**
         * True when the previous tap came less than a second ago; such a tap is dropped and the
         * time is kept, so only taps a second apart get through.
         */
        public boolean isDoubleClick(View view) {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime < DOUBLE_CLICK_INTERVAL) {
                return true;
            }
            lastClickTime = now;
            return false;
        }
    }
}
