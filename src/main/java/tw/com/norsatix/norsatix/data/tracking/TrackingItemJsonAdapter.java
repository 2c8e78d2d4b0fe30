/*
 * Reads and writes TrackingItem as a JSON object with the keys id, head_id, name, brand, price,
 * currency, quantity and category. The constructor gets a String adapter, primitive double and int
 * adapters, and a CategoryV3 adapter from Moshi once. fromJson maps each key through the options
 * table to a switch case and throws as soon as any field arrives as JSON null. After the object
 * closes, it throws for the first field that never appeared. toJson writes all eight keys in a
 * fixed order.
 */
package tw.com.norsatix.norsatix.data.tracking;

import java.io.IOException;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import helpers.BundleFactory;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.category.CategoryV3;

import app.kotlin.Intrinsics;

public final class TrackingItemJsonAdapter extends JsonAdapter {

  /**
   * The index of each name here is its switch case in fromJson, so "currency" is 5; changing the
   * order without changing the cases would store values in the wrong fields.
   */
  public final Options options;

  /**
   * One String adapter serves all five text fields; each of them is required, and a null is
   * rejected by the checks in fromJson.
   */
  public final JsonAdapter stringAdapter;

  public final JsonAdapter priceAdapter;

  public final JsonAdapter quantityAdapter;

  /**
   * The nested category object is handed to whatever adapter Moshi supplies for CategoryV3.
   */
  public final JsonAdapter categoryAdapter;

  public TrackingItemJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter("moshi", moshi);
    this.options = Options.of("id", "head_id", "name", "brand", "price", "currency", "quantity", "category");
    EmptySet noAnnotations = EmptySet.INSTANCE;
    this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
    this.priceAdapter = moshi.adapter(Double.TYPE, noAnnotations, "price");
    this.quantityAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "quantity");
    this.categoryAdapter = moshi.adapter(CategoryV3.class, noAnnotations, "category");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter("reader", reader);
    reader.beginObject();
    // price and quantity are held boxed so that null can mean the key has not been read yet.
    Double price = null;
    Integer quantity = null;
    String id = null;
    String headId = null;
    String name = null;
    String brand = null;
    String currency = null;
    CategoryV3 category = null;
    while (reader.hasNext()) {
      int index = reader.selectName(this.options);
      JsonAdapter textAdapter = this.stringAdapter;
      switch (index) {
        // A key outside the table is skipped with its value, so unknown fields are ignored rather
        // than failing.
        case -1:
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          // Every field of this type is required, so no case accepts an explicit null.
          String idValue = (String) textAdapter.fromJson(reader);
          id = idValue;
          if (idValue == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          continue;
        case 1:
          // A repeated key overwrites the earlier value, so the last one read wins.
          headId = (String) textAdapter.fromJson(reader);
          if (headId == null) {
            throw Util.unexpectedNull("headId", "head_id", reader);
          }
          continue;
        case 2:
          name = (String) textAdapter.fromJson(reader);
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader);
          }
          continue;
        case 3:
          String brandValue = (String) textAdapter.fromJson(reader);
          brand = brandValue;
          if (brandValue == null) {
            throw Util.unexpectedNull("brand", "brand", reader);
          }
          continue;
        case 4:
          Double priceValue = (Double) this.priceAdapter.fromJson(reader);
          price = priceValue;
          if (priceValue == null) {
            throw Util.unexpectedNull("price", "price", reader);
          }
          continue;
        case 5:
          String currencyValue = (String) textAdapter.fromJson(reader);
          currency = currencyValue;
          if (currencyValue == null) {
            throw Util.unexpectedNull("currency", "currency", reader);
          }
          continue;
        case 6:
          Integer quantityValue = (Integer) this.quantityAdapter.fromJson(reader);
          quantity = quantityValue;
          if (quantityValue == null) {
            throw Util.unexpectedNull("quantity", "quantity", reader);
          }
          continue;
        case 7:
          // The CategoryV3 adapter reads the whole nested object before the loop moves on to the
          // next key.
          CategoryV3 categoryValue = (CategoryV3) this.categoryAdapter.fromJson(reader);
          category = categoryValue;
          if (categoryValue == null) {
            throw Util.unexpectedNull("category", "category", reader);
          }
          continue;
        default:
          continue;
      }
    }
    reader.endObject();
    // Absence is checked after endObject in constructor order, so an object with only id and name
    // reports headId as missing.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    } else if (headId == null) {
      throw Util.missingProperty("headId", "head_id", reader);
    } else if (name == null) {
      throw Util.missingProperty("name", "name", reader);
    } else if (brand == null) {
      throw Util.missingProperty("brand", "brand", reader);
    } else if (price == null) {
      throw Util.missingProperty("price", "price", reader);
    } else {
      // Each value is unboxed only after its own null check and before the later fields are
      // checked.
      double unboxedPrice = price;
      if (currency == null) {
        throw Util.missingProperty("currency", "currency", reader);
      } else if (quantity == null) {
        throw Util.missingProperty("quantity", "quantity", reader);
      } else {
        int unboxedQuantity = quantity;
        if (category == null) {
          throw Util.missingProperty("category", "category", reader);
        } else {
          return new TrackingItem(id, headId, name, brand, unboxedPrice, currency, unboxedQuantity, category);
        }
      }
    }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    TrackingItem value_ = (TrackingItem) value;
    Intrinsics.checkNotNullParameter("writer", writer);
    // A null value throws; writing JSON null needs this adapter wrapped with nullSafe.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, value_.id);
      writer.name("head_id");
      this.stringAdapter.toJson(writer, value_.headId);
      writer.name("name");
      this.stringAdapter.toJson(writer, value_.name);
      writer.name("brand");
      this.stringAdapter.toJson(writer, value_.brand);
      writer.name("price");
      // price and quantity are boxed to pass through the generic adapters, which write them as
      // JSON numbers.
      this.priceAdapter.toJson(writer, (Double) value_.price);
      writer.name("currency");
      this.stringAdapter.toJson(writer, value_.currency);
      writer.name("quantity");
      this.quantityAdapter.toJson(writer, (Integer) value_.quantity);
      writer.name("category");
      this.categoryAdapter.toJson(writer, value_.category);
      writer.endObject();
    }
  }

  @Override
  public final String toString() {
    return BundleFactory.buildString(34, "GeneratedJsonAdapter(TrackingItem)", "toString(...)");
  }
}
