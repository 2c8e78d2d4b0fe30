/*
 * Immutable price record read from the JSON keys current, original, discount and currency, where
 * only discount may be null. It doubles as a LinkInfo by returning the same four fields from
 * getPath, getQuery, getScheme and getHost, and PriceInfoJsonAdapter writes JSON through those
 * link getters. DEFAULT_PRICE supplies a zero price in TWD with no discount.
 */
package tw.com.norsatix.norsatix.data.product;

import java.io.Serializable;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import app.link.LinkInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * The class declares no equals or hashCode, so code that compares prices sees two separately
 * parsed PriceInfo objects as different unless a subclass overrides them.
 */
@JsonClass(
   generateAdapter = true
)
public class PriceInfo implements LinkInfo, IPriceInfo, Serializable {
   /**
    * A shared constant. Its fields are final, so one instance can be reused wherever a zero price
    * is needed.
    */
   public static final PriceInfo DEFAULT_PRICE = new PriceInfo("0", "0", (String)null, "TWD");
   public final String price;
   public final String originPrice;
   public final String discount;
   public final String currency;

   public PriceInfo(@Json(name = "current") String price, @Json(name = "original") String originPrice, @Json(name = "discount") String discount, @Json(name = "currency") String currency) {
      Intrinsics.checkNotNullParameter(price, "price");
      Intrinsics.checkNotNullParameter(originPrice, "originPrice");
      Intrinsics.checkNotNullParameter(currency, "currency");
      this.price = price;
      this.originPrice = originPrice;
      this.discount = discount;
      this.currency = currency;
   }

   @Override
   public String getPrice() {
      return this.price;
   }

   @Override
   public String getOriginPrice() {
      return this.originPrice;
   }

   public String getDiscountPrice() {
      return this.discount;
   }

   @Override
   public String getCurrency() {
      return this.currency;
   }

   /**
    * The four link getters return the price fields in constructor order: path is price, query is
    * originPrice, scheme is discount and host is currency. PriceInfoJsonAdapter.toJson depends on
    * this mapping, so changing one getter changes the JSON it writes.
    */
   @Override
   public String getPath() {
      return this.price;
   }

   @Override
   public String getQuery() {
      return this.originPrice;
   }

   @Override
   public String getScheme() {
      return this.discount;
   }

   @Override
   public String getHost() {
      return this.currency;
   }
}
