/*
 * Moshi adapter that reads and writes ProdSingleInstallment as a JSON object with keys period,
 * rate, threshold_message and banks. One int adapter, requested under the name period, is shared
 * by period and rate; a String adapter and a List<String> adapter cover the other two. fromJson
 * walks the object key by key into nullable locals, skips unknown keys, and builds the value only
 * if all four keys were present with non-null values. toJson writes the same keys in the same
 * order.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import helpers.BundleFactory;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import app.kotlin.j_2;

public final class ProdSingleInstallmentJsonAdapter extends JsonAdapter {
   public final JsonAdapter<List<String>> banksAdapter;
   public final JsonReader.Options options;
   public final JsonAdapter<Integer> periodAdapter;
   public final JsonAdapter<String> thresholdMsgAdapter;

   public ProdSingleInstallmentJsonAdapter(Moshi moshi) {
      j_2.f("moshi", moshi);
      // Index order here must match the nested index tests in fromJson: 0 period, 1 rate, 2
      // threshold_message, 3 banks.
      this.options = JsonReader.Options.of(new String[]{"period", "rate", "threshold_message", "banks"});
      Class intType = Integer.TYPE;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      this.periodAdapter = moshi.adapter(intType, (Set)noAnnotations, "period");
      this.thresholdMsgAdapter = moshi.adapter(String.class, (Set)noAnnotations, "thresholdMsg");
      // Types.newParameterizedType describes List<String> as a full type, so Moshi resolves an
      // adapter that knows the element type rather than one for a raw List.
      this.banksAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), (Set)noAnnotations, "banks");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      j_2.f("reader", reader);
      reader.beginObject();
      List banks = null;
      Integer rate = null;
      Integer period = null;
      String thresholdMsg = null;

      while(reader.hasNext()) {
         // For example, the key rate gives index 1: it passes the != -1 and != 0 tests, fails !=
         // 1, and so takes the else branch that stores rate.
         int index = reader.selectName(this.options);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // selectName returns only -1 or an index into the four-name table, so the
                     // innermost if needs no else.
                     if (index == 3) {
                        banks = (List)this.banksAdapter.fromJson(reader);
                        if (banks == null) {
                           throw Util.unexpectedNull("banks", "banks", reader);
                        }
                     }
                  } else {
                     thresholdMsg = (String)this.thresholdMsgAdapter.fromJson(reader);
                     if (thresholdMsg == null) {
                        throw Util.unexpectedNull("thresholdMsg", "threshold_message", reader);
                     }
                  }
               } else {
                  // rate reuses periodAdapter because both are plain ints; the name shown in an
                  // error comes from unexpectedNull's arguments, not from the adapter.
                  rate = (Integer)this.periodAdapter.fromJson(reader);
                  if (rate == null) {
                     throw Util.unexpectedNull("rate", "rate", reader);
                  }
               }
            } else {
               period = (Integer)this.periodAdapter.fromJson(reader);
               if (period == null) {
                  throw Util.unexpectedNull("period", "period", reader);
               }
            }
         } else {
            // Unknown property: skip its name and value
            reader.skipName();
            reader.skipValue();
         }
      }

      // The checks run after endObject in field order, so an object lacking both rate and banks
      // reports only rate.
      reader.endObject();
      if (period == null) {
         throw Util.missingProperty("period", "period", reader);
      } else if (rate == null) {
         throw Util.missingProperty("rate", "rate", reader);
      } else if (thresholdMsg == null) {
         throw Util.missingProperty("thresholdMsg", "threshold_message", reader);
      } else if (banks == null) {
         throw Util.missingProperty("banks", "banks", reader);
      } else {
         return new ProdSingleInstallment(period.intValue(), rate.intValue(), thresholdMsg, banks);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value) throws IOException {
      ProdSingleInstallment installment = (ProdSingleInstallment)value;
      j_2.f("writer", writer);
      if (installment == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
      writer.beginObject();
      writer.name("period");
      // Writes the int value, then the next property name
      BundleFactory.writeIntAndName(installment.period, this.periodAdapter, writer, "rate");
      BundleFactory.writeIntAndName(installment.rate, this.periodAdapter, writer, "threshold_message");
      this.thresholdMsgAdapter.toJson(writer, installment.thresholdMsg);
      writer.name("banks");
      this.banksAdapter.toJson(writer, installment.banks);
      writer.endObject();
   }

   @Override
   public final String toString() {
      // The first argument, 43, equals the character count of the label string.
      return BundleFactory.generatedToString(43, "GeneratedJsonAdapter(ProdSingleInstallment)", "toString(...)");
   }
}
