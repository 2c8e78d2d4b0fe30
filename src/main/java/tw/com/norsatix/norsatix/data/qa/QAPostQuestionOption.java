/*
 * Immutable option that holds an id, a name and a list of sub-options, read from JSON through
 * QAPostQuestionOptionJsonAdapter. equals and hashCode both use all three fields.
 */
package tw.com.norsatix.norsatix.data.qa;

import generated.BundleFactory;

import java.util.List;

import app.kotlin.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class QAPostQuestionOption {
    public final int id;
    public final String name;
    public final List<QAPostQuestionSubOption> subOptions;

    public QAPostQuestionOption(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "available_ages") List<QAPostQuestionSubOption> subOptions) {
        Intrinsics.f("name", name);
        Intrinsics.f("subOptions", subOptions);
        this.id = id;
        this.name = name;
        this.subOptions = subOptions;
    }

    /**
     * Builds a new option only from the arguments; nothing is taken from this instance.
     */
    public final QAPostQuestionOption copy(@Json(name = "id") int id, @Json(name = "name") String name, @Json(name = "available_ages") List<QAPostQuestionSubOption> subOptions) {
        Intrinsics.f("name", name);
        Intrinsics.f("subOptions", subOptions);
        return new QAPostQuestionOption(id, name, subOptions);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QAPostQuestionOption)) {
            return false;
        }
        QAPostQuestionOption option = (QAPostQuestionOption) o;
        return this.id == option.id && Intrinsics.areEqual(this.name, option.name) && Intrinsics.areEqual(this.subOptions, option.subOptions);
    }

    @Override
    public final int hashCode() {
        // Folds id*31 with name through the helper, then adds the list's hash, which depends on
        // every element's hashCode.
        return this.subOptions.hashCode() + BundleFactory.hashString(Integer.hashCode(this.id) * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BundleFactory.startString("QAPostQuestionOption(id=", ", name=", this.name, this.id, ", subOptions=");
        builder.append(this.subOptions);
        builder.append(")");
        return builder.toString();
    }
}
