/*
 * Curation item for the INFORMATION section that wraps the single CurationInformation value passed
 * to its constructor.
 */
package app.curation;

import tw.com.norsatix.norsatix.data.curation.CurationInformation;

public final class InformationCurationEntity extends CurationItem {

   public final CurationInformation information;

   public InformationCurationEntity(CurationInformation information) {
      super(MarketSectionType.INFORMATION);
      this.information = information;
   }
}
