/*
 * Immutable section of related questions with three required fields: a title, an ordered list of
 * QARelatedQuestion, and a NamedLink action. equals compares each field with Objects.equals, so
 * the list comparison is element by element and depends on order. copy builds a new instance from
 * three explicit values.
 */
package tw.com.norsatix.norsatix.data.qa;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;
import java.util.Objects;

import tw.com.norsatix.norsatix.data.linkinfo.NamedLink;

@JsonClass(generateAdapter = true)
public final class QARelatedQuestionsInfo {

    public final String sectionTitle;

    public final List<QARelatedQuestion> questions;

    /**
     * This field is required; the adapter fails when it is missing or null.
     */
    public final NamedLink action;

    public QARelatedQuestionsInfo(@Json(name = "section_title") String sectionTitle, @Json(name = "questions") List<QARelatedQuestion> questions, @Json(name = "action") NamedLink action) {
        this.sectionTitle = sectionTitle;
        this.questions = questions;
        this.action = action;
    }

    public final QARelatedQuestionsInfo copy(@Json(name = "section_title") String sectionTitle, @Json(name = "questions") List<QARelatedQuestion> questions, @Json(name = "action") NamedLink action) {
        return new QARelatedQuestionsInfo(sectionTitle, questions, action);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QARelatedQuestionsInfo)) {
            return false;
        }
        QARelatedQuestionsInfo qARelatedQuestionsInfo = (QARelatedQuestionsInfo) other;
        return Objects.equals(this.sectionTitle, qARelatedQuestionsInfo.sectionTitle) && Objects.equals(this.questions, qARelatedQuestionsInfo.questions) && Objects.equals(this.action, qARelatedQuestionsInfo.action);
    }

    @Override
    public final int hashCode() {
        // Computes (31*title + list)*31 + action. All three fields are dereferenced, so none may
        // be null. With hashes 1, 0 and 0, the result is 961.
        return (((this.sectionTitle.hashCode() * 31) + this.questions.hashCode()) * 31) + this.action.hashCode();
    }

    @Override
    public final String toString() {
        return "QARelatedQuestionsInfo(sectionTitle=" + this.sectionTitle + ", questions=" + this.questions + ", action=" + this.action + ")";
    }
}
