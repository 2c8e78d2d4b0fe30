/*
 * Product-info entry tagged with the INTRO section that wraps a product HTML object as its intro.
 */
package app.market;

import tw.com.norsatix.norsatix.data.market.ProdHtml;

public final class IntroState extends ProdInfoItem {
    public final ProdHtml intro;

    public IntroState(ProdHtml prodHtml) {
        super(ProdSection.INTRO);
        this.intro = prodHtml;
    }
}
