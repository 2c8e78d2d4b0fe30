package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.Toolbar;

import app.account.SelectOptionCoroutine;
import app.action.AddToCartTask;
import app.barcode.BarcodeEncoder;
import app.bitmatrix.BitMatrix;
import app.brand.MarketBrandViewModel;
import app.brand.MarketCoroutine;
import app.brand.SubscribeProductCoroutine;
import app.brand.SubscribeProductInCategoryCoroutine;
import app.category.SingleCategoryPanel;
import app.collections.CollectionUtils2;
import app.compat.ViewCompatHolder;
import app.crypto.CryptoCipher;
import app.crypto.CryptoProvider;
import app.fetch.LoadingState;
import app.format.BarcodeEncoderKt;
import app.fragment.FragmentHolder;
import app.groupbuy5.PaymentCallback;
import app.groupbuy5.PaymentOption;
import app.helper.ContextHelper;
import app.hooks.EventDispatcherBase;
import app.json.JsonWriter;
import app.json.JsonWriterConfig;
import app.link.CategoryItem;
import app.log.EventHandler;
import app.mall.filter.FilterSelectionCallback;
import app.marketcategory.MarketCategoryViewModel2;
import app.measurement.AnalyticsBridge;
import app.measurement.AnalyticsClient;
import app.measurement.AnalyticsConfig;
import app.measurement.AnalyticsCore;
import app.measurement.AnalyticsFlags;
import app.measurement.AnalyticsLogDispatcher;
import app.measurement.AnalyticsSession;
import app.measurement.AnalyticsSettings;
import app.measurement.AnalyticsTimer;
import app.measurement.BottomSheetCompanion;
import app.measurement.CharTypes;
import app.measurement.SettingsTransform;
import app.measurement.SingleCharType;
import app.menu.LogEventTask;
import app.menu.MenuBuilder;
import app.menu.MenuCallback;
import app.network.ApiCall;
import app.network.ApiCallFactory;
import app.network.ApiCallback;
import app.network.ApiResponse;
import app.network.CallSource;
import app.network.FutureCallback;
import app.queue.OneShotValue;
import app.request.SettingsRequest;
import app.search2.FilterCallback;
import app.search2.RecommendType;
import app.settings.SettingsData;
import app.settings.SettingsJsonTransform;
import app.ui.selection.SelectionCallback;
import app.user.UserSession;
import app.user.WishlistManager;
import app.util.ViewFinder;
import app.writer.BarcodeWriter;
import analytics2.TrackingEvent;
import kotlinx.coroutines.CancellableContinuation;
import dispatch.CoroutineLauncher;
import featuredproducts.FeaturedProductsListFragment;
import featuredproducts.FeaturedProductsViewModel;
import featuredproducts.UnsubscribeProductCoroutine;
import com.google.android.gms.internal.measurement.i4_2;

import search.SearchPanelCallback;
import text.emoji.DispatchAdapter;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import tw.com.norsatix.norsatix.market.MarketNewBrandActivity;
import tw.com.norsatix.norsatix.marketcategory.MarketCategoryActivity;

/**
 * Polymorphic callback/argument holder. {@link #kind} selects behavior in onError/onResponse,
 * and determines what {@link #target} points to.
 */
public final class TaggedCallbackHandler implements MenuCallback, SelectionCallback, FilterSelectionCallback, BarcodeEncoder, ApiCallback, ApiCallFactory, CryptoProvider, PaymentCallback, FilterCallback {
    /**
     * Fixed at construction; every method casts target to the type its kind implies, so a
     * mismatched kind and target fails with ClassCastException.
     */
    public final int kind;
    public Object target;

    @Override
    public void onError(ApiCall call, Throwable t) {
        // Kind 11 completes a future; every other kind resumes a suspended continuation, with the
        // error passed through i4_2.e first.
        switch (kind) {
            case 11:
                FutureCallback cf = (FutureCallback)target;
                cf.completeExceptionally(t);
                return;
            default:
                CancellableContinuation cont = (CancellableContinuation)target;
                cont.resumeWith(i4_2.e(t));
                return;
        }
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        switch (kind) {
            // Non-2xx responses complete the future exceptionally with HttpException, so callers
            // only ever receive bodies of successful responses.
            case 11:
                FutureCallback cf = (FutureCallback)target;
                if (response.rawResponse.isSuccessful()) {
                    cf.complete(response.body);
                } else {
                    cf.completeExceptionally(new HttpException(response));
                }
                return;
            // Continuations get the whole response whatever its status code, so the resumed side
            // must check success itself.
            default:
                CancellableContinuation cont = (CancellableContinuation)target;
                cont.resumeWith(response);
                return;
        }
    }

    @Override
    public Object load(String alias) throws NoSuchAlgorithmException, NoSuchPaddingException {
        CryptoCipher cipher = (CryptoCipher)target;
        return cipher.create(alias, null);
    }

    @Override
    public BitMatrix encodeBarcode(String content, int format, EnumMap hints) {
        // Only format 15 is accepted; any other value throws before target is touched.
        if (format != 15) {
            String formatName = BarcodeEncoderKt.formatName(format);
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(formatName));
        }

        BarcodeWriter writer = (BarcodeWriter)target;
        // UPC-A content gets a leading zero and is handed to the writer as format 8, e.g.
        // "036000291452" becomes "0036000291452". A null content becomes "0null" through
        // String.valueOf.
        String upcAdapted = "0".concat(String.valueOf(content));
        int nativeFormat = 8;
        return writer.encodeBarcode(upcAdapted, nativeFormat, hints);
    }

    @Override
    public void applyFilters(String groupKey, LinkedHashMap selectedCategoryKeyToOptions) {
        SingleCategoryPanel panel = (SingleCategoryPanel)target;
        String key = groupKey;
        // The group's selection is stored as a copy under groupKey, replacing any earlier
        // selection for that group, and keeps options with empty lists.
        Map selection = ViewFinder.copyOf(selectedCategoryKeyToOptions);
        panel.optionViews.put(key, (Map)selection);

        // The callback receives the whole panel state across all groups, not just the group that
        // changed.
        LinkedHashMap all = panel.optionViews;

        // Drop options with no selected values inside every group
        LinkedHashMap mappedAll = new LinkedHashMap(CollectionUtils2.mapCapacity(all.size()));
        for (Object obj : all.entrySet()) {
            Map.Entry originalEntry = (Map.Entry)obj;
            Object id = originalEntry.getKey();
            Map optionsForGroup = (Map)originalEntry.getValue();

            LinkedHashMap filteredGroup = new LinkedHashMap();
            for (Object obj2 : optionsForGroup.entrySet()) {
                Map.Entry entry = (Map.Entry)obj2;
                if (((List)entry.getValue()).isEmpty() == false) {
                    filteredGroup.put(entry.getKey(), entry.getValue());
                }
            }
            mappedAll.put(id, filteredGroup);
        }

        // Then drop groups that ended up empty
        LinkedHashMap filtered = new LinkedHashMap();
        for (Object obj : mappedAll.entrySet()) {
            Map.Entry entry = (Map.Entry)obj;
            if (((Map)entry.getValue()).isEmpty() == false) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        SearchPanelCallback callback = panel.scope;
        // With no callback the selection is still stored and the panel still dismissed.
        if (callback != null) {
            callback.onFiltersApplied(filtered);
        }

        panel.dismiss();
    }

    @Override
    public void onCategoryClick(String id) {
        MarketCategoryActivity activity = (MarketCategoryActivity)target;
        activity.getViewModel().selectCategory(id);
    }

    public static TaggedCallbackHandler fromString(String value) {
        SingleCharType type = SingleCharType.UNINITIALIZED;
        // Only a one-character string is mapped; null, empty or longer input stays UNINITIALIZED.
        if (!TextUtils.isEmpty(value) && value.length() <= 1) {
            char firstChar = value.charAt(0);
            type = CharTypes.fromChar(firstChar);
        }
        return new TaggedCallbackHandler(4, type);
    }

    @Override
    public Type getType() {
        return (Type)target;
    }

    public static TaggedCallbackHandler createCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean isHierarchical) {
        // The platform call takes isHierarchical before selectionMode, the reverse of this
        // method's parameter order.
        AccessibilityNodeInfo.CollectionInfo info = AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, isHierarchical, selectionMode);
        TaggedCallbackHandler h = new TaggedCallbackHandler(19, info);
        return h;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        Toolbar toolbar = (Toolbar)target;
        return false;
    }

    @Override
    public void dismissMenuPopups(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar)target;

        OverflowMenuPresenter overflowPopup = toolbar.p_3.I;
        boolean isShown = false;
        if (overflowPopup != null) {
            isShown = overflowPopup.isOverflowShowing();
        }

        // Fragment holders are destroyed only while the overflow popup is not showing. Iterating
        // the CopyOnWriteArrayList walks a snapshot, so listeners added or removed meanwhile do
        // not affect this pass.
        if (isShown == false) {
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList)toolbar.V.r;
            Iterator it = listeners.iterator();
            for (; it.hasNext(); ) {
                Object next = it.next();
                FragmentHolder holder = (FragmentHolder)next;
                holder.fragment.dispatchDestroy();
            }
        }
    }

    public TaggedCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedCallbackHandler(int kind) {
        this.kind = kind;
        Object barcodeWriter;

        // Kind 22 leaves target null, kind 25 gets an empty concurrent map, and every other kind
        // gets a new BarcodeWriter.
        switch (kind) {
            case 22:
            // do nothing
            return;

            case 25:
            barcodeWriter = new ConcurrentHashMap(16);
            this.target = barcodeWriter;
            return;
        }

        barcodeWriter = new BarcodeWriter(0);
        this.target = barcodeWriter;
    }

    public TaggedCallbackHandler(Context context) {
        this.kind = 24;
        ContextHelper helper = new ContextHelper(context, (byte)0);
        this.target = helper;
    }

    public boolean hasCachedSettings() {
        AnalyticsCore core = (AnalyticsCore)target;
        AnalyticsSettings settings = core.settings;
        AnalyticsCore.requireSettings(settings);
        long time = settings.timer.getLastTime();
        // A last time of zero or below means no settings have been cached yet.
        long zero = 0L;
        return time > zero;
    }

    public boolean isSettingsExpired() {
        boolean hasCached = hasCachedSettings();
        // Without cached settings this reports not expired, so callers must check
        // hasCachedSettings separately.
        if (hasCached == false) {
            return false;
        }

        AnalyticsCore core = (AnalyticsCore)target;
        long now = System.currentTimeMillis();
        AnalyticsSettings settings = core.settings;
        AnalyticsCore.requireSettings(settings);
        long elapsed = now - settings.timer.getLastTime();

        long timeoutMillis = core.remoteConfig.getLong(null, AnalyticsFlags.SESSION_TIMEOUT);
        // Strictly greater: with a 1,800,000 ms timeout, elapsed 1,800,000 is still valid and
        // 1,800,001 is expired.
        return elapsed > timeoutMillis;
    }

    public SettingsData parseSettings(JSONObject json) throws JSONException {
        // getInt throws JSONException when settings_version is missing or not a number.
        int settingsVersion = json.getInt("settings_version");
        SettingsJsonTransform transform;

        // Only version 3 has its own transform; any other version is logged and parsed with the
        // default values transform.
        switch (settingsVersion) {
            case 3:
            transform = new SettingsTransform(14);
            break;

            default:
            int unknownVersion = settingsVersion;
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + unknownVersion + ". Using default settings values.", null);
            transform = new BottomSheetCompanion(14);
        }

        SettingsRequest request = (SettingsRequest)target;
        return transform.transform(request, json);
    }

    @Override
    public void onAddToCart(PaymentOption product, CategoryItem productOption, int quantity) {
        switch (kind) {
            case 18: {
                MarketNewBrandActivity activity = (MarketNewBrandActivity)target;
                MarketBrandViewModel viewModel = activity.getViewModel();
                String path = activity.getPath();
                // The add-to-cart work runs in the view model's scope, so it is tied to the view
                // model's lifetime rather than the activity's.
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, new AddToCartTask(viewModel, path, product, productOption, quantity, null), 3);
                return;
            }
            default: {
                FeaturedProductsListFragment fragment = (FeaturedProductsListFragment)target;
                FeaturedProductsViewModel viewModel = fragment.getViewModel();
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, new SelectOptionCoroutine(viewModel, product, productOption, quantity, null, 6), 3);
                return;
            }
        }
    }

    @Override
    public void onItemClicked(PaymentOption product, CategoryItem productOption) {
        int index = kind;
        TrackingEvent event = TrackingEvent.CLICK_NOTICE_ME_WHEN_AVAILABLE;
        // Logged-in users switch between two coroutines depending on whether the option is already
        // in the wishlist. Logged-out users only get a one-shot CLICK_NOTICE_ME_WHEN_AVAILABLE
        // event posted to the UI state.
        if (index != 18) {
            FeaturedProductsListFragment fragment = (FeaturedProductsListFragment)target;
            FeaturedProductsViewModel vm2 = fragment.getViewModel();

            boolean isLoggedIn = UserSession.isLoggedIn();
            if(isLoggedIn){
                String pObjid = productOption.getId();
                boolean isItemSubscribed = WishlistManager.hasOption(pObjid);

                if(isItemSubscribed){
                    CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(vm2), null, null, new UnsubscribeProductCoroutine(productOption, vm2, null, 1), 3);
                    return;
                }

                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(vm2), null, null, new featuredproducts.SubscribeProductCoroutine(productOption, product, vm2, null, 1), 3);
                return;
            }

            Object state = vm2.footerState.getValue();
            androidx.lifecycle.i0_2 i0State = (androidx.lifecycle.i0_2)state;
            OneShotValue msgVal = new OneShotValue(event);
            i0State.k(msgVal);
            return;
        }
        MarketNewBrandActivity activity = (MarketNewBrandActivity)target;
        MarketBrandViewModel vm = activity.getViewModel();

        boolean isLoggedIn2 = UserSession.isLoggedIn();
        if(isLoggedIn2){
            String pOid = productOption.getId();
            boolean isItemSubscribed2 = WishlistManager.hasOption(pOid);

            if(isItemSubscribed2){
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(vm), null, null, new SubscribeProductCoroutine(productOption, vm, null, 1), 3);
                return;
            }
            CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(vm), null, null, new SubscribeProductInCategoryCoroutine(productOption, product, vm, null, 1), 3);
            return;
        }
        Object stateVal = vm.getPageState();
        androidx.lifecycle.i0_2 i0State2 = (androidx.lifecycle.i0_2)stateVal;
        OneShotValue msgVal2 = new OneShotValue(event);
        i0State2.k(msgVal2);
    }

    @Override
    public void onRecommendTypeSelected(RecommendType type) {
        MarketCategoryActivity activity = (MarketCategoryActivity)target;
        MarketCategoryViewModel2 viewModel = activity.getViewModel();
        // The type is set and the event and loading state are emitted before the reload launches,
        // so the UI shows loading before any results arrive.
        viewModel.recommendType = type;
        ((androidx.lifecycle.i0_2)viewModel.recommendTypeEvent.getValue()).k(new OneShotValue(type));
        ((androidx.lifecycle.i0_2)viewModel.loadingState.getValue()).k(LoadingState.INSTANCE);
        CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, new MarketCoroutine(viewModel, null, 6), 3);
    }

    public TaggedCallbackHandler(View view) {
        this.kind = 16;

        int sdkVersion = Build.VERSION.SDK_INT;
        // API 30 and above use ViewCompatHolder; older versions use DispatchAdapter.
        if (sdkVersion >= 30) {
            ViewCompatHolder holder = new ViewCompatHolder(12, view);
            holder.view = view;
            this.target = holder;
            return;
        }

        DispatchAdapter adapter = new DispatchAdapter(12, view);
        this.target = adapter;
    }

    public void recordDeepLink(String linkDestination, Bundle arguments) {
        AnalyticsCore core = (AnalyticsCore)target;
        AnalyticsSession session = core.session;
        AnalyticsSettings settings = core.settings;
        AnalyticsCore.requireInitialized(session);
        // The session is touched even when analytics is disabled.
        session.touch();
        boolean disabled = core.isDisabled();
        if (disabled) {
            return;
        }

        String destination;
        boolean isEmptyArgs = arguments.isEmpty();
        // An empty bundle records nothing, because a null destination fails the isEmpty check
        // below.
        if (isEmptyArgs == true) {
            destination = null;
        } else {
            destination = linkDestination;

            boolean isEmptyDest = destination.isEmpty();
            String dest = "auto";
            if (isEmptyDest == true) {
                destination = dest;
            }

            // Example: destination "product" with arguments {id: "7"} becomes "product?id=7". An
            // empty destination is replaced by "auto" first.
            Uri.Builder builder = new Uri.Builder();
            Uri.Builder pathBuilder = builder.path(destination);
            Set keys = arguments.keySet();
            Iterator keysIt = keys.iterator();
            for (; keysIt.hasNext(); ) {
                Object key = keysIt.next();
                String keyStr = (String)key;
                String value = arguments.getString(keyStr);
                pathBuilder.appendQueryParameter(keyStr, value);
            }
            Uri built = pathBuilder.build();
            destination = built.toString();
        }

        boolean isNullOrEmptyDest = TextUtils.isEmpty(destination);
        if (isNullOrEmptyDest == false) {
            AnalyticsCore.requireSettings(settings);
            // Storing the screen name also stamps the settings timer with the current time.
            settings.screenNameState.setValue(destination);
            AnalyticsTimer timer = settings.timer;
            long millis = System.currentTimeMillis();
            timer.setLastTime(millis);
        }
    }

    public void logAnalyticsEvent(String appId, String eventName, Bundle params) {
        switch (kind) {
            case 6:
                AnalyticsClient backend = (AnalyticsClient)target;
                boolean isEmptyAppId = TextUtils.isEmpty(appId);
                // Kind 6 accepts only an empty appId and logs it as an "_err" event from source
                // "auto"; any appId throws.
                if (isEmptyAppId == false) {
                    throw new IllegalStateException("Unexpected call on client side");
                }
                String source = "auto";
                String event = "_err";
                boolean addtnl = true;
                long time = System.currentTimeMillis();
                backend.logEventInternal(source, event, params, addtnl, addtnl, time);
                return;

            default:
                AnalyticsBridge bridge = (AnalyticsBridge)target;
                boolean isAppIdEmpty = TextUtils.isEmpty(appId);
                // With no appId the event is dropped. A warning is logged only when a core exists,
                // and nothing at all happens otherwise.
                if (isAppIdEmpty == true) {
                    AnalyticsCore core2 = bridge.core;
                    if (core2 == null) {
                        return;
                    }

                    AnalyticsConfig config = core2.config;
                    AnalyticsCore.requireInitialized(config);
                    String msg = "AppId not known when logging event";
                    EventHandler eventHandler = config.eventDefaultHandler;
                    eventHandler.logWithArg(msg, eventName);
                    return;
                }

                TaggedCallbackHandler cb = this;
                // The event is logged later on the measurement service's executor, not on the
                // calling thread.
                LogEventTask task = new LogEventTask(cb, appId, eventName, params, 9);
                bridge.getMeasurementService().execute(task);
        }
    }

    public void logEventWithParams(int logLevel, String msg, List args, boolean isImport, boolean isEvent) {
        EventDispatcherBase dispatcher = (AnalyticsLogDispatcher)target;
        EventHandler logger;

        int level = logLevel;
        AnalyticsConfig config = ((AnalyticsCore)dispatcher.core).config;
        AnalyticsCore.requireInitialized(config);

        // Level 1 maps to warning, 2 to the event handlers, 4 to verbose, 5 to the screen
        // handlers, and anything else, including 3, to error.
        switch (level - 1) {
            case 0:
            logger = config.warningHandler;
            break;

            case 1:
            boolean isUserScopeProperty = isImport;
            boolean isNewGlobalProperty = isEvent;
            if (isUserScopeProperty) {
                logger = config.eventHandler;
            } else {
                if (isNewGlobalProperty) {
                    logger = config.eventDefaultHandler;
                } else {
                    logger = config.eventLoggerHandler;
                }
            }
            break;

            case 3:
            logger = config.verboseHandler;
            break;

            case 4:
            if (isImport) {
                logger = config.screenHandler;
            } else {
                if (!isEvent) {
                    logger = config.screenLoggerHandler;
                } else {
                    logger = config.screenDefaultHandler;
                }
            }
            break;

            default:
            logger = config.errorHandler;
        }

        // One to three arguments use the matching logger method. Zero arguments or more than three
        // log only the message, and the arguments are dropped.
        int argCount = args.size();
        switch (argCount) {
            case 1:
            Object arg1 = args.get(0);
            logger.logWithArg(msg, arg1);
            return;

            case 2:
            Object first = args.get(0);
            Object second = args.get(1);
            // logTwoArgs takes the message last, unlike the other overloads.
            logger.logTwoArgs(first, second, msg);
            return;

            case 3:
            Object three_first = args.get(0);
            Object three_second = args.get(1);
            Object three_third = args.get(2);
            logger.logThreeArgs(msg, three_first, three_second, three_third);
            return;

            default:
            logger.log(msg);
        }
    }

    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonWriterConfig jsonWriterConfig = (JsonWriterConfig)target;
            // Output format follows the config's indent, null, HTML-escaping and lenient flags.
            JsonWriter jsonWriter = new JsonWriter(stringWriter, jsonWriterConfig.indent, jsonWriterConfig.serializeNulls, jsonWriterConfig.htmlSafe, jsonWriterConfig.lenient);

            jsonWriter.writeValue(obj);
            jsonWriter.endDocument();
            jsonWriter.out.flush();
        } catch (IOException e) {}
        return stringWriter.toString();
    }

    @Override
    public Object toFuture(CallSource call) {
        FutureCallback future = new FutureCallback(call);
        // The adapter given to enqueue holds the future, so the future completes only through the
        // call's callbacks.
        DispatchAdapter adapter = new DispatchAdapter(9, future);
        call.enqueue(adapter);
        return future;
    }
}
