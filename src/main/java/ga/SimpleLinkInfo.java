package ga;

import app.link.LinkInfo;

/**
 * Price and currency of one cart line, read the way the price links are read (see
 * tw.com.norsatix.norsatix.data.product.PriceInfo): the path holds the price and the host the
 * currency; there is no discount (scheme) and no original price (query).
 */
public final class SimpleLinkInfo implements LinkInfo {
    public final String price;
    public final String currency;

    public SimpleLinkInfo(String price, String currency) {
        this.price = price;
        this.currency = currency;
    }

    @Override
    public String getScheme() {
        return null;
    }

    @Override
    public String getHost() {
        return currency;
    }

    @Override
    public String getPath() {
        return price;
    }

    @Override
    public String getQuery() {
        return null;
    }
}
