package paging

import tw.com.norsatix.norsatix.data.pagination.PaginationV3

/** The page after the current one. */
fun PaginationV3.nextPage(): Int = currentPage + 1

/** Whether a page follows the current one. */
fun PaginationV3.hasNextPage(): Boolean = currentPage < lastPage
