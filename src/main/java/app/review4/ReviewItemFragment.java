/*
 * Shows and edits the review for one product of an order: a star rating, a comment with a length
 * counter and an optional photo. onViewCreated fills the inputs from the product's stored review,
 * or from defaults, and attaches ReviewClickListener instances to the stars and buttons.
 * onSaveInstanceState and M save and restore the rating, comment, picture URI and flags under
 * matching bundle keys. Derived values (product, stored review, order id, colours) come from
 * ReviewItemThunk kinds 0 to 5, and photo work runs in tasks started from the listeners and from
 * uploadPicture.
 */
package app.review4;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.SwitchTextWatcher;
import app.callbacks.ActionRunnable;
import companion.FragmentCompanion;
import app.databinding.ReviewItemBinding;
import app.fetch.LayoutFragment;
import app.image.ImageLoader;
import logging.ErrorLogger;
import app.ui2.CommonUtils;
import app.ui2.UiUtils;

import java.io.Serializable;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrderProduct;
import tw.com.norsatix.norsatix.data.revieworder.ReviewOrderProductReview;

public final class ReviewItemFragment extends LayoutFragment {
    public boolean canShowCancelButton;
    /**
     * Set by ReviewClickListener when the star rating changes and cleared when a stored comment is
     * loaded. The Next button starts the PaymentEvent task only while this is true.
     */
    public boolean commentEdited;
    public boolean hasPressedRemovePhoto;
    public final jb.r_2 binding;
    public final jd.j_2 product;
    public final SwitchTextWatcher permissionLauncher;
    /**
     * Read by onViewCreated, where it takes precedence over the stored review's comment.
     */
    public String restoredComment;
    /**
     * Rating as last passed to setStarRating; the constructor starts it at 5.
     */
    public int starRating;
    /**
     * Photo picked for this review. A non-null value makes isPhotoReady true, and the URI is saved
     * as a string under key_restore_picture.
     */
    public Uri pictureUri;
    public static final kotlin.reflect.KProperty[] binddelegatedProperties;

    static {
        xd.n_2 bindingProperty = new xd.n_2(ReviewItemFragment.class,
                "getBinding()Ltw/com/norsatix/norsatix/databinding/FragmentReviewItemBinding;");
        xd.u_2.a.getClass();
        binddelegatedProperties = new kotlin.reflect.KProperty[]{bindingProperty};
    }

    public final jd.j_2 review = new jd.j_2(new ReviewItemThunk(this, 2));

    public final jd.j_2 reviewPhotoCount = new jd.j_2(new ReviewItemThunk(this, 3));

    public final ReviewClickListener starClickListener;
    public final jd.j_2 scoreSuffixRes = new jd.j_2(new ReviewItemThunk(this, 5));
    public final jd.j_2 scorePrefixRes = new jd.j_2(new ReviewItemThunk(this, 4));
    public static final FragmentCompanion logger = new FragmentCompanion(20);


    public ReviewItemFragment() {
        ReviewItemThunk product = new ReviewItemThunk(this, 0);
        this.product = new jd.j_2(product);
        this.canShowCancelButton = true;

        this.binding = CommonUtils.bindViewBindingFragment(this, ReviewItemBindingAdapter.INSTANCE);

        this.permissionLauncher = new SwitchTextWatcher(4, this);

        this.starRating = 5;

        this.starClickListener = new ReviewClickListener(this, 0);
    }

    /**
     * Reads the product stored under key.extra.item. API 33 and above use the typed
     * getSerializable. Older versions read the raw value and turn anything that is not a
     * ReviewOrderProduct into null, so both paths yield null for a wrong type or a missing key.
     */
    public static final ReviewOrderProduct getProductFromArguments(ReviewItemFragment kotlinfragment) {
        ReviewOrderProduct reviewOrderProduct = null;
        Bundle bundle = kotlinfragment.requireArguments();
        if (Build.VERSION.SDK_INT >= 33) {

            reviewOrderProduct = bundle.getSerializable("key.extra.item", ReviewOrderProduct.class);
        } else {
            Serializable serializable = bundle.getSerializable("key.extra.item");
            if (!(serializable instanceof ReviewOrderProduct)) {
                serializable = null;

            }
            reviewOrderProduct = (ReviewOrderProduct) serializable;

        }
        xd.j_2.c(reviewOrderProduct);
        return reviewOrderProduct;
    }

    public final ReviewItemBinding getBinding() {
        kotlin.reflect.KProperty kProperty = binddelegatedProperties[0];
        return (ReviewItemBinding) this.binding.q(this, kProperty);
    }

    public final ReviewOrderProduct getProduct() {
        return (ReviewOrderProduct) this.product.getValue();
    }

    /**
     * True when a new picture has been picked. Otherwise it is true only when the stored review
     * exists, its image passes the check and canShowCancelButton is still true. With no picture
     * and no stored review it is false.
     */
    public boolean isPhotoReady() {
        if (this.pictureUri == null) {
            jd.j_2 lazyvalue = this.review;
            if ((ReviewOrderProductReview) lazyvalue.getValue() != null) {
                ReviewOrderProductReview reviewOrderProductReview = (ReviewOrderProductReview) lazyvalue.getValue();
                xd.j_2.c(reviewOrderProductReview);
                return (g7.f_2.m(reviewOrderProductReview.image) && this.canShowCancelButton);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        try {
            String obj = getBinding().editComment.getEditableText().toString();

            // The comment is saved only when it passes the check, so M may read null and then show
            // an empty field with a count of 0.
            if (g7.f_2.m(obj)) bundle.putString("key.restore.comment", obj);

            Uri uri = this.pictureUri;
            if (uri != null)
                bundle.putString("key_restore_picture", uri.toString());

            // Written on every normal run. If this key were missing, M would read getInt's default
            // of 0, and setStarRating(0) would uncheck all stars and clear the score text.
            bundle.putInt("key.restore.star", this.starRating);
            bundle.putBoolean("key.restore.has.press.removePhotoBtn", this.hasPressedRemovePhoto);
            bundle.putBoolean("key.restore.edited", this.commentEdited);
            bundle.putBoolean("key.restore.can.show.cancel.btn", this.canShowCancelButton);
        } catch (Exception e7) {
            // Any failure is logged, and the bundle keeps whatever keys were already written.
            ErrorLogger.log(e7, null);
        }
    }

    @Override
    public void onViewCreated(View view) {
        xd.j_2.f("view", view);
        jd.j_2 review = this.review;
        if (((ReviewOrderProductReview) review.getValue()) != null) {
            ReviewOrderProductReview reviewOrderProductReview = (ReviewOrderProductReview) review.getValue();
            xd.j_2.c(reviewOrderProductReview);

            String str = reviewOrderProductReview.image;
            String str2 = reviewOrderProductReview.comment;
            if (g7.f_2.m(str)) {
                ImageView imageView = getBinding().btnSelectPhoto;
                Context context = imageView.getContext();
                xd.j_2.e("getContext(...)", context);
                image.ImageLoader.loadDefault(context, ("https://images.shop.example/upload/images/review/" + str), imageView, 0, imageView.getWidth(), imageView.getHeight(), false, 8);
            }
            // A restored comment takes precedence over the previously submitted one
            if (g7.f_2.m(restoredComment)) {
                getBinding().editComment.setText(restoredComment);
                updateCommentLength(restoredComment);
            } else if (g7.f_2.m(str2)) {
                getBinding().editComment.setText(str2);
                updateCommentLength(str2);
                // Loading the stored comment is not a user edit, so the flag is cleared and Next
                // will not start the PaymentEvent task for it.
                commentEdited = false;
            } else {
                updateCommentLength(null);
            }
            String str3 = reviewOrderProductReview.rating;
            // Defaults to 5. A rating string is parsed only when it is non-null and passes the
            // check, so "4" gives 4.
            int i7 = 5;
            if (str3 != null) {
                if (g7.f_2.k(str3)) {
                    i7 = Integer.parseInt(str3);
                }
            }
            setStarRating(i7);
        } else {
            setStarRating(5);
            updateCommentLength(restoredComment);
        }
        ImageLoader.load(getBinding().imgItem, ("https://images.shop.example/" + getProduct().getItemImage()), false, 6);
        getBinding().textName.setText(getProduct().getName());
        if (g7.f_2.m(getProduct().getRaking())) {
            getBinding().textRanking.setText(getProduct().getRaking());
            // The first item has no previous item to go back to
            if (kotlin.text.StringsKt.startsWith(getProduct().getRaking(), "1/", false)) {
                getBinding().btnPrevious.setVisibility(View.GONE);
            }
        }
        // All five stars share one kind-0 listener, which tells them apart by view id.
        getBinding().checkBoxStar1.setOnClickListener(this.starClickListener);
        getBinding().checkBoxStar2.setOnClickListener(this.starClickListener);
        getBinding().checkBoxStar3.setOnClickListener(this.starClickListener);
        getBinding().checkBoxStar4.setOnClickListener(this.starClickListener);
        getBinding().checkBoxStar5.setOnClickListener(this.starClickListener);
        getBinding().btnSelectPhoto.setOnClickListener(new ReviewClickListener(this, 1));
        getBinding().btnPrevious.setOnClickListener(new ReviewClickListener(this, 2));

        getBinding().btnNext.setOnClickListener(new ReviewClickListener(this, 3));

        // Queued on the view's message queue, so it runs after this method returns rather than
        // inside it.
        view.post(new ActionRunnable(24, this));
    }

    /**
     * Restores the state written by onSaveInstanceState. With a bundle, each saved key is
     * reapplied and a saved picture URI is uploaded again; without one, a picture already held in
     * pictureUri is uploaded.
     */
    @Override
    public void M(Bundle bundle) {
        this.U = true;
        if (bundle != null) {
            getBinding().editComment.setText(bundle.getString("key.restore.comment"));
            updateCommentLength(bundle.getString("key.restore.comment"));
            setStarRating(bundle.getInt("key.restore.star"));
            this.commentEdited = bundle.getBoolean("key.restore.edited", false);
            this.canShowCancelButton = bundle.getBoolean("key.restore.can.show.cancel.btn", true);
            this.hasPressedRemovePhoto = bundle.getBoolean("key.restore.has.press.removePhotoBtn");
            // Checked with containsKey because the URI is saved only when present; otherwise
            // Uri.parse would receive null.
            if (bundle.containsKey("key_restore_picture")) {
                Uri parse = Uri.parse(bundle.getString("key_restore_picture"));
                this.pictureUri = parse;
                xd.j_2.c(parse);

                uploadPicture(parse);
            }
        } else {
            Uri uri = this.pictureUri;
            if (uri != null) {
                uploadPicture(uri);
            }
        }
    }

    @Override
    public final Integer getLayoutId() {
        return R.layout.fragment_review_item;
    }

    /**
     * Toggles every input the user can change: the stars and the photo button lose clickability,
     * and the comment field is disabled.
     */
    public final void setInputsEnabled(boolean z6) {
        getBinding().editComment.setEnabled(z6);
        getBinding().btnSelectPhoto.setClickable(z6);
        getBinding().checkBoxStar1.setClickable(z6);
        getBinding().checkBoxStar2.setClickable(z6);
        getBinding().checkBoxStar3.setClickable(z6);
        getBinding().checkBoxStar4.setClickable(z6);
        getBinding().checkBoxStar5.setClickable(z6);
    }

    /**
     * Each box is checked when value is at least its star number, so 3 checks stars 1 to 3 and
     * clears 4 and 5. Values outside 1 to 5 match no case and leave the score text empty; for
     * example, 0 clears every box.
     */
    public final void setStarRating(int value) {
        this.starRating = value;

        getBinding().checkBoxStar5.setChecked(value >= 5);
        getBinding().checkBoxStar4.setChecked(value >= 4);
        getBinding().checkBoxStar3.setChecked(value >= 3);
        getBinding().checkBoxStar2.setChecked(value >= 2);
        getBinding().checkBoxStar1.setChecked(value >= 1);

        TextView textView = getBinding().textReviewScore;
        String string = "";
        switch (value) {
            case 1:
                string = p(R.string.score_1);
                break;
            case 2:
                string = p(R.string.score_2);
                break;
            case 3:
                string = p(R.string.score_3);
                break;
            case 4:
                string = p(R.string.score_4);
                break;
            case 5:
                string = p(R.string.score_5);
                break;
        }
        textView.setText(string);
    }

    /**
     * Shows the length as a coloured count, a space and a coloured suffix. The count uses the
     * scorePrefixRes colour (ReviewItemThunk kind 4) and the suffix uses the scoreSuffixRes colour
     * (kind 5). "hello" shows 5, and null shows 0.
     */
    public final void updateCommentLength(String comment) {

        String count = String.valueOf(comment != null ? comment.length() : 0);
        TextView textView = getBinding().textReviewCommentCount;
        Number colorValue = (Number) this.scorePrefixRes.getValue();
        CharSequence first = UiUtils.colorText(colorValue.intValue(), count);

        Number colorValue2 = (Number) this.scoreSuffixRes.getValue();

        SpannableStringBuilder second = new SpannableStringBuilder()
                .append(first).append(' ').append(UiUtils.colorText(colorValue2.intValue(), "字"));

        textView.setText(second);
    }

    /**
     * Hands the URI to a PictureUploadTask started from this fragment; M calls this for a restored
     * picture or one already held.
     */
    public final void uploadPicture(Uri uri) {

        ie.b0_2.q(Z(), null, null, new PictureUploadTask(this, uri, null), 3);


    }

}
