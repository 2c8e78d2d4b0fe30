/*
 * Badge text with its background and text colours, all as strings.
 */
package tw.com.norsatix.norsatix.data.badge

interface IBadge {
    val backgroundColor: String
    val textColor: String
    val text: String
}
