/*
 * Declares three section kinds, header, category and divider, with no attached data.
 */
package tw.com.norsatix.norsatix.qa

enum class BlogCategorySectionType {

    HEADER,

    CATEGORY,

    DIVIDER
}
