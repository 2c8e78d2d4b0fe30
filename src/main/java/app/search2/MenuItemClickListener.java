/*
 * Callback that receives the clicked MenuItem together with its position.
 */
package app.search2;

public interface MenuItemClickListener {
    void onItemClick(MenuItem item, int position);
}
