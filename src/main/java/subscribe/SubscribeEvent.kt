package subscribe

/**
 * One subscription change sent through WishlistManager's flows: the action and what it applies
 * to (a group-buy id, or a ProductOptionSubscribeChange for a product option).
 */
data class SubscribeEvent<T>(@JvmField val action: SubscribeAction, @JvmField val target: T)
