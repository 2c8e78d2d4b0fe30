/*
 * Gson page-number position read from current_page and last_page, which Meta compares to decide
 * the next page and whether paging has ended.
 */
package tw.com.norsatix.norsatix.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Pagination implements Serializable {

  @SerializedName("current_page")
  private int currentPage;
  @SerializedName("last_page")
  private int lastPage;

  public int getCurrentPage() {
    return currentPage;
  }

  public int getLastPage() {
    return lastPage;
  }
}
