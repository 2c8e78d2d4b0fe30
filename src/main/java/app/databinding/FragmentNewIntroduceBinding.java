/*
 * Holds fourteen views of fragment_new_introduce: the ConstraintLayout root, a logo, swipe prompt
 * images, tab and pager widgets, and labelled buttons and texts. The constructor assigns each
 * reference once, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_new_introduce. Every field is set once in the constructor.
 */
public final class FragmentNewIntroduceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * tertiaryButton and quaternaryButton are TextViews, while primaryButton and secondaryButton
     * are ImageViews. Code that sets text or images must use the matching field type.
     */
    @NonNull
    public final TextView tertiaryButton;

    @NonNull
    public final ImageView primaryButton;

    @NonNull
    public final ImageView secondaryButton;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView quaternaryButton;

    @NonNull
    public final ImageView swipePromptBackground;

    /**
     * The start and end swipe prompt images are separate fields of the same type, along with
     * swipePromptBackground. Each can be animated or hidden independently.
     */
    @NonNull
    public final ImageView swipePromptImageEnd;

    @NonNull
    public final ImageView swipePromptImageStart;

    /**
     * tabLayout and viewPager are only stored side by side. Nothing here links tabs to pages, so
     * any pairing must be done by the caller.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    /**
     * Many parameters share a type: four TextViews and six ImageViews. A reordered call still
     * compiles, so the argument order must match the field names.
     */
    public FragmentNewIntroduceBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tertiaryButton, @NonNull ImageView primaryButton,
            @NonNull ImageView secondaryButton, @NonNull ImageView logo,
            @NonNull TextView quaternaryButton, @NonNull ImageView swipePromptBackground,
            @NonNull ImageView swipePromptImageEnd, @NonNull ImageView swipePromptImageStart,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager,
            @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird) {
        this.rootView = rootView;
        this.tertiaryButton = tertiaryButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.logo = logo;
        this.quaternaryButton = quaternaryButton;
        this.swipePromptBackground = swipePromptBackground;
        this.swipePromptImageEnd = swipePromptImageEnd;
        this.swipePromptImageStart = swipePromptImageStart;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
