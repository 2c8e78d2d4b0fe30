package requests

/** The page asked of a ListingViewModel's fetchList. */
data class ListRequest(val page: Int)
