/*
 * Immutable value with five string lists read from the JSON keys sub_categories, main_categories,
 * branches, group_event and age. The constructor and copy reject a null list, but list elements
 * are not checked and each list is stored by reference as passed in. equals, hashCode and toString
 * all cover the five lists in declaration order. GroupProdsCategoryJsonAdapter creates it only
 * when every key is present and non-null.
 */
package tw.com.norsatix.norsatix.data.market;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import helpers.BundleFactory;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class GroupProdsCategory implements Serializable {

    /**
     * JSON key sub_categories; the Java name differs from the wire name, as it does for
     * mainCategoryList and groupEvent.
     */
    public final List<String> subCategoryList;

    public final List<String> mainCategoryList;

    public final List<String> branches;

    public final List<String> groupEvent;

    public final List<String> age;

    /**
     * Each list must be non-null, while an empty list is accepted, so a caller with no values
     * passes an empty list instead of null.
     */
    public GroupProdsCategory(@Json(name = "sub_categories") List<String> subCategoryList,
                              @Json(name = "main_categories") List<String> mainCategoryList,
                              @Json(name = "branches") List<String> branches,
                              @Json(name = "group_event") List<String> groupEvent,
                              @Json(name = "age") List<String> age) {
        Intrinsics.checkNotNullParameter(subCategoryList, "subCategoryList");
        Intrinsics.checkNotNullParameter(mainCategoryList, "mainCategoryList");
        Intrinsics.checkNotNullParameter(branches, "branches");
        Intrinsics.checkNotNullParameter(groupEvent, "groupEvent");
        Intrinsics.checkNotNullParameter(age, "age");

        this.subCategoryList = subCategoryList;
        this.mainCategoryList = mainCategoryList;
        this.branches = branches;
        this.groupEvent = groupEvent;
        this.age = age;
    }

    /**
     * Takes every list again; the same non-null checks run before a new instance is built.
     */
    public final GroupProdsCategory copy(@Json(name = "sub_categories") List<String> subCategoryList,
                                         @Json(name = "main_categories") List<String> mainCategoryList,
                                         @Json(name = "branches") List<String> branches,
                                         @Json(name = "group_event") List<String> groupEvent,
                                         @Json(name = "age") List<String> age) {
        Intrinsics.checkNotNullParameter(subCategoryList, "subCategoryList");
        Intrinsics.checkNotNullParameter(mainCategoryList, "mainCategoryList");
        Intrinsics.checkNotNullParameter(branches, "branches");
        Intrinsics.checkNotNullParameter(groupEvent, "groupEvent");
        Intrinsics.checkNotNullParameter(age, "age");

        return new GroupProdsCategory(subCategoryList, mainCategoryList, branches, groupEvent, age);
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared through areEqual, which defers to List.equals, so the same strings
        // in a different order make the objects unequal.
        if (this == o) return true;

        if (!(o instanceof GroupProdsCategory)) return false;

        GroupProdsCategory groupProdsCategory = (GroupProdsCategory) o;

        // Checks go in declaration order and stop at the first differing list.
        if (!Intrinsics.areEqual(this.subCategoryList, groupProdsCategory.subCategoryList)) return false;
        if (!Intrinsics.areEqual(this.mainCategoryList, groupProdsCategory.mainCategoryList)) return false;
        if (!Intrinsics.areEqual(this.branches, groupProdsCategory.branches)) return false;
        if (!Intrinsics.areEqual(this.groupEvent, groupProdsCategory.groupEvent)) return false;
        return Intrinsics.areEqual(this.age, groupProdsCategory.age);
    }

    @Override
    public final int hashCode() {
        // Starts from subCategoryList's hash times 31, feeds the running value through the helper
        // for the three middle lists, then adds age's hash unmultiplied; swapping any two lists
        // changes the result.
        int i = BundleFactory.mixList(subCategoryList.hashCode() * 31, 31, mainCategoryList);
        i = BundleFactory.mixList(i, 31, branches);
        i = BundleFactory.mixList(i, 31, groupEvent);

        return age.hashCode() + i;
    }

    @Override
    public final String toString() {
        // Uses the Java field names, not the JSON keys, so sub_categories prints as
        // subCategoryList.
        StringBuilder sb = new StringBuilder("GroupProdsCategory(subCategoryList=");
        sb.append(subCategoryList);
        sb.append(", mainCategoryList=");
        sb.append(mainCategoryList);
        sb.append(", branches=");
        sb.append(branches);
        sb.append(", groupEvent=");
        sb.append(groupEvent);
        sb.append(", age=");

        // appends the last value and the closing text
        return BundleFactory.appendTail(sb, age, ")");
    }
}
