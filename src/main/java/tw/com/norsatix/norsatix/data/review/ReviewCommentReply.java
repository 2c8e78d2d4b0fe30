/*
 * Holds a reply to a review comment: its required text content and the time of the reply as a long
 * read from "replied_at". The constructor and copy pass content to j_2.f, and equality and hashing
 * use both fields.
 */
package tw.com.norsatix.norsatix.data.review;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.kotlin.j_2;

@JsonClass(generateAdapter = true)
public final class ReviewCommentReply {
    public final String content;
    /**
     * Taken from "replied_at" and kept as the raw long.
     */
    public final long replyTime;

    public ReviewCommentReply(@Json(name = "content") String content, @Json(name = "replied_at") long replyTime) {
        j_2.f("content", content);
        this.content = content;
        this.replyTime = replyTime;
    }

    /**
     * Creates a new reply, leaving this one unchanged.
     */
    public final ReviewCommentReply copy(@Json(name = "content") String content, @Json(name = "replied_at") long replyTime) {
        j_2.f("content", content);
        return new ReviewCommentReply(content, replyTime);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewCommentReply)) {
            return false;
        }
        ReviewCommentReply reviewCommentReply = (ReviewCommentReply) obj;
        if (!j_2.a(this.content, reviewCommentReply.content)) {
            return false;
        }
        // The time is compared with == only after the contents match.
        return this.replyTime == reviewCommentReply.replyTime;
    }

    @Override
    public final int hashCode() {
        // For example, content "ok" has hash 3548, times 31 gives 109988, and adding
        // Long.hashCode(0) for a replyTime of 0 leaves 109988.
        return Long.hashCode(this.replyTime) + (this.content.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReviewCommentReply(content=");
        sb.append(this.content);
        sb.append(", replyTime=");
        sb.append(this.replyTime);
        sb.append(")");
        return sb.toString();
    }
}
