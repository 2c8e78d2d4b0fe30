/*
 * Converts between JSON objects and ShoppingMallEntity values using Moshi. fromJson walks the
 * object's keys and matches each one against the five names in options. It hands each value to a
 * string, int or product-list adapter, all obtained once in the constructor. Every field is
 * required and must be non-null: a JSON null raises an error at that key, while an absent key
 * raises one after the object is closed. toJson writes the same five keys in the same order.
 */
package tw.com.norsatix.norsatix.data.shopping;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import f2.BundleFactory;

import com.squareup.moshi.internal.Util;

import java.util.List;

import kotlin.collections.EmptySet;

import app.kotlin.Intrinsics;

public final class ShoppingMallEntityJsonAdapter extends JsonAdapter {
    /**
     * Each name's position here is the index selectName returns, so the branches in fromJson
     * depend on this order: title 0, next_page 1, url 2, path 3, products 4.
     */
    public final Options options = Options.of("title", "next_page", "url", "path", "products");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter productListAdapter;

    public ShoppingMallEntityJsonAdapter(Moshi moshi) {
        Intrinsics.f("moshi", moshi);
        // The last argument is the property name Moshi reports in error messages. This one string
        // adapter is reused for title, url and path.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        // Integer.TYPE asks Moshi for the primitive int adapter. fromJson keeps its result boxed
        // so that null can mean the key has not been read yet.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "nextPage");
        // Types.newParameterizedType builds List<ShoppingMallProductEntity>, so each element is
        // decoded by whatever adapter Moshi resolves for ShoppingMallProductEntity.
        this.productListAdapter = moshi.adapter(Types.newParameterizedType(List.class, ShoppingMallProductEntity.class), EmptySet.INSTANCE, "productList");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.f("reader", reader);
        reader.beginObject();
        // Each local starts null, meaning its key has not been seen; nextPage is boxed for the
        // same reason.
        Integer nextPage = null;
        String title = null;
        String url = null;
        String path = null;
        List products = null;
        // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            // -1 means the key is not one of the five options.
            int index = reader.selectName(this.options);
            if (index != -1) {
                JsonAdapter stringAdapter = this.stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    continue;
                                } else {
                                    products = (List) this.productListAdapter.fromJson(reader);
                                    if (products == null) {
                                        // A key that is present but holds JSON null fails here,
                                        // before any later key is read; the error names both the
                                        // property and the JSON key.
                                        throw Util.unexpectedNull("productList", "products", reader);
                                    }
                                }
                            } else {
                                path = (String) stringAdapter.fromJson(reader);
                                if (path == null) {
                                    throw Util.unexpectedNull("path", "path", reader);
                                }
                            }
                        } else {
                            url = (String) stringAdapter.fromJson(reader);
                            if (url == null) {
                                throw Util.unexpectedNull("url", "url", reader);
                            }
                        }
                    } else {
                        nextPage = (Integer) this.intAdapter.fromJson(reader);
                        if (nextPage == null) {
                            throw Util.unexpectedNull("nextPage", "next_page", reader);
                        }
                    }
                } else {
                    title = (String) stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                }
            } else {
                // Unknown keys are consumed together with their values, so the reader stays on the
                // next key; for example, an extra "banner" object is ignored entirely.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required keys are checked in declaration order, so if both title and url are absent,
        // only the title error is reported.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (nextPage == null) {
            throw Util.missingProperty("nextPage", "next_page", reader);
        } else {
            // nextPage is unboxed only after its null check has passed.
            int intValue = nextPage.intValue();
            if (url == null) {
                throw Util.missingProperty("url", "url", reader);
            } else if (path == null) {
                throw Util.missingProperty("path", "path", reader);
            } else if (products != null) {
                return new ShoppingMallEntity(title, intValue, url, path, products);
            } else {
                throw Util.missingProperty("productList", "products", reader);
            }
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ShoppingMallEntity shoppingMallEntity = (ShoppingMallEntity) value;
        Intrinsics.f("writer", writer);
        // A null entity is rejected rather than written as JSON null; callers that need JSON null
        // must wrap the adapter with nullSafe(), as the message says.
        if (shoppingMallEntity != null) {
            writer.beginObject();
            writer.name("title");
            JsonAdapter stringAdapter = this.stringAdapter;
            stringAdapter.toJson(writer, shoppingMallEntity.title);
            writer.name("next_page");
            // writes next_page, then the "url" name
            BundleFactory.writeInt(shoppingMallEntity.nextPage, this.intAdapter, writer, "url");
            stringAdapter.toJson(writer, shoppingMallEntity.url);
            writer.name("path");
            stringAdapter.toJson(writer, shoppingMallEntity.path);
            writer.name("products");
            this.productListAdapter.toJson(writer, shoppingMallEntity.productList);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return BundleFactory.buildToString(40, "GeneratedJsonAdapter(ShoppingMallEntity)", "toString(...)");
    }
}
