/*
 * Zero-argument callbacks for many screens, collected in one class. invoke() casts the stored
 * target to the type its kind needs, then computes a value, builds a view model factory, starts a
 * screen or refreshes a view model. Kinds 0 and 9 to 12 hand straight to static helpers on
 * adapters, kinds 2 and 3 build factories from an order id, and kinds 6 and 8 reset a state value
 * and then launch a coroutine.
 */
package app.market.brand;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;

import kotlin.NoWhenBranchMatchedException;

import app.account.ViewModelFactory2;
import app.actions2.SuspendTaskRunner;
import app.cart.events.ItemCount;
import kotlin.Unit;
import app.event.EventFlows;
import app.fetch.EmptyPayload;
import wd.a_2;
import app.kotlin.NullChecks;
import app.mall.menu.ShoppingBranchViewModel;
import app.order2.OrderViewModel;
import kotlin.reflect.KProperty;
import app.review5.ReviewListAdapter;
import dispatch.CoroutineLauncher;
import refund.BitmapPoolHolder;
import refund.FillUserInfoFragment;
import refund.RefundFillStateFragment;
import review.OrderRequestTask;
import viewmodel.ViewModelFactory;
import featuredproducts.FeaturedProductsTabsViewModel;
import featuredproducts.FeaturedProductsFragment;
import featuredproducts.TabFeaturedProductsFragment2;
import account.deletion.AccountDeletionConfirmationFragment;
import app.video.VideoPlayerFragment;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.accountdeletion.AccountDeletionActivity;
import tw.com.norsatix.norsatix.veldenor.VeldeNorAdapter;
import tw.com.norsatix.norsatix.veldenor.VeldeNorDeluxeItemsAdapter;
import tw.com.norsatix.norsatix.veldenor.VeldeNorGroupBuyItemsAdapter;
import tw.com.norsatix.norsatix.veldenor.VeldeNorNormalItemsAdapter;
import tw.com.norsatix.norsatix.ec.branch.menu.MallMenuActivity;
import tw.com.norsatix.norsatix.ec.branch.panel.BranchPanelDetailActivity;
import tw.com.norsatix.norsatix.main.MainActivity;
import tw.com.norsatix.norsatix.market.Market2ItemsHorizontalAdapter;

/**
 * One a_2 whose work is chosen by kind. The target must be of the type that kind casts to, or
 * invoke() throws ClassCastException.
 */
public final class BrandPageSupplier implements a_2 {

    /**
     * Kinds 0 to 14 each have their own case; every other value, negatives included, runs the
     * default review date formatter branch.
     */
    public final int kind;

    /**
     * Receiver of the chosen branch, held as Object and cast again on each call.
     */
    public final Object target;

    public BrandPageSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Market2ItemsHorizontalAdapter.computeImageSize((Market2ItemsHorizontalAdapter) this.target);
            case 1:
                // checkParameterNotNull throws on a null target; kinds 4, 13 and 14 make the same
                // check before using theirs.
                PageTracker this$0 = (PageTracker) this.target;
                NullChecks.checkParameterNotNull("this$0", this$0);
                // Maps the page type by ordinal: 0 gives "main", 1 gives "L1", 2 gives "L2". Any
                // later constant reaches the throw below, so a new page type needs its own branch
                // here.
                int i = this$0.pageType.ordinal();
                if (i == 0) {
                    return "main";
                }
                if (i == 1) {
                    return "L1";
                }
                if (i == 2) {
                    return "L2";
                }
                throw new NoWhenBranchMatchedException();
            case 2:
                RefundFillStateFragment this$02 = (RefundFillStateFragment) this.target;
                KProperty[] kPropertyArr = RefundFillStateFragment.bindingProperties;
                // Reads the order id from the fragment's state view model at the moment the
                // factory is built.
                String str = ((OrderViewModel) this$02.stateViewModel.getValue()).getOrderId();
                BitmapPoolHolder bitmapPoolHolder = this$02.cacheHolder;
                Application application = this$02.requireActivity().getApplication();
                // checkExpressionNotNull throws if the activity has no Application, so the factory
                // is never handed null from here.
                NullChecks.checkExpressionNotNull("getApplication(...)", application);
                return new ViewModelFactory2(str, bitmapPoolHolder, application);
            case 3:
                FillUserInfoFragment this$03 = (FillUserInfoFragment) this.target;
                KProperty[] kPropertyArr2 = FillUserInfoFragment.delegatedProperties;
                String str2 = ((OrderViewModel) this$03.orderViewModel.getValue()).getOrderId();
                BitmapPoolHolder bitmapPoolHolder2 = this$03.poolHolder;
                OrderRequestTask orderRequestTask = new OrderRequestTask(5);
                Application application2 = this$03.requireActivity().getApplication();
                NullChecks.checkExpressionNotNull("getApplication(...)", application2);
                // Differs from kind 2 in its fragment type and in passing an extra
                // OrderRequestTask to a ViewModelFactory instead of a ViewModelFactory2.
                return new ViewModelFactory(str2, bitmapPoolHolder2, orderRequestTask, application2);
            case 4:
                AccountDeletionActivity this$04 = (AccountDeletionActivity) this.target;
                KProperty[] kPropertyArr3 = AccountDeletionActivity.$$delegatedProperties;
                NullChecks.checkParameterNotNull("this$0", this$04);
                // Delegates to the activity's back handler and reports the event as handled by
                // returning TRUE.
                this$04.backHandler.handleOnBackPressed();
                return Boolean.TRUE;
            case 5:
                // The fragment's context is used both to build the intent and to start
                // MainActivity. requireContext throws if the fragment is not attached.
                Context requireContext = ((AccountDeletionConfirmationFragment) this.target).requireContext();
                Intent intent = new Intent(requireContext, (Class<?>) MainActivity.class);
                intent.addFlags(603979776);
                requireContext.startActivity(intent);
                // Posts an ItemCount of 0 through EventFlows, after the start call.
                EventFlows.post(new ItemCount(0));
                return Unit.INSTANCE;
            case 6:
                FeaturedProductsFragment this$05 = (FeaturedProductsFragment) this.target;
                KProperty[] kPropertyArr4 = FeaturedProductsFragment.bindingProperties;
                FeaturedProductsTabsViewModel featuredProductsTabsViewModel = this$05.getViewModel();
                ((androidx.lifecycle.i0_2) featuredProductsTabsViewModel.errorState.getValue()).k(EmptyPayload.INSTANCE);
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(featuredProductsTabsViewModel), null, null, new SuspendTaskRunner(featuredProductsTabsViewModel, null, 14), 3);
                return Unit.INSTANCE;
            case 7:
                TabFeaturedProductsFragment2 this$06 = (TabFeaturedProductsFragment2) this.target;
                KProperty[] kPropertyArr5 = TabFeaturedProductsFragment2.$$delegatedProperties;
                Context requireContext2 = this$06.requireContext();
                // Opens MallMenuActivity from the fragment's context and returns TRUE.
                requireContext2.startActivity(new Intent(requireContext2, (Class<?>) MallMenuActivity.class));
                return Boolean.TRUE;
            case 8:
                MallMenuActivity this$07 = (MallMenuActivity) this.target;
                KProperty[] kPropertyArr6 = MallMenuActivity.PROPERTIES;
                ShoppingBranchViewModel viewModel = this$07.getViewModel();
                ((androidx.lifecycle.i0_2) viewModel.shoppingMenusLazy.getValue()).k(EmptyPayload.INSTANCE);
                CoroutineLauncher.launch(androidx.lifecycle.y0_2.g(viewModel), null, null, new SuspendTaskRunner(viewModel, null, 15), 3);
                return Unit.INSTANCE;
            case 9:
                // Kinds 9 to 12, like kind 0, only pass the cast target to a static helper and
                // return its result.
                return VeldeNorAdapter.createCouponPool((VeldeNorAdapter) this.target);
            case 10:
                return VeldeNorDeluxeItemsAdapter.computeImageSize((VeldeNorDeluxeItemsAdapter) this.target);
            case 11:
                return VeldeNorGroupBuyItemsAdapter.computeImageSize((VeldeNorGroupBuyItemsAdapter) this.target);
            case 12:
                return VeldeNorNormalItemsAdapter.computeImageSize((VeldeNorNormalItemsAdapter) this.target);
            case 13:
                VideoPlayerFragment this$08 = (VideoPlayerFragment) this.target;
                NullChecks.checkParameterNotNull("this$0", this$08);
                // The video id argument is required: checkNotNull throws when KEY_VIDEO_ID is
                // absent from the fragment arguments.
                String string = this$08.requireArguments().getString("KEY_VIDEO_ID");
                NullChecks.checkNotNull(string);
                return string;
            case 14:
                BranchPanelDetailActivity this$09 = (BranchPanelDetailActivity) this.target;
                int i2 = BranchPanelDetailActivity.DEFAULT_VALUE;
                NullChecks.checkParameterNotNull("this$0", this$09);
                String stringExtra = this$09.getIntent().getStringExtra("key_path");
                // A missing key_path extra yields an empty string instead of null.
                return stringExtra != null ? stringExtra : "";
            default:
                ReviewListAdapter this$010 = (ReviewListAdapter) this.target;
                // Builds a new SimpleDateFormat on every call. It uses the review_post_date string
                // resource as its pattern and the default locale at that moment.
                return new SimpleDateFormat(this$010.activity.getString(R.string.review_post_date), java.util.Locale.getDefault());
        }
    }
}
