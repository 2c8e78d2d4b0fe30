package tw.com.norsatix.norsatix.data.product;

import collections.Annotations;

import helpers.BundleFactory;

import json.JsonCodec;
import json.ValueAdapter;
import json.ValueReader;
import json.ValueWriter;

import jsonutil.Util;

import options.FieldOptions;

import runtime.Checks;

/**
 * Reads and writes ProductDeliveryInfo under the keys title and description. Both are required and
 * unknown keys are skipped.
 */
public final class ProductDeliveryInfoJsonAdapter extends ValueAdapter {
   public final FieldOptions options = FieldOptions.of("title", "description");
   public final ValueAdapter stringAdapter;

   public ProductDeliveryInfoJsonAdapter(JsonCodec moshi) {
      Checks.requireParameter("moshi", moshi);
      super();
      // The same string adapter handles both keys.
      this.stringAdapter = moshi.adapter(String.class, Annotations.NONE, "title");
   }

   @Override
   public final Object decode(ValueReader reader) {
      Checks.requireParameter("reader", reader);
      reader.openRecord();
      String title = null;
      String description = null;

      while (reader.hasMoreFields()) {
         switch (reader.selectField(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               title = (String) this.stringAdapter.decode(reader);
               // A JSON null is rejected here rather than reaching the non-null constructor.
               if (title == null) {
                  throw Util.unexpectedNull("title", "title", reader);
               }
               break;
            case 1:
               description = (String) this.stringAdapter.decode(reader);
               if (description == null) {
                  throw Util.unexpectedNull("description", "description", reader);
               }
               break;
            default:
               break;
         }
      }

      reader.closeRecord();
      // Title is checked first, so when both keys are missing the error names title.
      if (title == null) {
         throw Util.missingProperty("title", "title", reader);
      } else if (description == null) {
         throw Util.missingProperty("description", "description", reader);
      } else {
         return new ProductDeliveryInfo(title, description);
      }
   }

   @Override
   public final void encode(ValueWriter writer, Object value_) {
      ProductDeliveryInfo info = (ProductDeliveryInfo) value_;
      Checks.requireParameter("writer", writer);
      if (info == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      // Both keys are always written, title first.
      writer.openRecord();
      writer.fieldName("title");
      this.stringAdapter.encode(writer, info.title);
      writer.fieldName("description");
      this.stringAdapter.encode(writer, info.description);
      writer.closeRecord();
   }

   @Override
   public final String toString() {
      return BundleFactory.describe(41, "GeneratedJsonAdapter(ProductDeliveryInfo)", "toString(...)");
   }
}
