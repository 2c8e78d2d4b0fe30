/*
 * A bottom-sheet fragment that shows the market filter's category groups, taken from the "data"
 * argument. Each group becomes either a checkbox row or a row with a comma-joined summary of its
 * selected options. Rows are kept by group key so refreshOption can update a single row later. A
 * lazily built map of selected options per group feeds hasSelection, getOptionsSummary and
 * updateSelectedState, which pushes an overall "anything selected" flag to an observer. An options
 * view waits off-screen to the right and animateToCategories slides it back out. Every method that
 * reads binding throws until onCreateDialog has assigned it.
 */
package app.category;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.y0_2;
import androidx.viewbinding.ViewBindings;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;

import app.actions.ActionLambda;
import app.main.FactorySupplier;
import app.callback.BackPressHandler;
import app.dialog.ClickDispatcher;
import app.click.OptionsClickListener;
import app.groupbuy.ViewStateObserver;
import companion.FragmentCompanion;
import app.market.filter.MarketFilterCategoryGroup;
import app.productcard2.ViewInitializer;
import app.layout.ColorStateUtil;
import app.viewbinding.CountdownCardBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import jd.j_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import search.SearchPanelCallback;

import tw.com.norsatix.norsatix.R;
import tw.com.norsatix.norsatix.ui.RadiusCornerTextView;
import tw.com.norsatix.norsatix.ui.marketfilter.options.MarketFilterOptionsView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MarketFilterCategoriesPanel extends BottomSheetDialogFragment {

    /**
     * Holds the isOptionSelected property reference, which updateSelectedState hands to the
     * observer with each new value.
     */
    public static final kotlin.reflect.KProperty[] DELEGATED_PROPERTIES;

    public static final FragmentCompanion CATEGORY_MAPPER;

    public CountdownCardBinding binding;

    public SearchPanelCallback scope;

    /**
     * Read by updateReturnButton to decide whether the return button shows. animateToCategories
     * sets it back to CATEGORIES.
     */
    public FilterTab currentPanel;

    /**
     * Evaluated on the first getValue. onCreateDialog casts the result to CategoryFilterData.
     */
    public final j_2 dataLazy;

    /**
     * Maps each group key to its row view in insertion order, filled in onCreateDialog. A repeated
     * key replaces the map entry, but both rows stay in the layout.
     */
    public final LinkedHashMap optionViews;

    public final j_2 interpolatorLazy;

    /**
     * Evaluated on first use. Its value is read as a map from group key to a map whose values are
     * collections of selected options.
     */
    public final j_2 optionsLazy;

    public final ViewStateObserver optionSelectedState;

    public final BackPressHandler backPressedCallback;

    public final OptionsClickListener optionClickListener;

    /**
     * Only the lazy holders are created here, so neither the arguments nor the options are read
     * until a value is first requested.
     */
    public MarketFilterCategoriesPanel() {
        super();
        this.currentPanel = FilterTab.CATEGORIES;
        CategoryGroupsLambda dataInitializer = new CategoryGroupsLambda(this, 0);
        this.dataLazy = new j_2(dataInitializer);
        this.optionViews = new LinkedHashMap<>();
        FactorySupplier interpolatorProvider = new FactorySupplier(16);
        this.interpolatorLazy = new j_2(interpolatorProvider);
        CategoryGroupsLambda optionsInitializer = new CategoryGroupsLambda(this, 1);
        this.optionsLazy = new j_2(optionsInitializer);
        this.optionSelectedState = new ViewStateObserver(this);
        this.backPressedCallback = new BackPressHandler(13, this);
        this.optionClickListener = new OptionsClickListener(1, this);
    }

    /**
     * Throws if the fragment has no arguments or no "data" entry. API 33 and up uses the typed
     * overload; older versions use the untyped one and cast.
     */
    public static CategoryFilterData getPanelData(MarketFilterCategoriesPanel panel) {
        Bundle arguments = panel.requireArguments();
        Object parcelable;
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = arguments.getParcelable("data", CategoryFilterData.class);
        } else {
            parcelable = arguments.getParcelable("data");
        }
        Intrinsics.checkNotNull(parcelable);
        return (CategoryFilterData) parcelable;
    }

    static {
        // Runs once per class load and builds the reference that DELEGATED_PROPERTIES exposes at
        // index 0.
        xd.l propertyReference = new xd.l(MarketFilterCategoriesPanel.class, "isOptionSelected", "isOptionSelected()Z");
        DELEGATED_PROPERTIES = new kotlin.reflect.KProperty[]{propertyReference};
        CATEGORY_MAPPER = new FragmentCompanion(19);
    }

    /**
     * Switches the panel back to the category list: slides the options view out
     * to the right, resets the title and updates the return button visibility.
     */
    public static final void animateToCategories(MarketFilterCategoriesPanel panel) {
        // Set first so that updateReturnButton, at the end, sees the category state and hides the
        // button.
        panel.currentPanel = FilterTab.CATEGORIES;

        // Used as the target X so the view ends fully off the right edge. On a 1080px-wide screen
        // a shown view moves from 0 to 1080.
        float screenWidth = ColorStateUtil.screenWidth(panel.requireContext());
        CountdownCardBinding binding = panel.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        MarketFilterOptionsView optionsView = (MarketFilterOptionsView) binding.groupView;
        new LinearInterpolator();
        CountdownCardBinding binding2 = panel.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Starting from the current translation rather than 0 means a slide interrupted midway
        // continues from where the view is, without a jump.
        Float startX = ((MarketFilterOptionsView) binding2.groupView).getTranslationX();
        Float endX = screenWidth;
        AccelerateDecelerateInterpolator interpolator = (AccelerateDecelerateInterpolator) panel.interpolatorLazy.getValue();

        // Animates translationX over 300 ms with the shared accelerate-decelerate interpolator.
        ViewPropertyAnimation animation = new ViewPropertyAnimation(
                optionsView,
                AnimatedProperty.TRANSLATION_X,
                startX,
                endX,
                300,
                interpolator,
                null);
        LinkedHashMap animations = AnimationRegistry.animationJobs;
        // Started through AnimationRegistry with a scope obtained from the panel.
        AnimationRegistry.startAnimation(y0_2.e(panel), animation, 0);

        // Restores the generic filter title in place of whatever title the options view showed.
        String title = panel.requireContext().getString(R.string.filter);

        CountdownCardBinding titleBinding = panel.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        titleBinding.dateText.setText(title);

        panel.updateReturnButton();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = this.requireContext();
        final BottomSheetDialog panelDialog = new BottomSheetDialog(
                context, R.style.RadiusBottomSheetDialog);
        // Multiplying before dividing keeps integer precision. For example, 2400px gives 2400*9/10
        // = 2160, whereas 9/10 alone would truncate to 0.
        int maxHeight = this.requireContext().getResources().getDisplayMetrics().heightPixels * 9 / 10;
        panelDialog.getBehavior().setMaxHeight(maxHeight);
        // Peek height equal to max height makes the sheet open at its full capped height instead
        // of half-collapsed.
        panelDialog.getBehavior().setPeekHeight(maxHeight);
        androidx.activity.OnBackPressedDispatcher dispatcher = panelDialog.getOnBackPressedDispatcher();
        BackPressHandler callback = this.backPressedCallback;
        // Back presses inside this dialog go to backPressedCallback rather than straight to
        // dismissal.
        dispatcher.addCallback(callback);
        Context ctx = requireContext();
        View main = ColorStateUtil.layoutInflater(ctx).inflate(R.layout.market_filter_categories_panel_fragment, null, false);
        // id always holds the view being looked up, so a failed lookup falls out of the nesting
        // and reports that view's resource name at the end.
        int id = R.id.clearButton;
        RadiusCornerTextView view = (RadiusCornerTextView) ViewBindings.findChildViewById(main, R.id.clearButton);
        if (view != null) {
            id = R.id.closeButton;
            ImageView view2 = (ImageView) ViewBindings.findChildViewById(main, id);
            if (view2 != null) {
                id = R.id.confirmButton;
                RadiusCornerTextView view3 = (RadiusCornerTextView) ViewBindings.findChildViewById(main, id);
                if (view3 != null) {
                    id = R.id.container;
                    LinearLayout view4 = (LinearLayout) ViewBindings.findChildViewById(main, id);
                    if (view4 != null) {
                        id = R.id.guideline;
                        Guideline view5 = (Guideline) ViewBindings.findChildViewById(main, id);
                        if (view5 != null) {
                            id = R.id.optionsView;
                            MarketFilterOptionsView view6 = (MarketFilterOptionsView) ViewBindings.findChildViewById(main, id);
                            if (view6 != null) {
                                id = R.id.panelTitleText;
                                TextView textView = (TextView) ViewBindings.findChildViewById(main, id);
                                if (textView != null) {
                                    id = R.id.returnButton;
                                    ImageView view7 = (ImageView) ViewBindings.findChildViewById(main, id);
                                    if (view7 != null) {
                                        id = R.id.scrollView;
                                        ScrollView view8 = (ScrollView) ViewBindings.findChildViewById(main, id);
                                        if (view8 != null) {
                                            id = R.id.sectionDivider;
                                            View view9 = ViewBindings.findChildViewById(main, id);
                                            if (view9 != null) {
                                                // The guideline, scroll view and section divider
                                                // must exist, but they are not kept in the binding.
                                                this.binding = new CountdownCardBinding(
                                                        (ConstraintLayout) main,
                                                        view, view2, view3, view4, view6, textView, view7);
                                                panelDialog.setContentView((View) main);
                                                FrameLayout bottomSheet = (FrameLayout) panelDialog.findViewById(R.id.design_bottom_sheet);
                                                if (bottomSheet != null) {
                                                    // -1 is MATCH_PARENT, so the sheet container takes
                                                    // the full height allowed by the behavior's cap.
                                                    bottomSheet.getLayoutParams().height = -1;
                                                }
                                                // Computed before any rows exist, since it reads
                                                // only the options map.
                                                this.updateSelectedState();
                                                // infoView is the view updateReturnButton shows or
                                                // hides, so this listener belongs to the return
                                                // button.
                                                CountdownCardBinding binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((ImageView) binding.infoView).setOnClickListener(
                                                        new FilterClickListener(this, 0));
                                                CountdownCardBinding binding2 = this.binding;
                                                if (binding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                binding2.imageView.setOnClickListener(
                                                        new FilterClickListener(this, 1));

                                                CategoryFilterData panelData = (CategoryFilterData) dataLazy.getValue();
                                                // Each group yields exactly one row, added to the
                                                // layout and recorded in optionViews under its key.
                                                for (MarketFilterCategoryGroup group : (List<MarketFilterCategoryGroup>) panelData.categoryGroups) {
                                                    boolean singleOptionOnly = group.isSingleOptionOnly();
                                                    String displayName = group.name;
                                                    String categoryName = group.key;

                                                    LinearLayout itemView;
                                                    // Single-option groups get a checkbox that is ticked
                                                    // when any of their options is selected. Other
                                                    // groups get a row whose description is the
                                                    // selection summary and whose click is handled with
                                                    // the group.
                                                    if (singleOptionOnly) {
                                                        final boolean isChecked = this.hasSelection(categoryName);
                                                        Context optionContext = this.requireContext();
                                                        CheckableOptionView optionView = new CheckableOptionView(optionContext);
                                                        itemView = optionView;
                                                        optionView.setName(displayName);
                                                        optionView.setChecked(isChecked);
                                                        optionView.setOnCheckedChangeListener(new ActionLambda(group, 8, this));
                                                    } else {
                                                        if (singleOptionOnly) {
                                                            throw new NoWhenBranchMatchedException();
                                                        }
                                                        String summary = getOptionsSummary(categoryName);
                                                        Context itemContext = this.requireContext();
                                                        CategoryItemView categoryItem = new CategoryItemView(itemContext);
                                                        itemView = categoryItem;
                                                        categoryItem.setName(displayName);
                                                        categoryItem.setDescription(summary);
                                                        itemView.setOnClickListener(new ClickDispatcher(this, 11, group));
                                                    }
                                                    CountdownCardBinding binding4 = this.binding;
                                                    if (binding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    binding4.optionsLayout.addView(itemView);
                                                    // Keyed by group.key, the same key refreshOption and
                                                    // the options map use.
                                                    optionViews.put(categoryName, itemView);
                                                }

                                                CountdownCardBinding binding3 = this.binding;
                                                if (binding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((RadiusCornerTextView) binding3.countdownView).setOnClickListener(
                                                        new FilterClickListener(this, 2));
                                                CountdownCardBinding binding4 = this.binding;
                                                if (binding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((RadiusCornerTextView) binding4.endCountdownView).setOnClickListener(
                                                        new FilterClickListener(this, 3));
                                                CountdownCardBinding binding5 = this.binding;
                                                if (binding5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Parked one screen width to the right so it stays
                                                // hidden until slid in, matching the end point that
                                                // animateToCategories uses.
                                                MarketFilterOptionsView options = (MarketFilterOptionsView) binding5.groupView;
                                                float offScreenX = ColorStateUtil.screenWidth(this.requireContext());
                                                options.setTranslationX(offScreenX);
                                                options.setOnClickListener(optionClickListener);
                                                return panelDialog;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returns null; id names the view that failed.
        String missingId = main.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final Map getOptionsMap() {
        return (Map) this.optionsLazy.getValue();
    }

    /**
     * Returns "" when the group has no entry. Otherwise it concatenates every inner collection in
     * entry order and joins the items with ", ", rendering each through ViewInitializer(7). For
     * example, {a:[x,y], b:[z]} yields "x, y, z" in the rendered form.
     */
    public final String getOptionsSummary(String categoryName) {

        Map categoryGroups = (Map) this.getOptionsMap().get(categoryName);
        String summary = "";
        if (categoryGroups != null) {
            ArrayList combinedCollection = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) categoryGroups.entrySet()) {
                kd.p_2.t((Iterable) entry.getValue(), combinedCollection);
            }
            summary = kd.j_2.D(combinedCollection, ", ", null, null,
                    new ViewInitializer(7), 30);
        }
        return summary;
    }

    /**
     * True as soon as any inner collection of the group is non-empty. A missing group, an empty
     * map, or only empty collections give false. For example, {a:[], b:[z]} gives true.
     */
    public final boolean hasSelection(String groupName) {
        boolean hasSelection = false;

        Map categoryGroups = (Map) this.getOptionsMap().get(groupName);
        if (categoryGroups != null) {
            if (!categoryGroups.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) categoryGroups.entrySet()) {
                    if (!((Collection) entry.getValue()).isEmpty()) {
                        hasSelection = true;
                        break;
                    }
                }
            }
        }

        return hasSelection;
    }

    /**
     * Does nothing when no row is recorded for the key. A checkbox row is re-ticked from
     * hasSelection, and an item row gets a fresh summary.
     */
    public final void refreshOption(String groupName) {
        View optionView = (View) this.optionViews.get(groupName);
        if (optionView instanceof CheckableOptionView) {
            final boolean isChecked = this.hasSelection(groupName);
            ((CheckableOptionView) optionView).setChecked(isChecked);
            return;
        }
        if (optionView instanceof CategoryItemView) {
            ((CategoryItemView) optionView).setDescription(
                    this.getOptionsSummary(groupName));
        }
    }

    /**
     * Same test as hasSelection, applied across all groups. The labeled break stops at the first
     * non-empty collection found anywhere.
     */
    public final void updateSelectedState() {
        boolean isSelected = false;
        Map options = this.getOptionsMap();
        if (!options.isEmpty()) {
            outer:
            for (Map.Entry entry : (Set<Map.Entry>) options.entrySet()) {
                Map selections = (Map) entry.getValue();
                if (selections.isEmpty()) {
                    continue;
                }
                for (Map.Entry selection : (Set<Map.Entry>) selections.entrySet()) {
                    if (!((Collection) selection.getValue()).isEmpty()) {
                        isSelected = true;
                        break outer;
                    }
                }
            }
        }

        kotlin.reflect.KProperty prop = DELEGATED_PROPERTIES[0];
        // Stores the flag through the observer under the isOptionSelected property.
        this.optionSelectedState.c(prop, Boolean.valueOf(isSelected));
    }

    /**
     * Throws if called before onCreateDialog has set binding.
     */
    public final void updateReturnButton() {
        CountdownCardBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View returnButton = (ImageView) binding.infoView;
        // Hidden, not just invisible, on the category list, so it takes no space there. It is
        // visible on every other tab.
        returnButton.setVisibility(
                this.currentPanel == FilterTab.CATEGORIES ? View.GONE : View.VISIBLE);
    }
}
