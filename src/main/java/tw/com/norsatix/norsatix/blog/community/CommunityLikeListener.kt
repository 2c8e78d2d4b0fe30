package tw.com.norsatix.norsatix.blog.community

/**
 * Takes the like taps of a community row.
 */
interface CommunityLikeListener {
    fun onLikeClicked(provider: CommunityContract.Provider)
    fun onDestroy()
}
