package kg;

/**
 * The web shop's cart page, which the cart screen loads and titles. No file gives its address, so
 * it is read from a setting (shop.cart.url) and falls back to "/cart" on the host that the cart's own checks
 * expect: ShoppingCartActivity routes natively the links on hosts with "babyshop.example", and the web view
 * client sends to the sign-in screen a "/site/login" address with "examplemall".
 */
public final class Endpoints {
    public static final String SHOPPING_CART = System.getProperty("shop.cart.url", "https://examplemall.babyshop.example/cart");

    private Endpoints() {
    }
}
