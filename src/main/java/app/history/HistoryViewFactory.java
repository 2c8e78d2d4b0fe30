/*
 * Produces one value per kind from the stored Context each time a() is called. The values are item
 * widths, DataStore files, TextViewFactory instances, ViewPools with registered view types, a
 * touch-slop distance or a color, or finishing the activity. Nothing is cached, so every call
 * recomputes or rebuilds its value. Kinds from 16 up return TextViewFactory(context, 3).
 */
package app.history;

import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import animation2.ViewPool;

import app.dimen.DimensionUtils;
import app.groupbuy.ui.GroupBuyView;
import app.layout.ColorStateUtil;
import app.productcard2.DateTimeFormatHelper;
import app.viewfactory.ViewCreator;

import search.TextViewFactory;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.OvalTextView;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

import app.kotlin.j_2;

public final class HistoryViewFactory implements wd.a_2 {
    public final Context context;
    public final int kind;

    public HistoryViewFactory(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                j_2.f("$context", context);
                // This is computeItemWidth with three 10 dp arguments and 2 as the last argument,
                // minus 2 dp taken twice. For example, where 1 dp is 3 px, the subtraction is 6 ×
                // 2 = 12 px.
                return Integer.valueOf(ColorStateUtil.computeItemWidth(context, DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10), 2) - DimensionUtils.dpToPx(2) * 2);
            case 1:
                j_2.f("$context", context);
                // Same as kind 0 except that the third argument is 8 dp and nothing is subtracted.
                return Integer.valueOf(ColorStateUtil.computeItemWidth(context, DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(8), 2));
            case 2:
                // Kinds 2 and 3 return files under the aqs folder of the context's DataStore
                // directory. The two names must stay distinct so the two stores never share a
                // file.
                return androidx.datastore.DataStoreFile.dataStoreFile(context, "aqs/sessionConfigsDataStore.data");
            case 3:
                return androidx.datastore.DataStoreFile.dataStoreFile(context, "aqs/sessionDataStore.data");
            case 4:
                {
                    return new TextViewFactory(context, 1);
                }
            case 5:
                {
                    ViewPool viewPool = new ViewPool(context);
                    // Registers cell_tab_menu as the fallback view type, with null as the second
                    // argument. Kind 10 does the same with cell_prod_promotion.
                    viewPool.registerFallbackViewType(R.layout.cell_tab_menu, null);
                    return viewPool;
                }
            case 6:
                {
                    return new TextViewFactory(context, 2);
                }
            case 7:
                {
                    j_2.f("$context", context);
                    // Four times the system touch slop, returned as a Float. For example, a slop
                    // of 24 px gives 96.0.
                    return Float.valueOf(ViewConfiguration.get(context).getScaledTouchSlop() * 4.0f);
                }
            case 8:
                {
                    j_2.f("$context", context);
                    // The color is looked up through the context on every call instead of being
                    // stored.
                    return Integer.valueOf(androidx.core.content.ContextCompat.getColor(context, R.color.pink_f6798d));
                }
            case 9:
                {
                    j_2.f("$context", context);
                    // Only a context that is an androidx.fragment.app.FragmentActivity gets finish(). Any other context is left
                    // as is, and the unit value is returned either way.
                    if (context instanceof androidx.fragment.app.FragmentActivity) {
                        ((androidx.fragment.app.FragmentActivity) context).finish();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    ViewPool viewPool = new ViewPool(context);
                    viewPool.registerFallbackViewType(R.layout.cell_prod_promotion, null);
                    return viewPool;
                }
            case 11:
                {
                    ViewPool viewPool = new ViewPool(context);
                    // View type 0 is a RadiusCornerTextView and type 1 an OvalTextView. Kinds 12
                    // to 15 keep this two-slot layout with other creators, with type 0 always a
                    // RadiusCornerTextView and type 1 an ImageView or an OvalTextView.
                    viewPool.registerViewType(0, RadiusCornerTextView.class, new ViewCreator(27));
                    viewPool.registerViewType(1, OvalTextView.class, new GroupBuyView(context, 3));
                    return viewPool;
                }
            case 12:
                {
                    j_2.f("$context", context);
                    ViewPool viewPool2 = new ViewPool(context);
                    viewPool2.registerViewType(0, RadiusCornerTextView.class, new ViewCreator(28));
                    viewPool2.registerViewType(1, ImageView.class, new ViewCreator(29));
                    return viewPool2;
                }
            case 13:
                {
                    j_2.f("$context", context);
                    ViewPool viewPool3 = new ViewPool(context);
                    viewPool3.registerViewType(0, RadiusCornerTextView.class, new DateTimeFormatHelper(0));
                    viewPool3.registerViewType(1, ImageView.class, new DateTimeFormatHelper(1));
                    return viewPool3;
                }
            case 14:
                {
                    j_2.f("$context", context);
                    ViewPool viewPool4 = new ViewPool(context);
                    viewPool4.registerViewType(0, RadiusCornerTextView.class, new DateTimeFormatHelper(2));
                    viewPool4.registerViewType(1, ImageView.class, new DateTimeFormatHelper(3));
                    return viewPool4;
                }
            case 15:
                {
                    ViewPool viewPool5 = new ViewPool(context);
                    viewPool5.registerViewType(0, RadiusCornerTextView.class, new DateTimeFormatHelper(4));
                    viewPool5.registerViewType(1, OvalTextView.class, new GroupBuyView(context, 4));
                    return viewPool5;
                }
            default:
                {
                    return new TextViewFactory(context, 3);
                }
        }
    }
}
