package config

/** Paths of the storefront's web pages that the web screens check. */
object Urls {
    /** The member page, under the path the member tab reports its screen with. */
    const val memberPagePath = "/member/profile"
}
