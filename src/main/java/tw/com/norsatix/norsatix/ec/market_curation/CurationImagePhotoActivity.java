/*
 * Shows cover images in a full-screen ViewPager with a caption and a close button over them.
 * onCreate sets up the window, reads the cover list and index, builds the pager and wires the
 * click listeners. onPrimaryAction toggles those controls for the current page, and
 * onSecondaryAction hides them. The activity's fields tie these steps together: controlsVisible
 * holds the toggle state, coverList holds the data, and currentIndex picks the caption and is kept
 * across recreation through onSaveInstanceState.
 */
package tw.com.norsatix.norsatix.ec.market_curation;

import app.actions.WebViewAndDateUtils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.reflect.KProperty;

import textutil.ViewFinder;

import app.groupbuy.ui.CurationPagerAdapter;
import app.groupbuy.ui.PageChangeListener;

import app.fetch.BaseActivity;

import java.io.Serializable;
import java.util.WeakHashMap;

import jb.ViewBindingProperty;

import viewbinding.ViewBindingDelegatesKt;

import text.TextUtil;

import app.curation.CurationImageClickListener;
import app.curation.ImagePhotoBindingInflater;


import g9.ActivityBinder;

import insets.ApplyInsetsListener;


import tw.com.norsatix.norsatix.data.curation.CoverImg;
import tw.com.norsatix.norsatix.databinding.ActivityCurationImagePhotoBinding;
import tw.com.norsatix.norsatix.ui.EllipsizingTextView;

import app.util2.ViewUtils;

import app.listener.ItemListener;



import app.kotlin.PropertyReferenceAdapter;

import analytics2.Analytics;

public final class CurationImagePhotoActivity extends BaseActivity implements ItemListener {
    /**
     * Property reference handed to the binding delegate's getValue, so getBinding resolves through
     * propertyRefs[0].
     */
    public static final KProperty[] propertyRefs = {new PropertyReferenceAdapter(CurationImagePhotoActivity.class, "getBinding()Ltw/com/norsatix/norsatix/databinding/ActivityCurationImagePhotoBinding;")};
    public static final String TAG = "CurationImagePhotoActivity";
    public CoverImg[] coverList;
    /**
     * Index of the cover whose caption is used. It is read by onPrimaryAction and stored by
     * onSaveInstanceState.
     */
    public int currentIndex;
    /**
     * Always the intent's index, even when a saved bundle restores a different currentIndex.
     */
    public int initialIndex;
    public CurationPagerAdapter pagerAdapter;

    public final ViewBindingProperty binding = ViewBindingDelegatesKt.viewBinding(this, ImagePhotoBindingInflater.INFLATER);
    /**
     * Starts true. onPrimaryAction flips it and onSecondaryAction clears it.
     */
    public boolean controlsVisible = true;

    public final ActivityCurationImagePhotoBinding getBinding() {
        return (ActivityCurationImagePhotoBinding) this.binding.getValue(this, propertyRefs[0]);
    }

    @Override
    public final void onPrimaryAction(int position) {
        // Only the page now shown reacts. Neighbouring pages that the pager keeps alive cannot
        // toggle the controls.
        if (position == getBinding().viewPager.getCurrentItem()) {
            boolean visible = !this.controlsVisible;
            this.controlsVisible = visible;
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden button still keeps its
            // place in the layout.
            getBinding().imgClose.setVisibility(visible ? 0 : 4);
            CoverImg[] covers = this.coverList;
            if (covers != null) {
                // The caption only shows while the controls are visible and there is caption text
                getBinding().tvCaption.setVisibility((ViewFinder.isNotBlank(covers[this.currentIndex].caption) && this.controlsVisible) ? 0 : 4);
            }
        }
    }

    @Override
    public final void onSecondaryAction(int position) {
        // Unlike onPrimaryAction this does not toggle. It always leaves both controls hidden and
        // controlsVisible false.
        if (position == getBinding().viewPager.getCurrentItem()) {
            this.controlsVisible = false;
            ImageView imageView = getBinding().imgClose;
            ViewUtils.hide(imageView);
            EllipsizingTextView ellipsizingTextView = getBinding().tvCaption;
            ViewUtils.hide(ellipsizingTextView);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Serializable serializable;
        // Edge-to-edge drawing and the insets listener are set on the window and root before
        // super.onCreate runs.
        EdgeToEdge.enable(this, SystemBarStyle.auto(0, 0));
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat insetsHelper = new WindowInsetsControllerCompat(window, decorView);
        // False asks for light bar icons, which suits a dark photo background.
        insetsHelper.setAppearanceLightStatusBars(false);
        insetsHelper.setAppearanceLightNavigationBars(false);
        ConstraintLayout constraintLayout = getBinding().getRoot();
        ApplyInsetsListener insetsListener = new ApplyInsetsListener(3);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, insetsListener);
        super.onCreate(bundle);
        ActivityBinder.bind(this, getBinding());
        ConstraintLayout root = getBinding().getRoot();
        WebViewAndDateUtils.applyInsetsListener(root);
        Intent intent = getIntent();
        if (Build.VERSION.SDK_INT >= 33) {
            serializable = (CoverImg[]) intent.getSerializableExtra("keyCoverList", CoverImg[].class);
        } else {
            Serializable serializableExtra = intent.getSerializableExtra("keyCoverList");
            serializable = serializableExtra instanceof CoverImg[] ? (CoverImg[]) serializableExtra : null;
        }
        this.coverList = (CoverImg[]) serializable;
        // The intent index sets both fields, and a saved bundle then overrides only currentIndex.
        // For example, intent 2 and saved 4 give initialIndex 2 and currentIndex 4.
        int startIndex = getIntent().getIntExtra("keyCoverIndex", 0);
        this.initialIndex = startIndex;
        this.currentIndex = startIndex;
        if (bundle != null && bundle.containsKey("keyCoverIndex")) {
            startIndex = bundle.getInt("keyCoverIndex");
        }
        this.currentIndex = startIndex;
        // Holds the activity's enter transition until startPostponedEnterTransition is called.
        postponeEnterTransition();
        this.pagerAdapter = new CurationPagerAdapter(this, 2);
        ViewPager viewPager = getBinding().viewPager;
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        CurationPagerAdapter curationPagerAdapter = this.pagerAdapter;
        viewPager.setAdapter(curationPagerAdapter);
        // The listener is added after this, so it is not told about the initial page selection.
        viewPager.setCurrentItem(this.currentIndex);
        viewPager.addOnPageChangeListener(new PageChangeListener(this, 2));
        int index = this.currentIndex;
        CoverImg[] covers = this.coverList;
        if (covers != null) {
            EllipsizingTextView captionView = getBinding().tvCaption;
            captionView.setMaxLines(5);
            captionView.setTag(Boolean.FALSE);
            // currentIndex must be within coverList here, or the lookup throws.
            CoverImg coverImg = covers[index];
            TextUtil.applyText(getBinding().tvCaption, coverImg.caption);
        }
        getBinding().imgClose.setOnClickListener(new CurationImageClickListener(this, 0));
        getBinding().tvCaption.setOnClickListener(new CurationImageClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.instance.trackScreen(TAG);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Uses the same key as the intent extra, and onCreate reads the key back from the bundle.
        outState.putInt("keyCoverIndex", this.currentIndex);
        super.onSaveInstanceState(outState);
    }
}
