// Stand-in for the compiled name of TabLayoutMediator.TabConfigurationStrategy (material): the
// app implements onConfigureTab under its compiled name b.
package z8;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public interface k extends TabLayoutMediator.TabConfigurationStrategy {
    void b(TabLayout.Tab tab, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        b(tab, position);
    }
}
