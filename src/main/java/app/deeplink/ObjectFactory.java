/*
 * Builds an object on each invoke call and picks what to build from the index fixed at
 * construction. DeepLink passes index 0 to get the LinkedHashMap behind its params, so parameters
 * keep insertion order. Most indices create a new instance on every call. Indices 6 and 7 return
 * the shared Unit.INSTANCE, and any index outside 0 to 28, negative ones included, returns the
 * string "/login".
 */
package app.deeplink;

import android.animation.ArgbEvaluator;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.MutableLiveData;

import app.action.ViewModelFactory;
import app.actions.AppPreferences;
import app.auth2.AuthAction;
import app.review2.OnboardingPage;
import app.kotlin.Intrinsics;


import okhttp3.OkHttpClient;

import dispatch.CoroutineLauncher;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;



import wd.a_2;

public final class ObjectFactory implements a_2 {
    /**
     * Chooses the branch in invoke and cannot change after construction.
     */
    public final int index;

    public ObjectFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                return new LinkedHashMap();
            case 1:
                return new MutableLiveData();
            case 2:
                // Redirects are not followed for either plain or TLS hops, so callers receive 3xx
                // responses themselves; connecting and reading each give up after 5 seconds.
                return new OkHttpClient.Builder().followRedirects(false).followSslRedirects(false)
                        .connectTimeout(5L, TimeUnit.SECONDS).readTimeout(5L, TimeUnit.SECONDS).build();
            case 3:
                return new AccelerateDecelerateInterpolator();
            case 4:
                return CoroutineLauncher.create();
            case 5:
                return new DecelerateInterpolator();
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return new Path();
            case 9:
                return new RectF();
            case 10:
                return new RectF();
            case 11:
                return new androidx.lifecycle.i0_2();
            case 12:
                return new androidx.lifecycle.i0_2();
            case 13:
                return new androidx.lifecycle.i0_2();
            case 14:
                return new androidx.lifecycle.i0_2();
            case 15:
                return new androidx.lifecycle.i0_2();
            case 16:
                return new androidx.lifecycle.i0_2();
            case 17:
                return new androidx.lifecycle.i0_2();
            case 18:
                return new androidx.lifecycle.i0_2();
            case 19:
                return new androidx.lifecycle.i0_2();
            case 20:
                return new androidx.lifecycle.i0_2();
            case 21:
                return new androidx.lifecycle.i0_2();
            case 22:
                return new androidx.lifecycle.i0_2();
            case 23:
                return new androidx.lifecycle.i0_2();
            // Unlike indices 11 to 23, this one is built with an initial Boolean.FALSE.
            case 24:
                return new androidx.lifecycle.i0_2(Boolean.FALSE);
            case 25:
                return new ArgbEvaluator();
            case 26:
                return new DecelerateInterpolator();
            case 27:
                // A new AuthAction(2) and a new ViewModelFactory wrapping it are created on every
                // call.
                AuthAction authAction = new AuthAction(2);
                AppPreferences appPreferences = AppPreferences.instance;
                return new ViewModelFactory(authAction);
            case 28:
                return new OnboardingPage(3);
            // Every unmatched index ends here, so a wrong index yields a String instead of
            // failing, and a caller casting the result to another type gets ClassCastException.
            default:
                return "/login";
        }
    }
}
