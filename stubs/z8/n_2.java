// Stand-in for the compiled name of material's TabLayoutMediator (a final class, so this one holds
// the real mediator): a = attach, b = detach.
package z8;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class n_2 {
    public final TabLayoutMediator mediator;

    public n_2(TabLayout tabLayout, ViewPager2 viewPager, boolean autoRefresh, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, autoRefresh, strategy);
    }

    public void a() {
        mediator.attach();
    }

    public void b() {
        mediator.detach();
    }
}
