/*
 * Holds one lock object and one insertion-ordered LinkedHashMap that all instances share, plus two
 * stores that each instance creates.
 */
package app.identity;

import java.util.LinkedHashMap;

import binding.BindingProperty;

import cart.AddToCartHandler;

public final class CacheHolder {

    public static final Object lockObject = new Object();

    public static final LinkedHashMap cache = new LinkedHashMap();

    public final BindingProperty secondaryStore = new BindingProperty(27);

    public final AddToCartHandler primaryStore = new AddToCartHandler(21);
}
