package tw.com.norsatix.norsatix.blog.community

/**
 * A row showing content with social features; it redraws the content's like state.
 */
interface CommunityView {
    fun updateLike(provider: CommunityContract.Provider)
}
