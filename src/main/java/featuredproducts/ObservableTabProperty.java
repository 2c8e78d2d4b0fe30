/*
 * Property delegate that republishes changes to FeaturedProductsTabsViewModel's tab list or tab
 * index into that view model's holders. Kind 1 holds an Integer that starts at -1 and posts a
 * OneShotValue with the new index. Any other kind holds a List that starts empty and posts the
 * list itself. afterChange posts nothing when the new value equals the old one.
 */
package featuredproducts;

import androidx.lifecycle.i0_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.queue.OneShotValue;
import property.ObservableProperty;
import kotlin.reflect.KProperty;
import app.kotlin.Intrinsics;

public final class ObservableTabProperty extends ObservableProperty {
    public final int $state;
    public final FeaturedProductsTabsViewModel this$0;

    public ObservableTabProperty(FeaturedProductsTabsViewModel featuredProductsTabsViewModel, int i) {
        // State 1 tracks the tab index (initially -1), otherwise the tab list (initially empty)
        super(0, i == 1 ? Integer.valueOf(-1) : CollectionsKt.emptyList());
        this.$state = i;
        this.this$0 = featuredProductsTabsViewModel;
    }

    @Override
    public final void afterChange(KProperty kProperty, Object obj, Object obj2) {
        switch (this.$state) {
            case 0:
                {
                    List newList = (List) obj2;
                    // Lists compare by content, so assigning an equal list posts nothing.
                    if (!Intrinsics.areEqual((List) obj, newList)) {
                        ((i0_2) this.this$0.tabs.getValue()).k(newList);
                    }
                    return;
                }
            default:
                {
                    int newIndex = ((Number) obj2).intValue();
                    // Example: going from -1 to 2 posts OneShotValue(2); assigning 2 again posts
                    // nothing.
                    if (((Number) obj).intValue() != newIndex) {
                        ((i0_2) this.this$0.tabIndex.getValue()).k(new OneShotValue(newIndex));
                    }
                    return;
                }
        }
    }

    // Kind 0 reports every write through afterChange and never calls onChange.
    @Override
    public final void onChange(KProperty kProperty, Object obj) {
    }
}
