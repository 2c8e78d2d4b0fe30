/*
 * Single-argument callback bound to a GroupBuyNewCategoryActivity whose behaviour is fixed by
 * mode. Mode 0 pushes a selected filter map into the activity's view model. Mode 1 handles a
 * toolbar menu id and, for share, builds a share message from the current selection and posts it
 * to the view model's page LiveData. Any other mode styles an OvalTextView filter chip and wires
 * its click.
 */
package app.groupbuy.category;

import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.actions.ShareManager;
import app.actions.ShareType;
import kotlin.collections.CollectionsKt;
import app.color.ColorResolver;
import app.common.model.KeyValue;
import kotlin.Unit;
import app.dialog.ClickDispatcher;
import app.dimens.DimensionUtils;
import wd.l;
import app.kotlin.RuntimeChecks;
import app.mall.filter2.ShoppingMallFilterViewModel;
import app.productcard2.ViewInitializer;
import app.queue.OneShotValue;
import kotlin.reflect.KProperty;
import app.util2.ViewUtils;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.mall.GroupBuyNewCategoryActivity;
import tw.com.norsatix.norsatix.ui.OvalTextView;

public final class GroupBuyCategoryFilterFunction implements l {
    /**
     * Selects the branch in invoke: 0 applies filters, 1 handles a menu click, and any other value
     * styles a chip.
     */
    public final int mode;
    public final GroupBuyNewCategoryActivity activity;

    public GroupBuyCategoryFilterFunction(GroupBuyNewCategoryActivity groupBuyNewCategoryActivity, int i) {
        this.mode = i;
        this.activity = groupBuyNewCategoryActivity;
    }

    @Override 
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        GroupBuyNewCategoryActivity groupBuyNewCategoryActivity = this.activity;
        switch (i) {
            case 0:
                Map map = (Map) obj;
                KProperty[] kPropertyArr = GroupBuyNewCategoryActivity.delegatedProperties;
                RuntimeChecks.checkNotNullParameter("selectedCategoryFilterMap", map);
                // Mode 0 goes through selectFilters, the same entry point GroupBuyCategoryProvider
                // mode 0 uses to reset filters.
                groupBuyNewCategoryActivity.getViewModel().selectFilters(map);
                return unit;
            case 1:
                int intValue = ((Integer) obj).intValue();
                KProperty[] kPropertyArr2 = GroupBuyNewCategoryActivity.delegatedProperties;
                // Only the share item is handled. Any other menu id returns FALSE without touching
                // the view model.
                if (intValue != R.id.menu_share) {
                    return Boolean.FALSE;
                }
                ShoppingMallFilterViewModel viewModel = groupBuyNewCategoryActivity.getViewModel();
                ShareManager shareManager = viewModel.shareManager;
                ArrayList arrayList = viewModel.selectedItems;
                // Group the selected filter items by their key
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // LinkedHashMap keeps keys in first-seen order. For example, selected items
                // (color,red), (size,M), (color,blue) group as color→[red, blue] and size→[M].
                for (Object obj2 : arrayList) {
                    String key = ((KeyValue) obj2).key;
                    Object obj3 = linkedHashMap.get(key);
                    if (obj3 == null) {
                        ArrayList arrayList2 = new ArrayList();
                        linkedHashMap.put(key, arrayList2);
                        obj3 = arrayList2;
                    }
                    ((List) obj3).add(obj2);
                }
                ArrayList arrayList3 = new ArrayList(linkedHashMap.size());
                Iterator it = linkedHashMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    // Each group becomes "key=values", with the items joined by commas through the
                    // ViewInitializer transform. A limit of -1 means no truncation, so the "..."
                    // marker never appears. For example, the color group yields "color=red,blue"
                    // if the transform renders each value.
                    arrayList3.add(String.format("%s=%s", Arrays.copyOf(new Object[]{entry.getKey(), CollectionsKt.joinToString((Iterable) entry.getValue(), ",", "", "", -1, "...", new ViewInitializer(16))}, 2)));
                }
                shareManager.getClass();
                ShareType shareType = ShareType.SHOPPING_MALL;
                // The key=value pairs joined with "&" are passed with viewModel.fullPath to
                // buildShareLink, and the link is wrapped into a SHOPPING_MALL share message.
                String buildShareMessage = ShareManager.buildShareMessage(shareType, ShareManager.buildShareLink(shareType, new String[]{viewModel.fullPath, CollectionsKt.joinToString(arrayList3, "&", "", "", -1, "...", null)}));
                ((MutableLiveData) viewModel.pageLiveData.getValue()).setValue(new OneShotValue(buildShareMessage));
                // Wrapping the message in OneShotValue before posting it lets the observer act on
                // it once. TRUE reports the share item as handled.
                return Boolean.TRUE;
            default:
                OvalTextView ovalTextView = (OvalTextView) obj;
                KProperty[] kPropertyArr3 = GroupBuyNewCategoryActivity.delegatedProperties;
                RuntimeChecks.checkNotNullParameter("it", ovalTextView);
                // The chip is wrap_content wide (-2) and fills its parent's height (-1) inside the
                // LinearLayout filter row.
                ovalTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
                ovalTextView.setTextSize(16.0f);
                // Padding is 12dp left and right and 10dp top and bottom, each converted to
                // pixels.
                ovalTextView.setPadding(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(10));
                ovalTextView.applyStyle(-1, ColorResolver.resolve(groupBuyNewCategoryActivity, R.color.ripple), ColorResolver.resolve(groupBuyNewCategoryActivity, R.color.grey_DEDEDE), 1);
                ViewUtils.setStartMargin(ovalTextView, DimensionUtils.dpToPx(10));
                // The click is routed through ClickDispatcher with code 15 and the chip itself, so
                // the handler knows which chip was tapped.
                ovalTextView.setOnClickListener(new ClickDispatcher(groupBuyNewCategoryActivity, 15, ovalTextView));
                return unit;
        }
    }
}
