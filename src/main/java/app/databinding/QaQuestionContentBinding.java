/*
 * Keeps the views of one Q&A question as final fields. They include author details (avatar, name,
 * baby info view), counters for answers, likes and views, a category label, a tag chip group, the
 * title and time, and a WebView for the question body. getRoot returns the enclosing
 * ConstraintLayout. The binding only stores references; filling them and wiring clicks happens
 * elsewhere.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import tw.com.norsatix.norsatix.qa.view.QAAuthorBabyView;

/**
 * Holds the views of qa_question_content_view. Every field is set once in the constructor.
 */
public final class QaQuestionContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView answerCountText;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final QAAuthorBabyView authorBabyView;

    @NonNull
    public final TextView authorNameText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final ImageView likeButton;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView viewCountText;

    @NonNull
    public final ImageView actionButton;

    /**
     * A ChipGroup only lays out the chips added to it; the binding adds no tags, so chips must be
     * added or cleared by the caller.
     */
    @NonNull
    public final ChipGroup tagGroup;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    /**
     * Held like any other field. The binding has no lifecycle methods, so whoever owns it is also
     * responsible for loading and tearing down this WebView.
     */
    @NonNull
    public final WebView contentWebView;

    public QaQuestionContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView answerCountText, @NonNull ShapeableImageView avatarImage,
            @NonNull QAAuthorBabyView authorBabyView, @NonNull TextView authorNameText,
            @NonNull TextView categoryText, @NonNull ImageView likeButton,
            @NonNull TextView likeCountText, @NonNull TextView viewCountText,
            @NonNull ImageView actionButton, @NonNull ChipGroup tagGroup,
            @NonNull TextView titleText, @NonNull TextView timeText,
            @NonNull WebView contentWebView) {
        this.rootView = rootView;
        this.answerCountText = answerCountText;
        this.avatarImage = avatarImage;
        this.authorBabyView = authorBabyView;
        this.authorNameText = authorNameText;
        this.categoryText = categoryText;
        this.likeButton = likeButton;
        this.likeCountText = likeCountText;
        this.viewCountText = viewCountText;
        this.actionButton = actionButton;
        this.tagGroup = tagGroup;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentWebView = contentWebView;
    }

    /**
     * Covariant override: callers get a ConstraintLayout instead of a bare View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
