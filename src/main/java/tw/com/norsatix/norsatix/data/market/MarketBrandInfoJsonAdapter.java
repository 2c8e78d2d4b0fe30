/*
 * Reads and writes MarketBrandInfo as a JSON object with seven keys, using one child adapter per
 * value type resolved in the constructor. Writing emits every key in a fixed order through the
 * getters. Reading gathers values into locals and tracks in an int bitmask whether item_sold_count
 * appeared. After the object ends it picks one of two construction paths: the public constructor
 * when the count was read, or a reflectively found constructor that also takes the mask and a
 * marker argument when it was not. Brand, review and breadcrumbs are required in both paths;
 * groupbuy, top_sale_categories and subjects may be absent or null.
 */
package tw.com.norsatix.norsatix.data.market;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import common.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink;
import tw.com.norsatix.norsatix.data.review.ReviewInfo;

import app.kotlin.Intrinsics;

public final class MarketBrandInfoJsonAdapter extends JsonAdapter {
    public final JsonAdapter marketInfoBrandAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter reviewInfoAdapter;
    public final JsonAdapter listOfNamedNullableLinkAdapter;
    public final JsonAdapter marketGroupBuyInfoAdapter;
    public final JsonAdapter listOfMarketTopSaleCategoryAdapter;
    public final JsonAdapter listOfMarketSubjectAdapter;
    public final Options options;
    /**
     * Cached reflective constructor, found on first use in fromJson and reused afterwards. It is
     * volatile so a reference stored by one thread is seen by others; two threads racing may each
     * look it up and store an equivalent reference.
     */
    public volatile Constructor<MarketBrandInfo> constructorRef;

    public MarketBrandInfoJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        this.options = Options.of("brand", "item_sold_count", "review", "breadcrumbs", "groupbuy", "top_sale_categories", "subjects");
        this.marketInfoBrandAdapter = moshi.adapter(MarketInfoBrand.class, EmptySet.INSTANCE, "brand");
        // Integer.TYPE is the primitive int class, matching the int count parameter of the
        // constructor looked up in fromJson.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "itemSoldCount");
        this.reviewInfoAdapter = moshi.adapter(ReviewInfo.class, EmptySet.INSTANCE, "review");
        this.listOfNamedNullableLinkAdapter = moshi.adapter(Types.newParameterizedType(List.class, NamedNullableLink.class), EmptySet.INSTANCE, "breadcrumbs");
        this.marketGroupBuyInfoAdapter = moshi.adapter(MarketGroupBuyInfo.class, EmptySet.INSTANCE, "groupBuyInfo");
        this.listOfMarketTopSaleCategoryAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketTopSaleCategory.class), EmptySet.INSTANCE, "topSaleCategories");
        this.listOfMarketSubjectAdapter = moshi.adapter(Types.newParameterizedType(List.class, MarketSubject.class), EmptySet.INSTANCE, "subjects");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        MarketBrandInfo value_ = (MarketBrandInfo) value;
        Intrinsics.f("writer", jsonWriter);
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("brand");
        this.marketInfoBrandAdapter.toJson(jsonWriter, value_.getBrand());
        jsonWriter.name("item_sold_count");
        // Besides the count, this call receives the next key "review". No name("review") call
        // appears before the review value is written on the following line.
        BundleFactory.writeIntWith(value_.getItemSoldCount(), this.intAdapter, jsonWriter, "review");
        this.reviewInfoAdapter.toJson(jsonWriter, value_.getReview());
        jsonWriter.name("breadcrumbs");
        this.listOfNamedNullableLinkAdapter.toJson(jsonWriter, value_.getBreadcrumbs());
        jsonWriter.name("groupbuy");
        this.marketGroupBuyInfoAdapter.toJson(jsonWriter, value_.getGroupBuyInfo());
        jsonWriter.name("top_sale_categories");
        this.listOfMarketTopSaleCategoryAdapter.toJson(jsonWriter, value_.getTopSaleCategories());
        jsonWriter.name("subjects");
        this.listOfMarketSubjectAdapter.toJson(jsonWriter, value_.getSubjects());
        jsonWriter.endObject();
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            Intrinsics.f("reader", jsonReader);
            jsonReader.beginObject();
            MarketInfoBrand marketInfoBrand = null;
            // The 0 is only a placeholder when item_sold_count is absent. A value still has to be
            // passed because the reflective constructor takes a primitive int in that position.
            int intValue = 0;
            ReviewInfo reviewInfo = null;
            List<NamedNullableLink> list = null;
            MarketGroupBuyInfo marketGroupBuyInfo = null;
            List<MarketTopSaleCategory> list2 = null;
            List<MarketSubject> list3 = null;
            // The mask starts with every bit set (-1). Bit 1, value 2, stands for the second
            // constructor parameter, the count. Clearing it gives -1 & ~2 = -3, binary
            // ...11111101, which is the value tested after endObject.
            int i = -1;
            while (jsonReader.hasNext()) {
                // selectName returns the key's index in options, or -1 for a key not listed. A
                // repeated key overwrites the earlier value.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        marketInfoBrand = (MarketInfoBrand) this.marketInfoBrandAdapter.fromJson(jsonReader);
                        if (marketInfoBrand == null) {
                            throw Util.unexpectedNull("brand", "brand", jsonReader);
                        }
                        break;
                    case 1:
                        Integer fromJson = (Integer) this.intAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            throw Util.unexpectedNull("itemSoldCount", "item_sold_count", jsonReader);
                        }
                        intValue = fromJson;
                        // Clear the mask bit of the defaultable item sold count parameter
                        i &= -3;
                        break;
                    case 2:
                        ReviewInfo fromJson2 = (ReviewInfo) this.reviewInfoAdapter.fromJson(jsonReader);
                        if (fromJson2 == null) {
                            throw Util.unexpectedNull("review", "review", jsonReader);
                        }
                        reviewInfo = fromJson2;
                        break;
                    case 3:
                        List<NamedNullableLink> fromJson3 = (List<NamedNullableLink>) this.listOfNamedNullableLinkAdapter.fromJson(jsonReader);
                        if (fromJson3 == null) {
                            throw Util.unexpectedNull("breadcrumbs", "breadcrumbs", jsonReader);
                        }
                        list = fromJson3;
                        break;
                    // The last three keys are nullable: a JSON null or an absent key leaves the
                    // local null and raises no error.
                    case 4:
                        marketGroupBuyInfo = (MarketGroupBuyInfo) this.marketGroupBuyInfoAdapter.fromJson(jsonReader);
                        break;
                    case 5:
                        list2 = (List<MarketTopSaleCategory>) this.listOfMarketTopSaleCategoryAdapter.fromJson(jsonReader);
                        break;
                    case 6:
                        list3 = (List<MarketSubject>) this.listOfMarketSubjectAdapter.fromJson(jsonReader);
                        break;
                }
            }
            jsonReader.endObject();
            // Every defaultable parameter was present, so the primary constructor can be used
            if (i == -3) {
                // Required checks run only after the whole object is read, in the order brand,
                // review, breadcrumbs, so the first missing one in that order is the one reported.
                if (marketInfoBrand == null) {
                    throw Util.missingProperty("brand", "brand", jsonReader);
                }
                if (reviewInfo == null) {
                    throw Util.missingProperty("review", "review", jsonReader);
                }
                if (list != null) {
                    return new MarketBrandInfo(marketInfoBrand, intValue, reviewInfo, list, marketGroupBuyInfo, list2, list3);
                }
                throw Util.missingProperty("breadcrumbs", "breadcrumbs", jsonReader);
            }
            // Otherwise the synthetic constructor fills in defaults according to the mask
            Constructor<MarketBrandInfo> constructor = this.constructorRef;
            if (constructor == null) {
                Class cls = Integer.TYPE;
                // The parameter list is the seven fields, then an int for the mask, then the Moshi
                // default-constructor marker class. Changing MarketBrandInfo's fields means
                // changing this list, or getDeclaredConstructor throws NoSuchMethodException.
                constructor = MarketBrandInfo.class.getDeclaredConstructor(MarketInfoBrand.class, cls, ReviewInfo.class, List.class, MarketGroupBuyInfo.class, List.class, List.class, cls, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.e("also(...)", constructor);
            }
            // In this path the constructor lookup happens before the required checks, so a missing
            // brand still triggers the one-time reflection on first use.
            if (marketInfoBrand == null) {
                throw Util.missingProperty("brand", "brand", jsonReader);
            }
            if (reviewInfo == null) {
                throw Util.missingProperty("review", "review", jsonReader);
            }
            if (list == null) {
                throw Util.missingProperty("breadcrumbs", "breadcrumbs", jsonReader);
            }
            // The count is boxed for reflection. The mask i is -1 here, since only the count bit
            // is tracked and it was not cleared. Null fills the marker parameter.
            MarketBrandInfo newInstance = constructor.newInstance(marketInfoBrand, Integer.valueOf(intValue), reviewInfo, list, marketGroupBuyInfo, list2, list3, Integer.valueOf(i), null);
            Intrinsics.e("newInstance(...)", newInstance);
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String toString() {
        // 37 is the length of the label string.
        return BundleFactory.generatedToString(37, "GeneratedJsonAdapter(MarketBrandInfo)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
