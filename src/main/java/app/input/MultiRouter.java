package app.input;

import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.y0_2;

import app.auth.ApiServices;

import browsing.BrowsingHistoryService;

import catalog.ProductOption;

import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.x0_2;

import ec.b1_2;
import ec.v0_2;

import event.Event;

import gallery.GalleryViewModel;
import gallery.NotifyToggleTask;

import ge.k;

import dispatch.b0_2;

import infopage.InfoPageAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import jb.r_2;

import listing.ProductListPage;

import member.LoginState;
import member.NotifySubscriptions;

import app.menu.m_2;
import app.menu.o_2;

import app.productcard2.w_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.s0_2;
import app.core.z1_2;

import product.Product;
import product.ProductActionListener;

import app.measurement.d0_2;

import t4.q_2;

import tracking.EventTracker;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyInfoTypeBActivity;
import tw.com.norsatix.norsatix.ec.groupbuy_type_b.view.GroupbuyBTabLayout;
import tw.com.norsatix.norsatix.launch.LaunchActivity;

import v0.s_2;
import v0.t0_2;
import v0.w1_2;
import v0.y1_2;

import v7.p_2;

// Shared callback implementation; kind selects which behaviour and what target it works on.
public class MultiRouter implements ProductActionListener, answer.AnswerViewActionListener, ig.c_2, gj.l, gc.b_2, s_2, h8.i_2, z1_2, id.a_2, tl.i_2, w_2, s0_2 {
    /**
     * Picks the constructor setup and the callback branch. The type of target depends on kind, and
     * each method casts it. Calling a method meant for another kind throws a ClassCastException.
     */
    public final int kind;
    public Object target;

    /**
     * Kind 15. Stored preferences are cleared only when the marker file is missing, is created
     * now, and the preferences are not empty. An existing marker, a failed create or empty
     * preferences leave them untouched.
     */
    public MultiRouter(Context context) {
        this.kind = 15;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupDir = i0.a_2.c(context);
        File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (file.exists()) {
            return;
        }
        try {
            if (!file.createNewFile()) {
                return;
            }
            boolean empty;
            synchronized (this) {
                empty = sharedPreferences.getAll().isEmpty();
            }
            if (empty) {
                return;
            }
            Log.i("FirebaseMessaging", "App restored, clearing state");
            synchronized (this) {
                // commit() writes synchronously, so the clear is finished before the constructor
                // returns.
                sharedPreferences.edit().clear().commit();
            }
        } catch (IOException e) {
            // An IOException only produces a debug log. The preferences are kept.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    public MultiRouter(EditText editText) {
        this.kind = 25;
        this.target = new ja.r_2(editText);
    }

    public MultiRouter(ImageView imageView) {
        this.kind = 23;
        xd.j_2.f("buttonView", imageView);
        this.target = imageView;
    }

    /**
     * Kind 0. Both wrappers hold the same three values; API 25 and above get the platform-backed
     * one.
     */
    public MultiRouter(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 0;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ContentInfoImpl(uri, clipDescription, uri2);
        } else {
            this.target = new PlainContentInfo(uri, clipDescription, uri2);
        }
    }

    public MultiRouter(com.bumptech.glide.g_2 source) {
        this.kind = 8;
        // Stores a read-only copy, so later changes to source.a are not seen.
        this.target = Collections.unmodifiableMap(new HashMap(source.a));
    }

    public MultiRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiRouter(boolean value) {
        this.kind = 16;
        this.target = new AtomicBoolean(value);
    }

    /**
     * Kinds not listed below build the player JSON. Kind 17 leaves target null.
     */
    public MultiRouter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                xd.j_2.f("timeUnit", TimeUnit.MINUTES);
                this.target = new ff.m_2(ef.c_2.h);
                return;
            case 5:
                BrowsingHistoryService service = ApiServices.moshiApiBrowsingHistoryService;
                // A null service never becomes the target; this branch always ends in a throw.
                if (service == null) {
                    xd.j_2.o("moshiApiBrowsingHistoryService");
                    throw null;
                }
                this.target = service;
                return;
            case 9:
                this.target = new jd.j_2(d3.b_2.q);
                return;
            case 12:
                this.target = new AtomicInteger(0);
                return;
            case 17:
                return;
            case 19:
                this.target = new ConcurrentHashMap<>();
                return;
            default:
                // Player parameters for the embedded YouTube player
                JSONObject object = new JSONObject();
                // target must be set first, because putJsonOption casts it to JSONObject.
                this.target = object;
                putJsonOption(0, "autoplay");
                putJsonOption(0, "mute");
                putJsonOption(0, "controls");
                putJsonOption(1, "enablejsapi");
                putJsonOption(0, "fs");
                try {
                    object.put("origin", "https://www.youtube.com");
                } catch (JSONException e) {
                    throw new RuntimeException("Illegal JSON value origin: https://www.youtube.com");
                }
                putJsonOption(0, "rel");
                putJsonOption(3, "iv_load_policy");
                putJsonOption(0, "cc_load_policy");
                return;
        }
    }

    /**
     * The listener is not kept. target is the client that handleInstallReferrer uses.
     */
    public MultiRouter(q3.a_2 client, d0_2 listener) {
        this.kind = 18;
        this.target = client;
    }

    /**
     * Copies the eight fields of each li.d_2 into a qh.a_2, keeping their order. An empty list
     * gives an empty result. Any other element type throws a ClassCastException.
     */
    public static ArrayList convertList(ArrayList list) {
        ArrayList result = new ArrayList(kd.l.r(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            li.d_2 item = (li.d_2) it.next();
            xd.j_2.f("<this>", item);
            result.add(new qh.a_2(item.a, item.b, item.c, item.d, item.e, item.f, item.g, item.h));
        }
        return result;
    }

    @Override
    public void a(int position) {
        GroupbuyInfoTypeBActivity activity = (GroupbuyInfoTypeBActivity) this.target;
        kotlin.reflect.KProperty[] delegatedProperties = GroupbuyInfoTypeBActivity.delegatedProperties;
        GroupbuyBTabLayout tabLayout = activity.getBinding().tabLayout;
        // The flag is cleared before the tab is selected, so that selection runs with
        // selectedByUser false.
        tabLayout.selectedByUser = false;
        z8.g_2 tab = tabLayout.g(position);
        if (tab != null) {
            tab.a();
        }
        InfoPageAdapter adapter = activity.adapter;
        // A missing adapter ends in a throw, so refreshPage is not reached.
        if (adapter == null) {
            xd.j_2.o("adapter");
            throw null;
        }
        adapter.c();
        activity.refreshPage();
    }

    @Override
    public void b() {
        GroupbuyInfoTypeBActivity activity = (GroupbuyInfoTypeBActivity) this.target;
        kotlin.reflect.KProperty[] delegatedProperties = GroupbuyInfoTypeBActivity.delegatedProperties;
        activity.refreshPage();
    }

    @Override
    public void c(m_2 menu, MenuItem menuItem) {
        ((o.g_2) this.target).u.removeCallbacksAndMessages(menu);
    }

    @Override
    public void d(int state) {
    }

    /**
     * All pending callbacks are dropped. If the menu is not in popup.w, nothing new is posted.
     */
    @Override
    public void e(m_2 menu, o_2 item) {
        o.g_2 popup = (o.g_2) this.target;
        Handler handler = popup.u;
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = popup.w;
        int size = menus.size();
        int i = 0;
        int index = -1;
        while (true) {
            if (i >= size) {
                break;
            }
            if (menu == ((o.f_2) menus.get(i)).b) {
                index = i;
                break;
            }
            i++;
        }
        if (index == -1) {
            return;
        }
        int next = index + 1;
        // Posted 200 ms ahead, with the menu as the token, so that c() can cancel it. With 3 menus
        // and a match at index 2, next is 3, so the follow-up entry is null.
        handler.postAtTime(new o.e_2(this, next < menus.size() ? (o.f_2) menus.get(next) : null, item, menu, 0), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public Object f(retrofit2.Call value, boolean flag, wd.l block, kotlin.coroutines.Continuation continuation) {
        return im.o_2.i(this, value, flag, block, continuation);
    }

    @Override
    public void g(boolean value) {
    }

    @Override
    public Object get() {
        // Kind 10 wraps session data. Every other kind expects an r_2 target and returns its r
        // field.
        switch (this.kind) {
            case 10:
                b1_2 sessionData = (b1_2) ((gc.c_2) this.target).get();
                return new v0_2(sessionData);
            default:
                r_2 holder = (r_2) this.target;
                eb.d_2 value = (eb.d_2) holder.r;
                com.bumptech.glide.c_2.b(value);
                return value;
        }
    }

    @Override
    public View h() {
        return (View) this.target;
    }

    @Override
    public void onAddToCart(Product product, ProductOption productOption, int quantity) {
        xd.j_2.f("product", product);
        xd.j_2.f("productOption", productOption);
        // Kind 4 forwards to the list page. Every other kind assumes the gallery activity, and
        // there product is checked but not forwarded.
        switch (this.kind) {
            case 4:
                ProductListPage page = (ProductListPage) this.target;
                kotlin.reflect.KProperty[] pageProperties = ProductListPage.delegatedProperties;
                page.getViewModel().addToCart(product, productOption, quantity);
                return;
            default:
                GroupbuyGalleryTypeBActivity activity = (GroupbuyGalleryTypeBActivity) this.target;
                kotlin.reflect.KProperty[] galleryProperties = GroupbuyGalleryTypeBActivity.delegatedProperties;
                GalleryViewModel viewModel = activity.getViewModel();
                viewModel.addToCart(productOption, quantity);
                EventTracker tracker = viewModel.tracker;
                String trackingId = viewModel.trackingId;
                tracker.getClass();
                // Logged only after addToCart has been handed the option.
                EventTracker.logEvent(trackingId, "Add To Cart", "gallery");
                return;
        }
    }

    @Override
    public void onNotifyClick(Product product, ProductOption productOption) {
        switch (this.kind) {
            // Kind 4 only checks its arguments.
            case 4:
                xd.j_2.f("product", product);
                xd.j_2.f("productOption", productOption);
                return;
            default:
                xd.j_2.f("product", product);
                xd.j_2.f("productOption", productOption);
                GroupbuyGalleryTypeBActivity activity = (GroupbuyGalleryTypeBActivity) this.target;
                kotlin.reflect.KProperty[] delegatedProperties = GroupbuyGalleryTypeBActivity.delegatedProperties;
                GalleryViewModel viewModel = activity.getViewModel();
                viewModel.loginState.getClass();
                // A logged-out user gets a login request. No toggle runs and nothing is logged.
                if (!LoginState.isLoggedIn()) {
                    ((i0_2) viewModel.loginRequiredEvent.getValue()).k(new Event(kotlin.Unit.INSTANCE));
                    return;
                }
                NotifySubscriptions subscriptions = viewModel.notifySubscriptions;
                String id = productOption.getId();
                subscriptions.getClass();
                // The state is read before the toggle starts, so the logged action matches the
                // direction of the toggle: subscribed gives "cancel notify".
                boolean subscribed = NotifySubscriptions.isSubscribed(id);
                if (subscribed) {
                    b0_2.q(y0_2.g(viewModel), null, null, new NotifyToggleTask(productOption, viewModel, product, null), 3);
                } else {
                    b0_2.q(y0_2.g(viewModel), null, null, new NotifyToggleTask(productOption, product, viewModel, null, 1), 3);
                }
                String action = subscribed ? "cancel notify" : "notify";
                EventTracker tracker = viewModel.tracker;
                String trackingId = viewModel.trackingId;
                tracker.getClass();
                EventTracker.logEvent(trackingId, action, "gallery");
                return;
        }
    }

    @Override
    public void k(int value) {
    }

    @Override
    public void l(int position, float offset) {
    }

    /**
     * Turns JSONException into an unchecked RuntimeException naming the key and value.
     */
    public void putJsonOption(int value, String name) {
        try {
            ((JSONObject) this.target).put(name, value);
        } catch (JSONException e) {
            throw new RuntimeException("Illegal JSON value " + name + ": " + value);
        }
    }

    /**
     * The key is ignored. target must be a jd.j_2, which kind 9 sets.
     */
    public e3.a_2 getLazyValue(a3.d_2 key) {
        return (e3.a_2) ((jd.j_2) this.target).getValue();
    }

    @Override
    public y1_2 onApplyWindowInsets(View view, y1_2 insets) {
        boolean hasInsets;
        boolean willNotDraw;
        w1_2 impl = insets.a;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work is done only when the insets differ from the stored ones. Repeated equal insets
        // cause no relayout.
        if (!Objects.equals(coordinatorLayout.C, insets)) {
            coordinatorLayout.C = insets;
            if (insets.d() > 0) {
                hasInsets = true;
            } else {
                hasInsets = false;
            }
            coordinatorLayout.D = hasInsets;
            // Drawing is skipped only when d() is not positive and there is no background.
            if (!hasInsets && coordinatorLayout.getBackground() == null) {
                willNotDraw = true;
            } else {
                willNotDraw = false;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            if (!impl.n()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = t0_2.a;
                    if (childAt.getFitsSystemWindows() && ((f0.e_2) childAt.getLayoutParams()).a != null && impl.n()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The insets are returned, not consumed.
        return insets;
    }

    /**
     * One TypedValue is reused, so each resolve overwrites the previous result. Only the
     * post-splash theme is applied in the end.
     */
    public void applySplashTheme() {
        TypedValue typedValue = new TypedValue();
        LaunchActivity launchActivity = (LaunchActivity) this.target;
        Resources.Theme theme = launchActivity.getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        applyPostSplashTheme(theme, typedValue);
    }

    public void handleInstallReferrer(int responseCode) {
        q3.a_2 client = (q3.a_2) this.target;
        if (r5.a_2.b(this)) {
            return;
        }
        try {
            // Code 2 marks the referrer as handled without storing one. Codes other than 0 and 2
            // change nothing.
            if (responseCode != 0) {
                if (responseCode == 2) {
                    q_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
                }
            } else {
                ReferrerDetails details;
                try {
                    details = client.b();
                } catch (RemoteException e) {
                    // If the details cannot be read, the method returns before the handled flag is
                    // set and before client.a() runs.
                    return;
                }
                String referrer = details.a.getString("install_referrer");
                // The referrer is stored only when it is non-null and k.L accepts it against "fb"
                // or "facebook".
                if (referrer != null && (k.L(referrer, "fb") || k.L(referrer, "facebook"))) {
                    String str = u4.l.c;
                    q_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", referrer).apply();
                }
                // Whenever the details were read, the referrer is marked as handled, whether or
                // not it was stored.
                q_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            }
            try {
                client.a();
            } catch (Exception ignored) {
            }
        } catch (Throwable e) {
            // Any other Throwable goes to r5.a_2.a and is not rethrown.
            r5.a_2.a(e, this);
        }
    }

    public void handleUncaughtException(b6.s_2 settingsProvider, Thread thread, Throwable throwable) {
        ja.m_2 controller = (ja.m_2) this.target;
        // Holding the controller lock serializes concurrent crash handling.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            u4.j_2.p();
            long currentTimeMillis = System.currentTimeMillis();
            ka.b_2 worker = controller.e.a;
            ja.k crashTask = new ja.k(controller, currentTimeMillis, throwable, thread, settingsProvider);
            p_2 task;
            // The crash task is chained onto worker.r under worker.q, so it runs after work
            // already queued there.
            synchronized (worker.q) {
                task = worker.r = worker.r.d(worker.p, new CallbackHolder(28, crashTask));
            }
            try {
                ja.b0_2.a(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public void addMeasurementListener(ba.b_2 listener) {
        k1_2 client = (k1_2) this.target;
        ArrayList listeners = client.c;
        h1_2 wrapper;
        // Duplicates are detected with equals() while holding the list lock. The pair is added
        // before the remote call, so a second registration of the same listener is rejected.
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                if (listener.equals(((Pair) listeners.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new h1_2(listener);
            listeners.add(new Pair(listener, wrapper));
        }
        // If f is null, or registering on this thread fails, registration is retried through
        // client.c.
        if (client.f != null) {
            try {
                client.f.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        client.c(new x0_2(client, wrapper, 4));
    }

    public void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int resourceId = typedValue.resourceId;
            // A resource id of 0 means no theme was resolved, so setTheme is skipped.
            if (resourceId != 0) {
                ((LaunchActivity) this.target).setTheme(resourceId);
            }
        }
    }
}
