// Stand-in for the compiled name of TabLayout.OnTabSelectedListener (material): the app's
// listeners implement a = onTabSelected, b = onTabReselected, c = onTabUnselected.
package z8;

import com.google.android.material.tabs.TabLayout;

public interface d_2 extends TabLayout.OnTabSelectedListener {
    void a(TabLayout.Tab tab);

    void b(TabLayout.Tab tab);

    void c(TabLayout.Tab tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        a(tab);
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        b(tab);
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        c(tab);
    }
}
