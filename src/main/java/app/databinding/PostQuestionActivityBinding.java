/*
 * Carries the views of the question-posting screen post_question_activity. Each view is passed to
 * the constructor and kept in a final field, and getRoot returns the ConstraintLayout root. The
 * inputs are two EditText fields, titleEdit and textInput, alongside category and option
 * containers, an attachment image with its Group, and loading-error and state views. No lookup
 * method is defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import tw.com.norsatix.norsatix.view.LoadingErrorView;
import tw.com.norsatix.norsatix.view.NorsaTixNewToolbar;
import tw.com.norsatix.norsatix.view.NorsaTixStateView;

/**
 * Holds the views of post_question_activity. Every field is set once in the constructor.
 */
public final class PostQuestionActivityBinding implements ViewBinding {
    /**
     * The root field is named root rather than rootView. The constructor parameter is still called
     * rootView, and getRoot reads this field.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView articleAttachImage;

    @NonNull
    public final Group attachGroup;

    @NonNull
    public final ConstraintLayout categoryView;

    @NonNull
    public final TextView categoryText;

    /**
     * actionView is a plain ImageView here, unlike the EcActionView field of the same name in
     * MarketProdInfoActivityBinding.
     */
    @NonNull
    public final ImageView actionView;

    @NonNull
    public final EditText textInput;

    @NonNull
    public final LoadingErrorView errorView;

    @NonNull
    public final ConstraintLayout optionView;

    @NonNull
    public final TextView questionStageText;

    @NonNull
    public final NorsaTixStateView statusLayout;

    @NonNull
    public final EditText titleEdit;

    @NonNull
    public final NorsaTixNewToolbar toolbar;

    /**
     * Several arguments share a type: three ConstraintLayouts (rootView, categoryView,
     * optionView), two ImageViews, two TextViews and two EditTexts. A swapped pair therefore
     * compiles but binds the wrong view, so call sites must follow this order exactly.
     */
    public PostQuestionActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView articleAttachImage, @NonNull Group attachGroup,
            @NonNull ConstraintLayout categoryView, @NonNull TextView categoryText,
            @NonNull ImageView actionView, @NonNull EditText textInput,
            @NonNull LoadingErrorView errorView, @NonNull ConstraintLayout optionView,
            @NonNull TextView questionStageText, @NonNull NorsaTixStateView statusLayout,
            @NonNull EditText titleEdit, @NonNull NorsaTixNewToolbar toolbar) {
        this.root = rootView;
        this.articleAttachImage = articleAttachImage;
        this.attachGroup = attachGroup;
        this.categoryView = categoryView;
        this.categoryText = categoryText;
        this.actionView = actionView;
        this.textInput = textInput;
        this.errorView = errorView;
        this.optionView = optionView;
        this.questionStageText = questionStageText;
        this.statusLayout = statusLayout;
        this.titleEdit = titleEdit;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
