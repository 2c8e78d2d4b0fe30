// Stand-in for androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener under its
// renamed name r2.j_2. The app's listeners implement its one member under the compiled name f();
// onRefresh, which SwipeRefreshLayout calls, hands on to it.
package r2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
    void f();

    @Override
    default void onRefresh() {
        f();
    }
}
