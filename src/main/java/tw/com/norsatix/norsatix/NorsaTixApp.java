package tw.com.norsatix.norsatix;

import android.app.Application;

import com.google.android.gms.internal.measurement.b4_2;

import app.coroutines.DependencyFactory;

import kotlin.LazyThreadSafetyMode;

public class NorsaTixApp extends Application {
    public static NorsaTixApp instance;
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
}
