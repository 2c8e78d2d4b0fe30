/*
 * Carries the same four author fields as AuthorInfo under a separate type. Because of the
 * instanceof check, an AuthorSummary never equals an AuthorInfo, even with identical values.
 */
package qa.detail;

import java.util.ArrayList;

import errors.ErrorHandler;
import helpers.BundleFactory;

public final class AuthorSummary
{
   public final String nickname;

   public final String parentalTitle;

   public final String avatarUrl;

   public final ArrayList babies;

   public AuthorSummary(String str, String str2, String str3, ArrayList arrayList) {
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
      if (obj instanceof AuthorSummary) {
         obj= (AuthorSummary) obj;
         // Every field is dereferenced, so none may be null, and babies is compared in order.
         z2= this.nickname
               .equals(((AuthorSummary) obj).nickname)
               && this.parentalTitle
                  .equals(((AuthorSummary) obj).parentalTitle)
               && this.avatarUrl
                  .equals(((AuthorSummary) obj).avatarUrl)
               && this.babies.equals(((AuthorSummary) obj).babies);
      }
      return z2;
   }

   @Override
   public final int hashCode() {
      // Uses the same recipe as AuthorInfo, seeded with nickname's hash times 31, so equal-valued
      // instances of the two types get the same hash code.
      return BundleFactory.addStringHash(BundleFactory.addStringHash(this.nickname.hashCode() * 31, 31, this.parentalTitle), 31, this.avatarUrl)
         + this.babies.hashCode();
   }

   @Override
   public final String toString() {
      // The string reads Author(...), the same as AuthorInfo, so log output does not show which of
      // the two types produced it.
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
