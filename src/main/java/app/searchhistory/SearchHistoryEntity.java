/*
 * Immutable record of one search: the keyword, the creation time, a source and a CTA URL. All four
 * fields take part in equals, hashCode and toString, so two searches for the same keyword at
 * different times are distinct.
 */
package app.searchhistory;

import app.error.ErrorHandler;

import app.kotlin.j_2;

public final class SearchHistoryEntity {
    public final String keyword;
    public final long createTime;
    public final AnalyticsSource source;
    public final String ctaUrl;

    public SearchHistoryEntity(String str, long j, AnalyticsSource source, String str2) {
        j_2.f("keyword", str);

        j_2.f("source", source);
        j_2.f("ctaUrl", str2);

        this.keyword = str;
        this.createTime = j;
        this.source = source;
        this.ctaUrl = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHistoryEntity)) {
            return false;
        }
        SearchHistoryEntity searchHistoryEntity = (SearchHistoryEntity) obj;
        if (!j_2.a(this.keyword, searchHistoryEntity.keyword)) {
            return false;
        }
        if (this.createTime != searchHistoryEntity.createTime) {
            return false;
        }
        if (this.source != searchHistoryEntity.source) {
            return false;
        }
        return j_2.a(this.ctaUrl, searchHistoryEntity.ctaUrl);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are folded in the order keyword, createTime, source, ctaUrl, multiplying by 31
        // between steps, with createTime mixed in through ErrorHandler.combineLong. keyword,
        // source and ctaUrl must all be non-null, or this throws NullPointerException.
        return this.ctaUrl.hashCode() + ((this.source.hashCode() + ErrorHandler.combineLong(this.createTime, this.keyword.hashCode() * 31, 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Fields appear in declaration order, with nothing hidden or shortened.
        return "SearchHistoryEntity(keyword=" + this.keyword + ", createTime=" + this.createTime + ", source=" + this.source + ", ctaUrl=" + this.ctaUrl + ")";
    }
}
