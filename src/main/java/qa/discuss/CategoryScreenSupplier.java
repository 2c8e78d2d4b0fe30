/*
 * Supplies one value or action for TabDiscussCategoryActivity per kind. The kinds open the search
 * screen, build the view model factory, post the current category id to titleState, build the
 * coupon overlay, read the category or tag id from the launching intent, or compose the screen's
 * path. Kinds 0 and 2 return Unit after their side effect. Kinds 4 and 5 break out of the switch
 * and return the id boxed as an Integer. The remaining kinds return their built object directly.
 */
package qa.discuss;

import android.content.Intent;
import app.coroutines.QAPostListViewModel;
import app.actions.CouponOverlayController;
import app.queue.OneShotValue;
import push.PageType;
import text.TextUtil;
import tw.com.norsatix.norsatix.data.qa.QACategory;
import tw.com.norsatix.norsatix.qa.NewQASearchActivity;
import tw.com.norsatix.norsatix.qa.TabDiscussCategoryActivity;

public final class CategoryScreenSupplier implements wd.a_2 {
    public final int kind;
    public final TabDiscussCategoryActivity activity;

    public CategoryScreenSupplier(TabDiscussCategoryActivity tabDiscussCategoryActivity, int i) {
        this.kind = i;
        this.activity = tabDiscussCategoryActivity;
    }

    @Override
    public final Object a() {
        int intValue;

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TabDiscussCategoryActivity tabDiscussCategoryActivity = this.activity;
        switch (kind) {
            case 0:
                kotlin.reflect.KProperty[] kPropertyArr = TabDiscussCategoryActivity.BINDING_PROPERTIES;
                xd.j_2.f("this$0", tabDiscussCategoryActivity);
                Intent intent = new Intent(tabDiscussCategoryActivity, NewQASearchActivity.class);
                // The key_query extra is set to null, so no query string reaches the search
                // screen.
                intent.putExtra("key_query", (String) null);
                tabDiscussCategoryActivity.startActivity(intent);
                return unit;
            case 1:
                return TabDiscussCategoryActivity.createFactory(tabDiscussCategoryActivity);
            case 2:
                kotlin.reflect.KProperty[] kPropertyArr2 = TabDiscussCategoryActivity.BINDING_PROPERTIES;
                QAPostListViewModel qAPostListViewModel = tabDiscussCategoryActivity.viewModel();
                androidx.lifecycle.i0_2 titleData = (androidx.lifecycle.i0_2) qAPostListViewModel.titleState.getValue();
                QACategory qACategory = qAPostListViewModel.category;
                // The view model's category must be set; the check throws on null before anything
                // is posted.
                xd.j_2.c(qACategory);
                // The id is wrapped in a OneShotValue, which observers read through take().
                titleData.k(new OneShotValue(qACategory.getId()));
                return unit;
            case 3:
                kotlin.reflect.KProperty[] kPropertyArr3 = TabDiscussCategoryActivity.BINDING_PROPERTIES;
                CouponOverlayController couponOverlayController = new CouponOverlayController(tabDiscussCategoryActivity, PageType.QA, 124);
                // The overlay's path is the activity's eventBusLazy value, cast to String.
                couponOverlayController.setPath((String) tabDiscussCategoryActivity.eventBusLazy.getValue());
                return couponOverlayController;
            case 4:
                kotlin.reflect.KProperty[] kPropertyArr4 = TabDiscussCategoryActivity.BINDING_PROPERTIES;
                xd.j_2.f("this$0", tabDiscussCategoryActivity);
                // A missing extra reads as 0.
                // A screen opened from the drawer or a row gets the category as the parcelable "category".
                QACategory categoryExtra = tabDiscussCategoryActivity.getIntent().getParcelableExtra("category");
                // An int "category_id" extra takes precedence over the parcelable. With
                // category_id 7 and a parcelable of id 3, the result is 7; with only the
                // parcelable, it is 3.
                intValue = tabDiscussCategoryActivity.getIntent().getIntExtra("category_id", categoryExtra == null ? 0 : categoryExtra.getId());
                break;
            case 5:
                kotlin.reflect.KProperty[] kPropertyArr5 = TabDiscussCategoryActivity.BINDING_PROPERTIES;
                xd.j_2.f("this$0", tabDiscussCategoryActivity);
                // A screen opened from the drawer or a row gets the category as the parcelable "tag_category".
                QACategory tagExtra = tabDiscussCategoryActivity.getIntent().getParcelableExtra("tag_category");
                // The same precedence applies here: an int tag_id beats the id of the tag_category
                // parcelable, and with neither the result is 0.
                intValue = tabDiscussCategoryActivity.getIntent().getIntExtra("tag_id", tagExtra == null ? 0 : tagExtra.getId());
                break;
            default:
                kotlin.reflect.KProperty[] kPropertyArr6 = TabDiscussCategoryActivity.BINDING_PROPERTIES;
                String str = "/qa/categories/";
                // A source id of 0 selects the category path with the stage id; otherwise the
                // source id goes under "/qa/tags/". For example, source 0 and stage 12 give
                // TextUtil.join(12, "/qa/categories/").
                if (((Number) tabDiscussCategoryActivity.sourceIdLazy.getValue()).intValue() == 0) {
                    intValue = ((Number) tabDiscussCategoryActivity.stageIdLazy.getValue()).intValue();
                } else {
                    str = "/qa/tags/";
                    intValue = ((Number) tabDiscussCategoryActivity.sourceIdLazy.getValue()).intValue();
                }
                return TextUtil.join(intValue, str);
        }
        return Integer.valueOf(intValue);
    }
}
