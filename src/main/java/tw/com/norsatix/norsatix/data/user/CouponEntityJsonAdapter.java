/*
 * Converts between JSON objects and CouponEntity values with Moshi. The constructor fixes the ten
 * accepted JSON keys in an options table and gets one delegate adapter per value type from the
 * given Moshi instance. fromJson and toJson route every field through those delegates. fromJson
 * reads keys in any order into nullable locals, then requires all ten before it builds the entity.
 * toJson writes the ten keys back in the table's order. The adapter holds only final fields set in
 * the constructor, so one instance can serve many reads and writes.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.io.IOException;
import java.util.List;

import kd.t_2;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;
import tw.com.norsatix.norsatix.data.linkinfo.NamedNullableLink;

import app.kotlin.j_2;

public final class CouponEntityJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   /**
    * Shared by id and amount, since both are JSON integers.
    */
   public final JsonAdapter intAdapter;
   /**
    * Shared by name, instruction and image_url.
    */
   public final JsonAdapter stringAdapter;
   public final JsonAdapter booleanAdapter;
   public final JsonAdapter linkAdapter;
   /**
    * Shared by created_at and expired_at.
    */
   public final JsonAdapter longAdapter;
   public final JsonAdapter applyItemsAdapter;

   public CouponEntityJsonAdapter(Moshi moshi) {
      super();
      j_2.f("moshi", moshi);
      // The array order sets the index that selectName returns, from 0 for "id" to 9 for
      // "apply_items". The switch cases in fromJson depend on this order, so inserting or moving a
      // key means renumbering those cases.
      this.options = JsonReader.Options.of(new String[]{"id", "name", "amount", "instruction", "is_app_only", "image_url", "link", "created_at", "expired_at", "apply_items"});
      t_2 noAnnotations = t_2.p;
      // The third argument names only the first field that uses this adapter, even though amount
      // reuses it.
      this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "id");
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "name");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isAppOnly");
      this.linkAdapter = moshi.adapter(LinkV2.class, noAnnotations, "link");
      this.longAdapter = moshi.adapter(Long.TYPE, noAnnotations, "createdAt");
      // Types.newParameterizedType keeps the element type NamedNullableLink, which a raw
      // List.class would lose, so each array element goes through that type's own adapter.
      this.applyItemsAdapter = moshi.adapter(Types.newParameterizedType(List.class, NamedNullableLink.class), noAnnotations, "applyItems");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      j_2.f("reader", reader);
      reader.beginObject();
      // Boxed types let null mean "not seen yet", which the checks after endObject rely on.
      Integer id = null;
      Integer amount = null;
      Boolean isAppOnly = null;
      String name = null;
      Long createdAt = null;
      String instruction = null;
      Long expiredAt = null;
      String imageUrl = null;
      LinkV2 link = null;
      List applyItems = null;

      while (reader.hasNext()) {
         switch (reader.selectName(this.options)) {
            // An unrecognised key has both its name and its value skipped, so extra payload fields
            // are ignored rather than rejected. For example, "extra": true is passed over and the
            // loop moves to the next key.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               id = (Integer)this.intAdapter.fromJson(reader);
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
               break;
            case 1:
               name = (String)this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
               break;
            case 2:
               amount = (Integer)this.intAdapter.fromJson(reader);
               if (amount == null) {
                  throw Util.unexpectedNull("amount", "amount", reader);
               }
               break;
            case 3:
               instruction = (String)this.stringAdapter.fromJson(reader);
               if (instruction == null) {
                  throw Util.unexpectedNull("instruction", "instruction", reader);
               }
               break;
            case 4:
               isAppOnly = (Boolean)this.booleanAdapter.fromJson(reader);
               if (isAppOnly == null) {
                  throw Util.unexpectedNull("isAppOnly", "is_app_only", reader);
               }
               break;
            case 5:
               imageUrl = (String)this.stringAdapter.fromJson(reader);
               if (imageUrl == null) {
                  throw Util.unexpectedNull("imageUrl", "image_url", reader);
               }
               break;
            case 6:
               link = (LinkV2)this.linkAdapter.fromJson(reader);
               if (link == null) {
                  throw Util.unexpectedNull("link", "link", reader);
               }
               break;
            case 7:
               createdAt = (Long)this.longAdapter.fromJson(reader);
               if (createdAt == null) {
                  throw Util.unexpectedNull("createdAt", "created_at", reader);
               }
               break;
            case 8:
               expiredAt = (Long)this.longAdapter.fromJson(reader);
               if (expiredAt == null) {
                  throw Util.unexpectedNull("expiredAt", "expired_at", reader);
               }
               break;
            case 9:
               applyItems = (List)this.applyItemsAdapter.fromJson(reader);
               if (applyItems == null) {
                  throw Util.unexpectedNull("applyItems", "apply_items", reader);
               }
               break;
            default:
               continue;
         }
      }

      // Checks run in constructor-argument order, so when several keys are missing the error names
      // the first. A payload lacking both name and link reports name.
      reader.endObject();
      if (id == null) {
         throw Util.missingProperty("id", "id", reader);
      }
      // Unboxing happens only after the null check above, so it cannot throw.
      int idValue = id;
      if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      }
      if (amount == null) {
         throw Util.missingProperty("amount", "amount", reader);
      }
      int amountValue = amount;
      if (instruction == null) {
         throw Util.missingProperty("instruction", "instruction", reader);
      }
      if (isAppOnly == null) {
         throw Util.missingProperty("isAppOnly", "is_app_only", reader);
      }
      boolean isAppOnlyValue = isAppOnly;
      if (imageUrl == null) {
         throw Util.missingProperty("imageUrl", "image_url", reader);
      }
      if (link == null) {
         throw Util.missingProperty("link", "link", reader);
      }
      if (createdAt == null) {
         throw Util.missingProperty("createdAt", "created_at", reader);
      }
      long createdAtValue = createdAt;
      if (expiredAt == null) {
         throw Util.missingProperty("expiredAt", "expired_at", reader);
      }
      long expiredAtValue = expiredAt;
      if (applyItems == null) {
         throw Util.missingProperty("applyItems", "apply_items", reader);
      }
      return new CouponEntity(idValue, name, amountValue, instruction, isAppOnlyValue, imageUrl, link, createdAtValue, expiredAtValue, applyItems);
   }

   @Override
   public final String toString() {
      // The 34 equals the label's length: 21 for "GeneratedJsonAdapter(", plus 12 for
      // "CouponEntity", plus 1 for ")".
      return BundleFactory.generatedToString(34, "GeneratedJsonAdapter(CouponEntity)", "toString(...)");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      CouponEntity value_ = (CouponEntity)value;
      j_2.f("writer", writer);
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         // The next key, "name", is passed to this helper, and no separate writer.name call comes
         // before the name value. The amount and is_app_only lines use the same pairing.
         // Reordering output fields means changing both the helper's key argument and the call
         // that follows it.
         BundleFactory.writeIntThenName(value_.id, this.intAdapter, writer, "name");
         this.stringAdapter.toJson(writer, value_.name);
         writer.name("amount");
         BundleFactory.writeIntThenName(value_.amount, this.intAdapter, writer, "instruction");
         this.stringAdapter.toJson(writer, value_.instruction);
         writer.name("is_app_only");
         BundleFactory.writeBooleanThenName(value_.isAppOnly, this.booleanAdapter, writer, "image_url");
         this.stringAdapter.toJson(writer, value_.imageUrl);
         writer.name("link");
         this.linkAdapter.toJson(writer, value_.link);
         writer.name("created_at");
         this.longAdapter.toJson(writer, value_.createdAt);
         writer.name("expired_at");
         this.longAdapter.toJson(writer, value_.expiredAt);
         writer.name("apply_items");
         this.applyItemsAdapter.toJson(writer, value_.applyItems);
         writer.endObject();
      }
   }
}
