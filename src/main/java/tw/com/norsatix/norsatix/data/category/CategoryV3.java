/*
 * Holds a three-level category (branch, main and sub), each an immutable CategoryItemV2. Moshi
 * builds it from the JSON keys branch_category, main_category and sub_category, and Android passes
 * it between components as a Parcelable. Only the main and sub items come out through the
 * ICategory getters; the branch item is reachable only through its public field. Equality and
 * hashing cover all three items. The parcel form is the three items written one after another, so
 * whatever reads it back must take them in that same order.
 */
package tw.com.norsatix.norsatix.data.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.io.Serializable;

import app.link.CategoryType;

import app.parcel.TypedParcelCreator;

import app.kotlin.Intrinsics;

@JsonClass(generateAdapter = true)
public final class CategoryV3 implements CategoryType, ICategory, Parcelable, Serializable {
    /**
     * Shared value with all three levels set to CategoryItemV2.EMPTY; equals compares fields
     * rather than identity, so any CategoryV3 built from those same three items is equal to it.
     */
    public static final CategoryV3 EMPTY;
    public static final Parcelable.Creator<CategoryV3> CREATOR;

    static {
        CategoryV3 empty = new CategoryV3(CategoryItemV2.EMPTY, CategoryItemV2.EMPTY, CategoryItemV2.EMPTY);
        EMPTY = empty;
        CREATOR = new TypedParcelCreator(1);
    }

    public final CategoryItemV2 branchCategory;
    public final CategoryItemV2 mainCategory;
    public final CategoryItemV2 subCategory;

    public CategoryV3(
            @Json(name = "branch_category") CategoryItemV2 branchCategory,
            @Json(name = "main_category") CategoryItemV2 mainCategory,
            @Json(name = "sub_category") CategoryItemV2 subCategory
    ) {
        Intrinsics.f("branchCategory", branchCategory);
        Intrinsics.f("mainCategory", mainCategory);
        Intrinsics.f("subCategory", subCategory);

        this.branchCategory = branchCategory;
        this.mainCategory = mainCategory;
        this.subCategory = subCategory;
    }

    @Override
    public final ICategoryItem getMainCategory() {
        return this.mainCategory;
    }

    @Override
    public final ICategoryItem getSubCategory() {
        return this.subCategory;
    }

    /**
     * Returns a fresh instance because every field is final; callers must pass all three levels,
     * including the ones they keep unchanged.
     */
    public final CategoryV3 copy(
            @Json(name = "branch_category") CategoryItemV2 branchCategory,
            @Json(name = "main_category") CategoryItemV2 mainCategory,
            @Json(name = "sub_category") CategoryItemV2 subCategory
    ) {
        Intrinsics.f("branchCategory", branchCategory);
        Intrinsics.f("mainCategory", mainCategory);
        Intrinsics.f("subCategory", subCategory);

        return new CategoryV3(branchCategory, mainCategory, subCategory);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryV3)) {
            return false;
        }

        CategoryV3 other = (CategoryV3) o;
        if (!Intrinsics.areEqual(this.branchCategory, other.branchCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainCategory, other.mainCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCategory, other.subCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No null branches are needed because the three fields are set from non-null arguments;
        // the result is (b*31+m)*31+s, e.g. item hashes 1, 2, 3 give (31+2)*31+3 = 1026.
        int hash = this.branchCategory.hashCode();
        hash = hash * 31 + this.mainCategory.hashCode();
        hash = hash * 31 + this.subCategory.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "CategoryV3(branchCategory=" + this.branchCategory + ", mainCategory=" + this.mainCategory + ", subCategory="
                + this.subCategory + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.f("dest", parcel);

        // The write order is branch, then main, then sub; reading them back in another order would
        // swap the levels on the receiving side.
        this.branchCategory.writeToParcel(parcel, flags);
        this.mainCategory.writeToParcel(parcel, flags);
        this.subCategory.writeToParcel(parcel, flags);
    }
}
