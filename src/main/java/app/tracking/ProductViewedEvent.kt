package app.tracking

import app.product.Product

/**
 * Posted on EventFlows once a viewed product has been stored in the browsing history.
 */
data class ProductViewedEvent(val product: Product)
