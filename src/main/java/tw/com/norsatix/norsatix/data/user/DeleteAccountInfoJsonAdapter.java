/*
 * Converts between JSON objects and DeleteAccountInfo values with Moshi. It has one adapter for
 * the title string and one for a list of strings. fromJson reads both keys in any order, skips
 * unknown ones, and fails if either key is missing or null. toJson writes both back.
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

import app.kotlin.j_2;

public final class DeleteAccountInfoJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter titleAdapter;
   public final JsonAdapter descriptionsAdapter;

   public DeleteAccountInfoJsonAdapter(Moshi moshi) {
      super();
      j_2.f("moshi", moshi);
      // selectName returns 0 for "title" and 1 for "descriptions", the indices fromJson branches
      // on.
      this.options = JsonReader.Options.of(new String[]{"title", "descriptions"});
      t_2 noAnnotations = t_2.p;
      this.titleAdapter = moshi.adapter(String.class, noAnnotations, "title");
      // The parameterized List<String> type lets Moshi read a JSON array of strings, which a raw
      // List would not specify.
      this.descriptionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), noAnnotations, "descriptions");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      j_2.f("reader", reader);
      reader.beginObject();
      String title = null;
      List descriptions = null;

      while (reader.hasNext()) {
         int index = reader.selectName(this.options);
         // -1 skips an unknown key and its value, 0 reads the title, and 1 reads the descriptions.
         // A key that appears twice keeps its last value.
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  descriptions = (List)this.descriptionsAdapter.fromJson(reader);
                  if (descriptions == null) {
                     throw Util.unexpectedNull("descriptions", "descriptions", reader);
                  }
               }
            } else {
               title = (String)this.titleAdapter.fromJson(reader);
               if (title == null) {
                  throw Util.unexpectedNull("title", "title", reader);
               }
            }
         } else {
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // Title is checked first, so when both keys are absent the error names title.
      if (title == null) {
         throw Util.missingProperty("title", "title", reader);
      } else if (descriptions == null) {
         throw Util.missingProperty("descriptions", "descriptions", reader);
      } else {
         return new DeleteAccountInfo(title, descriptions);
      }
   }

   @Override
   public final String toString() {
      // The 39 equals the label's length: 21 for "GeneratedJsonAdapter(", plus 17 for
      // "DeleteAccountInfo", plus 1 for ")".
      return BundleFactory.generatedToString(39, "GeneratedJsonAdapter(DeleteAccountInfo)", "toString(...)");
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      DeleteAccountInfo value_ = (DeleteAccountInfo)value;
      j_2.f("writer", writer);
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("title");
         this.titleAdapter.toJson(writer, value_.title);
         writer.name("descriptions");
         this.descriptionsAdapter.toJson(writer, value_.descriptions);
         writer.endObject();
      }
   }
}
