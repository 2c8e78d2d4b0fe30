/*
 * Read-only contract exposing a review author's display name and avatar URL.
 */
package tw.com.norsatix.norsatix.data.review

interface IAuthor {
    val avatarUrl: String
    val name: String
}
