package app.search2;

/**
 * onItemSelected takes a String value; onSortChanged takes a RecommendType.
 */
public interface FilterCallback {

    public void onItemSelected(String value);

    public void onSortChanged(RecommendType value);

}
