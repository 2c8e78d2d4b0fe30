/*
 * Holds the categories parsed from the "categories" key. On first request it builds a SparseArray
 * keyed by each category's numeric id and adds a fixed no-category entry. That array is cached in
 * categorySparseArray and returned on later calls.
 */
package tw.com.norsatix.norsatix.data.post;

import android.util.SparseArray;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import tw.com.norsatix.norsatix.NorsaTixApp;
import tw.com.norsatix.norsatix.enumeration.FixedQuestionCategory;
import tw.com.norsatix.norsatix.util.AppInfo;

public class CategoryList {
	@SerializedName("categories") public List<Category> categories;
	/**
	 * This is built once by getCategorySparseArray, and setCategories does not reset it. Once
	 * built, it keeps the entries it had at that time.
	 */
	private SparseArray<Category> categorySparseArray;

	/**
	 * Integer.parseInt throws NumberFormatException if any id is not numeric. When two categories
	 * share an id, the later one replaces the earlier.
	 */
	private SparseArray<Category> composeCategorySparseArray() {
		this.categorySparseArray = new SparseArray<>();
		for (Category category : categories)
			categorySparseArray.put(Integer.parseInt(category.getId()), category);

		// 添加「無分類」
		FixedQuestionCategory category = FixedQuestionCategory.NO_CATEGORY;
		// This is put after the loop, so it replaces any server category that has the same id. Its
		// label comes from a string resource resolved through the application context.
		categorySparseArray.put(category.getId(), new Category(String.valueOf(category.getId()), NorsaTixApp.getAppContext().getString(category.getDescResId())));
		return this.categorySparseArray;
	}

	public List<Category> getCategories() {
		return categories;
	}

	public SparseArray<Category> getCategorySparseArray() {
		// 若沒有資料，則直接返回 null
		if (AppInfo.isEmpty(categories))
			return null;

		// 若尚未轉成SparseArray<Category> 就轉換，否則直接回傳 categorySparseArray
		if (this.categorySparseArray == null)
			this.categorySparseArray = composeCategorySparseArray();
		return this.categorySparseArray;
	}

	public void setCategories(List<Category> list) {
		categories = list;
	}

	/**
	 * Two categories are equal when their ids are equal, whatever their display names. Both equals
	 * and hashCode need a non-null id.
	 */
	public static class Category implements Serializable {
		public static final String NO_CATEGORY = "0";
		public static final String TAG = "Category";
		public String id;
		public String displayname;
		@Expose(serialize = false) private boolean isPreSelected;

		public Category(String id, String displayname) {
			super();
			this.id = id;
			this.displayname = displayname;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;
			if (o == null || getClass() != o.getClass())
				return false;

			Category category = (Category) o;

			return this.id.equals(category.id);
		}

		public String getDisplayname() {
			return displayname;
		}

		public String getId() {
			return id;
		}

		@Override
		public int hashCode() {
			return id.hashCode();
		}

		public boolean isPreSelected() {
			return isPreSelected;
		}

		public void setDisplayname(String displayname) {
			this.displayname = displayname;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setPreSelected(boolean isPreSelected) {
			this.isPreSelected = isPreSelected;
		}
	}
}
