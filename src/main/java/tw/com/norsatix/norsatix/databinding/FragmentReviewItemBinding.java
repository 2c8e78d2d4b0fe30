/*
 * Binds a fragment layout under a RelativeLayout root: previous and next buttons, a photo-select
 * image, five star check boxes, a comment EditText, a product image, a RainbowProgressBar2 and
 * five text views. bind looks up eighteen ids in a fixed order and throws at the first one absent.
 * Two of those children, group_start and linearLayout_container, are only checked for presence. On
 * success, bind passes the sixteen kept children, with the root, to the constructor.
 */
package tw.com.norsatix.norsatix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RainbowProgressBar2;

/**
 * Holds the views of fragment_review_item. Every field is set once in the constructor.
 */
public final class FragmentReviewItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to RelativeLayout to fill it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnPrevious;

    /**
     * Looked up by btn_select_photo and typed as an ImageView, not a Button, despite the btn
     * prefix.
     */
    @NonNull
    public final ImageView btnSelectPhoto;

    /**
     * The five star check boxes are separate fields with ids checkBox_star_1 through
     * checkBox_star_5. The binding keeps no array or group of them, so code that treats them as
     * one rating must handle each box.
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

    /**
     * Found by id edit_comment. bind stores the EditText without reading or setting its text.
     */
    @NonNull
    public final EditText editComment;

    /**
     * Bound to the child with id img_item. The field name differs from the id.
     */
    @NonNull
    public final ImageView imageProduct;

    /**
     * A view of the app's RainbowProgressBar2 type, found by id raindow_pb and stored under that
     * spelling.
     */
    @NonNull
    public final RainbowProgressBar2 raindowPb;

    @NonNull
    public final TextView textName;

    /**
     * Bound to id text_upload_image, which is not named after the field. It is the last child bind
     * looks up.
     */
    @NonNull
    public final TextView textPhotoStatus;

    @NonNull
    public final TextView textRanking;

    @NonNull
    public final TextView textReviewCommentCount;

    @NonNull
    public final TextView textReviewScore;

    /**
     * Arguments are matched by position. bind passes textPhotoStatus ahead of textRanking even
     * though it looks that view up last, so a new field must be added to both this signature and
     * the call in bind in matching order.
     */
    public FragmentReviewItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull Button btnPrevious, @NonNull ImageView btnSelectPhoto,
            @NonNull CheckBox checkBoxStar1, @NonNull CheckBox checkBoxStar2,
            @NonNull CheckBox checkBoxStar3, @NonNull CheckBox checkBoxStar4,
            @NonNull CheckBox checkBoxStar5, @NonNull EditText editComment,
            @NonNull ImageView imageProduct, @NonNull RainbowProgressBar2 raindowPb,
            @NonNull TextView textName, @NonNull TextView textPhotoStatus,
            @NonNull TextView textRanking, @NonNull TextView textReviewCommentCount,
            @NonNull TextView textReviewScore) {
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
        this.imageProduct = imageProduct;
        this.raindowPb = raindowPb;
        this.textName = textName;
        this.textPhotoStatus = textPhotoStatus;
        this.textRanking = textRanking;
        this.textReviewCommentCount = textReviewCommentCount;
        this.textReviewScore = textReviewScore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReviewItemBinding bind(@NonNull View rootView) {
        // Assigned before each of the eighteen lookups, so after a break it names the first
        // missing child. For example, with edit_comment absent, the eight checks before it pass,
        // it fails as the ninth, and the nine after it never run.
        int id;
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_previous;
            Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
            if (btnPrevious == null) {
                break missingId;
            }

            id = R.id.btn_select_photo;
            ImageView btnSelectPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectPhoto == null) {
                break missingId;
            }

            id = R.id.checkBox_star_1;
            CheckBox checkBoxStar1 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxStar1 == null) {
                break missingId;
            }

            id = R.id.checkBox_star_2;
            CheckBox checkBoxStar2 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxStar2 == null) {
                break missingId;
            }

            id = R.id.checkBox_star_3;
            CheckBox checkBoxStar3 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxStar3 == null) {
                break missingId;
            }

            id = R.id.checkBox_star_4;
            CheckBox checkBoxStar4 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxStar4 == null) {
                break missingId;
            }

            id = R.id.checkBox_star_5;
            CheckBox checkBoxStar5 = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxStar5 == null) {
                break missingId;
            }

            id = R.id.edit_comment;
            EditText editComment = ViewBindings.findChildViewById(rootView, id);
            if (editComment == null) {
                break missingId;
            }

            // group_start is required by the layout but not kept.
            id = R.id.group_start;
            // Fetched as a plain View, since only its presence is checked.
            View groupStart = ViewBindings.findChildViewById(rootView, id);
            if (groupStart == null) {
                break missingId;
            }

            id = R.id.img_item;
            ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
            if (imageProduct == null) {
                break missingId;
            }

            // linearLayout_container is required by the layout but not kept.
            id = R.id.linearLayout_container;
            LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutContainer == null) {
                break missingId;
            }

            id = R.id.raindow_pb;
            RainbowProgressBar2 raindowPb = ViewBindings.findChildViewById(rootView, id);
            if (raindowPb == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_ranking;
            TextView textRanking = ViewBindings.findChildViewById(rootView, id);
            if (textRanking == null) {
                break missingId;
            }

            id = R.id.text_review_comment_count;
            TextView textReviewCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (textReviewCommentCount == null) {
                break missingId;
            }

            id = R.id.text_review_score;
            TextView textReviewScore = ViewBindings.findChildViewById(rootView, id);
            if (textReviewScore == null) {
                break missingId;
            }

            id = R.id.text_upload_image;
            TextView textPhotoStatus = ViewBindings.findChildViewById(rootView, id);
            if (textPhotoStatus == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed. The root cast throws
            // ClassCastException if the view passed to bind is not a RelativeLayout.
            return new FragmentReviewItemBinding((RelativeLayout) rootView, btnNext, btnPrevious, btnSelectPhoto, checkBoxStar1, checkBoxStar2, checkBoxStar3, checkBoxStar4, checkBoxStar5, editComment, imageProduct, raindowPb, textName, textPhotoStatus, textRanking, textReviewCommentCount, textReviewScore);
        }
        // Builds the message from the resource name of the failed id, so the text names the
        // missing view rather than giving its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
