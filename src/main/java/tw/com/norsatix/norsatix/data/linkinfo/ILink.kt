/*
 * Declares a read-only path and url pair for link types.
 */
package tw.com.norsatix.norsatix.data.linkinfo

interface ILink {

    val path: String

    val url: String

}
