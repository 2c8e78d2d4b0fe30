/*
 * Collects static helpers: hex and zigzag codecs, page bounds checks, emulator detection, lenient
 * string formatting, random ints from a range, theme attribute lookup and WebView request headers.
 * It also has a coroutine-completion helper that throws exceptions on unchanged. Separately, each
 * instance holds a variant number that selects how parseActivityResult turns a result code and
 * Intent into a value. The static helpers keep no state of their own; setupRequestHeaders rewrites
 * a map shared through UrlRoutingWebViewClient.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.activityresult.ActivityResult;
import app.android.AndroidUtils;
import app.auth.TokenManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.context.AppContextProvider;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobSupport;
import app.kotlin.Checks;
import app.kotlin.FunctionArity;
import app.link.Bounds;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import app.user.UserSession;
import app.webbridge.UrlRoutingWebViewClient;

import dispatch.CoroutineLauncher;
import kotlinx.coroutines.CompletedExceptionally;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import tw.com.norsatix.norsatix.NorsaTixApp;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CommonUtils {
    /**
     * Selects the branch in parseActivityResult; 0, 1 and 2 have their own cases and any other
     * value falls to the default.
     */
    public final int variant;

    public CommonUtils(int i) {
        this.variant = i;
    }

    /**
     * Each pair of characters becomes one byte; Character.digit accepts both upper and lower case,
     * and an empty string gives an empty array.
     */
    public static byte[] hexToBytes(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        int length = str.length() / 2;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            int digit = Character.digit(str.charAt(i2), 16);
            int digit2 = Character.digit(str.charAt(i2 + 1), 16);
            if (digit == -1 || digit2 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // For example "ff" gives 15*16+15 = 255, which the byte cast stores as -1.
            bArr[i] = (byte) ((digit * 16) + digit2);
        }
        return bArr;
    }

    /**
     * Produces lowercase hex, two characters per byte, so the output can be read back by
     * hexToBytes.
     */
    public static String bytesToHex(byte[] bArr) {
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            // Masking undoes sign extension: byte -1 becomes 255, which is written as "ff".
            int i = b & 255;
            sb.append("0123456789abcdef".charAt(i / 16));
            sb.append("0123456789abcdef".charAt(i % 16));
        }
        return sb.toString();
    }

    /**
     * For example min 2 and max 5 give 3; when min equals or exceeds max there is no next page and
     * it throws.
     */
    public static final int nextPage(Bounds bounds) {
        Checks.checkParameter("<this>", bounds);
        if (hasNextPage(bounds)) {
            return bounds.getMin() + 1;
        }
        throw new IllegalArgumentException("No next page");
    }

    /**
     * Returns null when the crash shield has flagged this class, the activity is null, it has no
     * window, or the lookup throws; Throwables that are not Exceptions are reported to the shield
     * first.
     */
    public static final View activityRootView(Activity activity) {
        if (CrashShieldHandler.isObjectCrashing(CommonUtils.class) || activity == null) {
            return null;
        }
        try {
            Window window = activity.getWindow();
            if (window != null) {
                return window.getDecorView().getRootView();
            }
            return null;
        } catch (Exception unused) {
            return null;
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, CommonUtils.class);
            return null;
        }
    }

    public static final boolean hasNextPage(Bounds bounds) {
        Checks.checkParameter("<this>", bounds);
        // The test is strict, so min == max counts as the last page.
        return bounds.getMin() < bounds.getMax();
    }

    /**
     * Rebuilds the static header map used by UrlRoutingWebViewClient; clearing it first removes
     * stale token headers from an earlier call.
     */
    public static void setupRequestHeaders() {
        HashMap hashMap = UrlRoutingWebViewClient.extraHeaders;
        hashMap.clear();
        hashMap.put("device-type", "android");
        hashMap.put("Platform", "android.app");
        hashMap.put("Accept", "application/json");
        NorsaTixApp norsaTixApp = NorsaTixApp.instance;
        Context context = AppContextProvider.appContext();
        hashMap.put("Version-Code", String.valueOf(AndroidUtils.getPackageVersionCode(context, context.getPackageName())));
        hashMap.put("api-version", AndroidUtils.getAppVersionName(AppContextProvider.appContext()));
        hashMap.put("native-cc-pay", "1");
        String str = TokenManager.accessToken;
        String str2 = TokenManager.userToken;
        // The access token takes precedence, so at most one auth header is sent; if both tokens
        // are empty, neither header is added.
        if (str.length() > 0) {
            hashMap.put("X-OAuth-Token", str);
        } else if (str2.length() > 0) {
            hashMap.put("user-token", str2);
        }
        // Skips the anonymous id when the build fingerprint is "robolectric".
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            UserSession userSession = UserSession.INSTANCE;
            hashMap.put("anonymous-id", UserSession.getAmplitudeUserId());
        }
    }

    /**
     * Returns true if any of these match, case-sensitively: fingerprint prefix, model substring,
     * manufacturer substring, brand and device both starting with "generic", or a "google_sdk"
     * product.
     */
    public static final boolean isEmulator() {
        String str = Build.FINGERPRINT;
        Checks.checkExpression("FINGERPRINT", str);
        if (!StringsKt.startsWith(str, "generic", false) && !StringsKt.startsWith(str, "unknown", false)) {
            String str2 = Build.MODEL;
            Checks.checkExpression("MODEL", str2);
            if (!StringsKt.contains(str2, "google_sdk", false) && !StringsKt.contains(str2, "Emulator", false) && !StringsKt.contains(str2, "Android SDK built for x86", false)) {
                String str3 = Build.MANUFACTURER;
                Checks.checkExpression("MANUFACTURER", str3);
                if (!StringsKt.contains(str3, "Genymotion", false)) {
                    String str4 = Build.BRAND;
                    Checks.checkExpression("BRAND", str4);
                    // Brand alone is not enough; a generic brand with a non-generic device still
                    // goes on to the PRODUCT check.
                    if (StringsKt.startsWith(str4, "generic", false)) {
                        String str5 = Build.DEVICE;
                        Checks.checkExpression("DEVICE", str5);
                        if (StringsKt.startsWith(str5, "generic", false)) {
                            return true;
                        }
                    }
                    if (!"google_sdk".equals(Build.PRODUCT)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Does not throw on a bad format or bad arguments. Each argument is replaced in the caller's
     * array by its string form, with null written as "null".
     */
    public static String lenientFormat(String str, Object... objArr) {
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i2 >= objArr.length) {
                break;
            }
            Object obj = objArr[i2];
            if (obj == null) {
                objArr[i2] = "null";
            } else {
                try {
                    objArr[i2] = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 1 + String.valueOf(hexString).length());
                    sb.append(name);
                    sb.append('@');
                    sb.append(hexString);
                    String sb2 = sb.toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    String valueOf = String.valueOf(sb2);
                    logger.log(level, valueOf.length() != 0 ? "Exception during lenientFormat for ".concat(valueOf) : new String("Exception during lenientFormat for "), (Throwable) e);
                    String name2 = e.getClass().getName();
                    StringBuilder sb3 = new StringBuilder(String.valueOf(sb2).length() + 9 + name2.length());
                    sb3.append("<");
                    sb3.append(sb2);
                    sb3.append(" threw ");
                    sb3.append(name2);
                    sb3.append(">");
                    objArr[i2] = sb3.toString();
                }
            }
            i2++;
        }
        // The capacity is a rough estimate of 16 characters per argument plus the template length.
        StringBuilder sb4 = new StringBuilder((objArr.length * 16) + str.length());
        int i3 = 0;
        int length = objArr.length;
        while (true) {
            if (i >= length) {
                break;
            }
            // Fills each "%s" in order. For example ("a %s b %s", 1) gives "a 1 b %s", because
            // unused placeholders stay as written.
            int indexOf = str.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb4.append((CharSequence) str, i3, indexOf);
            sb4.append(objArr[i]);
            i3 = indexOf + 2;
            i++;
        }
        sb4.append((CharSequence) str, i3, str.length());
        // Leftover arguments are added in brackets, e.g. ("x %s", 1, 2) gives "x 1 [2]".
        if (i < length) {
            sb4.append(" [");
            sb4.append(objArr[i]);
            for (int i4 = i + 1; i4 < length; i4++) {
                sb4.append(", ");
                sb4.append(objArr[i4]);
            }
            sb4.append(']');
        }
        return sb4.toString();
    }

    /**
     * Returns a uniformly random value from the inclusive range; e.g. 1..6 calls nextInt(1, 7).
     */
    public static final int randomInt(IntRange productInfo) {
        Random.Default defaultRandom = Random.Default;
        int i = productInfo.getFirst();
        boolean isEmpty = productInfo.isEmpty();
        int i2 = productInfo.getLast();
        if (isEmpty) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + productInfo);
        } else if (i2 < Integer.MAX_VALUE) {
            return defaultRandom.nextInt(i, i2 + 1);
        } else {
            // At last == MAX_VALUE the range is shifted down by one and the result shifted back
            // up; a range covering every int uses plain nextInt().
            if (i > Integer.MIN_VALUE) {
                return defaultRandom.nextInt(i - 1, i2) + 1;
            }
            return defaultRandom.nextInt();
        }
    }

    /**
     * Asks the theme to resolve the attribute with references followed; returns null when the
     * theme does not define it.
     */
    public static TypedValue resolveAttribute2(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean getBooleanAttribute(Context context, int i, boolean z) {
        TypedValue resolveAttribute2 = resolveAttribute2(context, i);
        // 18 is TypedValue.TYPE_INT_BOOLEAN; a missing or non-boolean value returns the default.
        if (resolveAttribute2 == null || resolveAttribute2.type != 18) {
            return z;
        }
        return resolveAttribute2.data != 0;
    }

    /**
     * Like resolveAttribute2, but throws with the caller's name from str and the attribute's
     * resource name when the theme lacks the value.
     */
    public static TypedValue requireAttribute(int i, Context context, String str) {
        TypedValue resolveAttribute2 = resolveAttribute2(context, i);
        if (resolveAttribute2 != null) {
            return resolveAttribute2;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

    /**
     * Keeps one observer per activity hashCode. unregisterLayoutListener must be given the
     * same activity to find it.
     */
    public static void registerLayoutListener(Activity activity) {
        // One observer per activity hashCode; it attaches to the root view only once.
        ViewObserver.startTrackingActivity(activity);
    }

    // Runs the block with the given receiver and completes the coroutine with its result.
    public static final Object runSuspending(JobSupport itemType, Object itemType2, Function2 suspendBlock) {
        Object obj;
        try {
            try {
                // The block must take two arguments; itemType2 is passed as the receiver and the
                // job itemType as the completion.
                FunctionArity.check(2, suspendBlock);
                obj = suspendBlock.invoke(itemType2, itemType);
            } catch (Throwable th) {
                // A throw from the block is wrapped so it goes through job completion like a
                // normal result.
                obj = new CompletedExceptionally(th, false);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // If the block suspended, the marker is returned and the result reaches the job later.
            if (obj != suspended) {
                Object o = itemType.makeCompletingOnce$kotlinx_coroutines_core(obj);
                // The waiting marker means the job cannot finish yet, for example while children
                // are still running, so the caller is told it suspended.
                if (o != CoroutineLauncher.waitingMarker) {
                    if (o instanceof CompletedExceptionally) {
                        // A failed completion rethrows the original cause rather than returning
                        // it.
                        throw ((CompletedExceptionally) o).cause;
                    }
                    return CoroutineLauncher.unboxState(o);
                }
            }
            return suspended;
        } catch (Throwable th2) {
            // Anything thrown along the way, checked or not, goes out unchanged through rethrow0.
            throw rethrow0(th2);
        }
    }

    public static void unregisterLayoutListener(Activity activity) {
        // The observer is dropped before detaching, so a later register call creates a fresh one.
        ViewObserver.stopTrackingActivity(activity);
    }

    // Zigzag decoding: maps 0, 1, 2, 3, ... back to 0, -1, 1, -2, ...
    public static int decodeZigzagInt(int i) {
        // For example 3 gives (3>>>1) ^ -(1) = 1 ^ -1 = -2; an even input keeps its upper bits, so
        // 4 gives 2.
        return (i >>> 1) ^ (-(i & 1));
    }

    /**
     * The same zigzag mapping applied to 64-bit values.
     */
    public static long decodeZigzagLong(long j) {
        return (j >>> 1) ^ (-(1 & j));
    }

    /**
     * Variant 0 turns a permission request result into a map from permission name to granted flag;
     * 1 and 2 wrap the result in ActivityResult; any other variant returns an android Pair of code
     * and intent.
     */
    public final Object parseActivityResult(Intent intent, int i) {
        switch (this.variant) {
            case 0:
                // -1 is Activity.RESULT_OK; any other code, or a null intent, falls through to the
                // empty map.
                if (i == -1 && intent != null) {
                    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra != null && stringArrayExtra != null) {
                        ArrayList arrayList = new ArrayList(intArrayExtra.length);
                        for (int i2 : intArrayExtra) {
                            // 0 is PackageManager.PERMISSION_GRANTED, so any other value counts as
                            // denied.
                            arrayList.add(Boolean.valueOf(i2 == 0));
                        }
                        java.util.List permissions = kotlin.collections.ArraysKt.filterNotNull(stringArrayExtra);
                        Iterator it = permissions.iterator();
                        Iterator it2 = arrayList.iterator();
                        ArrayList arrayList2 = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissions, 10), CollectionsKt.collectionSizeOrDefault(arrayList, 10)));
                        // Pairs names with flags by position, stopping at the shorter list.
                        while (it.hasNext() && it2.hasNext()) {
                            arrayList2.add(new kotlin.Pair(it.next(), it2.next()));
                        }
                        return MapsKt.toMap(arrayList2);
                    }
                }
                break;
            case 1:
                return new ActivityResult(intent, i);
            case 2:
                return new ActivityResult(intent, i);
            default:
                Pair create = Pair.create(i, intent);
                Checks.checkExpression("create(resultCode, intent)", create);
                return create;
        }
        // Reached only by variant 0 when the result is not OK or either extra is missing.
        return kotlin.collections.MapsKt.emptyMap();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow0(Throwable th) throws T {
        // T is erased at runtime, so the cast does no check and any Throwable, checked or not, is
        // thrown as is; the RuntimeException return type lets callers write "throw rethrow0(t)".
        throw (T) th;
    }
}
