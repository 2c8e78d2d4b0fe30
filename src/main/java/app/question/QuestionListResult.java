/*
 * Immutable result page for a question list: the items, the cursor for the next page and an answer
 * count. Equality, hashing and toString all use the three fields.
 */
package app.question;

import java.util.List;

import app.hash.HashUtils;
import app.kotlin.RuntimeChecks;

public final class QuestionListResult {
    public final List dataList;
    public final int nextCursor;
    public final int answerCount;

    /**
     * The constructor takes nextCursor, then answerCount, then the list, an order that differs
     * from the field order.
     */
    public QuestionListResult(int i, int i2, List list) {
        this.dataList = list;
        this.nextCursor = i;
        this.answerCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionListResult)) {
            return false;
        }
        QuestionListResult questionListResult = (QuestionListResult) obj;
        if (!RuntimeChecks.areEqual(this.dataList, questionListResult.dataList) || this.nextCursor != questionListResult.nextCursor) {
            return false;
        }
        return this.answerCount == questionListResult.answerCount;
    }

    @Override
    public final int hashCode() {
        // dataList.hashCode is called directly, so dataList must not be null here. Its hash times
        // 31 is combined with nextCursor, and answerCount's hash is added last.
        return Integer.hashCode(this.answerCount) + HashUtils.combineHash(this.nextCursor, this.dataList.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuestionListResult(dataList=");
        sb.append(this.dataList);
        sb.append(", nextCursor=");
        sb.append(this.nextCursor);
        sb.append(", answerCount=");
        return HashUtils.appendAndClose(sb, this.answerCount, ")");
    }
}
