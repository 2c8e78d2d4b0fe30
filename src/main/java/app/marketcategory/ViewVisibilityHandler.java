/*
 * Animation step callback that shows or hides one of two views held in a ChipSelection, picked by
 * mode: selection as a BreadcrumbView or extra as a MarketFilterView. In m, mode 0 hides the
 * breadcrumb and mode 1 the filter. In n, mode 2 shows the breadcrumb and modes above 2 show the
 * filter, while modes 0 and 1 do nothing there. l does nothing in any mode.
 */
package app.marketcategory;

import com.bumptech.glide.AnimationStepCallback;

import app.ui.selection.ChipSelection;
import app.util2.ViewUtils;
import tw.com.norsatix.norsatix.ui.BreadcrumbView;
import tw.com.norsatix.norsatix.ui.MarketFilterView;

public final class ViewVisibilityHandler extends AnimationStepCallback {

    public final int mode;
    public final ChipSelection binding;

    public ViewVisibilityHandler(ChipSelection binding, int mode) {
        super();
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void l() {
        int mode = this.mode;
    }

    @Override
    public final void m() {
        switch (mode) {
            case 0:
                ViewUtils.makeInvisible((BreadcrumbView) binding.selection);
                return;
            case 1:
                ViewUtils.makeInvisible((MarketFilterView) binding.extra);
                return;
            // Modes 2 and above leave both views unchanged in m.
            default:
        }
    }

    @Override
    public final void n() {
        switch (mode) {
            case 0:
            case 1:
                break;
            case 2:
                ViewUtils.makeVisible((BreadcrumbView) binding.selection);
                break;
            default:
                ViewUtils.makeVisible((MarketFilterView) binding.extra);
        }
    }
}
