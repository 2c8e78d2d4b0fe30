package app.input;

import app.callbacks.g0_2;

import android.adservices.measurement.MeasurementManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import da.l;

import ec.m0_2;
import ec.n0_2;

import java.util.concurrent.ScheduledExecutorService;

import m5.p_2;

import v0.s_2;
import v0.y1_2;

// Shared callback implementation; kind selects which component it serves.
public final class ServiceRouter implements g0_2, s_2, z5.g_2, db.a_2, da.e_2, z5.e_2, v7.d_2, p_2 {

    /**
     * Selects what c() returns. Any kind not listed there, including the 23 set below, takes the
     * default branch.
     */
    public final int kind;

    public ServiceRouter(int kind) {
        this.kind = kind;
    }

    /**
     * The owner argument is not kept. This instance always uses kind 23, so c() answers through
     * its default branch.
     */
    public ServiceRouter(ec.l owner) {
        this.kind = 23;
    }

    public static MeasurementManager toMeasurementManager(Object object) {
        return (MeasurementManager) object;
    }

    public static ColorSpace.Named displayP3() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static ImageDecoder.Source toImageDecoderSource(Object object) {
        return (ImageDecoder.Source) object;
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace inPreferredColorSpace) {
        options.inPreferredColorSpace = inPreferredColorSpace;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static ColorSpace.Named srgb() {
        return ColorSpace.Named.SRGB;
    }

    /**
     * Failures reported here are ignored.
     */
    @Override
    public void a(Exception exc) {
    }

    @Override
    public Object apply(Object object) {
        // Every event is logged as SESSION_START, whatever it holds.
        m0_2 sessionEvent = (m0_2) object;
        String encoded = n0_2.b.d(sessionEvent);
        xd.j_2.e("encode(...)", encoded);
        Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
        // The encoded text is turned into bytes with the charset in kotlin.text.Charsets.UTF_8.
        byte[] bytes = encoded.getBytes(kotlin.text.Charsets.UTF_8);
        xd.j_2.e("getBytes(...)", bytes);
        return bytes;
    }

    @Override
    public Object c(o9.p_2 container) {
        // Kinds 18, 19 and 20 each return a different scheduled executor. Kind 21 returns a shared
        // singleton. Any other kind gets the default session component.
        switch (this.kind) {
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 21:
                l lazyExecutor = ExecutorsRegistrar.a;
                return ea.l.INSTANCE;
            case 22:
                return FirebaseInstallationsRegistrar.a(container);
            case 25:
                return FirebaseSessionsRegistrar.b(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    /**
     * Both branches differ only in the value stored in x4.d_2.f. A Throwable from the store is
     * passed to r5.a_2.a and not rethrown.
     */
    @Override
    public void e(boolean enabled) {
        if (enabled) {
            x4.d_2 instance = x4.d_2.a;
            if (r5.a_2.b(x4.d_2.class)) {
                return;
            }
            try {
                x4.d_2.f.set(true);
                return;
            } catch (Throwable e) {
                r5.a_2.a(e, x4.d_2.class);
                return;
            }
        }
        x4.d_2 instance = x4.d_2.a;
        if (r5.a_2.b(x4.d_2.class)) {
            return;
        }
        try {
            x4.d_2.f.set(false);
        } catch (Throwable e) {
            r5.a_2.a(e, x4.d_2.class);
        }
    }

    /**
     * Results delivered here are ignored.
     */
    @Override
    public void h(db.b_2 result) {
    }

    /**
     * A settings fetch failure is only logged, so callers continue.
     */
    @Override
    public void j(Exception exc) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    @Override
    public y1_2 onApplyWindowInsets(View view, y1_2 insets) {
        xd.j_2.f("view", view);
        l0.c_2 systemInsets = insets.a.g(7);
        xd.j_2.e("getInsets(...)", systemInsets);
        // The view is padded by the insets from g(7). The insets are then returned as received, so
        // they are not consumed.
        view.setPadding(systemInsets.a, systemInsets.b, systemInsets.c, systemInsets.d);
        return insets;
    }
}
