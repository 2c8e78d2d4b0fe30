package app.categoryfilter

/** The category a list is filtered by; ActionDispatcher 2 tells whether a row is that category. */
class CategoryFilter(@JvmField val categoryId: String?)
