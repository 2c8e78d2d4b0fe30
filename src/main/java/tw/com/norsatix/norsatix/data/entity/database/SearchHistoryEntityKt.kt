/*
 * Converts between search history records and SearchKeyword values; the JvmName annotation fixes
 * the Java class name that holds these top-level functions.
 */
@file:JvmName("SearchHistoryEntityKt")

package tw.com.norsatix.norsatix.data.entity.database

import tw.com.norsatix.norsatix.data.SearchKeyword

/**
 * Keeps only keyword and ctaUrl, so createTime and source are dropped.
 */
fun SearchHistoryEntity.toSearchKeyword() = SearchKeyword(keyword, ctaUrl)

/**
 * Stamps the record with the current time in epoch milliseconds and tags it as a QA search.
 */
fun SearchKeyword.toQASearchHistoryEntity() =
    SearchHistoryEntity(keyword, System.currentTimeMillis(), SearchHistoryEntity.Source.QA_SEARCH, ctaUrl)

/**
 * Same as the QA builder except for the SHOPPING_SEARCH tag.
 */
fun SearchKeyword.toShoppingSearchHistoryEntity() =
    SearchHistoryEntity(keyword, System.currentTimeMillis(), SearchHistoryEntity.Source.SHOPPING_SEARCH, ctaUrl)
