/*
 * Logs a product content-view event to one Facebook AppEventsLogger for each id in the static
 * targets set. A single content map holding id, quantity, name and an optional category is wrapped
 * in a one-element list. That list is turned into JSON with the shared Moshi instance and stored
 * in a bundle under fb_content. Every call builds fresh loggers from the application context. If
 * targets is empty, nothing is logged. Whether both a value and a currency are given decides which
 * logEvent overload is used.
 */
package analytics;

import kotlin.collections.SetsKt;
import app.bundle.BundleFactory;
import app.di.DependencyHolder;
import kotlin.collections.CollectionsKt;
import app.context.AppContextProvider;
import com.squareup.moshi.Types;
import com.facebook.appevents.AppEventsLogger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class FacebookContentTracker {

    public static final FacebookContentTracker INSTANCE;

    /**
     * Each element is cast to String and passed to AppEventsLogger.newLogger as the second
     * argument. This class never adds to the set, so it logs nothing until other code fills it.
     */
    public static final LinkedHashSet targets;


    static {
        var tmp0_class = new FacebookContentTracker();
        INSTANCE = tmp0_class;
        targets = new LinkedHashSet();
    }

    public static void trackContentView(String productId, String productName, String category, Double valueToSum, String currency) {

        var contentParams = new kotlin.collections.builders.MapBuilder();
        contentParams.put("id", productId);
        // Quantity is always 1, whatever the product.
        contentParams.put("quantity", 1);
        contentParams.put("content_name", productName);

        // A null category leaves the key out of the map instead of storing null.
        if(category!=null)
            contentParams.put("content_category", category);

        var contentParams2 = contentParams.build();

        var obj = java.util.Collections.singletonList(contentParams2);

        var serializeNulls=DependencyHolder.getMoshi();

        // List<Map> makes the adapter write a JSON array holding one object, such as
        // [{"id":"p1","quantity":1,"content_name":"Shoe"}].
        var type = Types.newParameterizedType(List.class, new Type[]{Map.class});

        var jsonAdapter = serializeNulls.adapter(type, SetsKt.emptySet(), null);
        var contentParamsJson = jsonAdapter.toJson(obj);

        var contentData = BundleFactory.bundleOf("fb_content_type", "product", "fb_content", contentParamsJson);



        // fb_currency is added only when both the value and the currency are non-null. If either
        // one is missing, neither the currency nor the value is sent.
        if(valueToSum!=null && currency!=null)
            contentData.putString("fb_currency", currency);


        var targets = INSTANCE.targets;

        if(valueToSum!=null && currency!=null) {

            var destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(targets, 10));
            var iterator0 = targets.iterator();
            while(iterator0.hasNext()) {

                var it = iterator0.next();

                var tmp3 = AppContextProvider.getApp();
                var item = AppEventsLogger.newLogger(tmp3, (String) it);
                destination.add(item);
            }


            var iterator = destination.iterator();
            while(iterator.hasNext()) {
                var element = (AppEventsLogger) iterator.next();


                // valueToSum is unboxed here; the branch test guarantees it is non-null.
                element.logEvent("fb_mobile_content_view", valueToSum, contentData);
            }
        }
        else {

            var destination2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(targets, 10));
            var iterator0 = targets.iterator();
            while(iterator0.hasNext()) {
                var it = iterator0.next();
                var tmp3 = AppContextProvider.getApp();
                var item = AppEventsLogger.newLogger(tmp3, (String) it);
                destination2.add(item);
            }

            var iterator2 = destination2.iterator();

            while(iterator2.hasNext()) {
                var element = (AppEventsLogger) iterator2.next();

                // This overload carries no value to sum, only the content bundle.
                element.logEvent("fb_mobile_content_view", contentData);
            }
        }
    }


}
