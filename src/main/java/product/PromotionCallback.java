package product;

/**
 * The listener of a price view's primary-promotion click (ProdDetailPriceInfoView). The click
 * (app.click.ClickDispatcher kind 27) reads the screen's activity from it, so on the product page
 * it is the page's ProdInfoCallbacks.
 */
public interface PromotionCallback {
}
