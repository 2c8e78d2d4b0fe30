/*
 * Carries a search keyword, an optional URL and tracking info for one search, with value equality
 * over all three.
 */
package search2;

import app.kotlin.j_2;

public final class SearchInfo {

    public final String keyword;
    public final String url;
    public final SearchTrackingInfo trackingInfo;

    public SearchInfo(String str, String str2, SearchTrackingInfo searchTrackingInfo) {
        // Only keyword goes through j_2.f, and hashCode relies on it being non-null. url and
        // trackingInfo may be null; a null one hashes as 0.
        j_2.f("keyword", str);
        this.keyword = str;
        this.url = str2;
        this.trackingInfo = searchTrackingInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchInfo)) {
            return false;
        }
        if (!j_2.a(this.keyword, ((SearchInfo) obj).keyword)) {
            return false;
        }
        if (!j_2.a(this.url, ((SearchInfo) obj).url)) {
            return false;
        }
        if (!j_2.a(this.trackingInfo, ((SearchInfo) obj).trackingInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: keyword hash 2 with url and trackingInfo null gives (2*31 + 0)*31 + 0 = 1922.
        int hashCode = this.keyword.hashCode() * 31;
        String str = this.url;
        return (this.trackingInfo == null ? 0 : this.trackingInfo.hashCode()) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }


    public final String toString() {
        StringBuilder o10 = new StringBuilder("SearchInfo(keyword=");
        o10.append(this.keyword);
        o10.append(", url=");
        o10.append(this.url);
        o10.append(", trackingInfo=");
        o10.append(this.trackingInfo);
        o10.append(")");
        return o10.toString();
    }
}
