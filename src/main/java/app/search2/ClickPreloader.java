package app.search2;

import android.view.View;

import app.dialog2.DoYouLikeNorsaTixDialog;
import app.dialog2.GetDiscountNewbornsDialog;
import app.dialog2.RateAppDialog;
import app.dialog2.UpgradeAvailableDialog;
import events.RefreshEvent;
import app.measurement.BottomSheetCompanion;
import measurement.PanelCompanion;
import measurement.PanelTransform;
import app.measurement.SettingsTransform;
import app.review4.ReviewOrderFragment;
import reviewmodel.ReviewOrderCompanion;

import tw.com.norsatix.norsatix.mall.branch.ShoppingMallBranchFlashSaleView;
import tw.com.norsatix.norsatix.qa.view.QAAnswerInputView;
import tw.com.norsatix.norsatix.ui.LoadingView;
import tw.com.norsatix.norsatix.ui.ShimmerLoadingView;
import tw.com.norsatix.norsatix.view.EcActionView;
import tw.com.norsatix.norsatix.view.LoadingErrorView;

/**
 * Each index selects one branch in onClick; any index outside 0 to 9 falls to the default branch.
 */
public final class ClickPreloader implements View.OnClickListener {

    public final int index;

    public ClickPreloader(int p0) {
        this.index = p0;
    }

    @Override
    public final void onClick(View view) {

        int initialState;

        // Most branches only read a static field and return; reading a static field that is not a
        // compile-time constant initializes its class on first use.
        switch (this.index) {
            case 0:
                initialState = LoadingView.DEFAULT_ATTR_RES;
                return;
            case 1:
                initialState = ShimmerLoadingView.NONE;
                return;
            case 2:
                kotlin.reflect.KProperty[] properties = EcActionView.properties;
                return;
            case 3:
                initialState = LoadingErrorView.DEFAULT_FLAGS;
                return;
            case 4:
                ReviewOrderCompanion companion = ReviewOrderFragment.companion;
                // Index 4 is the only branch with a further effect: every click passes a new
                // RefreshEvent to hd.c_2.b().e.
                hd.c_2.b().e(new RefreshEvent());
                return;
            case 5:
                initialState = ShoppingMallBranchFlashSaleView.DEFAULT_COUNT;
                return;
            case 6:
                BottomSheetCompanion bottomSheetCompanion = GetDiscountNewbornsDialog.CACHE;
                return;
            case 7:
                SettingsTransform settings = DoYouLikeNorsaTixDialog.CACHE;
                return;
            case 8:
                PanelCompanion panel = RateAppDialog.PROPERTIES;
                return;
            case 9:
                PanelTransform transform = UpgradeAvailableDialog.COMPANION;
                return;
            default:
                kotlin.reflect.KProperty[] imageDelegates = QAAnswerInputView.imageDelegates;
        }
    }

}
