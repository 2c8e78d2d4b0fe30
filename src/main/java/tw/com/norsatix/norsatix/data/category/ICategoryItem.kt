/*
 * Abstracts a category item as an id and a name.
 */
package tw.com.norsatix.norsatix.data.category

interface ICategoryItem {
    val id: String
    val name: String
}
