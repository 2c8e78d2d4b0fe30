/*
 * Value for one baby: gender as an int code, plus name and age strings. Equality and hashing use
 * all three fields.
 */
package qa.detail;

import hashing.HashUtils;
import helpers.BundleFactory;

public final class BabyInfo2
{
   public final int gender;

   public final String name;

   public final String age;

   public BabyInfo2(int i, String str, String str2) {
      this.gender= i;
      this.name= str;
      this.age= str2;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof BabyInfo2)) {
         return false;
      }
      obj= (BabyInfo2) obj;
      if (this.gender != ((BabyInfo2) obj).gender) {
         return false;
      }
      if (!xd.j_2.a(this.name, ((BabyInfo2) obj).name)) {
         return false;
      }
      if (!xd.j_2.a(this.age, ((BabyInfo2) obj).age)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Seeds with gender times 31 (gender 2 gives 62), folds in name, then adds age's hash
      // without a multiply. age must be non-null here.
      return this.age
         .hashCode()
         + BundleFactory.addStringHash(Integer.hashCode(this.gender) * 31, 31, this.name);
   }

   @Override
   public final String toString() {
      // Produces Baby(gender=..., name=..., age=...). Note that openString takes name before
      // gender in its arguments.
      return HashUtils.closeString(
         BundleFactory.openString("Baby(gender=", ", name=", this.name, this.gender, ", age="),
         this.age,
         ")");
   }


   }
