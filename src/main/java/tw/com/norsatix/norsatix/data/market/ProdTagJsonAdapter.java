/*
 * Moshi adapter converting ProdTag to and from a JSON object with keys path, type, name and link.
 * The String adapter requested under the name path is reused for type and name, and link has its
 * own LinkV2 adapter. fromJson requires path, type and name to be present and non-null, but treats
 * link as optional, so a missing or null-decoded link leaves it null. toJson writes all four keys
 * in fixed order.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

public final class ProdTagJsonAdapter extends JsonAdapter {
   public final JsonAdapter<LinkV2> linkAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<String> pathAdapter;

   public ProdTagJsonAdapter(Moshi moshi) {
      j_2.f("moshi", moshi);
      // Position in this array fixes the index fromJson tests: 0 path, 1 type, 2 name, 3 link.
      this.options = JsonReader.Options.of(new String[]{"path", "type", "name", "link"});
      Class stringType = String.class;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      this.pathAdapter = moshi.adapter(stringType, (Set)noAnnotations, "path");
      this.linkAdapter = moshi.adapter(LinkV2.class, (Set)noAnnotations, "link");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      j_2.f("reader", reader);
      reader.beginObject();
      String path = null;
      String type = null;
      String name = null;
      LinkV2 link = null;

      while(reader.hasNext()) {
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index == 3) {
                        // Unlike the other keys, a null result here is accepted and stored, so
                        // "link": null yields a tag without a link.
                        link = (LinkV2)this.linkAdapter.fromJson(reader);
                     }
                  } else {
                     name = (String)this.pathAdapter.fromJson(reader);
                     if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                     }
                  }
               } else {
                  type = (String)this.pathAdapter.fromJson(reader);
                  if (type == null) {
                     throw Util.unexpectedNull("type", "type", reader);
                  }
               }
            } else {
               path = (String)this.pathAdapter.fromJson(reader);
               if (path == null) {
                  throw Util.unexpectedNull("path", "path", reader);
               }
            }
         } else {
            // Unknown property: skip its name and value
            reader.skipName();
            reader.skipValue();
         }
      }

      // Required checks run in path, type, name order and link is not checked, so an object with
      // only those three keys decodes with link null.
      reader.endObject();
      if (path == null) {
         throw Util.missingProperty("path", "path", reader);
      } else if (type == null) {
         throw Util.missingProperty("type", "type", reader);
      } else if (name != null) {
         return new ProdTag(path, type, name, link);
      } else {
         throw Util.missingProperty("name", "name", reader);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      // The cast comes before the null check, so a value of another type fails with
      // ClassCastException first.
      ProdTag tag = (ProdTag)value;
      j_2.f("writer", writer);
      if (tag == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("path");
      this.pathAdapter.toJson(writer, tag.path);
      writer.name("type");
      this.pathAdapter.toJson(writer, tag.type);
      writer.name("name");
      this.pathAdapter.toJson(writer, tag.name);
      // The link key is named and linkAdapter is called whether or not link is null; how a null is
      // emitted is left to that adapter and the writer.
      writer.name("link");
      this.linkAdapter.toJson(writer, tag.link);
      writer.endObject();
   }

   @Override
   public final String toString() {
      // The first argument, 29, equals the character count of the label string.
      return BundleFactory.generatedToString(29, "GeneratedJsonAdapter(ProdTag)", "toString(...)");
   }
}
