/*
 * Immutable value holder for one titled group of events, filled from JSON through the "title",
 * "description" and "events" keys named in the Json annotations. ExploreEventSectionJsonAdapter
 * builds it through this constructor once it has read all three values. copy, equals, hashCode and
 * toString all work over the same three fields, so two sections with the same content behave as
 * equal values.
 */
package tw.com.norsatix.norsatix.data.blog;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import codegen.BundleFactory;

import java.util.List;

import common.ErrorHandler;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ExploreEventSection {
    public final String title;
    public final String description;
    public final List events;

    /**
     * The three reference arguments pass through checkNotNullParameter before any field is
     * assigned. The events list is stored by reference, not copied, so later changes to the
     * caller's list show through this section.
     */
    public ExploreEventSection(@Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "events") List<ExploreEvent> events) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("description", description);
        Intrinsics.checkNotNullParameter("events", events);
        this.title = title;
        this.description = description;
        this.events = events;
    }

    /**
     * Builds a new section from the given values and does not default any field to this instance's
     * values, so a caller changing only the title must still pass this description and events
     * list.
     */
    public final ExploreEventSection copy(@Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "events") List<ExploreEvent> events) {
        Intrinsics.checkNotNullParameter("title", title);
        Intrinsics.checkNotNullParameter("description", description);
        Intrinsics.checkNotNullParameter("events", events);
        return new ExploreEventSection(title, description, events);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreEventSection)) {
            return false;
        }
        // After the type check, fields are compared in declaration order and the method returns
        // false at the first one that differs. Events are compared through the list's own
        // equality, which per the List contract is element by element.
        ExploreEventSection exploreEventSection = (ExploreEventSection) obj;
        if (!Intrinsics.areEqual(this.title, exploreEventSection.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, exploreEventSection.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, exploreEventSection.events)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 seeds the value and combineHash folds in description; the events
        // list hash is added last, so all three fields that equals compares feed the hash.
        int h = BundleFactory.combineHash(this.title.hashCode() * 31, 31, this.description);
        return this.events.hashCode() + h;
    }

    @Override
    public final String toString() {
        return BundleFactory.endToString(ErrorHandler.startConcat("ExploreEventSection(title=", this.title, ", description=", this.description, ", events="), this.events, ")");
    }
}
