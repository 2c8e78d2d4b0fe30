package app.measurement;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;

import kotlin.KotlinNullPointerException;

import org.json.JSONObject;

import retrofit2.HttpException;

import tw.com.norsatix.norsatix.market.MarketNewBrandActivity;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity;

import accessibility.AccessibilityActionHost;
import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;
import app.brand.MarketBrandViewModel;
import app.brand.MarketCoroutine;
import app.compat.TaggedHolder;
import app.core.TaggedCallbackHandler;
import app.fetch.LoadingState;
import app.kotlin.NullChecks;
import app.marketcategory.MarketCategoryViewModel2;
import app.queue.OneShotValue;
import app.search2.FilterCallback;
import app.search2.RecommendType;
import app.webbridge.ProgressListener;
import body.ResponsePayload;
import crypto.EngineSource;
import crypto.ProviderPolicy;
import dispatch.CoroutineLauncher;
import kotlinx.coroutines.CancellableContinuation;
import flow.BadgeFlow;
import retrofit2.Call;
import retrofit2.Response;
import http.BodyConverter;
import http.CallFuture;
import retrofit2.Invocation;
import http.HttpCall;
import http.ResponseAdapter;
import retrofit2.Callback;
import inject.InstanceFactory;
import insets.InsetsListener;
import insets.WindowInsetsRoot;
import io.StreamUtils;
import layout.InsetsLayout;
import jd.j_2;
import okhttp3.Request;
import photo.FlingTask;
import photo.ZoomAttacher;
import kotlin.reflect.KProperty;
import runtime.RuntimeComponent;
import settings.FileStore;
import storage.StorageBackend;
import tasks.CancelCallback;
import tasks.FailureCallback;
import tasks.SuccessCallback;
import text.emoji.DispatchAdapter;
import timing.TimeSource;

/**
 * One class behind many callback interfaces. kind picks the constructor setup and the branch in
 * onItemSelected and onSortChanged, and target holds whatever each callback casts it to. A
 * callback is usable only when target has the matching type.
 */
public class CompositeHandler implements MarketViewModel, Callback, ResponseAdapter, BodyConverter, ProviderPolicy, SuccessCallback, FailureCallback, CancelCallback, ProgressListener, FilterCallback, InstanceFactory, InsetsListener {
    public final int kind;
    public Object target;

    /**
     * Only kinds 9, 10, 14 and 18 build their own target; any other kind leaves it null.
     */
    public CompositeHandler(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.target = new DispatchAdapter(14);
                return;
            case 10:
                // A count of 1 means success, failure and cancel each release a waiter, and after
                // the first one the rest have no effect.
                this.target = new CountDownLatch(1);
                return;
            case 14:
                // API 26 and up gets the modern node provider; older releases get the legacy one.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new ModernNodeProvider(this);
                    return;
                } else {
                    this.target = new LegacyNodeProvider(this);
                    return;
                }
            case 18:
                this.target = new ArrayDeque();
                return;
            default:
                return;
        }
    }

    @Override
    public void onFetchComplete(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((MeasurementEngine) this.target).handleFetchResult(str, i, th, bArr, map);
    }

    @Override
    public void onFailure(Call apiCall, Throwable th) {
        ((CancellableContinuation) this.target).resumeWith(com.google.android.gms.internal.measurement.i4_2.e(th));
    }

    @Override
    public Object convert(Object obj) {
        // Wrapping in Optional turns a null converted body into Optional.empty instead of null.
        return Optional.ofNullable(((BodyConverter) this.target).convert((ResponsePayload) obj));
    }

    @Override
    public void onTaskCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public Object create() {
        TaggedHolder taggedHolder = (TaggedHolder) this.target;
        return new RuntimeComponent((StorageBackend) taggedHolder.payload, (TimeSource) taggedHolder.extra);
    }

    @Override
    public void onTaskSucceeded(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onTaskFailed(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public Type responseType() {
        return (Type) this.target;
    }

    @Override
    public Object obtain(String str) throws GeneralSecurityException {
        // Providers are tried in this fixed order and missing ones are skipped. The first
        // successful create wins. The first exception becomes the cause, and that cause is null
        // when none of the three is installed.
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 3; i++) {
            String str2 = strArr[i];
            Provider provider = Security.getProvider(str2);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        int size = arrayList.size();
        Exception exc = null;
        for (int i2 = 0; i2 < size; i2++) {
            Provider provider2 = (Provider) arrayList.get(i2);
            try {
                return ((EngineSource) this.target).create(str, provider2);
            } catch (Exception e) {
                if (exc == null) {
                    exc = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", exc);
    }

    @Override
    public Object adapt(HttpCall httpCall) {
        // The call is enqueued right away; the future completes through the callback.
        CallFuture callFuture = new CallFuture(httpCall);
        httpCall.enqueue(new TaggedCallbackHandler(11, callFuture));
        return callFuture;
    }

    @Override
    public void onItemSelected(String str) {
        int i = this.kind;
        // The id must be non-null. Kind 13 filters brand variants; every other kind loads category
        // items.
        NullChecks.checkParameter("id", str);
        switch (i) {
            case 13:
                MarketNewBrandActivity marketNewBrandActivity = (MarketNewBrandActivity) this.target;
                KProperty[] propertyRefs = MarketNewBrandActivity.delegatedProperties;
                marketNewBrandActivity.getViewModel().applyVariantFilter(str);
                return;
            default:
                MarketCategoryActivity marketCategoryActivity = (MarketCategoryActivity) this.target;
                KProperty[] propertyRefs2 = MarketCategoryActivity.properties;
                marketCategoryActivity.getViewModel().requestSubcategoryItems(str);
                return;
        }
    }

    @Override
    public WindowInsetsRoot onApplyWindowInsets(View view, WindowInsetsRoot rootWindowInsetsCompat) {
        InsetsLayout insetsLayout = (InsetsLayout) this.target;
        // Only the left, top and right insets are stored. The insets are returned as given, not
        // consumed.
        insetsLayout.insetLeft = rootWindowInsetsCompat.getInsetLeft();
        insetsLayout.insetTop = rootWindowInsetsCompat.getInsetTop();
        insetsLayout.insetRight = rootWindowInsetsCompat.getInsetRight();
        insetsLayout.applyInsets();
        return rootWindowInsetsCompat;
    }

    @Override
    public void onPageProgress(int i) {
        ((BadgeFlow) this.target).update(null, i);
    }

    @Override
    public void onSortChanged(RecommendType recommendType) {
        int i = this.kind;
        LoadingState loadingState = LoadingState.INSTANCE;
        NullChecks.checkParameter("type", recommendType);
        switch (i) {
            case 13:
                MarketNewBrandActivity marketNewBrandActivity = (MarketNewBrandActivity) this.target;
                KProperty[] propertyRefs = MarketNewBrandActivity.delegatedProperties;
                MarketBrandViewModel viewModel = marketNewBrandActivity.getViewModel();
                // The sort type is stored before the reload coroutine is launched.
                viewModel.sortType = recommendType;
                androidx.lifecycle.i0_2 lazyValue = viewModel.getBrandSummaryState();
                lazyValue.k(loadingState);
                lazyValue.k(loadingState);
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, new MarketCoroutine(viewModel, null, 2), 3);
                marketNewBrandActivity.getBinding().sortView.setSortType(recommendType);
                return;
            default:
                MarketCategoryActivity marketCategoryActivity = (MarketCategoryActivity) this.target;
                KProperty[] propertyRefs2 = MarketCategoryActivity.properties;
                MarketCategoryViewModel2 viewModel2 = marketCategoryActivity.getViewModel();
                viewModel2.sortType = recommendType;
                ((androidx.lifecycle.i0_2) viewModel2.sortEvent.getValue()).k(new OneShotValue(recommendType));
                ((androidx.lifecycle.i0_2) viewModel2.listState.getValue()).k(loadingState);
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel2), null, null, new MarketCoroutine(viewModel2, null, 6), 3);
                return;
        }
    }

    public AccessibilityActionHost resolveFallbackFont(int i) {
        return null;
    }

    public AccessibilityActionHost resolveFont(int i) {
        return null;
    }

    public void scaleImage(float f, float f2, float f3) {
        ZoomAttacher zoomAttacher = (ZoomAttacher) this.target;
        // Scaling applies only while below minScale or when zooming out (factor under 1). A
        // running fling is cancelled first.
        if (zoomAttacher.getScale() < zoomAttacher.minScale || f < 1.0f) {
            FlingTask flingTask = zoomAttacher.flingTask;
            if (flingTask != null) {
                flingTask.cancel();
            }
            zoomAttacher.scaleMatrix.postScale(f, f, f2, f3);
            zoomAttacher.applyMatrix();
        }
    }

    public boolean handleCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public void onResponse(Call apiCall, Response apiResponse) {
        CancellableContinuation suspendedCall = (CancellableContinuation) this.target;
        // A success with a body resumes with that body. A success with a null body resumes with
        // KotlinNullPointerException naming the service method. Anything else resumes with
        // HttpException.
        if (apiResponse.raw().isSuccessful()) {
            Object obj = apiResponse.body();
            if (obj != null) {
                suspendedCall.resumeWith(obj);
                return;
            }
            Request invocation = apiCall.request();
            invocation.getClass();
            // The request must carry an Invocation tag; checkNotNull fails without one.
            Object obj2 = invocation.tag(Invocation.class);
            NullChecks.checkNotNull(obj2);
            Invocation callInfo = (Invocation) obj2;
            Class cls = callInfo.service();
            Method method = callInfo.method();
            suspendedCall.resumeWith(com.google.android.gms.internal.measurement.i4_2.e(new KotlinNullPointerException("Response from " + cls.getName() + "." + method.getName() + " was null but response body type was declared as non-null")));
            return;
        }
        suspendedCall.resumeWith(com.google.android.gms.internal.measurement.i4_2.e(new HttpException(apiResponse)));
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON. Every exception is
     * logged and swallowed.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        JSONObject jSONObject;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                jSONObject = null;
            } else {
                fileInputStream = new FileInputStream(file);
                String content = StreamUtils.readToString(fileInputStream);
                jSONObject = new JSONObject(content);
            }
        } catch (Exception exc) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", exc);
            jSONObject = null;
        } finally {
            // Runs even when the stream was never opened, in which case it receives null.
            StreamUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    public CompositeHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 1: target is the settings file inside the store's directory.
     */
    public CompositeHandler(FileStore fileStore) {
        this.kind = 1;
        this.target = new File((File) fileStore.directory, "com.crashlytics.settings.json");
    }
}
