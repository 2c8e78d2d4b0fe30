/*
 * Holds one coupon mission as immutable values. Its ten fields are bound to snake_case JSON keys
 * by the @Json annotations on the constructor. Because of @JsonClass(generateAdapter = true),
 * Moshi pairs it with CouponMissionEntityJsonAdapter, which calls this constructor only after
 * confirming that every field was present and non-null. copy, equals, hashCode and toString all
 * cover the same ten fields. Adding a field therefore means updating each of them and the adapter
 * together.
 */
package tw.com.norsatix.norsatix.data.user;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import common.ErrorHandler;

import helpers.BundleFactory;

import support.HashUtils;

import tw.com.norsatix.norsatix.data.linkinfo.LinkV2;

import app.kotlin.j_2;

@JsonClass(
   generateAdapter = true
)
public final class CouponMissionEntity {
   public final int id;
   public final String name;
   public final int amount;
   public final boolean isAppOnly;
   public final String description;
   public final String label;
   public final String instruction;
   public final String imageUrl;
   public final LinkV2 link;
   public final String text;

   /**
    * Only the seven reference parameters go through j_2.f. The primitives id, amount and isAppOnly
    * cannot hold null.
    */
   public CouponMissionEntity(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "amount") int amount, @Json(name = "is_app_only") boolean isAppOnly, @Json(name = "description") String description, @Json(name = "label") String label, @Json(name = "instruction") String instruction, @Json(name = "image_url") String imageUrl, @Json(name = "link") LinkV2 link, @Json(name = "text") String text) {
      super();
      j_2.f("name", name);
      j_2.f("description", description);
      j_2.f("label", label);
      j_2.f("instruction", instruction);
      j_2.f("imageUrl", imageUrl);
      j_2.f("link", link);
      j_2.f("text", text);
      this.id = id;
      this.name = name;
      this.amount = amount;
      this.isAppOnly = isAppOnly;
      this.description = description;
      this.label = label;
      this.instruction = instruction;
      this.imageUrl = imageUrl;
      this.link = link;
      this.text = text;
   }

   /**
    * Nothing is taken from this instance, so all ten values must be supplied even to change one.
    * The result equals this object only when every argument matches the corresponding field.
    */
   public final CouponMissionEntity copy(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "amount") int amount, @Json(name = "is_app_only") boolean isAppOnly, @Json(name = "description") String description, @Json(name = "label") String label, @Json(name = "instruction") String instruction, @Json(name = "image_url") String imageUrl, @Json(name = "link") LinkV2 link, @Json(name = "text") String text) {
      j_2.f("name", name);
      j_2.f("description", description);
      j_2.f("label", label);
      j_2.f("instruction", instruction);
      j_2.f("imageUrl", imageUrl);
      j_2.f("link", link);
      j_2.f("text", text);
      return new CouponMissionEntity(id, name, amount, isAppOnly, description, label, instruction, imageUrl, link, text);
   }

   @Override
   public final String toString() {
      // The text starts with "CouponMissionEntity(id=", lists the fields in declaration order and
      // ends with the text value and a closing parenthesis.
      StringBuilder builder = BundleFactory.newToStringBuilder("CouponMissionEntity(id=", ", name=", this.name, this.id, ", amount=");
      builder.append(this.amount);
      builder.append(", isAppOnly=");
      builder.append(this.isAppOnly);
      builder.append(", description=");
      HashUtils.appendFields(builder, this.description, ", label=", this.label, ", instruction=");
      HashUtils.appendFields(builder, this.instruction, ", imageUrl=", this.imageUrl, ", link=");
      return builder.append(this.link).append(", text=").append(this.text).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // The hash starts from the id's hash times 31 and folds in the remaining fields in
      // declaration order, passing 31 to each helper.
      int hash = BundleFactory.addStringHash(Integer.hashCode(this.id) * 31, 31, this.name);
      int hash1 = BundleFactory.addStringHash(BundleFactory.addStringHash(BundleFactory.addStringHash(BundleFactory.addStringHash(HashUtils.hashBoolean(HashUtils.hashInt(this.amount, hash, 31), 31, this.isAppOnly), 31, this.description), 31, this.label), 31, this.instruction), 31, this.imageUrl);
      int linkHash = ErrorHandler.hashObject(this.link, hash1, 31);
      // The text hash is added to linkHash directly rather than through a helper. All ten fields
      // feed the result, the same ten that equals compares, so equal objects hash alike.
      return this.text.hashCode() + linkHash;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order, and the first difference returns false. id,
      // amount and isAppOnly are compared with !=, the reference fields through j_2.a.
      if (this == other) {
         return true;
      } else if (!(other instanceof CouponMissionEntity)) {
         return false;
      } else if (this.id != ((CouponMissionEntity)other).id) {
         return false;
      } else if (!j_2.a(this.name, ((CouponMissionEntity)other).name)) {
         return false;
      } else if (this.amount != ((CouponMissionEntity)other).amount) {
         return false;
      } else if (this.isAppOnly != ((CouponMissionEntity)other).isAppOnly) {
         return false;
      } else if (!j_2.a(this.description, ((CouponMissionEntity)other).description)) {
         return false;
      } else if (!j_2.a(this.label, ((CouponMissionEntity)other).label)) {
         return false;
      } else if (!j_2.a(this.instruction, ((CouponMissionEntity)other).instruction)) {
         return false;
      } else if (!j_2.a(this.imageUrl, ((CouponMissionEntity)other).imageUrl)) {
         return false;
      } else if (!j_2.a(this.link, ((CouponMissionEntity)other).link)) {
         return false;
      } else {
         return j_2.a(this.text, ((CouponMissionEntity)other).text);
      }
   }
}
