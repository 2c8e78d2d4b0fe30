/*
 * Immutable value for one answer in a discussion: its author, text, optional image, like state,
 * floor and update time. equals and hashCode cover all ten fields, so a copy that differs only in
 * likeCount or isLiked is not equal to the original.
 */
package qa.detail;

import app.link.ProdImage;
import hashing.HashUtils;
import helpers.BundleFactory;
import tw.com.norsatix.norsatix.data.image.Image;

public final class AnswerItemData
{
   public final AuthorInfo author;

   public final String content;

   public final int floor;

   public final int id;

   public final ProdImage image;

   public final int likeCount;

   public final boolean isAuthor;

   public final boolean isImageMasked;

   public final boolean isLiked;

   public final String updatedTime;

   /**
    * Argument order is id, author, isAuthor, likeCount, isLiked, content, image, isImageMasked,
    * floor, updatedTime, which differs from the field declaration order. Its three ints and three
    * booleans can be swapped without a compile error.
    */
   public AnswerItemData(
      int i,
      AuthorInfo data2,
      boolean z,
      int i2,
      boolean z2,
      String str,
      Image image2,
      boolean z3,
      int i3,
      String str2) {
      xd.j_2.f("content", str);
      xd.j_2.f("updatedTime", str2);
      this.id= i;
      this.author= data2;
      this.isAuthor= z;
      this.likeCount= i2;
      this.isLiked= z2;
      this.content= str;
      this.image= image2;
      this.isImageMasked= z3;
      this.floor= i3;
      this.updatedTime= str2;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof AnswerItemData)) {
         return false;
      }
      obj= (AnswerItemData) obj;
      if (this.id != ((AnswerItemData) obj).id) {
         return false;
      }
      if (!xd.j_2.a(this.author, ((AnswerItemData) obj).author)) {
         return false;
      }
      if (this.isAuthor != ((AnswerItemData) obj).isAuthor) {
         return false;
      }
      if (this.likeCount != ((AnswerItemData) obj).likeCount) {
         return false;
      }
      if (this.isLiked != ((AnswerItemData) obj).isLiked) {
         return false;
      }
      if (!xd.j_2.a(this.content, ((AnswerItemData) obj).content)) {
         return false;
      }
      if (!xd.j_2.a(this.image, ((AnswerItemData) obj).image)) {
         return false;
      }
      if (this.isImageMasked != ((AnswerItemData) obj).isImageMasked) {
         return false;
      }
      if (this.floor != ((AnswerItemData) obj).floor) {
         return false;
      }
      if (!xd.j_2.a(this.updatedTime, ((AnswerItemData) obj).updatedTime)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Seeds the hash with id times 31; for example, id 7 gives 217. The author's hash is then
      // added and the sum multiplied by 31 before the helper steps fold in the rest.
      int i= Integer.hashCode(this.id) * 31;
      // author is dereferenced directly here, so hashCode needs a non-null author.
      int f= HashUtils.addBooleanHash((this.author.hashCode() + i) * 31, 31, this.isAuthor);
      int h1= BundleFactory.addStringHash(
         HashUtils.addBooleanHash(HashUtils.addIntHash(this.likeCount, f, 31), 31, this.isLiked),
         31,
         this.content);
      // image is optional: a null image adds 0 to the running hash.
      ProdImage image1= this.image;
      int f1= HashUtils.addBooleanHash(
         (h1 + (image1 == null ? 0 : image1.hashCode())) * 31,
         31,
         this.isImageMasked);
      int w= HashUtils.addIntHash(this.floor, f1, 31);
      // updatedTime's hash is added last, with no further multiply.
      return this.updatedTime.hashCode() + w;
   }

   @Override
   public final String toString() {
      return "Data(id="
         + this.id
         + ", author="
         + this.author
         + ", isAuthor="
         + this.isAuthor
         + ", likeCount="
         + this.likeCount
         + ", isLiked="
         + this.isLiked
         + ", content="
         + this.content
         + ", image="
         + this.image
         + ", isImageMasked="
         + this.isImageMasked
         + ", floor="
         + this.floor
         + ", updatedTime="
         + this.updatedTime
         + ")";
   }


   }
