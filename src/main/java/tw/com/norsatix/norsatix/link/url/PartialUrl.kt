package tw.com.norsatix.norsatix.link.url

/**
 * Web addresses that callers complete with an id. The host is the one ShareManager builds its links
 * on, the group-buy path the page path the group-buy screen reports ("/groupbuy/" + id).
 */
object PartialUrl {
    private const val HOST = "https://www.babyapp.example"

    fun groupBuyUrl(): String = "$HOST/groupbuy/"
}
