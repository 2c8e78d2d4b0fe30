/*
 * Abstracts a category as a main and a sub item.
 */
package tw.com.norsatix.norsatix.data.category

interface ICategory {
    val mainCategory: ICategoryItem
    val subCategory: ICategoryItem
}
