package app.ui.selection;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.google.android.material.chip.ChipGroup;

import kotlinx.coroutines.CoroutineScope;

import app.input.MultiRouter;
import app.dispatch.MultiTypeHandler;
import checks.ParameterChecks;
import app.marketcategory.ViewVisibilityHandler;

import animation2.AnimatedProperty;
import animation2.AnimationRegistry;
import animation2.ViewPropertyAnimation;

import listeners.CheckedChangeListener;

import tw.com.norsatix.norsatix.ui.BreadcrumbView;
import tw.com.norsatix.norsatix.ui.MarketFilterView;

import json.DiscriminatorMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * The kind picks what the untyped fields hold. Kind 1 holds configuration values, kind 2 a
 * coroutine context, breadcrumb view and filter panel, and any other kind an id-to-view map plus a
 * set of checked ids. Methods cast fields for one kind, so calling them on another throws
 * ClassCastException.
 */
public final class ChipSelection {
    public final int kind;
    public final Object store;
    public final Object selection;
    public Object extra;
    public boolean visible;
    public boolean delayed;

    // Kind 1 holds configuration values; any other kind tracks checked ids.
    public ChipSelection(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.visible = true;
                this.store = "    ";
                this.selection = "type";
                this.delayed = true;
                this.extra = DiscriminatorMode.POLYMORPHIC;
                return;
            default:
                this.store = new HashMap();
                this.selection = new HashSet();
                return;
        }
    }

    public ChipSelection(CoroutineScope coroutineContext, BreadcrumbView breadcrumbView, MarketFilterView marketFiltersPanel) {
        this.kind = 2;
        // Only the context is checked for null; the view and panel are stored unchecked.
        ParameterChecks.checkParameter("coroutineScope", coroutineContext);
        this.store = coroutineContext;
        this.selection = breadcrumbView;
        this.extra  = marketFiltersPanel;
    }

    /**
     * Returns false, changing nothing, when the id is already selected. The chip reported by
     * getCheckedId is deselected first. That gives single selection only while visible is true;
     * otherwise getCheckedId is -1 and ids accumulate.
     */
    public boolean select(ViewTagSetter tag) {
        if (((HashSet) selection).contains(tag.getId())) {
            return false;
        }

        ViewTagSetter tag2 = (ViewTagSetter) ((HashMap) store).get(getCheckedId());
        if (tag2 != null) {
            deselect(tag2, false);
        }

        boolean v1 = ((HashSet) selection).add(tag.getId());
        if (!tag.isChecked()) {
            tag.setChecked(true);
        }
        return v1;
    }

    public ArrayList collectCheckedIds(ViewGroup viewGroup) {
        // Results follow the group's child order, not set order. Children that are not
        // ViewTagSetter are skipped even if their id is selected.
        HashSet checked_ids = new HashSet((HashSet) this.selection);
        ArrayList checked_list = new ArrayList();

        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewTagSetter && checked_ids.contains(view.getId())) {
                checked_list.add(view.getId());
            }
        }

        return checked_list;
    }

    public int getCheckedId() {
        HashSet ids = (HashSet) selection;
        // Under single selection the set holds at most one id, so the first from iteration is that
        // id. Returns -1 when empty or not in single mode.
        if (this.visible && !ids.isEmpty()) {
            return (Integer) ids.iterator().next();
        }
        return -1;
    }

    public void hide() {
        BreadcrumbView view = (BreadcrumbView) selection;
        // Repeated calls do nothing once hidden. Cancelling first stops a running show from
        // fighting this slide.
        if (!visible) return;
        visible = false;

        LinkedHashMap js = AnimationRegistry.animationJobs;
        AnimationRegistry.cancelAnimations(view.getId());

        LinearInterpolator linearInterpolator = new LinearInterpolator();
        float translation = view.getTranslationY();
        // Slides from the current offset, so an interrupted show continues smoothly. For example,
        // height 120 ends at -120, over 200 ms with no delay.
        float s1 = -view.getHeight();
        Float f1 = translation;
        Float f2 = s1;
        ViewVisibilityHandler visibilityHandler = new ViewVisibilityHandler(this, 0);
        ViewPropertyAnimation animation = new ViewPropertyAnimation(
                view,
                AnimatedProperty.TRANSLATION_Y,
                f1,
                f2,
                200,
                linearInterpolator,
                visibilityHandler
        );
        AnimationRegistry.startAnimation((CoroutineScope) (this.store), animation, 0);
    }

    public void applyCheckedState() {
        MultiTypeHandler handler = (MultiTypeHandler) extra;
        // Returns without effect when there is no handler or no checked-change listener.
        if (handler == null) return;

        new HashSet((HashSet) selection);

        ChipGroup chip_group = ((ChipGroup) handler.target);
        CheckedChangeListener state = chip_group.v;

        if (state == null) return;

        chip_group.w.collectCheckedIds(chip_group);
        ChipGroup g = (ChipGroup) ((MultiRouter) state).target;
        if (g.w.visible) {
            g.getCheckedChipId();
            throw null;
        }
    }

    public void show() {
        BreadcrumbView view = (BreadcrumbView) selection;
        if (visible) return;
        visible = true;

        LinkedHashMap js = AnimationRegistry.animationJobs;
        AnimationRegistry.cancelAnimations(view.getId());

        LinearInterpolator linearInterpolator = new LinearInterpolator();
        Float f1 = view.getTranslationY();
        // Slides back to offset 0 over 250 ms. When delayed is set, the start waits 200 ms.
        Float f2 = 0.0f;
        ViewVisibilityHandler visibilityHandler = new ViewVisibilityHandler(this, 2);
        ViewPropertyAnimation animation = new ViewPropertyAnimation(
                view,
                AnimatedProperty.TRANSLATION_Y,
                f1,
                f2,
                250,
                linearInterpolator,
                visibilityHandler
        );
        int start_el = this.delayed ? 200 : 0;
        AnimationRegistry.startAnimation((CoroutineScope) (this.store), animation, start_el);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Only kind 1 has its own text. visible, store, selection, delayed and extra
                // appear under their configuration names.
                return "JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=false, isLenient=false, allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=" + this.visible + ", prettyPrintIndent='" + (String) this.store + "', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='" + (String) this.selection + "', allowSpecialFloatingPointValues=false, useAlternativeNames=" + this.delayed + ", namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=" + (DiscriminatorMode) this.extra + ')';
            case 2:
            default:
                return super.toString();
        }
    }

    public boolean deselect(ViewTagSetter viewTagSetter, boolean required) {
        int id = viewTagSetter.getId();
        if (!((HashSet) this.selection).contains(id)) {
            return false;
        }

        // A required group never becomes empty: when this is the only checked id, the chip is
        // re-checked and kept.
        if (required) {
            if (((HashSet) this.selection).size() != 1) ;
            else {
                HashSet hashSet = (HashSet) this.selection;
                Integer boxedId = id;
                if (hashSet.contains(boxedId)) {
                    viewTagSetter.setChecked(true);
                    return false;
                }
            }
        }

        // Always true here, since the id was confirmed present above.
        boolean v1 = ((HashSet) this.selection).remove(id);
        if (viewTagSetter.isChecked()) {
            viewTagSetter.setChecked(false);
        }
        return v1;
    }
}
