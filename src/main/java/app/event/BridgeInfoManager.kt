package app.event

/**
 * Shared holder that the product, group-buy and curation view models are handed at creation.
 */
object BridgeInfoManager {
    @JvmField
    val instance: BridgeInfoManager = this
}
