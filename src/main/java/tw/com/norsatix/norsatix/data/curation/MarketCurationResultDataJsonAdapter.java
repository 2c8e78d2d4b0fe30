/*
 * Converts MarketCurationResultData to and from JSON by delegating each of its six sections to a
 * Moshi adapter for that section's type. fromJson reads the object's keys into nullable locals and
 * skips unknown keys. Once the object is closed, it requires cover, information, catalog and
 * recommendation before calling the constructor. reviews and promote_banner are optional: neither
 * a JSON null nor an absent key raises an error for them. toJson writes all six keys in a fixed
 * order and rejects a null value.
 */
package tw.com.norsatix.norsatix.data.curation;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.util.Set;

import app.kotlin.Intrinsics;

public final class MarketCurationResultDataJsonAdapter extends JsonAdapter {
    /**
     * The position of each key is the index selectName returns, from cover at 0 to promote_banner
     * at 5. The switch in fromJson depends on this numbering.
     */
    public final Options options;
    public final JsonAdapter coverAdapter;
    public final JsonAdapter informationAdapter;
    /**
     * Unlike most of the other section adapters here, its result is stored without a null check.
     */
    public final JsonAdapter reviewsAdapter;
    public final JsonAdapter catalogAdapter;
    public final JsonAdapter recommendationAdapter;
    public final JsonAdapter promoteBannerAdapter;

    public MarketCurationResultDataJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        Options names = Options.of("cover", "information", "reviews", "catalog", "recommendation", "promote_banner");
        this.options = names;
        // No section carries a qualifier annotation, so all six lookups share this empty set.
        Set noAnnotations = EmptySet.INSTANCE;
        JsonAdapter forCover = moshi.adapter(CurationCover.class, noAnnotations, "cover");
        this.coverAdapter = forCover;
        JsonAdapter forInformation = moshi.adapter(CurationInformation.class, noAnnotations, "information");
        this.informationAdapter = forInformation;
        JsonAdapter forReviews = moshi.adapter(CurationReviews.class, noAnnotations, "reviews");
        this.reviewsAdapter = forReviews;
        JsonAdapter forCatalog = moshi.adapter(CurationCatalog.class, noAnnotations, "catalog");
        this.catalogAdapter = forCatalog;
        JsonAdapter forRecommendation = moshi.adapter(CurationRecommendation.class, noAnnotations, "recommendation");
        this.recommendationAdapter = forRecommendation;
        JsonAdapter forPromoteBanner = moshi.adapter(PromoteBannerInfo.class, noAnnotations, "promoteBannerInfo");
        this.promoteBannerAdapter = forPromoteBanner;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        // The payload must be a JSON object; Moshi throws on any other token.
        reader.beginObject();
        // Every local starts as null to mean "not seen yet". For the required sections, a null
        // left here after the loop means the key was absent.
        CurationCover curationCover = null;
        CurationInformation curationInformation = null;
        CurationReviews curationReviews = null;
        CurationCatalog curationCatalog = null;
        CurationRecommendation curationRecommendation = null;
        PromoteBannerInfo promoteBannerInfo = null;
        // A repeated key overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Keys not in options are skipped together with their whole nested value, so new
                // server fields do not break parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // The cover object is read completely by its own adapter. Errors inside it
                    // surface from there before this loop continues.
                    curationCover = (CurationCover) this.coverAdapter.fromJson(reader);
                    if (curationCover == null) {
                        throw Util.unexpectedNull("cover", "cover", reader);
                    }
                    break;
                case 1:
                    curationInformation = (CurationInformation) this.informationAdapter.fromJson(reader);
                    if (curationInformation == null) {
                        throw Util.unexpectedNull("information", "information", reader);
                    }
                    break;
                case 2:
                    // No null check here: a JSON null or an absent key both leave reviews null,
                    // and the constructor accepts that.
                    curationReviews = (CurationReviews) this.reviewsAdapter.fromJson(reader);
                    break;
                case 3:
                    curationCatalog = (CurationCatalog) this.catalogAdapter.fromJson(reader);
                    if (curationCatalog == null) {
                        throw Util.unexpectedNull("catalog", "catalog", reader);
                    }
                    break;
                case 4:
                    curationRecommendation = (CurationRecommendation) this.recommendationAdapter.fromJson(reader);
                    if (curationRecommendation == null) {
                        throw Util.unexpectedNull("recommendation", "recommendation", reader);
                    }
                    break;
                case 5:
                    // Optional, just like reviews. An absent key or a null value leaves the banner
                    // null.
                    promoteBannerInfo = (PromoteBannerInfo) this.promoteBannerAdapter.fromJson(reader);
                    break;
            }
        }
        // The object is closed before presence checks, so missing required keys are reported only
        // after every key has been read.
        reader.endObject();
        // Required sections are checked in the order cover, information, catalog, recommendation,
        // and only the first absent one is reported. reviews and promote_banner never cause a
        // missing-property error.
        if (curationCover == null) {
            throw Util.missingProperty("cover", "cover", reader);
        } else if (curationInformation == null) {
            throw Util.missingProperty("information", "information", reader);
        } else if (curationCatalog == null) {
            throw Util.missingProperty("catalog", "catalog", reader);
        } else if (curationRecommendation != null) {
            // For example, an object carrying the four required sections but neither reviews nor
            // promote_banner arrives here with both of those arguments null.
            return new MarketCurationResultData(curationCover, curationInformation, curationReviews, curationCatalog, curationRecommendation, promoteBannerInfo);
        } else {
            throw Util.missingProperty("recommendation", "recommendation", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Intrinsics.f("writer", writer);
        // A null value falls through to the NullPointerException below instead of producing JSON
        // null.
        if (obj != null) {
            writer.beginObject();
            writer.name("cover");
            this.coverAdapter.toJson(writer, ((MarketCurationResultData) obj).cover);
            writer.name("information");
            this.informationAdapter.toJson(writer, ((MarketCurationResultData) obj).information);
            // The reviews and promote_banner keys are written even when their values are null.
            // What gets emitted for a null value is left to those section adapters.
            writer.name("reviews");
            this.reviewsAdapter.toJson(writer, ((MarketCurationResultData) obj).reviews);
            writer.name("catalog");
            this.catalogAdapter.toJson(writer, ((MarketCurationResultData) obj).catalog);
            writer.name("recommendation");
            this.recommendationAdapter.toJson(writer, ((MarketCurationResultData) obj).recommendation);
            writer.name("promote_banner");
            this.promoteBannerAdapter.toJson(writer, ((MarketCurationResultData) obj).promoteBannerInfo);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(MarketCurationResultData)";
    }
}
