/*
 * Names the three feature pages and holds each page's image, title and description resources.
 * IntroPagerAdapter shows them at pages 1 to 3 in declaration order.
 */
package onboarding;

import tw.com.norsatix.norsatix.R;

public enum IntroPageType {
    OPENBOX(R.drawable.img_feature_openbox, R.string.earnest_openbox, R.string.earnest_openbox_description),
    REVIEW(R.drawable.img_feature_review, R.string.goods_reviews, R.string.goods_reviews_description),
    DISCUSSION(R.drawable.img_feature_discussetion, R.string.expert_share, R.string.expert_share_description);

    public final int descriptionRes;
    public final int iconRes;
    public final int titleRes;

    /**
     * All three are ints, so the argument order must stay icon, title, description.
     */
    IntroPageType(int iconRes, int titleRes, int descriptionRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}
