/*
 * Zero-argument action for the review list activity, with three behaviours chosen by classId. 0
 * reloads the view model from page 1, 1 builds the view model factory from intent extras, and any
 * other value shows the real-commitment dialog.
 */
package app.review5;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.y0_2;

import app.account.ViewModelFactory2;
import app.fetch.EmptyPayload;
import app.groupbuy.DialogDismissListener;
import app.kotlin.Intrinsics;
import app.review2.GroupBuyLoadBlock;
import app.review2.ReviewQuery;
import app.search2.RequestUtils;
import app.viewbinding.ConfirmCardBinding;
import kotlin.Unit;
import dialogs.BaseDialog;
import dispatch.CoroutineLauncher;
import wd.a_2;
import market.review.ReviewPageFetcher;
import market.review.ReviewType;
import kotlin.reflect.KProperty;
import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.review.ReviewListActivity;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;

public final class ReviewListAction implements a_2 {
    public final int classId;
    public final ReviewListActivity activity;

    public ReviewListAction(ReviewListActivity reviewListActivity, int i) {
        this.classId = i;
        this.activity = reviewListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        ReviewListActivity reviewListActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = ReviewListActivity.delegatedProperties;
                ReviewQuery viewModel = reviewListActivity.getViewModel();
                // Unlike the brand list, paging here restarts at 1. loadState is set to
                // EmptyPayload before GroupBuyLoadBlock is launched.
                viewModel.page = 1;
                ((i0_2) viewModel.loadState.getValue()).k(EmptyPayload.INSTANCE);
                CoroutineLauncher.launch(y0_2.g(viewModel), null, null, new GroupBuyLoadBlock(viewModel, null, 1), 3);
                return unit;
            case 1:
                KProperty[] kPropertyArr2 = ReviewListActivity.delegatedProperties;
                // key_type indexes ReviewType.values(), so it must lie between 0 and the count
                // minus one. A missing extra gives 0, the first type; an out-of-range value throws
                // ArrayIndexOutOfBoundsException.
                int intExtra = reviewListActivity.getIntent().getIntExtra("key_type", 0);
                ReviewType groupBuyListener = ReviewType.values()[intExtra];
                String stringExtra = reviewListActivity.getIntent().getStringExtra("key_id");
                Intrinsics.c(stringExtra);
                // The intent must also carry a key_id string, which goes into the factory with
                // ReviewPageFetcher(0).
                return new ViewModelFactory2(groupBuyListener, stringExtra, new ReviewPageFetcher(0));
            default:
                KProperty[] kPropertyArr3 = ReviewListActivity.delegatedProperties;
                BaseDialog baseDialog = new BaseDialog(reviewListActivity);
                // Inflates review_view_real_commitment without a parent and binds it, so the
                // confirm button and the root can be reached.
                ConfirmCardBinding bindConfirmCard = ConfirmCardBinding.bindConfirmCard(reviewListActivity.getLayoutInflater().inflate(R.layout.review_view_real_commitment, null, false));
                ((RadiusCornerTextView) bindConfirmCard.confirmButton).setOnClickListener(new DialogDismissListener(baseDialog, 5));
                // The confirm button already has a DialogDismissListener built on this dialog when
                // the title and content are set.
                baseDialog.setTitle(R.string.real_commitment_title);
                ConstraintLayout constraintLayout = (ConstraintLayout) bindConfirmCard.root;
                Intrinsics.e("getRoot(...)", constraintLayout);
                baseDialog.setContentView(constraintLayout);
                t_2 lifecycleOwner = reviewListActivity.lifecycleOwner;
                Intrinsics.f("scope", lifecycleOwner);
                // The finished dialog is passed, with the activity's lifecycleOwner, to
                // RequestUtils.showLoading.
                RequestUtils.showLoading(lifecycleOwner, baseDialog);
                return unit;
        }
    }
}
