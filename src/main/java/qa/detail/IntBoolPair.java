/*
 * Plain holder for a count and a flag. Equality is identity, since equals is not overridden.
 */
package qa.detail;

public final class IntBoolPair
{
   public final boolean enabled;

   public final int count;

   public IntBoolPair(int i, boolean z) {
      this.enabled= z;
      this.count= i;
   }


   }
