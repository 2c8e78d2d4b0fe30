/*
 * Holds the analytics context of one product page and sends its button-click events. The
 * constructor fixes the product id, the page path and the shared AnalyticsTracker instance. Title,
 * price, shipping, stock, category and brand are mutable fields, read at the moment an event is
 * sent. trackedEvents and wasTracked let callers send an event once per tracker, and setting
 * hasFullAccess makes wasTracked report every event as already sent.
 */
package app.market;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import analytics.AmplitudeTracker;
import analytics.FirebaseTracker;
import analytics2.AnalyticsTracker;
import app.callback.DispatchLambda;
import app.fetch.StartStopObserver;
import helpers.BundleFactory;
import app.link.LinkTarget;
import app.util.concurrent.Support;
import app.kotlin.j_2;

public final class ProductTracker {
    public boolean hasFullAccess;
    public boolean inStock;
    public boolean isFreeShipping;
    /**
     * Maps each event name already reported by this tracker to Boolean.TRUE; starts empty.
     */
    public final LinkedHashMap trackedEvents;
    public final StartStopObserver params;
    public final String productId;
    public final String path;
    public final AnalyticsTracker tracker;
    /**
     * Starts as the empty string, so event bundles built before a real title is assigned still
     * carry a non-null title.
     */
    public String title;
    public String salePrice;
    public ArrayList categoryPaths;
    public String brandPath;

    public ProductTracker(String productId, String path) {
        AnalyticsTracker tracker = AnalyticsTracker.instance;
        j_2.f("productId", productId);
        j_2.f("path", path);

        this.productId = productId;
        this.path = path;
        this.tracker = tracker;
        this.params = new StartStopObserver(new DispatchLambda(12, this));
        this.trackedEvents = new LinkedHashMap();
        this.title = "";
    }

    /**
     * Returns true when any badge's text equals a fixed label; a null or empty list gives false.
     * Recommendation events use it for config_property_2.
     */
    public static boolean hasSaleTag(List list) {
        if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (j_2.a(((LinkTarget) iterator.next()).getText(), "破盤")) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean wasTracked(String eventName) {
        // With full access every event counts as sent, so once-only events are never reported.
        if (this.hasFullAccess) {
            return true;
        }
        // Names never recorded default to false, so the first check for any event returns false.
        return ((Boolean) this.trackedEvents.getOrDefault(eventName, Boolean.FALSE)).booleanValue();
    }

    public final void trackMainButtonClick() {
        // Fields are copied to locals at call time, so the event reflects their values at the
        // moment of the click.
        String salePrice = this.salePrice;
        boolean isFreeShipping = this.isFreeShipping;
        ArrayList categoryPaths = this.categoryPaths;
        String brandPath = this.brandPath;
        boolean inStock = this.inStock;
        this.tracker.getClass();
        String productId = this.productId;
        j_2.f("productId", productId);
        AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
        if (amplitudeTracker == null) {
            j_2.o("amplitudeTarget");
            throw null;
        }
        // Insertion-ordered map in which sale_price, category_paths and brand_path are added only
        // when non-null, while product_id, is_free_shipping and in_stock are always present. For
        // example, with salePrice null, categoryPaths null and brandPath set, the keys are
        // product_id, is_free_shipping, brand_path and in_stock.
        LinkedHashMap properties = new LinkedHashMap();
        properties.put("product_id", productId);
        if (salePrice != null) {
            properties.put("sale_price", salePrice);
        }
        Boolean freeShipping = Boolean.valueOf(isFreeShipping);
        properties.put("is_free_shipping", freeShipping);
        if (categoryPaths != null) {
            properties.put("category_paths", categoryPaths);
        }
        if (brandPath != null) {
            properties.put("brand_path", brandPath);
        }
        properties.put("in_stock", Boolean.valueOf(inStock));
        amplitudeTracker.trackPageEvent("$item/", "Clicked Main Action Button", properties);
    }

    /**
     * Builds the same map as trackMainButtonClick, plus size, and takes inStock from the caller in
     * place of the field.
     */
    public final void trackPanelButtonClick(String size, boolean inStock) {
        j_2.f("size", size);
        String salePrice = this.salePrice;
        boolean isFreeShipping = this.isFreeShipping;
        ArrayList categoryPaths = this.categoryPaths;
        String brandPath = this.brandPath;
        this.tracker.getClass();
        String productId = this.productId;
        j_2.f("productId", productId);
        AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
        if (amplitudeTracker == null) {
            j_2.o("amplitudeTarget");
            throw null;
        }
        LinkedHashMap properties = new LinkedHashMap();
        properties.put("product_id", productId);
        if (salePrice != null) {
            properties.put("sale_price", salePrice);
        }
        Boolean freeShipping = Boolean.valueOf(isFreeShipping);
        properties.put("is_free_shipping", freeShipping);
        properties.put("size", size);
        if (categoryPaths != null) {
            properties.put("category_paths", categoryPaths);
        }
        if (brandPath != null) {
            properties.put("brand_path", brandPath);
        }
        properties.put("in_stock", Boolean.valueOf(inStock));
        amplitudeTracker.trackPageEvent("$item/", "Clicked Panel Action Button", properties);
    }

    public final void trackSeeMoreSimilarClick() {
        this.tracker.getClass();
        String productId = this.productId;
        j_2.f("productId", productId);
        AmplitudeTracker amplitudeTracker = AnalyticsTracker.amplitudeTarget;
        if (amplitudeTracker == null) {
            j_2.o("amplitudeTarget");
            throw null;
        }
        // Reports to AmplitudeTracker first, then to FirebaseTracker; an unset firebaseTarget
        // throws only after the first event has been sent.
        Support.sendEvent("product_id", productId, amplitudeTracker, "$item/", "Clicked See More Similar Item Button");
        String title = this.title;
        String path = this.path;
        j_2.f("path", path);
        j_2.f("title", title);
        if (AnalyticsTracker.firebaseTarget == null) {
            j_2.o("firebaseTarget");
            throw null;
        }
        FirebaseTracker.selectContentWithPage("$ec_product/", "Clicked See More Similar Item Button", BundleFactory.create("path", path, "title", title));
    }
}
