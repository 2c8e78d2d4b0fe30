/*
 * Hides or shows one of three header views held by a HeaderVisibilityController. Kinds 0 to 2 act
 * only in m(), making the breadcrumb, filter or section tab view invisible. Kinds 3 to 5 act only
 * in n(), making the same views visible again. Every other pairing of kind and callback does
 * nothing.
 */
package app.market.brand;

import app.util2.ViewUtils;

public final class ImageRequestTask extends com.bumptech.glide.AnimationStepCallback {

    /**
     * Use 0 to 2 for an instance that hides in m(), and 3 to 5 for one that shows in n().
     */
    public final int kind;

    public final HeaderVisibilityController target;

    public ImageRequestTask(HeaderVisibilityController headerVisibilityController, int i) {
        super();
        this.kind = i;
        this.target = headerVisibilityController;
    }

    @Override // com.bumptech.glide.AnimationStepCallback
    public void m() {
        switch (this.kind) {
            case 0:
                ViewUtils.makeInvisible(this.target.breadcrumbView);
                return;
            case 1:
                ViewUtils.makeInvisible(this.target.filterView);
                return;
            case 2:
                ViewUtils.makeInvisible(this.target.sectionTabView);
                return;
            default:
                return;
        }
    }

    @Override // com.bumptech.glide.AnimationStepCallback
    public void n() {
        switch (this.kind) {
            case 3:
                ViewUtils.makeVisible(this.target.breadcrumbView);
                return;
            case 4:
                ViewUtils.makeVisible(this.target.filterView);
                return;
            case 5:
                ViewUtils.makeVisible(this.target.sectionTabView);
                return;
            default:
                return;
        }
    }
}
