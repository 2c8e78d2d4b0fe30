package subscribe

/** Whether a subscription change adds or removes the subscription. */
enum class SubscribeAction {
    SUBSCRIBE,
    UNSUBSCRIBE
}
