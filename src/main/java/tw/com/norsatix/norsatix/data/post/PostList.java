/*
 * Holds one page of items of type T as Gson parses it, with count, offset and total_items giving
 * the page's place in the full result. personalized is an extra string that defaults to "".
 */
package tw.com.norsatix.norsatix.data.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostList<T> {
	@SerializedName("count") public int count;
	/**
	 * Gson can build T only when it is given the full generic type, for example through a
	 * TypeToken. Otherwise the items come back as generic maps.
	 */
	@SerializedName("items") public List<T> items;
	@SerializedName("offset") public int offset;
	@SerializedName("total_items") public int total_items;

	private String personalized = "";

	public int getCount() {
		return count;
	}

	public List<T> getItems() {
		return items;
	}

	public int getOffset() {
		return offset;
	}

	public String getPersonalized() {
		return personalized;
	}

	public int getTotal_items() {
		return total_items;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setItems(List<T> items) {
		this.items = items;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setPersonalized(String personalized) {
		this.personalized = personalized;
	}

	public void setTotal_items(int total_items) {
		this.total_items = total_items;
	}
}
