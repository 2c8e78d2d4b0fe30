/*
 * Holds an immutable question post that can be parcelled: post id, category id, age id, subject,
 * content and an optional image. equals, hashCode and toString all cover the same six fields.
 * writeToParcel writes them in a fixed order that the creator must read back in the same order.
 */
package qa.discuss;

import android.os.Parcel;
import android.os.Parcelable;

import app.bundle.BundleFactory;
import app.hashing.HashUtils;
import app.kotlin.Checks;
import app.parcel.ParcelableCreator;

import tw.com.norsatix.norsatix.data.image.Image;

public final class PostQuestionDetail implements Parcelable {
   /**
    * Rebuilds instances from a parcel. Its reads must mirror the writeToParcel order: three ints,
    * two strings, then the image.
    */
   public static final Parcelable.Creator<PostQuestionDetail> CREATOR = new ParcelableCreator(10);
   public final int ageId;
   public final int categoryId;
   public final String content;
   public final Image image;
   public final int postId;
   public final String subject;

   /**
    * Subject and content are checked for null and throw on null; image has no check and may be
    * null.
    */
   public PostQuestionDetail(int postId, int categoryId, int ageId, String subject, String content, Image image) {
      Checks.checkParameterNotNull("subject", subject);
      Checks.checkParameterNotNull("content", content);
      this.postId = postId;
      this.categoryId = categoryId;
      this.ageId = ageId;
      this.subject = subject;
      this.content = content;
      this.image = image;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PostQuestionDetail) {
            PostQuestionDetail detail = (PostQuestionDetail) other;
            // Two details are equal only when all six fields match: the three ids by value and the
            // subject, content and image through Checks.areEqual.
            if (this.postId == detail.postId && this.categoryId == detail.categoryId && this.ageId == detail.ageId && Checks.areEqual(this.subject, detail.subject) && Checks.areEqual(this.content, detail.content) && Checks.areEqual(this.image, detail.image)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is a multiply-by-31 chain over the fields in declaration order: postId,
      // categoryId, ageId, subject, content, then the image. A null image contributes 0.
      int result = Integer.hashCode(this.postId) * 31;
      result = HashUtils.combineInt(this.categoryId, result, 31);
      result = BundleFactory.combineString(BundleFactory.combineString(HashUtils.combineInt(this.ageId, result, 31), 31, this.subject), 31, this.content);
      Image image = this.image;
      int imageHash;
      if (image == null) {
         imageHash = 0;
      } else {
         imageHash = image.hashCode();
      }

      return result + imageHash;
   }

   @Override
   public final String toString() {
      // The output labels postId as "id", so logs show id= rather than postId=.
      StringBuilder builder = HashUtils.startToString(this.postId, this.categoryId, "PostQuestionDetail(id=", ", categoryId=", ", ageId=");
      builder.append(this.ageId);
      builder.append(", subject=");
      builder.append(this.subject);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", image=");
      builder.append(this.image);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Checks.checkParameterNotNull("dest", dest);
      dest.writeInt(this.postId);
      dest.writeInt(this.categoryId);
      dest.writeInt(this.ageId);
      dest.writeString(this.subject);
      dest.writeString(this.content);
      // Parcel.writeParcelable also accepts a null image and writes a null marker for it.
      dest.writeParcelable(this.image, flags);
   }
}
