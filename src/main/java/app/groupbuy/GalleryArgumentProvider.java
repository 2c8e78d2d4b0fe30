/*
 * Supplies values that GroupbuyGalleryTypeBActivity needs through the single a() method of a_2,
 * one value per kind. Kinds 6 to 10 read extras from the launching intent. Kinds 0, 1 and 4 use
 * the activity's delegated groupBuyId, screenPath and other values. Kinds 2 and 3 wrap the
 * activity's bound views and callbacks in helpers. Kind 5 is an action rather than a value. Each
 * instance is tied to one activity and one kind, and computes its result from that activity's
 * state at the time a() is called.
 */
package app.groupbuy;

import android.app.Application;
import android.widget.TextView;

import app.groupbuy2.GroupBuyTask;
import app.kotlin.Intrinsics;
import app.product.GroupBuyViewModelFactory;
import app.productcard2.PriceTextBinder;
import app.sync.AddToCartTask;
import app.user.UserSession;

import strings.HashUtils;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import push.ModifiedSubscribeUseCase;

import cart.AddToCartHandler;

import tracking.TrackingItem2;

import tw.com.norsatix.norsatix.ec.groupbuy_type_b.GroupbuyGalleryTypeBActivity;

import wd.a_2;

public final class GalleryArgumentProvider implements a_2 {

    public final GroupbuyGalleryTypeBActivity activity;

    /**
     * Selects the branch of a(). Values 0 to 10 each have their own branch, and any other value
     * returns the Algolia tracking item.
     */
    public final int kind;

    public GalleryArgumentProvider(GroupbuyGalleryTypeBActivity groupbuyGalleryTypeBActivity, int i) {
        this.kind = i;
        this.activity = groupbuyGalleryTypeBActivity;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        GroupbuyGalleryTypeBActivity groupbuyGalleryTypeBActivity = this.activity;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = GroupbuyGalleryTypeBActivity.delegatedProperties;
                // Builds the gallery screen path by joining the fixed prefix with the group-buy id
                // through HashUtils.join.
                return HashUtils.join("/groupbuy/gallery/", (String) groupbuyGalleryTypeBActivity.groupBuyId.getValue());
            case 1:
                KProperty[] kPropertyArr2 = GroupbuyGalleryTypeBActivity.delegatedProperties;
                // A missing extra counts as true, so group-buy products are loaded unless the
                // caller passes false.
                boolean isLoadGroupBuyProduct = groupbuyGalleryTypeBActivity.getIntent().getBooleanExtra("key_is_load_group_buy_product", true);
                Application application = groupbuyGalleryTypeBActivity.getApplication();
                Intrinsics.checkNotNullExpressionValue("getApplication(...)", application);
                AddToCartTask addToCartTask = new AddToCartTask();
                // Each call creates a new AddToCartTask and a new handler around it, so no two
                // factories share them.
                AddToCartHandler addToCartHandler = new AddToCartHandler(application, addToCartTask, 1, false);
                Application application2 = groupbuyGalleryTypeBActivity.getApplication();
                Intrinsics.checkNotNullExpressionValue("getApplication(...)", application2);
                String str = (String) groupbuyGalleryTypeBActivity.groupBuyId.getValue();
                String str2 = (String) groupbuyGalleryTypeBActivity.screenPath.getValue();
                String str3 = (String) groupbuyGalleryTypeBActivity.pageTitle.getValue();
                int initialPosition = groupbuyGalleryTypeBActivity.getInitialPosition();
                long longValue = ((Number) groupbuyGalleryTypeBActivity.endDateInMillis.getValue()).longValue();
                TrackingItem2 tracking = (TrackingItem2) groupbuyGalleryTypeBActivity.productName.getValue();
                UserSession.INSTANCE.getClass();
                // All arguments are read from the activity at call time and passed to the factory.
                // The two ModifiedSubscribeUseCase instances, built with 0 and 1, go in as
                // separate arguments.
                return new GroupBuyViewModelFactory(application2, str, str2, str3, initialPosition, longValue, isLoadGroupBuyProduct, tracking, addToCartHandler, new GroupBuyTask(5), new ModifiedSubscribeUseCase(0), new ModifiedSubscribeUseCase(1));
            case 2:
                KProperty[] kPropertyArr3 = GroupbuyGalleryTypeBActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", groupbuyGalleryTypeBActivity);
                TextView textView = groupbuyGalleryTypeBActivity.getBinding().priceText;
                Intrinsics.checkNotNullExpressionValue("priceText", textView);
                TextView textView2 = groupbuyGalleryTypeBActivity.getBinding().originPriceText;
                Intrinsics.checkNotNullExpressionValue("originPriceText", textView2);
                // getTextSize returns a float in pixels, which is truncated here. For example,
                // 40.7px is passed as 40.
                return new PriceTextBinder(textView, textView2, (int) groupbuyGalleryTypeBActivity.getBinding().priceText.getTextSize(), (int) groupbuyGalleryTypeBActivity.getBinding().originPriceText.getTextSize());
            case 3:
                KProperty[] kPropertyArr4 = GroupbuyGalleryTypeBActivity.delegatedProperties;
                // The pager adapter uses the activity's own lifecycleOwner and galleryCallback.
                return new ProductImagePagerAdapter(groupbuyGalleryTypeBActivity, groupbuyGalleryTypeBActivity.lifecycleOwner, groupbuyGalleryTypeBActivity.galleryCallback);
            case 4:
                KProperty[] kPropertyArr5 = GroupbuyGalleryTypeBActivity.delegatedProperties;
                return (String) groupbuyGalleryTypeBActivity.screenPath.getValue();
            case 5:
                KProperty[] kPropertyArr6 = GroupbuyGalleryTypeBActivity.delegatedProperties;
                // Run for its side effect. Unit is returned only to fit the a_2 signature.
                groupbuyGalleryTypeBActivity.getViewModel().load();
                return Unit.INSTANCE;
            case 6:
                KProperty[] kPropertyArr7 = GroupbuyGalleryTypeBActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", groupbuyGalleryTypeBActivity);
                String stringExtra = groupbuyGalleryTypeBActivity.getIntent().getStringExtra("key_group_buy_id");
                // The extra is required: it goes through checkNotNull before being returned as the
                // group-buy id.
                Intrinsics.checkNotNull(stringExtra);
                return stringExtra;
            case 7:
                KProperty[] kPropertyArr8 = GroupbuyGalleryTypeBActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", groupbuyGalleryTypeBActivity);
                String stringExtra2 = groupbuyGalleryTypeBActivity.getIntent().getStringExtra("key_meta_title");
                // The key_meta_title extra goes through the same non-null check before it is
                // returned.
                Intrinsics.checkNotNull(stringExtra2);
                return stringExtra2;
            case 8:
                KProperty[] kPropertyArr9 = GroupbuyGalleryTypeBActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", groupbuyGalleryTypeBActivity);
                // Defaults to 0, the first page, when the extra is absent. The int is boxed to
                // Integer because a() returns Object.
                return groupbuyGalleryTypeBActivity.getIntent().getIntExtra("key_position", 0);
            case 9:
                KProperty[] kPropertyArr10 = GroupbuyGalleryTypeBActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", groupbuyGalleryTypeBActivity);
                // False when the key_has_animation extra is absent.
                return Boolean.valueOf(groupbuyGalleryTypeBActivity.getIntent().getBooleanExtra("key_has_animation", false));
            case 10:
                KProperty[] kPropertyArr11 = GroupbuyGalleryTypeBActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter("this$0", groupbuyGalleryTypeBActivity);
                // 0 when no end date was passed. The value is boxed to Long for the Object return.
                return Long.valueOf(groupbuyGalleryTypeBActivity.getIntent().getLongExtra("key_end_date", 0L));
            default:
                // Any kind above 10, and any negative kind, ends up here.
                return GroupbuyGalleryTypeBActivity.getAlgoliaTrackingItem(groupbuyGalleryTypeBActivity);
        }
    }
}
