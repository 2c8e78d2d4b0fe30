/*
 * Value type for an answer's author: nickname, parental title, avatar URL and a list of babies. It
 * provides field-by-field equality, a hash, and an Author(...) string.
 */
package qa.detail;

import java.util.ArrayList;

import errors.ErrorHandler;
import helpers.BundleFactory;

public final class AuthorInfo
{
   public final String nickname;

   public final String parentalTitle;

   public final String avatarUrl;

   public final ArrayList babies;

   public AuthorInfo(String str, String str2, String str3, ArrayList arrayList) {
      this.nickname= str;
      this.parentalTitle= str2;
      this.avatarUrl= str3;
      this.babies= arrayList;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean z2= true;
      if (this == obj) {
         return z2;
      }
      z2= false;
      if (obj instanceof AuthorInfo) {
         obj= (AuthorInfo) obj;
         // Each field's own equals is called, so all four fields must be non-null. babies compares
         // as an ordered list, so the same entries in another order are unequal.
         z2= this.nickname.equals(((AuthorInfo) obj).nickname)
               && this.parentalTitle.equals(((AuthorInfo) obj).parentalTitle)
               && this.avatarUrl.equals(((AuthorInfo) obj).avatarUrl)
               && this.babies.equals(((AuthorInfo) obj).babies);
      }
      return z2;
   }

   @Override
   public final int hashCode() {
      // Starts from nickname's hash times 31; for example, nickname "a" gives 97 × 31 = 3007. The
      // babies list hash is added last, without a multiply.
      return BundleFactory.addStringHash(BundleFactory.addStringHash(this.nickname.hashCode() * 31, 31, this.parentalTitle), 31, this.avatarUrl)
         + this.babies.hashCode();
   }

   @Override
   public final String toString() {
      return ErrorHandler.openBuilder(
         "Author(nickname=",
         this.nickname,
         ", parentalTitle=",
         this.parentalTitle,
         ", avatarUrl=")
         .append(this.avatarUrl)
         .append(", babies=")
         .append(this.babies)
         .append(")")
         .toString();
   }


   }
