/*
 * Holds the views of one review page. They include a product image and name, a ranking text, five
 * star CheckBoxes, a comment EditText, photo upload controls, score and comment-count texts, a
 * RainbowProgressBar2, and previous and next buttons. getRoot returns the enclosing
 * RelativeLayout. Fields are final and set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.ui.RainbowProgressBar2;

/**
 * Holds the views of review_item. Every field is set once in the constructor.
 */
public final class ReviewItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * btnNext and btnPrevious share the Button type; mixing them up in the constructor call
     * compiles but reverses navigation.
     */
    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnPrevious;

    @NonNull
    public final ImageView btnSelectPhoto;

    /**
     * The five star boxes are independent CheckBox views. The binding does not link them, so
     * keeping a rating consistent, such as ticking stars 1 to 3 for a score of 3, is up to the
     * code using them.
     */
    @NonNull
    public final CheckBox checkBoxStar1;

    @NonNull
    public final CheckBox checkBoxStar2;

    @NonNull
    public final CheckBox checkBoxStar3;

    @NonNull
    public final CheckBox checkBoxStar4;

    @NonNull
    public final CheckBox checkBoxStar5;

    @NonNull
    public final EditText editComment;

    @NonNull
    public final ImageView imgItem;

    /**
     * The name raindowPb is kept as the field name, so code that reads this field must use that
     * exact spelling.
     */
    @NonNull
    public final RainbowProgressBar2 raindowPb;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textRanking;

    @NonNull
    public final TextView textReviewCommentCount;

    @NonNull
    public final TextView textReviewScore;

    @NonNull
    public final TextView textUploadImage;

    public ReviewItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull Button btnPrevious, @NonNull ImageView btnSelectPhoto,
            @NonNull CheckBox checkBoxStar1, @NonNull CheckBox checkBoxStar2,
            @NonNull CheckBox checkBoxStar3, @NonNull CheckBox checkBoxStar4,
            @NonNull CheckBox checkBoxStar5, @NonNull EditText editComment,
            @NonNull ImageView imgItem, @NonNull RainbowProgressBar2 raindowPb,
            @NonNull TextView textName, @NonNull TextView textRanking,
            @NonNull TextView textReviewCommentCount, @NonNull TextView textReviewScore,
            @NonNull TextView textUploadImage) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.btnSelectPhoto = btnSelectPhoto;
        this.checkBoxStar1 = checkBoxStar1;
        this.checkBoxStar2 = checkBoxStar2;
        this.checkBoxStar3 = checkBoxStar3;
        this.checkBoxStar4 = checkBoxStar4;
        this.checkBoxStar5 = checkBoxStar5;
        this.editComment = editComment;
        this.imgItem = imgItem;
        this.raindowPb = raindowPb;
        this.textName = textName;
        this.textRanking = textRanking;
        this.textReviewCommentCount = textReviewCommentCount;
        this.textReviewScore = textReviewScore;
        this.textUploadImage = textUploadImage;
    }

    /**
     * Typed as RelativeLayout rather than View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
