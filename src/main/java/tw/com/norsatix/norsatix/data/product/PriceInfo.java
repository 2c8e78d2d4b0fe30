package tw.com.norsatix.norsatix.data.product;

import java.io.Serializable;

import json.AutoAdapter;
import json.FieldName;

import app.link.LinkInfo;

import runtime.Checks;

@AutoAdapter(
   generateAdapter = true
)
public class PriceInfo implements LinkInfo, Serializable {
   /**
    * Zero prices in TWD with no discount.
    */
   public static final PriceInfo DEFAULT_PRICE = new PriceInfo("0", "0", (String)null, "TWD");
   public final String price;
   public final String originPrice;
   public final String discount;
   public final String currency;

   public PriceInfo(@FieldName(name = "current") String price, @FieldName(name = "original") String originPrice, @FieldName(name = "discount") String discount, @FieldName(name = "currency") String currency) {
      Checks.requireParameter("price", price);
      Checks.requireParameter("originPrice", originPrice);
      Checks.requireParameter("currency", currency);
      super();
      this.price = price;
      this.originPrice = originPrice;
      this.discount = discount;
      this.currency = currency;
   }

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
