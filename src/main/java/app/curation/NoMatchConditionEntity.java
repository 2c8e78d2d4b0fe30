/*
 * Stateless marker item for the NO_MATCH_CONDITION section, exposed as the INSTANCE singleton.
 * Every instance equals every other one, so hashCode returns one fixed constant to stay consistent
 * with equals.
 */
package app.curation;

public final class NoMatchConditionEntity extends CurationItem {

   public static final NoMatchConditionEntity INSTANCE;

   static {
      NoMatchConditionEntity instance = new NoMatchConditionEntity(MarketSectionType.NO_MATCH_CONDITION);
      INSTANCE = instance;
   }

   public NoMatchConditionEntity(MarketSectionType type) {
      super(type);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      return other instanceof NoMatchConditionEntity;
   }

   @Override
   public final int hashCode() {
      return 2028832356;
   }

   @Override
   public final String toString() {
      return "MarketCurationNoMatchConditionEntity";
   }
}
