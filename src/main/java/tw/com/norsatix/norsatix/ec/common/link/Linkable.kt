package tw.com.norsatix.norsatix.ec.common.link

/**
 * Something that opens a page when tapped: a product, a campaign banner or an article.
 */
interface Linkable {
    val url: String?
}
