/*
 * Declares two constants, DEFAULT and HOT, for choosing a sort.
 */
package tw.com.norsatix.norsatix.qa.data

enum class QADiscussSortType {
    DEFAULT,
    HOT,
}
