package tw.com.norsatix.norsatix.data.curation;

import a2.b_2;

import dd.b0_2;
import dd.l;
import dd.o_2;
import dd.r_2;

import fd.e_2;

import kd.t_2;

import shared.ErrorHandler;

import support.BundleFactory;

import app.kotlin.j_2;

/**
 * Reads and writes MarketCurationResultMeta as a JSON object with three boolean keys. All three
 * are required, and a missing or null value for any of them fails the read.
 */
public final class MarketCurationResultMetaJsonAdapter extends l {
    public final l booleanAdapter;
    public final b_2 options;

    public MarketCurationResultMetaJsonAdapter(b0_2 jsonCodec) {
        j_2.f("moshi", jsonCodec);
        // Each key's position here is the index the read loop tests. Reordering these names
        // changes which field a value lands in.
        this.options = b_2.E("should_show_custom_bar", "is_closed", "is_adult");
        // One boolean adapter serves all three keys.
        this.booleanAdapter = jsonCodec.a(Boolean.TYPE, t_2.p, "isShowCustomBar");
    }

    @Override
    public final Object a(o_2 jsonReader) {
        j_2.f("reader", jsonReader);
        jsonReader.d();
        // These are boxed so that a key never seen stays null and can be told apart from false.
        Boolean isShowCustomBar = null;
        Boolean isClosed = null;
        Boolean isAdult = null;
        while (jsonReader.n()) {
            int index = jsonReader.O(this.options);
            if (index != -1) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                if (index == 0) {
                    Boolean value = (Boolean) this.booleanAdapter.a(jsonReader);
                    if (value != null) {
                        isShowCustomBar = value;
                    } else {
                        // A JSON null fails here, as soon as it is read, rather than after the
                        // loop.
                        throw e_2.j("isShowCustomBar", "should_show_custom_bar", jsonReader);
                    }
                } else if (index == 1) {
                    Boolean value = (Boolean) this.booleanAdapter.a(jsonReader);
                    if (value != null) {
                        isClosed = value;
                    } else {
                        throw e_2.j("isClosed", "is_closed", jsonReader);
                    }
                } else if (index == 2 && (isAdult = (Boolean) this.booleanAdapter.a(jsonReader)) == null) {
                    throw e_2.j("isAdult", "is_adult", jsonReader);
                }
            } else {
                // Unknown name: skip the name and its value.
                jsonReader.Q();
                jsonReader.R();
            }
        }
        jsonReader.j();
        // The checks run in key order, so when several keys are absent only the first is reported.
        if (isShowCustomBar == null) {
            throw e_2.e("isShowCustomBar", "should_show_custom_bar", jsonReader);
        } else if (isClosed == null) {
            throw e_2.e("isClosed", "is_closed", jsonReader);
        } else if (isAdult != null) {
            return new MarketCurationResultMeta(isShowCustomBar.booleanValue(), isClosed.booleanValue(), isAdult.booleanValue());
        } else {
            throw e_2.e("isAdult", "is_adult", jsonReader);
        }
    }

    @Override
    public final void e(r_2 jsonWriter, Object value) {
        MarketCurationResultMeta marketCurationResultMeta = (MarketCurationResultMeta) value;
        j_2.f("writer", jsonWriter);
        // Writing null throws. Keys go out as should_show_custom_bar, is_closed, is_adult, and
        // each helper call takes the name of the key that follows.
        if (marketCurationResultMeta != null) {
            jsonWriter.d();
            jsonWriter.k("should_show_custom_bar");
            BundleFactory.writeBooleanAndName(marketCurationResultMeta.isShowCustomBar, this.booleanAdapter, jsonWriter, "is_closed");
            BundleFactory.writeBooleanAndName(marketCurationResultMeta.isClosed, this.booleanAdapter, jsonWriter, "is_adult");
            ErrorHandler.writeBooleanAndEnd(marketCurationResultMeta.isAdult, this.booleanAdapter, jsonWriter);
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildString(46, "GeneratedJsonAdapter(MarketCurationResultMeta)", "toString(...)");
    }
}
