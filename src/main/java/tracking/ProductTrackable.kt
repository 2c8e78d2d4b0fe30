package tracking

/** A product shown from a search result, with the Algolia query and object ids its clicks are tracked with. */
interface ProductTrackable {
    val queryId: String
    val objectId: String
}
